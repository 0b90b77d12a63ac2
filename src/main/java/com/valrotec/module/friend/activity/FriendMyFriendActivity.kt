/*
 * Shows the user's friend list with a horizontal row of recommended users as a header above it,
 * and lets each row be followed, unfollowed or opened. The activity owns only the views. The
 * lists, adapters, paging counters and loading flags live on FriendMyFriendViewModel, which the
 * activity writes to and calls. Pull-to-refresh resets paging and reloads both lists, while
 * load-more advances the page and reloads only the friend list. The view model signals back
 * through mIsRefreshing and mIsMoreLoading: when either turns false, the matching
 * SmartRefreshLayout indicator is closed.
 */
package com.valrotec.module.friend.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.friend.BR
import com.valrotec.module.friend.R
import com.valrotec.module.friend.adapter.FriendItemAdapter
import com.valrotec.module.friend.adapter.RecommendHItemAdapter
import com.valrotec.module.friend.databinding.FragmentViewpageMyFriendBinding
import com.valrotec.module.friend.databinding.ViewRecommendBinding
import com.valrotec.module.friend.listener.OnFollowListener
import com.valrotec.module.friend.viewmodel.FriendMyFriendViewModel

/**
 * 我的聊友
 */
@Route(path = RouterPath.PAGE_MY_FRIEND)
class FriendMyFriendActivity : BaseActivity<FragmentViewpageMyFriendBinding, FriendMyFriendViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_viewpage_my_friend
    }

    override fun getBindingVariable(): Int {
        return BR.friendViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("我的聊友")

        // Refresh sets the flag first so its observer can close the indicator later. It then
        // resets the paging state (mCurrentPage back to 1, mPageIndexTag cleared) before initData
        // re-requests both the friend list and the recommendations.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.mIsRefreshing.value = true
            mViewModel.mCurrentPage = 1
            mViewModel.mPageIndexTag = null
            initData()
        }
        // Load-more raises mCurrentPage before calling getData, for example from 1 to 2 after the
        // first page. Recommendations are not requested again here.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.mIsMoreLoading.value = true
            mViewModel.mCurrentPage++
            mViewModel.getData()
        }

        // The adapter is stored on the view model and built over its mFriendItemList. It must
        // exist before setEmptyView, addHeaderView and initListener, because they reach it through
        // safe calls and would silently do nothing if it were null.
        mViewModel.mFriendItemAdapter = FriendItemAdapter(mViewModel.mFriendItemList, this)
        mBinding.myFriendRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.myFriendRecyclerView.adapter = mViewModel.mFriendItemAdapter

        // 空布局
        mViewModel.mFriendItemAdapter?.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)

        // The header is inflated with no parent and not attached, because addHeaderView below
        // attaches its root to the friend adapter. The recommend row therefore scrolls with the
        // friend list.
        val bindingHeader = DataBindingUtil.inflate<ViewRecommendBinding>(
            layoutInflater,
            R.layout.view_recommend, null, false
        )

        mViewModel.mRecommendItemAdapter = RecommendHItemAdapter(mViewModel.mRecommendItemList)
        val recommendHManager = LinearLayoutManager(this)
        recommendHManager.orientation = LinearLayoutManager.HORIZONTAL
        bindingHeader.recommendRecyclerView.layoutManager = recommendHManager
        bindingHeader.recommendRecyclerView.adapter = mViewModel.mRecommendItemAdapter
        // 去 "更多" recommend 页
        bindingHeader.myFriendMoreRecommend.setOnClickListener {
            // Opens the full recommendation page through ARouter by a literal path string, not a
            // RouterPath constant.
            ARouter.getInstance()
                .build("/friend/FriendRecommendFriendActivity").navigation()
        }
        mViewModel.mFriendItemAdapter?.addHeaderView(bindingHeader.root)

        initListener()
        // Loading starts only after the observers and the adapter listener are set up.
        initData()
    }

    private fun initData() {
        mViewModel.getData()
        mViewModel.getRecommendFan()
    }

    private fun initListener() {
        mViewModel.mIsRefreshing.observe(this) {
            // Only false closes the refresh indicator; true and null both fail the == false test
            // and are ignored.
            if (it == false) {
                mBinding.smartRefreshLayout.finishRefresh()
            }
        }

        // Only false ends the current load; true is set when a load-more starts and is ignored
        // here.
        mViewModel.mIsMoreLoading.observe(this) {
            if (it == false) {
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        mViewModel.mFriendItemAdapter?.setOnFollowListener(object : OnFollowListener {

            override fun onClickFollow(item: FriendListItemData, position: Int) {
                // UNFOLLOW and RE_FOLLOW both call addFollow, and FOLLOWED and EACH_FOLLOW both
                // call deleteFollow. Any other status matches no branch, so the tap does nothing.
                // The row position is passed along with the id.
                when (item.followStatus) {
                    FollowStatus2.UNFOLLOW -> {
                        mViewModel.addFollow(item.id.toString(), position)
                    }
                    FollowStatus2.RE_FOLLOW -> {
                        mViewModel.addFollow(item.id.toString(), position)
                    }
                    FollowStatus2.FOLLOWED -> {
                        mViewModel.deleteFollow(item.id.toString(), position)
                    }
                    FollowStatus2.EACH_FOLLOW -> {
                        mViewModel.deleteFollow(item.id.toString(), position)
                    }
                }
            }

            override fun onClickImage(item: FriendListItemData, position: Int) {
                // Avatar taps and row taps open the same user center page. The two calls differ
                // only in the fourth argument, "头像" versus "Item".
                PageRouterManager.getIns().jumpUserCenter(
                    item.id.toString(), false,
                    "FriendMyFriendActivity", "头像", "消息", "我的聊友"
                )
            }

            override fun onClickItem(item: FriendListItemData, position: Int) {
                PageRouterManager.getIns().jumpUserCenter(
                    item.id.toString(), false,
                    "FriendMyFriendActivity", "Item", "消息", "我的聊友"
                )
            }
        })
    }
}
