/*
 * Shows a bottom-anchored comment sheet for one moment. It pages top-level comments from
 * UserRepository and keeps a header row, built from the routed moment, at index 0 of the list.
 * EventBus handlers react to reply, load-more, insert, delete and like events from the list by
 * changing adapter rows in place and notifying them with object or string payloads. The total
 * count lives only in tvNumber's text: it is parsed back before every change and rebroadcast
 * through refreshNum. After inserts and deletes, refreshNewThreeComments posts a summary of rows 1
 * to 3 so views outside this screen can mirror it.
 */
package com.valrotec.module.moment.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.bean.chatcircle.DynamicSendGiftInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.InputBarDialog
import com.valrotec.android.tl.common.event.AddCommentEvent
import com.valrotec.android.tl.common.event.ChatCircleCommentEvent
import com.valrotec.android.tl.common.event.CommentOutEvent
import com.valrotec.android.tl.common.event.DynamicMixMessageEvent
import com.valrotec.android.tl.common.event.InsertReplyEvent
import com.valrotec.android.tl.common.event.LoadMoreCommentEvent
import com.valrotec.android.tl.common.event.RefreshCommentEvent
import com.valrotec.android.tl.common.event.ReplyCommentEvent
import com.valrotec.android.tl.common.event.ReplyDeleteEvent
import com.valrotec.android.tl.common.event.ReplyLikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.ScrollCommentEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.CommentGiftResponse
import com.valrotec.android.tl.common.http.response.GetCommentResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.http.response.PostCommentResponse
import com.valrotec.android.tl.common.util.AndroidBottomSoftBar
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.widget.InputBar
import com.valrotec.module.moment.BR
import com.valrotec.module.moment.R
import com.valrotec.module.moment.adapter.CommentDialogAdapter
import com.valrotec.module.moment.databinding.DialogCommentBinding
import com.valrotec.module.moment.viewmodel.CommentDialogViewModel
import com.valrotec.module.moment.widget.LinearTopSmoothScroller
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_MOMENT_COMMENT)
class CommentDialogActivity : BaseActivity<DialogCommentBinding, CommentDialogViewModel>() {

    /**
     * Filled from the "userDynamicId" extra by ARouter injection in init; stays 0 until then.
     */
    @JvmField
    var userDynamicId: Long = 0 // 动态Id

    /**
     * Parcelable "item" extra; when absent, the header row keeps default values and no
     * ChatCircleCommentEvent is posted.
     */
    @JvmField
    var item: MomentItemResponse? = null // 动态Bean

    /**
     * Header row kept at adapter index 0; refresh re-inserts it after every first-page reload, and
     * the gift observer writes into it.
     */
    var mFixHeadData: GetCommentResponse? = null

    /**
     * Read once in init to enable or disable pull-to-refresh.
     */
    private var needRefreshView: Boolean = true // 是否可以刷新

    /**
     * 1-based page of top-level comments; refresh resets it to 1, and loadMore increments it
     * first, then steps it back on an empty page or a failure.
     */
    private var mCurrentPage: Int = 1 // 当前页

    private var mPageSize: Int = 10 // 页容量

    var mDataList: ArrayList<GetCommentResponse> = ArrayList()

    var mAdapter: CommentDialogAdapter = CommentDialogAdapter(mDataList)

    /**
     * Replaced with a fresh dialog on each etMoment tap, so its hintText is the reply target
     * current at that tap.
     */
    var inputBarDialog: InputBarDialog? = null // 键盘相关输入框

    /**
     * Set by receiveReply and read once by the next etMoment tap, then cleared; an empty hint
     * makes Send post a top-level comment instead of a reply.
     */
    var mHintText = ""

    /**
     * Reply target passed to replyUserDynamicComment, together with mPosition and
     * mBeRepliedUserNickname; all three are set only by receiveReply.
     */
    var mUserDynamicCommentId: Long = 0

    var mPosition: Int = 0

