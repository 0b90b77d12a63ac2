/*
 * Singleton that sends feedback through the FeedbackApi proxy from ApiService and loads feedback
 * types, enqueuing each call asynchronously with the caller's callback wrapped in a
 * MoreRetrofitCallback.
 */
package com.valrotec.android.tl.common.http.repository;

import com.valrotec.android.tl.common.http.api.FeedbackApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.response.FeedbackData;
import com.valrotec.android.tl.common.http.response.FeedbackType;

import java.util.List;

public class FeedbackRepository {

    private final FeedbackApi feedbackApi;

    private FeedbackRepository() {
        feedbackApi = ApiService.INSTANCE.get(FeedbackApi.class);
    }

    /**
     * Loaded on the first getIns call, so the instance and its API proxy are created lazily and
     * only once.
     */
    private static class Holder {
        private final static FeedbackRepository INS = new FeedbackRepository();
    }

    public static FeedbackRepository getIns() {
        return Holder.INS;
    }

    /**
     * The submitted FeedbackData is passed as is, and the callback also expects a FeedbackData
     * back.
     */
    public void postFeedback(FeedbackData data, MoreResponseCallback<FeedbackData> callback) {
        feedbackApi.postFeedback(data).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The dictionary code is forwarded unchanged to select the feedback types returned.
     */
    public void getFeedbackType(String code, MoreResponseCallback<List<FeedbackType>> callback) {
        feedbackApi.getFeedbackType(code).enqueue(new MoreRetrofitCallback<>(callback));
    }
}
