/*
 * Base binding for the main layout. Its constructor looks up the grid, the notice row, the notice
 * text and the voting button in the root view once. It keeps them in public final fields so the
 * screen's code can reach them without searching again.
 */
package com.veltanor.neurological2019f.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltanor.neurological2019f.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final GridView mainGrid;
    public final LinearLayout mainNoticeV;
    public final TextView mainNotiTextV;
    public final Button mainVoting;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup runs once, here. If an id is not in the inflated layout, findViewById
        // returns null and that field stays null.
        mainGrid = root.findViewById(R.id.main_grid);
        mainNoticeV = root.findViewById(R.id.main_noticeV);
        mainNotiTextV = root.findViewById(R.id.main_notiTextV);
        mainVoting = root.findViewById(R.id.main_voting);
    }
}
