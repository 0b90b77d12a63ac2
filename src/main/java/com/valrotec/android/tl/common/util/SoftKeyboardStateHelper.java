/*
 * Detects the soft keyboard opening and closing by listening to every global layout of a root view
 * and comparing the window's visible frame with the root height. The constructor registers the
 * helper at once, so creating it starts the watching; release unregisters it and drops all
 * listeners. The open flag is kept between layouts so listeners hear only changes, not every
 * layout pass. The last open height stays readable through its getter.
 */
package com.valrotec.android.tl.common.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Watches a view's window for the soft keyboard opening and closing: the keyboard counts as open
 * when the visible part of the window shrinks by more than a quarter of the root height.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private int lastSoftKeyboardHeightInPx;
    /**
     * Starts false unless the caller says the keyboard is already open, which keeps a first layout
     * with the keyboard up from reporting an opening.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this(activityRootView, false);
    }

    public SoftKeyboardStateHelper(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int rootHeight = activityRootView.getRootView().getHeight();
        // For example, a root height of 2000 with a visible frame of 1200 gives a difference of
        // 800, more than 500, so the keyboard counts as open with height 800; a visible frame of
        // 1900 gives 100 and counts as closed.
        final int heightDiff = rootHeight - (r.bottom - r.top);
        boolean open = rootHeight > 0 && heightDiff > rootHeight / 4;
        if (!isSoftKeyboardOpened && open) {
            isSoftKeyboardOpened = true;
            // Not reset on close, so the getter keeps returning the height from the last opening.
            lastSoftKeyboardHeightInPx = heightDiff;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && !open) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    public int getLastSoftKeyboardHeightInPx() {
        return lastSoftKeyboardHeightInPx;
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stops watching the window.
     */
    public void release() {
        // Without removing the listener the view tree would keep calling this helper after it is
        // released.
        activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listeners.clear();
    }
}
