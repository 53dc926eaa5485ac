/*
 * Runs one screen in three modes (login, sign-up and guest), kept in a string field that the
 * sign-up and guest buttons switch and the submit button reads. Login and sign-up check the form,
 * then hand an InputReg carrying the Firebase token to the presenter, tagged "login" or "reg". The
 * presenter answers through getLoginData, showProgress and hideProgress. Guest mode bypasses the
 * presenter, posts a plain map through the network API, stores the returned user in the session
 * manager and opens the main screen.
 */
package com.renrorio.serviceknock.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.firebase.iid.FirebaseInstanceId
import com.renrorio.serviceknock.MainActivity
import com.renrorio.serviceknock.R
import com.renrorio.serviceknock.array.InputReg
import com.renrorio.serviceknock.base.BaseActivity
import com.renrorio.serviceknock.data.pojo.OtpResponse
import com.renrorio.serviceknock.data.pojo.RegistrationResponse
import com.renrorio.serviceknock.databinding.LoginScreenBinding
import com.renrorio.serviceknock.utils.CommonUtils
import com.renrorio.serviceknock.utils.NetworkUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity(), View.OnClickListener, View.OnTouchListener, LoginActivityContract.View {
    private lateinit var binding: LoginScreenBinding
    private lateinit var presenter: LoginActivityContract.Presenter
    /**
     * Holds "yes" (login), "no" (sign-up) or "guest", starting in login mode; any other value
     * would make the submit button do nothing.
     */
    private var isLogin : String = "yes"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@LoginActivity, R.layout.login_screen)
        // The presenter is created before any listener is attached, so every click path that calls
        // it finds it set.
        presenter = LoginPresentImp(this)
        binding.included.backIconLayout.setOnClickListener(this)
        binding.signUpId.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.guest.setOnClickListener(this)
        binding.included.backIconImageView.visibility = View.VISIBLE
        binding.included.backIconImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_go_back_left_arrow))
        // Every text field gets the same touch handler, which returns false so the field still
        // gets its normal touch handling.
        binding.edtUsername.setOnTouchListener(this)
        binding.edtEmail.setOnTouchListener(this)
        binding.edtMobile.setOnTouchListener(this)
        binding.edtReferCode.setOnTouchListener(this)
        binding.edtAddress.setOnTouchListener(this)
        binding.included.toolBarHeadingName.text = getString(R.string.login)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backIconLayout -> {
                onBackPressed()
            }

            R.id.btn_login -> {
                var mobileNumberText = binding.edtMobile.text.toString()
                var userName = binding.edtUsername.text.toString()
                var email = binding.edtEmail.text.toString()
                var referCode = binding.edtReferCode.text.toString()
                var address = binding.edtAddress.text.toString()

                // Login checks only the phone number; name, email and referral code are still read
                // and sent with whatever the fields hold, even while hidden.
                if (isLogin.equals("yes")) {
                    // A non-null result is the error text, which is shown on the field; null means
                    // the number passed.
                    if (CommonUtils.validatePhoneNumber(mobileNumberText) != null) {
                        binding.edtMobile.requestFocus()
                        binding.edtMobile.error = CommonUtils.validatePhoneNumber(mobileNumberText)
                        return
                    }

        presenter.registraionset(this, getNetworkAPI() , InputReg(userName,email,mobileNumberText,
            FirebaseInstanceId.getInstance().token,referCode),"login")

                }else if (isLogin.equals("no")){
                    // Sign-up checks phone, then name, then email, returning at the first failure
                    // so only one field shows an error at a time; the referral code is optional.
                    if (CommonUtils.validatePhoneNumber(mobileNumberText) != null) {
                        binding.edtMobile.requestFocus()
                        binding.edtMobile.error = CommonUtils.validatePhoneNumber(mobileNumberText)
                        return
                    }
                    if (TextUtils.isEmpty(userName)) {
                        binding.edtUsername.requestFocus()
                        binding.edtUsername.error = getString(R.string.entername)
                        return
                    }
                    if (CommonUtils.validateEmail(email) != null) {
                        binding.edtEmail.requestFocus()
                        binding.edtEmail.error = CommonUtils.validateEmail(email)
                        return
                    }
                    presenter.registraionset(this, getNetworkAPI() , InputReg(userName,
                        email,mobileNumberText,FirebaseInstanceId.getInstance().token,referCode),"reg")


                }
                else if(isLogin.equals("guest")){
                    // Guest mode checks only the phone number; name, email and address are sent to
                    // guesreg as typed.
                    if (CommonUtils.validatePhoneNumber(mobileNumberText) != null) {
                        binding.edtMobile.requestFocus()
                        binding.edtMobile.error = CommonUtils.validatePhoneNumber(mobileNumberText)
                        return
                    }else{
                        guesreg()
                    }

                }

            }

            // Toggles between login and sign-up. From guest mode isLogin is "guest", not "yes", so
            // the else branch runs and the screen returns to login mode.
            R.id.signUpId -> {
                if (isLogin.equals("yes")) {
                    binding.included.toolBarHeadingName.text = getString(R.string.signup)
                    binding.edtUsername.visibility = View.VISIBLE
                    binding.edtEmail.visibility = View.VISIBLE
                    binding.edtReferCode.visibility = View.VISIBLE
                    // Address stays hidden in sign-up because InputReg carries no address; only
                    // guest mode sends one.
                    binding.edtAddress.visibility = View.GONE
                    binding.btnLogin.text = getString(R.string.signup)
                    binding.signUpId.text = getString(R.string.login)
                    isLogin = "no"
                } else {
                    binding.included.toolBarHeadingName.text = getString(R.string.login)
                    binding.btnLogin.text = getString(R.string.login)
                    binding.signUpId.text = getString(R.string.new_user_sign_up)
                    binding.edtUsername.visibility = View.GONE
                    binding.edtEmail.visibility = View.GONE
                    binding.edtReferCode.visibility = View.GONE
                    binding.edtAddress.visibility = View.GONE
                    isLogin = "yes"

                }
            }

            // Guest mode changes only field visibility; the heading and button labels stay as they
            // were.
            R.id.guest->{
                isLogin = "guest"
                binding.edtUsername.visibility = View.VISIBLE
                binding.edtEmail.visibility = View.VISIBLE
                binding.edtReferCode.visibility = View.GONE
                binding.edtAddress.visibility = View.VISIBLE
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        // Make the touched field editable and show its cursor
        when (v.id) {
            R.id.edt_username -> {
                binding.edtUsername.isFocusableInTouchMode = true
                binding.edtUsername.isCursorVisible = true
            }

            R.id.edt_email -> {
                binding.edtEmail.isFocusableInTouchMode = true
                binding.edtEmail.isCursorVisible = true
            }

            R.id.edt_mobile -> {
                binding.edtMobile.isFocusableInTouchMode = true
                binding.edtMobile.isCursorVisible = true

            }
            R.id.edt_refer_code -> {
                binding.edtReferCode.isFocusableInTouchMode = true
                binding.edtReferCode.isCursorVisible = true

            }

            R.id.edt_address -> {
                binding.edtAddress.isFocusableInTouchMode = true
                binding.edtAddress.isCursorVisible = true
            }
        }
        return false
    }

    /**
     * Status 1 opens the OTP screen. Otherwise the message is matched exactly against known server
     * strings, including the double space in "Email  Existing", and anything else is shown as
     * received.
     */
    override fun getLoginData(response: RegistrationResponse) {
        // Read when the response arrives, not at submit, so an edit made while the request ran is
        // what reaches the OTP screen.
        var mobileNumberText = binding.edtMobile.text.toString()
        if (response.status == 1) {
            val intent = Intent(this@LoginActivity,Otp_screen::class.java)
            intent.putExtra("mobileNumber", mobileNumberText)
            startActivity(intent)

        } else if (response.msg.equals("Mobile No Existing")){
            Toast.makeText(applicationContext,"Mobile Number Already Registered",Toast.LENGTH_SHORT).show()

        }
        else if (response.msg.equals("Email  Existing")){
            Toast.makeText(applicationContext,"Email is Already Existing",Toast.LENGTH_SHORT).show()

        }
        else{
            Toast.makeText(applicationContext,response.msg,Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Both progress calls use BaseActivity's loader, the same one guesreg shows and hides.
     */
    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
        hideLoading()
    }

    /**
     * Guest registration posts straight to the API and handles the reply here rather than in the
     * presenter.
     */
    private fun guesreg() {

        val internetConnectivity = NetworkUtil.getInstance(this)
        // Without a connection only a toast appears and no request is made.
        if (internetConnectivity.isConnectingToInternet) {
            var mobileNumberText = binding.edtMobile.text.toString()
            var userName = binding.edtUsername.text.toString()
            var email = binding.edtEmail.text.toString()
            var address = binding.edtAddress.text.toString()
            // Keys are name, email, address and mobile; unlike InputReg, no Firebase token or
            // referral code is sent.
            var input = HashMap<String, Any?>()
            input.put("name", userName)
            input.put("email", email)
            input.put("address", address)
            input.put("mobile", mobileNumberText)

            // Hidden again in both callbacks, so the loader does not stay up after success or
            // failure.
            showLoading()
            getNetworkAPI().guestreg(input)
                .enqueue(object : Callback<OtpResponse> {
                    override fun onFailure(call: Call<OtpResponse?>, t: Throwable?) {
                        // A failure is only logged; the user gets no message and stays on the
                        // form.
                        t?.message?.let { Log.v("Response", it) }

                        hideLoading()
                    }

                    override fun onResponse(
                        call: Call<OtpResponse?>,
                        response: Response<OtpResponse?>
                    ) {

                        // Only status 1 stores the credentials and opens the main screen; an
                        // error status or empty body leaves the user on the form.
                        var mData = response.body()
                        hideLoading()
                        if (mData?.status != 1) return

                        // Credentials are saved before the main screen starts so it finds the
                        // session already set.
                        sessionManager.storeUserCredentials(
                            mData?.data?.user_id,mData?.data?.mobile,mData?.data?.name, mData?.data?.user_unique_id)
                        val intent= Intent(this@LoginActivity, MainActivity::class.java)
                        // Clearing the task means Back from the main screen does not return to
                        // this login screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()

                    }

                })


        } else {
            Toast.makeText(this, "NO Internet", Toast.LENGTH_SHORT).show()
        }


    }

}
