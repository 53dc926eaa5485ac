package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.app_bar_main, the home tab's title bar with its search field.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearchView;

  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearchView = edSearchView;
  }
}
