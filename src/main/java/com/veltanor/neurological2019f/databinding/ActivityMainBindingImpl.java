/*
 * Concrete binding for the main layout: every view lookup happens in ActivityMainBinding's
 * constructor, so this class only forwards its arguments.
 */
package com.veltanor.neurological2019f.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
