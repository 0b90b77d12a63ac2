/*
 * Shows or hides the soft keyboard for a view through the input method manager. Showing runs
 * posted on the view's queue, after an optional delay, and can first make the view focusable and
 * focus it. A null view does nothing.
 */
package com.valrotec.android.tl.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public class SoftKeyboardUtils {

    private SoftKeyboardUtils() {
    }

    public static void showSoftKeyboard(View view) {
        // No delay, but still posted, with the view focused first.
        showSoftKeyboard(view, 0L, true);
    }

    /**
     * After delayMillis, focuses the view when requestFocus is true, then shows the keyboard.
     */
    public static void showSoftKeyboard(final View view, long delayMillis, final boolean requestFocus) {
        if (view == null) {
            return;
        }
        // Running the request later lets the view be attached and focused before the keyboard is
        // asked for.
        view.postDelayed(() -> {
            if (requestFocus) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
            }
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMillis);
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard no matter how it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
