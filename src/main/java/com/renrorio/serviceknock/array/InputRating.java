package com.renrorio.serviceknock.array;

/**
 * Body of addRate: the field names are the JSON keys. rating is the order id from homeapi, rate
 * the stars.
 */
public class InputRating {
String userid,rating,rate,comment;

    public InputRating(String userid, String rating, String rate, String comment) {
        this.userid = userid;
        this.rating = rating;
        this.rate = rate;
        this.comment = comment;
    }
}
