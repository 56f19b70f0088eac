/*
 * Connects an AddressEditActivity to its layout. The constructor looks up each annotated view by
 * id, assigns it to the activity's field and wires the confirm button to confirmAddress, while
 * unbind reverses all of it. A required lookup throws an exception naming the field when a view is
 * missing or has the wrong type.
 */
package com.belvitia.shopping.customer.view.personcenter.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View btConfirmView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CustomerHeader.class);
    target.chooseArea = Utils.findRequiredViewAsType(source, R.id.choose_area, "field 'chooseArea'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'confirmAddress'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", TextView.class);
    // The confirm view is kept so unbind can remove its click listener.
    btConfirmView = view;
    // The debouncing listener passes only one of several clicks that arrive in rapid succession on
    // to confirmAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAddress();
      }
    });
    target.etReceiverNameValue = Utils.findRequiredViewAsType(source, R.id.etReceiverNameValue, "field 'etReceiverNameValue'", EditText.class);
    target.etReceiverPhoneValue = Utils.findRequiredViewAsType(source, R.id.etReceiverPhoneValue, "field 'etReceiverPhoneValue'", EditText.class);
    target.tvReceiverAreaValue = Utils.findRequiredViewAsType(source, R.id.tvReceiverAreaValue, "field 'tvReceiverAreaValue'", TextView.class);
    target.etReceiverDetailAddressValue = Utils.findRequiredViewAsType(source, R.id.etReceiverDetailAddressValue, "field 'etReceiverDetailAddressValue'", EditText.class);
    target.setDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_set_defaultaddress, "field 'setDefaultAddress'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.chooseArea = null;
    target.btConfirm = null;
    target.etReceiverNameValue = null;
    target.etReceiverPhoneValue = null;
    target.tvReceiverAreaValue = null;
    target.etReceiverDetailAddressValue = null;
    target.setDefaultAddress = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
