/*
 * Declares an adapter contract: set or append data, read and remove items, pick a layout per item
 * and type, bind one item to a holder, and register an observer.
 */
package com.valrotec.android.tl.common.adapter;

import android.view.View;

import java.util.List;

public interface IAdapte<T,VH extends IHolder> {
    /**
     * When isLoadMore is set, the list is passed as additional data rather than as a replacement.
     */
    void setData(List<T> datas, boolean isLoadMore);

    <V extends View> void setRefreshView(V view);

    List<T> getData();

    T getItem(int position);

    boolean removeItem(T t);

    int getItemLayoutId(T t, int type);

    void convert(final VH holder, T bean, int position, int type);

    void setDataObserver(DataObserver observer);
}
