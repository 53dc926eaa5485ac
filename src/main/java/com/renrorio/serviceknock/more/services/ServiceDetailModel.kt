/*
 * Fetches service details for the sub-category in BookingInfo.SuBCat, but only when NetworkUtil
 * reports a connection. Without one it shows a short toast and calls no listener method. The
 * request runs asynchronously through Retrofit's enqueue. The listener's showProgress and
 * hideProgress bracket it.
 */
package com.renrorio.serviceknock.more.services

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.renrorio.serviceknock.constant.BookingInfo
import com.renrorio.serviceknock.data.NetworkAPI
import com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse
import com.renrorio.serviceknock.utils.NetworkUtil

import retrofit2.Call
import retrofit2.Response

class ServiceDetailModel : ServiceDetailContract.Model {

    override fun fetchServiceDetails(
        context: Context,
        networkAPI: NetworkAPI,
        onFinishedListener: ServiceDetailContract.Model.OnFinishedListener
    ) {

        if (NetworkUtil.getInstance(context).isConnectingToInternet) {

            val params = HashMap<String, Any>()
            // The API takes the sub-category id under the key "id". The value is read at call
            // time, so BookingInfo.SuBCat must be set before this runs.
            params["id"] = BookingInfo.SuBCat

            onFinishedListener.showProgress()
            networkAPI.getServiceDetails(params).enqueue(object : retrofit2.Callback<ServiceDetailsResponse> {
                override fun onResponse(call: Call<ServiceDetailsResponse>, response: Response<ServiceDetailsResponse>) {
                    val serviceResponse = response.body()
                    // Progress is hidden on every reply, including HTTP error statuses. Their body
                    // is null, so they never reach finishedLoading.
                    onFinishedListener.hideProgress()
                    assert(response.body() != null)
                    if (serviceResponse != null) {
                        onFinishedListener.finishedLoading(serviceResponse)
                    }
                }

                // Network or conversion failures only log the message and hide progress. The view
                // gets no other signal.
                override fun onFailure(call: Call<ServiceDetailsResponse?>, t: Throwable) {
                    t.message?.let { Log.v("Response", it) }
                    onFinishedListener.hideProgress()
                }

            })
        } else {
            Toast.makeText(context, "NO Internet", Toast.LENGTH_SHORT).show()
        }
    }
}
