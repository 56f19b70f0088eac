/*
 * Connects a CategoryListViewHolder to the three views of an inflated category row. The
 * constructor finds each view by id in source and assigns it to the matching holder field, cast to
 * TextView or CustomGridView. unbind nulls those fields and the stored holder. A second unbind
 * call throws IllegalStateException because target is already null.
 */
package com.belvitia.shopping.customer.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.widget.customview.CustomGridView;

public class CategoryListAdapter$CategoryListViewHolder_ViewBinding implements Unbinder {
  private CategoryListAdapter.CategoryListViewHolder target;

  @UiThread
  public CategoryListAdapter$CategoryListViewHolder_ViewBinding(
      CategoryListAdapter.CategoryListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view's class does not match, and
    // names the quoted field in the message.
    target.fatherCategory = Utils.findRequiredViewAsType(source, R.id.father_category, "field 'fatherCategory'", TextView.class);
    target.showAll = Utils.findRequiredViewAsType(source, R.id.show_all, "field 'showAll'", TextView.class);
    target.categorylistGrid = Utils.findRequiredViewAsType(source, R.id.categorylist_grid, "field 'categorylistGrid'", CustomGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListAdapter.CategoryListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fatherCategory = null;
    target.showAll = null;
    target.categorylistGrid = null;
  }
}
