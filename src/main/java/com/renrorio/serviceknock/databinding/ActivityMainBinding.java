/*
 * Abstract holder of the five views with ids that activity_main exposes. The generated subclass
 * finds these views and passes them in through the constructor, and MainActivity reads them to
 * hang click listeners and set the tab colours.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_main: the fragment container and the four bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView navHome;

  @NonNull
  public final TextView navOffers;

  @NonNull
  public final TextView navOrders;

  @NonNull
  public final TextView navProfile;

  /**
   * _localFieldCount is the number of observed fields, passed straight on to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView navHome, TextView navOffers, TextView navOrders,
      TextView navProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navHome = navHome;
    this.navOffers = navOffers;
    this.navOrders = navOrders;
    this.navProfile = navProfile;
  }
}
