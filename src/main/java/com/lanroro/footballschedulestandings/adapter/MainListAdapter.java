package com.lanroro.footballschedulestandings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanroro.footballschedulestandings.items.Item;

import java.util.List;

/**
 * Shows a list of Items, each of which builds its own row. Rows are only recycled between items
 * of the same RowType.
 */
public class MainListAdapter extends ArrayAdapter<Item> {

    private final LayoutInflater mInflater;

    public enum RowType {
        SCHEDULE_ITEM, STANDING_ITEM
    }

    public MainListAdapter(Context context, List<Item> items) {
        super(context, 0, items);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(mInflater, convertView);
    }
}
