// Stand-in for RongCloud IMKit's refresh layout (io.rong.imkit.widget.refresh), written from the
// app's callers: a FrameLayout that keeps the refresh state and tells its listeners when asked to
// refresh or load more. There is no drag gesture; requestRefresh / requestLoadMore start one.
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;

public class SimpleRefreshLayout extends FrameLayout implements RefreshLayout {

    public interface Listener {
        void onRefresh(RefreshLayout layout);

        void onLoadMore(RefreshLayout layout);
    }

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private Listener listener;

    public SimpleRefreshLayout(Context context) {
        super(context);
    }

    public SimpleRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean requestRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Refreshing;
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    public boolean requestLoadMore() {
        if (!enableLoadMore || state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Loading;
        if (listener != null) {
            listener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /**
     * Here both finishRefresh and finishLoadMore set the state straight back to None, and no
     * header is told. The IMKit refresh layout instead passes through RefreshFinish or LoadFinish
     * and lets the header's onFinish animation run before it returns to None.
     */
    @Override
    public RefreshLayout finishRefresh() {
        state = RefreshState.None;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        state = RefreshState.None;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
