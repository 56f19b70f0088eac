/*
 * Assigns the image view and six text views of a goods row to OrderDetailAdapter's view holder,
 * and releases them on unbind. The constructor looks up each view under the row root by id and
 * casts it to the field's type, so the ids must exist in the inflated layout with matching widget
 * types. unbind nulls the stored target first and then every field, so a second unbind finds no
 * target and throws IllegalStateException. Field names and ids here must stay in step with the
 * holder's @BindView annotations.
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

public class OrderDetailAdapter$OrderDetailViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.OrderDetailViewHolder target;

  @UiThread
  public OrderDetailAdapter$OrderDetailViewHolder_ViewBinding(OrderDetailAdapter.OrderDetailViewHolder target,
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
    // Copying the target to a local lets its fields be cleared after this.target has already been
    // set to null.
    OrderDetailAdapter.OrderDetailViewHolder target = this.target;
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
