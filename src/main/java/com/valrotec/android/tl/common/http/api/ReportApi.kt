/*
 * Supports reporting: getReportType fetches the ReportTypeData list for a dictionary code, and
 * submitReport posts a filled-in ReportResponseData that the Retrofit converter serializes as the
 * request body.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.response.ReportResponseData
import com.valrotec.android.tl.common.http.response.ReportTypeData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportApi {
    @POST("/valrotec-system/system/dict/listSystemDict")
    fun getReportType(@Query("code") code: String): Call<MoreNetResponse<List<ReportTypeData>>>

    @POST("system/setting/report")
    fun submitReport(@Body responseData: ReportResponseData): Call<MoreNetResponse<ReportResponseData?>>
}
