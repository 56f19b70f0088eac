/*
 * Assigns the image view and six text views of a goods row to RefundDetailAdapter's view holder,
 * and releases them on unbind. The ids are the same as in the order detail row, because the refund
 * adapter inflates the same item_order_detail layout. Each view is found under the row root by id
 * and cast to the field's type. unbind clears the target reference first and then the fields, so
 * calling it twice throws IllegalStateException.
 */
package com.belvitia.shopping.customer.view.personcenter.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class RefundDetailAdapter$OrderDetailViewHolder_ViewBinding implements Unbinder {
  private RefundDetailAdapter.OrderDetailViewHolder target;

  @UiThread
  public RefundDetailAdapter$OrderDetailViewHolder_ViewBinding(RefundDetailAdapter.OrderDetailViewHolder target,
      View source) {
    this.target = target;

    target.orderDetailIv = Utils.findRequiredViewAsType(source, R.id.order_detail_iv, "field 'orderDetailIv'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.goodColor = Utils.findRequiredViewAsType(source, R.id.good_color, "field 'goodColor'", TextView.class);
    target.goodSize = Utils.findRequiredViewAsType(source, R.id.good_size, "field 'goodSize'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.goodCount = Utils.findRequiredViewAsType(source, R.id.good_count, "field 'goodCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable while its fields are nulled after the stored
    // reference is cleared.
    RefundDetailAdapter.OrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDetailIv = null;
    target.goodName = null;
    target.goodCode = null;
    target.goodColor = null;
    target.goodSize = null;
    target.goodPrice = null;
    target.goodCount = null;
  }
}
