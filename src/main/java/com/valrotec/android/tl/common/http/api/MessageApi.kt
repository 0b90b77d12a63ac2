/*
 * Declares Retrofit endpoints for paged gift and comment lists whose path the caller supplies,
 * plus shared-group information.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.CommentBean
import com.valrotec.android.tl.common.bean.GiftBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.response.ShareGroupResponseData
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {

    /**
     * encoded = true inserts listPath verbatim, so its slashes stay path separators instead of
     * becoming %2F. A value starting with "/" resolves from the host root.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("{listPath}")
    fun getGiftList(
            @Path(value = "listPath", encoded = true) listPath: String,
            @Query("currentPage") currentPage: Int,
            @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<GiftBean>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("{listPath}")
    fun getCommentList(
            @Path(value = "listPath", encoded = true) listPath: String,
            @Query("currentPage") currentPage: Int,
            @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<CommentBean>>>

    /**
     * Same path as GroupChatApi.getShareGroupMsg, but groupId goes in the URL query rather than a
     * form body, and the result is read as ShareGroupResponseData.
     */
    @POST("/ultragroup/group/getShareGroupMsg")
    fun getShareGroupInfo(@Query("groupId")groupId: Long): Call<MoreNetResponse<ShareGroupResponseData>>
}
