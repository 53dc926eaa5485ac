/*
 * Gson model of the notification list reply: a response string and a data array whose entries
 * carry an id, a message and a date, all as strings.
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationResponse {
    @SerializedName("response")
    @Expose
    String response;
    @SerializedName("data")
    @Expose
    ArrayList<Data> data;

    public String getResponse() {
        return response;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * date holds the raw string from the server; no parsing or time zone handling happens here.
     */
    public class Data {
        @SerializedName("notification_id")
        @Expose
        String notification_id;
        @SerializedName("message")
        @Expose
        String message;

        public String getNotification_id() {
            return notification_id;
        }

        public String getMessage() {
            return message;
        }

        public String getDate() {
            return date;
        }

        @SerializedName("date")
        @Expose
        String date;

    }
}
