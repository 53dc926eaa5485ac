/*
 * Gives the order screen its appbar_other include and a bindable order value; the subclass
 * supplies setData, which makes the texts refresh, while getData returns whatever was last set.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.data.pojo.OrderlistResponse;

/**
 * Typed view holder for R.layout.vieworder: the toolbar include and the order whose fields it shows.
 */
public abstract class VieworderBinding extends ViewDataBinding {
  @NonNull
  public final AppbarOtherBinding included;

  /**
   * Null until setData is first called, and may be set back to null.
   */
  @Bindable
  protected OrderlistResponse.Data mData;

  protected VieworderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarOtherBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    setContainedBinding(this.included);
  }

  public abstract void setData(@Nullable OrderlistResponse.Data data);

  @Nullable
  public OrderlistResponse.Data getData() {
    return mData;
  }
}
