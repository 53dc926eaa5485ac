/*
 * Keeps a signed-in user's identity and a login flag in the app's private SharedPreferences file,
 * named after the package. One shared instance, created by the first getInstance call, reuses a
 * single editor for every write. Storing credentials also marks the user logged in, and clearing
 * removes everything, including that flag.
 */
package com.renrorio.serviceknock.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    @SuppressLint("StaticFieldLeak")
    private static SessionManager sessionManager;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreference;
    private static final String USER_ID = "userID";
    private static final String USER_NAME = "username";
    private static final String MOBILE_NUMBER = "mobileNumber";
    private static final String UNIQE_ID = "uniqe_id";
    private static final String IS_LOGIN = "isLogin";

    public SessionManager(Context context){
        sharedPreference = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = sharedPreference.edit();
    }

    /**
     * Only the first call's context opens the preferences; contexts passed later are ignored.
     */
    public static SessionManager getInstance(Context context){
        if (sessionManager == null){
            sessionManager = new SessionManager(context);
        }
        return sessionManager;
    }

    public  void userLoggedIn(){
        editor.putBoolean(IS_LOGIN, true);
        // commit writes synchronously, so the flag is saved before this returns.
        editor.commit();
    }

    public boolean isUserLoggedIn(){
        return sharedPreference.getBoolean(IS_LOGIN, false);
    }

    /**
     * A missing key reads as an empty string, not null, as before any login or after clearing.
     */
    public String getUserID(){
        return sharedPreference.getString(USER_ID, "");
    }

    public String getUserMobileNumber(){
        return sharedPreference.getString(MOBILE_NUMBER, "");
    }

    public String getUserName(){
        return sharedPreference.getString(USER_NAME, "");
    }

    public String getUniqeID(){
        return sharedPreference.getString(UNIQE_ID, "");
    }

    public void storeUserCredentials(String userID, String mobileNumber, String username, String uniqeID){
        editor.putString(USER_ID, userID);
        editor.putString(MOBILE_NUMBER, mobileNumber);
        editor.putString(USER_NAME, username);
        editor.putString(UNIQE_ID, uniqeID);
        // The strings are committed first, then the login flag in a second commit through
        // userLoggedIn.
        editor.commit();

        userLoggedIn();
    }

    public void clearUserCredentials(){
        // Removes every key in this preferences file, not just the four credentials, so
        // isUserLoggedIn afterwards returns false.
        editor.clear();
        editor.commit();
    }
}
