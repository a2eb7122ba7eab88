/*
 * Spinner adapter that shows each list item as one line of text. It inflates one layout for the
 * closed spinner and another for the drop-down rows. The list is held by reference, so its size
 * and contents are read on every call. Subclasses change the shown text by overriding getItemText,
 * which defaults to toString.
 */
package com.weldeto.member.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldeto.member.R;

import java.util.List;

public class SimpleSpinnerAdapter<T> extends BaseAdapter {
    private final LayoutInflater layoutInflater;
    private final List<T> items;

    public SimpleSpinnerAdapter(Context context, List<T> items) {
        layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getViewFromResource(position, convertView, parent, R.layout.spinner_item_simple);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getViewFromResource(position, convertView, parent, R.layout.spinner_dropdown_item_simple);
    }

    private View getViewFromResource(int position, View convertedView, ViewGroup parent, int layoutId) {
        TextView itemView;
        // Recycled views are reused as they are, so both layouts must have a TextView as their
        // root or the cast fails.
        if (convertedView != null) {
            itemView = (TextView) convertedView;
        } else {
            itemView = (TextView) layoutInflater.inflate(layoutId, parent, false);
        }

        itemView.setText(getItemText(items.get(position)));

        return itemView;
    }

    /**
     * A null item makes this throw NullPointerException.
     */
    protected CharSequence getItemText(T item) {
        return item.toString();
    }
}
