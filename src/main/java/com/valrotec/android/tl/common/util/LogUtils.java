/*
 * Static logging front that forwards each call to the single ILogEngine installed through init.
 * Every method checks the stored engine first and drops the message while none is set, so calls
 * made before init do nothing.
 */
package com.valrotec.android.tl.common.util;

import com.valrotec.android.tl.common.log.ILogEngine;

public class LogUtils {
    /**
     * Shared by all methods; stays null until init runs.
     */
    private static ILogEngine sLoggerEngine;

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private LogUtils(){}

    /**
     * Stores the engine before calling its init, so LogUtils calls made during that init already
     * reach the engine. A null argument is stored and then throws NullPointerException.
     */
    public static void init(ILogEngine loggerEngine) {
        sLoggerEngine = loggerEngine;
        loggerEngine.init();
    }

    public static void d(String tag, boolean isDebug, String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.d(tag, isDebug, message);
    }

    public static void d(boolean isDebug, String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.d(isDebug, message);
    }

    public static void d(String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.d(message);
    }

    public static void e(String tag, boolean isDebug, String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.e(tag, isDebug, message);
    }

    public static void debugLogD(String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.debugLogD(message);
    }

    public static void debugLogD(String tag, String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.debugLogD(tag, message);
    }

    public static void debugLogE(String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.debugLogE(message);
    }

    public static void debugLogE(String tag, String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.debugLogE(tag, message);
    }

    public static void e(boolean isDebug, String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.e(isDebug, message);
    }

    public static void e(String message) {
        if (sLoggerEngine == null) {
            return;
        }

        sLoggerEngine.e(message);
    }

    public static void iLargeChar(String tag, String error) {
        if (sLoggerEngine == null) return;
        sLoggerEngine.iLargeChar(tag, error);
    }
}
