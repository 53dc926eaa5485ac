package com.renrorio.serviceknock.more.options;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.constant.BookingInfo;
import com.renrorio.serviceknock.databinding.MapoptionBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Map screen of the booking: the point under the map's centre is the service location. When the
 * camera stops, the Geocoder's address for it fills the address, street and pin code fields, which
 * the user may also type. Confirm hands them to Add_address_option through BookingInfo.
 */
public class MapaddressselectOPtion extends BaseActivity
    implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
  // The picked point, sent as "lat"/"lan" by the cart request. The map opens here (New Delhi) until
  // a point is picked.
  public static double CameraLat = 28.6139;
  public static double CameraLong = 77.2090;

  MapoptionBinding binding;
  GoogleMap googleMap;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.mapoption);
    showtoolbar(binding.included.toolbar, getString(R.string.checkout_map_title));
    binding.mapView.onCreate(savedInstanceState);
    binding.mapView.getMapAsync(this);

    binding.btnConfirm.setOnClickListener(v -> {
      BookingInfo.loc_Address = binding.edtMapAddress.getText().toString().trim();
      BookingInfo.bookingstreet = binding.edtMapStreet.getText().toString().trim();
      BookingInfo.bookingpincode = binding.edtMapPincode.getText().toString().trim();
      finish();
    });
  }

  @Override
  public void onMapReady(GoogleMap map) {
    googleMap = map;
    googleMap.setOnCameraIdleListener(this);
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CameraLat, CameraLong), 16));
  }

  @Override
  public void onCameraIdle() {
    LatLng target = googleMap.getCameraPosition().target;
    CameraLat = target.latitude;
    CameraLong = target.longitude;
    if (!Geocoder.isPresent()) {
      return;
    }
    try {
      List<Address> addresses =
          new Geocoder(this, Locale.getDefault()).getFromLocation(CameraLat, CameraLong, 1);
      if (addresses != null && !addresses.isEmpty()) {
        Address address = addresses.get(0);
        binding.edtMapAddress.setText(address.getAddressLine(0));
        binding.edtMapStreet.setText(address.getThoroughfare());
        binding.edtMapPincode.setText(address.getPostalCode());
      }
    } catch (IOException e) {
      Log.v("Response", e.getMessage());
    }
  }
}
