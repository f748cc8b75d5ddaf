// Stand-in for the networking library (com.amitshekhar.android:android-networking is not served here).
package com.androidnetworking.common;

public enum Priority {
    LOW
}
