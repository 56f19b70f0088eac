/*
 * Binds RefundDetailActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each view id under a root view, casts it, and stores it in the matching
 * activity field. For the three clickable views it also keeps its own reference and attaches a
 * click listener that forwards to Back or onViewClicked. unbind reverses this once: it clears
 * every field and listener and then refuses a second call.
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

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  private View ivBackView;
  private View orderSubmitLeftView;
  private View orderSubmitRightView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from this description when the id is absent, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so Back runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderPerson = Utils.findRequiredViewAsType(source, R.id.order_person, "field 'orderPerson'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderGoodsRecycle = Utils.findRequiredViewAsType(source, R.id.order_goods_recycle, "field 'orderGoodsRecycle'", RecyclerView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    // Both submit buttons forward to the same onViewClicked, which separates them by view id.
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

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.orderState = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.orderPerson = null;
    target.orderPhone = null;
    target.orderAddress = null;
    target.orderGoodsRecycle = null;
    target.orderPrice = null;
    target.orderSubmitLeft = null;
    target.orderSubmitRight = null;

    // Removing the listeners breaks the views' references back to the activity through the
    // anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    orderSubmitLeftView.setOnClickListener(null);
    orderSubmitLeftView = null;
    orderSubmitRightView.setOnClickListener(null);
    orderSubmitRightView = null;
  }
}
