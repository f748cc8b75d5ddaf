// Stand-in for the networking library (com.amitshekhar.android:android-networking is not served here).
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
