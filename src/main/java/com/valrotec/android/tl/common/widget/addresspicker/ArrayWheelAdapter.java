package com.valrotec.android.tl.common.widget.addresspicker;

import android.content.Context;

import java.util.List;

/**
 * Shows a list in a WheelView: each item's text is the item itself when it is a CharSequence,
 * else its toString(). The list is kept by reference, so later changes to it show after
 * notifyDataChanged or the next redraw.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final List<? extends T> items;

    public ArrayWheelAdapter(Context context, List<? extends T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item == null ? "" : item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Redraws the wheels that show this adapter.
     */
    public void notifyDataChanged() {
        notifyDataChangedEvent();
    }
}
