/*
 * Sends a complaint report to the server asynchronously and tells the listener passed in about
 * progress and completion. The connection is checked first; when offline, only a toast is shown
 * and the listener is never called. When online, showProgress is called before the call is queued,
 * and hideProgress is called after any reply or failure.
 */
package com.renrorio.serviceknock.more.complain;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.InputReport;
import com.renrorio.serviceknock.data.pojo.RegistrationResponse;
import com.renrorio.serviceknock.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainModel implements ComplainContract.Model {

  /**
   * The presenter argument is not kept; each call gets its listener as a parameter instead.
   */
  public ComplainModel(ComplainPresentImp complainPresentImp) {
  }

  @Override public void submitComplain(Context context, NetworkAPI networkAPI, InputReport report,
      ComplainContract.Model.OnFinishedListener onFinishedListener) {
    Call<RegistrationResponse> call;


      if (NetworkUtil.getInstance(context).isConnectingToInternet()) {
        onFinishedListener.showProgress();
        call = networkAPI.addComplain(report);

        call.enqueue(new Callback<RegistrationResponse>() {
          @Override
          public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {

            // A reply without a body (an error status) leaves the screen open, as a failure does.
            // Any other reply is treated as sent: a toast is shown, then finished() is called.
            RegistrationResponse complainResponse = response.body();
            onFinishedListener.hideProgress();
            if (complainResponse == null) return;

            Toast.makeText(context,"Your Complain is send Successfully..Please Wait one of our executive will contact you",Toast.LENGTH_SHORT).show();

            onFinishedListener.finished();


          }

          @Override
          public void onFailure(Call<RegistrationResponse> call, Throwable t) {
            // A network or parsing failure is only logged. The listener gets hideProgress but
            // never finished, so the screen stays open.
            Log.v("Response", String.valueOf(t.getMessage()));
            onFinishedListener.hideProgress();
          }
        });

      }else {
        Toast.makeText(context, "NO Internet", Toast.LENGTH_SHORT).show();
      }

  }
}
