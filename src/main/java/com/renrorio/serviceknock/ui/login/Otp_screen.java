/*
 * Screen that checks a one-time code for a mobile number passed in by the previous screen. The
 * code view fills otpValue once all digits are entered, and the login button then posts mobile,
 * code and the Firebase token through networkAPI. On status 1 the returned user details are stored
 * in the session and the app restarts at MainActivity. Any other status shows a wrong-code
 * message.
 */
package com.renrorio.serviceknock.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renrorio.serviceknock.MainActivity;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.data.pojo.OtpResponse;
import com.renrorio.serviceknock.databinding.OtpScreenBindingImpl;
import com.renrorio.serviceknock.utils.NetworkUtil;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Otp_screen extends BaseActivity implements View.OnClickListener, OTPListener {

    OtpTextView otpTextView;
    String otpValue = "";
    OtpScreenBindingImpl binding;
    /**
     * Read from the "mobileNumber" extra; stays empty if the screen is started without extras.
     */
    String mobileNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.otp_screen);
        binding.included.toolBarHeadingName.setText(getString(R.string.otp));
        otpTextView = findViewById(R.id.otpTextView);
        otpTextView.requestFocusOTP();
        otpTextView.setOtpListener(this);
        binding.included.backIconLayout.setVisibility(View.VISIBLE);
        binding.included.backIconLayout.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.included.backIconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_go_back_left_arrow));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobileNumber = bundle.getString("mobileNumber");

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.backIconLayout:
                onBackPressed();
                break;
            case R.id.btn_login:
                // otpValue is only set by onOTPComplete, so until every digit has been entered
                // this branch stops the request.
                if (otpValue.equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter OTP", Toast.LENGTH_SHORT).show();
                } else {
                    otpverify_Api();
                }
                break;
        }
    }

    private void otpverify_Api() {
        if (NetworkUtil.getInstance(Otp_screen.this).isConnectingToInternet()) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("mobile", mobileNumber);
            param.put("firebase_token", FirebaseInstanceId.getInstance().getToken());
            param.put("otp", otpValue);
            showLoading();
            networkAPI.otpVerify(param).enqueue(new Callback<OtpResponse>() {
                @Override
                public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                    OtpResponse otpResponse = response.body();
                    hideLoading();
                    // Retrofit gives a null body for a non-success HTTP code or an empty reply;
                    // the spinner is already hidden, so the screen stays as it is with no message.
                    if (otpResponse == null) return;
                    if (otpResponse.getStatus() == 1) {
                        sessionManager.storeUserCredentials(otpResponse.getData().getUser_id(),otpResponse.getData().getMobile(),otpResponse.getData().getName(),otpResponse.getData().getUser_unique_id());
                        Intent intent = new Intent(Otp_screen.this, MainActivity.class);
                        // Clearing the task leaves MainActivity as the only screen, so back cannot
                        // return to the code or login screens; finish() then ends this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(Otp_screen.this, "Wrong OTP", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<OtpResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });


        } else {
            Toast.makeText(Otp_screen.this, "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOTPComplete(String otp) {
        hideKeyboard();
        otpValue = otp;
    }


}
