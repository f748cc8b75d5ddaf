/*
 * Binding class for the setting layout: it adds nothing to ViewDataBinding and only passes the
 * component and root view up to it.
 */
package com.veltanor.neurological2019f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivitySettingBindingImpl extends ViewDataBinding {
    public ActivitySettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
