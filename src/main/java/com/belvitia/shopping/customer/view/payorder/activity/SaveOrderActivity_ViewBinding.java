/*
 * Binds SaveOrderActivity's views and click handlers: the constructor looks up each view in the
 * given root, stores it in the activity's fields, and hooks show_address, order_addaddress and
 * pay_submit_order to changeAddress, addAddress and paySubmitOrder through debouncing listeners.
 * unbind undoes this by nulling the fields and detaching those three listeners, and works only
 * once per binding.
 */
package com.belvitia.shopping.customer.view.payorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.widget.customview.CustomListView;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;

public class SaveOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    private SaveOrderActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view2131689750;
    private View view2131689757;
    private View view2131689749;

    @UiThread
    public SaveOrderActivity_ViewBinding(SaveOrderActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set;
        // SaveOrderActivity calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveOrderActivity_ViewBinding(final SaveOrderActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws, with the quoted field name in the
        // message.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CustomerHeader.class);
        target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.orderGoodsList = Utils.findRequiredViewAsType(source, R.id.order_goods_list, "field 'orderGoodsList'", CustomListView.class);
        // Clickable views are looked up once, cast into their field, and the same view then
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.show_address, "field 'showAddress' and method 'changeAddress'");
        target.showAddress = Utils.castView(view, R.id.show_address, "field 'showAddress'", RelativeLayout.class);
        view2131689750 = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap opens the address list once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_addaddress, "field 'orderAddaddress' and method 'addAddress'");
        target.orderAddaddress = Utils.castView(view, R.id.order_addaddress, "field 'orderAddaddress'", TextView.class);
        view2131689757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addAddress();
            }
        });
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_submit_order, "field 'paySubmitOrder' and method 'paySubmitOrder'");
        target.paySubmitOrder = Utils.castView(view, R.id.pay_submit_order, "field 'paySubmitOrder'", TextView.class);
        view2131689749 = view;
        // The same debounce keeps a double tap on submit from sending two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.paySubmitOrder();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveOrderActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.tvConsignee = null;
        target.tvPhone = null;
        target.tvAddressDetail = null;
        target.orderGoodsList = null;
        target.showAddress = null;
        target.orderAddaddress = null;
        target.payPrice = null;
        target.paySubmitOrder = null;

        // Removing the listeners drops the views' references back to the activity through these
        // inner classes.
        view2131689750.setOnClickListener(null);
        view2131689750 = null;
        view2131689757.setOnClickListener(null);
        view2131689757 = null;
        view2131689749.setOnClickListener(null);
        view2131689749 = null;
    }
}
