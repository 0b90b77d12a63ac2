/*
 * Supplies the pull-to-refresh header for the private chat list as one inflated layout with no
 * behaviour of its own. Apart from handing out its view and answering that horizontal drag is
 * unsupported, every callback does nothing or returns a fixed value.
 */
package com.valrotec.module.message.im;

import android.view.LayoutInflater;
import android.view.View;

import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl_common.R;

import io.rong.imkit.widget.refresh.api.RefreshHeader;
import io.rong.imkit.widget.refresh.api.RefreshKernel;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imkit.widget.refresh.constant.SpinnerStyle;

public class PrivateChatRefreshHeader implements RefreshHeader {
    /**
     * Cached header view, created on the first getView call and handed back on every later call.
     */
    private View mView;

    @Override
    public View getView() {
        // Inflates the view once from the application context and reuses it, with no parent, so
        // layout params from the layout root are not applied.
        if (mView == null) {
            mView = LayoutInflater.from(App.context).inflate(R.layout.rv_refresh_refresh_header, null, false);
        }
        return mView;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Returns null rather than a spinner style.
        return null;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Every state and drag callback from here down is empty, so the header never changes as the
     * user pulls or releases.
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 0 and runs no finishing animation of its own.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
