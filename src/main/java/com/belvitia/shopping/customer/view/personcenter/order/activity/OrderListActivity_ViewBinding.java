package com.belvitia.shopping.customer.view.personcenter.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

import com.gigamole.navigationtabstrip.NavigationTabStrip;

/**
 * Binds OrderListActivity's fields by id and wires iv_back to Back.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View ivBackView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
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
        target.Back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", NavigationTabStrip.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.orderNoItem = Utils.findRequiredViewAsType(source, R.id.order_no_item, "field 'orderNoItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.orderTab = null;
    target.orderRecycler = null;
    target.orderNoItem = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
