/*
 * Paged invitation list whose refresh and load-more are handed to the view model together with the
 * refresh layout, so the view model can close the indicators itself. A loading animation plays
 * until requestStatus emits. A status of 1 also installs the shared empty view on the adapter.
 */
package com.valrotec.module.message.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityMyInvitationBinding
import com.valrotec.module.message.viewmodel.MyInvitationViewModel

/**
 * 我的邀请页
 */
class MyInvitationActivity :
    BaseActivity<ActivityMyInvitationBinding, MyInvitationViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_invitation
    }

    override fun getBindingVariable(): Int {
        return BR.myInvitation
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(getString(R.string.message_my_invite))
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(mBinding.smartRefreshLayout)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadMore(mBinding.smartRefreshLayout)
        }

        mBinding.rvMyInvitation.layoutManager = LinearLayoutManager(this)
        mBinding.rvMyInvitation.adapter = mViewModel.commonUserItemAdapter
        // Page 1 is requested before the status observer is attached. LiveData gives the latest
        // value to an observer added later, so an early result is not lost.
        mViewModel.getInviteList(mBinding.smartRefreshLayout, 1)
        mViewModel.requestStatus.observe(this) {
            // Hides and pauses the animation only while it runs, so later status updates leave the
            // hidden view alone.
            if (mBinding.inviteAnimationView.isAnimating) {
                mBinding.inviteAnimationView.visibility = View.GONE
                mBinding.inviteAnimationView.pauseAnimation()
            }
            if (it == 1) {
                mViewModel.commonUserItemAdapter.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
            }
        }
        // Starts the animation only if it is not already running.
        if (!mBinding.inviteAnimationView.isAnimating) {
            mBinding.inviteAnimationView.playAnimation()
        }
    }
}
