/*
 * Wires the web view activity's back button and three layout fields from a root view, and clears
 * them again in unbind. One click on the back button calls back() and then Back(), in that order.
 * unbind may be called only once.
 */
package com.belvitia.shopping.customer.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View ivBackView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if iv_back is missing, and the description string names the field
    // and both methods in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack', method 'back', and method 'Back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that follows another too quickly, so the two back
    // calls are not repeated by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
        target.Back();
      }
    });
    target.layoutWebViewTitle = Utils.findRequiredViewAsType(source, R.id.layoutWebViewTitle, "field 'layoutWebViewTitle'", RelativeLayout.class);
    target.layoutWebViewFather = Utils.findRequiredViewAsType(source, R.id.layoutWebViewFather, "field 'layoutWebViewFather'", RelativeLayout.class);
    target.layoutWebViewContainer = Utils.findRequiredViewAsType(source, R.id.layoutWebViewContainer, "field 'layoutWebViewContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutWebViewTitle = null;
    target.layoutWebViewFather = null;
    target.layoutWebViewContainer = null;

    // The listener is removed so the kept view no longer calls into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
