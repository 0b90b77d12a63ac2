/*
 * Shows live rooms as pages of a ViewPager2 inside a refresh layout, with the pages fed from the
 * view model's room lists. Arguments can seed the first room. initView then wires the pager, the
 * refresh and load-more listeners, and starts the first load. The view model answers through
 * refreshStateLiveData, which rebuilds the adapter, and loadMoreStateLiveData, which appends
 * rooms. Selecting a page unselects the old child fragment, selects the new one, reports
 * statistics and fetches more rooms at the last page. Each adapter rebuild resets lastPosition and
 * currentPagePosition to -1, and EventBus events drop an ended room or quit rooms on logout.
 */
package com.valrotec.module.live

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentReferrerListBinding
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 推荐主页房间列表
 */
abstract class ReferrerListFragment<DB : FragmentReferrerListBinding, VM : TLReferrerListViewModel> :
    BaseFragment<DB, VM>() {

    /**
     * Set when the room passed in the arguments has ConfigManager.agoraChannelName as its channel;
     * initView then starts no load at all.
     */
    var isImAnchor = false
    private var isFirst = true
    var isInitStatus = false
    /**
     * Set by createAdapter when it schedules a jump to a later page; the next onPageSelected
     * clears it and returns before any selection work.
     */
    var isShowNextCurrentPosition = false
    var mLivePagerAdapter: LivePagerAdapter? = null
    /**
     * Read from the "enableScroll" argument, default true; it gates both swiping and load-more.
     */
    var enableScroll = true
    protected var isFirstTimeToLoadData = true

    /**
     * 当前页面position，和列表有关
     */
    var currentPagePosition = -1

    /**
     * 上个页面下标
     */
    private var lastPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_list
    }

    override fun getBindingVariable(): Int {
        return BR.referrerViewModel
    }

    /**
     * Arguments are read first because initView chooses between load-more and refresh from the
     * list and the enableScroll value filled here.
     */
    override fun init() {
        initArguments()
        initObserve()
        initView()
    }

    /**
     * A room passed under "referrerRoomResponse" becomes the first entry of
     * referrerRoomResponseList, before the adapter is created from that list.
     */
    private fun initArguments() {
        mViewModel.isPreview = isPreview()
        val arguments: Bundle? = arguments
        arguments?.let {
            mViewModel.fromView = arguments.getString("fromView")
            enableScroll = arguments.getBoolean("enableScroll", true)
            val referrerRoomResponse =
                arguments.getSerializable("referrerRoomResponse") as? ReferrerRoomResponse
            referrerRoomResponse?.let {
                //直接跳转进来的
                if (it.channelName == ConfigManager.agoraChannelName) {
                    isImAnchor = true
                }
                mViewModel.referrerRoomResponseList.add(referrerRoomResponse)
            }
        }
    }

    open fun initView() {
        mBinding.llRefresh.setOnClickListener {
            mBinding.roomEmptyView.visibility = View.GONE
            mBinding.srlReferrerList.autoRefresh()
        }
        mBinding.srlReferrerList.setEnableAutoLoadMore(false)
        mBinding.vpChatroomPreview.isUserInputEnabled = enableScroll
        mBinding.srlReferrerList.setEnableLoadMore(enableScroll)
        createAdapter()
        mBinding.vpChatroomPreview.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // The order matters: selection guards, then statistics, then switching child
            // fragments, then paging.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (isShowNextCurrentPosition) {
                    isShowNextCurrentPosition = false
                    return
                }
                var hasDefault = false
                // hasDefault is true only for the first selection while isInitStatus is still
                // false, and it is reported with the preview statistic.
                if (lastPosition < 0 && !isInitStatus) {
                    if (mViewModel.isPreview) {
                        if (!GlobalObj.isReferrerTabShow) {
                            GlobalObj.isNeedUpPreviewRoomHasDefault = true
                        }
                    }
                    isInitStatus = true
                    hasDefault = true
                }
                // Selecting the page already recorded in lastPosition does nothing further.
                if (position != lastPosition) {
                    // "live_join" is counted only for moves away from an earlier page, and never
                    // in preview mode.
                    if (lastPosition != -1 && !mViewModel.isPreview) {
                        StatisticHelper.statistics("live_join") {
                            it["fromView"] = "routine"
                        }
                    }
                    if (mViewModel.isPreview) {
                        if (GlobalObj.isReferrerTabShow) {
                            var liveType = ""
                            mLivePagerAdapter?.liveData?.let {
                                it[position]?.let {
                                    // For example, a room whose objectType passes checkIsTextLive
                                    // is "textChatRoom"; otherwise roomType 1 gives "1Vn" and any
                                    // other value gives "1V1".
                                    liveType = if (ReferrerRoomResponse.checkIsTextLive(it.objectType)) {
                                        "textChatRoom"
                                    } else if (it.roomType == 1) {
                                        "1Vn"
                                    } else {
                                        "1V1"
                                    }
                                }
                            }
                            StatisticHelper.statistics("tab_valrotec_live_preview") {
                                it["hasDefault"] = hasDefault
                                it["live_type"] = liveType
                            }
                        }
                    }

                    log(
                        "LiveRoomManager",
                        "ReferrerListFragment onPageSelected()"
                    )
                    // lastPosition is updated before mViewModel.statistics runs, so it receives
                    // the new position.
                    lastPosition = position

                    mLivePagerAdapter?.liveData?.let {
                        it[position]?.let {
                            mViewModel.statistics(it, lastPosition)
                        }
                    }

                    // The outgoing channel name is read while currentPagePosition still points at
                    // the old page, then handed to the newly selected page.
                    val currentChannelName = getCurrentFragment()?.channelName ?: ""
                    getCurrentFragment()?.onUnSelected()
                    currentPagePosition = position
                    getCurrentFragment()?.onSelected(true, currentChannelName)
                    mLivePagerAdapter?.let {
                        val dataSize = it.getDataSize()
                        // For example, with 5 rooms, selecting position 4 gives 4 + 1 >= 5, so
                        // more rooms are loaded without auto-advance; a one-room list never
                        // triggers this.
                        if (dataSize > 1) {
                            if (position + 1 >= dataSize) {
                                getData(false)
                            }
                        }
                    }
                }
            }
        })

        mBinding.srlReferrerList.setOnRefreshListener(OnRefreshListener {
            //当前下标重置为-1，重新初始化首个房间
            lastPosition = -1
            getData(true)
        })

        // A pull-up load passes isAutoNext, so the pager moves to the next page once the rooms
        // arrive.
        mBinding.srlReferrerList.setOnLoadMoreListener(OnLoadMoreListener {
            getData(false, true)
        })
        if (!isImAnchor) {
            // For example, opened with one room and scrolling enabled, more rooms are appended
            // after it; with no room or scrolling disabled, a full refresh runs instead.
            if (mViewModel.referrerRoomResponseList.size > 0 && enableScroll) {
                getData(false)
            } else {
                mBinding.srlReferrerList.autoRefresh()
            }
        }
    }

    internal fun createAdapter() {
        createAdapter(mViewModel.referrerRoomResponseList, false)
    }

    /**
     * For example, with currentPagePosition 2 and 5 rooms, currentItem is 3; with 3 rooms it is 2;
     * with currentPagePosition -1 it is 0, so no skip flag is set.
     */
    private fun createAdapter(
        referrerRoomResponseList: List<ReferrerRoomResponse>?,
        isNeedToNext: Boolean
    ) {
        isShowNextCurrentPosition = false
        var currentItem: Int? = null
        if (isNeedToNext) {
            if (referrerRoomResponseList != null && referrerRoomResponseList.count() > 0) {
                currentItem = if (referrerRoomResponseList.size > currentPagePosition + 1) {
                    currentPagePosition + 1
                } else {
                    referrerRoomResponseList.size - 1
                }
                isShowNextCurrentPosition = currentItem > 0

            }
        }
        // Resetting both positions makes the next onPageSelected act as a fresh first selection.
        currentPagePosition = -1
        //当前下标重置为-1，重新初始化首个房间
        lastPosition = -1

        // Each call builds a new adapter over a copy of the list; offscreenPageLimit 2 keeps two
        // pages on each side of the current one alive.
        mLivePagerAdapter = LivePagerAdapter(childFragmentManager, lifecycle, isPreview())
        mBinding.vpChatroomPreview.offscreenPageLimit = 2
        mBinding.vpChatroomPreview.adapter = mLivePagerAdapter
        mLivePagerAdapter?.setData(referrerRoomResponseList?.toMutableList())

        currentItem?.let {
            // The jump runs 50 ms later without animation, after the adapter has its data.
            App.mainHandler.postDelayed({
                mBinding.vpChatroomPreview.setCurrentItem(it, false)
            }, 50)
        }
    }


    private fun getData(isRefresh: Boolean, isAutoNext: Boolean = false) {
        if (isRefresh) {
            mViewModel.refreshChatroomList()
        } else {
            mViewModel.loadMoreChatroomList(isAutoNext)
        }
    }

    abstract fun isPreview(): Boolean

    open fun initObserve() {
        // The refresh spinner stops on any result; only a true result unselects the current page
        // and rebuilds the adapter from referrerRoomResponseList.
        mViewModel.refreshStateLiveData.observe(this) {
            mBinding.srlReferrerList.finishRefresh()
            if (it) {
                //清空当前页面下标
                quitCurrentRoom {
                    createAdapter()
                    checkIsEmptyData()
                }
            }
        }
        mViewModel.loadMoreStateLiveData.observe(this) { isAutoNext ->
            log("mLivePagerAdapter.size  --- :${mLivePagerAdapter?.liveData?.size}")
            mBinding.srlReferrerList.finishLoadMore()
            // The rooms are appended 100 ms later from referrerRoomResponseListLoadMore, and only
            // when the view model reports success.
            if (mViewModel.getLoadMoreIsSuccess()) {
                App.mainHandler.postDelayed({
                    log(
                        "mLivePagerAdapter.size +++" +
                                "mViewModel.referrerRoomResponseList :${mViewModel.referrerRoomResponseListLoadMore.size}"
                    )
                    mLivePagerAdapter?.addLiveData(mViewModel.referrerRoomResponseListLoadMore) {
                        if (enableScroll) {
                            // Load-more stays enabled only while the count the adapter passes back
                            // is zero or less, and only when scrolling is enabled.
                            mBinding.srlReferrerList.setEnableLoadMore(it <= 0)
                        }
                        if (isAutoNext) {
                            // After 500 ms the pager moves to the next page with animation, but
                            // only if such a page exists.
                            App.mainHandler.postDelayed({
                                if (currentPagePosition + 1 < mLivePagerAdapter?.liveData!!.size) {
                                    mBinding.vpChatroomPreview.setCurrentItem(
                                        currentPagePosition + 1,
                                        true
                                    )
                                }
                            }, 500)
                        }
                        checkIsEmptyData()
                    }
                    log("mLivePagerAdapter.size +++ :${mLivePagerAdapter?.liveData?.size}")
                }, 100)
            }
        }
    }

    /**
     * The current page is unselected before the callback runs, because the callback replaces the
     * adapter and resets currentPagePosition.
     */
    private fun quitCurrentRoom(result: () -> Unit) {
        getCurrentFragment()?.onUnSelected()
        result.invoke()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LogoutEvent) {
        // On a successful logout, the current page's channel is passed to quitAllRoom.
        if (event.success) {
            getCurrentFragment()?.let {
                JoinChatroomHelper.quitAllRoom(it.channelName, context)
            }
        }
    }

    internal fun checkIsEmptyData() {
        // The adapter must already exist; this is called only after createAdapter or inside an
        // adapter callback.
        if (mLivePagerAdapter!!.getDataSize() > 0) {
            mBinding.roomEmptyView.visibility = View.GONE
        } else {
            mBinding.roomEmptyView.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyListToScrollEvent(notifyListToScrollEvent: NotifyListToScrollEvent) {
        // The room follow state is requested for every event; the remaining steps run only when a
        // channel name is given.
        mViewModel.getRoomFollow()
        if (!TextUtils.isEmpty(notifyListToScrollEvent.channelName)) {
            ToastUtils.show("直播已结束，已为您切换到下一个直播间")
            log("直播间结束 清空前: ${mLivePagerAdapter?.getDataSize()}")
            // The ended room is removed. If no rooms remain, a refresh starts; either way the
            // adapter is rebuilt from the remaining rooms and moves to the page after the current
            // one.
            mLivePagerAdapter?.clearRoom(notifyListToScrollEvent.channelName) {
                if (it.isEmpty()) {
                    mBinding.srlReferrerList.autoRefresh()
                }
                getCurrentFragment()?.onUnSelected()
                createAdapter(it, true)
            }
        }
    }

    fun getCurrentFragment(): BaseReferrerFragment<*, *>? {
        // Between an adapter rebuild and the next selection currentPagePosition is -1, so this
        // looks up position -1.
        return mLivePagerAdapter?.getFragment(currentPagePosition) as? BaseReferrerFragment<*, *>
    }

    override fun enableEventBus(): Boolean {
        return true
    }

}
