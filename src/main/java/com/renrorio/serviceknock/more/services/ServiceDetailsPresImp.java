/*
 * Presenter for service details. getServiceDetails hands this presenter to ServiceDetailModel as
 * its finish listener, so the model's progress and result callbacks come straight back here. The
 * presenter keeps no data of its own, and each callback simply forwards to the view, ending in
 * updateView.
 */
package com.renrorio.serviceknock.more.services;

import android.content.Context;

import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse;

public class ServiceDetailsPresImp implements ServiceDetailContract.Presenter, ServiceDetailContract.Model.OnFinishedListener{

    public ServiceDetailContract.View view;

    private ServiceDetailModel model;

    ServiceDetailsPresImp(ServiceDetailContract.View view) {
        this.view = view;
        this.model = new ServiceDetailModel();
    }

    @Override
    public void getServiceDetails(Context context , NetworkAPI networkAPI) {
        model.fetchServiceDetails(context, networkAPI, this);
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
    public void finishedLoading(ServiceDetailsResponse serviceDetails) {
        view.updateView(serviceDetails);
    }

}
