// Stand-in for Firebase Messaging's token Store under its obfuscated name (not rebuilt): keeps the token in memory.
package com.google.firebase.messaging;

public final class a_2 {
    private String token;

    public synchronized String getToken() {
        return token;
    }

    public synchronized void saveToken(String value) {
        token = value;
    }
}
