/*
 * Gives typed access to the notification screen: the app bar include as a child binding tied to
 * this one, and the list view, both handed in by a concrete subclass.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.notificationlist: the toolbar include and the notification list.
 */
public abstract class NotificationlistBinding extends ViewDataBinding {
  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * setContainedBinding sends the include's rebind requests through this binding.
   */
  protected NotificationlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarOtherBinding included, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    setContainedBinding(this.included);
    this.recycleView = recycleView;
  }
}
