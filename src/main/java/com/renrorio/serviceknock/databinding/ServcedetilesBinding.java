/*
 * Exposes the service details screen's accept button, picture, description text, review list and
 * appbar_other include as final fields a subclass fills once from the inflated views.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.servcedetiles: toolbar include, picture, description, reviews and
 * the accept button.
 */
public abstract class ServcedetilesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvDescription;

  protected ServcedetilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, AppbarOtherBinding included, ImageView ivService, RecyclerView rvReviews,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.included = included;
    // Runs after included is assigned so the include attached to this binding is the real one, not
    // null.
    setContainedBinding(this.included);
    this.ivService = ivService;
    this.rvReviews = rvReviews;
    this.tvDescription = tvDescription;
  }
}
