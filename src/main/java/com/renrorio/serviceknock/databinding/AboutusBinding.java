package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.aboutus: an appbar_other include above the about text.
 */
public abstract class AboutusBinding extends ViewDataBinding {
  @NonNull
  public final AppbarOtherBinding included;

  protected AboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarOtherBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    setContainedBinding(this.included);
  }
}
