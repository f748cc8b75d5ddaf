/*
 * Binding class for the content top bar layout: it adds nothing to ViewDataBinding and only passes
 * the component and root view up to it.
 */
package com.veltanor.neurological2019f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentContentTopBindingImpl extends ViewDataBinding {
    public FragmentContentTopBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
