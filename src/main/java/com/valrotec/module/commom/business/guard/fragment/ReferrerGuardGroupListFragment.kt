/*
 * Shows a pull-to-refresh list of users backed by the view model's mData and drawn by
 * ReferrerGuardGroupAdapter. init passes the arguments to the view model first, then registers
 * observers, then builds the view. That order lets isLiveRoom and fromView be set before the
 * adapter reads them, and puts the observers in place before autoRefresh starts the first load.
 * Each getGroupLiveData emission redraws the list and closes the refresh state. Outside a live
 * room, taps open chat, user pages or a room lookup, and each is logged under an event name
 * prefixed with fromView. getRoomInfoLiveData then either opens the room or redraws the rows.
 */
package com.valrotec.module.commom.business.guard.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.GuardGroupUserInfoBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardGroupListBinding
import com.valrotec.module.commom.business.guard.adapter.OnGuardClickListener
import com.valrotec.module.commom.business.guard.adapter.ReferrerGuardGroupAdapter
import com.valrotec.module.commom.business.guard.vm.ReferrerGuardGroupListFragmentVM
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * @description  守护团
 **/
class ReferrerGuardGroupListFragment : BaseFragment<FragmentReferrerGuardGroupListBinding?, ReferrerGuardGroupListFragmentVM>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_guard_group_list
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    /**
     * Built over mViewModel.mData; the observers only call notifyDataSetChanged and never hand it
     * a new list.
     */
    var mAdapter: ReferrerGuardGroupAdapter? = null
    /**
     * Inflated once and installed on the adapter only when a load comes back with an empty list.
     */
    var mEmptyView: View? = null

    override fun init() {
        arguments?.let {
            mViewModel.getBundle(it)
        }
        // Observers must exist before initView calls autoRefresh, or the first result could arrive
        // with nothing listening.
        initObserve()
        initView()
    }

    private fun initView() {
        mEmptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_common_empty_my_guard_view, null)
        mEmptyView?.findViewById<TextView>(R.id.tv_empty)?.text = "目前没有人守护你"
        mAdapter = ReferrerGuardGroupAdapter(mViewModel.mData)
        mAdapter?.isLiveRoom = mViewModel.isLiveRoom
        // In a live room no click handlers are set, so the rows only display.
        if (!mViewModel.isLiveRoom) {
            mAdapter?.onGuardClickListener = (object : OnGuardClickListener {
                override fun toChat(item: GuardGroupUserInfoBean) {
                    // Without an rcUserCode the tap does nothing and logs nothing.
                    item.rcUserCode?.let {
                        mViewModel.fromView?.let { fromView ->
                            StatisticHelper.statistics("${fromView}_TextChat")
                        }
                        PrivateMessageRouter.goPrivateMessage(it)
                    }
                }

                override fun clickAvatar(item: GuardGroupUserInfoBean) {
                    // Only the live and user-center branches set this. The branch that opens chat
                    // leaves it empty, so that path logs nothing. For example, fromView "Home" on
                    // the live branch logs "Home_LiveNow".
                    var eventName = ""
                    if (!mViewModel.isLiveRoom) {
                        // This branch does not navigate by itself; it asks for room info, and the
                        // getRoomInfoLiveData observer does the jump.
                        if (item.onlineStatus == 3 && item.waitSeatStatus != 1) {//如果正在直播
                            eventName = "_LiveNow"
                            //请求当前用户直播间信息
                            item.userId?.let { mViewModel.getRoomInfo(it) }
                        } else if (item.newWaitSeatStatus == 1) {//申请过连麦不在直播间直接点开聊天界面
                            PrivateMessageRouter.goPrivateMessage(
                                userId = item.userId.toString(),
                                rcUserCode = item.rcUserCode ?: "",
                                nickname = item.nickname,
                                ageRange = 0
                            )
                        } else if (item.onlineStatus == 0) {//如果其他状态在线且 去他个人中心
                            eventName = "_to_ta_main"
                            // Same fixed source arguments as the row tap below, so both paths open
                            // the user center the same way.
                            PageRouterManager.getIns().jumpUserCenter(item.userId, false, "MainActivity", "Item", "发现", "新聊友")
                        }
                    }
                    if (!TextUtils.isEmpty(eventName)) {
                        mViewModel.fromView?.let { fromView ->
                            StatisticHelper.statistics("${fromView}${eventName}")
                        }
                    }
                }
            })
            // Row taps always go to the user center and log "_to_ta_main". Null entries in mData
            // are skipped.
            mAdapter?.setOnItemClickListener { _, _, position ->
                mViewModel.mData[position]?.let { data ->
                    mViewModel.fromView?.let { fromView ->
                        StatisticHelper.statistics("${fromView}_to_ta_main")
                    }
                    PageRouterManager.getIns().jumpUserCenter(data.userId, false, "MainActivity", "Item", "发现", "新聊友")
                }
            }
        }
        mBinding?.apply {
            rvGuardGroup.layoutManager = LinearLayoutManager(requireContext())
            rvGuardGroup.adapter = mAdapter
            refreshView.setOnRefreshListener {
                // Refresh is the only loading path here, because load-more is turned off just
                // below.
                mViewModel.getMyGuardList(true)
            }
            refreshView.setEnableLoadMore(false)
            // Starts the first load, which runs the refresh listener above.
            refreshView.autoRefresh()
        }
    }

    private fun initObserve() {
        mViewModel.getGroupLiveData.observe(this) {
            mAdapter?.notifyDataSetChanged()
            mBinding?.refreshView?.finishRefresh()
            // Settles the footer from isCanLoadMore, so it shows either more to come or no more
            // data.
            if (mViewModel.isCanLoadMore) {
                mBinding?.refreshView?.finishLoadMore()
            } else {
                mBinding?.refreshView?.finishLoadMoreWithNoMoreData()
            }
            // The empty view is installed only when mData is empty after a load.
            if (mViewModel.mData.isEmpty()) {
                mEmptyView?.let { mAdapter?.setEmptyView(it) }
            }
        }

        // Non-null room info opens the room page with its channelName. A null value only redraws
        // the rows.
        mViewModel.getRoomInfoLiveData.observe(this) {
            it?.let {
                PageRouterManager.getIns().goReferrerPage(false, it.channelName, it, 0, true, "")
            } ?: kotlin.run {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }
}
