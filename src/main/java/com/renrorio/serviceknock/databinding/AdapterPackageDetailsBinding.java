/*
 * Abstract base for a package row. The subclass hands in six views found by id and implements
 * setDetails, which supplies the package the layout shows. getDetails returns mDetails, which is
 * null until a value is set.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.data.pojo.PackageResponse;

/**
 * Typed view holder for R.layout.adapter_package_details and the package shown in it.
 */
public abstract class AdapterPackageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layBtnS;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvSelling;

  /**
   * Marked Bindable, so a change of this value can be announced under its property id.
   */
  @Bindable
  protected PackageResponse.Details mDetails;

  /**
   * The views arrive in name order, not layout order; each field is final and is set only here.
   */
  protected AdapterPackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layBtnS, TextView next, TextView tvAmount, TextView tvDescription,
      TextView tvOfferName, TextView tvSelling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBtnS = layBtnS;
    this.next = next;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvOfferName = tvOfferName;
    this.tvSelling = tvSelling;
  }

  public abstract void setDetails(@Nullable PackageResponse.Details details);

  @Nullable
  public PackageResponse.Details getDetails() {
    return mDetails;
  }
}
