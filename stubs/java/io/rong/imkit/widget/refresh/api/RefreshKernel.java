// Stand-in for RongCloud IMKit (io.rong.imkit.widget.refresh.api.RefreshKernel), written from the
// app's callers: what a refresh header may ask of its layout.
package io.rong.imkit.widget.refresh.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
