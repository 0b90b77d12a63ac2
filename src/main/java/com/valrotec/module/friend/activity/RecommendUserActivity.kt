/*
 * Shows the recommended-user list and lets the user follow users one at a time or all at once
 * before leaving the page. The list displays the view model's own adapter, and the follow listener
 * set here routes button taps back into that view model. A tap on a row's follow button calls
 * follow or unFollow according to the item's followStatus. The one-key follow button shows a
 * loading state, and the loading observer stops the animation once loading turns false. The back
 * arrow and the enter button both call finish, so both jump to the main page and post the
 * registered event.
 */
package com.valrotec.module.friend.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import androidx.recyclerview.widget.LinearLayoutManager

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.FriendItem
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.friend.BR
import com.valrotec.module.friend.R
import com.valrotec.module.friend.adapter.RecommendFriendUserAdapter
import com.valrotec.module.friend.databinding.ActivityRecommendUserBinding
import com.valrotec.module.friend.viewmodel.RecommendUserViewModel

@Route(path = RouterPath.PAGE_RECOMMEND_USER_LIST)
class RecommendUserActivity: BaseActivity<ActivityRecommendUserBinding, RecommendUserViewModel>() {
    override fun getLayoutId() = R.layout.activity_recommend_user

    override fun getBindingVariable(): Int {
        return BR.recommendUserViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        mBinding.recyclerViewRecommendUser.layoutManager = LinearLayoutManager(this)
        // The adapter belongs to the view model, so the listener set below is attached to the same
        // instance that the list shows.
        mBinding.recyclerViewRecommendUser.adapter = mViewModel.recommendUserAdapter
        mViewModel.getRecommendFriendData()
        mViewModel.recommendUserAdapter.onFollowListener = (object : RecommendFriendUserAdapter.OnFollowListener {
            override fun onClickFollow(item: FriendItem, position: Int) {
                val followStatus = item.followStatus
                // A followStatus of 0 follows and 1 unfollows; any other value does nothing.
                if (followStatus == 0) {
                    mViewModel.follow(item, position)
                } else if (followStatus == 1) {
                    mViewModel.unFollow(item, position)
                }
            }

            override fun onClickImage(item: FriendItem, position: Int) {

            }

            override fun onClickItem(item: FriendItem, position: Int) {

            }
        })

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.btnEnter.setOnClickListener {
            finish()
        }
        mBinding.btnOneKeyFollow.setOnClickListener {
            // The loading observer below cancels the animation once the view model reports loading
            // as false.
            showLoading(false)
            mViewModel.followAllUser(this)
        }
        mViewModel.loading.observe(this) {
            if (!it) {
                mBinding.animationView.cancelAnimation()
            }
        }
    }

    /**
     * Navigation to main and the event post run before super.finish, so every exit through this
     * method does both.
     */
    override fun finish() {
        PageRouterManager.getIns().jumpMain()
        mViewModel.postRegisteredEvent()
        super.finish()
    }
}
