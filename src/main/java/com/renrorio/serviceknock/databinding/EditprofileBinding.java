/*
 * Gives typed access to the edit-profile form's views: a concrete subclass maps the inflated tree
 * and hands each view to the constructor, which keeps it in a final field. The app bar include is
 * stored as its own binding and registered as a contained child.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Typed view holder for R.layout.editprofile: an appbar_other include, the name, mobile and email
 * fields and the submit button.
 */
public abstract class EditprofileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit1;

  @NonNull
  public final MaterialEditText edtEmail;

  @NonNull
  public final MaterialEditText edtMobile;

  @NonNull
  public final MaterialEditText edtUsername1;

  @NonNull
  public final AppbarOtherBinding included;

  /**
   * Registering the include makes it forward its rebind requests up to this binding instead of
   * scheduling them on its own.
   */
  protected EditprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit1, MaterialEditText edtEmail, MaterialEditText edtMobile,
      MaterialEditText edtUsername1, AppbarOtherBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit1 = btnSubmit1;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtUsername1 = edtUsername1;
    this.included = included;
    setContainedBinding(this.included);
  }
}
