/*
 * Shows, in a bottom dialog, a paged list of users who visited a live room or a text chat room,
 * with the query chosen by isTextRoom. initView registers with EventBus, sets the header text and
 * wires the adapter. It then attaches refresh and load-more listeners and starts a refresh. Both
 * repository queries pass their results to checkData, which replaces or appends to mDatas and
 * tells the refresh layout how loading ended. Once 200 users are held, checkData stops further
 * paging and adds an end footer. dismiss unregisters from EventBus, and a CloseDialogEvent closes
 * the dialog.
 */
package com.valrotec.module.liveroom.dialog

import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.valrotec.android.tl.common.bean.referrer.OnlineUserBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerHistoryUserAdapter
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.DialogReferrerHistoryUserBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * - Desc: 查看过当前直播的用户
 */
class ReferrerHistoryUserDialog(
    val activity: FragmentActivity,
    private val objectType: Int,
    val channelName: String?,
    var historyCount: String? = "0",
    val anchorUserId: String,
    val belongToId: Long?,
    val mGiftCallback: ReferrerFollowCallBack? = null,
    val isTextRoom: Boolean = false
) : AbsBindingBottomDialog<DialogReferrerHistoryUserBinding>(activity) {

    var mAdapter: ReferrerHistoryUserAdapter? = null
    val mDatas = mutableListOf<OnlineUserBean>()
    /**
     * Last page that loaded successfully; it is set only in onSuccess, so after page 1 arrives the
     * next load-more asks for page 2.
     */
    var currentPage = 1
    val pageSize = 20
    /**
     * Keeps the end footer from being added more than once when later loads also reach 200 items.
     */
    var isAddFooterView = false
    /**
     * Receives the server total, as a string, whenever checkData rewrites the count.
     */
    var onHistoryListener: OnHistoryListener? = null

    /**
     * Delivered only between the register call in initView and the unregister call in dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        this.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_history_user
    }

    /**
     * Unregisters first so the closed dialog no longer receives CloseDialogEvent.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        if (isTextRoom) {
            // These header counts use the historyCount passed in; checkData may overwrite them
            // with the server total.
            mBinding.tvTipsLine?.text = "来过的人"
            mBinding.tvHistoryCountTips?.text = "${historyCount}人来过该聊天室"
        } else {
            mBinding.tvTipsLine?.text = "看过的人"
            mBinding.tvHistoryCountTips?.text = "${historyCount}人看过该主播直播"
        }
        initAdapter()

        mBinding.smartRefreshLayout?.setOnRefreshListener {
            if (isTextRoom) getTextRoomHistoryUserList(true)
            else getRoomHistoryUserList(true)
        }
        mBinding.smartRefreshLayout?.setOnLoadMoreListener {
            if (isTextRoom) getTextRoomHistoryUserList(false)
            else getRoomHistoryUserList(false)
        }
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // pull-to-refresh.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    private fun initAdapter() {
        mAdapter = ReferrerHistoryUserAdapter()
        mBinding.mRecyclerView?.adapter = mAdapter
        // Anonymous users (anonymous == 1) show a toast instead of opening the profile.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.getItem(position)?.let {
                when (it.anonymous) {
                    1 -> {
                        // 匿名
                        ResUtils.getString(R.string.anonymous_tips).toast()
                    }

                    else -> {
                        PageRouterManager.getIns()
                            .jumpUserCenter(
                                it.userId,
                                false,
                                "聊天室",
                                "头像"
                            )
                    }
                }
            }
        }
    }

    private fun getRoomHistoryUserList(isRefresh: Boolean) {
        // A refresh always asks for page 1, and a load-more asks for one past the last good page,
        // so currentPage 3 gives page 4.
        val page = if (isRefresh) 1 else currentPage + 1
        // channelName must be non-null here; the !! throws otherwise.
        ReferrerRepository.MYSELF.getRoomHistoryUserList(
            channelName!!,
            page,
            pageSize,
            object : MoreResponseCallback<List<OnlineUserBean>> {
                override fun onSuccess(response: MoreResponse<List<OnlineUserBean>>) {
                    currentPage = page
                    checkData(isRefresh, response)
                }
            }
        )
    }

    private fun getTextRoomHistoryUserList(isRefresh: Boolean) {
        val page = if (isRefresh) 1 else currentPage + 1
        ReferrerRepository.MYSELF.getTextRoomHistoryUserList(
            channelName!!,
            page,
            pageSize,
            object : MoreResponseCallback<List<OnlineUserBean>> {
                override fun onSuccess(response: MoreResponse<List<OnlineUserBean>>) {
                    currentPage = page
                    checkData(isRefresh, response)
                }
            }
        )
    }

    /**
     * 处理数据
     */
    private fun checkData(isRefresh: Boolean, response: MoreResponse<List<OnlineUserBean>>) {
        response.data?.let {

            // This local shadows the constructor flag and is read from ConfigManager.roomType, so
            // the count only updates when roomType is 4.
            val isTextRoom = ConfigManager.roomType == 4
            if (isTextRoom) {
                // The server's dataTotal replaces historyCount and is pushed to the listener.
                val count = response.dataTotal.toString()
                historyCount = count
                onHistoryListener?.onHistoryCount(count)
                if (isTextRoom) {
                    mBinding.tvHistoryCountTips.text = "${historyCount}人来过该聊天室"
                } else {
                    mBinding.tvHistoryCountTips.text = "${historyCount}人看过该主播直播"
                }
            }


            // A refresh clears the old list before appending page 1.
            if (isRefresh) {
                mDatas.clear()
                mBinding?.smartRefreshLayout?.finishRefresh()
            } else {
                // Only load-more checks the page size: a page of 13 (fewer than 20) marks the end
                // of the list.
                if (it.size < pageSize) {
                    mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding?.smartRefreshLayout?.finishLoadMore()
                }

            }
            mDatas.addAll(it)
            // The whole accumulated list is handed to the adapter on every load.
            mAdapter?.setList(mDatas)

            // After 10 full pages of 20, paging stops even if the last page was full.
            if (mDatas.size >= 200) {
                mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                if (!isAddFooterView) {
                    isAddFooterView = true
                    val footerView = LayoutInflater.from(activity)
                        .inflate(R.layout.item_referrer_history_user_end, null)
                    mAdapter?.addFooterView(footerView)
                }

            }
        }
    }

    /**
     * Lets the host show the visitor total that checkData reports.
     */
    interface OnHistoryListener {
        fun onHistoryCount(historyCount: String)
    }
}
