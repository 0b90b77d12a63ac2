/*
 * Forwards short drama list, play record, drama detail and episode page requests to PlayLetApi,
 * enqueueing each with the caller's callback wrapped in MoreRetrofitCallback so results arrive
 * asynchronously. The MYSELF companion holds one lazily built shared instance, whose PlayLetApi
 * proxy is itself created only on the first request. The methods are independent: none keeps state
 * or depends on another having been called first.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.playlet.PlayLetBean
import com.valrotec.android.tl.common.bean.playlet.PlayLetResponse
import com.valrotec.android.tl.common.bean.playlet.PlayRecordBean
import com.valrotec.android.tl.common.http.api.PlayLetApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback

class PlayLetRepository {

    companion object {
        /**
         * Built once under a lock on first access, so threads that race to read MYSELF all get the
         * same object.
         */
        val MYSELF: PlayLetRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayLetRepository()
        }
    }

    private val playLetApi by lazy {
        ApiService.get(PlayLetApi::class.java)
    }

    /**
     * 获取短剧列表
     */
    fun getPlayLetList(
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<PlayLetResponse>>
    ) {
        playLetApi.getPlayLetList(currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取播放记录
     */
    fun getPlayRecordList(
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<PlayRecordBean>>
    ) {
        playLetApi.getPlayRecordList(currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取短剧详情
     */
    fun getPlayLetDetail(
        dramaId: String,
        callback: MoreResponseCallback<List<PlayLetResponse.PlayVideoDetail>>
    ) {
        // For a single dramaId, the detail endpoint returns a list of PlayVideoDetail rather than
        // one object.
        playLetApi.getPlayLetDetail(dramaId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 更新播放记录
     *
     * @param playStatus 播放状态
     * @param progress 播放进度
     * @param videoId 视频ID
     * @param initPlayStatus 初始播放状态
     */
    fun updatePlayRecord(
        playStatus: Int,
        progress: Int,
        videoId: Long,
        callback: MoreResponseCallback<Any>,
        initPlayStatus: Int = 0
    ) {
        // initPlayStatus comes after callback and defaults to 0. To send another value, a caller
        // must name it or pass it positionally after the callback.
        playLetApi.updatePlayRecord(playStatus, progress, videoId, initPlayStatus)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取分集列表
     */
    fun listVideoDramaDetailVoPage(
        dramaId: String,
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<PlayLetBean>>
    ) {
        playLetApi.listVideoDramaDetailVoPage(dramaId, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }
}
