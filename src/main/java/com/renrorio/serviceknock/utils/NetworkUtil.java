/*
 * Reports whether the device has an active, connected network. getInstance builds a new wrapper on
 * every call, holding the application context so that no activity is kept alive. A missing
 * ConnectivityManager counts as offline.
 */
package com.renrorio.serviceknock.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    private final Context context;

    private NetworkUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NetworkUtil getInstance(Context context) {
        return new NetworkUtil(context);
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
