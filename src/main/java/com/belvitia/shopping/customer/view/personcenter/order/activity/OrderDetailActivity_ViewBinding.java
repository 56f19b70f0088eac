/*
 * Binds OrderDetailActivity's twelve view fields under a root view and attaches taps to three of
 * them. The one-argument constructor passes the window's decor view to the two-argument form,
 * which does the lookups. The back arrow calls Back() with no argument, and both bottom buttons
 * call onViewClicked with the tapped view. unbind must run once; it nulls every field it set and
 * detaches all three listeners.
 */
package com.belvitia.shopping.customer.view.personcenter.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

/**
 * Binds OrderDetailActivity's fields by id, wires iv_back to Back and both bottom buttons to
 * onViewClicked.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept only so that unbind can detach the three listeners.
   */
  private View ivBackView;
  private View orderSubmitLeftView;
  private View orderSubmitRightView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source; the order of lookups decides only which missing id is
   * reported first.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the
    // field or method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back() takes no view, unlike the two bottom buttons, whose taps reach onViewClicked with
        // the tapped view.
        target.Back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    // Bound as a RecyclerView; the binding sets no adapter or layout manager on it.
    target.orderGoodsRecycle = Utils.findRequiredViewAsType(source, R.id.order_goods_recycle, "field 'orderGoodsRecycle'", RecyclerView.class);
    target.orderPerson = Utils.findRequiredViewAsType(source, R.id.order_person, "field 'orderPerson'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    // Both bottom buttons share onViewClicked, which gets the tapped TextView and so can tell left
    // from right.
    view = Utils.findRequiredView(source, R.id.order_submit_left, "field 'orderSubmitLeft' and method 'onViewClicked'");
    target.orderSubmitLeft = Utils.castView(view, R.id.order_submit_left, "field 'orderSubmitLeft'", TextView.class);
    orderSubmitLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_submit_right, "field 'orderSubmitRight' and method 'onViewClicked'");
    target.orderSubmitRight = Utils.castView(view, R.id.order_submit_right, "field 'orderSubmitRight'", TextView.class);
    orderSubmitRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once; a second call throws, and afterwards all twelve view fields on the activity are
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, including the three that also carry listeners.
    target.ivBack = null;
    target.tvTitle = null;
    target.orderState = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.orderGoodsRecycle = null;
    target.orderPerson = null;
    target.orderPhone = null;
    target.orderAddress = null;
    target.orderPrice = null;
    target.orderSubmitLeft = null;
    target.orderSubmitRight = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    orderSubmitLeftView.setOnClickListener(null);
    orderSubmitLeftView = null;
    orderSubmitRightView.setOnClickListener(null);
    // With all three listeners removed, no tap can reach the activity after unbind.
    orderSubmitRightView = null;
  }
}
