package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to login, registration, ratings and complaints. status 1 means done; msg says why not.
 */
public class RegistrationResponse {
    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("msg")
    @Expose
    String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
