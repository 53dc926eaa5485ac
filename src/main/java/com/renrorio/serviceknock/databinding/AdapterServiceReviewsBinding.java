/*
 * Declares the review row binding: it holds the five views from the adapter_service_reviews layout
 * that have ids, plus the Rating_details value last set. Static factories either inflate that
 * layout or attach to a view already inflated from it. The concrete subclass implements setReview
 * and the pass that copies review fields into the views, and getReview returns what was last
 * stored.
 */
package com.renrorio.serviceknock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterServiceReviewsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RatingBar ratingRate;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ServiceDetailsResponse.Rating_details mReview;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes
   * the views in this parameter order, taken from its own slot array.
   */
  protected AdapterServiceReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivProfile, RatingBar ratingRate, TextView tvComment, TextView tvDate,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.ratingRate = ratingRate;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * on the next binding pass.
   */
  public abstract void setReview(@Nullable ServiceDetailsResponse.Rating_details review);

  @Nullable
  public ServiceDetailsResponse.Rating_details getReview() {
    return mReview;
  }

  @NonNull
  public static AdapterServiceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<AdapterServiceReviewsBinding>inflateInternal(inflater, R.layout.adapter_service_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<AdapterServiceReviewsBinding>inflateInternal(inflater, R.layout.adapter_service_reviews, null, false, component);
  }

  public static AdapterServiceReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_service_reviews, or the cast to this type fails.
    return (AdapterServiceReviewsBinding)bind(component, view, R.layout.adapter_service_reviews);
  }
}
