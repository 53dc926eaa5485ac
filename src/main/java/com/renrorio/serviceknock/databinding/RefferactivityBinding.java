/*
 * Exposes the referral screen's share button, code text and appbar_other include as fields fixed
 * once by a subclass constructor.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.refferactivity: an appbar_other include, the referral code and the
 * share button.
 */
public abstract class RefferactivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final TextView tvCode;

  protected RefferactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, AppbarOtherBinding included, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.included = included;
    // Must follow the assignment, since this.included is still null before it; it makes the
    // include part of this binding.
    setContainedBinding(this.included);
    this.tvCode = tvCode;
  }
}
