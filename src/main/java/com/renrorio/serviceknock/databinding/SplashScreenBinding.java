package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.splash_screen: no view is looked up or bound.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
  protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
