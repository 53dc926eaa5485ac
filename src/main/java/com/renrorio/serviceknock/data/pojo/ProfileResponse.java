package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to getprofile and editprofile. success is the text shown after an edit; profile is the
 * picture's URL, "" when there is none.
 */
public class ProfileResponse {
    @SerializedName("success")
    @Expose
    String success;
    @SerializedName("data")
    @Expose
    Data data;

    public String getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("name")
        @Expose
        String name;
        @SerializedName("mobile")
        @Expose
        String mobile;
        @SerializedName("email")
        @Expose
        String email;
        @SerializedName("profile")
        @Expose
        String profile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getProfile() {
            return profile;
        }
    }
}
