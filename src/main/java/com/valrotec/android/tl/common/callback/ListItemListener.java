/*
 * Generic callback that hands the clicked list item of type T to the listener.
 */
package com.valrotec.android.tl.common.callback;

public interface ListItemListener<T> {
    void clickItem(T item);
}
