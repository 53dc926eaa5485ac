package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to coupen_code. status 1 means the coupon applies and discount is its amount; otherwise
 * msg says why not.
 */
public class CouponResponse {
    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("msg")
    @Expose
    String msg;
    @SerializedName("discount")
    @Expose
    String discount;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDiscount() {
        return discount;
    }
}
