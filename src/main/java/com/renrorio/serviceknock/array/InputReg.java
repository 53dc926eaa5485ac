/*
 * Holds the five registration values passed to the constructor and exposes them through getters;
 * NetworkAPI.postRegistraion sends an instance whole as its request body.
 */
package com.renrorio.serviceknock.array;

public class InputReg {
/**
 * These fields are package-private and not final, so classes in this package can still change them
 * after construction.
 */
String name,email,mobile,firebase_token,referral;

    public InputReg(String name, String email, String mobile, String firebase_token, String referral) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.firebase_token = firebase_token;
        this.referral= referral;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFirebase_token() {
        return firebase_token;
    }

    public String getReferral() {
        return referral;
    }
}
