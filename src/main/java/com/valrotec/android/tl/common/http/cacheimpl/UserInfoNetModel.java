/*
 * Loads the profile returned by getPersonInfo and routes it through the CacheNetModel caching
 * flow. The request takes no arguments, so userId affects only the cache key. Call setUserId
 * before cacheKey is read so that each id gets its own entry. A successful MoreResponse is handed
 * to the inherited cacheResponse with the listener, and a failure reaches the listener as a code
 * and message.
 */
package com.valrotec.android.tl.common.http.cacheimpl;

import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.internal.cache.CacheListener;
import com.valrotec.android.tl.common.http.internal.cache.CacheNetModel;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.UserRepository;
import com.valrotec.android.tl.common.http.response.PersonInfoData;

public class UserInfoNetModel extends CacheNetModel<PersonInfoData> {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String cacheKey() {
        // With userId "42" the key is "/user/myselfInfo42"; if setUserId was never called, string
        // concatenation appends "null".
        return "/user/myselfInfo" + userId;
    }

    @Override
    public void requestApi(final CacheListener<PersonInfoData> cacheListener) {
        UserRepository.getIns().getUserApi().getPersonInfo()
                .enqueue(new MoreRetrofitCallback<>(new MoreResponseCallback<PersonInfoData>() {
                    @Override
                    public void onSuccess(MoreResponse<PersonInfoData> response) {
                        cacheResponse(response, cacheListener);
                    }

                    @Override
                    public void onFail(MoreResponse<PersonInfoData> response) {
                        cacheListener.onFailed(response.getCode(), response.getMsg());
                    }
                }));
    }
}
