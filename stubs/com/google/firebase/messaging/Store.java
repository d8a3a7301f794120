// Stand-in for Firebase Messaging's token Store (not rebuilt): keeps the token in memory.
package com.google.firebase.messaging;

public final class Store {
    private String token;

    public synchronized String getToken() {
        return token;
    }

    public synchronized void saveToken(String value) {
        token = value;
    }
}
