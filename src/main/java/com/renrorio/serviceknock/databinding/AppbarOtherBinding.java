package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.appbar_other, the toolbar that screens with a support action bar include.
 */
public abstract class AppbarOtherBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected AppbarOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
