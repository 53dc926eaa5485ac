/*
 * Gson model of the sub-category reply: status and msg strings and a data array of Result entries.
 * Each entry has an id, name, detail, status, image, type and category name, all strings.
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategoryResponse {
    @SerializedName("status")
    @Expose
   String status;
    @SerializedName("msg")
    @Expose
    String msg;
    /**
     * Null when the data key is missing, and an empty list when the server sends an empty array.
     */
    @SerializedName("data")
    @Expose
   ArrayList<Result> data;



    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Result> getData() {
        return data;
    }

    /**
     * Result fields are package-private; read them through the getters, which return null for any
     * key missing from that entry's JSON.
     */
    public class Result {
        @SerializedName("tbl_id")
        @Expose
        String tbl_id;
        @SerializedName("name")
        @Expose
        String name;
        @SerializedName("detail")
        @Expose
        String detail;
        @SerializedName("status")
        @Expose
        String status;
        @SerializedName("image")
        @Expose
        String image;
        @SerializedName("type")
        @Expose
        String type;

        public String getImage() {
            return image;
        }

        /**
         * Declared after getImage but mapped the same way, since Gson matches fields by their
         * annotation and not by declaration order.
         */
        @SerializedName("category_name")
        @Expose
        String category_name;


        public String getTbl_id() {
            return tbl_id;
        }

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
