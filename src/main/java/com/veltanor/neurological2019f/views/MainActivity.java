/*
 * The main menu screen. The first time it runs, it stores a random UUID as the device id. It then
 * binds activity_main and hands the binding to a MainViewModel, which it keeps in a public field.
 * On every resume it calls reSetting and then tokenResume on that view model.
 */
package com.veltanor.neurological2019f.views;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.veltanor.neurological2019f.R;
import com.veltanor.neurological2019f.databinding.ActivityMainBinding;
import com.veltanor.neurological2019f.modules.common.Custom_SharedPreferences;
import com.veltanor.neurological2019f.viewmodels.MainViewModel;

import java.util.UUID;

public class MainActivity extends Activity {
    /** Read by CustomHandler, which shows the newest notice through it. */
    public MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Custom_SharedPreferences csp = new Custom_SharedPreferences(this);
        // Only an empty or absent id is replaced, so the same id is kept across launches.
        if (csp.getValue("deviceid", "").isEmpty()) {
            csp.put("deviceid", UUID.randomUUID().toString());
        }
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainViewModel = new MainViewModel(binding, this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so these calls run on first start as well as on each
        // return from another screen.
        mainViewModel.reSetting();
        mainViewModel.tokenResume();
    }
}
