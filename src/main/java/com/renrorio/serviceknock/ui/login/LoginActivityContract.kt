/*
 * Defines the View, Presenter and Model roles for registration and login. A status string passed
 * from the Presenter into the Model chooses which request is sent. The Model reports progress and
 * the RegistrationResponse through OnFinishedListener.
 */
package com.renrorio.serviceknock.ui.login

import android.content.Context
import com.renrorio.serviceknock.array.InputReg
import com.renrorio.serviceknock.data.NetworkAPI
import com.renrorio.serviceknock.data.pojo.RegistrationResponse

interface LoginActivityContract {
    interface Presenter{
        fun registraionset(context: Context, networkAPI: NetworkAPI, inputReg: InputReg, status:String);
    }

    interface Model {
        fun submitRegistraion(context: Context, networkAPI: NetworkAPI, inputReg: InputReg, onFinishedListener: OnFinishedListener,status:String);

        /**
         * The Model calls these; showProgress and hideProgress bracket a request that was actually
         * sent.
         */
        interface OnFinishedListener {
            fun finishedLoading(response: RegistrationResponse?);
            fun showProgress();
            fun hideProgress();
        }

    }

    interface View{
        fun getLoginData(response: RegistrationResponse)
        fun showProgress()
        fun hideProgress()
    }

}
