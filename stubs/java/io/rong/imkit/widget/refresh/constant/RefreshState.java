// Stand-in for RongCloud IMKit (io.rong.imkit.widget.refresh.constant.RefreshState), written from
// the app's callers: states of a pull-to-refresh layout.
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading,
    RefreshReleased, LoadReleased, RefreshFinish, LoadFinish
}
