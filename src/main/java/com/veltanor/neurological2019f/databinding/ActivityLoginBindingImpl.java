/*
 * Binding class for the login layout: it adds nothing to ViewDataBinding and only passes the
 * component and root view up to it.
 */
package com.veltanor.neurological2019f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityLoginBindingImpl extends ViewDataBinding {
    public ActivityLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
