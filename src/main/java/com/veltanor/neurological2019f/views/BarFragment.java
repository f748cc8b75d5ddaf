package com.veltanor.neurological2019f.views;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A top or bottom bar: shows the bound layout named by its LAYOUT argument. */
public class BarFragment extends Fragment {
    public static final String LAYOUT = "layout";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, getArguments().getInt(LAYOUT), container, false).getRoot();
    }
}
