/*
 * Fills the view fields of an AddToCartActiviy from its layout, wires its close, buy-now and
 * add-to-cart clicks to the activity's methods, and undoes all of this in unbind. The constructor
 * finds each view by id under a root view and stores it on the target. It also keeps the three
 * clickable views in its own fields, so that unbind, called once after construction, can null the
 * target's fields and remove those listeners. The quoted descriptions name the field in the error
 * ButterKnife raises when a required view is missing or has the wrong type.
 */
package com.belvitia.shopping.customer.view.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.widget.TagCloudView;
import com.bigkoo.snappingstepper.SnappingStepper;

public class AddToCartActiviy_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddToCartActiviy target;

  /**
   * Close button, kept only so unbind can detach its click listener.
   */
  private View view2131689635;

  private View view2131689641;

  private View view2131689640;

  @UiThread
  public AddToCartActiviy_ViewBinding(AddToCartActiviy target) {
    // Starts the lookup at the window's decor view, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToCartActiviy_ViewBinding(final AddToCartActiviy target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvPleaseChoose = Utils.findRequiredViewAsType(source, R.id.tv_please_choose, "field 'tvPleaseChoose'", TextView.class);
    target.tvColorChoosen = Utils.findRequiredViewAsType(source, R.id.tv_color_choosen, "field 'tvColorChoosen'", TextView.class);
    // The view is fetched untyped first because it is needed three times: as the typed field, in
    // the stored field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'back'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131689635 = view;
    // The debouncing listener drops a quick repeat tap, so one double tap does not run back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.rlPriceSizeClose = Utils.findRequiredViewAsType(source, R.id.rl_price_size_close, "field 'rlPriceSizeClose'", RelativeLayout.class);
    target.ivPicThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_pic_thumbnail, "field 'ivPicThumbnail'", ImageView.class);
    target.tagCloudColors = Utils.findRequiredViewAsType(source, R.id.tag_cloud_colors, "field 'tagCloudColors'", TagCloudView.class);
    target.tagCloudSizes = Utils.findRequiredViewAsType(source, R.id.tag_cloud_sizes, "field 'tagCloudSizes'", TagCloudView.class);
    target.stepper = Utils.findRequiredViewAsType(source, R.id.stepper, "field 'stepper'", SnappingStepper.class);
    // Same pattern as the close button, calling buyImmediately.
    view = Utils.findRequiredView(source, R.id.bt_buy_immediately, "field 'btBuyImmediately' and method 'buyImmediately'");
    target.btBuyImmediately = Utils.castView(view, R.id.bt_buy_immediately, "field 'btBuyImmediately'", TextView.class);
    view2131689641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyImmediately();
      }
    });
    // Same pattern again, calling addToCart.
    view = Utils.findRequiredView(source, R.id.bt_addto_cart, "field 'btAddtoCart' and method 'addToCart'");
    target.btAddtoCart = Utils.castView(view, R.id.bt_addto_cart, "field 'btAddtoCart'", TextView.class);
    view2131689640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target and then clears it before nulling fields, so a second call throws instead
    // of running on a null target.
    AddToCartActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvStock = null;
    target.tvPleaseChoose = null;
    target.tvColorChoosen = null;
    target.ivClose = null;
    target.rlPriceSizeClose = null;
    target.ivPicThumbnail = null;
    target.tagCloudColors = null;
    target.tagCloudSizes = null;
    target.stepper = null;
    target.btBuyImmediately = null;
    target.btAddtoCart = null;

    // Removing each listener stops the anonymous listeners, which capture the activity, from
    // keeping it reachable through the views.
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
    view2131689641.setOnClickListener(null);
    view2131689641 = null;
    view2131689640.setOnClickListener(null);
    view2131689640 = null;
  }
}
