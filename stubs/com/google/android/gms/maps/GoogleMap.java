// A plain stand-in for Google Maps (a renderer needing Play services): the camera of the plain
// MapView. Each camera move redraws the view and then reports idle, as the real map does.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final View view;
    private CameraPosition position = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private OnCameraIdleListener idleListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return position;
    }

    public final void moveCamera(CameraUpdate update) {
        position = CameraPosition.fromLatLngZoom(update.target, update.zoom);
        view.invalidate();
        view.post(this::idle);
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    void drag(double dLat, double dLng) {
        LatLng t = position.target;
        position = CameraPosition.fromLatLngZoom(new LatLng(t.latitude + dLat, t.longitude + dLng), position.zoom);
        view.invalidate();
    }

    void idle() {
        if (idleListener != null) idleListener.onCameraIdle();
    }
}
