/*
 * Gives typed access to the order-list screen: the appbar include as a child binding tied to this
 * one, the text view named emptyText and the order list. All three are supplied by a concrete
 * subclass.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.orderlist: an appbar include, the empty text and the order list.
 */
public abstract class OrderlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppbarBinding included;

  @NonNull
  public final RecyclerView orderRecycle;

  /**
   * Parameters are ordered by field name, and setContainedBinding routes the include's rebind
   * requests to this binding.
   */
  protected OrderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, AppbarBinding included, RecyclerView orderRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.included = included;
    setContainedBinding(this.included);
    this.orderRecycle = orderRecycle;
  }
}
