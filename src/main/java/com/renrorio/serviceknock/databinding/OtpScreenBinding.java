package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.otp_screen: an appbar include and the login button. The OTP view
 * itself is found by id.
 */
public abstract class OtpScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppbarBinding included;

  protected OtpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, AppbarBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.included = included;
    setContainedBinding(this.included);
  }
}
