/*
 * A bottom popup that lists the user's private-chat friends, either page by page or as
 * nickname/code search results, and lets the user tick which of them to pick. initPopupContent
 * wires the listeners and the adapter, then starts the page-1 request. Every row that comes back,
 * from paging or search, passes through checkChatFriend, which sets its selected flag and records
 * ids in two shared lists. Taps toggle rows and update the finish button's count. Finish hands
 * both id lists to hidePartListener.
 */
package com.valrotec.module.user.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ChatFriend
import com.valrotec.android.tl.common.http.response.UserInvisibilityStatus
import com.valrotec.android.tl.common.util.KeyboardUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.widget.ClearEditText
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.RecentlyChatFriendAdapter

/**
 * userInvisibilityStatus may be null; its userStealthSize is the starting count shown on the
 * finish button, and a null value counts as 0.
 */
class ChooseHidePartDialog(context: Context, val userInvisibilityStatus: UserInvisibilityStatus?) :
    BottomPopupView(context), View.OnClickListener, OnItemClickListener {
    private val llChooseUserArea by lazy {
        findViewById<LinearLayout>(R.id.ll_choose_user_area)
    }
    private val ivClose by lazy {
        findViewById<ImageView>(R.id.iv_close)
    }
    private val tvFriendCount by lazy {
        findViewById<android.widget.TextView>(R.id.tv_friend_count)
    }
    private val edtSearch by lazy {
        findViewById<ClearEditText>(R.id.edt_search)
    }
    private val smartRefreshLayout by lazy {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
    }
    private val rvFriends by lazy {
        findViewById<RecyclerView>(R.id.rv_friends)
    }
    private val tvFinish by lazy {
        findViewById<BLTextView>(R.id.tv_finish)
    }

    /**
     * page starts at 1, is raised before each load-more request and is stepped back when that
     * request fails.
     */
    val pageSize = 20
    var page = 1
    /**
     * Ids of every loaded row whose stealthUserType is 1, added the first time such a row is seen;
     * nothing in this class removes them.
     */
    var mOriginalSelectedUserIds = mutableListOf<String>()
    /**
     * Ids currently selected. Filled from server flags until the first tap, then changed by taps
     * and by server-flagged rows seen for the first time. Duplicates are never added.
     */
    var mSelectedUserIds = mutableListOf<String>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_hide_part
    }

    /**
     * Listeners and the adapter are set up before initData, because the request's callback writes
     * to the adapter and the refresh layout.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        initListener()
        initRVConfig()
        initData()
    }

    private fun initData() {
        // The count appears in brackets only when userStealthSize is above 0; a null status or
        // size gives the plain label and a disabled button.
        tvFinish.text = if (userInvisibilityStatus?.userStealthSize?.let { it > 0 } == true) {
            "完成(" + userInvisibilityStatus?.userStealthSize + ")"
        } else {
            "完成"
        }
        tvFinish.isEnabled = userInvisibilityStatus?.userStealthSize?.let { it > 0 } ?: false
        getChatFriendList()
    }

    private var recentlyChatFriendAdapter: RecentlyChatFriendAdapter? = null
    private fun initRVConfig() {
        recentlyChatFriendAdapter = RecentlyChatFriendAdapter()
        // The empty view is shown by the adapter whenever its list is empty, including when a
        // search finds nothing.
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_empty_chat_friend, null)
        recentlyChatFriendAdapter?.setEmptyView(emptyView)
        recentlyChatFriendAdapter?.setOnItemClickListener(this)
        rvFriends.adapter = recentlyChatFriendAdapter
    }

    private fun initListener() {
        tvFinish.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        // Pull-to-refresh is off, so the only paging is load-more.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setOnLoadMoreListener {
            page++
            getChatFriendList()
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box restarts paging at page 1 and undoes any earlier no-more-data
                // state. Any non-empty text turns load-more off and runs a new search on every
                // change.
                if (TextUtils.isEmpty(s.toString())) {
                    page = 1
                    smartRefreshLayout.setEnableLoadMore(true)
                    smartRefreshLayout.resetNoMoreData()
                    getChatFriendList()
                } else {
                    smartRefreshLayout.setEnableLoadMore(false)
                    searchFriend()
                }

            }
        })

        edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // This fires on the keyboard's search action or on a hardware Enter key-down, and
                // returning true consumes the event.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    searchFriend()
                    true
                } else false
            }
        })
    }

    /**
     * Search results are not paged. They replace the whole list, and each row goes through
     * checkChatFriend first so earlier ticks carry over.
     */
    private fun searchFriend() {
        UserRepository.getIns().searchUsersByNicknameAndCode(
            edtSearch.text.toString(),
            object : MoreResponseCallback<MutableList<ChatFriend>> {

                override fun onSuccess(response: MoreResponse<MutableList<ChatFriend>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        val users = response.data
                        users?.forEach {
                            checkChatFriend(it)
                        }
                        if (recentlyChatFriendAdapter != null) {
                            recentlyChatFriendAdapter!!.setList(users)
                        }
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<MutableList<ChatFriend>>) {
                    super.onFail(response)
                    toast(response.msg)
                }
            })
    }

    private fun checkChatFriend(chatFriend: ChatFriend) {
        // Before the user has tapped any row, the server's stealth flag decides the selection.
        // After a tap, mSelectedUserIds decides it, so selections made earlier survive reloads and
        // searches. A server-flagged row seen for the first time still takes its server flag.
        if (!isClickChecked || (chatFriend.stealthUserType == 1 && !mOriginalSelectedUserIds.contains(chatFriend.userId))) {
            chatFriend.selected = chatFriend.stealthUserType
        } else {
            chatFriend.selected = if (mSelectedUserIds.contains(chatFriend.userId)) {
                1
            } else {
                0
            }
        }

        // Example: after a tap, row A with stealthUserType 1 arrives for the first time. It is set
        // selected and added to both lists. If the user then unticks A and it loads again, A is
        // already in mOriginalSelectedUserIds, so the else branch leaves it unticked.
        if (chatFriend.stealthUserType == 1 && !mOriginalSelectedUserIds.contains(chatFriend.userId)) {
            mOriginalSelectedUserIds.add(chatFriend.userId)
        }

        if (chatFriend.selected == 1 && !mSelectedUserIds.contains(chatFriend.userId)) {
            mSelectedUserIds.add(chatFriend.userId)
        }
    }

    /**
     * Page 1 replaces the list and sets the header total from dataTotal; later pages are appended.
     */
    private fun getChatFriendList() {

        UserRepository.getIns().getPrivateChatUsers(page, pageSize, object : MoreResponseCallback<MutableList<ChatFriend>> {
            override fun onSuccess(response: MoreResponse<MutableList<ChatFriend>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    val chatFriends = response.data
                    chatFriends?.forEach {
                        checkChatFriend(it)
                    }
                    if (page == 1) {
                        tvFriendCount.text = "聊友(${response.dataTotal})"
                        recentlyChatFriendAdapter?.setList(chatFriends)
                    } else {
                        if (!chatFriends.isNullOrEmpty()) {
                            recentlyChatFriendAdapter?.addData(chatFriends)
                        }
                    }
                    // A null or empty page ends paging with no more data, until the search box is
                    // cleared again.
                    if (chatFriends.isNullOrEmpty()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                } else {
                    // A non-success code or a failed request ends the load-more spinner as failed.
                    // page is stepped back, so the next load-more asks for the page that failed
                    // again.
                    if (page > 1) page--
                    smartRefreshLayout.finishLoadMore(false)
                    toast(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<MutableList<ChatFriend>>) {
                super.onFail(response)
                // A transport failure is handled the same way as a non-success code.
                if (page > 1) page--
                smartRefreshLayout.finishLoadMore(false)
                toast(response.msg)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // The keyboard is closed only when the context is an Activity, and only on this
                // close path.
                if (context is Activity) {
                    KeyboardUtil.closeKeyboard(context as Activity)
                }
                dismiss()
            }

            R.id.tv_finish -> {
                // The two lists themselves are passed, original server-flagged ids first, then the
                // current selection.
                dismiss()
                hidePartListener?.invoke(mOriginalSelectedUserIds, mSelectedUserIds)
            }
        }
    }

    /**
     * This is set by the first tap and never cleared here. From then on checkChatFriend takes
     * selection from mSelectedUserIds.
     */
    var isClickChecked = false
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.isClickChecked = true
        // The row is read from the adapter at the tapped position and its selected flag is flipped
        // in place.
        val userRecentChat = recentlyChatFriendAdapter!!.getItem(position)
        userRecentChat.selected = if (userRecentChat.selected == 1) 0 else 1
        // Every row is redrawn, not just the tapped one.
        recentlyChatFriendAdapter?.notifyDataSetChanged()
        if (userRecentChat.selected == 1) {
            if (!mSelectedUserIds.contains(userRecentChat.userId)) {
                mSelectedUserIds.add(userRecentChat.userId)
            }
        } else {
            if (mSelectedUserIds.contains(userRecentChat.userId)) {
                mSelectedUserIds.remove(userRecentChat.userId)
            }
        }
        // Current hidden count plus the net change in selected users
        val hideNum: Long =
            (userInvisibilityStatus?.userStealthSize
                ?: 0L) + (mSelectedUserIds.size - mOriginalSelectedUserIds.size).toLong()
        // Example: userStealthSize 3, with three flagged rows loaded and still ticked. Unticking
        // one gives 3 + (2 − 3) = 2, so the label reads 完成(2). If the starting size is above 0,
        // the button stays enabled and shows the count even when it reaches 0 or less. With a
        // starting size of 0 and a net count of 0, it shows the plain label and is disabled.
        tvFinish.text = if (hideNum > 0 || (userInvisibilityStatus?.userStealthSize ?: 0) > 0) {
            "完成(" + hideNum + ")"
        } else {
            "完成"
        }

        tvFinish.isEnabled = hideNum > 0 || (userInvisibilityStatus?.userStealthSize ?: 0L) > 0

    }

    /**
     * When no listener is set, finish only dismisses.
     */
    var hidePartListener: ((MutableList<String>, MutableList<String>) -> Unit)? = null
}
