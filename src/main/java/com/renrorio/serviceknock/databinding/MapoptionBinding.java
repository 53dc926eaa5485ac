/*
 * Gives typed access to the map-option screen's views: a concrete subclass finds each one in the
 * inflated layout and passes it in, and the constructor stores it in a final field. The views are
 * the map, the three address fields and the confirm button. The app bar include becomes a child
 * binding that is tied to this one.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Typed view holder for R.layout.mapoption: the appbar_other include, the map, the address,
 * street and pin code fields and the confirm button.
 */
public abstract class MapoptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MaterialEditText edtMapAddress;

  @NonNull
  public final MaterialEditText edtMapPincode;

  @NonNull
  public final MaterialEditText edtMapStreet;

  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final MapView mapView;

  /**
   * The include is registered as contained before mapView is set, so its rebind requests are
   * routed to this binding from construction on.
   */
  protected MapoptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, MaterialEditText edtMapAddress, MaterialEditText edtMapPincode,
      MaterialEditText edtMapStreet, AppbarOtherBinding included, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtMapAddress = edtMapAddress;
    this.edtMapPincode = edtMapPincode;
    this.edtMapStreet = edtMapStreet;
    this.included = included;
    setContainedBinding(this.included);
    this.mapView = mapView;
  }
}
