/*
 * Sends a registration or login request with Retrofit and reports back through OnFinishedListener.
 * Progress is shown before the call is queued and hidden when it answers, whether it succeeds or
 * fails.
 */
package com.renrorio.serviceknock.ui.login

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.renrorio.serviceknock.array.InputReg
import com.renrorio.serviceknock.data.NetworkAPI
import com.renrorio.serviceknock.data.pojo.RegistrationResponse
import com.renrorio.serviceknock.utils.NetworkUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginModel : LoginActivityContract.Model {
    override fun submitRegistraion(
        context: Context,
        networkAPI: NetworkAPI,
        inputReg: InputReg,
        onFinishedListener: LoginActivityContract.Model.OnFinishedListener,
        status:String
    ) {

        val instance: NetworkUtil = NetworkUtil.getInstance(context)
        // Offline, it only shows a toast and makes no listener calls at all.
        if (instance.isConnectingToInternet()) {
            var call: Call<RegistrationResponse>
            // The map holds only the mobile number. It is built in both cases but used only by the
            // login call.
            var params: HashMap<String, Any> = HashMap<String, Any>();
            params.put("mobile", inputReg.mobile)

            onFinishedListener.showProgress()
            // Only the exact string "reg" sends the whole InputReg as a registration. Any other
            // status logs in with just the mobile number.
            call = if(status.equals("reg")){
                networkAPI.postRegistraion(inputReg)
            }
            else{
                networkAPI.login(params)
            }
            call.enqueue(object : Callback<RegistrationResponse> {

                override fun onResponse(
                    call: Call<RegistrationResponse?>,
                    response: Response<RegistrationResponse?>
                ) {
                    // Retrofit gives a null body for unsuccessful responses; in that case progress
                    // is hidden but finishedLoading is never called.
                    val fullDetails = response.body()
                    onFinishedListener.hideProgress()
                    fullDetails?.let {
                        onFinishedListener.finishedLoading(it)
                    }

                }

                // On a network failure the message is logged and progress is hidden, and
                // finishedLoading is not called.
                override fun onFailure(call: Call<RegistrationResponse?>, t: Throwable) {
                    t.message?.let { Log.v("Response", it) }
                    onFinishedListener.hideProgress()
                }
            })
        }
        else {
            Toast.makeText(context,"NO Internet",Toast.LENGTH_SHORT).show()
        }

    }
}
