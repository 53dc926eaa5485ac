/*
 * Declares the three roles of the complaint screen. The view shows progress and closes, the
 * presenter is what the view calls to submit, and the model sends the report and answers back
 * through OnFinishedListener.
 */
package com.renrorio.serviceknock.more.complain;

import android.content.Context;

import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.InputReport;

public interface ComplainContract {
  interface Model {
    interface OnFinishedListener {
      void finished();

      void hideProgress();

      void showProgress();
    }

    void submitComplain(Context context, NetworkAPI networkAPI, InputReport report,
        ComplainContract.Model.OnFinishedListener onFinishedListener);
  }

  interface view {
    void finished();

    void hideLoading();

    void showLoading();
  }

  interface Presenter {

    void requestComplain(Context context, NetworkAPI networkAPI, InputReport report);
  }
}
