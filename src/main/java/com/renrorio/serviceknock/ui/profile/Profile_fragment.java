/*
 * Profile tab: shows the signed-in user's name and photo, links to other account screens, and
 * handles photo change and sign-out. Each onResume reloads the profile into profileResponse, so
 * changes made in EditProfileActivity appear on return. Tapping the photo opens an image picker
 * under request code 1241. Its result is shown, converted with CommonUtils.basecode_convert into
 * the image field, and sent with the loaded name and email through editprofile. Sign-out asks for
 * confirmation, clears stored credentials and restarts at LoginActivity.
 */
package com.renrorio.serviceknock.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseFragment;
import com.renrorio.serviceknock.data.pojo.ProfileResponse;
import com.renrorio.serviceknock.databinding.ProfileFragmentBinding;
import com.renrorio.serviceknock.more.AboutusActivity;
import com.renrorio.serviceknock.more.RefferalActivity;
import com.renrorio.serviceknock.more.complain.ComplainActivity;
import com.renrorio.serviceknock.more.notify.NotificationActivity;
import com.renrorio.serviceknock.ui.login.LoginActivity;
import com.renrorio.serviceknock.utils.CommonUtils;
import com.renrorio.serviceknock.utils.NetworkUtil;
import com.renrorio.serviceknock.utils.SessionManager;

import in.mayanknagwanshi.imagepicker.ImageSelectActivity;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profile_fragment extends BaseFragment implements View.OnClickListener {
    ProfileFragmentBinding binding;
    /**
     * Created from the host activity in onCreateView; every session read and the sign-out clear in
     * this class go through this instance.
     */
    private SessionManager sessionManager;
    /**
     * Holds the last loaded profile. editProfileAPI reads name and email from it, so a photo
     * upload depends on profileAPI having returned first; without it nothing is uploaded.
     */
    ProfileResponse profileResponse;
    /**
     * Result of CommonUtils.basecode_convert for the picked file, sent as the "profile" value;
     * null until a picture is chosen.
     */
    String image;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);
        View root = binding.getRoot();
        // requireNonNull throws if the fragment is not attached when its view is built.
        sessionManager = new SessionManager(Objects.requireNonNull(getActivity()));
        binding.included.toolBarHeadingName.setText(R.string.profile);
        binding.signOutClick.setOnClickListener(this);
        binding.aboutClick.setOnClickListener(this);
        binding.editProfileClick.setOnClickListener(this);
        binding.profileImage.setOnClickListener(this);
        binding.referralClick.setOnClickListener(this);
        binding.notificationClick.setOnClickListener(this);
        binding.complainClick.setOnClickListener(this);
        return root;
    }

    @Override
    public void onResume() {
        // Reloading here rather than in onCreateView also refreshes after returning from the edit
        // screen or the image picker.
        super.onResume();
        profileAPI();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile_image:
                Intent in = new Intent(getActivity(), ImageSelectActivity.class);
                in.putExtra("flag_camera", true);
                in.putExtra("flag_gallery", true);
                // 1241 is only a request tag; onActivityResult checks the same number to pick out
                // this result.
                startActivityForResult(in, 1241);
                break;
            case R.id.editProfileClick:
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
                break;
            case R.id.aboutClick:
                startActivity(new Intent(getActivity(), AboutusActivity.class));
                break;
            case R.id.signOutClick:
                openConfirmationDialog();
                break;
            case R.id.referralClick:
                startActivity(new Intent(getActivity(), RefferalActivity.class));
                break;
            case R.id.complain_Click:
                startActivity(new Intent(getActivity(), ComplainActivity.class));
                break;
            case R.id.notificationClick:
                startActivity(new Intent(getActivity(), NotificationActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Both buttons cancel the dialog; only Yes signs out.
     */
    private void openConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        builder.setTitle(getString(R.string.logout_title));
        builder.setMessage(getString(R.string.logout_message));

        String positiveText = "Yes";
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            // Credentials are cleared before LoginActivity starts; the clear-task and new-task
            // flags drop every screen in the old task, so back cannot reach signed-in screens.
            sessionManager.clearUserCredentials();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            dialog.cancel();
            startActivity(intent);
        });

        String negativeText = "No";
        builder.setNegativeButton(negativeText, (dialog, which) -> dialog.cancel());

        builder.show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled and unrelated results are ignored; on success the picker's "result_file_path"
        // extra holds the chosen file.
        if (requestCode == 1241 && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("result_file_path");
            // The bitmap is decoded at full size from the path and shown at once, before the
            // upload's reply arrives.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            binding.profileImage.setImageBitmap(bitmap);
            image = CommonUtils.basecode_convert(path);
            Log.e("image", "-->" + image);
            // The upload sends name and email as last loaded, so it needs profileResponse to be
            // set.
            editProfileAPI();
        }
    }

    private void profileAPI() {
        if (NetworkUtil.getInstance(getActivity()).isConnectingToInternet()) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("user_id", sessionManager.getUserID());
            showLoading();
            networkAPI.getprofile(param).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    // Stored in the field before the null check, so a failed load also clears the
                    // profile that a photo upload would use.
                    profileResponse = response.body();
                    hideLoading();
                    if (profileResponse == null) return;
                    binding.tvName.setText(profileResponse.getData().getName());
                    // An empty profile address skips Glide and keeps the current image;
                    // getActivity is checked because the reply may arrive after the fragment is
                    // detached.
                    if (!profileResponse.getData().getProfile().equals("")) {
                        if (getActivity() != null) {
                            Glide.with(Objects.requireNonNull(getActivity()))
                                    .load(profileResponse.getData().getProfile())
                                    .placeholder(R.drawable.ic_profile)
                                    .into(binding.profileImage);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProfileResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });


        } else {
            Toast.makeText(getActivity(), "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void editProfileAPI() {
        // No profile loaded: its name and email are unknown, so nothing is sent.
        if (profileResponse == null) return;
        if (NetworkUtil.getInstance(getActivity()).isConnectingToInternet()) {
            HashMap<String, Object> param = new HashMap<>();
            // Name and email come from the loaded profile, not from any field on this screen.
            param.put("user_id", sessionManager.getUserID());
            param.put("name", profileResponse.getData().getName());
            param.put("email", profileResponse.getData().getEmail());
            param.put("profile", image);
            showLoading();
            networkAPI.editprofile(param).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    // This local shadows the field, so the edit reply never replaces the loaded
                    // profile.
                    ProfileResponse profileResponse = response.body();
                    hideLoading();
                    if (profileResponse == null) return;
                    Toast.makeText(getActivity(), profileResponse.getSuccess(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<ProfileResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });


        } else {
            Toast.makeText(getActivity(), "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }


}
