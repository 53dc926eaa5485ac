/*
 * Gson model of the offer list reply: a response string and an offers array. Each entry has an id,
 * a name, the offer text, a service category and an image, all as strings.
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OfferResponse {
    @SerializedName("response")
    @Expose
    String response;

    public String getResponse() {
        return response;
    }

    public ArrayList<Offers> getOffers() {
        return offers;
    }

    /**
     * Null if the reply has no offers key, and empty for an empty JSON array.
     */
    @SerializedName("offers")
    @Expose
    ArrayList<Offers> offers;


    public class Offers {
        @SerializedName("offer_id")
        @Expose
        String offer_id;

        @SerializedName("offer_name")
        @Expose
        String offer_name;

        @SerializedName("offer")
        @Expose
        String offer;

        public String getOffer_id() {
            return offer_id;
        }

        public String getOffer_name() {
            return offer_name;
        }

        public String getOffer() {
            return offer;
        }

        public String getService_category() {
            return service_category;
        }

        /**
         * The JSON key contains a space, so only this annotation links it to the field; rename the
         * Java field freely, but keep the quoted key.
         */
        @SerializedName("service category")
        @Expose
        String service_category;

        public String getImage() {
            return image;
        }

        @SerializedName("image")
        @Expose
        String image;

    }
}
