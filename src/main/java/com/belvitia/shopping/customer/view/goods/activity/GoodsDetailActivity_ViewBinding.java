package com.belvitia.shopping.customer.view.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;

/**
 * Binds GoodsDetailActivity's fields by id and wires the three bottom buttons to onViewClicked,
 * which tells them apart by view id.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View goodsEnjoyView;
  private View goodsShopcartView;
  private View goodsBuyView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the
    // field or method in that error.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CustomerHeader.class);
    target.vpVertical = Utils.findRequiredViewAsType(source, R.id.vp_vertical, "field 'vpVertical'", RecyclerView.class);
    target.vpTagIv = Utils.findRequiredViewAsType(source, R.id.vp_tag_iv, "field 'vpTagIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goods_enjoy, "method 'onViewClicked'");
    goodsEnjoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_shopcart, "method 'onViewClicked'");
    goodsShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_buy, "method 'onViewClicked'");
    goodsBuyView = view;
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
    GoodsDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.vpVertical = null;
    target.vpTagIv = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    goodsEnjoyView.setOnClickListener(null);
    goodsEnjoyView = null;
    goodsShopcartView.setOnClickListener(null);
    goodsShopcartView = null;
    goodsBuyView.setOnClickListener(null);
    goodsBuyView = null;
  }
}
