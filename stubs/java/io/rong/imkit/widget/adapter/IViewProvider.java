// Stand-in for RongCloud IMKit (io.rong.imkit.widget.adapter.IViewProvider), written from the
// app's callers: makes and binds the row views for items it accepts.
package io.rong.imkit.widget.adapter;

import android.view.ViewGroup;

import java.util.List;

public interface IViewProvider<T> {
    boolean isItemViewType(T item);

    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(ViewHolder holder, T item, int position, List<T> list, IViewProviderListener<T> listener);
}
