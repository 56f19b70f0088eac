/*
 * Connects a FashionViewHolder to the image, title, creation-time text and clickable container of
 * one inflated news row. The constructor finds each view by id in source and assigns it to the
 * matching holder field, cast to its class. unbind nulls the fields and the stored holder. Calling
 * unbind again throws IllegalStateException because target is already null.
 */
package com.belvitia.shopping.customer.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class FashionNewsAdapter$FashionViewHolder_ViewBinding implements Unbinder {
  private FashionNewsAdapter.FashionViewHolder target;

  @UiThread
  public FashionNewsAdapter$FashionViewHolder_ViewBinding(
      FashionNewsAdapter.FashionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view's class differs, and names
    // the quoted field in the message.
    target.fashionIv = Utils.findRequiredViewAsType(source, R.id.fashion_iv, "field 'fashionIv'", ImageView.class);
    target.fashionTitleTv = Utils.findRequiredViewAsType(source, R.id.fashion_title_tv, "field 'fashionTitleTv'", TextView.class);
    target.fashionCreatetime = Utils.findRequiredViewAsType(source, R.id.fashion_createtime, "field 'fashionCreatetime'", TextView.class);
    target.fashionDetail = Utils.findRequiredViewAsType(source, R.id.fashion_detail, "field 'fashionDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FashionNewsAdapter.FashionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fashionIv = null;
    target.fashionTitleTv = null;
    target.fashionCreatetime = null;
    target.fashionDetail = null;
  }
}
