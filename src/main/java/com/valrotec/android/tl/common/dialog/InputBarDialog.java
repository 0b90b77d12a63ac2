/*
 * Hosts an InputBar in a full-width dialog pinned to the bottom of the screen and relays its send
 * and emoji clicks to a caller's listener. Showing the dialog reveals the bar, and dismissing it
 * hides the bar and notifies a BottomInputBarListener. A layout-change listener compares the bar's
 * bottom edge against a third of the screen height to notice the keyboard opening or closing, and
 * a SoftKeyboardStateHelper is also attached; both of these only log.
 */
package com.valrotec.android.tl.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.util.SoftKeyboardStateHelper;
import com.valrotec.android.tl.common.widget.InputBar;
import com.valrotec.android.tl_common.R;

import java.lang.ref.WeakReference;

public class InputBarDialog extends Dialog implements DialogInterface.OnKeyListener, View.OnLayoutChangeListener {

    InputBar inputBar;
    BottomInputBarListener bottomInputBarListener;
    InputBar.InputBarListener inputBarListener;
    WeakReference<Context> context;


    public InputBarDialog(Context context, int screenHeight, InputBar.InputBarListener listener, BottomInputBarListener bottomInputBarListener) {
        super(context, R.style.InputBar_Dialog_Style);
        inputBarListener = listener;
        this.bottomInputBarListener = bottomInputBarListener;
        this.context = new WeakReference<>(context);
        inputBar = new InputBar(context);
        inputBar.hideInputBar();
        inputBar.setInputBarListener(new InputBar.InputBarListener() {
            @Override
            public void onClickSend(String text) {
                // Only non-empty text closes the dialog, but the caller's listener is told about
                // every send, including empty ones.
                if (!TextUtils.isEmpty(text)) {
                    InputBarDialog.this.dismiss();
                }
                if (listener != null) {
                    listener.onClickSend(text);
                }
            }

            @Override
            public boolean onClickEmoji() {
                // With no caller listener the emoji click reports false.
                if (listener != null)
                    return listener.onClickEmoji();
                else
                    return false;
            }
        });
        setContentView(inputBar);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Pinned to the bottom and stretched to the full width, so the bar lies along the
            // screen's lower edge.
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        activityRootView = inputBar;
        this.screenHeight = screenHeight;
        // A bottom-edge jump larger than this counts as the keyboard moving; e.g. a screen height
        // of 1920 gives a threshold of 640.
        keyHeight = screenHeight / 3;
        activityRootView.addOnLayoutChangeListener(this);

        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(inputBar);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                Log.d("HHHHHMMMMM", " onSoftKeyboardOpened close ");


            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.d("HHHHHMMMMM", " onSoftKeyboardClosed close ");


            }
        });

    }

    /**
     * Field initializers run before the constructor body, so the values assigned in the
     * constructor are not reset by these declarations.
     */
    private View activityRootView;
    private int screenHeight = 0;
    private int keyHeight = 0;

    public interface BottomInputBarListener {
        void dismiss();
    }

    @Override
    public void dismiss() {
        // The bar is hidden and the listener told before the window goes away.
        inputBar.hideInputBar();
        if (bottomInputBarListener != null)
            bottomInputBarListener.dismiss();
        super.dismiss();
    }

    @Override
    public void show() {
        Log.d("KEYSHOW", "show keybroad");
        inputBar.showInputBar();
        // The bar is shown again 50 ms later on the main handler, which runs after super.show has
        // put the window on screen.
        App.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputBar.showInputBar();
            }
        }, 50);
        super.show();
    }

    public void setHintText(String hintText) {
        inputBar.setHintText(hintText);
    }

    public String getHintText() {
        return inputBar.getHintText();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero values are skipped, which ignores the first layout pass; e.g. the bottom moving
        // from 1800 to 1100 rises by 700, which is over 640 and is logged as the keyboard opening.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            Log.d("HHHHHMMMMM", "onKey onLayoutChange open ");
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            Log.d("HHHHHMMMMM", "onKey onLayoutChange close ");

        }
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the normal handling.
        return false;
    }
}
