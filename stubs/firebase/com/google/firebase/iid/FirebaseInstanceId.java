/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId, which needs the maker's
 * project credentials and Google's servers and cannot run here. It hands out one random token
 * per process, as an install's id would be.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
