/*
 * Connects a login view to a LoginModel: registraionset hands the request to the model with this
 * object as the listener. The model's progress and finished callbacks then come back here and are
 * passed straight on to the view.
 */
package com.renrorio.serviceknock.ui.login;

import android.content.Context;

import com.renrorio.serviceknock.array.InputReg;
import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.RegistrationResponse;

public class LoginPresentImp implements LoginActivityContract.Presenter, LoginActivityContract.Model.OnFinishedListener {
    public LoginActivityContract.View view;
    private LoginModel model;

    LoginPresentImp(LoginActivityContract.View view) {
        model = new LoginModel();
        this.view = view;
    }

    @Override
    public void showProgress() {
        view.showProgress();
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void finishedLoading(RegistrationResponse registrationResponse) {
        view.getLoginData(registrationResponse);
    }

    @Override
    public void registraionset(Context context, NetworkAPI networkAPI, InputReg inputReg, String status) {
        // Passing this as the listener is what routes the model's result back to the view through
        // finishedLoading.
        model.submitRegistraion(context, networkAPI, inputReg, this,status);
    }


}
