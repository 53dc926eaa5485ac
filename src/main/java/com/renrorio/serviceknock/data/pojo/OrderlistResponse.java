/*
 * Gson model of the booking history reply: a response string and a data array of orders. Each
 * order carries its date and time, contact details, package, address, price breakdown, payment and
 * status fields, plus a nested vendor object. Every value is a string. The outer and nested
 * classes implement Serializable, so an order can be passed on through Java serialization.
 */
package com.renrorio.serviceknock.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data and Vendor_details are inner classes, not static ones, so each holds a reference to its
 * enclosing instance. Java serialization writes that instance too when it is set, which requires
 * every enclosing class here to be Serializable as well.
 */
public class OrderlistResponse implements Serializable {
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

    public class Data implements Serializable {
        @SerializedName("order_id")
        @Expose
        public String orderId;
        @SerializedName("order_date")
        @Expose
        public String orderDate;
        @SerializedName("order_time")
        @Expose
        public String orderTime;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("mobile")
        @Expose
        public String mobile;
        @SerializedName("package_name")
        @Expose
        public String packageName;
        @SerializedName("address")
        @Expose
        public String address;
        /**
         * Selling price, extra charge, discount, offer discount and total all arrive as strings;
         * an empty or non-numeric value fails when parsed, so guard any arithmetic.
         */
        @SerializedName("selling_price")
        @Expose
        public String sellingPrice;
        @SerializedName("extra_charge")
        @Expose
        public String extraCharge;
        @SerializedName("discount_price")
        @Expose
        public String discountPrice;
        /**
         * The field name differs from its key offer_discout; only the annotation ties them, so
         * changing the quoted key leaves the field null.
         */
        @SerializedName("offer_discout")
        @Expose
        public String offerDiscout;
        @SerializedName("total_price")
        @Expose
        public String totalPrice;
        /**
         * Payment mode, payment status, completion state and booking state are free strings; this
         * class defines no allowed values for them.
         */
        @SerializedName("payment_mode")
        @Expose
        public String paymentMode;
        @SerializedName("payment_status")
        @Expose
        public String paymentStatus;
        @SerializedName("completed_status")
        @Expose
        public String completedStatus;
        @SerializedName("coupen_code")
        @Expose
        public String coupenCode;
        @SerializedName("booking_status")
        @Expose
        public String bookingStatus;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getAddress() {
            return address;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getExtraCharge() {
            return extraCharge;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getOfferDiscout() {
            return offerDiscout;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getCompletedStatus() {
            return completedStatus;
        }

        public String getCoupenCode() {
            return coupenCode;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        /**
         * Null when the order has no vendor_details key, so check it before calling the vendor
         * getters.
         */
        @SerializedName("vendor_details")
        @Expose
        Vendor_details vendor_details;

        public Vendor_details getVendor_details() {
            return vendor_details;
        }

        /**
         * Vendor id, name, phone and profile are package-private strings that are read only
         * through these getters.
         */
        public class Vendor_details implements Serializable{
            @SerializedName("vendor_id")
            @Expose
            String vendor_id;

            public String getVendor_name() {
                return vendor_name;
            }

            public String getVendor_id() {
                return vendor_id;
            }

            public String getVendor_phone() {
                return vendor_phone;
            }

            public String getVendor_profile() {
                return vendor_profile;
            }

            @SerializedName("vendor_name")
            @Expose
            String vendor_name;
            @SerializedName("vendor_phone")
            @Expose
            String vendor_phone;
            @SerializedName("vendor_profile")
            @Expose
            String vendor_profile;

        }
    }
}
