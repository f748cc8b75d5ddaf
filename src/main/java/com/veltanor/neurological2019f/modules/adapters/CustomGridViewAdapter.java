/*
 * Feeds the main menu grid from the main_menu string array resource. The array is read once, when
 * the adapter is built. Its length sets the number of cells, and each cell is a TextView from
 * item_grid that shows the label at its position.
 */
package com.veltanor.neurological2019f.modules.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltanor.neurological2019f.R;

public class CustomGridViewAdapter extends BaseAdapter {
    private final String[] labels;
    private final LayoutInflater inflater;

    public CustomGridViewAdapter(Context context, LayoutInflater inflater) {
        this.labels = context.getResources().getStringArray(R.array.main_menu);
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label itself. A position outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. The array never changes after construction, so ids stay
        // stable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is and only its text is reset. The root of item_grid
        // must be a TextView, or this cast fails.
        TextView cell = (TextView) (convertView != null ? convertView
                : inflater.inflate(R.layout.item_grid, parent, false));
        cell.setText(labels[position]);
        return cell;
    }
}
