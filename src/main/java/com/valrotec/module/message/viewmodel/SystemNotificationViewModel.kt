/*
 * Holds the list behind a system-notification screen and fills it page by page from
 * SystemRepository, while ending a SmartRefreshLayout's refresh and load-more indicators. The item
 * list is given to the adapter at construction; each change to it is followed by
 * notifyDataSetChanged. refresh restarts at page 0 and replaces the list. loadMore advances the
 * page stored in mPageRequestBean and appends, and stops once the list holds at least as many
 * entries as the last total reported by the server.
 */
package com.valrotec.module.message.viewmodel

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.request.ChatRoomInviteListRequestBean
import com.valrotec.android.tl.common.http.response.SystemNotificationResponseData
import com.valrotec.module.message.adapter.SystemNotificationAdapter
import com.valrotec.module.message.bean.SystemNotificationItem

class SystemNotificationViewModel : BaseViewModel() {

    private val systemNotificationItemList: MutableList<SystemNotificationItem> = mutableListOf()

    var systemNotificationAdapter: SystemNotificationAdapter = SystemNotificationAdapter(systemNotificationItemList)

    /**
     * Total reported by the last successful response. It starts at 0, so a loadMore before any
     * successful load finds 0 >= 0 and finishes with no more data.
     */
    private var totalDataSize = 0

    private val mPageRequestBean = ChatRoomInviteListRequestBean()

    /**
     * init data
     */
    fun initTestData() {
        // Fills the list with fixed sample entries and makes no request. Each of the ten passes
        // adds this one shared instance and then a new item, so 20 rows result and every other row
        // is the same object.
        var item = SystemNotificationItem().apply {
            time = "2022-02-01"
            title = "直播预告"
            content = "2022年08月28日，晚上20:00，著名情感心理分析\n师@示例用户，在天聊进行直播首秀，给位小伙伴记得\n准时来到天聊哦"
        }

        for (index in 1..10) {
            var item1 = SystemNotificationItem().apply {
                time = "2022-03-05"
                title = "主播招募"
                content = "2022年08月28日，晚上20:00，著名情感心理分析\n师@示例用户，在天聊进行直播首秀，给位小伙伴记得\n准时来到天聊哦"
            }
            systemNotificationItemList.add(item)
            systemNotificationItemList.add(item1)
        }
        systemNotificationAdapter.notifyDataSetChanged()
    }

    fun refresh(smartRefreshLayout: SmartRefreshLayout?) {
        mPageRequestBean.currentPage = 0
        getSystemNotificationList(smartRefreshLayout, 0)
    }

    /**
     * Example: with 20 items shown and a total of 35, the next page is requested and appended. If
     * that brings the count to 35 or more, the next call finishes with no more data and sends no
     * request.
     */
    fun loadMore(smartRefreshLayout: SmartRefreshLayout?) {
        // 判断当前是否已经加载完所有数据
        if (systemNotificationItemList.size >= totalDataSize) {
            //如果没有更多数据了将不再回调onLoadMore方法
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }
        mPageRequestBean.currentPage = mPageRequestBean.currentPage + 1
        getSystemNotificationList(smartRefreshLayout, mPageRequestBean.currentPage, true)
    }

    /**
     *  拉取系统通知数据
     *  @param page 当前页
     *  @param isLoadMore 是否加载更多
     */
    fun getSystemNotificationList(
        smartRefreshLayout: SmartRefreshLayout?,
        page: Int,
        isLoadMore: Boolean = false
    ) {
        mPageRequestBean.currentPage = page

        SystemRepository.getSystemNotificationList(mPageRequestBean.currentPage, object :
            MoreResponseCallback<List<SystemNotificationResponseData>> {
            override fun onSuccess(response: MoreResponse<List<SystemNotificationResponseData>>) {
                // The indicator is ended before the code check, so it stops even when the response
                // carries an error code.
                finishLoadData(smartRefreshLayout, isLoadMore)
                finishLoadData(smartRefreshLayout, isLoadMore)

                if (!HttpCode.isSuccessCode(response.code)) {
                    //上面已经处理
                    return
                }
                totalDataSize = response.dataTotal

                if (!isLoadMore) {
                    systemNotificationItemList.clear()
                }

                response.data?.let {
                    it.map {
                        val item = SystemNotificationItem().apply {
                            // Keeps only the text before the first space of createSystemTime, so a
                            // date followed by a time becomes just the date. A null value leaves
                            // time at its default.
                            val splitInfo = it.createSystemTime?.split(" ")
                            if (splitInfo != null && splitInfo.isNotEmpty()) {
                                time = splitInfo[0]
                            }
                            // A missing title becomes an empty string, while a missing content
                            // leaves the item's default content in place.
                            title = it.title ?: ""
                            it.content?.let { content ->
                                this.content = content
                            }
                        }
                        systemNotificationItemList.add(item)
                    }
                }
                systemNotificationAdapter.notifyDataSetChanged()
            }

            override fun onFail(response: MoreResponse<List<SystemNotificationResponseData>>) {
                finishLoadData(smartRefreshLayout, isLoadMore)
            }

        })
    }

    private fun finishLoadData(smartRefreshLayout: SmartRefreshLayout?, isLoadMore: Boolean) {
        if (isLoadMore) {
            smartRefreshLayout?.finishLoadMore(true)
        } else {
            smartRefreshLayout?.finishRefresh(true)
        }
    }

    override fun init() {
    }
}
