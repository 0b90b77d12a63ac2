/*
 * Implements CacheListener with success and failure handlers that take no action; the constructor
 * only stores the supplied MoreResponseCallback in a field for this listener.
 */
package com.valrotec.android.tl.common.http.cacheimpl;

import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.cache.CacheListener;

public class DefaultCacheListener<DATA> implements CacheListener<DATA> {
    private MoreResponseCallback<DATA> callback;

    public DefaultCacheListener(MoreResponseCallback<DATA> callback) {
        this.callback = callback;
    }


    @Override
    public void onSuccess(DATA data) {
    }

    @Override
    public void onFailed(int code, String msg) {
    }
}
