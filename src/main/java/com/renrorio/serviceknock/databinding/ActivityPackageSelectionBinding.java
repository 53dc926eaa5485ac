/*
 * Abstract holder of the package list screen's views, which the subclass passes in from its slot
 * array. setContainedBinding links the include to this binding.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_package_selection: toolbar include, package list and
 * the empty-state text.
 */
public abstract class ActivityPackageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptytext;

  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final RecyclerView rvPackages;

  protected ActivityPackageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptytext, AppbarOtherBinding included, RecyclerView rvPackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptytext = emptytext;
    this.included = included;
    // Must run after included is assigned; it registers the include as a child, so the include
    // rebinds through this binding.
    setContainedBinding(this.included);
    this.rvPackages = rvPackages;
  }
}
