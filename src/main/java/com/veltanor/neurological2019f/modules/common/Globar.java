/*
 * Holds the app's shared settings and helpers: the server base URL, relative API paths looked up
 * by name, the page for each menu position, sizing by screen height, a blocking JSON fetch, the
 * move to the login screen, and adding top or bottom bars as BarFragments. Callers build full URLs
 * by joining baseUrl with an entry from urls or mainUrls. Each screen builds its own instance, and
 * no member here is static.
 */
package com.veltanor.neurological2019f.modules.common;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.veltanor.neurological2019f.R;
import com.veltanor.neurological2019f.views.BarFragment;
import com.veltanor.neurological2019f.views.LoginActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class Globar {
    /**
     * It ends with a slash, which every relative path below depends on, since callers join the two
     * strings directly.
     */
    public String baseUrl = "http://neuro2019.example/";
    public String code = "neuro2019f";
    /**
     * Entries are fetched by key elsewhere. For example, urls.get("login") gives api/login.php. A
     * renamed key returns null, and string joining then puts the text null into the URL.
     */
    public HashMap<String, String> urls = new HashMap<>();
    /** The page each menu grid position opens, by position (1 and 8 open their own screens). */
    public String[] mainUrls = {
            "welcome.php", "glance.php", "schedule.php", "program.php", "abstracts.php",
            "speakers.php", "venue.php", "sponsors.php", "photos.php"};
    private final Context context;

    public Globar(Context context) {
        this.context = context;
        urls.put("getNoti", "api/getNoti.php");
        urls.put("setToken", "api/setToken.php");
        urls.put("notiView", "noti/view.php");
        urls.put("login", "api/login.php");
    }

    /** The given percentage of the screen's height, in pixels. */
    public int y(int percent) {
        // It multiplies before it divides to keep precision, and the result is rounded down. For a
        // 1920-pixel screen, y(95) gives 1920*95/100 = 1824.
        return context.getResources().getDisplayMetrics().heightPixels * percent / 100;
    }

    /** Fetches url and parses its JSON answer; blocks, so call it off the main thread. */
    public JsonElement getParser(String url) throws IOException {
        // The stream is closed even when parsing throws. Network failures come out as IOException,
        // and parse failures come out as unchecked Gson exceptions, so callers should catch
        // broadly.
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    public void loginMove(Activity activity) {
        // The enter animation slides the login screen in. The 0 gives the current screen no exit
        // animation.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // This only takes effect when it follows startActivity directly, as it does here.
        activity.overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
    }

    public void addFragmentTopV(Context context) {
        // Top and bottom bars differ only in their container id and their layout.
        addBar(context, R.id.topV, R.layout.fragment_top);
    }

    public void addFragment_BottomV(Context context) {
        addBar(context, R.id.bottomV, R.layout.fragment_bottom);
    }

    public void addBar(Context context, int containerId, int layoutId) {
        // The layout id travels in the fragment's arguments, so BarFragment can inflate it again
        // if the system recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(BarFragment.LAYOUT, layoutId);
        Fragment bar = new BarFragment();
        // Next, context must be an Activity. commit only schedules the transaction, so the bar's
        // view exists after the main thread runs it.
        bar.setArguments(args);
        ((Activity) context).getFragmentManager().beginTransaction().add(containerId, bar).commit();
    }
}
