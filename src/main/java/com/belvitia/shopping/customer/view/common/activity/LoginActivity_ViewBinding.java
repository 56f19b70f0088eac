/*
 * Wires LoginActivity's views and click handlers. The constructor finds each view by id and stores
 * it in the target's field, and keeps the four clickable views in its own fields so unbind can
 * remove their listeners. The code image and the close button both call onViewClicked(View), so
 * the activity tells them apart by the view's id. The login button calls the no-argument
 * onViewClicked, and the code button calls onGetVerification. Create the binding after
 * setContentView, and unbind it once when the screen is torn down.
 */
package com.belvitia.shopping.customer.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

/**
 * Binds LoginActivity's fields and click handlers by id, and unbind releases them.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These views are kept only so unbind can reach them, and the close view has no field in the
   * activity at all.
   */
  private View idenCodeIvView;
  private View buttonGetVerificationCodeView;
  private View buttonLoginView;
  private View closeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the
    // field or method in that error.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etSercurityCode = Utils.findRequiredViewAsType(source, R.id.et_sercurity_code, "field 'etSercurityCode'", EditText.class);
    // Uses findRequiredView and then castView rather than findRequiredViewAsType, because the same
    // untyped view also gets a listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iden_code_iv, "field 'idenCodeIv' and method 'onViewClicked'");
    target.idenCodeIv = Utils.castView(view, R.id.iden_code_iv, "field 'idenCodeIv'", ImageView.class);
    idenCodeIvView = view;
    // After handling a tap, DebouncingOnClickListener ignores further taps until the main thread
    // has run once, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_get_verification_code, "field 'buttonGetVerificationCode' and method 'onGetVerification'");
    target.buttonGetVerificationCode = Utils.castView(view, R.id.button_get_verification_code, "field 'buttonGetVerificationCode'", TextView.class);
    buttonGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerification();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onViewClicked'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", TextView.class);
    buttonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The login button goes to a separate, parameterless overload of onViewClicked, not the
        // one that takes a View.
        target.onViewClicked();
      }
    });
    // Only a listener is attached here; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views, while the listeners below keep working
    // until they are removed.
    target.etPhoneNumber = null;
    target.etSercurityCode = null;
    target.idenCodeIv = null;
    target.etVerificationCode = null;
    target.buttonGetVerificationCode = null;
    target.buttonLogin = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    idenCodeIvView.setOnClickListener(null);
    idenCodeIvView = null;
    buttonGetVerificationCodeView.setOnClickListener(null);
    buttonGetVerificationCodeView = null;
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
