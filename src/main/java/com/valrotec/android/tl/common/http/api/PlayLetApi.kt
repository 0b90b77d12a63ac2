/*
 * Describes the Retrofit requests for short dramas: paging the drama catalog and the user's play
 * history, reporting playback progress, and loading a drama's episodes and its detail. Every
 * parameter goes into the URL query string, including on the one POST that records playback, whose
 * body stays empty. Callers execute or enqueue each returned Call and read the list or data from
 * MoreNetResponse.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.playlet.PlayLetBean
import com.valrotec.android.tl.common.bean.playlet.PlayLetResponse
import com.valrotec.android.tl.common.bean.playlet.PlayRecordBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlayLetApi {
    /**
     * currentPage and pageSize are appended to the query string exactly as given, for example
     * ?currentPage=2&pageSize=10.
     */
    @GET("/dynamic/video/drama/listVideoDramaInfoVoPage")
    fun getPlayLetList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<PlayLetResponse>>>

    /**
     * History entries are parsed as PlayRecordBean, not as the PlayLetResponse used by the
     * catalog, so the two lists cannot share a model.
     */
    @GET("/dynamic/video/drama/listHistoricalPlayRecordPage")
    fun getPlayRecordList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<PlayRecordBean>>>

    /**
     * 播放记录接口
     *
     * @param playStatus 播放状态 0-播放中    1-已暂停
     * @param progress 播放进度，单位：秒
     * @param videoId 视频id
     * @param initPlayStatus 视频初始播放状态: 0-退出播放，1-呼起播放
     * 举例：
     * 场景:点击精品短剧的第五集进入播放页面,播放10秒后退出页面,initPlayStatus=1, playStatus=0, progress=10s,videoId=第五集视频id
     * 场景:点击精品短剧的第五集进入播放页面,退出页面,initPlayStatus=1, playStatus=1, progress=0,videoId=第五集视频id
     * 场景:点击精品短剧的第五集进入播放页面,播放导流视频后返回播放剧集，initPlayStatus=1, playStatus=0, progress=0,videoId=第五集视频id
     */
    @POST("/dynamic/video/drama/updatePlayRecord")
    fun updatePlayRecord(
        @Query("playStatus") playStatus: Int,
        @Query("progress") progress: Int,
        @Query("videoId") videoId: Long,
        @Query("initPlayStatus") initPlayStatus: Int
    ): Call<MoreNetResponse<Any>>

    /**
     * 查询精品短剧集数
     */
    @GET("/dynamic/video/drama/listVideoDramaDetailVoPage")
    fun listVideoDramaDetailVoPage(
        @Query("dramaId") dramaId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<PlayLetBean>>>

    /**
     * 查询精品短剧详情
     */
    @GET("/dynamic/video/drama/listVideoDramaDetail")
    fun getPlayLetDetail(
        @Query("dramaId") dramaId: String
    ): Call<MoreNetResponse<List<PlayLetResponse.PlayVideoDetail>>>

}
