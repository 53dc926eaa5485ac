/*
 * Exposes the subcategory screen's appbar_other include and its RecyclerView as fields set once by
 * a subclass constructor.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.subcategoryactvity: an appbar_other include above the grid.
 */
public abstract class SubcategoryactvityBinding extends ViewDataBinding {
  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final RecyclerView subCatRecycle;

  protected SubcategoryactvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarOtherBinding included, RecyclerView subCatRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    // Comes after the assignment so the include, not null, is registered as contained.
    setContainedBinding(this.included);
    this.subCatRecycle = subCatRecycle;
  }
}
