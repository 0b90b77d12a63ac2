/*
 * Counts down 60 seconds in one-second ticks on a send-code button. Each tick disables clicks and
 * shows the remaining whole seconds, so 59999 ms shows "59s". On finish the retry text is restored
 * and clicks are re-enabled. The caller must call start().
 */
package com.valrotec.android.tl.common.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.valrotec.android.tl_common.R;

import java.lang.ref.WeakReference;

public class SendCodeCountDownTimer extends CountDownTimer {

    private static final long TOTAL = 1000 * 60;
    private static final long INTERVAL = 1000;

    /**
     * Held weakly so the running timer does not keep the view alive; updates are skipped once it
     * is gone.
     */
    private final WeakReference<TextView> mTextView;

    public SendCodeCountDownTimer (TextView textView) {
        super(TOTAL, INTERVAL);
        mTextView = new WeakReference<>(textView);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String txt = millisUntilFinished / 1000 + "s";
        TextView textView = mTextView.get();
        if (textView != null) {
            textView.setClickable(false);
            textView.setText(txt);
        }
    }

    @Override
    public void onFinish() {
        TextView textView = mTextView.get();
        if (textView != null) {
            textView.setText(R.string.send_code_retry);
            textView.setClickable(true);
        }
    }
}
