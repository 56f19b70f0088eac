/*
 * Wires a confirm dialog's content, confirm and cancel text views to their layout ids and later
 * releases them. The constructors look up each view under a root view and store it in the dialog's
 * fields. unbind() then nulls those fields and this binding's own target, so it works only once.
 */
package com.belvitia.shopping.customer.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class MyConfirmDialog_ViewBinding implements Unbinder {
    private MyConfirmDialog target;

    @UiThread
    public MyConfirmDialog_ViewBinding(MyConfirmDialog target) {
        // Uses the dialog window's decor view as the root, so the dialog's content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyConfirmDialog_ViewBinding(MyConfirmDialog target, View source) {
        this.target = target;

        target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
        target.tvTipConfirm = Utils.findRequiredViewAsType(source, R.id.tv_tip_confirm, "field 'tvTipConfirm'", TextView.class);
        target.tvTipCancel = Utils.findRequiredViewAsType(source, R.id.tv_tip_cancel, "field 'tvTipCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyConfirmDialog target = this.target;
        // A second unbind() throws here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTipContent = null;
        target.tvTipConfirm = null;
        target.tvTipCancel = null;
    }
}
