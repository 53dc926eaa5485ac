/*
 * Defines the roles for loading service packages. The presenter asks the model, and the model
 * reports through onFinishListener with progress calls around the request. The view shows progress
 * and then the packages.
 */
package com.renrorio.serviceknock.more.services.packages

import android.content.Context

import com.renrorio.serviceknock.data.NetworkAPI
import com.renrorio.serviceknock.data.pojo.PackageResponse

interface PackageContract {

    interface Model {
        fun callPackages(
            context: Context,
            networkAPI: NetworkAPI,
            onFinishedListener: onFinishListener
        )

        interface onFinishListener {
            fun showProgress()
            // Called only with a response whose details are present.
            fun finishedLoading(packageDetails: PackageResponse)
            fun hideProgress()
        }
    }

    interface View {
        fun showProgress()
        fun hideProgress()
        fun showPackages(packageDetails: PackageResponse)
    }

    interface Presenter {
        fun getPackages(context: Context, networkAPI: NetworkAPI)
    }
}
