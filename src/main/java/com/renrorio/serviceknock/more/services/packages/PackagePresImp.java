/*
 * Presenter for packages. getPackages asks PackageModel to make the call with this presenter as
 * its listener. The model's showProgress, hideProgress and finishedLoading callbacks are passed on
 * unchanged to the view, and the result ends in showPackages.
 */
package com.renrorio.serviceknock.more.services.packages;

import android.content.Context;

import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.PackageResponse;

public class PackagePresImp implements PackageContract.Presenter, PackageContract.Model.onFinishListener{
    public PackageContract.View view;

    private PackageModel model;

    PackagePresImp(PackageContract.View view){
        this.view = view;
        model = new PackageModel();
    }

    @Override
    public void getPackages(Context context , NetworkAPI networkAPI) {
        // Passes itself so the model can report back once the asynchronous call completes.
        model.callPackages(context, networkAPI, this);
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
    public void finishedLoading(PackageResponse packageResponse) {
        view.showPackages(packageResponse);
    }
}
