/*
 * Declares the notification row binding for the adpter_notification layout. It holds an image
 * view, a card view exposed as linearLayout, a text view, and the bindable
 * NotificationResponse.Data last set. Static factories inflate the layout or attach to a view
 * already inflated from it, and a concrete subclass supplies setData.
 */
package com.renrorio.serviceknock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.pojo.NotificationResponse;

public abstract class AdpterNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  /**
   * The field is named linearLayout but its type is CardView.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Holds the value last passed to setData and returned by getData.
   */
  @Bindable
  protected NotificationResponse.Data mData;

  /**
   * Subclasses pass the three views in this order, taken from their own slot array.
   */
  protected AdpterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, CardView linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * A concrete subclass stores the value and decides which views it updates.
   */
  public abstract void setData(@Nullable NotificationResponse.Data data);

  @Nullable
  public NotificationResponse.Data getData() {
    return mData;
  }

  @NonNull
  public static AdpterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adpter_notification and returns the binding that data binding maps to that layout.
    return ViewDataBinding.<AdpterNotificationBinding>inflateInternal(inflater, R.layout.adpter_notification, root, attachToRoot, component);
  }

  @NonNull
  public static AdpterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<AdpterNotificationBinding>inflateInternal(inflater, R.layout.adpter_notification, null, false, component);
  }

  public static AdpterNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdpterNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from adpter_notification.
    return (AdpterNotificationBinding)bind(component, view, R.layout.adpter_notification);
  }
}
