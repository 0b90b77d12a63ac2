/*
 * Shows a bottom dialog that lists a room's online users, ten per page, with pull-to-refresh and
 * load-more, and pins the current user's own rank row. objectType decides whether the text-live
 * requests or the ordinary room requests are used. initView registers for EventBus close events,
 * attaches the adapter and starts the first page load, and it also requests the header counts and
 * the three history avatars. Several responses write the shared fields onLineCount, historyCount
 * and watchingUserNum, and the header texts are rebuilt from them. isApplying lets only one seat
 * apply or take-down request run at a time, and dismiss ends the dialog's EventBus registration.
 */
package com.valrotec.module.liveroom.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.referrer.OnlineUserBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.bean.referrer.RoomPreviewUserBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.OnlineUserAdapter
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.DialogReferrerOnlineUserBinding
import com.valrotec.module.multiinteract.viewmodel.GetOneDownViewModel
import com.valrotec.module.textroom.dialog.TextLiveUserInfoDialog
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor values feed both the adapter (isAnchor, the three seat ids, objectType) and the
 * requests. The paged requests return early when channelName is null, but the header and history
 * requests read it through !!.
 */
class ReferrerOnlineUserDialog(
    val activity: FragmentActivity,
    val channelName: String?,
    private val isAnchor: Boolean,
    var userIdOfSeat: String?,
    var userIdOf2Seat: String? = null,
    var userIdOf3Seat: String? = null,
    private val objectType: Int,
    val anchorUserId: String,
    val belongToId: Long?,
    var onLineCount: Int? = 0,
    var historyCount: String? = "0",
    var watchingUserNum: Int? = 0
) :
    AbsBindingBottomDialog<DialogReferrerOnlineUserBinding>(activity) {

    /**
     * When this is null, avatar clicks in non-text rooms do nothing. The same callback is also
     * passed to the history dialog opened from the top-right area.
     */
    var mGiftCallback: ReferrerFollowCallBack? = null

    fun setGiftCallback(giftCallback: ReferrerFollowCallBack) {
        mGiftCallback = giftCallback
    }

    /**
     * The adapter is built once from the constructor's seat ids. Later changes to this dialog's
     * seat fields reach the adapter only through the copy-back in the failure branch of applySeat.
     */
    private val mAdapter = OnlineUserAdapter(
        isAnchor, userIdOfSeat, userIdOf2Seat, userIdOf3Seat, objectType
    )
    /**
     * Both online-list requests use this page size. A load-more page shorter than it marks the end
     * of the list: for example, 7 rows returned gives setNoMoreData(true).
     */
    private val pageSize = 10


    /**
     * This holds the last page that loaded successfully. It changes only inside success callbacks,
     * so a failed load-more asks for the same next page again, and a successful refresh sets it
     * back to 1.
     */
    private var currentPage = 1

    interface OnLineUserDialogListener {
        fun onClickUser(userId: String?)
    }

    var onLineUserDialogListener: OnLineUserDialogListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_online_user
    }

    /**
     * Any CloseDialogEvent posted on the default EventBus closes this dialog. It is delivered on
     * the main thread because dismiss touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    /**
     * The unregister here pairs with the register in initView. dismiss runs on the close event, on
     * a successful apply, and on any take-down response.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /**
     * Registration comes first so that close events arriving while the requests below are pending
     * are still received. The adapter is attached before initRefreshView fires the first page load
     * that fills it.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(true)
        initAdapter()
        initRefreshView()
        StatisticHelper.statistics("live_onroom_user") { it.put("live_type", "referrer") }
        // The constructor counts are shown at once; later responses overwrite these texts.
        setOnlineCount(onLineCount)
        setHistoryCountText(historyCount)
        // Text-live rooms load watcher and history info from one request. Other rooms fetch the
        // outside-watcher count only for the anchor, because only the anchor's tip text shows that
        // number.
        val checkIsTextLive = ReferrerRoomResponse.checkIsTextLive(objectType)
        if (checkIsTextLive) {
            getTextRoomRightTopInfo()
        } else {
            if (isAnchor) {
                getPreviewUserCount()
            }
        }
        // The history avatar row is loaded from the endpoint that matches the room type.
        getHistoryAvatar(checkIsTextLive)
        // Opens the full history list with the current historyCount. Its listener writes any count
        // it reports back into this dialog's field and text.
        mBinding.llTopRightUser.setOnClickListener {
            val dialog = ReferrerHistoryUserDialog(
                activity,
                objectType,
                channelName,
                historyCount,
                anchorUserId,
                belongToId,
                mGiftCallback,
                checkIsTextLive
            )
            dialog.onHistoryListener = object : ReferrerHistoryUserDialog.OnHistoryListener {
                override fun onHistoryCount(historyCount: String) {
                    this@ReferrerOnlineUserDialog.historyCount = historyCount
                    setHistoryCountText(this@ReferrerOnlineUserDialog.historyCount)
                }

            }
            dialog.show()
        }
    }

    /**
     * The anchor's text always combines watchingUserNum with the given count. For other users a
     * null count leaves the previous text in place.
     */
    fun setOnlineCount(onLineCount: Int?) {
        if (isAnchor) {
            mBinding.tvOnlineCountTips.text = "${watchingUserNum}人在外面围观 | ${onLineCount}人在线"
        } else {
            onLineCount?.let {
                mBinding.tvOnlineCountTips.text = "送礼后更新排名 | ${it}人在线"
            }
        }
    }

    /**
     * A null count leaves the text unchanged. The count string is inserted as given, for example a
     * preformatted watchedUserNumText, with wording that differs between text-live rooms and other
     * rooms.
     */
    fun setHistoryCountText(historyCount: String?) {
        if (historyCount != null) {
            val checkIsTextLive = ReferrerRoomResponse.checkIsTextLive(objectType)
            if (checkIsTextLive) {
                mBinding.tvOnRoomHistoryCount.text = "${historyCount}人来过"
            } else {
                mBinding.tvOnRoomHistoryCount.text = "${historyCount}人看过"
            }
        }
    }

    /**
     * A row click on an anonymous user (anonymous == 1) only shows a toast. In text-live rooms it
     * opens TextLiveUserInfoDialog, which needs belongToId, so a null belongToId makes the click
     * do nothing. In other rooms the avatar, id and nickname are handed to mGiftCallback.
     */
    private fun initAdapter() {
        mBinding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item.anonymous == 1) {
                toast(ResUtils.getString(R.string.anonymous_tips))
            } else {
                if (ReferrerRoomResponse.checkIsTextLive(objectType)) {
                    TextLiveUserInfoDialog(
                        activity, item.userId,
                        anchorUserId, belongToId ?: return@setOnItemClickListener, channelName
                    )
                        .show()
                } else {
                    mGiftCallback?.onFollowContainerAvatarClick(
                        item.avatarImg, item.userId, item.nickname, false
                    )
                }
            }
        }

        // Only the tvRefrerrer child is handled. A user already held in one of the adapter's three
        // seat ids is taken down in referrer rooms; otherwise only a toast is shown. For anyone
        // else, the full-seats check reads this dialog's own seat fields, not the adapter's.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvRefrerrer) {
                val userId = mAdapter.getItem(position).userId

                if (userId == mAdapter.userIdOfSeat || userId == mAdapter.userIdOf2Seat || userId == mAdapter.userIdOf3Seat) {
                    if (ReferrerRoomResponse.checkIsReferrer(objectType)) {
                        getReferredDown(userId)
                    } else {
                        toast("荐绍中")

                    }
                } else {
                    if (!TextUtils.isEmpty(userIdOfSeat) && !TextUtils.isEmpty(userIdOf2Seat) && !TextUtils.isEmpty(
                            userIdOf3Seat
                        )
                    ) {
                        toast("麦位已满，请抱下后再试")
                    } else {
                        // The result callback runs only after a successful check with data. A
                        // failed check shows a toast and no apply is sent.
                        checkReferrerRoomIsBanned(anchorUserId, userId) {
                            if (!it) {
                                applySeat(userId)
                            } else if (it) {
                                toast("TA已被禁言，请先解除")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refresh and load-more both go through getPageOfOnline, and the final call performs the first
     * load.
     */
    private fun initRefreshView() {
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getPageOfOnline(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            getPageOfOnline(false)
        }
        getPageOfOnline(true)
    }

    /**
     * Text-live rooms use their own request, which also updates the online count and the current
     * user's rank.
     */
    private fun getPageOfOnline(isRefresh: Boolean) {
        if (ReferrerRoomResponse.checkIsTextLive(objectType)) {
            getTextRoomPageOfOnline(isRefresh)
            return
        }
        // A refresh always asks for page 1. A load-more asks for the page after the last
        // successful one, so currentPage 3 requests page 4.
        val pageToLoad = if (isRefresh) 1 else currentPage + 1

        // A null channelName makes this return without sending any request.
        ReferrerRepository.MYSELF.getPageOfOnline(channelName ?: return,
            pageToLoad, pageSize, object : MoreResponseCallback<List<OnlineUserBean>> {
                override fun onSuccess(response: MoreResponse<List<OnlineUserBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        currentPage = pageToLoad
                        // Null data becomes an empty list, so a refresh still reaches the
                        // empty-view branch.
                        var data =
                            if (response.data == null) mutableListOf() else response.data as MutableList<OnlineUserBean>
                        // A refresh replaces all rows, and an empty result shows the empty view.
                        if (isRefresh) {
                            mAdapter.setList(data)

                            mBinding.smartRefreshLayout.finishRefresh()
                            if (data.isEmpty()) {
                                setEmptyView()
                            }

                            // Scans the fresh first page for the logged-in user and fills the
                            // pinned row from that entry. If the user is not on page 1, this path
                            // leaves the pinned row as it was. For example, the user at index 2
                            // with liaoMoney above 0 shows rank 3.
                            mAdapter.data.forEachIndexed { index, onlineUserBean ->
                                if (ConfigManager.userId == onlineUserBean.userId) {
                                    myApplyInfo(index, onlineUserBean)
                                }
                            }
                        } else {
                            // A load-more appends rows and stops the footer indicator. A page
                            // shorter than pageSize ends further loading.
                            mBinding.smartRefreshLayout.finishLoadMore()
                            mAdapter.addData(data)
                            if (data.size < pageSize) {
                                mBinding.smartRefreshLayout.setNoMoreData(true)
                            }
                        }
                    } else {
                        // For a non-success code the message is shown and whichever indicator is
                        // running is stopped. currentPage stays the same.
                        toast(response.msg)
                        if (isRefresh) mBinding.smartRefreshLayout.finishRefresh() else mBinding.smartRefreshLayout.finishLoadMore()
                    }
                }

                // On a failed request only the indicator is stopped, so the page number is
                // unchanged.
                override fun onFail(response: MoreResponse<List<OnlineUserBean>>) {
                    super.onFail(response)
                    if (isRefresh) mBinding.smartRefreshLayout.finishRefresh() else mBinding.smartRefreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * Pages the same way as getPageOfOnline, through the text-live endpoint.
     */
    private fun getTextRoomPageOfOnline(isRefresh: Boolean) {
        val pageToLoad = if (isRefresh) 1 else currentPage + 1

        ReferrerRepository.MYSELF.getTextRoomPageOfOnline(channelName ?: return,
            pageToLoad, pageSize, object : MoreResponseCallback<List<OnlineUserBean>> {
                override fun onSuccess(response: MoreResponse<List<OnlineUserBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        currentPage = pageToLoad
                        if (isRefresh) {
                            // Only a refresh takes dataTotal as the online count and redraws the
                            // tip text.
                            onLineCount = response.dataTotal
                            log("getPageOfOnline : ${onLineCount}")
                            setOnlineCount(onLineCount)
                        }
                        var data =
                            if (response.data == null) mutableListOf() else response.data as MutableList<OnlineUserBean>
                        if (isRefresh) {
                            // The user's own rank is requested only when the first page has rows.
                            if (data.isNotEmpty()) {
                                getTextRoomMyRank()
                            }
                            // The adapter is cleared first so no rows from earlier pages remain.
                            // Each refreshed row gets liaoMoneyCurrent set from liaoMoney before
                            // it is added.
                            mAdapter.setList(null)
                            data.forEach {
                                it.liaoMoneyCurrent = it.liaoMoney
                                mAdapter.addData(it)
                            }

                            mBinding.smartRefreshLayout.finishRefresh()
                            if (data.isEmpty()) {
                                setEmptyView()
                            }


                        } else {
                            // Rows added by load-more are appended without the liaoMoneyCurrent
                            // copy done on refresh.
                            mBinding.smartRefreshLayout.finishLoadMore()
                            mAdapter.addData(data)
                            if (data.size < pageSize) {
                                mBinding.smartRefreshLayout.setNoMoreData(true)
                            }
                        }
                    } else {
                        toast(response.msg)
                        if (isRefresh) mBinding.smartRefreshLayout.finishRefresh() else mBinding.smartRefreshLayout.finishLoadMore()
                    }
                }

                override fun onFail(response: MoreResponse<List<OnlineUserBean>>) {
                    super.onFail(response)
                    if (isRefresh) mBinding.smartRefreshLayout.finishRefresh() else mBinding.smartRefreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * Clears the rows again and installs a freshly inflated empty view with its message. The
     * layout is inflated with a null parent, so the XML root's layout params are not applied.
     */
    private fun setEmptyView() {
        mAdapter.setList(null)
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.referrer_rv_empty_view, null)
        mAdapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无在线观众"
    }

    /**
     * This flag is shared by applySeat and getReferredDown, so only one seat request runs at a
     * time. Only their failure paths clear it; on success the dialog is dismissed instead.
     */
    private var isApplying = false
    /**
     * A null id is sent as an empty string, and success closes the dialog. For a non-success code
     * the flag is cleared and this dialog's non-null seat ids are copied into the adapter. All
     * rows are then redrawn so the seat buttons match. A failed request only clears the flag.
     */
    fun applySeat(_userIdOfSeat: String?) {
        if (isApplying) {
            return
        }
        isApplying = true

        ReferrerRepository.MYSELF.applySeat(
            _userIdOfSeat ?: "",
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        dismiss()
                    } else {
                        toast(response.msg)
                        isApplying = false
                        userIdOfSeat?.let {
                            mAdapter?.userIdOfSeat = userIdOfSeat
                        }
                        userIdOf2Seat?.let {
                            mAdapter?.userIdOf2Seat = userIdOf2Seat
                        }
                        userIdOf3Seat?.let {
                            mAdapter?.userIdOf3Seat = userIdOf3Seat
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                    isApplying = false
                }
            }
        )
    }

    /**
     * checkResult is called only with a success code and non-null data. The caller treats true as
     * banned. A non-success code or a failed request shows a generic toast and never calls
     * checkResult, and null data does nothing.
     */
    fun checkReferrerRoomIsBanned(
        anchorId: String,
        targetUserId: String,
        checkResult: (Boolean) -> Unit
    ) {
        ReferrerRepository.MYSELF.checkReferrerRoomIsBanned(
            anchorId, targetUserId, object : MoreResponseCallback<FlagBean> {
                override fun onSuccess(response: MoreResponse<FlagBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            val flag = it.isFlag
                            checkResult(flag)
                        }
                    } else {
                        toast("请求失败")
                    }
                }

                override fun onFail(response: MoreResponse<FlagBean>) {
                    toast("请求失败")
                }
            })
    }

    /**
     * This method takes a user off a seat. A response of any kind dismisses the dialog. Only a
     * failed request leaves the dialog open, and it clears isApplying so a later apply or take-down
     * from this dialog can run.
     */
    private fun getReferredDown(userIdOfSeat: String?) {
        // Because the flag is shared, a take-down is ignored while an apply is still pending, and
        // the reverse also holds.
        if (isApplying) {
            return
        }
        isApplying = true


        val bean = GetOneDownViewModel.DownBean(userIdOfSeat ?: "")

        ReferrerRepository.MYSELF.getReferredDown(userIdOfSeat ?: "",
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    bean.downSuccess = HttpCode.isSuccessCode(response.code)

                    dismiss()
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)

                    bean.downSuccess = false
                    isApplying = false

                    log("getReferredDown", response.msg)
                }
            })
    }

    /**
     * Anchors get no pinned row from this call. This call is made only after a text-room refresh
     * returns rows.
     */
    private fun getTextRoomMyRank() {
        if (isAnchor) return
        ReferrerRepository.MYSELF.getTextRoomMyRank(channelName ?: return,
            object : MoreResponseCallback<OnlineUserBean> {
                override fun onFail(response: MoreResponse<OnlineUserBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<OnlineUserBean>) {

                    if (HttpCode.isSuccessCode(response.code)) {
                        if (ReferrerRoomResponse.checkIsTextLive(objectType)) {
                            // The server ranking is passed on as is, with 0 when the data is null,
                            // which myApplyInfo2 shows as "-".
                            myApplyInfo2(response.data?.ranking ?: 0, response.data)
                        } else {
                            myApplyInfo(response.data?.ranking ?: 0, response.data)
                        }
                    }
                }
            })
    }

    /**
     * index is the zero-based list position. The rank shows index+1 only when liaoMoney is above
     * 0, with null counted as 0; otherwise it shows "-" and the money view keeps its previous
     * state. For example, index 0 with liaoMoney 50 shows "1" and "50".
     */
    private fun myApplyInfo(index: Int, data: OnlineUserBean?) {
        if (data == null) {
            return
        }
        val myView = mBinding.myView
        val inflate = myView.root
        inflate.visibility = View.VISIBLE
        mBinding.viewLine.visibility = View.VISIBLE
        val ivAvatar = inflate.findViewById<ImageView>(R.id.ivAvatar)
        ivAvatar.load(data.avatarImg)
        inflate.findViewById<TextView>(R.id.tvMe).text = "我"
        if (data.liaoMoney ?: 0 > 0) {
            inflate.findViewById<TextView>(R.id.tvNo).text = (index + 1).toString()
            inflate.findViewById<TextView>(R.id.tvLiaoMoneyRight).apply {
                visibility = View.VISIBLE
                text = data.liaoMoney.toString()
            }
        } else {
            inflate.findViewById<TextView>(R.id.tvNo).text = "-"
        }
    }

    /**
     * index here is already the server's ranking and is shown unchanged, so ranking 5 shows "5". A
     * ranking of 0 or less shows "-".
     */
    private fun myApplyInfo2(index: Int, data: OnlineUserBean?) {
        if (data == null) {
            return
        }
        val myView = mBinding.myView
        val inflate = myView.root
        inflate.visibility = View.VISIBLE
        mBinding.viewLine.visibility = View.VISIBLE
        val ivAvatar = inflate.findViewById<ImageView>(R.id.ivAvatar)
        ivAvatar.load(data.avatarImg)
        inflate.findViewById<TextView>(R.id.tvMe).text = "我"
        if (index > 0) {
            inflate.findViewById<TextView>(R.id.tvNo).text = index.toString()
            inflate.findViewById<TextView>(R.id.tvLiaoMoneyRight).apply {
                visibility = View.VISIBLE
                text = data.liaoMoney.toString()
            }
        } else {
            inflate.findViewById<TextView>(R.id.tvNo).text = "-"
        }
    }

    /**
     * This runs only for anchors outside text-live rooms. It acts on any success callback that
     * carries data, without checking the response code, and redraws the tip with the current
     * onLineCount.
     */
    private fun getPreviewUserCount() {
        ReferrerRepository.MYSELF.getRoomPreviewUserCount(
            channelName!!,
            object : MoreResponseCallback<RoomPreviewUserBean> {
                override fun onFail(response: MoreResponse<RoomPreviewUserBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<RoomPreviewUserBean>) {
                    response.data?.let {
                        watchingUserNum = it.previewUserNum
                        mBinding.tvOnlineCountTips.text =
                            "${watchingUserNum}人在外面围观 | ${onLineCount}人在线"
                    }
                }
            })
    }

    /**
     * 获取历史头像
     */
    private fun getHistoryAvatar(isTextRoom: Boolean) {
        // Both endpoints are asked for page 1 of size 3, which matches the three avatar views that
        // checkData fills.
        if (isTextRoom) {
            getTextRoomHistoryUserList()
        } else {
            getRoomHistoryUserList()
        }
    }

    private fun getRoomHistoryUserList() {
        ReferrerRepository.MYSELF.getRoomHistoryUserList(
            channelName!!,
            1,
            3,
            object : MoreResponseCallback<List<OnlineUserBean>> {
                override fun onFail(response: MoreResponse<List<OnlineUserBean>>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<List<OnlineUserBean>>) {
                    checkData(response)
                }
            })
    }

    private fun getTextRoomHistoryUserList() {
        ReferrerRepository.MYSELF.getTextRoomHistoryUserList(
            channelName!!,
            1,
            3,
            object : MoreResponseCallback<List<OnlineUserBean>> {
                override fun onFail(response: MoreResponse<List<OnlineUserBean>>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<List<OnlineUserBean>>) {
                    checkData(response)
                }
            })
    }

    /**
     * Null data leaves the avatars and counts unchanged, and the response code is not checked.
     * Text-live rooms also take dataTotal as the history count, so whichever of this and
     * getTextRoomRightTopInfo arrives last sets the text.
     */
    private fun checkData(response: MoreResponse<List<OnlineUserBean>>) {
        response.data?.let {
            if (ReferrerRoomResponse.checkIsTextLive(objectType)) {
                historyCount = response.dataTotal.toString()
                setHistoryCountText(historyCount)
            }
            // All three avatars are hidden first, then one is shown per returned item in order.
            // With 2 items, avatar0 and avatar1 are visible and avatar2 stays gone; items past the
            // third are ignored.
            mBinding.ivAvatar0.visibility = View.GONE
            mBinding.ivAvatar1.visibility = View.GONE
            mBinding.ivAvatar2.visibility = View.GONE

            response.data?.forEachIndexed { index, onlineUserBean ->
                if (index > 3) {
                    return@let
                }
                when (index) {
                    0 -> {
                        mBinding.ivAvatar0.visibility = View.VISIBLE
                        mBinding.ivAvatar0.load(onlineUserBean.avatarImg)
                    }
                    1 -> {
                        mBinding.ivAvatar1.visibility = View.VISIBLE
                        mBinding.ivAvatar1.load(onlineUserBean.avatarImg)
                    }
                    2 -> {
                        mBinding.ivAvatar2.visibility = View.VISIBLE
                        mBinding.ivAvatar2.load(onlineUserBean.avatarImg)
                    }
                }
            }
        }
    }

    /**
     * Requires a success code and non-null data. It stores the watcher count and the preformatted
     * history text. Only the anchor's tip text is rewritten here, and the non-anchor tip is left
     * alone.
     */
    fun getTextRoomRightTopInfo() {
        ReferrerRepository.MYSELF.getTextRoomRightTopInfo(channelName!!,
            object : MoreResponseCallback<RoomBaseInfoBean> {
                override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        watchingUserNum = response.data!!.watchingUserNum
                        historyCount = response.data!!.watchedUserNumText
                        setHistoryCountText(historyCount)
                        if (isAnchor) {
                            mBinding.tvOnlineCountTips.text =
                                "${watchingUserNum}人在外面围观 | ${onLineCount}人在线"
                        }
                    }
                }

                override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                    super.onFail(response)
                }
            })
    }
}
