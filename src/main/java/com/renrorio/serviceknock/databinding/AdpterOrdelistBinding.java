/*
 * Gives typed access to the order card's six id-mapped views and to the order bound to them. The
 * concrete subclass maps views into the constructor's parameters and implements setData, and
 * getData returns whatever was last stored in mData.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.data.pojo.OrderlistResponse;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of adpter_ordelist and the order shown in them. The subclass supplies the setter.
 */
public abstract class AdpterOrdelistBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickRate;

  @NonNull
  public final TextView clickReport;

  @NonNull
  public final ImageView phoneCallClick;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout vendorDetail;

  @NonNull
  public final TextView viewMoreClick;

  @Bindable
  protected OrderlistResponse.Data mData;

  protected AdpterOrdelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickRate, TextView clickReport, ImageView phoneCallClick,
      CircleImageView profileImage, LinearLayout vendorDetail, TextView viewMoreClick) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickRate = clickRate;
    this.clickReport = clickReport;
    this.phoneCallClick = phoneCallClick;
    this.profileImage = profileImage;
    this.vendorDetail = vendorDetail;
    this.viewMoreClick = viewMoreClick;
  }

  public abstract void setData(@Nullable OrderlistResponse.Data data);

  @Nullable
  public OrderlistResponse.Data getData() {
    return mData;
  }
}
