/*
 * Holds typed references to the views of R.layout.feedbackaactivity and to the binding of its
 * included app bar. Its static factories either inflate that layout or attach to a root that is
 * already inflated. All of them end in ViewDataBinding.inflateInternal or bind, which create the
 * concrete subclass, and that subclass passes each view into the protected constructor. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.renrorio.serviceknock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class FeedbackaactivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final MaterialEditText feedbackEditText;

  @NonNull
  public final RelativeLayout fullClick;

  /**
   * This is a binding, not a view: it belongs to the included app bar layout. The constructor
   * registers this binding as its container so that its rebinds are coordinated with this one.
   */
  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView submit;

  /**
   * Arguments arrive in alphabetical field order. _localFieldCount tells the base class how many
   * observed fields it must track.
   */
  protected FeedbackaactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextView contactUsTextView, MaterialEditText feedbackEditText,
      RelativeLayout fullClick, AppbarOtherBinding included, ScrollView scrollView,
      ImageView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contactUsTextView = contactUsTextView;
    this.feedbackEditText = feedbackEditText;
    this.fullClick = fullClick;
    this.included = included;
    // This must come after the field is assigned, because it registers the included binding that
    // was just stored.
    setContainedBinding(this.included);
    this.scrollView = scrollView;
    this.submit = submit;
  }

  @NonNull
  public static FeedbackaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root, as
    // with LayoutInflater; when it is true, the new views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.feedbackaactivity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FeedbackaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackaactivityBinding>inflateInternal(inflater, R.layout.feedbackaactivity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout parameters from a container. Use the overload
    // that takes root when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.feedbackaactivity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FeedbackaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackaactivityBinding>inflateInternal(inflater, R.layout.feedbackaactivity, null, false, component);
  }

  public static FeedbackaactivityBinding bind(@NonNull View view) {
    // Creates no views; the given view must be the root of an already inflated feedbackaactivity
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FeedbackaactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FeedbackaactivityBinding)bind(component, view, R.layout.feedbackaactivity);
  }
}
