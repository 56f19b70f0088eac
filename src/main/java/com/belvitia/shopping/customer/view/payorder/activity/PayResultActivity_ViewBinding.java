/*
 * Binds PayResultActivity's views and click handlers, then undoes the binding on request. The
 * constructor looks up each annotated view by id, assigns it to the matching field and attaches
 * debouncing click listeners that call Back or onViewClicked. unbind clears those fields and
 * listeners and may run only once per binding.
 */
package com.belvitia.shopping.customer.view.payorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View view2131689654;

  private View view2131689746;

  private View view2131689747;

  /**
   * Binds against the window's decor view, so the content view must already be set, as
   * PayResultActivity does in initView before calling ButterKnife.bind.
   */
  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as plain View so the same reference can get a listener and be
    // kept in a view field for unbind. findRequiredView throws if the id is missing from the
    // layout, quoting this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131689654 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // runs Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.payResultIv = Utils.findRequiredViewAsType(source, R.id.pay_result_iv, "field 'payResultIv'", ImageView.class);
    target.payResultTv = Utils.findRequiredViewAsType(source, R.id.pay_result_tv, "field 'payResultTv'", TextView.class);
    target.payNoticeTv = Utils.findRequiredViewAsType(source, R.id.pay_notice_tv, "field 'payNoticeTv'", TextView.class);
    target.payOrderNumber = Utils.findRequiredViewAsType(source, R.id.pay_orderNumber, "field 'payOrderNumber'", TextView.class);
    target.payGoodsCount = Utils.findRequiredViewAsType(source, R.id.pay_goodsCount, "field 'payGoodsCount'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    // Both submit buttons share onViewClicked, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.pay_submit_left, "field 'paySubmitLeft' and method 'onViewClicked'");
    target.paySubmitLeft = Utils.castView(view, R.id.pay_submit_left, "field 'paySubmitLeft'", TextView.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_submit_right, "field 'paySubmitRight' and method 'onViewClicked'");
    target.paySubmitRight = Utils.castView(view, R.id.pay_submit_right, "field 'paySubmitRight'", TextView.class);
    view2131689747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.payResultIv = null;
    target.payResultTv = null;
    target.payNoticeTv = null;
    target.payOrderNumber = null;
    target.payGoodsCount = null;
    target.payPrice = null;
    target.paySubmitLeft = null;
    target.paySubmitRight = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // already set to null above.
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689747.setOnClickListener(null);
    view2131689747 = null;
  }
}
