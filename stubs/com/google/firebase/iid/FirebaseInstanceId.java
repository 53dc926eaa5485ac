// Plain stand-in for a cloud service: Firebase's FirebaseInstanceId, giving a per-install token
// (a random UUID made once per process) instead of one from Firebase's servers.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final String TOKEN = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() { return INSTANCE; }

    public String getToken() { return TOKEN; }
}
