package com.belvitia.shopping.customer.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;

/**
 * Binds FashionNewsDetailActivity's fields by id, and unbind clears them.
 */
public class FashionNewsDetailActivity_ViewBinding implements Unbinder {
  private FashionNewsDetailActivity target;

  @UiThread
  public FashionNewsDetailActivity_ViewBinding(FashionNewsDetailActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FashionNewsDetailActivity_ViewBinding(FashionNewsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the quoted text names the
    // field or method in that error.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CustomerHeader.class);
    target.fashionDetailRecyle = Utils.findRequiredViewAsType(source, R.id.fashion_detail_recyle, "field 'fashionDetailRecyle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FashionNewsDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.fashionDetailRecyle = null;
  }
}
