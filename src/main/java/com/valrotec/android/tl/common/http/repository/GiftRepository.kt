/*
 * Exposes gift sending, gift history and gift list server calls for private chat, chatroom,
 * moments and personal pages. Each function takes a Call from the lazily built GiftApi, wraps the
 * caller's MoreResponseCallback in a MoreRetrofitCallback and enqueues it with Retrofit. Every
 * function returns immediately, and the result is delivered later through the callback. None of
 * the functions validate their arguments.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.GiftHistoryBean
import com.valrotec.android.tl.common.bean.PrivateChatGiftBean
import com.valrotec.android.tl.common.bean.Wealth
import com.valrotec.android.tl.common.http.api.GiftApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.http.request.ChatRoomPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.GiftSendReceiveRequestBean
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.response.GiftSendReceiveResponseData
import com.valrotec.android.tl.common.http.response.MyGiftItem
import com.valrotec.android.tl.common.http.response.SendGiftResponseData

/**
 * 礼物相关接口仓库
 */
object GiftRepository {
    
    /**
     * Created on first access, so ApiService is not asked for GiftApi until one of these functions
     * is called.
     */
    private val mGiftApi by lazy { ApiService.get(GiftApi::class.java) }

    fun privateChatSendGift(
        giftSendRequestBean: GiftSendRequestBean,
        callback: MoreResponseCallback<SendGiftResponseData>
    ) {
        mGiftApi.privateChatSendGift(giftSendRequestBean)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getPrivateSendReceiveGiftList(
        sendReceiveRequestBean: GiftSendReceiveRequestBean,
        callback: MoreResponseCallback<List<GiftSendReceiveResponseData>>
    ) {
        mGiftApi.getPrivateChatSendReceiveGiftList(sendReceiveRequestBean)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * The chatroom, private chat and moment gift lists share one paging shape, page number then
     * page size, forwarded unchanged.
     */
    fun getChatroomGiftList(currentPage: Int, pageSize: Int,callback: MoreResponseCallback<List<MyGiftItem>>) {
        mGiftApi.getChatroomGiftList(currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getPrivateChatGiftList(currentPage: Int, pageSize: Int,callback: MoreResponseCallback<List<MyGiftItem>>) {
        mGiftApi.getPrivateChatGiftList(currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getPrivateChatGiftToMeList(
        friendRcUserCode: String,
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<PrivateChatGiftBean>>
    ) {
        // The API call takes currentPage first and friendRcUserCode second, which is not this
        // function's parameter order; keep this ordering when editing.
        mGiftApi.getPrivateChatGiftToMeList(currentPage, friendRcUserCode, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getPrivateChatGiftFromMeList(
        friendRcUserCode: String,
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<PrivateChatGiftBean>>
    ) {
        // Uses the same reordering as the to-me list: currentPage, then friendRcUserCode, then
        // pageSize.
        mGiftApi.getPrivateChatGiftFromMeList(currentPage, friendRcUserCode, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }
    fun getMomentGiftList(currentPage: Int, pageSize: Int,callback: MoreResponseCallback<List<MyGiftItem>>) {
        mGiftApi.getMomentGiftList(currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * The callback receives a list of Wealth, unlike the private chat send, which returns
     * SendGiftResponseData.
     */
    fun chatRoomPresentGift(
        requestBean: ChatRoomPresentGiftRequestBean,
        callback: MoreResponseCallback<List<Wealth>>
    ) {
        mGiftApi.chatRoomPresentGift(requestBean)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getGiftHistory(
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<GiftHistoryBean>>
    ){
        mGiftApi.getGiftHistory(currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 回赠礼物
     */
    fun giftSendBack(
        belongToId: String,
        giftId: String,
        giftNum: Int,
        callback: MoreResponseCallback<String>
    ) {
        // belongToId, giftId and giftNum are passed straight to sendGiftBack; a zero or negative
        // giftNum is not checked here.
        mGiftApi.sendGiftBack(belongToId, giftId, giftNum).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 个人详情送礼
     */
    fun giftGivingForPersonalHomepage(
        receiveUserId: Long?,
        giftId: String,
        giftNum: Int,
        callback: MoreResponseCallback<String>
    ) {
        // receiveUserId is nullable and is forwarded as it is, so a null id reaches the API call
        // unchanged.
        mGiftApi.giftGivingForPersonalHomepage(receiveUserId,giftId,giftNum).enqueue(MoreRetrofitCallback(callback))
    }
}
