/*
 * Delivers a T through onSuccess, or a failure code and message through onFailed.
 */
package com.valrotec.android.tl.common.http.internal.cache;

public interface CacheListener<T> {
    void onSuccess(T t);

    void onFailed(int code, String msg);
}
