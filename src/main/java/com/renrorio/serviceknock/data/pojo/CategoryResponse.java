/*
 * Gson model of the home-screen category reply: top-level status, msg and rating strings plus a
 * data object that wraps the category list. The nested classes mirror the JSON nesting, so one
 * category is reached as getData().getCategory().get(i). Each value is kept as a string.
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryResponse {
    @SerializedName("status")
    @Expose
   public String status;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("rating")
    @Expose
    public String rating;
    /**
     * Null when the reply has no data key, so check getData() before reading the categories.
     */
    @SerializedName("data")
    @Expose
    Data data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getRating() {
        return rating;
    }
    public Data getData() {
        return data;
    }

    /**
     * An empty JSON array gives an empty list here, and a missing category key leaves it null.
     */
    public class Data {
       @SerializedName("category")
        @Expose
        public ArrayList<Category> category;

        public ArrayList<Category> getCategory() {
            return category;
        }

        /**
         * Some fields are public and some package-private, but each one has a getter; tbl_id is
         * kept as a string, not a number.
         */
        public class Category {
            @SerializedName("tbl_id")
            @Expose
            String tbl_id;
            @SerializedName("name")
            @Expose
            String name;
            @SerializedName("detail")
            @Expose
            public String detail;
            @SerializedName("status")
            @Expose
            public  String status;
            @SerializedName("imgpath")
            @Expose
            public String imgpath;

            public String getDetail() {
                return detail;
            }

            public String getStatus() {
                return status;
            }

            public String getImgpath() {
                return imgpath;
            }

            public String getTbl_id() {
                return tbl_id;
            }

            public String getName() {
                return name;
            }
        }
    }

}
