package com.belvitia.shopping.customer.view.payorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

/**
 * Binds PayOrderActivity's fields by id and wires the two pay choices and the submit button to
 * onViewClicked.
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  private View flChooseWxView;
  private View flChooseAliView;
  private View submitPayView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the
    // field or method in that error.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_choose_wx, "field 'flChooseWx' and method 'onViewClicked'");
    target.flChooseWx = Utils.castView(view, R.id.fl_choose_wx, "field 'flChooseWx'", FrameLayout.class);
    flChooseWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShow01 = Utils.findRequiredViewAsType(source, R.id.iv_show_01, "field 'ivShow01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_choose_ali, "field 'flChooseAli' and method 'onViewClicked'");
    target.flChooseAli = Utils.castView(view, R.id.fl_choose_ali, "field 'flChooseAli'", FrameLayout.class);
    flChooseAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShow02 = Utils.findRequiredViewAsType(source, R.id.iv_show_02, "field 'ivShow02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_pay, "field 'submitPay' and method 'onViewClicked'");
    target.submitPay = Utils.castView(view, R.id.submit_pay, "field 'submitPay'", TextView.class);
    submitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'tvShowPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.flChooseWx = null;
    target.ivShow01 = null;
    target.flChooseAli = null;
    target.ivShow02 = null;
    target.submitPay = null;
    target.tvShowPrice = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    flChooseWxView.setOnClickListener(null);
    flChooseWxView = null;
    flChooseAliView.setOnClickListener(null);
    flChooseAliView = null;
    submitPayView.setOnClickListener(null);
    submitPayView = null;
  }
}
