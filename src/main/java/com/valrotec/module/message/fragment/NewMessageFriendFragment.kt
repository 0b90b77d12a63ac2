/*
 * Shows a list of relationship entries picked by a type argument, with pull-to-refresh and
 * load-more, and sends each tap to a follow change, a room or a user page. init copies the
 * arguments into the ViewModel and builds the adapter stored on it. It then wires the listeners,
 * clears unread counts for the type and starts the first refresh. Refresh and load-more end when
 * the ViewModel's mIsRefreshing and mIsMoreLoading LiveData turn false, and the observers pass
 * that on to the refresh layout. A one-key follow-back dialog opens in followAllNeededFollowBack
 * and closes on either of two ViewModel signals.
 */
package com.valrotec.module.message.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.user.MessageFriendFollowBean
import com.valrotec.android.tl.common.constant.RelationshipType
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.event.FriendClearMessageEvent
import com.valrotec.android.tl.common.event.RefreshFriendListEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.joinroommanager.JoinRoomManager
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.NewMessageFriendItemAdapter
import com.valrotec.module.message.databinding.FragmentNewMessageFriendBinding
import com.valrotec.module.message.viewmodel.NewMessageFriendViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMessageFriendFragment : BaseFragment<FragmentNewMessageFriendBinding, NewMessageFriendViewModel>() {

    /**
     * Plain public field, written by the `$$ARouter$$Autowired` injector and otherwise filled in
     * init.
     */
    @JvmField
    var type = ""

    @JvmField
    var fromView = ""

    private var oneKeyFollowLoading: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_message_friend
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun init() {
        // With no arguments or no "type" key, mType becomes an empty string.
        mViewModel.mType = arguments?.getString("type", "") ?: ""
        // A value already injected into the field is kept, and only an empty field takes the
        // argument, so type and mType come from the same "type" key.
        if (type.isEmpty()) type = mViewModel.mType
        fromView = arguments?.getString("fromView", "") ?: ""
        // When a key is absent, both flags default to true and the private-chat flag to false;
        // newInstance sets none of these keys.
        mViewModel.enableLoadMore = arguments?.getBoolean("ENABLE_LOAD_MORE", true) ?: true
        mViewModel.enableRefresh = arguments?.getBoolean("ENABLE_REFRESH", true) ?: true
        mViewModel.showPrivateChat = arguments?.getBoolean("USER_RELATION_SHIP_LIST_SHOW_PRIVATE_CHAT", false) ?: false
        mBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.enableLoadMore)
        mBinding.smartRefreshLayout.setEnableRefresh(mViewModel.enableRefresh)
        mBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            if (!mViewModel.mIsRefreshing.value!! || mViewModel.mIsMoreLoading.value!!) {
            }
            mViewModel.handleRefresh()
        }

        mViewModel.getOneKeyFollowLoading().observe(this) {
            oneKeyFollowLoading?.dismiss()
        }

        mBinding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            // 是否更多数据加载中
            if (!mViewModel.mIsRefreshing.value!! || mViewModel.mIsMoreLoading.value!!) {
            }
            // 打开是否更多数据加载中状态
            mViewModel.mIsMoreLoading.value = java.lang.Boolean.TRUE
            // 加载更多
            mViewModel.loadMoreFriendFollow()
        }
        // The adapter is stored on the ViewModel and shares its mFriendItemList. It must exist
        // before initListener runs, because onFollowListener is attached through a safe call that
        // would skip a null adapter.
        mViewModel.mFriendItemAdapter = NewMessageFriendItemAdapter(
            mViewModel.mFriendItemList,
            requireContext(),
            RelationshipType.WHO_SEE_ME_TYPE == mViewModel.mType,
            mViewModel.showPrivateChat,
            fromView
        )
        if (RelationshipType.WHO_SEE_ME_TYPE == mViewModel.mType) {
            mViewModel.mFriendItemAdapter?.isNeedShowNext = true
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mViewModel.mFriendItemAdapter
        // Inflated without a parent and handed to the adapter as the view for an empty list.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.rv_empty_view, null)
        val emptyTextView = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyTextView.text = "你还没有关注聊友"
        mViewModel.mFriendItemAdapter?.setEmptyView(emptyView)

        initListener()
        initData()
        // Set to true before refreshData so that the observer's later false triggers
        // finishRefresh.
        mViewModel.mIsRefreshing.value = true
        mViewModel.refreshData()
        // Created last, so the safe-call dismisses in earlier observers do nothing if a signal
        // arrives before this line.
        oneKeyFollowLoading = context?.let { LoadingDialog(it) }
    }

    private fun initData() {
        reSetUnRead()
    }

    /**
     * Reads the field type, filled by the ARouter injector or, when not injected, from the type
     * argument in init; an unknown type clears no unread count.
     */
    private fun reSetUnRead() {
        if (type == RelationshipType.FAN_TYPE) {
            FriendRepository.getIns().clearMyFansUnReadNum(object : MoreResponseCallback<Any?> {
                override fun onSuccess(response: MoreResponse<Any?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        EventBus.getDefault().post(FriendClearMessageEvent())
                    }
                }

                override fun onFail(response: MoreResponse<Any?>) {}
            })
        } else if (type == RelationshipType.WHO_SEE_ME_TYPE) {
            FriendRepository.getIns().clearMyLookMessageUnReadNum(object : MoreResponseCallback<Any?> {
                override fun onSuccess(response: MoreResponse<Any?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        EventBus.getDefault().post(FriendClearMessageEvent())
                    }
                }

                override fun onFail(response: MoreResponse<Any?>) {}
            })
        }
    }

    /**
     * Starts the follow-back request only when requestViewMode() returns non-null, then shows the
     * dialog unless it is already showing; if init had no context, the dialog is null and nothing
     * is shown.
     */
    fun followAllNeededFollowBack() {
        requestViewMode()?.let {
            it.followAllNeededFollowBack()
            if (oneKeyFollowLoading == null || oneKeyFollowLoading?.isShowing == false) {
                oneKeyFollowLoading?.show()
            }
        }
    }

    private fun initListener() {
        // Result of the follow-back request: closes the dialog and lets the ViewModel mark the
        // entries followed.
        mViewModel.oneKeyFollowBackLiveData.observe(this) {
            oneKeyFollowLoading?.dismiss()
            mViewModel.setFollowed()
        }
        mViewModel.mIsRefreshing.observe(this) { isRefreshing: Boolean? ->
            if (isRefreshing == false) {
                mBinding.smartRefreshLayout.finishRefresh()
            }
        }
        mViewModel.mIsMoreLoading.observe(this) { isMoreLoading: Boolean? ->
            if (isMoreLoading == false) {
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        // A non-null response with a channel name opens the room: roomType 5 goes through
        // JoinRoomManager and any other type to the referrer page. An empty channel name does
        // nothing, and a null response only redraws the list.
        mViewModel.getRoomInfoLiveData.observe(this) { response: ReferrerRoomResponse? ->
            if (response != null) {
                if (!TextUtils.isEmpty(response.channelName)) {
                    response.let {
                        if (it.roomType == 5) {
                            JoinRoomManager.myself.join(it.channelName)
                        } else {
                            PageRouterManager.getIns().goReferrerPage(false, response.channelName, it, 0, true, "")
                        }
                    }
                }
            } else {
                mViewModel.mFriendItemAdapter?.notifyDataSetChanged()
            }
        }

        mViewModel.mFriendItemAdapter?.onFollowListener = object : NewMessageFriendItemAdapter.OnFollowListener {
            override fun onClickFollow(item: MessageFriendFollowBean, position: Int) {
                // followStatus 2 or 3 unfollows the entry at position and 0 or 1 follows it; any
                // other status is ignored.
                when (item.followStatus) {
                    2, 3 -> {
                        mViewModel.deleteFollow(item.id.toString(), position)
                    }
                    0, 1 -> {
                        mViewModel.addFollow(item.id.toString(), position)
                    }
                }
            }

            override fun onClickImage(item: MessageFriendFollowBean, position: Int) {
                // Only onlineStatus 3 with waitSeatStatus other than 1 looks up the room. For
                // example, onlineStatus 3 with waitSeatStatus 1 opens the user page with action
                // text 头像.
                if (item.onlineStatus == 3 && item.waitSeatStatus != 1) {
                    mViewModel.getRoomInfo(item)
                } else {
                    jumpUserCenter(item, "头像")
                }
            }

            override fun onClickItem(item: MessageFriendFollowBean, position: Int) {
                jumpUserCenter(item, "Item")
            }

            override fun onClickLiving(item: MessageFriendFollowBean, position: Int) {
                mViewModel.getRoomInfo(item)
            }
        }
    }

    /**
     * Runs on the main thread and takes the same handleRefresh path as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshFriendListEvent(event: RefreshFriendListEvent) {
        mViewModel.handleRefresh()
    }

    /**
     * The scene label comes from mViewModel.mType, not from the type field, and the current
     * activity's simple class name is passed as the source page.
     */
    private fun jumpUserCenter(item: FriendListItemData, statisticActionText: String) {
        PageRouterManager.getIns().jumpUserCenter(
            item.id.toString(),
            false,
            requireActivity().javaClass.simpleName,
            statisticActionText,
            getStatisticScene(mViewModel.mType)
        )
    }

    /**
     * FOLLOW_TYPE and MUTUAL_TYPE share one label, and any other unlisted type gives an empty
     * string; for example, WHO_SEE_ME_TYPE yields 看过我的.
     */
    private fun getStatisticScene(type: String): String {
        val scene: String = if (type == RelationshipType.FOLLOW_TYPE) {
            "我关注的"
        } else if (type == RelationshipType.FAN_TYPE) {
            "我的粉丝"
        } else if (type == RelationshipType.MUTUAL_TYPE) {
            "我关注的"
        } else if (type == RelationshipType.WHO_SEE_ME_TYPE) {
            "看过我的"
        } else {
            ""
        }
        return scene
    }

    companion object {
        /**
         * The keys match those read in init and by the injector; fromView defaults to an empty
         * string.
         */
        fun newInstance(type: String, fromView: String = ""): Fragment {
            val fragment = NewMessageFriendFragment()
            val bundle = Bundle().apply {
                putString("type", type)
                putString("fromView", fromView)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
