/*
 * Shows one list of recommended users and lets each row be followed, unfollowed or opened in the
 * user center. FriendRecommendFriendViewModel holds the list, the adapter and the follow requests.
 * The activity only creates the adapter, binds it to the RecyclerView and forwards taps to the
 * view model or the router. There is no refresh or load-more wiring, so data is requested once
 * from init and again only through rePullData.
 */
package com.valrotec.module.friend.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.friend.BR
import com.valrotec.module.friend.R
import com.valrotec.module.friend.adapter.FriendItemAdapter
import com.valrotec.module.friend.databinding.FragmentViewpageRecommendFriendBinding
import com.valrotec.module.friend.listener.OnFollowListener
import com.valrotec.module.friend.viewmodel.FriendRecommendFriendViewModel

/**
 * 推荐聊友
 */
@Route(path = RouterPath.PAGE_RECOMMEND_USER)
class FriendRecommendFriendActivity : BaseActivity<FragmentViewpageRecommendFriendBinding,
        FriendRecommendFriendViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_viewpage_recommend_friend
    }

    override fun getBindingVariable(): Int {
        return BR.friendViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("推荐聊友")
        // The adapter is stored on the view model and built over its mFriendItemList. It has to be
        // set before setEmptyView and initListener, because both use safe calls and would skip
        // silently on null.
        mViewModel.mFriendItemAdapter = FriendItemAdapter(mViewModel.mFriendItemList, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mViewModel.mFriendItemAdapter
        // 空布局
        mViewModel.mFriendItemAdapter?.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
        initListener()

        // Data is requested only after the follow listener is attached.
        initData()
    }

    private fun initData() {
        mViewModel.initData()
    }

    /**
     * Public, so it can be called from outside the activity; it makes the same view model initData
     * call used at startup.
     */
    fun rePullData() {
        mViewModel.initData()
    }

    private fun initListener() {
        mViewModel.mFriendItemAdapter?.setOnFollowListener(object : OnFollowListener {
            override fun onClickFollow(item: FriendListItemData, position: Int) {
                // 0/1: 未关注，可关注；2/3: 已关注，取消关注
                when (item.followStatus) {
                    0 -> {
                        mViewModel.addFollow(item.id.toString(), position)
                    }
                    1 -> {
                        mViewModel.addFollow(item.id.toString(), position)
                    }
                    2 -> {
                        mViewModel.deleteFollow(item.id.toString(), position)
                    }
                    3 -> {
                        mViewModel.deleteFollow(item.id.toString(), position)
                    }
                }
            }

            override fun onClickImage(item: FriendListItemData, position: Int) {
                // Image and row taps open the user center with identical arguments except the
                // fourth, "头像" versus "Item".
                PageRouterManager.getIns().jumpUserCenter(
                    item.id.toString(), false,
                    "FriendRecommendFriendActivity", "头像", "消息", "推荐聊友"
                )
            }

            override fun onClickItem(item: FriendListItemData, position: Int) {
                PageRouterManager.getIns().jumpUserCenter(
                    item.id.toString(), false,
                    "FriendRecommendFriendActivity", "Item", "消息", "推荐聊友"
                )
            }
        })
    }

}
