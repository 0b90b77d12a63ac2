/*
 * Fetches one page from the getMyMoments endpoint and feeds the list into the CacheNetModel
 * caching flow. currentPage starts at 1 and is changed through setCurrentPage. It must be updated
 * before cacheKey or requestApi runs, so that the key and the requested page match. On success the
 * MoreResponse and listener go to the inherited cacheResponse; on failure the listener's onFailed
 * receives the response code and message.
 */
package com.valrotec.android.tl.common.http.cacheimpl;

import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.internal.cache.CacheListener;
import com.valrotec.android.tl.common.http.internal.cache.CacheNetModel;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.MomentRepository;
import com.valrotec.android.tl.common.http.response.MomentItemResponse;

import java.util.List;

public class MyMomentCacheModel extends CacheNetModel<List<MomentItemResponse>> {
    private int currentPage = 1;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public String cacheKey() {
        // Page 2, for example, is stored under "/dynamic/v4.0.0/listMyPersonalDynamicPage2",
        // separate from other pages.
        return "/dynamic/v4.0.0/listMyPersonalDynamicPage" + currentPage;
    }

    @Override
    public void requestApi(final CacheListener<List<MomentItemResponse>> cacheListener) {
        // Unlike getMoments in the other models, this call takes only the page and the page size.
        MomentRepository.getIns().getMomentApi().getMyMoments(currentPage, MomentRepository.DEFAULT_SIZE_PER_SIZE)
                .enqueue(new MoreRetrofitCallback<>(new MoreResponseCallback<List<MomentItemResponse>>() {

                    @Override
                    public void onSuccess(MoreResponse<List<MomentItemResponse>> response) {
                        cacheResponse(response, cacheListener);
                    }

                    @Override
                    public void onFail(MoreResponse<List<MomentItemResponse>> response) {
                        cacheListener.onFailed(response.getCode(), response.getMsg());
                    }
                }));
    }
}
