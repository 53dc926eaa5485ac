package com.renrorio.serviceknock.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CommonUtils {
    public static final String SUB_CATEGORY_NAME = "sub_category_name";

    /**
     * Returns null for a valid 10-digit mobile number, else the message to show.
     */
    public static String validatePhoneNumber(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "Enter Mobile Number";
        }
        if (!mobile.matches("[0-9]{10}")) {
            return "Enter Valid Mobile Number";
        }
        return null;
    }

    /**
     * Returns null for a valid email address, else the message to show.
     */
    public static String validateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "Enter Email";
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return "Enter Valid Email";
        }
        return null;
    }

    /**
     * The picture at path as Base64 text, or "" when it cannot be read.
     */
    public static String basecode_convert(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
