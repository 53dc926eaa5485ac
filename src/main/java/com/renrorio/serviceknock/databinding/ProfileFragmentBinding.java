/*
 * Gives typed access to the profile screen: the round profile picture, the name text, and six text
 * rows named for the actions about, complain, edit profile, notification, referral and sign out. A
 * concrete subclass passes every view into the constructor, which stores it in a final field. The
 * appbar include is kept as a child binding and registered with this one, so its rebind requests
 * reach the screen through this binding.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for R.layout.profile_fragment: an appbar include, the picture and name, and one
 * row per action.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutClick;

  @NonNull
  public final TextView complainClick;

  @NonNull
  public final TextView editProfileClick;

  @NonNull
  public final AppbarBinding included;

  @NonNull
  public final TextView notificationClick;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView referralClick;

  @NonNull
  public final TextView signOutClick;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field-name order, with the include between editProfileClick and
   * notificationClick; registering it as contained makes its rebind requests go through this
   * binding.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutClick, TextView complainClick, TextView editProfileClick,
      AppbarBinding included, TextView notificationClick, CircleImageView profileImage,
      TextView referralClick, TextView signOutClick, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutClick = aboutClick;
    this.complainClick = complainClick;
    this.editProfileClick = editProfileClick;
    this.included = included;
    setContainedBinding(this.included);
    this.notificationClick = notificationClick;
    this.profileImage = profileImage;
    this.referralClick = referralClick;
    this.signOutClick = signOutClick;
    this.tvName = tvName;
  }
}
