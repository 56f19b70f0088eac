/*
 * Fills the fragment's five view fields by looking up their ids in the inflated view, and sets
 * them back to null on unbind. ButterKnife.bind in onCreateView creates it, and onDestroyView
 * calls unbind.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // quoted field name goes into that error.
        target.categorylistRecycle = Utils.findRequiredViewAsType(source, R.id.categorylist_recycle, "field 'categorylistRecycle'", RecyclerView.class);
        target.listItem01 = Utils.findRequiredViewAsType(source, R.id.list_item_01, "field 'listItem01'", ListView.class);
        target.listItem02 = Utils.findRequiredViewAsType(source, R.id.list_item_02, "field 'listItem02'", ListView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes a second unbind call hit the check above
        // and throw.
        this.target = null;

        target.categorylistRecycle = null;
        target.listItem01 = null;
        target.listItem02 = null;
        target.searchEdit = null;
        target.searchIv = null;
    }
}
