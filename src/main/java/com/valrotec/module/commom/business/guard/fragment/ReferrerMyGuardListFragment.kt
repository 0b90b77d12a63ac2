/*
 * Shows a paged, pull-to-refresh list of users backed by the view model's mData and drawn by
 * ReferrerMyGuardAdapter. Refresh calls getListMyGuardUser(true) and load-more calls
 * getListMyGuardUser(false). init loads the bundle, registers the observer, then builds the view,
 * so autoRefresh's first result is observed. Each getGroupLiveData emission redraws the list and
 * ends both refresh and load-more. It also marks whether more pages exist and installs an empty
 * view when nothing was loaded. The guard callback fills a GuardBean from the tapped row and
 * ConfigManager.userInfo, then opens ReferredGuardDialog with it.
 */
package com.valrotec.module.commom.business.guard.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.GuardBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardGroupListBinding
import com.valrotec.module.commom.business.guard.adapter.MyGuardClickCallBack
import com.valrotec.module.commom.business.guard.adapter.ReferrerMyGuardAdapter
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardDialog
import com.valrotec.module.commom.business.guard.vm.ReferrerMyGuardListFragmentVM
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * @description  守护团
 **/
class ReferrerMyGuardListFragment : BaseFragment<FragmentReferrerGuardGroupListBinding?, ReferrerMyGuardListFragmentVM>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_guard_group_list
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    var mAdapter: ReferrerMyGuardAdapter? = null
    var mEmptyView: View? = null

    override fun init() {

        arguments?.let {
            mViewModel.getBundle(it)
        }
        initObserve()
        initView()
    }

    private fun initView() {
        // Unlike the group list, this empty view keeps the text from its layout.
        mEmptyView = LayoutInflater.from(context).inflate(R.layout.layout_common_empty_my_guard_view, null)
        mAdapter = ReferrerMyGuardAdapter(mViewModel.mData)
        mBinding?.apply {
            rvGuardGroup.layoutManager = LinearLayoutManager(requireContext())
            rvGuardGroup.adapter = mAdapter
            mAdapter?.myGuardClickCallBack = (object : MyGuardClickCallBack {
                override fun onGuard(position: Int, type: String) {
                    // Null when fromView is null; then nothing is logged and the dialog gets a
                    // null fromView. For example, fromView "Home" with type "_x" gives "Home_x".
                    var eventName = mViewModel.fromView?.let { "${it}${type}" }
                    eventName?.let { StatisticHelper.statistics(it) }
                    // mGuardType 1 maps to tab 0; any other value, including unset, maps to tab 1.
                    val guardType = if (mViewModel.mGuardType == 1) 0 else 1
                    // Read by position from the same list the adapter shows, so it follows the
                    // current mData contents.
                    val item = mViewModel.mData[position]
                    val  mGuardBean = GuardBean()
                    mGuardBean.tlGuardWhomNickname = item.nickname ?: ""
                    mGuardBean.tlGuardWhomPortrait = item.avatar ?: ""
                    mGuardBean.tlGuardWhomUserId = item.userId ?: ""
                    mGuardBean.channelName = ""
                    // If userInfo is null, the fields for the user who guards keep GuardBean's
                    // defaults.
                    ConfigManager.userInfo?.let { user ->
                        mGuardBean.tlWhoGuardNickname = user.nickname
                        mGuardBean.tlWhoGuardPortrait = user.avatarImg
                        mGuardBean.tlWhoGuardUserId = user.id.toString()
                    }
                    ReferredGuardDialog(requireContext(), 0, beGuardedUserId = item.userId, selectTabPosition = guardType, guardBean = mGuardBean, fromView = eventName).show()
                }
            })
            // true is passed for a pull-down refresh and false for the next page, so the view
            // model tells the two apart by this flag.
            refreshView.setOnRefreshListener {
                mViewModel.getListMyGuardUser(true)
            }
            refreshView.setOnLoadMoreListener {
                mViewModel.getListMyGuardUser(false)
            }
            refreshView.autoRefresh()
        }
    }

    private fun initObserve() {
        mViewModel.getGroupLiveData.observe(this) {
            mAdapter?.notifyDataSetChanged()
            mBinding?.refreshView?.finishRefresh()
            // isCanLoadMore decides whether the footer keeps offering load-more or shows no more
            // data.
            if (mViewModel.isCanLoadMore) {
                mBinding?.refreshView?.finishLoadMore()
            } else {
                mBinding?.refreshView?.finishLoadMoreWithNoMoreData()
            }
            // Installed only when mData is empty after a load.
            if (mViewModel.mData.isEmpty()) {
                mEmptyView?.let { mAdapter?.setEmptyView(it) }
            }
        }
    }
}
