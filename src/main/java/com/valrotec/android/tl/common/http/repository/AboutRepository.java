/*
 * Singleton that obtains the AboutApi proxy from ApiService and enqueues its about-info call
 * asynchronously, wrapping the caller's MoreResponseCallback in a MoreRetrofitCallback.
 */
package com.valrotec.android.tl.common.http.repository;

import com.valrotec.android.tl.common.http.api.AboutApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.response.AboutResponseData;

public class AboutRepository {

    private final AboutApi mAboutApi;

    private AboutRepository() {
        mAboutApi = ApiService.INSTANCE.get(AboutApi.class);
    }

    /**
     * The holder class is initialized only on the first getIns call, so the instance and its API
     * proxy are created lazily and once, under the JVM's class-initialization locking.
     */
    private static class Holder {
        private final static AboutRepository INS = new AboutRepository();
    }

    public static AboutRepository getIns() {
        return Holder.INS;
    }

    public void getAboutInfo(MoreResponseCallback<AboutResponseData> callback) {
        mAboutApi.getAboutInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }
}
