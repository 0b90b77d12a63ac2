/*
 * Shows a list of users of one relationship type in a pull-to-refresh RecyclerView whose adapter,
 * item list and loading flags sit in the view model. init copies the bundle arguments into the
 * view model and builds the adapter. It then wires listeners and observers, asks the server to
 * clear the matching unread count, and starts the first load. Spinners close when the refreshing
 * or more-loading LiveData turns false. Row taps lead to follow changes, a room, private chat or
 * the user centre, and a RefreshFriendListEvent on the bus reloads the list.
 */
package com.valrotec.module.friend.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.constant.RelationshipType
import com.valrotec.android.tl.common.event.FriendClearMessageEvent
import com.valrotec.android.tl.common.event.RefreshFriendListEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.module.friend.BR
import com.valrotec.module.friend.R
import com.valrotec.module.friend.adapter.FriendItemAdapter
import com.valrotec.module.friend.databinding.FragmentUserRelationshipListBinding
import com.valrotec.module.friend.listener.OnFollowListener
import com.valrotec.module.friend.viewmodel.UserRelationShipViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_RELATIONSHIP_LIST)
class UserRelationshipListFragment :
    BaseFragment<FragmentUserRelationshipListBinding, UserRelationShipViewModel>() {

    /**
     * May be filled by ARouter's Autowired injection. If it is still empty in init, it takes the
     * type argument, and reSetUnRead compares against this field.
     */
    @Autowired
    @JvmField
    var type = ""

    /**
     * init overwrites this with the fromView argument, or with an empty string when the argument
     * is absent, before handing it to the adapter.
     */
    @Autowired
    @JvmField
    var fromView:String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_relationship_list
    }

    override fun getBindingVariable(): Int {
        return BR.userRelationShipListViewModel
    }

    override fun init() {
        // The view model's type always comes from the arguments, not the autowired field. With no
        // arguments it is empty, so no type check, adapter flag or statistic scene matches.
        mViewModel.mType = arguments?.getString("type", "") ?: ""
        if (type.isEmpty()) type = mViewModel.mType
        fromView = arguments?.getString("fromView", "") ?: ""
        // A missing key or missing arguments leave both load-more and refresh enabled.
        mViewModel.enableLoadMore = arguments?.getBoolean("ENABLE_LOAD_MORE", true) ?: true
        mViewModel.enableRefresh = arguments?.getBoolean("ENABLE_REFRESH", true) ?: true
        // The private-chat option defaults to off and is passed to the adapter below.
        mViewModel.showPrivateChat = arguments?.getBoolean("USER_RELATION_SHIP_LIST_SHOW_PRIVATE_CHAT", false) ?: false
        mBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.enableLoadMore)
        mBinding.smartRefreshLayout.setEnableRefresh(mViewModel.enableRefresh)

        mBinding.smartRefreshLayout.setOnRefreshListener {
            // the busy flags are only read here; the refresh runs either way
            if (mViewModel.mIsRefreshing.value!! || mViewModel.mIsMoreLoading.value!!) {
            }

            // The same handleRefresh call serves the bus event further down.
            mViewModel.handleRefresh()
        }

        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // the busy flags are only read here; the load runs either way
            if (mViewModel.mIsRefreshing.value!! || mViewModel.mIsMoreLoading.value!!) {
            }

            // The flag is raised before refreshData so that the observer in initListener can close
            // the footer once the view model sets it back to false.
            mViewModel.mIsMoreLoading.value = true

            mViewModel.refreshData()
        }

        // Built only after the arguments are read, because it takes the who-viewed-me check, the
        // private-chat flag and fromView as constructor values.
        mViewModel.mFriendItemAdapter =
            FriendItemAdapter(
                mViewModel.mFriendItemList,
                requireContext(),
                RelationshipType.WHO_SEE_ME_TYPE == mViewModel.mType,
                mViewModel.showPrivateChat,
                fromView
            )

        // Only the who-viewed-me list turns on setNeedShowNext; other types keep the adapter's
        // default.
        if (RelationshipType.WHO_SEE_ME_TYPE == mViewModel.mType) {
            mViewModel.mFriendItemAdapter?.setNeedShowNext(true)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mViewModel.mFriendItemAdapter
        // Must run after the adapter exists, because it attaches the follow listener through the
        // nullable adapter reference; called earlier, that call would be skipped.
        initListener()
        initData()
        initObserve()
        // The first load is marked as a refresh, so its completion closes the header through the
        // mIsRefreshing observer registered in initListener.
        mViewModel.mIsRefreshing.value = true
        mViewModel.refreshData()
        // The loading animation plays until requestStatus first emits, and the observer then hides
        // it.
        if (!mBinding.categoryAnimationView.isAnimating) {
            mBinding.categoryAnimationView.playAnimation()
        }
    }

    private fun initObserve() {
        // Any emission hides and pauses the animation if it is still running. A value of exactly 1
        // also installs the shared empty layout on the adapter.
        mViewModel.requestStatus.observe(this) {
            if (mBinding.categoryAnimationView.isAnimating) {
                mBinding.categoryAnimationView.visibility = View.GONE
                mBinding.categoryAnimationView.pauseAnimation()
            }
            if (it != null && it == 1) {
                mViewModel.mFriendItemAdapter?.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
            }
        }

        // A non-null room opens the referrer page for that room's channel with the private-chat
        // statistic tag. Null instead redraws every row of the adapter.
        mViewModel.getRoomInfoLiveData.observe(this) { roomInfo ->
            if (roomInfo != null) {
                PageRouterManager.getIns()
                    .goReferrerPage(
                        false, roomInfo.channelName, roomInfo,
                        0, true, "tab_valrotec_privatechat"
                    )
            } else {
                mViewModel.mFriendItemAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initData() {
        reSetUnRead()
    }

    private fun reSetUnRead() {
        // This compares the autowired type, or, when nothing was injected, the type argument read
        // in init; an unknown type clears no unread count.
        if (type == RelationshipType.FAN_TYPE) {
            FriendRepository.getIns().clearMyFansUnReadNum(object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // Only a success code posts FriendClearMessageEvent; failures and other codes
                    // are ignored.
                    if (HttpCode.isSuccessCode(response.code)) {
                        EventBus.getDefault().post(FriendClearMessageEvent())
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {

                }
            })
        } else if (type == RelationshipType.WHO_SEE_ME_TYPE) {
            // Handled the same way as the fan branch, but against the view-history unread count.
            FriendRepository.getIns().clearMyLookMessageUnReadNum(object :
                MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        EventBus.getDefault().post(FriendClearMessageEvent())
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                }

            })
        }
    }

    private fun initListener() {
        // Each flag closes only its own spinner, and only on false; true or null leaves it
        // running.
        mViewModel.mIsRefreshing.observe(this, {
            if (it == false) {
                mBinding.smartRefreshLayout.finishRefresh()
            }
        })

        mViewModel.mIsMoreLoading.observe(this, {
            if (it == false) {
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        })

        mViewModel.mFriendItemAdapter?.setOnFollowListener(object : OnFollowListener {
            override fun onClickFollow(item: FriendListItemData, position: Int) {
                // Statuses 0 and 1 follow and statuses 2 and 3 unfollow, each passing the id as a
                // string plus the row position. Any other status does nothing.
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
                // Status 3 asks the view model for room info, and the answer arrives through the
                // getRoomInfoLiveData observer. Any other status falls through to the queue check.
                if (item.onlineStatus == 3) {
                    mViewModel.getRoomInfo(item)
                } else {

                    //如果是在聊天队列中的用户，点击头像进入私信
                    if (item.newWaitSeatStatus == 1) {
                        // A null rcUserCode is sent as an empty string, and the last argument is
                        // always empty.
                        PrivateMessageRouter.goPrivateMessage(
                            item.id.toString(),
                            item.rcUserCode ?: "",
                            item.nickname,
                            item.ageRange,
                            ""
                        )
                        // Returning here keeps a queued user's avatar tap from also opening the
                        // user centre.
                        return
                    }

                    jumpUserCenter(item, "头像")
                }
            }

            override fun onClickItem(item: FriendListItemData, position: Int) {
                // Row taps and non-queued avatar taps share jumpUserCenter and differ only in the
                // action text.
                jumpUserCenter(item, "Item")
            }
        })
    }

    /**
     * Delivered on the main thread. It takes the same handleRefresh path as a pull-down without
     * touching either busy flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshFriendListEvent(event: RefreshFriendListEvent) {
        mViewModel.handleRefresh()
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    private fun jumpUserCenter(item: FriendListItemData, statisticActionText: String) {
        // Passes the host activity's simple class name, plus a scene label derived from the view
        // model's type rather than the autowired field.
        PageRouterManager.getIns().jumpUserCenter(
            item.id.toString(),
            false,
            this.requireActivity().javaClass.simpleName,
            statisticActionText,
            getStatisticScene(mViewModel.mType)
        )
    }

    /**
     * The mutual type reuses the follow label. An unknown or empty type yields an empty string.
     */
    private fun getStatisticScene(type: String): String {
        return if (type == RelationshipType.FOLLOW_TYPE)
            "我关注的"
        else if (type == RelationshipType.FAN_TYPE)
            "我的粉丝"
        else if (type == RelationshipType.MUTUAL_TYPE)
            "我关注的"
        else if (type == RelationshipType.WHO_SEE_ME_TYPE)
            "看过我的"
        else ""
    }

    companion object {
        /**
         * Stores type and fromView under the same keys init reads. The load-more, refresh and
         * private-chat keys are left out, so those flags take init's defaults: on, on and off.
         */
        fun newInstance(type: String, fromView: String = ""): Fragment {
            val fragment = UserRelationshipListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("fromView", fromView)
            fragment.arguments = bundle
            return fragment
        }
    }

}
