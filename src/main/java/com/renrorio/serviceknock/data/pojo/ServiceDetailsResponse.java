/*
 * Gson model of the service detail reply, holding two separate lists. One holds sub-category
 * entries with name, detail, type and image path. The other holds rating entries with a rating,
 * name, profile and feedback text.
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceDetailsResponse {
    @SerializedName("subacategory_details")
    @Expose
    private ArrayList<Subacategory_details>  subacategory_details;

    @SerializedName("rating_details")
    @Expose
    ArrayList<Rating_details> rating_details;

    /**
     * Returns the list Gson built as is, or null if the key was absent; no copy is made, so
     * changes made by callers show up here.
     */
    public ArrayList<ServiceDetailsResponse.Rating_details> getRating_details() {
        return rating_details;
    }

    public ArrayList<ServiceDetailsResponse.Subacategory_details> getSubacategory_details() {
        return subacategory_details;
    }

    public class Subacategory_details {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("detail")
        @Expose
        private String detail;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("imgpath")
        @Expose
        private String imgpath;

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getType() {
            return type;
        }

        public String getImgpath() {
            return imgpath;
        }
    }

    public class Rating_details {
        @SerializedName("rating")
        @Expose
        private String rating;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("profile")
        @Expose
        private String profile;
        /**
         * The key feedaback is spelled this way in the annotation, field and getter alike, and the
         * annotation string must match the reply.
         */
        @SerializedName("feedaback")
        @Expose
        private String feedaback;

        /**
         * rating is a string, so it must be parsed before averaging it or drawing stars.
         */
        public String getRating() {
            return rating;
        }

        public String getFeedaback() {
            return feedaback;
        }

        public String getName() {
            return name;
        }

        public String getProfile() {
            return profile;
        }
    }
}
