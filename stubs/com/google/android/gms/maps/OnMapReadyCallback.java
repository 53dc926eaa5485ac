// A plain stand-in for Google Maps (a renderer needing Play services): see MapView.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
