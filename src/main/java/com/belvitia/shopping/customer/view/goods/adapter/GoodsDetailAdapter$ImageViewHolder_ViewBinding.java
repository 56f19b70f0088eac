/*
 * Generated ButterKnife binder for ImageViewHolder. Its constructor sets mainBaseIv from
 * main_base_iv and fails if that view is missing or is not an ImageView; unbind clears the field.
 */
package com.belvitia.shopping.customer.view.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class GoodsDetailAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailAdapter.ImageViewHolder target;

  @UiThread
  public GoodsDetailAdapter$ImageViewHolder_ViewBinding(GoodsDetailAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.mainBaseIv = Utils.findRequiredViewAsType(source, R.id.main_base_iv, "field 'mainBaseIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailAdapter.ImageViewHolder target = this.target;
    // Stops a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBaseIv = null;
  }
}
