/*
 * Exposes the address form's views as final public fields that the subclass constructor sets once,
 * and ties the included app-bar binding to this one so the two bind together.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Typed view holder for R.layout.adressoption: the appbar_other include, the address, street and
 * pin code fields, the date and time texts, the time-slot list and the Next button.
 */
public abstract class AdressoptionBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnNext;

  @NonNull
  public final MaterialEditText MatPincode;

  @NonNull
  public final MaterialEditText MatStreetName;

  @NonNull
  public final MaterialEditText addressEDT;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final AppbarOtherBinding included;

  @NonNull
  public final RecyclerView timeSlotsRecycle;

  @NonNull
  public final TextView timeTxt;

  protected AdressoptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnNext, MaterialEditText MatPincode, MaterialEditText MatStreetName,
      MaterialEditText addressEDT, TextView dateTxt, AppbarOtherBinding included,
      RecyclerView timeSlotsRecycle, TextView timeTxt) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 1,
    // for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnNext = BtnNext;
    this.MatPincode = MatPincode;
    this.MatStreetName = MatStreetName;
    this.addressEDT = addressEDT;
    this.dateTxt = dateTxt;
    this.included = included;
    // setContainedBinding registers the include as a child of this binding. The subclass works
    // through included when it invalidates, checks pending state or executes bindings.
    setContainedBinding(this.included);
    this.timeSlotsRecycle = timeSlotsRecycle;
    this.timeTxt = timeTxt;
  }
}
