/*
 * Shows the signed-in user's notifications in a vertical list. On create it shows the loading
 * indicator, asks the view model for the list and observes the returned LiveData with this
 * activity as lifecycle owner. Each value that arrives hides the indicator. If the value is not
 * null, it replaces the list's adapter with one built from the response data.
 */
package com.renrorio.serviceknock.more.notify;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.adapter.AdapterNotification;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.databinding.NotificationlistBinding;

public class NotificationActivity extends BaseActivity {
        NotificationlistBinding binding;
        NotificationViewModel notificationViewModel;

        @Override protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                binding = DataBindingUtil.setContentView(this, R.layout.notificationlist);
                showtoolbar(binding.included.toolbar, "Notification List");
                // The view model is scoped to this activity and survives configuration changes,
                // but onCreate still requests the list again each time it runs.
                notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);


                notificationList();
        }

        private void notificationList() {
                showLoading();

                notificationViewModel.getNotificationResponseMutableLiveData(this, networkAPI,
                    sessionManager.getUserID())
                    .observe(this, response -> {
                          hideLoading();

                            // Null means the request failed, returned no body or was not sent
                            // (offline). The list is then left as it was.
                            if (response != null) {

                                    AdapterNotification adapterNotification =
                                            new AdapterNotification(
                                            response.getData(),this);
                                    // The layout manager, animator and adapter are set anew for
                                    // each value, so a later value replaces the whole list rather
                                    // than adding to it.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                    binding.recycleView.setLayoutManager(linearLayoutManager);
                                    binding.recycleView.setItemAnimator(
                                            new DefaultItemAnimator());
                                    binding.recycleView.setAdapter(adapterNotification);

                            }
                    });

        }
}
