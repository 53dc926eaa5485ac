/*
 * Defines the service detail screen's roles. The presenter asks the model to fetch details. The
 * model reports progress and the loaded response through OnFinishedListener. The view shows
 * progress and renders the response.
 */
package com.renrorio.serviceknock.more.services

import android.content.Context

import com.renrorio.serviceknock.data.NetworkAPI
import com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse

interface ServiceDetailContract {

    interface Model {
        fun fetchServiceDetails(context: Context, networkAPI: NetworkAPI, onFinishedListener: OnFinishedListener)

        /**
         * The model calls showProgress before a request, hideProgress once it ends, and
         * finishedLoading only with a non-null body.
         */
        interface OnFinishedListener {
            fun showProgress()
            fun hideProgress()
            fun finishedLoading(serviceDetailsResponse: ServiceDetailsResponse)
        }
    }

    interface View {
        fun updateView(serviceDetailsResponse: ServiceDetailsResponse)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter {
        fun getServiceDetails(context: Context, networkAPI: NetworkAPI)
    }
}
