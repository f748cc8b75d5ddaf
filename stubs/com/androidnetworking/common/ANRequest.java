// Stand-in for the networking library (com.amitshekhar.android:android-networking is not served here).
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** A GET request: its query is encoded here, it runs on its own thread and answers on the main one. */
public class ANRequest {
    private final StringBuilder url;
    private char separator = '?';

    public ANRequest(String url) {
        this.url = new StringBuilder(url);
    }

    public ANRequest addQueryParameter(String key, String value) {
        url.append(separator).append(URLEncoder.encode(key, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        separator = '&';
        return this;
    }

    /**
     * Priority is ignored here, unlike the library, which orders requests by it.
     */
    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public void getAsString(StringRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                // Non-2xx gives an ANError holding only a message, unlike the library's, which
                // also carries code and body.
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                try (InputStream in = connection.getInputStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    main.post(() -> listener.onResponse(body));
                }
            } catch (IOException e) {
                ANError error = new ANError(e.toString());
                main.post(() -> listener.onError(error));
            }
        }).start();
    }
}
