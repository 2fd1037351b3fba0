/*
 * Contract for list rows: a view-type number and a view, built from an inflater or reused.
 */
package com.lanroro.footballschedulestandings.items;

import android.view.LayoutInflater;
import android.view.View;

public interface Item {
    int getViewType();

    View getView(LayoutInflater inflater, View convertView);
}
