/*
 * Fills the content row holder's image, text and goods layout fields from the row's view, and sets
 * them back to null in unbind. Each lookup requires its id to exist in the row layout, with the
 * quoted field name used in the error. Calling unbind twice throws.
 */
package com.belvitia.shopping.customer.view.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class FashionNewsDetailAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private FashionNewsDetailAdapter.ContentViewHolder target;

  @UiThread
  public FashionNewsDetailAdapter$ContentViewHolder_ViewBinding(
      FashionNewsDetailAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks it is of the given class, failing if
    // either check fails.
    target.fashionDetailIv = Utils.findRequiredViewAsType(source, R.id.fashion_detail_iv, "field 'fashionDetailIv'", ImageView.class);
    target.fashionDetatilContent = Utils.findRequiredViewAsType(source, R.id.fashion_detatil_content, "field 'fashionDetatilContent'", TextView.class);
    target.fashionGoodsLl = Utils.findRequiredViewAsType(source, R.id.fashion_goods_ll, "field 'fashionGoodsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FashionNewsDetailAdapter.ContentViewHolder target = this.target;
    // A null target means unbind already ran, so the second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fashionDetailIv = null;
    target.fashionDetatilContent = null;
    target.fashionGoodsLl = null;
  }
}
