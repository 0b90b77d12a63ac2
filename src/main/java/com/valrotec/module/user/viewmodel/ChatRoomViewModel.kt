/*
 * Pages through the chat rooms a user follows, pageSize at a time, and feeds them into a
 * ChatRoomAdapter built over chatRoomList. refresh must run first, because it stores the userId
 * that loadMore needs. refresh reloads page 1 and resets currentPage, while loadMore requests
 * currentPage + 1 and appends the results. Outcomes are reported through refreshStateLiveData and
 * loadMoreStateLiveData, and the server's total goes to totalChatRoomsCount.
 */
package com.valrotec.module.user.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.response.ChatRoomData
import com.valrotec.module.user.adapter.ChatRoomAdapter

class ChatRoomViewModel : BaseViewModel() {
    /**
     * Null until refresh runs, and loadMore does nothing while it is null.
     */
    var userId : Long? = null
    var test: MutableLiveData<String> = MutableLiveData()

    var totalChatRoomsCount: MutableLiveData<Int> = MutableLiveData()

    var chatRoomList: MutableList<ChatRoomData> = mutableListOf()
    var chatRoomAdapter = ChatRoomAdapter(chatRoomList)

    var pageSize = 10
    /**
     * The last page loaded successfully. For example, after refresh loadMore asks for page 2, and
     * on success currentPage becomes 2 so the next call asks for page 3. A failed page or one with
     * null data does not advance it, so the same page is requested again next time.
     */
    var currentPage = 1

    override fun init() {

    }

    //获取列表总数
    fun refresh(userId: Long) {
        this.userId = userId
        ChatRoomRepository.INS.getChatRoomsIFollow(
            userId,
            1,
            pageSize,
            object : MoreResponseCallback<List<ChatRoomData>> {
                override fun onSuccess(response: MoreResponse<List<ChatRoomData>>) {
                    Log.d("onRefresh",response.msg)
                    // The total is published before the code check, so it updates even when the
                    // reply carries an error code.
                    totalChatRoomsCount.value = response.dataTotal
                    if (HttpCode.isSuccessCode(response.code)) {
                        currentPage = 1
                        if (response.data != null) {
                            // Page 1 goes through setList, whereas loadMore appends pages with
                            // addData.
                            chatRoomAdapter.setList(response.data!!)
                            refreshStateLiveData.value = true
                        } else {
                            refreshStateLiveData.value = false
                        }
                    } else {
                        refreshStateLiveData.value = false
                    }
                }

                override fun onFail(response: MoreResponse<List<ChatRoomData>>) {
                    Log.d("onRefresh",response.msg)
                    refreshStateLiveData.value = false
                }
            })
    }

    fun loadMore() {
        userId?.let {
            ChatRoomRepository.INS.getChatRoomsIFollow(
                it,
                currentPage + 1,
                pageSize,
                object : MoreResponseCallback<List<ChatRoomData>> {
                    override fun onSuccess(response: MoreResponse<List<ChatRoomData>>) {
                        Log.d("onRefresh",response.msg)
                        // An error code or null data still reports true, the same as success. Only
                        // onFail reports false.
                        if (HttpCode.isSuccessCode(response.code)) {
                            if (response.data != null) {
                                currentPage++
                                chatRoomAdapter.addData(response.data!!)
                                loadMoreStateLiveData.value = true
                            } else {
                                loadMoreStateLiveData.value = true
                            }
                        } else {
                            loadMoreStateLiveData.value = true
                        }
                    }

                    override fun onFail(response: MoreResponse<List<ChatRoomData>>) {
                        Log.d("onRefresh",response.msg)
                        loadMoreStateLiveData.value = false
                    }
                })
        }
    }
}
