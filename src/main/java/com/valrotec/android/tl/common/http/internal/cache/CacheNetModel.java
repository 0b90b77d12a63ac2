package com.valrotec.android.tl.common.http.internal.cache;

import com.google.gson.Gson;
import com.valrotec.android.tl.common.datastore.DataStore;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A request whose last successful result is kept under cacheKey(). load first hands the cached
 * value (if any) to the listener, then asks the server through requestApi; the subclass passes a
 * successful response to cacheResponse, which stores it and hands it on.
 */
public abstract class CacheNetModel<T> {

    private static final String KEY_PREFIX = "net_cache:";
    private final Gson gson = new Gson();

    /**
     * Key under which this request's result is stored.
     */
    public abstract String cacheKey();

    /**
     * Runs the request; the subclass calls cacheResponse on success and listener.onFailed on
     * failure.
     */
    public abstract void requestApi(CacheListener<T> cacheListener);

    /**
     * Cached value first (when there is one), then the fresh result.
     */
    public void load(CacheListener<T> cacheListener) {
        T cached = getCache();
        if (cached != null) {
            cacheListener.onSuccess(cached);
        }
        requestApi(cacheListener);
    }

    /**
     * The stored value, or null when nothing is stored or it cannot be read back.
     */
    public T getCache() {
        Type type = dataType();
        if (type == null) {
            return null;
        }
        try {
            String json = DataStore.INSTANCE.getString(KEY_PREFIX + cacheKey());
            if (json == null || json.isEmpty()) {
                return null;
            }
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Stores the response data (nothing is stored when it is null) and hands it to the listener.
     */
    protected void cacheResponse(MoreResponse<T> response, CacheListener<T> cacheListener) {
        T data = response.getData();
        if (data != null) {
            try {
                DataStore.INSTANCE.putString(KEY_PREFIX + cacheKey(), gson.toJson(data));
            } catch (RuntimeException ignored) {
                // storage not ready: the fresh value is still delivered
            }
        }
        cacheListener.onSuccess(data);
    }

    private Type dataType() {
        Type superType = getClass().getGenericSuperclass();
        while (superType != null) {
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == CacheNetModel.class) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            if (superType instanceof Class) {
                superType = ((Class<?>) superType).getGenericSuperclass();
            } else if (superType instanceof ParameterizedType) {
                superType = ((Class<?>) ((ParameterizedType) superType).getRawType()).getGenericSuperclass();
            } else {
                return null;
            }
        }
        return null;
    }
}
