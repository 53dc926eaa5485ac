package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.data.pojo.CategoryResponse;

/**
 * Row of the home tab's category list: two bound values, the category and its picture's URL.
 */
public abstract class AdapterCategoryBinding extends ViewDataBinding {
  @Bindable
  protected CategoryResponse.Data.Category mService;

  @Bindable
  protected String mImageUrl;

  protected AdapterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setService(@Nullable CategoryResponse.Data.Category service);

  public abstract void setImageUrl(@Nullable String imageUrl);
}
