/*
 * Declares the Retrofit endpoints for the audio/video call feature. Each one is a POST that
 * carries its arguments as URL query parameters, not as a body. Each returns a Call whose payload
 * is wrapped in MoreNetResponse. Nothing runs until a caller enqueues or executes the returned
 * Call.
 */
package com.valrotec.module.callkit.callkit.net

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface CallApi {

    /**
     * Retrofit leaves any null argument out of the query string, so the server only sees
     * parameters that were set. giftValue takes any Number and is sent as its string form.
     */
    @POST(URL_GRANT_AV_CALL_ACCESS)
    fun grantAVCallAccess(
            @Query("audioAndVideo") audioAndVideo: Int?,
            @Query("fromUserId") fromUserId: Long?,
            @Query("giftValue") giftValue: Number?,
            @Query("targetUserId") targetUserId: Long?
    ): Call<MoreNetResponse<Any>>


    /**
     * Unlike the other calls, the payload here is typed as Boolean.
     */
    @POST(URL_REQUIRE_AV_PERMISSION)
    fun requireAVPermission(
            @Query("audioAndVideo") audioAndVideo: Int?,
            @Query("fromUserId") fromUserId: Long?,
            @Query("targetUserId") targetUserId: Long?
    ): Call<MoreNetResponse<Boolean>>


    @POST(URL_FETCH_AV_REWARD)
    fun fetchAVReward(
            @Query("audioAndVideo") audioAndVideo: Int?,
            @Query("fromUserId") fromUserId: Long?,
            @Query("targetUserId") targetUserId: Long?
    ): Call<MoreNetResponse<Any>>

    /**
     * channelName is non-null, so this parameter is always present in the request.
     */
    @POST(URL_REJECT)
    fun handleWhileReject(@Query("channelName") channelName:String): Call<MoreNetResponse<Any>>


    /**
     * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL has.
     */
    companion object {
        const val URL_GRANT_AV_CALL_ACCESS = "/valrotec-user/user/avaPermissions/grantAVCallAccess"
        const val URL_REQUIRE_AV_PERMISSION = "/valrotec-user/user/avaPermissions/requiresAudioVideoPermission"
        const val URL_FETCH_AV_REWARD = "/valrotec-user/user/userAvaRewardRecords/fetchAudioVideoReward"
        const val URL_REJECT = "/valrotec-user/user/privateCallRecord/handleUserCallRejection"
    }
}
