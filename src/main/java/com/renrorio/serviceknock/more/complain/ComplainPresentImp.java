/*
 * Passes a view's complaint request to a ComplainModel and forwards the model's finished callback
 * to the view. It serves as the model's listener. Its progress callbacks have empty bodies, so the
 * view's loading methods are not reached through this path.
 */
package com.renrorio.serviceknock.more.complain;

import android.content.Context;

import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.InputReport;

public class ComplainPresentImp  implements ComplainContract.Presenter, ComplainContract.Model.OnFinishedListener{
  ComplainContract.view view;
  ComplainModel model;

  public ComplainPresentImp(ComplainContract.view view){
    this.view = view;
      model = new ComplainModel(this);
  }

  @Override
  public void finished() {
    view.finished();

  }

  @Override public void requestComplain(Context context, NetworkAPI networkAPI, InputReport report) {
    model.submitComplain(context,networkAPI,report,this);

  }

  @Override public void hideProgress() {
  }

  @Override public void showProgress() {
  }
}
