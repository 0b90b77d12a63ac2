/*
 * Shows one paged grid of gifts for a friend, either received (type 1) or sent (type 2). init
 * reads the arguments first, because initView picks the empty-state title by type and getGiftWall
 * picks the loader by type. It then builds the view and asks for the first page. Pull-to-refresh
 * asks for a fresh page and load-more asks for the next one. When the view model posts
 * refreshResult, the observer ends the refresh or load-more state, switches between the grid and
 * the empty view, and pushes the view model's list into the adapter.
 */
package com.valrotec.module.message.fragment

import android.graphics.Color
import android.view.View
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.widget.EmptyView
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.GiftWallListAdapter
import com.valrotec.module.message.databinding.FragmentGiftWallListBinding
import com.valrotec.module.message.viewmodel.FragmentGiftWallListViewModel

class FragmentGiftWallList :
    BaseFragment<FragmentGiftWallListBinding, FragmentGiftWallListViewModel>() {
    private var giftWallAdapter: GiftWallListAdapter? = null
    /**
     * Stays 0 if there are no arguments, and then no loader runs and no empty-state title is set.
     */
    private var type: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_wall_list
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        initArgument()
        initView()
        getGiftWall(true)
    }

    private fun initView() {
        // The adapter starts on the view model's list, and each refreshResult replaces its
        // contents through setList.
        giftWallAdapter = GiftWallListAdapter(mViewModel.giftBeanList)
        mBinding.rvGiftToMe.adapter = giftWallAdapter
        mBinding.rvGiftToMe.layoutManager =
            GridLayoutManager(context, 4)
        mBinding.emptyView.setIcon(R.drawable.ic_gift_wall_empty)
        when (type) {
            1 ->
                mBinding.emptyView.setTitle(
                    "Ta还没送礼物给你哦~",
                    Color.parseColor("#80FFFFFF")
                )
            2 ->
                mBinding.emptyView.setTitle(
                    "你还没有送过礼物哦~",
                    Color.parseColor("#80FFFFFF")
                )
        }

        mBinding.srf.setOnRefreshListener {
            getGiftWall(true)
        }
        mBinding.srf.setOnLoadMoreListener {
            getGiftWall(false)
        }
        // A true result ends a refresh. Any other result is treated as the end of a load-more and
        // closes normally only while more pages remain. For example, if the result is false and
        // isCanLoadMore is false, finishLoadMore is skipped and the no-more-data footer is shown
        // instead.
        mViewModel.refreshResult.observe(this) {
            if (it == true) {
                mBinding.srf.finishRefresh()
            } else if (mViewModel.isCanLoadMore) {
                mBinding.srf.finishLoadMore()
            }
            if (!mViewModel.isCanLoadMore) {
                mBinding.srf.finishLoadMoreWithNoMoreData()
            }
            // A null or empty list hides the grid and shows the empty view, and any other list
            // does the opposite.
            if (mViewModel.giftBeanList.isNullOrEmpty()) {
                mBinding.rvGiftToMe.visibility = View.GONE
                mBinding.emptyView.visibility = View.VISIBLE
            } else {
                mBinding.rvGiftToMe.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
            }
            giftWallAdapter?.setList(mViewModel.giftBeanList)
        }
    }

    private fun getGiftWall(refresh: Boolean) {
        when (type) {
            1 -> {
                mViewModel.getPrivateChatGiftToMeList(refresh)
            }
            2 -> {
                mViewModel.getPrivateChatGiftFromMeList(refresh)
            }
        }
    }

    private fun initArgument() {
        arguments?.let {
            // getInt returns 0 when the key is missing, so the type stays outside 1 and 2.
            type = it.getInt("GIFT_WALL_TYPE")
            mViewModel.friendRcUserCode = it.getString("FRIEND_RC_USER_CODE") ?: ""
        }
    }
}
