/*
 * Collects the address, date and time for a booking and, once they are valid, adds the service to
 * the cart on the server and then opens checkout. Selections live in the static BookingInfo
 * fields, which onStart copies back into the address fields each time the screen starts. Time
 * comes either from a grid of twelve fixed slots, which sets BookingInfo.bookingTime, or from a
 * time picker, which changes only the shown text. On a "success" reply the cart id is saved before
 * checkout starts, and so is the price when a home size was chosen.
 */
package com.renrorio.serviceknock.more.options;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.adapter.AdapterTimeSlots;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.constant.BookingInfo;
import com.renrorio.serviceknock.data.pojo.CartResponse;
import com.renrorio.serviceknock.data.pojo.TimeSlotsResponse;
import com.renrorio.serviceknock.databinding.AdressoptionBinding;
import com.renrorio.serviceknock.more.Checkout_Activity;
import com.renrorio.serviceknock.utils.NetworkUtil;
import com.takisoft.datetimepicker.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Add_address_option extends BaseActivity
    implements View.OnClickListener, View.OnTouchListener,
    AdapterTimeSlots.ItemClickListener {
  AdressoptionBinding binding;
  AdapterTimeSlots adapterTimeSlots;
  List<TimeSlotsResponse> timeSlotsResponses = new ArrayList<>();
  /**
   * Index of the checked slot in timeSlotsResponses, or -1 before any slot is tapped; it lets the
   * previous slot be unchecked so only one stays marked.
   */
  private int lastSelection = -1;
  Calendar cal;
  /**
   * Time parsed from the picker; onTimeSet formats this value for display.
   */
  Date dateObj;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.adressoption);

    cal = Calendar.getInstance();

    // requireNonNull makes the screen fail at once if no service name was set before it opened.
    showtoolbar(binding.included.toolbar, Objects.requireNonNull(BookingInfo.ServiceName));
    binding.addressEDT.setOnClickListener(this);
    binding.dateTxt.setOnClickListener(this);
    binding.timeTxt.setOnClickListener(this);
    binding.BtnNext.setOnClickListener(this);

    binding.MatStreetName.setOnTouchListener(this);
    binding.MatPincode.setOnTouchListener(this);

    settimeAdapter();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.BtnNext:

        if (validateFields()) {
          addtoCartAPI();
        }

        break;

      case R.id.addressEDT:
        // When this screen comes back, onStart refills the address field from
        // BookingInfo.loc_Address.
        startActivity(new Intent(this, MapaddressselectOPtion.class));

        break;
      case R.id.dateTxt:
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {

          String dateSelect =
              String.format("%s-%s-%s",
                  //here we add 1 to month because default month
                  //value starts from zero
                  String.format("%d", year),
                  String.format("%02d", month + 1),
                  String.format("%02d", dayOfMonth));

          String spitdate = convertdateformat(dateSelect);

          //set textview
          binding.dateTxt.setText(spitdate);

          // The stored date is day first and not zero-padded; for example, 5 March 2024 is saved
          // as "5/3/2024". This is the form sent as date_data.
          BookingInfo.bookingDate = dayOfMonth + "/" + (month + 1) + "/" + year;

        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

        // Setting the minimum to now minus one second, after show(), keeps past days from being
        // picked while still allowing today.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        break;
      case R.id.timeTxt:
        TimePickerDialog timePickerDialog =
            new TimePickerDialog(this, (view, hour, minute) -> {
              // Formats to zero-padded hours and minutes so the "H:mm" parse below reads it back;
              // for example, 13 and 5 give "13:05".
              String time =
                  String.format("%s:%s", String.format("%02d", hour), String.format(
                      "%02d", minute));

              try {
                dateObj = new SimpleDateFormat("H:mm").parse(time);
                System.out.println(dateObj);
                // Called only after a successful parse, since onTimeSet formats dateObj rather
                // than its arguments.
                onTimeSet(hour, minute);
              } catch (final ParseException e) {
                // Invalid date was entered
                e.printStackTrace();
              }
            },
                cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        timePickerDialog.show();
        break;
    }
  }

  // Display form of the picked date, e.g. "2024-03-05" as "05 Mar 2024".
  String convertdateformat(String date) {
    try {
      return new SimpleDateFormat("dd MMM yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
    } catch (ParseException e) {
      // Input that does not parse is returned unchanged.
      return date;
    }
  }

  /**
   * Shows the picked time with hour 01-12 and AM/PM, e.g. 13:05 as "01:05 PM". dateObj must
   * already be set. This does not change BookingInfo.bookingTime.
   */
  public void onTimeSet(int hour, int minute) {
    Calendar c = Calendar.getInstance();
    c.set(Calendar.HOUR_OF_DAY, hour);
    c.set(Calendar.MINUTE, minute);
    final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
    binding.timeTxt.setText(sdf.format(dateObj));
  }

  public void settimeAdapter() {
    // Every slot gets the same id "1" and starts unchecked; the label text is what gets stored as
    // bookingTime when the slot is tapped.
    timeSlotsResponses.add(new TimeSlotsResponse("1", "8-9 AM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "9-10 AM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "10-11 AM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "11-12 PM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "12-01 PM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "01-02 PM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "02-03 PM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "03-04 PM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "04-05 PM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "05-06 PM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "06-07 PM", "", 0));
    timeSlotsResponses.add(new TimeSlotsResponse("1", "07-08 PM", "", 0));

    // Three columns, so the twelve slots show as four rows.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
    binding.timeSlotsRecycle.setLayoutManager(gridLayoutManager);
    adapterTimeSlots = new AdapterTimeSlots(timeSlotsResponses, this);
    binding.timeSlotsRecycle.setAdapter(adapterTimeSlots);
    adapterTimeSlots.setClickListener(this);
  }

  /**
   * Checks in a fixed order and stops at the first empty value: address, street, pin code, then
   * the booked date and time. Field errors are shown on the field itself, while a missing date or
   * time opens a dialog.
   */
  private boolean validateFields() {

    String address =
        Objects.requireNonNull(binding.addressEDT.getText()).toString().trim();
    // The street is not trimmed, unlike the address and pin code, so a street of only spaces
    // passes the check.
    String street = Objects.requireNonNull(binding.MatStreetName.getText()).toString();
    String pincode = Objects.requireNonNull(binding.MatPincode.getText()).toString().trim();

    if (TextUtils.isEmpty(address)) {
      binding.addressEDT.requestFocus();
      binding.addressEDT.setError("Address Empty");
      return false;
    } else if (TextUtils.isEmpty(street)) {
      binding.MatStreetName.requestFocus();
      binding.MatStreetName.setError("Street Name Empty");
      return false;
    }
    else if (TextUtils.isEmpty(pincode)) {
      binding.MatPincode.requestFocus();
      binding.MatPincode.setError("Enter Pin Code");
      return false;
    }
    else if (TextUtils.isEmpty(BookingInfo.bookingDate)) {
      fail_dialog("Please Select Service Date");
      return false;
    } else if (TextUtils.isEmpty(BookingInfo.bookingTime)) {
      fail_dialog("Please Select Service Time");
      return false;
    }

    return true;
  }

  void fail_dialog(String text) {
    new MaterialStyledDialog.Builder(this).setIcon(R.mipmap.sad)
        .withDialogAnimation(true)
        .setTitle("Sorry!")
        .setDescription(text)
        .setHeaderColor(R.color.red)
        .setPositiveText("OK")
        .onPositive((dialog, which) -> dialog.dismiss())
        .show();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (v.getId() == R.id.MatStreetName) {
      binding.MatStreetName.setFocusableInTouchMode(true);
      binding.MatStreetName.setCursorVisible(true);
    } else if (v.getId() == R.id.MatPincode) {
      binding.MatPincode.setFocusableInTouchMode(true);
      binding.MatPincode.setCursorVisible(true);
    }
    // Returning false leaves the event unconsumed, so the field still handles the touch after
    // being made focusable.
    return false;
  }





  void addtoCartAPI() {
    Call<CartResponse> call;

    if (NetworkUtil.getInstance(this).isConnectingToInternet()) {

      HashMap<String, Object> map = new HashMap<>();
      map.put("userid", sessionManager.getUserID());
      map.put("packageid", BookingInfo.ServiceID);
      // The street and pin code as typed here, for the checkout summary.
      BookingInfo.bookingstreet = binding.MatStreetName.getText().toString();
      BookingInfo.bookingpincode = binding.MatPincode.getText().toString();
      // The address sent joins the map address, street and pin code with single spaces; for
      // example, "Main Rd", "12" and "560001" give "Main Rd 12 560001".
      map.put("address", BookingInfo.loc_Address+" "+binding.MatStreetName.getText().toString()+" "+binding.MatPincode.getText().toString());
      // The coordinates come from static fields of the map screen, so they hold whatever was last
      // set there.
      map.put("lat", MapaddressselectOPtion.CameraLat);
      map.put("lan", MapaddressselectOPtion.CameraLong);
      map.put("time_data", BookingInfo.bookingTime);
      map.put("date_data", BookingInfo.bookingDate);
      map.put("room_type", "");
      map.put("room_size", BookingInfo.homeSize);

      // Shown only once the request is about to be sent, and hidden in both callbacks, so every
      // sent request clears it.
      showLoading();

      call = networkAPI.add_to_cart(map);

      call.enqueue(new Callback<CartResponse>() {
        @Override
        public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {

          CartResponse cartResponse = response.body();
          hideLoading();
          // A reply without a body, as with an error status, only ends the loading state and stays
          // on this screen.
          if (cartResponse == null) return;

          if (cartResponse.getResponse().equals("success")) {
            BookingInfo.CartID = cartResponse.getCart_id();
            // The server total replaces the service price only when a home size was chosen;
            // otherwise the price already in BookingInfo is kept.
            if (!TextUtils.isEmpty(BookingInfo.homeSize)) BookingInfo.ServicePrice = cartResponse.getTotal();
            Intent intent = new Intent(Add_address_option.this, Checkout_Activity.class);
            startActivity(intent);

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


  @Override protected void onStart() {
    // The fields are refilled before super.onStart, so values set on other screens, such as the
    // map address, show on each return here.
    binding.addressEDT.setText(BookingInfo.loc_Address);
    binding.MatStreetName.setText(BookingInfo.bookingstreet);
    binding.MatPincode.setText(BookingInfo.bookingpincode);

    super.onStart();
  }

  @Override public void onClick(View view, int position) {

    // The new slot is checked before the old one is cleared; tapping the checked slot again leaves
    // it checked.
    timeSlotsResponses.get(position).setChecked(1);
    adapterTimeSlots.notifyItemChanged(position);
    BookingInfo.bookingTime = timeSlotsResponses.get(position).getTime();


    if (lastSelection != -1 && lastSelection != position) {
      timeSlotsResponses.get(lastSelection).setChecked(0);
      adapterTimeSlots.notifyItemChanged(lastSelection);
    }

    lastSelection = position;



  }

}
