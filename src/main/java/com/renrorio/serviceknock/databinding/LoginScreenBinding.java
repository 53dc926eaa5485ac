/*
 * Typed access to the views of R.layout.login_screen: five MaterialEditText inputs, a login
 * button, two TextViews, the clickable container and the included app bar binding. Its static
 * inflate and bind factories go through ViewDataBinding to the concrete subclass, which supplies
 * every view to the protected constructor. The overloads without a component use DataBindingUtil's
 * default. Each field is final and set once in the constructor.
 */
package com.renrorio.serviceknock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class LoginScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final MaterialEditText edtAddress;

  @NonNull
  public final MaterialEditText edtEmail;

  @NonNull
  public final MaterialEditText edtMobile;

  @NonNull
  public final MaterialEditText edtReferCode;

  @NonNull
  public final MaterialEditText edtUsername;

  @NonNull
  public final TextView guest;

  /**
   * The included app bar's binding, not a view. The constructor registers this binding as its
   * container.
   */
  @NonNull
  public final AppbarBinding included;

  /**
   * Root of the layout (slot 0 in the concrete subclass), which contains the included app bar.
   */
  @NonNull
  public final LinearLayout layClick;

  @NonNull
  public final TextView signUpId;

  /**
   * Arguments arrive in alphabetical field order, from btnLogin to signUpId, and each is stored as
   * passed.
   */
  protected LoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, MaterialEditText edtAddress, MaterialEditText edtEmail,
      MaterialEditText edtMobile, MaterialEditText edtReferCode, MaterialEditText edtUsername,
      TextView guest, AppbarBinding included, LinearLayout layClick, TextView signUpId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtReferCode = edtReferCode;
    this.edtUsername = edtUsername;
    this.guest = guest;
    this.included = included;
    // This runs after included is assigned, so the registered binding is the one just stored.
    setContainedBinding(this.included);
    this.layClick = layClick;
    this.signUpId = signUpId;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the views
    // are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginScreenBinding>inflateInternal(inflater, R.layout.login_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginScreenBinding>inflateInternal(inflater, R.layout.login_screen, null, false, component);
  }

  public static LoginScreenBinding bind(@NonNull View view) {
    // Creates no views; the given view must be the root of an already inflated login_screen
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (LoginScreenBinding)bind(component, view, R.layout.login_screen);
  }
}
