/*
 * Exposes the checkout screen's inputs, buttons and summary texts as final public fields that the
 * subclass constructor sets once, and ties the included toolbar binding to this one.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Typed view holder for R.layout.checkoutactivity: the appbar_other include, the booking summary
 * texts, the coupon field with its apply button and the place-order button.
 */
public abstract class CheckoutactivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final MaterialEditText edtCoupon;

  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSlot;

  @NonNull
  public final TextView tvTotal;

  /**
   * The parameters come in alphabetical field order, and the subclass casts each slot to match
   * that order.
   */
  protected CheckoutactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnPlaceOrder, MaterialEditText edtCoupon, AppbarOtherBinding included,
      TextView tvAddress, TextView tvCouponDiscount, TextView tvDate, TextView tvOffer,
      TextView tvPrice, TextView tvService, TextView tvSlot, TextView tvTotal) {
    // The subclass passes 1 here, for the include it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnPlaceOrder = btnPlaceOrder;
    this.edtCoupon = edtCoupon;
    this.included = included;
    // Registering the include lets this binding's invalidate, pending and execute steps reach it;
    // the call must follow the assignment, since it passes this.included.
    setContainedBinding(this.included);
    this.tvAddress = tvAddress;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvDate = tvDate;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvSlot = tvSlot;
    this.tvTotal = tvTotal;
  }
}
