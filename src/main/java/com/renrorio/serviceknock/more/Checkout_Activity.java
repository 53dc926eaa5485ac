/*
 * Reads the booking choices that earlier screens left in the static BookingInfo, shows them as
 * labelled lines, and keeps a total of price minus offer minus coupon. Both server calls post the
 * signed-in user id with BookingInfo.CartID, so a cart must already exist when this screen opens.
 * A coupon reply only changes couponDiscount and redraws the total. A successful order reply
 * clears BookingInfo and restarts the main screen as a new task, while other replies leave the
 * screen and BookingInfo as they were.
 */
package com.renrorio.serviceknock.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.renrorio.serviceknock.MainActivity;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.constant.BookingInfo;
import com.renrorio.serviceknock.data.pojo.CartResponse;
import com.renrorio.serviceknock.data.pojo.CouponResponse;
import com.renrorio.serviceknock.databinding.CheckoutactivityBinding;
import com.renrorio.serviceknock.utils.NetworkUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last booking step: the summary of BookingInfo and the cart, a coupon code, and placing the
 * order (paid after the service). A placed order clears BookingInfo and returns to the main screen.
 */
public class Checkout_Activity extends BaseActivity {
  CheckoutactivityBinding binding;
  /**
   * Whole rupees from the last accepted coupon. Stays 0 until one is accepted and is not reset
   * when a later code is refused.
   */
  int couponDiscount = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.checkoutactivity);
    showtoolbar(binding.included.toolbar, getString(R.string.checkout_title));

    // With a home size the line reads, for example, "Sofa Cleaning (3 BHK)".
    binding.tvService.setText(TextUtils.isEmpty(BookingInfo.homeSize) ? BookingInfo.ServiceName
        : BookingInfo.ServiceName + " (" + BookingInfo.homeSize + ")");
    // A home-size booking's price is its cart's total (Add_address_option sets it).
    if (!TextUtils.isEmpty(BookingInfo.ServicePrice)) {
      // With no price, neither this line nor the total in showTotal is written.
      binding.tvPrice.setText("Price: Rs. " + BookingInfo.ServicePrice);
    }
    binding.tvOffer.setText("Offer discount: Rs. " + amount(BookingInfo.offer_discout));
    binding.tvDate.setText("Date: " + BookingInfo.bookingDate);
    binding.tvSlot.setText("Time slot: " + BookingInfo.bookingTime);
    binding.tvAddress.setText("Address: " + BookingInfo.loc_Address + " " + BookingInfo.bookingstreet
        + " " + BookingInfo.bookingpincode);
    showTotal();

    binding.btnApply.setOnClickListener(v -> applyCoupon());
    binding.btnPlaceOrder.setOnClickListener(v -> placeOrder());
  }

  /**
   * Turns whole-rupee text into an int: " 500 " gives 500 after trimming, while text that is not a
   * plain integer, such as "" or "12.5", counts as 0 instead of throwing.
   */
  static int amount(String text) {
    try {
      return Integer.parseInt(text.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  void showTotal() {
    if (!TextUtils.isEmpty(BookingInfo.ServicePrice)) {
      // Example: price 1000, offer 100 and coupon 50 give 850. A discount larger than the price
      // would go negative, so Math.max shows 0 instead.
      int total = amount(BookingInfo.ServicePrice) - amount(BookingInfo.offer_discout) - couponDiscount;
      binding.tvTotal.setText("Total: Rs. " + Math.max(0, total) + " (pay after the service)");
    }
  }

  /** Sends the code for this cart. A refused code leaves any earlier discount as it was. */
  void applyCoupon() {
    String code = binding.edtCoupon.getText().toString().trim();
    // An empty code only marks the field: no request is sent and the discount is unchanged.
    if (TextUtils.isEmpty(code)) {
      binding.edtCoupon.requestFocus();
      binding.edtCoupon.setError("Enter Coupon Code");
      return;
    }
    if (NetworkUtil.getInstance(this).isConnectingToInternet()) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("userid", sessionManager.getUserID());
      map.put("cart_id", BookingInfo.CartID);
      map.put("coupon_code", code);
      showLoading();
      networkAPI.coupen_code(map).enqueue(new Callback<CouponResponse>() {
        @Override
        public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
          hideLoading();
          CouponResponse couponResponse = response.body();
          // Retrofit leaves the body null for a non-2xx reply such as 500, so that reply hides the
          // spinner and changes nothing, not even with a toast.
          if (couponResponse == null) return;
          if (couponResponse.getStatus() == 1) {
            // Replaces rather than adds to any earlier coupon, so only one coupon counts at a
            // time.
            couponDiscount = amount(couponResponse.getDiscount());
            binding.tvCouponDiscount.setText("Coupon " + code + ": - Rs. " + couponDiscount);
            showTotal();
          }
          Toast.makeText(Checkout_Activity.this, couponResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(Call<CouponResponse> call, Throwable t) {
          Log.v("Response", String.valueOf(t.getMessage()));
          hideLoading();
        }
      });
    } else
      Toast.makeText(this, "NO Internet", Toast.LENGTH_SHORT).show();
  }

  void placeOrder() {
    if (NetworkUtil.getInstance(this).isConnectingToInternet()) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("userid", sessionManager.getUserID());
      map.put("cart_id", BookingInfo.CartID);
      showLoading();
      networkAPI.order_place(map).enqueue(new Callback<CartResponse>() {
        @Override
        public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
          hideLoading();
          CartResponse cartResponse = response.body();
          if (cartResponse == null) return;
          // Only the exact text "success" places the order. Any other value is shown to the user
          // and BookingInfo is kept.
          if ("success".equals(cartResponse.getResponse())) {
            Toast.makeText(Checkout_Activity.this, "Order Placed Successfully", Toast.LENGTH_SHORT).show();
            // Both resets run before leaving, so the next booking starts from empty fields rather
            // than from this order's cart and address.
            BookingInfo.resetorder();
            BookingInfo.reset();
            Intent intent = new Intent(Checkout_Activity.this, MainActivity.class);
            // CLEAR_TASK with NEW_TASK drops every screen of this task, so back from the main
            // screen cannot return to the booking steps.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
          } else {
            Toast.makeText(Checkout_Activity.this, "Order not placed: " + cartResponse.getResponse(), Toast.LENGTH_SHORT).show();
          }
        }

        @Override
        public void onFailure(Call<CartResponse> call, Throwable t) {
          Log.v("Response", String.valueOf(t.getMessage()));
          hideLoading();
        }
      });
    } else
      Toast.makeText(this, "NO Internet", Toast.LENGTH_SHORT).show();
  }
}
