/*
 * Each press of the button sends the typed id and password to the login API on a new background
 * thread. The URL is built on the UI thread from Globar's base URL and login path, with both
 * fields encoded as UTF-8 query values. The worker reads the boolean result field of the JSON
 * answer. True saves isLogin and finishes on the UI thread. False or any exception becomes a
 * MessageDTO posted to CustomHandler under what 1.
 */
package com.veltanor.neurological2019f.views;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.TextView;

import com.veltanor.neurological2019f.R;
import com.veltanor.neurological2019f.model.MessageDTO;
import com.veltanor.neurological2019f.modules.common.CustomHandler;
import com.veltanor.neurological2019f.modules.common.Custom_SharedPreferences;
import com.veltanor.neurological2019f.modules.common.Globar;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Signs in at the server; on success stores "isLogin" and closes, else says why. */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_login);
        Globar globar = new Globar(this);
        Custom_SharedPreferences csp = new Custom_SharedPreferences(this);
        CustomHandler customHandler = new CustomHandler(this);
        TextView id = findViewById(R.id.login_id);
        TextView pw = findViewById(R.id.login_pw);
        findViewById(R.id.login_btn).setOnClickListener(v -> {
            // The fields are read here, on the UI thread, before the worker starts. URLEncoder
            // escapes reserved characters. For example, a password of a&b becomes a%26b, so it
            // cannot split the query.
            String url = globar.baseUrl + globar.urls.get("login")
                    + "?id=" + URLEncoder.encode(id.getText().toString(), StandardCharsets.UTF_8)
                    + "&pw=" + URLEncoder.encode(pw.getText().toString(), StandardCharsets.UTF_8);
            // Network calls may not run on the main thread, so each tap starts a fresh thread.
            // Repeated taps run requests side by side.
            new Thread(() -> {
                MessageDTO refusal;
                try {
                    // If the answer has no result field, get returns null and the call throws. The
                    // catch then turns that into an error dialog.
                    if (globar.getParser(url).getAsJsonObject().get("result").getAsBoolean()) {
                        csp.put("isLogin", true);
                        // finish runs on the UI thread, and the return skips the refusal message
                        // below.
                        runOnUiThread(this::finish);
                        return;
                    }
                    // The server refused the sign-in, so the title and text come from string
                    // resources.
                    refusal = new MessageDTO(getString(R.string.login_fail), getString(R.string.login_fail_detail));
                } catch (Exception e) {
                    // Network, parse and shape errors all end up here, with the exception's text
                    // as the message.
                    refusal = new MessageDTO("Failed to fetch data.(Login Error)", e.toString());
                }
                // what 1 with the DTO as obj is the shape CustomHandler expects. Sending it moves
                // the dialog onto the main thread.
                customHandler.obtainMessage(1, refusal).sendToTarget();
            }).start();
        });
    }
}
