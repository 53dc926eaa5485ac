/*
 * Gson model of package details: a response string and a details array. Each package has an id,
 * name, price, selling price, description, a list of image objects and a list of offers. The
 * nested classes mirror the JSON, so one image string is read as
 * getDetails().get(i).getImage().get(j).getImage1().
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PackageResponse {

    @SerializedName("response")
    @Expose
    String response;
    @SerializedName("details")
    @Expose
    ArrayList<Details> details;

    public String getResponse() {
        return response;
    }

    public ArrayList<Details> getDetails() {
        return details;
    }

    public class Details {
        /**
         * The fields are private with getters only; Gson sets them by reflection, so no setters or
         * constructor are needed.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * price and selling_price are separate strings, and this class does not choose which one
         * is shown or charged.
         */
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("detail")
        @Expose
        private String detail;
        @SerializedName("selling_price")
        @Expose
        private String selling_price;
        /**
         * Both lists are null when their key is missing and empty when the server sends an empty
         * array.
         */
        @SerializedName("image")
        @Expose
        ArrayList<Image> image;
        @SerializedName("offer_array")
        @Expose
        ArrayList<Offer_array> offer_array;

        public ArrayList<Image> getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getDetail() {
            return detail;
        }

        public String getSelling_price() {
            return selling_price;
        }

        public ArrayList<Offer_array> getOffer_array() {
            return offer_array;
        }

        /**
         * Each element pairs an offer id and name with its offer value, all as strings.
         */
        public class Offer_array {
            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("offer")
            @Expose
            private String offer;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOffer() {
                return offer;
            }

        }

        /**
         * Each Image wraps one string under the JSON key image, and getImage1 is its only getter.
         */
        public class Image {
            @SerializedName("image")
            @Expose
            private String image;

            public String getImage1() {
                return image;
            }

        }
    }
}
