/*
 * Connects ShopCartFragment's annotated fields to views in its inflated layout and sends
 * cart_submit clicks to onViewClicked, while unbind reverses this. The constructor requires each
 * id to be present with the expected type, and keeps the submit view so its listener can be
 * removed later.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  /**
   * Holds the cart_submit view so unbind can detach its click listener.
   */
  private View view2131689665;

  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    View view;
    target.cartTotalPrice = Utils.findRequiredViewAsType(source, R.id.cart_total_price, "field 'cartTotalPrice'", TextView.class);
    target.cartSettleAccount = Utils.findRequiredViewAsType(source, R.id.cart_settle_account, "field 'cartSettleAccount'", TextView.class);
    target.cartSettle = Utils.findRequiredViewAsType(source, R.id.cart_settle, "field 'cartSettle'", RelativeLayout.class);
    target.cartRecycler = Utils.findRequiredViewAsType(source, R.id.cart_recycler, "field 'cartRecycler'", RecyclerView.class);
    target.alreadyLogin = Utils.findRequiredViewAsType(source, R.id.already_login, "field 'alreadyLogin'", LinearLayout.class);
    target.cartNotice = Utils.findRequiredViewAsType(source, R.id.cart_notice, "field 'cartNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_submit, "field 'cartSubmit' and method 'onViewClicked'");
    target.cartSubmit = Utils.castView(view, R.id.cart_submit, "field 'cartSubmit'", Button.class);
    view2131689665 = view;
    // The debouncing listener ignores repeat clicks made in quick succession before passing a tap
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noGoods = Utils.findRequiredViewAsType(source, R.id.no_goods, "field 'noGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment holds no view references after onDestroyView, which
    // calls unbind once its requests are cleared.
    target.cartTotalPrice = null;
    target.cartSettleAccount = null;
    target.cartSettle = null;
    target.cartRecycler = null;
    target.alreadyLogin = null;
    target.cartNotice = null;
    target.cartSubmit = null;
    target.noGoods = null;

    view2131689665.setOnClickListener(null);
    view2131689665 = null;
  }
}
