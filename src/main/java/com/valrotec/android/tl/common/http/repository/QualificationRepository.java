/*
 * Holds a single lazily built instance that fetches the business qualification from
 * QualificationApi. It enqueues the call asynchronously and wraps the callback in
 * MoreRetrofitCallback.
 */
package com.valrotec.android.tl.common.http.repository;

import androidx.annotation.NonNull;

import com.valrotec.android.tl.common.http.api.QualificationApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;

public class QualificationRepository {

    private final QualificationApi mQualificationApi;

    private QualificationRepository() {
        mQualificationApi = ApiService.INSTANCE.get(QualificationApi.class);
    }

    private static class Holder {
        private static final QualificationRepository INS = new QualificationRepository();
    }

    public static QualificationRepository getIns() {
        return Holder.INS;
    }

    /**
     * The public name differs from the API method it calls, loadBusinessQualification. The result
     * reaches the callback as a String.
     */
    public void loadQualificationPicture(@NonNull MoreResponseCallback<String> callback) {
        mQualificationApi.loadBusinessQualification().enqueue(new MoreRetrofitCallback<>(callback));
    }
}
