/*
 * Gson fills the fields from the JSON keys named in SerializedName. data is null when the reply
 * has no data object, and status stays 0 when the key is absent, which reads as not verified.
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to otpVerify and guestreg. status 1 means verified; data is the signed-in user.
 */
public class OtpResponse {
    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("data")
    @Expose
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The signed-in user's fields; each getter returns the raw string, or null when that key was
     * missing from the reply.
     */
    public class Data {
        @SerializedName("user_id")
        @Expose
        String user_id;
        @SerializedName("mobile")
        @Expose
        String mobile;
        @SerializedName("name")
        @Expose
        String name;
        @SerializedName("user_unique_id")
        @Expose
        String user_unique_id;

        public String getUser_id() {
            return user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getUser_unique_id() {
            return user_unique_id;
        }
    }
}
