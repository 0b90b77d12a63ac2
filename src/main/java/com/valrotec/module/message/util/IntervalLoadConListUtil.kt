/*
 * Refreshes the online and chat status of the private conversations visible in a conversation
 * list. start reads the visible position range from the RecyclerView's layout manager and collects
 * the target ids of PRIVATE conversations in that range. It then requests their status through
 * getUserOnlineStatus. The result is posted back to the view and applied only while the list is
 * idle: fields are copied onto each adapter item whose target id matches, and the data is handed
 * back to the adapter. A shared loading flag drops new requests while one is still pending.
 */
package com.valrotec.module.message.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.user.GetUserOnlineStatusBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.log.log
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imlib.model.Conversation

object IntervalLoadConListUtil {

    fun start(recyclerView: RecyclerView?) {
        log("IntervalLoadConListUtil:start is called " + "mainTabIndex:" + GlobalObj.mainTabIndex)
        // Nothing happens unless the conversation list is flagged as showing and a view is passed
        // in.
        if (GlobalObj.isConversationListShowing) {
            if (recyclerView != null) {
                // Requires a LinearLayoutManager and a ConversationListAdapter on this view, since
                // both are cast directly.
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()

                val mConversationListAdapter = recyclerView.adapter as ConversationListAdapter

                val rcUserCodeList = ArrayList<String>()
                // Only scans when the adapter data extends past the last visible index and the
                // range is not reversed; e.g. first 2, last 5 and 10 items visits positions 2
                // through 5.
                if ((mConversationListAdapter.data?.size ?: 0) > lastVisibleItemPosition && firstVisibleItemPosition <= lastVisibleItemPosition) {
                    var i = firstVisibleItemPosition
                    while (true) {
                        // Each index is still checked against itemCount, so a -1 position from an
                        // empty layout is skipped instead of passed to getItem.
                        if (i >= 0 && i < mConversationListAdapter.itemCount) {
                            val uiConversation = mConversationListAdapter.getItem(i)
                            if (uiConversation != null && uiConversation.mCore.conversationType == Conversation.ConversationType.PRIVATE) {
                                rcUserCodeList.add(uiConversation.mCore.targetId)
                            }
                        }
                        // The loop is inclusive of the last visible position and stops right after
                        // handling it.
                        if (i == lastVisibleItemPosition) {
                            break
                        }
                        i++
                    }
                }

                // No request is sent when no private conversation is visible.
                if (rcUserCodeList.isNotEmpty()) {
                    // post moves the update onto the view's UI thread, so the adapter data is
                    // changed there rather than in the network callback.
                    getUserOnlineStatus(rcUserCodeList) { list ->
                        recyclerView.post {
                            // Only refresh the list while it is not being scrolled
                            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                val data = mConversationListAdapter.data
                                // Every item in the adapter data is matched, not only the visible
                                // range, so off-screen rows with the same target id are updated
                                // too.
                                for (uiConversation in data) {
                                    for (userOnlineStatusBean in list) {
                                        if (uiConversation.mCore.targetId == userOnlineStatusBean.rcUserCode) {
                                            uiConversation.onlineStatus = userOnlineStatusBean.onlineStatus //设置在线状态
                                            uiConversation.privateChatStatus = userOnlineStatusBean.privateChatStatus //私聊状态
                                            uiConversation.newWaitSeatStatus = userOnlineStatusBean.newWaitSeatStatus  //忙碌状态
                                            uiConversation.userId = userOnlineStatusBean.id
                                            uiConversation.roomType = userOnlineStatusBean.roomType  //发射塔类型
                                            uiConversation.channelName = userOnlineStatusBean.channelName //房间名
                                            uiConversation.privateChatLiaoMoney = userOnlineStatusBean.privateChatLiaoMoney
                                        }
                                    }
                                }
                                // The same list, now updated in place, is given back to the
                                // adapter so it can redraw the rows.
                                mConversationListAdapter.setDataCollection(data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by every call on this singleton; while true, further requests are dropped and their
     * callbacks never run.
     */
    private var loading = false

    private fun getUserOnlineStatus(rcUserCodeList: ArrayList<String>, callback: ((ArrayList<GetUserOnlineStatusBean>) -> Unit)? = null) {
        if (!loading) {
            loading = true
            UserRepository.getIns().getUserOnlineStatus(rcUserCodeList, object : MoreResponseCallback<List<GetUserOnlineStatusBean>> {
                override fun onSuccess(response: MoreResponse<List<GetUserOnlineStatusBean>>) {
                    // The flag is cleared before the code check, so a rejected response still
                    // allows the next request.
                    loading = false
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        // The callback runs only for a success code with non-null data; failures
                        // never reach it.
                        callback?.invoke(response.data as ArrayList<GetUserOnlineStatusBean>)
                    }
                }

                override fun onFail(response: MoreResponse<List<GetUserOnlineStatusBean>>) {
                    super.onFail(response)
                    // Cleared on failure as well, otherwise polling would stay blocked for good.
                    loading = false
                }
            })
        }
    }
}
