/*
 * Connects the six views of a refund list row to the fields of its holder, and later clears them
 * again. The constructor looks up each view by id in the row and throws if a view is missing or
 * has the wrong type. The unbind method nulls those fields and works only once per binding.
 */
package com.belvitia.shopping.customer.view.personcenter.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class RefundListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private RefundListAdapter.OrderListViewHolder target;

    @UiThread
    public RefundListAdapter$OrderListViewHolder_ViewBinding(RefundListAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error that is thrown when the id is absent. The
        // class argument checks that the found view can be cast to the field's type.
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
        target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
        target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundListAdapter.OrderListViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so an exception partway through
        // still leaves the binding marked as cleared.
        this.target = null;

        target.orderTime = null;
        target.orderState = null;
        target.orderIv = null;
        target.orderNum = null;
        target.orderCount = null;
        target.orderPrice = null;
    }
}
