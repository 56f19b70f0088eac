/*
 * Generated ButterKnife binder that fills the four TextView fields of a GoodsInfoViewHolder from
 * the views under source and clears them again in unbind. findRequiredViewAsType fails with an
 * exception naming the field if an id is missing or of another type, so the layout must hold all
 * four views.
 */
package com.belvitia.shopping.customer.view.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class GoodsDetailAdapter$GoodsInfoViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailAdapter.GoodsInfoViewHolder target;

  @UiThread
  public GoodsDetailAdapter$GoodsInfoViewHolder_ViewBinding(GoodsDetailAdapter.GoodsInfoViewHolder target,
      View source) {
    this.target = target;

    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.goodCurrentPrice = Utils.findRequiredViewAsType(source, R.id.good_current_price, "field 'goodCurrentPrice'", TextView.class);
    target.goodOrignPrice = Utils.findRequiredViewAsType(source, R.id.good_orign_price, "field 'goodOrignPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailAdapter.GoodsInfoViewHolder target = this.target;
    // unbind works only once; a second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodName = null;
    target.goodModel = null;
    target.goodCurrentPrice = null;
    target.goodOrignPrice = null;
  }
}
