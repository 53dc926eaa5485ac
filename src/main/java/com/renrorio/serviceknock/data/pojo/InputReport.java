package com.renrorio.serviceknock.data.pojo;

/**
 * Body of addComplain: the field names are the JSON keys. type is "normal" for general help and
 * "report" for a complaint about one order.
 */
public class InputReport {
    String userid, order_id, email, mobile, address, complain, type;

    public InputReport(String userid, String order_id, String email, String mobile, String address, String complain, String type) {
        this.userid = userid;
        this.order_id = order_id;
        this.email = email;
        this.mobile = mobile;
        this.address = address;
        this.complain = complain;
        this.type = type;
    }

    public void setComplain(String complain) {
        this.complain = complain;
    }
}
