/*
 * Backs a screen listing chat-room invitations. It loads pages of invite records from
 * ChatRoomRepository, turns each one into a CommonUserItem in a list that MyInvitationAdapter
 * shares, and reports the outcome through requestStatus. refresh asks for page 1 and replaces the
 * list. loadMore moves the page forward in one reused request bean and appends, but only while the
 * list is shorter than the total from the last successful reply. init must run first so that
 * tapping a row opens its voice room and tapping an avatar opens the user page.
 */
package com.valrotec.module.message.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.request.ChatRoomInviteListRequestBean
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.ui.adapter.CommonFmUserItemAdapter
import com.valrotec.android.tl.common.ui.adapter.MyInvitationAdapter
import com.valrotec.android.tl.common.ui.adapter.bean.CommonUserItem
import com.valrotec.android.tl.common.util.ToastUtils

class MyInvitationViewModel : BaseViewModel() {

    /**
     * The adapter holds this same list instance, so whatever is added or cleared here is what it
     * shows once notifyDataSetChanged runs.
     */
    val commonUserItemList = mutableListOf<CommonUserItem>()
    var commonUserItemAdapter = MyInvitationAdapter(commonUserItemList)

    //表示请求的状态:1 请求失败或无数据，2 请求成功
    var requestStatus = MutableLiveData<Int>()


    override fun init() {
        initClick()
    }

    private fun initClick() {
        // Set once from init; follow taps do nothing.
        commonUserItemAdapter.clickListener = object :
            CommonFmUserItemAdapter.ItemClickListener {
            override fun onClickHead(item: CommonUserItem) {
                //头像跳转个人信息详情
                PageRouterManager.getIns()
                    .jumpUserCenter(
                        item.userId.toString(),
                        false,
                        "MyInvitationActivity",
                        "头像",
                        "消息",
                        "聊天邀请"
                    )
            }

            override fun onClickItem(item: CommonUserItem) {
                // roomCode falls back to an empty string when the invite has no room code, so such
                // rows stop here with a toast instead of routing.
                if (TextUtils.isEmpty(item.roomCode)) {
                    ToastUtils.show("聊天室异常!")
                    return
                }
                jumpToChatRoom(item.roomCode)
            }

            override fun onClickFollow(item: CommonUserItem) {
            }

        }
    }

    /**
     * 跳转语聊房界面
     */
    private fun jumpToChatRoom(roomCode: String) {
        // The single room code is wrapped in a list and opened at index 0.
        PageRouterManager.getIns()
            .jumpVoiceRoom(arrayListOf(roomCode), 0, false, false)
    }

    /**
     * 跳转到私聊界面
     */
    private fun initPrivateChat(item: CommonUserItem) {
        PageRouterManager.getIns().jumpPrivateChat(
            item.userId.toString(),
            item.rcUserCode,
            item.nickname,
            item.ageRangeType
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initTestData() {
        // Appends ten fixed sample rows to whatever the list already holds, without clearing it
        // first.
        for (i in 1..10) {
            val commomItem = CommonUserItem()
            commomItem.sex = 2
            commomItem.nickname = "nickname:$i"
            commomItem.ageRangeText = "00后"
            commomItem.ageRangeType = 5
            commomItem.province = "广东省哈哈"
            commomItem.city = "广州市666"
            commomItem.constellationType = 1
            commomItem.constellationText = "白羊座"
            commomItem.onlineStatus = 2
            commomItem.followStatus = 0
            commomItem.showFollowStatus = false
            commonUserItemList.add(commomItem)
        }
        commonUserItemAdapter.notifyDataSetChanged()
    }

    /** 刷新 */
    fun refresh(smartRefreshLayout: SmartRefreshLayout?) {
        // Page 1 also resets the request bean's currentPage, so the next loadMore asks for page 2.
        getInviteList(smartRefreshLayout, 1)
    }

    /**
     * Total count from the last successful reply; it stays 0 until one arrives.
     */
    private var totalDataSize = 0

    /** 加载更多 */
    fun loadMore(smartRefreshLayout: SmartRefreshLayout?) {
        // Example: with a total of 25 and 20 rows loaded, the next page is requested. At 25 of 25,
        // or before any reply while the total is still 0, the footer switches to no-more-data and
        // no request is sent.
        if (commonUserItemList.size >= totalDataSize) {
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }

        mPageRequestBean.currentPage += 1
        getInviteList(smartRefreshLayout, mPageRequestBean.currentPage, true)
    }

    /**
     * One bean is reused for every request; its currentPage is the paging cursor.
     */
    private val mPageRequestBean = ChatRoomInviteListRequestBean()

    fun getInviteList(
        smartRefreshLayout: SmartRefreshLayout?,
        page: Int,
        isLoadMore: Boolean = false
    ) {
        mPageRequestBean.currentPage = page
        ChatRoomRepository.INS
            .getChatroomInviteList(mPageRequestBean, object : MoreResponseCallback<List<FriendListItemData>> {
                override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                    // Runs before the code check so the spinner stops even when the server code is
                    // not a success.
                    finishLoadData(smartRefreshLayout, isLoadMore)

                    // On a failing code the list and the total keep their previous values.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        requestStatus.value = 1
                        return
                    }

                    totalDataSize = response.dataTotal
                    if (!isLoadMore) {
                        // Only a refresh drops the old rows; load-more appends after them.
                        commonUserItemList.clear()
                    }
                    // A null data list adds nothing; after a refresh, that leaves the list empty.
                    val data = response.data as MutableList<FriendListItemData>?
                    data?.map {
                        // Null text fields become empty strings, and each row is appended inside
                        // also.
                        CommonUserItem().also { item ->
                            item.createTime = it.createTime ?: ""
                            item.headImg = it.avatarImg ?: ""
                            item.rcUserCode = it.rcUserCode ?: ""
                            item.onlineStatus = it.onlineStatus
                            item.nickname = it.nickname ?: ""
                            item.sex = it.sex
                            item.gender = it.sexText ?: ""
                            item.ageRangeType = it.ageRange
                            item.ageRangeText = it.ageRangeText ?: ""
                            item.province = it.province ?: ""
                            item.city = it.city ?: ""
                            item.constellationType = it.constellation
                            item.constellationText = it.constellationText ?: ""
                            item.followStatus = it.followStatus
                            item.userId = it.id
                            item.showFollowStatus = false
                            item.roomCode = it.rcRoomCode ?: ""
                            commonUserItemList.add(item)
                        }
                    }
                    // setValue dispatches at once, so observers that are active receive 2 and
                    // then, if no rows remain, 1 right after.
                    requestStatus.value = 2

                    if (commonUserItemList.size == 0) {
                        requestStatus.value = 1
                    }
                    commonUserItemAdapter.notifyDataSetChanged()
                }

                override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                    ToastUtils.show(response.msg)
                    // A failure keeps the current rows; here the layout is finished after the
                    // status is set, not before as in onSuccess.
                    requestStatus.value = 1
                    finishLoadData(smartRefreshLayout, isLoadMore)
                }
            })
    }

    private fun finishLoadData(smartRefreshLayout: SmartRefreshLayout?, isLoadMore: Boolean) {
        // Both branches report success to the layout, even after a failed request.
        if (isLoadMore) smartRefreshLayout?.finishLoadMore(true)
        else smartRefreshLayout?.finishRefresh(true)
    }
}
