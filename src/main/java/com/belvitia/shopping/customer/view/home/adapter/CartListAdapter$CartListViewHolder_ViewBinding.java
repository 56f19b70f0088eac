/*
 * Connects a CartListViewHolder to the views of one inflated cart row and later disconnects it.
 * The constructor looks up each child view by id in the given source view and assigns it to the
 * matching holder field, cast to its expected class. unbind nulls those fields and drops the
 * stored holder. Each binding can be unbound once: a second unbind finds target already null and
 * throws IllegalStateException.
 */
package com.belvitia.shopping.customer.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class CartListAdapter$CartListViewHolder_ViewBinding implements Unbinder {
  private CartListAdapter.CartListViewHolder target;

  @UiThread
  public CartListAdapter$CartListViewHolder_ViewBinding(CartListAdapter.CartListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, and names the quoted field in the message. The row layout must therefore contain all
    // eight ids with matching view types.
    target.cartThumbnail = Utils.findRequiredViewAsType(source, R.id.cart_thumbnail, "field 'cartThumbnail'", ImageView.class);
    target.cartGoodName = Utils.findRequiredViewAsType(source, R.id.cart_good_name, "field 'cartGoodName'", TextView.class);
    target.cartActualPrice = Utils.findRequiredViewAsType(source, R.id.cart_actual_price, "field 'cartActualPrice'", TextView.class);
    target.cartOriginalPrice = Utils.findRequiredViewAsType(source, R.id.cart_original_price, "field 'cartOriginalPrice'", TextView.class);
    target.cartDiscount = Utils.findRequiredViewAsType(source, R.id.cart_discount, "field 'cartDiscount'", TextView.class);
    target.cartDelete = Utils.findRequiredViewAsType(source, R.id.cart_delete, "field 'cartDelete'", TextView.class);
    target.cartBuy = Utils.findRequiredViewAsType(source, R.id.cart_buy, "field 'cartBuy'", TextView.class);
    target.checkGood = Utils.findRequiredViewAsType(source, R.id.check_good, "field 'checkGood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartListAdapter.CartListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the guard above reject any later unbind call.
    this.target = null;

    target.cartThumbnail = null;
    target.cartGoodName = null;
    target.cartActualPrice = null;
    target.cartOriginalPrice = null;
    target.cartDiscount = null;
    target.cartDelete = null;
    target.cartBuy = null;
    target.checkGood = null;
  }
}
