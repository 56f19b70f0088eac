/*
 * Fills the title row holder's title and creation-time text views from the row's view, and sets
 * both back to null in unbind. A missing id or a view of the wrong class makes the lookup fail
 * with the quoted field name. A second unbind throws.
 */
package com.belvitia.shopping.customer.view.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class FashionNewsDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private FashionNewsDetailAdapter.TitleViewHolder target;

  @UiThread
  public FashionNewsDetailAdapter$TitleViewHolder_ViewBinding(
      FashionNewsDetailAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Both views must be TextViews, which matches the fields the adapter writes text into.
    target.fashionDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.fashion_detail_title_tv, "field 'fashionDetailTitleTv'", TextView.class);
    target.fashionDetatilCreatetime = Utils.findRequiredViewAsType(source, R.id.fashion_detatil_createtime, "field 'fashionDetatilCreatetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FashionNewsDetailAdapter.TitleViewHolder target = this.target;
    // target is cleared before the fields, so the holder is released even though its fields are
    // reset afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fashionDetailTitleTv = null;
    target.fashionDetatilCreatetime = null;
  }
}
