/*
 * Fills the seven view fields of an AddressManagerAdapter row holder from its item view, and
 * clears them again in unbind. Each lookup is by id and required. A row layout missing any of
 * these ids therefore fails when the holder is bound, not later at setText.
 */
package com.belvitia.shopping.customer.view.personcenter.address.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

/**
 * Sets no listeners, so unbind only has to null the fields.
 */
public class AddressManagerAdapter$AddressManagerViewHolder_ViewBinding implements Unbinder {
  private AddressManagerAdapter.AddressManagerViewHolder target;

  @UiThread
  public AddressManagerAdapter$AddressManagerViewHolder_ViewBinding(AddressManagerAdapter.AddressManagerViewHolder target,
      View source) {
    this.target = target;

    // llAddress is read from id ll_adress, the spelling used in the layout and in the holder's
    // annotation.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_adress, "field 'llAddress'", LinearLayout.class);
    target.addresseeName = Utils.findRequiredViewAsType(source, R.id.addressee_name, "field 'addresseeName'", TextView.class);
    target.addresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'addresseePhone'", TextView.class);
    target.addresseeAddress = Utils.findRequiredViewAsType(source, R.id.addressee_address, "field 'addresseeAddress'", TextView.class);
    target.addresseeDelete = Utils.findRequiredViewAsType(source, R.id.addressee_delete, "field 'addresseeDelete'", TextView.class);
    target.addresseeEdit = Utils.findRequiredViewAsType(source, R.id.addressee_edit, "field 'addresseeEdit'", TextView.class);
    target.default_address = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'default_address'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerAdapter.AddressManagerViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddress = null;
    target.addresseeName = null;
    target.addresseePhone = null;
    target.addresseeAddress = null;
    target.addresseeDelete = null;
    target.addresseeEdit = null;
    target.default_address = null;
  }
}
