/*
 * Declares the subcategory tile binding for the adapter_subcategory layout. It exposes the card
 * view and two bindable values: a SubCategoryResponse.Result and an image URL string. Static
 * factories inflate the layout or attach to an existing view, and the concrete subclass implements
 * both setters and the pass that applies them.
 */
package com.renrorio.serviceknock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.pojo.SubCategoryResponse;

public abstract class AdapterSubcategoryBinding extends ViewDataBinding {
  /**
   * The card is the layout's root view (slot 0 in the subclass).
   */
  @NonNull
  public final CardView card;

  /**
   * Supplies the text shown in the tile. The subclass reads only its name.
   */
  @Bindable
  protected SubCategoryResponse.Result mData;

  /**
   * Kept separate from mData so the image can be refreshed on its own without rewriting the name.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The subclass passes 0 for _localFieldCount because neither value is observed for field
   * changes.
   */
  protected AdapterSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * The implementation sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setData(@Nullable SubCategoryResponse.Result data);

  @Nullable
  public SubCategoryResponse.Result getData() {
    return mData;
  }

  /**
   * The implementation sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static AdapterSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_subcategory and returns the binding registered for that layout.
    return ViewDataBinding.<AdapterSubcategoryBinding>inflateInternal(inflater, R.layout.adapter_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSubcategoryBinding>inflateInternal(inflater, R.layout.adapter_subcategory, null, false, component);
  }

  public static AdapterSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from adapter_subcategory.
    return (AdapterSubcategoryBinding)bind(component, view, R.layout.adapter_subcategory);
  }
}
