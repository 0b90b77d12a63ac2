package com.valrotec.module.liveroom.fragment.base;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.valrotec.android.tl.common.base.BaseFragment;
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;
import com.valrotec.android.tl.common.util.NetworkHelper;

/**
 * Base of the live room pages of a room list (multi-interact, full referrer, 1v1 and text chat
 * rooms, each in detail and preview form). The list (ReferrerListFragment and its kinds) drives
 * the page with {@link #onSelected} / {@link #onUnSelected} as it is swiped to and away from, and
 * leaves the room through {@link #quitRoom()} / {@link #quitRoomByToLive()}.
 * <p>
 * The page also follows its view model's isNetworkAvailable: when the view model reports the
 * room unreachable and the device really has no network, {@link #hasMadeSureNoNet()} runs; when
 * the room is reachable again after such a loss, {@link #onNetAvailable()} runs.
 */
public abstract class BaseReferrerFragment<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<DB, VM> {

    private static final String TAG = "BaseReferrerFragment";

    /**
     * Whether the page was reached by swiping the list, as passed to the last onSelected.
     */
    protected boolean beScrolled;

    /**
     * The channel of the page shown before this one, as passed to the last onSelected.
     */
    protected String lastChannelName;

    /**
     * True after hasMadeSureNoNet ran, until the network is back.
     */
    private boolean netLost;

    private final Observer<Boolean> networkObserver = available -> {
        if (available == null) {
            return;
        }
        if (available) {
            if (netLost) {
                netLost = false;
                onNetAvailable();
            }
            return;
        }
        Context context = getContext();
        // The room may be unreachable while the device is online (e.g. a failed join); only a
        // device without network counts as "no net".
        if (!netLost && (context == null || !NetworkHelper.INSTANCE.isNetworkAvailable(context))) {
            netLost = true;
            hasMadeSureNoNet();
        }
    };

    /**
     * Starts following the view model's network state; subclasses call super.init() first.
     */
    @Override
    public void init() {
        VM viewModel = getMViewModel();
        if (viewModel != null) {
            viewModel.isNetworkAvailable().removeObserver(networkObserver);
            viewModel.isNetworkAvailable().observe(this, networkObserver);
        }
    }

    /**
     * The network is gone for sure (see the class comment).
     */
    protected void hasMadeSureNoNet() {
        Log.d(TAG, getClass().getSimpleName() + " hasMadeSureNoNet " + getChannelName());
    }

    /**
     * The room is reachable again after hasMadeSureNoNet.
     */
    protected void onNetAvailable() {
        Log.d(TAG, getClass().getSimpleName() + " onNetAvailable " + getChannelName());
    }

    /**
     * This page became the list's current page.
     *
     * @param beScrolled      true when the user swiped to it
     * @param lastChannelName the channel of the page shown before, "" if none
     */
    public abstract void onSelected(boolean beScrolled, String lastChannelName);

    /**
     * This page stops being the list's current page; subclasses leave the room here and call
     * super first.
     */
    public void onUnSelected() {
        Log.d(TAG, getClass().getSimpleName() + " onUnSelected " + getChannelName());
    }

    /**
     * The channel (room) this page shows; "" before it is known.
     */
    public abstract String getChannelName();

    /**
     * Leaves the room when the page is closed.
     */
    public abstract void quitRoom();

    /**
     * Leaves the room because the user goes to start a live of their own.
     */
    public abstract void quitRoomByToLive();

    /**
     * The host screen's Back was pressed while this page is shown; a page that handles Back
     * (closing its input panel, leaving its room) overrides this, the others ignore it.
     */
    public void onGoBack() {
    }

    public abstract void joinChatroomAndRtc();

    public abstract void quitChatroomAndRtc();
}
