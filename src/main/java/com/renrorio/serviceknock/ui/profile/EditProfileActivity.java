/*
 * Lets the signed-in user change name and email. On creation it loads the profile for the
 * session's user id and fills the name, mobile and email fields. The submit button sends the
 * current name and email back through editprofile and shows the server's success text. Touching
 * the name or email field turns on its focus and cursor.
 */
package com.renrorio.serviceknock.ui.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.data.pojo.ProfileResponse;
import com.renrorio.serviceknock.databinding.EditprofileBinding;
import com.renrorio.serviceknock.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends BaseActivity implements View.OnTouchListener {

    EditprofileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.editprofile);
        showtoolbar(binding.included.toolbar, "Edit Profile");
        binding.edtUsername1.setOnTouchListener(this);
        binding.edtEmail.setOnTouchListener(this);

        // Submit reads the fields at click time, so it sends whatever is shown; before the load
        // returns the fields may still be empty and are sent that way.
        binding.btnSubmit1.setOnClickListener(view -> editProfileAPI());
        profileAPI();
    }

    private void profileAPI() {
        if (NetworkUtil.getInstance(EditProfileActivity.this).isConnectingToInternet()) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("user_id", sessionManager.getUserID());
            showLoading();
            networkAPI.getprofile(param).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    ProfileResponse profileResponse = response.body();
                    // With a null body the fields stay empty, and the spinner is cleared before
                    // returning.
                    if (profileResponse == null) { hideLoading(); return; }
                    binding.edtUsername1.setText(profileResponse.getData().getName());
                    // The mobile field is filled but is neither sent by editProfileAPI nor given a
                    // touch listener here.
                    binding.edtMobile.setText(profileResponse.getData().getMobile());
                    binding.edtEmail.setText(profileResponse.getData().getEmail());
                    hideLoading();
                }

                @Override
                public void onFailure(Call<ProfileResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });


        } else {
            Toast.makeText(EditProfileActivity.this, "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            // A touched email or name field is made focusable in touch mode and shows its cursor;
            // touches on other views change nothing.
            case R.id.edt_email:
                binding.edtEmail.setFocusableInTouchMode(true);
                binding.edtEmail.setCursorVisible(true);
                break;
            case R.id.edt_username1:
                binding.edtUsername1.setFocusableInTouchMode(true);
                binding.edtUsername1.setCursorVisible(true);
                break;

        }

        // Returning false leaves the event unconsumed, so the EditText's own handling still runs
        // and it can take focus from the same touch.
        return false;
    }

    private void editProfileAPI() {
        if (NetworkUtil.getInstance(EditProfileActivity.this).isConnectingToInternet()) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("user_id", sessionManager.getUserID());
            // requireNonNull throws if an EditText returns null text, and the request is then
            // never sent.
            param.put("name", Objects.requireNonNull(binding.edtUsername1.getText()).toString());
            param.put("email", Objects.requireNonNull(binding.edtEmail.getText()).toString());
            showLoading();
            networkAPI.editprofile(param).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    ProfileResponse profileResponse = response.body();
                    hideLoading();
                    // A null body ends quietly after the spinner is hidden; no message is shown.
                    if (profileResponse == null) return;
                    Toast.makeText(EditProfileActivity.this, profileResponse.getSuccess(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<ProfileResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });


        } else {
            Toast.makeText(EditProfileActivity.this, "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
