/*
 * Thin wrapper over one private preferences file that every instance opens by the same name, so a
 * value written on one screen can be read on any other. Each getter returns the given default when
 * the key is absent.
 */
package com.veltanor.neurological2019f.modules.common;

import android.content.Context;
import android.content.SharedPreferences;

public class Custom_SharedPreferences {
    private final SharedPreferences preferences;

    public Custom_SharedPreferences(Context context) {
        preferences = context.getSharedPreferences("neurological2019f", Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue) {
        // If the key holds a string, this boolean getter throws ClassCastException. The reverse
        // case fails the same way.
        return preferences.getBoolean(key, defaultValue);
    }

    public void put(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after it already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
