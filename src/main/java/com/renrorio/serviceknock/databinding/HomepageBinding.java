/*
 * Holds typed references to the views of R.layout.homepage: the included main app bar binding, a
 * NestedScrollView, the service RecyclerView and an offer TextView. Its static inflate and bind
 * factories go through ViewDataBinding to the concrete subclass, whose constructor passes each
 * view in here. The overloads without a component use DataBindingUtil's default.
 */
package com.renrorio.serviceknock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorio.serviceknock.R;

public abstract class HomepageBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout. setContainedBinding in the constructor
   * links it back to this binding so their rebinds are coordinated.
   */
  @NonNull
  public final AppBarMainBinding included;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final TextView txtOffer;

  /**
   * Arguments arrive in alphabetical field order, and each is stored exactly as passed.
   */
  protected HomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding included, NestedScrollView nestedscroll, RecyclerView serviceRecycle,
      TextView txtOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    setContainedBinding(this.included);
    this.nestedscroll = nestedscroll;
    this.serviceRecycle = serviceRecycle;
    this.txtOffer = txtOffer;
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated root; when it
    // is true, the views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.homepage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomepageBinding>inflateInternal(inflater, R.layout.homepage, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.homepage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomepageBinding>inflateInternal(inflater, R.layout.homepage, null, false, component);
  }

  public static HomepageBinding bind(@NonNull View view) {
    // Creates no views; the given view must be the root of an already inflated homepage layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomepageBinding)bind(component, view, R.layout.homepage);
  }
}
