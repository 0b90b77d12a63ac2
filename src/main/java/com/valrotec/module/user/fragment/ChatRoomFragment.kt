/*
 * Shows one user's chat rooms in a list with pull-to-refresh and load-more, using the view model's
 * adapter, plus an empty view whose tip and avatar depend on whose list is shown. init connects
 * the refresh layout to refreshData and loadMore. It also relays the view model's refresh,
 * load-more and count LiveData back to the layout and to totalChatRoomsCount. Nothing loads until
 * setUserId supplies an id. If onRefresh is called from an outside layout, that layout is stored
 * and receives the finished-refresh result.
 */
package com.valrotec.module.user.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.RefreshListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.FragmentChatRoomBinding
import com.valrotec.module.user.viewmodel.ChatRoomViewModel

@SuppressLint("MissingInflatedId")
class ChatRoomFragment : BaseFragment<FragmentChatRoomBinding, ChatRoomViewModel>(),
    RefreshListener {

    private var userId: Long? = null
    /**
     * Set only by onRefresh; when non-null it gets refresh results instead of the fragment's own
     * layout.
     */
    var mRefreshLayout: RefreshLayout? = null
    /**
     * Mirror of the view model's count, filled in init, so a host can observe it without reaching
     * the view model.
     */
    var totalChatRoomsCount: MutableLiveData<Int> = MutableLiveData()
    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_room
    }

    override fun getBindingVariable(): Int {
        return BR.userViewModel
    }

    override fun init() {
        // A missing key defaults to true, but null arguments yield null and leave the layout's own
        // refresh setting as it is.
        val enableRefresh = arguments?.getBoolean("key_activity_usr_enable_refresh", true)

        enableRefresh?.let {
            mBinding.idSmartRefreshLayout.setEnableRefresh(enableRefresh)

        }

            mBinding.recyclerView.adapter = mViewModel.chatRoomAdapter
           mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
           mBinding.idSmartRefreshLayout.setOnRefreshListener {
               refreshData()
           }
           mBinding.idSmartRefreshLayout.setOnLoadMoreListener {
                mViewModel.loadMore()
           }
        mViewModel.refreshStateLiveData.observeForever {
            // Falls back to the built-in layout, which finishes after a 2000 ms delay with
            // noMoreData set to false.
            this.mRefreshLayout?.finishRefresh(it)?:mBinding.idSmartRefreshLayout.finishRefresh(2000,it,false)
        }
        mViewModel.loadMoreStateLiveData.observeForever {
           mBinding.idSmartRefreshLayout.finishLoadMore(it)
        }
        mViewModel.totalChatRoomsCount.observeForever {

            totalChatRoomsCount.value = it

        }


        emptyView = LayoutInflater.from(context)
            .inflate(R.layout.fragment_my_moment_empty, null)
        // Acts only when the shown user is the logged-in user: it enters the stored room code if
        // there is one, otherwise it opens the room-creation screen.
        emptyView.findViewById<ImageView>(com.valrotec.module.moment.R.id.civ_avatar_photo).setOnClickListener {
            if (userId == ConfigManager.userInfo?.id){
                if (ConfigManager.rcRoomCode.isNotEmpty()){
                    PageRouterManager.getIns().jumpVoiceRoom(arrayListOf(ConfigManager.rcRoomCode),0,false,false)
                } else {
                    PageRouterManager.getIns().navigate("/user/CreateChatRoomActivity")
                }
            }

        }
        tvEmptyTips =
            emptyView.findViewById<TextView>(com.valrotec.module.moment.R.id.tv_empty_tips)
        avatarPhoto =
            emptyView.findViewById<ImageView>(com.valrotec.module.moment.R.id.civ_avatar_photo)
        mViewModel.chatRoomAdapter.setEmptyView(emptyView)


        // setUserId may run before init, when tvEmptyTips is still null, so the tip is applied
        // here as well.
        updateEmptyTips()
    }

    private lateinit var emptyView: View
    private var avatarPhoto: ImageView? = null
    private var tvEmptyTips: TextView? = null
    fun updateEmptyTips() {
        if (tvEmptyTips != null) {
            // Compares string forms, so a null userId becomes "null" and gets the other-user text.
            // An id of 42 with ConfigManager.userId "42", or an id of -1, both get the self text.
            tvEmptyTips!!.text = if (userId.toString() == ConfigManager.userId) {
                "你尚未关注任何聊天室~"
            } else if (userId.toString() == "-1") {
                "你尚未关注任何聊天室~"
            } else {
                "ta未关注聊天室"
            }
        }

    }

    /**
     * Each call reloads the list and re-picks the empty tip for the new id.
     */
    fun setUserId(userId: Long) {
        this.userId = userId
        refreshData()
        updateEmptyTips()
    }

    fun setAvatar(avatarImg: String?) {
        // Null or empty URLs are ignored, and so is a call made before init, while avatarPhoto is
        // still null.
        if (avatarImg != null && !TextUtils.isEmpty(avatarImg)) {
            avatarPhoto?.let { GlideWrapper.load(avatarImg, it) }
        }


    }

    fun refreshData() {
        // With no id set yet this does nothing, so refresh gestures before setUserId load nothing.
        userId?.let {
            requestViewMode()?.refresh(it)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshLayout = refreshLayout
        refreshData()
    }


    companion object {
        fun newInstance(bundle: Bundle): ChatRoomFragment {
            val fragment = ChatRoomFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The flag is stored under the same key that init reads with a default of true.
         */
        fun newInstance(enableRefresh: Boolean): ChatRoomFragment {
            val fragment = ChatRoomFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_activity_usr_enable_refresh", enableRefresh)
            fragment.arguments = bundle
            return fragment
        }
    }
}
