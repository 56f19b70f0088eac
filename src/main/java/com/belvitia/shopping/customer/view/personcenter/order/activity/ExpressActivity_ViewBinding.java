/*
 * Connects ExpressActivity's annotated fields to the views in its layout and wires the back icon
 * to Back. Every lookup is required and throws if the id is missing or has the wrong view type.
 * unbind nulls all six fields and detaches the listener. It may run only once.
 */
package com.belvitia.shopping.customer.view.personcenter.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class ExpressActivity_ViewBinding implements Unbinder {
  private ExpressActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View view2131689654;

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
    this.target = target;

    View view;
    target.expressNum = Utils.findRequiredViewAsType(source, R.id.express_num, "field 'expressNum'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'expressName'", TextView.class);
    target.expressState = Utils.findRequiredViewAsType(source, R.id.express_state, "field 'expressState'", TextView.class);
    target.expressRecycler = Utils.findRequiredViewAsType(source, R.id.express_recycler, "field 'expressRecycler'", RecyclerView.class);
    // The description names both the field and the method, and it appears in the error if iv_back
    // is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131689654 = view;
    // Rapid repeated taps are ignored, so Back runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressActivity target = this.target;
    // Guards against a second unbind, which throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressNum = null;
    target.expressName = null;
    target.expressState = null;
    target.expressRecycler = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Detaching the listener releases the anonymous class's captured reference to the activity.
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
  }
}
