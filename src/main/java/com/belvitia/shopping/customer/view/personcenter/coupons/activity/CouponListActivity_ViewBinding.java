/*
 * Connects CouponListActivity's annotated fields to the views in its layout and wires the back
 * icon to finishThisActivity. The constructor looks up every required view and stores it on the
 * target. unbind clears those fields and the click listener, and it may run only once per binding.
 */
package com.belvitia.shopping.customer.view.personcenter.coupons.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class CouponListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as released.
   */
  private CouponListActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view2131689654;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is absent from the view
    // tree.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'finishThisActivity'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131689654 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap triggers finishThisActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishThisActivity();
      }
    });
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class.
    target.layoutTitleCoupon = Utils.findRequiredViewAsType(source, R.id.layoutTitleCoupon, "field 'layoutTitleCoupon'", RelativeLayout.class);
    target.couponLeftArrow = Utils.findRequiredViewAsType(source, R.id.coupon_left_arrow, "field 'couponLeftArrow'", ImageView.class);
    target.couponRightArrow = Utils.findRequiredViewAsType(source, R.id.coupon_right_arrow, "field 'couponRightArrow'", ImageView.class);
    target.couponRecycle = Utils.findRequiredViewAsType(source, R.id.coupon_recycle, "field 'couponRecycle'", RecyclerView.class);
    target.couponLeftArrowSaa = Utils.findRequiredViewAsType(source, R.id.coupon_left_arrow_saa, "field 'couponLeftArrowSaa'", ImageView.class);
    target.couponRightArrowSaa = Utils.findRequiredViewAsType(source, R.id.coupon_right_arrow_saa, "field 'couponRightArrowSaa'", ImageView.class);
    target.couponRecycleSaa = Utils.findRequiredViewAsType(source, R.id.coupon_recycle_saa, "field 'couponRecycleSaa'", RecyclerView.class);
    target.couponLeftArrowAll = Utils.findRequiredViewAsType(source, R.id.coupon_left_arrow_all, "field 'couponLeftArrowAll'", ImageView.class);
    target.couponRightArrowAll = Utils.findRequiredViewAsType(source, R.id.coupon_right_arrow_all, "field 'couponRightArrowAll'", ImageView.class);
    target.couponRecycleAll = Utils.findRequiredViewAsType(source, R.id.coupon_recycle_all, "field 'couponRecycleAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutTitleCoupon = null;
    target.couponLeftArrow = null;
    target.couponRightArrow = null;
    target.couponRecycle = null;
    target.couponLeftArrowSaa = null;
    target.couponRightArrowSaa = null;
    target.couponRecycleSaa = null;
    target.couponLeftArrowAll = null;
    target.couponRightArrowAll = null;
    target.couponRecycleAll = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured through target.
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
  }
}
