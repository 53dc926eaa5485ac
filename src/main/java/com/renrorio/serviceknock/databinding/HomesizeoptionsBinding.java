/*
 * Typed access to R.layout.homesizeoptions, which holds an included app bar and a ListView. Its
 * static factories either inflate the layout or bind to a root that is already inflated. They
 * delegate to ViewDataBinding, which builds the concrete subclass and passes the views to the
 * protected constructor, and the overloads without a component use DataBindingUtil's default.
 */
package com.renrorio.serviceknock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.R;

public abstract class HomesizeoptionsBinding extends ViewDataBinding {
  /**
   * The included app bar's binding. The constructor registers this binding as its container.
   */
  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final ListView listItem;

  protected HomesizeoptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarOtherBinding included, ListView listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    setContainedBinding(this.included);
    this.listItem = listItem;
  }

  @NonNull
  public static HomesizeoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the views
    // are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.homesizeoptions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomesizeoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomesizeoptionsBinding>inflateInternal(inflater, R.layout.homesizeoptions, root, attachToRoot, component);
  }

  @NonNull
  public static HomesizeoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.homesizeoptions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomesizeoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomesizeoptionsBinding>inflateInternal(inflater, R.layout.homesizeoptions, null, false, component);
  }

  public static HomesizeoptionsBinding bind(@NonNull View view) {
    // Creates no views; the given view must be the root of an already inflated homesizeoptions
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomesizeoptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomesizeoptionsBinding)bind(component, view, R.layout.homesizeoptions);
  }
}
