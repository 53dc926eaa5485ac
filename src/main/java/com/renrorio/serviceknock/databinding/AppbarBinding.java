/*
 * Exposes the back icon, its tap area and the heading text of the title bar as final fields, each
 * set once by the subclass constructor.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.appbar, the title bar with a back icon that several screens include.
 */
public abstract class AppbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final LinearLayout backIconLayout;

  @NonNull
  public final TextView toolBarHeadingName;

  protected AppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIconImageView, LinearLayout backIconLayout, TextView toolBarHeadingName) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconImageView = backIconImageView;
    this.backIconLayout = backIconLayout;
    this.toolBarHeadingName = toolBarHeadingName;
  }
}
