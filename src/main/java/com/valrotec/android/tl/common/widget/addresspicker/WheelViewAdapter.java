package com.valrotec.android.tl.common.widget.addresspicker;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the item views of a WheelView.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /**
     * The view of the item at index; convertView is an earlier view to reuse, or null.
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * A view for the places above the first and below the last item; null draws nothing there.
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
