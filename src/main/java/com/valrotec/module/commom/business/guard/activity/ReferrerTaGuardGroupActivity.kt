/*
 * Shows the guard-group members of another user and lets the current user start guarding them.
 * init loads the intent data into the view model, registers the observers, and then builds the
 * list and starts a refresh. The view model's replies come back through getGroupLiveData and
 * getGroupTotalLiveData. The adapter shows mViewModel.mData directly, so the observer only has to
 * notify it. The bottom button opens a payment dialog filled with the target's details and the
 * current user's details. A successful payment refreshes the list and may show a light-up popup.
 */
package com.valrotec.module.commom.business.guard.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.referrer.GuardBean
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.business.GuardBusiness
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.fragment.callback.GuardPayCallBack
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.ActivityReferrerGuardGroupBinding
import com.valrotec.module.commom.business.guard.adapter.ReferrerGuardGroupAdapter
import com.valrotec.module.commom.business.guard.business.LightUpInGroup
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardDialog
import com.valrotec.module.commom.business.guard.vm.ReferrerGuardGroupVM
import com.valrotec.module.umeng.statistics.StatisticHelper

@Route(path = RouterPath.REFERRER_TA_GUARD_GROUP)
class ReferrerTaGuardGroupActivity :
    BaseActivity<ActivityReferrerGuardGroupBinding, ReferrerGuardGroupVM>() {
    var mAdapter: ReferrerGuardGroupAdapter? = null
    private val guardBusiness: GuardBusiness = GuardBusiness()

    var mEmptyView: View? = null
    var tvCount: TextView? = null // 守护团总数

    override fun getLayoutId(): Int {
        return R.layout.activity_referrer_guard_group
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        // Intent data has to load first, because the click handler and the refresh started at the
        // end of initView read these view-model fields.
        mViewModel.getIntentData(intent)
        initObserve()
        initView()
    }

    private fun initView() {
        // Inflated once and used as the adapter's empty view whenever a result comes back with no
        // members.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_empty_my_guard_view, null)
        mEmptyView?.findViewById<TextView>(R.id.tv_empty)?.text = "目前没有人守护Ta"
        mBinding.topBar.tvTitle.text = "专属守护"
        mBinding.topBar.ivBack.setOnClickListener { finish() }

        // A pull-to-refresh calls getGuardSetting(true). Load-more is turned off, so refreshing is
        // the only way to fetch data.
        mBinding.refreshView.setOnRefreshListener {
            mViewModel.getGuardSetting(true)
        }
        mBinding.refreshView.setEnableLoadMore(false)
        val mLayoutManager = LinearLayoutManager(mContext)

        // The adapter shares mViewModel.mData rather than a copy, so changes in the view model
        // appear once notifyDataSetChanged runs.
        mAdapter = ReferrerGuardGroupAdapter(mViewModel.mData)
        mBinding.rvGuardGroup.layoutManager = mLayoutManager
        mBinding.rvGuardGroup.adapter = mAdapter
        mBinding.tvGuard.setOnClickListener {
            // Each nullable target field falls back to "". Sex is set only when present, so
            // otherwise GuardBean's default stays.
            val data = GuardBean()
            data.tlGuardWhomNickname = mViewModel.nickname ?: ""
            data.tlGuardWhomPortrait = mViewModel.avatar ?: ""
            data.tlGuardWhomUserId = mViewModel.mUserId ?: ""
            data.channelName = mViewModel.channelName ?: ""
            if (mViewModel.sex != null)
                data.tlGuardWhomSex = mViewModel.sex!!

            // Guardian fields are filled only when a logged-in user profile exists.
            val userInfo = ConfigManager.userInfo
            if (userInfo != null) {
                data.tlWhoGuardNickname = userInfo.nickname
                data.tlWhoGuardPortrait = userInfo.avatarImg
                data.tlWhoGuardUserId = userInfo.id.toString()
            }

            // Logged only when fromView is set. For example, fromView "home" logs
            // "home_GuardianTeamMembers_Click_to_guard_ta".
            mViewModel.fromView?.let {
                StatisticHelper.statistics(
                    it + "_GuardianTeamMembers_Click_to_guard_ta"
                )
            }
            // mType 场景类型   mUserId uid   channelName 频道名
            var dialog: ReferredGuardDialog? = null
            // Without mUserId no dialog opens. With a null fromView, the last argument becomes
            // "null_GuardianTeamMembers" through Kotlin string concatenation.
            mViewModel.mUserId?.let {
                dialog = ReferredGuardDialog(
                    mContext,
                    7,
                    it,
                    mViewModel.channelName,
                    null,
                    data,
                    null,
                    mViewModel.fromView + "_GuardianTeamMembers"
                )
                dialog?.guardPayCallBack = (object : GuardPayCallBack {
                    override fun onGuardPaySuccess(guardPayItem: GuardPayItem) {
                        // Refreshes so the new membership and the bottom-bar state show, then
                        // offers the light-up popup.
                        mBinding.refreshView.autoRefresh()
                        showLightUpGuardPopup(guardPayItem)
                    }
                })
                dialog?.show()
            }
        }
        mBinding.refreshView.autoRefresh()
    }

    private fun initObserve() {
        mViewModel.getGroupLiveData.observe(this) { it ->
            mBinding.llBottom.isVisible = !mViewModel.imIsGuardTa
            mAdapter?.notifyDataSetChanged()
            mBinding.refreshView.finishRefresh()
            if (mViewModel.isCanLoadMore) {
                mBinding.refreshView.finishLoadMore()
            } else {
                mBinding.refreshView.finishLoadMoreWithNoMoreData()
            }
            // The empty view is set only for an empty result, and nothing here removes it.
            if (mViewModel.mData.isEmpty()) {
                mEmptyView?.let {
                    mAdapter?.setEmptyView(it)
                }
            }
        }

        mViewModel.getGroupTotalLiveData.observe(this) { count ->
            tvCount?.let {
                // For a count of 5, the label shows and reads "守护团成员5人". A count of 0 hides it.
                // Nothing happens while tvCount is null.
                it.isVisible = count > 0
            }
            tvCount?.let {
                it.text = "守护团成员${count}人"
            }
        }
    }

    fun showLightUpGuardPopup(data: GuardPayItem?) {
        // The popup appears only for guard types 1 to 3. A null item, a null type, or any other
        // value shows nothing.
        data?.guardType?.let { it ->
            if (it in 1..3) {
                val lightUp = LightUpInGroup(this, data)
                guardBusiness.showLightUpGuard(this, lightUp)
            }
        }
    }
}
