/*
 * Implements the logging contract with two backends. Calls that take a tag go straight to
 * android.util.Log, and tagless calls go to the Logger library through the Android adapter that
 * init registers. Every message method drops null or empty text and then routes through the
 * interface's onlyDebugLog gate. The debugLog variants pass true, so under that default they write
 * nothing. Long content is split into fixed-size pieces for Log.i.
 */
package com.valrotec.android.tl.common.log;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LoggerEngine implements ILogEngine {

    /**
     * Each Log.i call in iLargeChar gets at most 3072 characters.
     */
    private static final int LARGE_CHAR_LENGTH = 1024 * 3;

    @Override
    public void init() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    @Override
    public void d(String tag, boolean onlyDebugCanUse, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(onlyDebugCanUse, () -> Log.d(tag, msg));
    }

    @Override
    public void d(boolean onlyDebugCanUse, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(onlyDebugCanUse, () -> Logger.d(msg));
    }

    @Override
    public void d(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(false, () -> Logger.d(msg));
    }

    @Override
    public void e(String tag, boolean onlyDebugCanUse, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(onlyDebugCanUse, () -> Log.e(tag, msg));
    }

    @Override
    public void e(boolean onlyDebugCanUse, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(onlyDebugCanUse, () -> Logger.e(msg));
    }

    @Override
    public void e(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(false, () -> Logger.e(msg));
    }

    @Override
    public void debugLogD(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(true, () -> Logger.d(msg));
    }

    @Override
    public void debugLogD(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(true, () -> Log.d(tag, msg));
    }

    @Override
    public void debugLogE(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(true, () -> Logger.e(msg));
    }

    @Override
    public void debugLogE(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onlyDebugLog(true, () -> Log.e(tag, msg));
    }

    // long msg 会被截断 ,统一当成大字符处理
    @Override
    public void iLargeChar(String tag, String content) {
        // Nothing is written unless both tag and content are non-empty.
        if (tag == null || tag.length() == 0
                || content == null || content.length() == 0)
            return;
        if (content.length() > LARGE_CHAR_LENGTH) {
            // For example, 7000 characters logs 3072 and 3072 inside the loop, then the last 856
            // below it. Exactly 3072 characters skips the loop and logs once.
            while (content.length() > LARGE_CHAR_LENGTH) {
                String msg = content.substring(0, LARGE_CHAR_LENGTH);
                content = content.substring(LARGE_CHAR_LENGTH);
                Log.i(tag, msg);
            }
        }
        Log.i(tag, content);
    }
}
