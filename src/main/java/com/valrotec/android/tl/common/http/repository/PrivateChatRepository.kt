/*
 * Wraps private-chat HTTP endpoints: each method builds the request for one PrivateChatApi call
 * and enqueues it, so it returns at once and the outcome reaches the caller's MoreResponseCallback
 * later through a MoreRetrofitCallback. The API proxy is made lazily on the first request and
 * shared by every call on the same repository instance. Two methods build a JSON object body from
 * a map or set; the others pass their arguments straight to the API.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.HomeChatItem
import com.valrotec.android.tl.common.bean.NightChatModeResponse
import com.valrotec.android.tl.common.bean.PrivateChatPersonalInfoBean
import com.valrotec.android.tl.common.http.api.PrivateChatApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.http.response.OnWallDetailResponseData

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class PrivateChatRepository {
    companion object {
        /**
         * Built on first access; SYNCHRONIZED locking makes concurrent first reads get the same
         * instance.
         */
        val MYSELF: PrivateChatRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PrivateChatRepository() }
    }

    /**
     * Default lazy mode is also synchronized, so ApiService.get runs once per repository instance.
     */
    private val privateChatApi by lazy { ApiService.get(PrivateChatApi::class.java) }

    // 获取话题聊天列表
    fun getPrivateChat(
        json: String,
        callback: MoreResponseCallback<List<HomeChatItem>>
    ) {
        // The caller's json string is sent unchanged as a UTF-8 JSON body.
        privateChatApi.getPrivateChat(
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).enqueue(MoreRetrofitCallback(callback))
    }

    // 判断发布心情资质是否达标
    fun hasQualificationOnWall(callback: MoreResponseCallback<Int>) {
        privateChatApi.hasQualificationOnWall().enqueue(MoreRetrofitCallback(callback))
    }

    // 开始曝光
    fun expose(userId: Long, callback: MoreResponseCallback<String>) {
        privateChatApi.expose(userId).enqueue(MoreRetrofitCallback(callback))
    }

    // 曝光刷新
    fun refresh(callback: MoreResponseCallback<String>) {
        privateChatApi.refresh().enqueue(MoreRetrofitCallback(callback))
    }

    // 已上墙详情
    fun getDetailOnWall(callback: MoreResponseCallback<OnWallDetailResponseData>) {
        privateChatApi.getDetailOnWall().enqueue(MoreRetrofitCallback(callback))
    }

    // 获取我的话题详情
    fun getMyWallDetail(callback: MoreResponseCallback<HomeChatItem>) {
        privateChatApi.getMyWallDetail().enqueue(MoreRetrofitCallback(callback))
    }

    // 点赞/取消点赞
    fun likeOrUnLike(privateId: Long, callback: MoreResponseCallback<Any>) {
        privateChatApi.likeOrUnlike(privateId).enqueue(MoreRetrofitCallback(callback))
    }

    // 和TA聊一聊
    fun chatWithHim(privateChatId: String, callback: MoreResponseCallback<Any>) {
        privateChatApi.chatWithHim(privateChatId).enqueue(MoreRetrofitCallback(callback))
    }

    // 接口加载附近的人列表
    fun getList(
        listPath: String,
        callback: MoreResponseCallback<List<PrivateChatPersonalInfoBean>>,
        params: Map<String, Any>
    ) {
        // JSONObject(Map) turns params into one JSON object, so a map of page to 1 gives the body
        // {"page":1}; an empty map gives {}.
        val json = JSONObject(params).toString()
        privateChatApi.getList(
            listPath,
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).enqueue(MoreRetrofitCallback(callback))
    }

    //判断是否是夜聊模式
    fun isNightChatMode(callback: MoreResponseCallback<NightChatModeResponse>) {
        privateChatApi.isNightChatMode().enqueue(MoreRetrofitCallback(callback))
    }

    // 私聊recordPath埋点接口
    fun recordRead(
        recordPath: String,
        records: Set<Long>,
        callback: MoreResponseCallback<Any>
    ) {
        val params = mutableMapOf<String, Any>()
        // The set is wrapped under privateChatIds and becomes a JSON array, so ids 3 and 5 give a
        // body such as {"privateChatIds":[3,5]}; an empty set gives an empty array.
        params["privateChatIds"] = records
        val json = JSONObject(params).toString()
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        privateChatApi.recordRead(recordPath, body).enqueue(MoreRetrofitCallback(callback))
    }
}
