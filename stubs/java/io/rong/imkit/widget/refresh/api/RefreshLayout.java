// Stand-in for RongCloud IMKit (io.rong.imkit.widget.refresh.api.RefreshLayout), written from the
// app's callers: a pull-to-refresh / load-more container.
package io.rong.imkit.widget.refresh.api;

import android.view.ViewGroup;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshState getState();

    ViewGroup getLayout();
}
