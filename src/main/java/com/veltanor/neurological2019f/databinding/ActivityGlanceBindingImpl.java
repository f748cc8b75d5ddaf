/*
 * Binding class for the glance layout: it adds nothing to ViewDataBinding and only passes the
 * component and root view up to it.
 */
package com.veltanor.neurological2019f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityGlanceBindingImpl extends ViewDataBinding {
    public ActivityGlanceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