    var mBeRepliedUserNickname = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_comment
    }

    override fun getBindingVariable(): Int {
        return BR.momentDialogViewModel
    }

    override fun init() {
        val statusBarView =  mBinding.statusBarView
        adaptStatusBarView(statusBarView, 0)
        // Clears any reply target so the sheet opens in top-level comment mode.
        mHintText = ""
        mUserDynamicCommentId = 0
        mPosition = 0
        mBeRepliedUserNickname = ""
        window?.apply {
            //设置样式
            setGravity(Gravity.BOTTOM) // 垂直行为
        }
        AndroidBottomSoftBar.assistActivity(mBinding.rootView, WeakReference(this))
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // Zero decor padding and MATCH_PARENT size make the window fill the screen; the
        // transparent background set below leaves only the layout's own views visible.
        var attrib = window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
        }?.attributes

        attrib?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrib?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attrib

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // Injection must run before item and userDynamicId are read below, otherwise refreshNum
        // and the header would use the defaults.
        ARouter.getInstance().inject(this)

        // Shows the count carried by the moment and broadcasts it at once, before any page has
        // loaded.
        item?.let {
            refreshNum(it.commentNumOfUser)
        }

        mFixHeadData = GetCommentResponse().apply {
            item?.let {
                avatarImg = it.avatarImg
                nickname = it.nickname
                // A null userId becomes 0L, both here and for dynamicUserId.
                userId = it.userId?.toLong() ?: 0L
                ageRange = it.ageRange
                ageRangeText = it.ageRangeText
                sex = it.sex
                province = it.province
                city = it.city
                constellationText = it.constellationText
                content = it.content
                dynamicUserId = it.userId?.toLong() ?: 0L
                // Seeds the header with the moment's shengMoneyText so the gift observer can fall
                // back to it when the server returns a blank one.
                sendGiftInfo = DynamicSendGiftInfoBean().apply {
                    this.shengMoneyText = it.shengMoneyText
                }
            }
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = mAdapter
        // Header goes in before the first request; the non-null assertion holds because
        // mFixHeadData was assigned just above.
        mAdapter.data.add(0, mFixHeadData!!)

        mBinding.smartRefreshLayout.setEnableRefresh(needRefreshView)
        mBinding.smartRefreshLayout.setOnRefreshListener { refresh() }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { loadMore() }

        mBinding.etMoment.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                inputBarDialog = InputBarDialog(
                    this@CommentDialogActivity,
                    windowManager.defaultDisplay.height,
                    object : InputBar.InputBarListener {
                        // Blank input only shows a toast; otherwise an empty hint means a new
                        // comment on the moment and a non-empty hint means a reply to the stored
                        // target.
                        override fun onClickSend(message: String) {
                            if (TextUtils.isEmpty(message)) {
                                ToastUtils.show("消息不能为空")
                                return
                            }
                            if (inputBarDialog?.hintText == "") {
                                addUserDynamicComment(message, userDynamicId)
                            } else {
                                mViewModel.replyUserDynamicComment(
                                    message,
                                    mUserDynamicCommentId,
                                    mPosition,
                                    mBeRepliedUserNickname
                                )
                            }
                        }

                        override fun onClickEmoji(): Boolean {
                            return false
                        }
                    },
                    InputBarDialog.BottomInputBarListener{
                        // Brings the bottom bar back when the input dialog reports it is gone; it
                        // is hidden below while the dialog is open.
                        mBinding.bottomPart.visibility = View.VISIBLE
                    }
                )
                mBinding.bottomPart.visibility = View.INVISIBLE
                inputBarDialog?.hintText = mHintText
                inputBarDialog?.show()
                // Consumed after one use, so a later plain tap opens the dialog in top-level mode.
                mHintText = ""
            }
        })

        refresh()

        // Prebuilt with the same send logic as the click handler; the first etMoment tap replaces
        // it.
        inputBarDialog = InputBarDialog(
            this@CommentDialogActivity,
            windowManager.defaultDisplay.height,
            object : InputBar.InputBarListener {
                override fun onClickSend(message: String) {
                    if (TextUtils.isEmpty(message)) {
                        ToastUtils.show("消息不能为空")
                        return
                    }
                    if (inputBarDialog?.hintText == "") {
                        addUserDynamicComment(message, userDynamicId)
                    } else {
                        mViewModel.replyUserDynamicComment(
                            message,
                            mUserDynamicCommentId,
                            mPosition,
                            mBeRepliedUserNickname
                        )
                    }
                }

                override fun onClickEmoji(): Boolean {
                    return false
                }
            },
            InputBarDialog.BottomInputBarListener{
                mBinding.bottomPart.visibility = View.VISIBLE
            }
        )

        initListener()
        initObserver()
        // Gift data is requested 300 ms after init rather than at once; the result arrives through
        // the sendGiftInfo observer.
        App.mainHandler.postDelayed({
            refreshFixData()
        }, 300)
    }

    private fun refreshFixData() {
        mViewModel.getDynamicGiftData(userDynamicId)
    }

    private fun initObserver() {
        // A blank shengMoneyText from the server is replaced with the header's seeded one; e.g.
        // incoming "" with a seeded "5" leaves "5" shown. The result is written to the header and
        // to row 0, then row 0 is redrawn.
        mViewModel.sendGiftInfo.observeForever {
            val text = it?.shengMoneyText ?: ""
            if (text.isBlank()) {
                it?.shengMoneyText = mFixHeadData?.sendGiftInfo?.shengMoneyText
            }
            mFixHeadData?.sendGiftInfo = it
            mAdapter.data[0].sendGiftInfo = it
            mAdapter.notifyItemChanged(0)
        }
    }

    private fun initListener() {
        mBinding.rootView.setOnClickListener(object : ClickListener() {
            // A tap on the area outside the sheet closes the activity.
            override fun click(v: View?) {
                finish()
            }
        })
        mBinding.topPart.setOnClickListener(object : ClickListener() {
            // Consumes taps inside the sheet so they do not reach rootView and close it.
            override fun click(v: View?) {
                // 拦截
            }
        })
    }

    /**
     * Smooth-scrolls with LinearTopSmoothScroller to the given adapter position.
     */
    private fun scrollToPosition(position: Int) {
        val smoothScroller = LinearTopSmoothScroller(this)
        smoothScroller.targetPosition = position
        mBinding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Opening and closing use the same animation pair.
     */
    override fun startAnimation() {
        overridePendingTransition(R.anim.open_y, R.anim.exit_y)
    }

    override fun endAnimation() {
        overridePendingTransition(R.anim.open_y, R.anim.exit_y)
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Also hides the loading animation, whichever way the request ended.
     */
    fun finishRefresh() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.animationView.visibility = View.GONE
    }

    /**
     * hasNoMore switches the footer to its no-more-data state, so further load-more pulls stop
     * until the layout is reset.
     */
    fun finishLoadMore(hasNoMore: Boolean) {
        mBinding.animationView.visibility = View.GONE
        if (hasNoMore) {
            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Writes the formatted count and broadcasts it with this moment's id. Callers later re-read
     * the count as the digits before the first "条" in tvNumber, so the comment_num format must
     * keep the number first.
     */
    private fun refreshNum(number: Int) {
        mBinding.tvNumber.text = getString(R.string.comment_num, number.toString())
        EventBus.getDefault()
            .post(RefreshCommentEvent(number, userDynamicId, 1))
    }

    /**
     * Reloads page 1. On a success code with data it replaces mDataList and puts the header back
     * at 0. Null data leaves the list unchanged, and a failure code only shows a toast. The
     * refresh spinner is stopped in every case.
     */
    private fun refresh() {
        mCurrentPage = 1
        UserRepository.getIns()
            .getListUserDynamicCommentPage(mCurrentPage,
                userDynamicId,
                mPageSize,
                object : MoreResponseCallback<List<GetCommentResponse>> {
                    override fun onSuccess(response: MoreResponse<List<GetCommentResponse>>) {
                        finishRefresh()
                        if (HttpCode.isSuccessCode(response.code)) {
                            if (response.data != null) {
                                mDataList.clear()
                                mDataList.addAll(response?.data!!)
                                if (mFixHeadData != null) {
                                    mDataList.add(0, mFixHeadData!!)
                                }
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                        else {
                            ToastUtils.show(response.msg)
                        }
                    }

                    override fun onFail(response: MoreResponse<List<GetCommentResponse>>) {
                        ToastUtils.show(response.msg)
                        finishRefresh()
                    }
                })
    }

    /**
     * Requests the next page. An empty page, a failure code or a network failure steps the page
     * back; e.g. an empty page 3 leaves mCurrentPage at 2 and marks no more data. A non-empty page
     * is appended below the rows already loaded.
     */
    private fun loadMore() {
        mCurrentPage++
        UserRepository.getIns()
            .getListUserDynamicCommentPage(mCurrentPage,
                userDynamicId,
                mPageSize,
                object : MoreResponseCallback<List<GetCommentResponse>> {
                    override fun onSuccess(response: MoreResponse<List<GetCommentResponse>>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            if (response.data != null) {
                                if (response.data!!.isEmpty()) {
                                    mCurrentPage--
                                    finishLoadMore(true)
                                    return
                                }
                                mDataList.addAll(response?.data!!)
                                mAdapter.notifyDataSetChanged()
                                finishLoadMore(false)
                            } else {
                                finishLoadMore(false)
                            }
                        } else {
                            ToastUtils.show(response.msg)
                            mCurrentPage--
                            finishLoadMore(false)
                        }
                    }

                    override fun onFail(response: MoreResponse<List<GetCommentResponse>>) {
                        ToastUtils.show(response.msg)
                        finishLoadMore(false)
                        mCurrentPage--
                    }
                })
    }

    /**
     * Posts a top-level comment. On success with data it reloads page 1 and notifies outside
     * listeners through CommentOutEvent, DynamicMixMessageEvent and, if item is set,
     * ChatCircleCommentEvent. It also raises the shown count by one.
     */
    fun addUserDynamicComment(content: String, id: Long) {
        UserRepository.getIns()
            .addUserDynamicComment(content, id,
                object : MoreResponseCallback<PostCommentResponse> {
                    override fun onSuccess(response: MoreResponse<PostCommentResponse>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            if (response.data != null) {
                                refresh()
                                val bean = response.data!!
                                sendOutSideComment(bean)
                                // Parses the count back out of tvNumber: the text before the first
                                // "条", e.g. "12" from text beginning "12条".
                                val oldNum =
                                    mBinding.tvNumber.text.toString().substring(0, mBinding.tvNumber.text.toString().indexOf("条", 0))
                                // Adds one and clamps at 0; e.g. 12 becomes 13.
                                val newNum = (oldNum.toInt() + 1).let {
                                    if (it > 0) {
                                        it
                                    } else {
                                        0
                                    }
                                }
                                refreshNum(newNum)

                                val list = mutableListOf<CommentGiftResponse>()
                                list.add(
                                    CommentGiftResponse().apply {
                                        // Builds a message marked for insertion that carries the
                                        // current user's profile, the sent text and the moment
                                        // author's nickname.
                                        msgType = 1
                                        isInsert = true
                                        sendUserId = ConfigManager.userId.toLong()
                                        sendAvatarImg = ConfigManager.userInfo?.avatarImg
                                        sendNickname = ConfigManager.userInfo?.nickname
                                        this.content = content
                                        // userType is 2 when the moment's author is the current
                                        // user, and 1 otherwise.
                                        userType = if (item?.userId?.toLong() == ConfigManager.userId.toLong()) 2 else 1
                                        receiveNickname = item?.nickname
                                    }
                                )
                                EventBus.getDefault()
                                    .post(DynamicMixMessageEvent(list))

                                item?.let {
                                    // Null imgPath or rcCode are sent as empty strings.
                                    val chatCircleCommentEvent = ChatCircleCommentEvent(it.imgPath ?: "", content, it.rcCode ?: "", it.id)
                                    EventBus.getDefault().post(chatCircleCommentEvent)
                                }
                            }
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }

                    override fun onFail(response: MoreResponse<PostCommentResponse>) {
                        ToastUtils.show(response.msg)
                    }
                })
    }

    /**
     * Wraps the new comment as a single-entry list with the current user's avatar and nickname and
     * an empty reply list, keyed by the moment id the server returned; the last argument is 0 here
     * and 1 in refreshNewThreeComments.
     */
    private fun sendOutSideComment(item: PostCommentResponse) {
        EventBus.getDefault().post(
            CommentOutEvent(
                ArrayList<CommentOutData>().apply {
                    add(
                        0,
                        CommentOutData().apply {
                            avatarImg = ConfigManager.userInfo?.avatarImg
                            nickname = ConfigManager.userInfo?.nickname
                            content = item.content
                            commentType = item.commentType
                            giftNum = item.giftNum
                            giftName = item.giftName
                            giftImg = item.giftImg
                            comments = ArrayList()
                        }
                    )
                },
                item.userDynamicId,
                0
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAddComment(event: AddCommentEvent) {
        // A comment added elsewhere triggers a reload of page 1, which also resets paging.
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReply(event: ReplyCommentEvent) {
        // The fields must be set before performClick, because the click handler copies mHintText
        // into the new dialog as its hint.
        mHintText = event.name
        mUserDynamicCommentId = event.userDynamicCommentId
        mPosition = event.position
        mBeRepliedUserNickname = event.name
        mBinding.etMoment.performClick()
    }

    /**
     * 滚动动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveScrollCommentEvent(event: ScrollCommentEvent) {
        // dynamicId is used as an adapter position here, not as an id.
        mBinding.recyclerView.scrollToPosition(event.dynamicId.toInt())
    }

    /**
     * 请求更多评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveLoadMoreCommentEvent(event: LoadMoreCommentEvent) {
        // Reply page number derived from how many replies the row already holds, with a page size
        // of 10: 3 held gives page 1, 10 gives page 2 and 25 gives page 3.
        var moreNum = event.currentSize / 10 + 1

        UserRepository.getIns()
            .listUserDynamicCommentReplyPage(moreNum, event.commentId, 10, object :
                MoreResponseCallback<List<GetCommentResponse>> {

                override fun onSuccess(response: MoreResponse<List<GetCommentResponse>>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        // The fetched replies go to the row as a payload. The row whose id equals
                        // commentId then gets the server's dataTotal as its reply count; if no row
                        // matches, no count changes.
                        mAdapter.notifyItemChanged(event.dynamicId.toInt(), response.data)
                        val dataTotal = response.dataTotal
                        var list =  mAdapter.data
                        var position = -1
                        list.forEach {
                            if (it.id != null && it.id == event.commentId) {
                                position = list.indexOf(it)
                            }
                        }
                        if (position != -1) {
                            mAdapter.data[position].commentNumOfUser = dataTotal
                        }
                    } else {
                        ToastUtils.show(response.msg)
                        // On failure the row is still notified, with an empty list as payload.
                        val payload = ArrayList<Any>()
                        mAdapter.notifyItemChanged(event.dynamicId.toInt(), payload)
                    }
                }

                override fun onFail(response: MoreResponse<List<GetCommentResponse>>) {
                    ToastUtils.show(response.msg)
                    val payload = ArrayList<Any>()
                    mAdapter.notifyItemChanged(event.dynamicId.toInt(), payload)
                }
            })
    }

    /**
     * 添加一条评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveInsertReplyEvent(event: InsertReplyEvent) {

        // Raises the total count by one, using the same parse and clamp as addUserDynamicComment.
        val oldNum =
            mBinding.tvNumber.text.toString().substring(0, mBinding.tvNumber.text.toString().indexOf("条", 0))
        val newNum = (oldNum.toInt() + 1).let {
            if (it > 0) {
                it
            } else {
                0
            }
        }
        refreshNum(newNum)

        // Moves the event's position to the row whose id equals the reply's topParentId. If no row
        // matches, the position carried by the event is used.
        mAdapter.data.forEach {
            if (it.id == event.data.topParentId) {
                event.dynamicId = mAdapter.getItemPosition(it).toLong()
            }
        }

        // The parent row's reply count grows by one before the row is notified with the new reply
        // as payload.
        mAdapter.data[event.dynamicId.toInt()].commentNumOfUser = mAdapter.data[event.dynamicId.toInt()].commentNumOfUser + 1

        mAdapter.notifyItemChanged(event.dynamicId.toInt(), event.data)
        // Creates the reply list on first use so the append below cannot hit null.
        if (mAdapter.data[event.dynamicId.toInt()].comments == null) {
            mAdapter.data[event.dynamicId.toInt()].comments = ArrayList()
        }
        var comments = mAdapter.data[event.dynamicId.toInt()].comments
        var comment = CommentOutData()
        comment.avatarImg = event.data.avatarImg
        comment.nickname = event.data.nickname
        comment.content = event.data.content
        comment.id = event.data.id
        comment.parentId = event.data.parentId
        comment.topParentId = event.data.topParentId
        comment.beRepliedUserNickname = event.data.beRepliedUserNickname
        // The reply object from the event is appended to the parent row's replies.
        comments!!.add(event.data)

        // Republishes the outside summary first, then scrolls the parent row into view.
        refreshNewThreeComments()
        scrollToPosition(event.dynamicId.toInt())
    }

    /**
     * 删除评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReplyDeleteEvent(event: ReplyDeleteEvent) {

        // If the row at event.position has the deleted id, a top-level comment was deleted;
        // otherwise the deleted id is a reply inside that row.
        var topId = mAdapter.data[event.position].id
        if (topId != null && topId == event.commentId) {
            // 删掉的是一级评论
            var commentNum = mAdapter.data[event.position].commentNumOfUser

            // Removes the row and notifies a one-item range removal so the rows below shift.
            mAdapter.data.removeAt(event.position)
            mAdapter.notifyItemRangeRemoved(event.position, 1)

            // 刷新数量
            val oldNum =
                mBinding.tvNumber.text.toString()
                    .substring(
                        0,
                        mBinding.tvNumber.text.toString().indexOf("条", 0)
                    )
            // Subtracts the comment itself plus its replies and clamps at 0; e.g. 20 total with 3
            // replies gives 16.
            val newNum = (oldNum.toInt() - (commentNum + 1)).let {
                if (it > 0) it else 0
            }
            refreshNum(newNum)

        }
        else {
            // 删掉的是二级评论
            val oldNum =
                mBinding.tvNumber.text.toString()
                    .substring(0, mBinding.tvNumber.text.toString().indexOf("条", 0))
            // A reply lowers the total by exactly one.
            val newNum = (oldNum.toInt() - 1).let {
                if (it > 0) {
                    it
                } else {
                    0
                }
            }

            refreshNum(newNum)

            var comments =
                mAdapter.data[event.position].comments
            if (comments != null) {
                var position = -1
                // Finds the reply by id among the row's loaded replies; the row's own count drops
                // by one, clamped at 0, only if it is found.
                comments.forEach {
                    if (it.id != null && it.id == event.commentId) {
                        position = comments.indexOf(it)
                    }
                }
                if (position != -1) {
                    mAdapter.data[event.position].comments!!.removeAt(position)
                    // 二级评论数量减1
                    var newCount = mAdapter.data[event.position].commentNumOfUser - 1
                    newCount = if (newCount > 0) newCount else 0
                    mAdapter.data[event.position].commentNumOfUser = newCount
                }
                // The row is notified with a "delete,<id>" string payload whether or not the reply
                // was in the loaded list.
                mAdapter.notifyItemChanged(event.position, "delete," + event.commentId)
            }
        }
        refreshNewThreeComments()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReplyLikeOrUnlikeEvent(event: ReplyLikeOrUnlikeEvent) {
        // Toggles the like on the server; the returned count, status and text are applied locally
        // only on a success code with data.
        UserRepository.getIns()
            .addOrDelUserDynamicCommentLikes(event.commentId, object :
                MoreResponseCallback<GetCommentResponse> {

                override fun onSuccess(response: MoreResponse<GetCommentResponse>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        refreshLikeOrUnlike(event.commentId, event.position,
                            response.data!!.likesNum,
                            response.data!!.likesStatus,
                            response.data!!.likesNumText ?: ""
                        )
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<GetCommentResponse>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    /**
     * Looks for a top-level row whose id is commentId. If one is found, its like fields are
     * updated and that row is redrawn. Otherwise the id is taken to be a reply, and the row at the
     * event's position gets the same payload. The payload has the form
     * "like,<num>,<status>,<id>,<text>", e.g. "like,5,1,42,5".
     */
    private fun refreshLikeOrUnlike(
        commentId: Long,
        position: Int,
        likeNum: Int,
        likeStatus: Int,
        likeNumText: String
    ) {
        val list = mAdapter.data
        var topPosition = -1
        list.forEach {
            if (it.id != null && it.id == commentId) {
                topPosition = mAdapter.getItemPosition(it)
            }
        }

        if (topPosition != -1) {
            mAdapter.data[topPosition].likesStatus = likeStatus
            mAdapter.data[topPosition].likesNum = likeNum
            mAdapter.data[topPosition].likesNumText = likeNumText
            mAdapter.notifyItemChanged(topPosition, "like,$likeNum,$likeStatus,$commentId,$likeNumText")
        } else {
            mAdapter.notifyItemChanged(position, "like,$likeNum,$likeStatus,$commentId,$likeNumText")
        }
    }

    /**
     * Builds a summary of rows 1 to 3, skipping header row 0. Each entry keeps only its row's last
     * reply, and rows are prepended from 3 down to 1, so the list ends up in display order. With 3
     * rows in the adapter, the list is [row 1, row 2].
     */
    private fun refreshNewThreeComments() {


        val list = ArrayList<CommentOutData>()
        // 第四个的评论
        if (mAdapter.data.size >= 4) {
            var t = mAdapter.data[3]
            var thread = CommentOutData().apply {
                avatarImg = t.avatarImg
                nickname = t.nickname
                content = t.content
                commentType = t.commentType
                giftNum = t.giftNum
                giftName = t.giftName
                giftImg = t.giftImg
                comments = let {
                    var itemReply = CommentOutData()
                    mutableListOf<CommentOutData>().apply {
                        if (!t.comments.isNullOrEmpty()) {
                            // Only the most recent reply in each row's list goes into the summary.
                            val reply = t.comments!![t.comments!!.size - 1]
                            itemReply.avatarImg = reply?.avatarImg
                            itemReply.nickname = reply?.nickname
                            itemReply.content = reply?.content
                            itemReply.id = reply.id
                            itemReply.parentId = reply.parentId
                            itemReply.topParentId = reply.topParentId
                            itemReply.beRepliedUserNickname = reply?.beRepliedUserNickname
                            add(itemReply)
                        }
                    }
                }
            }
            list.add(0, thread)
        }

        // 第三个的评论
        if (mAdapter.data.size >= 3) {
            var t = mAdapter.data[2]
            var thread = CommentOutData().apply {
                avatarImg = t.avatarImg
                nickname = t.nickname
                content = t.content
                commentType = t.commentType
                giftNum = t.giftNum
                giftName = t.giftName
                giftImg = t.giftImg
                comments = let {
                    var itemReply = CommentOutData()
                    mutableListOf<CommentOutData>().apply {
                        if (!t.comments.isNullOrEmpty()) {
                            val reply = t.comments!![t.comments!!.size - 1]
                            itemReply.avatarImg = reply?.avatarImg
                            itemReply.nickname = reply?.nickname
                            itemReply.content = reply?.content
                            itemReply.id = reply.id
                            itemReply.parentId = reply.parentId
                            itemReply.topParentId = reply.topParentId
                            itemReply.beRepliedUserNickname = reply?.beRepliedUserNickname
                            add(itemReply)
                        }
                    }
                }
            }
            list.add(0, thread)
        }

        // 第二个的评论
        if (mAdapter.data.size >= 2) {
            var t = mAdapter.data[1]
            var thread = CommentOutData().apply {
                avatarImg = t.avatarImg
                nickname = t.nickname
                content = t.content
                commentType = t.commentType
                giftNum = t.giftNum
                giftName = t.giftName
                giftImg = t.giftImg
                comments = let {
                    var itemReply = CommentOutData()
                    mutableListOf<CommentOutData>().apply {
                        if (!t.comments.isNullOrEmpty()) {
                            val reply = t.comments!![t.comments!!.size - 1]
                            itemReply.avatarImg = reply?.avatarImg
                            itemReply.nickname = reply?.nickname
                            itemReply.content = reply?.content
                            itemReply.id = reply.id
                            itemReply.parentId = reply.parentId
                            itemReply.topParentId = reply.topParentId
                            itemReply.beRepliedUserNickname = reply?.beRepliedUserNickname
                            add(itemReply)
                        }
                    }
                }
            }
            list.add(0, thread)

            // Posted only when at least one comment row exists, keyed by row 1's userDynamicId,
            // which must be non-null here.
            EventBus.getDefault().post(CommentOutEvent(list, t.userDynamicId!!, 1))
        }

        // 最后全部删除评论，回到初始状态
        if (mAdapter.data.size <= 1) {
            EventBus.getDefault().post(CommentOutEvent(list, userDynamicId, 1))
        }
    }
}
