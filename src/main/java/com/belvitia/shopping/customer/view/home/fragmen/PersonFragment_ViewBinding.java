/*
 * Binds PersonFragment's views, given the fragment's inflated root, and routes taps on thirteen
 * entries to the fragment. The constructor sets two fields on the fragment, personTitleBg and
 * exitLogin. It attaches a debounced listener to exit_login and twelve other views, and each
 * listener calls target.onViewClicked with the tapped view. Each tapped view is also kept in a
 * field here so that unbind, which must run once after binding, can detach every listener and
 * clear the fragment's two fields.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

/**
 * Binds PersonFragment's fields in the inflated view and wires every entry to onViewClicked,
 * which tells them apart by view id.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how unbind tells that it already ran.
   */
  private PersonFragment target;

  /**
   * Each of these holds a tapped view only so that unbind can detach its listener; exitLoginView
   * is the same object as target.exitLogin.
   */
  private View exitLoginView;
  private View myMembercardView;
  private View myAllordersView;
  private View personPayView;
  private View personWaitDeliverView;
  private View personWaitRecevieView;
  private View personWaitReturnView;
  private View myShopcartView;
  private View myAddressView;
  private View integralMallView;
  private View myPonitsView;
  private View myCouponsView;
  private View profileUpdatesView;

  /**
   * source must be the fragment's inflated root, since every id is looked up beneath it; no
   * constructor takes the fragment alone.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the
    // field or method in that error.
    target.personTitleBg = Utils.findRequiredViewAsType(source, R.id.person_title_bg, "field 'personTitleBg'", ImageView.class);
    // exit_login is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
    target.exitLogin = Utils.castView(view, R.id.exit_login, "field 'exitLogin'", Button.class);
    exitLoginView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the main thread runs its
    // next posted task, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor makes this same call with its own view, so the order
        // of these blocks has no effect on which entry is reported.
        target.onViewClicked(p0);
      }
    });
    // my_membercard and every entry after it have no field on the fragment; the view is kept only
    // for its listener.
    view = Utils.findRequiredView(source, R.id.my_membercard, "method 'onViewClicked'");
    myMembercardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_allorders, "method 'onViewClicked'");
    myAllordersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_pay, "method 'onViewClicked'");
    personPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_wait_deliver, "method 'onViewClicked'");
    personWaitDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_wait_recevie, "method 'onViewClicked'");
    personWaitRecevieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_wait_return, "method 'onViewClicked'");
    personWaitReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shopcart, "method 'onViewClicked'");
    myShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address, "method 'onViewClicked'");
    myAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall, "method 'onViewClicked'");
    integralMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ponits, "method 'onViewClicked'");
    myPonitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupons, "method 'onViewClicked'");
    myCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any earlier lookup throws, the constructor stops there and no binding is returned, so a
    // half-bound fragment never has an unbind to call.
    view = Utils.findRequiredView(source, R.id.profile_updates, "method 'onViewClicked'");
    profileUpdatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Run at most once; afterwards personTitleBg and exitLogin are null, so fragment code that
   * touches them later fails with a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be cleared first while the fragment's
    // fields are still reset through the copy.
    PersonFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields were set on the fragment; the other eleven views were never stored
    // there.
    target.personTitleBg = null;
    target.exitLogin = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    myMembercardView.setOnClickListener(null);
    myMembercardView = null;
    myAllordersView.setOnClickListener(null);
    myAllordersView = null;
    personPayView.setOnClickListener(null);
    personPayView = null;
    personWaitDeliverView.setOnClickListener(null);
    personWaitDeliverView = null;
    personWaitRecevieView.setOnClickListener(null);
    personWaitRecevieView = null;
    personWaitReturnView.setOnClickListener(null);
    personWaitReturnView = null;
    myShopcartView.setOnClickListener(null);
    myShopcartView = null;
    myAddressView.setOnClickListener(null);
    myAddressView = null;
    integralMallView.setOnClickListener(null);
    integralMallView = null;
    myPonitsView.setOnClickListener(null);
    myPonitsView = null;
    myCouponsView.setOnClickListener(null);
    myCouponsView = null;
    // Each listener is detached before its field is nulled; in the other order the call would hit
    // a null reference.
    profileUpdatesView.setOnClickListener(null);
    profileUpdatesView = null;
  }
}
