/*
 * Assigns the time, status, picture, order number, goods count and price views of an order list
 * row to OrderListViewHolder, and releases them on unbind. Each view is looked up under the row
 * root by id and cast to the field's type. unbind clears the stored target before the fields, so
 * it works only once and then throws IllegalStateException.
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

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderListViewHolder target;

  @UiThread
  public OrderListAdapter$OrderListViewHolder_ViewBinding(OrderListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holding the target in a local keeps it reachable for clearing the fields after the stored
    // reference is nulled.
    OrderListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTime = null;
    target.orderState = null;
    target.orderIv = null;
    target.orderNum = null;
    target.orderCount = null;
    target.orderPrice = null;
  }
}
