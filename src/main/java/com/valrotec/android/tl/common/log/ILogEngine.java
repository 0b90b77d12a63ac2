/*
 * Declares the logging contract: tagged and tagless debug and error calls, debug-only variants,
 * and a writer for long text. A default method decides whether each log action runs.
 */
package com.valrotec.android.tl.common.log;

public interface ILogEngine {

    void init();

    void d(String tag, boolean onlyDebugCanUse, String msg);

    void d(boolean onlyDebugCanUse, String msg);

    void d(String msg);

    void e(String tag, boolean onlyDebugCanUse, String msg);

    void e(boolean onlyDebugCanUse, String msg);

    void e(String msg);

    void debugLogD(String msg);

    void debugLogD(String tag, String msg);

    void debugLogE(String msg);

    void debugLogE(String tag, String msg);


    // long msg 会被截断 ,统一当成大字符处理
    void iLargeChar(String tag, String content);


    /**
     * A true flag skips the runnable, so only calls passing false produce output. A null runnable
     * is ignored.
     */
    default void onlyDebugLog(boolean onlyDebugCanUse, Runnable log) {
        if (log == null) {
            return;
        }
        if (onlyDebugCanUse) {
            // debug-only logs are not written here
        } else {
            log.run();
        }
    }
}
