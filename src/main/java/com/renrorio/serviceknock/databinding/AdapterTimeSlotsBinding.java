/*
 * Declares the time-slot row binding for the adapter_time_slots layout. It exposes the border
 * layout and the slot text view and declares no bindable variables, so callers set the text and
 * styling on these views directly. Static factories inflate the layout or attach to an existing
 * view.
 */
package com.renrorio.serviceknock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.R;

public abstract class AdapterTimeSlotsBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id border, slot 1 in the subclass.
   */
  @NonNull
  public final LinearLayout border;

  /**
   * The TextView with id timeSlot, slot 2 in the subclass. No bound value writes to it.
   */
  @NonNull
  public final TextView timeSlot;

  protected AdapterTimeSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout border, TextView timeSlot) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.timeSlot = timeSlot;
  }

  @NonNull
  public static AdapterTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_time_slots into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AdapterTimeSlotsBinding>inflateInternal(inflater, R.layout.adapter_time_slots, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<AdapterTimeSlotsBinding>inflateInternal(inflater, R.layout.adapter_time_slots, null, false, component);
  }

  public static AdapterTimeSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTimeSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_time_slots for the cast to succeed.
    return (AdapterTimeSlotsBinding)bind(component, view, R.layout.adapter_time_slots);
  }
}
