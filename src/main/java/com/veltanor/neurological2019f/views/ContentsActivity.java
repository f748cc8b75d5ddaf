/*
 * Builds its layout in code: a vertical column with a FrameLayout on top and a WebView below it.
 * The top bar goes into that frame through Globar.addBar, and the web view loads a page named by
 * the intent.
 */
package com.veltanor.neurological2019f.views;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.veltanor.neurological2019f.R;
import com.veltanor.neurological2019f.modules.common.Globar;

/** Shows baseUrl + the "paramUrl" extra under the content top bar ("content") or the sub top bar. */
public class ContentsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Globar globar = new Globar(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout top = new FrameLayout(this);
        // The id must be set before addBar runs, because the fragment transaction finds its
        // container by this id.
        top.setId(R.id.topV);
        root.addView(top);
        WebView web = new WebView(this);
        root.addView(web);
        setContentView(root);
        // If the "content" extra is missing it counts as false, so those callers get the sub top
        // bar.
        globar.addBar(this, R.id.topV, getIntent().getBooleanExtra("content", false)
                ? R.layout.fragment_content_top : R.layout.fragment_sub_top);
        // If the paramUrl extra is absent, getStringExtra returns null and the loaded URL ends in
        // the text null.
        web.loadUrl(globar.baseUrl + getIntent().getStringExtra("paramUrl"));
    }
}
