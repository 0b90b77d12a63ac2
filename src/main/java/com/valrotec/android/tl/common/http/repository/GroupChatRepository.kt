/*
 * Exposes flash chat group creation, joining, leaving, member lookup and group gift calls as
 * callback-based functions. Each function gets a Call from the lazily built GroupChatApi, wraps
 * the caller's MoreResponseCallback in a MoreRetrofitCallback and enqueues it with Retrofit. Every
 * function returns at once, and the result reaches the callback later. Groups can be addressed
 * either by numeric groupId or by the rcGroupCode string.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.http.api.GroupChatApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.http.request.CreateFlashChatGroupBean
import com.valrotec.android.tl.common.http.request.GroupGiftGivingRequestVO
import com.valrotec.android.tl.common.http.request.JoinFlashChatGroupBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.http.response.GroupChatSendGiftResponse
import com.valrotec.android.tl.common.http.response.GroupInfoResponseBean
import com.valrotec.android.tl.common.http.response.GroupShareMsgResponseBean
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean

object GroupChatRepository {

    /**
     * Created on first use, so ApiService is not asked for GroupChatApi until a function here
     * runs.
     */
    private val mGroupChatApi by lazy { ApiService.get(GroupChatApi::class.java) }

    fun createFlashChatGroup(
        createFlashChatGroupBean: CreateFlashChatGroupBean,
        callback: MoreResponseCallback<GroupInfoResponseBean>
    ) {
        mGroupChatApi.createFlashChatGroup(createFlashChatGroupBean)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getShareGroupMsg(
        groupId: Long,
        callback: MoreResponseCallback<GroupShareMsgResponseBean>
    ) {
        mGroupChatApi.getShareGroupMsg(groupId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * The callback is typed Any, as it also is for removeOutGroup and signOutGroup, so callers get
     * no typed payload back from these membership changes.
     */
    fun joinGroup(
        joinFlashChatGroupBean: JoinFlashChatGroupBean,
        callback: MoreResponseCallback<Any>
    ) {
        mGroupChatApi.joinGroup(joinFlashChatGroupBean)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Group ids here are Int while the other functions take Long, so an id above the Int range
     * cannot be requested through this function.
     */
    fun getListGroup(
        listGroup: List<Int>,
        callback: MoreResponseCallback<List<GroupInfoResponseBean>>
    ) {
        mGroupChatApi.getListGroup(listGroup)
            .enqueue(MoreRetrofitCallback(callback))
    }


    /**
     * Looks a group up by its rcGroupCode string; getGroupById below does the same by numeric id,
     * and both return GroupInfoResponseBean.
     */
    fun getGroupByRcGroupCode(
        rcGroupCode: String,
        callback: MoreResponseCallback<GroupInfoResponseBean>
    ) {
        mGroupChatApi.getGroupByRcGroupCode(rcGroupCode)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getGroupById(
        groupId: Long,
        callback: MoreResponseCallback<GroupInfoResponseBean>
    ) {
        mGroupChatApi.getGroupById(groupId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getListGroupUser(
        groupId: Long,
        callback: MoreResponseCallback<List<GroupUserInfoResponseBean>>
    ) {
        mGroupChatApi.getListGroupUser(groupId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun listGroupUserByRcGroupCode(
        rcGroupCode: String,
        callback: MoreResponseCallback<List<GroupUserInfoResponseBean>>
    ) {
        mGroupChatApi.listGroupUserByRcGroupCode(rcGroupCode)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * The callback receives only a list of GroupUserInfoResponseBean, the same type
     * listGroupUserByRcGroupCode returns.
     */
    fun getGroupAndUsersByRcGroupCode(
        rcGroupCode: String,
        callback: MoreResponseCallback<List<GroupUserInfoResponseBean>>
    ) {
        mGroupChatApi.getGroupAndUsersByRcGroupCode(rcGroupCode)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Takes both the group and the user to remove, whereas signOutGroup below takes only groupId.
     */
    fun removeOutGroup(
        groupId: Long,
        userId: Long,
        callback: MoreResponseCallback<Any>
    ) {
        mGroupChatApi.removeOutGroup(groupId, userId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun signOutGroup(
        groupId: Long,
        callback: MoreResponseCallback<Any>
    ) {
        mGroupChatApi.signOutGroup(groupId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 聊天室发送礼物
     */
    fun sendGift(
        requestVO: GroupGiftGivingRequestVO,
        callback: MoreResponseCallback<GroupChatSendGiftResponse>
    ) {
        // The request object is forwarded unchanged, and a GroupChatSendGiftResponse comes back
        // through the callback.
        mGroupChatApi.sendGift(requestVO)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Takes no filter or paging arguments and asks for the whole gift list in one call.
     */
    fun getAllGiftList(
        callback: MoreResponseCallback<List<GiftResponseData>>
    ) {
        mGroupChatApi.getAllGiftList()
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * The gift id is a Long here, while GiftRepository passes gift ids as String.
     */
    fun getGiftDetailById(
        id: Long,
        callback: MoreResponseCallback<GiftResponseData>
    ) {
        mGroupChatApi.getGiftDetailById(id)
            .enqueue(MoreRetrofitCallback(callback))
    }
}
