/*
 * Gson-mapped reply to the cart and order-placement calls, holding response, cart_id and total,
 * all as strings, so the caller must parse total before doing arithmetic.
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartResponse {
    @SerializedName("response")
    @Expose
    String response;

    public String getResponse() {
        return response;
    }

    public String getCart_id() {
        return cart_id;
    }

    @SerializedName("cart_id")
    @Expose
    String cart_id;

    public String getTotal() {
        return total;
    }

    @SerializedName("total")
    @Expose
    String total;

}
