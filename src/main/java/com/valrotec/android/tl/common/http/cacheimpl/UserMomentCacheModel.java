/*
 * Requests one page of moments for a given user id through getMoments and feeds the list into the
 * CacheNetModel caching flow. Both setters should be called before cacheKey or requestApi, since
 * each value shapes the key and the request. Until then, userId is 0 and currentPage is 1. A
 * successful response goes to the inherited cacheResponse with the listener, and a failure is
 * reported to the listener as a code and message.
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

public class UserMomentCacheModel extends CacheNetModel<List<MomentItemResponse>> {
  private int currentPage = 1;
  private long userId;

  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  @Override
  public String cacheKey() {
    // The id and the page are appended with no separator: userId 12 on page 3 gives
    // "/dynamic/v4.0.0/listOtherPersonalDynamicPage123".
    return "/dynamic/v4.0.0/listOtherPersonalDynamicPage" + userId + currentPage;
  }

  @Override
  public void requestApi(final CacheListener<List<MomentItemResponse>> cacheListener) {
    // This is the same endpoint as MomentCacheModel, but userId is passed where that class passes
    // 0.
    MomentRepository.getIns().getMomentApi().getMoments(currentPage, MomentRepository.DEFAULT_SIZE_PER_SIZE, userId)
        .enqueue(new MoreRetrofitCallback<>(new MoreResponseCallback<List<MomentItemResponse>>() {
          @Override
          public void onFail(MoreResponse<List<MomentItemResponse>> response) {
            cacheListener.onFailed(response.getCode(), response.getMsg());
          }

          @Override
          public void onSuccess(MoreResponse<List<MomentItemResponse>> response) {
            cacheResponse(response, cacheListener);
          }
        }));
  }
}
