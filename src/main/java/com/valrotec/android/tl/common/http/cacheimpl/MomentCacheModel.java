/*
 * Fetches one page of the moment list through MomentRepository's API and feeds it into the
 * CacheNetModel caching flow. The page set through setCurrentPage drives both the cache key and
 * the request, so set it before cacheKey or requestApi is used for that page. A successful
 * MoreResponse goes to the inherited cacheResponse together with the listener; a failure is passed
 * to the listener as its code and message.
 */
package com.valrotec.android.tl.common.http.cacheimpl;

import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.internal.cache.CacheListener;
import com.valrotec.android.tl.common.http.internal.cache.CacheNetModel;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.MomentRepository;
import com.valrotec.android.tl.common.http.response.CCListResponse;

public class MomentCacheModel extends CacheNetModel<CCListResponse> {
    private int currentPage = 1;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public String cacheKey() {
        // Each page gets its own entry; page 3, for example, yields
        // "/user/dynamic/listUserDynamicPage3".
        return "/user/dynamic/listUserDynamicPage" + currentPage;
    }


    @Override
    public void requestApi(final CacheListener<CCListResponse> cacheListener) {
        // Passes 0 as the third argument, where UserMomentCacheModel passes a user id.
        MomentRepository.getIns().getMomentApi().getMoments(currentPage, MomentRepository.DEFAULT_SIZE_PER_SIZE, 0)
                .enqueue(new MoreRetrofitCallback<>(new MoreResponseCallback<CCListResponse>() {

                    @Override
                    public void onSuccess(MoreResponse<CCListResponse> response) {
                        cacheResponse(response, cacheListener);
                    }

                    @Override
                    public void onFail(MoreResponse<CCListResponse> response) {
                        cacheListener.onFailed(response.getCode(), response.getMsg());
                    }
                }));
    }
}
