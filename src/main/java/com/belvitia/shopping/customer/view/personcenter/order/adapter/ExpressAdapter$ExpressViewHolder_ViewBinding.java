/*
 * Assigns the two text views of an express tracking row to ExpressViewHolder, and releases them
 * again. The constructor looks up each view under the row root by its id and casts it to the
 * field's type. unbind may run only once after construction, because the second call finds no
 * target and throws.
 */
package com.belvitia.shopping.customer.view.personcenter.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class ExpressAdapter$ExpressViewHolder_ViewBinding implements Unbinder {
  private ExpressAdapter.ExpressViewHolder target;

  @UiThread
  public ExpressAdapter$ExpressViewHolder_ViewBinding(ExpressAdapter.ExpressViewHolder target,
      View source) {
    this.target = target;

    target.expressDetail = Utils.findRequiredViewAsType(source, R.id.express_detail, "field 'expressDetail'", TextView.class);
    target.expressTime = Utils.findRequiredViewAsType(source, R.id.express_time, "field 'expressTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAdapter.ExpressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail at the null check
    // above.
    this.target = null;

    target.expressDetail = null;
    target.expressTime = null;
  }
}
