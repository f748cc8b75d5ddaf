// Stand-in for the networking library (com.amitshekhar.android:android-networking is not served here).
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    public static ANRequest get(String url) {
        return new ANRequest(url);
    }
}
