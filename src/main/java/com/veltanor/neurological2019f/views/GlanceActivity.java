/*
 * Shows the activity_glance layout through data binding and does nothing more. The binding that
 * the call returns is not kept.
 */
package com.veltanor.neurological2019f.views;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.veltanor.neurological2019f.R;

public class GlanceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_glance);
    }
}
