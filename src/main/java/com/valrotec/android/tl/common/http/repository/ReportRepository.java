/*
 * Sends user reports and fetches the report categories through ReportApi, using one shared
 * instance that is created on first getIns(). Both calls are enqueued asynchronously, with the
 * callback wrapped in MoreRetrofitCallback.
 */
package com.valrotec.android.tl.common.http.repository;

import androidx.annotation.NonNull;

import com.valrotec.android.tl.common.http.api.ReportApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.response.ReportResponseData;
import com.valrotec.android.tl.common.http.response.ReportTypeData;

import java.util.List;

public class ReportRepository {
    private final ReportApi reportApi;

    private ReportRepository() {
        reportApi = ApiService.INSTANCE.get(ReportApi.class);
    }

    private static class Holder {
        private static final ReportRepository INS = new ReportRepository();
    }

    public static ReportRepository getIns() {
        return Holder.INS;
    }

    /**
     * Sends the given ReportResponseData as the request. The callback receives a
     * ReportResponseData from the server, not the object that was passed in.
     */
    public void submitReport(ReportResponseData responseData, @NonNull MoreResponseCallback<ReportResponseData> callback) {
        reportApi.submitReport(responseData).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The type string goes to the API unchanged. The callback receives the list of ReportTypeData
     * that matches it.
     */
    public void getReportType(String type, @NonNull MoreResponseCallback<List<ReportTypeData>> callback) {
        reportApi.getReportType(type).enqueue(new MoreRetrofitCallback<>(callback));
    }

}
