/*
 * Fetches the user's notification list with an asynchronous network call and publishes the result
 * through one LiveData held by the repository. A reply posts its body, which may be null; a
 * failure or a missing connection posts null. The same LiveData object is returned on every call,
 * so a later request posts to observers that are already attached.
 */
package com.renrorio.serviceknock.more.notify;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.NotificationResponse;
import com.renrorio.serviceknock.utils.NetworkUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotiRepository {

    private MutableLiveData<NotificationResponse> notificationResponseMutableLiveData = new MutableLiveData<>();

    MutableLiveData<NotificationResponse> getotificationList(Context context, NetworkAPI networkAPI, String userid) {
        if (NetworkUtil.getInstance(context).isConnectingToInternet()) {

                HashMap<String, Object> map = new HashMap<>();
                // The request body is a one-entry map keyed "userid".
                map.put("userid", userid);

                Call<NotificationResponse> call;

                call = networkAPI.notificationlist(map);

                call.enqueue(new Callback<NotificationResponse>() {

                    @Override
                    public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                        NotificationResponse notificationResponse = response.body();
                        // postValue is used because the callback may run off the main thread, and
                        // observers receive the value on the main thread. A reply without a body,
                        // such as an error status, posts null.
                        notificationResponseMutableLiveData.postValue(notificationResponse);
                    }

                    @Override
                    public void onFailure(Call<NotificationResponse> call, Throwable t) {
                        Log.v("Response", String.valueOf(t.getMessage()));
                        notificationResponseMutableLiveData.postValue(null);
                    }

                });

        } else {
            Toast.makeText(context, "NO Internet", Toast.LENGTH_SHORT).show();
            // When offline, null is posted as for a failure, so the loading indicator is hidden.
            notificationResponseMutableLiveData.postValue(null);
        }
        return notificationResponseMutableLiveData;

    }
}
