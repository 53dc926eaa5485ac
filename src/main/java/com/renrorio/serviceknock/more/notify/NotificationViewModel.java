/*
 * Holds a NotiRepository for the activity's lifetime and returns the LiveData it gives for a
 * user's notification request. Each call starts a new request and stores the returned LiveData in
 * the field; that is the repository's single instance.
 */
package com.renrorio.serviceknock.more.notify;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.NotificationResponse;

public class NotificationViewModel extends ViewModel {

    private MutableLiveData<NotificationResponse> notificationResponseMutableLiveData;
    private NotiRepository repository = new NotiRepository();

    MutableLiveData<NotificationResponse> getNotificationResponseMutableLiveData(Context context, NetworkAPI networkAPI, String userid) {
        notificationResponseMutableLiveData = repository.getotificationList(context, networkAPI, userid);


        return notificationResponseMutableLiveData;
    }
}
