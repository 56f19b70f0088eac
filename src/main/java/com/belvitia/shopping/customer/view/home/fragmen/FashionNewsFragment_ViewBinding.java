/*
 * Fills the fragment's one RecyclerView field from the inflated view and clears it on unbind; a
 * second unbind throws because target is already null.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class FashionNewsFragment_ViewBinding implements Unbinder {
    private FashionNewsFragment target;

    @UiThread
    public FashionNewsFragment_ViewBinding(FashionNewsFragment target, View source) {
        this.target = target;

        // Throws if fashion_recycle is missing from the layout or is not a RecyclerView.
        target.fashionRecycle = Utils.findRequiredViewAsType(source, R.id.fashion_recycle, "field 'fashionRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FashionNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fashionRecycle = null;
    }
}
