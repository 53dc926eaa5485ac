/*
 * Loads the packages for the sub-category in BookingInfo.SuBCat when NetworkUtil reports a
 * connection. Otherwise it shows a short toast and calls no listener method. The request goes
 * through Retrofit's enqueue. showProgress runs before the call and hideProgress after either
 * outcome.
 */
package com.renrorio.serviceknock.more.services.packages

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.renrorio.serviceknock.constant.BookingInfo
import com.renrorio.serviceknock.data.NetworkAPI
import com.renrorio.serviceknock.data.pojo.PackageResponse
import com.renrorio.serviceknock.utils.NetworkUtil

import retrofit2.Call
import retrofit2.Response

class PackageModel : PackageContract.Model {

    override fun callPackages(
        context: Context,
        networkAPI: NetworkAPI,
        onFinishedListener: PackageContract.Model.onFinishListener
    ) {

        if (NetworkUtil.getInstance(context).isConnectingToInternet) {

            val params = HashMap<String, Any>()
            // The package list is keyed by the same "id" value as the service details, read from
            // BookingInfo at call time.
            params["id"] = BookingInfo.SuBCat
            //Call Api
            onFinishedListener.showProgress()
            networkAPI.getPackageDetails(params)
                .enqueue(object : retrofit2.Callback<PackageResponse> {
                    override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>) {
                        val packageResponse =
                            response.body()
                        // Progress is hidden before the body is checked, so even an empty or error
                        // reply clears the loader.
                        onFinishedListener.hideProgress()

                        assert(response.body() != null)
                        // A reply is dropped if its body is null, as with HTTP error statuses, or
                        // if its details are null. The view is only handed packages when details
                        // exist.
                        if (packageResponse != null && packageResponse.details != null) {
                            onFinishedListener.finishedLoading(packageResponse)
                        }
                    }

                    // Failures only log the message and hide progress. The listener's
                    // finishedLoading is not called.
                    override fun onFailure(call: Call<PackageResponse?>, t: Throwable) {
                        t.message?.let { Log.v("Response", it) }
                        onFinishedListener.hideProgress()
                    }

                })
        } else {
            Toast.makeText(context, "NO Internet", Toast.LENGTH_SHORT).show()
        }
    }
}
