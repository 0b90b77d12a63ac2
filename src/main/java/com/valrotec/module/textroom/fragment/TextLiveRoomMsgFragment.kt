/*
 * Shows a live text chat room's message list in a RecyclerView and keeps it in step with incoming
 * chat-room events, media-send progress and view-model LiveData. Incoming messages are filtered by
 * channel and by the last seen uId, then passed through mViewModel.checkMessage. Each accepted
 * message is appended to mViewModel.msgList and the adapter data, saved through
 * TextChatRoomRecordManager, and scrolled into view unless the user is touching the list. The
 * update paths reuse one index for both msgList and the adapter data, so the two lists must stay
 * aligned. Pulling to the top runs a loading animation that asks the view model for older
 * messages, and gift messages start on-screen drift and player effects.
 */
package com.valrotec.module.textroom.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.TextLiveNotSpeakEvent
import com.valrotec.android.tl.common.event.chatroom.RoomMessageSendViolationEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.bean.SensitiveBean
import com.valrotec.module.liveroom.databinding.FragmentTextLiveRoomMsgBinding
import com.valrotec.module.liveroom.listener.ReferrerMessageListener
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.textroom.adapter.TextLiveRoomMsgAdapter
import com.valrotec.module.textroom.adapter.provider.callback.RecallMsg
import com.valrotec.module.textroom.adapter.provider.callback.TextRoomMsgItemClickCallBack
import com.valrotec.module.textroom.dialog.TextLiveGiftDialog
import com.valrotec.module.textroom.dialog.TextLiveUserInfoDialog
import com.valrotec.module.textroom.event.TextChatRoomRecallMsgEvent
import com.valrotec.module.textroom.manager.TextChatRoomRecordManager
import com.valrotec.module.textroom.message.TextChatRoomSensitiveMessage
import com.valrotec.module.textroom.view.TextChatMsgRecyclerView
import com.valrotec.module.textroom.viewmodel.TextLiveRoomMsgViewModel

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.GIFMessage

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mBinding and mViewModel come from BaseFragment. The ReferrerMessageListener callback only logs;
 * chat messages reach the list through the EventBus handlers below.
 */
class TextLiveRoomMsgFragment : BaseFragment<FragmentTextLiveRoomMsgBinding, TextLiveRoomMsgViewModel>(),
    ReferrerMessageListener {


    private var isManager: Boolean = false
    /**
     * Starts true and changes only through setBelongToId. While true, violation and sensitive-word
     * updates and gift effects are skipped, and initIM shows the shadow views.
     */
    private var isPreview: Boolean = true

    /**
     * Created in initView. Its data list is indexed the same way as mViewModel.msgList in the
     * violation, sensitive-word and position-update paths.
     */
    var msgAdapter: TextLiveRoomMsgAdapter? = null
    var msgAdapterLayoutManager: LinearLayoutManager? = null
    /**
     * setBelongToId stores 0 here when given null. The value is only passed on to the gift dialog.
     */
    private var belongToId: Long = 0
    private var anchorUserId: String = ""

    // 是否被禁言了
    var isNotSpeak: Boolean = false

    /**
     * Holds the most recently built gift dialog so setIsNotSpeck can push a new mute state into it
     * while it is open.
     */
    var textLiveGiftDialog: TextLiveGiftDialog? = null


    // 用于监听发送图片等媒体消息的回调
    val iRongCallback: IRongCallback.ISendMediaMessageCallback = object : IRongCallback.ISendMediaMessageCallback {
        // Called when a media message is queued for sending. Messages for another channel are
        // ignored; otherwise the checked wrapper is inserted at once, so the pending item shows
        // before the upload finishes.
        override fun onAttached(messageContent: Message) {
            log("sendImgMsg iRongCallback: onAttached ;} message.uId ：${messageContent.uId}")
            log("sendImgMsg iRongCallback: onAttached ;} message.messageId ：${messageContent.messageId}")
            if (messageContent.targetId != mViewModel.channelName) {
                return
            }
            mViewModel?.checkMessage(messageContent)?.let {
                insertMessage(it)
            }
        }

        override fun onProgress(message: Message, process: Int) {
            log("sendImgMsg iRongCallback: onProgress ;} message.uId ：${message.uId}")
            log("sendImgMsg iRongCallback: onProgress ;} message.messageId ：${message.messageId}")
            log("sendImgMsg: onProgress :$process")
            // Rows are matched by objectName before messageId, so a message without one cannot be
            // matched.
            if (message.objectName == null) {
                return
            }
            if (message.targetId != mViewModel?.channelName) {
                return
            }
            if (msgAdapter != null && msgAdapter?.data != null) {
                // onAttached appends the pending item at the end, so scanning backward from the
                // newest row reaches it first.
                for (i in msgAdapter?.data?.size!! - 1 downTo 0) {
                    if (msgAdapter?.data!![i].objectName == message.objectName) {
                        val imageMessage = msgAdapter?.data!![i].message

                        // 不是相同的消息,也不算进度
                        if (imageMessage?.messageId != message.messageId) {
                            continue
                        }

                        // Only the first matching row gets the new percentage, and only that row
                        // is redrawn.
                        msgAdapter?.data!![i].progress = process
                        log("sendImgMsg: onProgress 更改进度 :$process")
                        msgAdapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
        }

        override fun onCanceled(message: Message) {
            log("sendImgMsg: onCanceled ;}")
        }

        // Marks the matching row SENT at 100 percent and copies the message's uId onto it.
        // updateSensitiveMessage matches rows by uId, so this lets a later warning find the row.
        override fun onSuccess(message: Message) {
            log("sendImgMsg: onSuccess")
            log("sendImgMsg iRongCallback: onSuccess ;} message.uId ：${message.uId}")
            log("sendImgMsg iRongCallback: onSuccess ;} message.messageId ：${message.messageId}")
            //修改 发送状态 为成功
            if (msgAdapter != null && msgAdapter?.data != null) {
                for (i in msgAdapter?.data?.size!! - 1 downTo 0) {
                    // 如果是同一个objectName
                    if (msgAdapter?.data!![i].objectName == message.objectName) {
                        // 如果是同一个messageId
                        if (msgAdapter?.data!![i].message?.messageId == message.messageId) {
                            msgAdapter?.data!![i].message?.sentStatus = Message.SentStatus.SENT
                            msgAdapter?.data!![i].progress = 100
                            msgAdapter?.data!![i].message?.setUId(message.uId)
                            msgAdapter?.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }

        // Matches rows by objectName and messageId alone and marks the first match FAILED so its
        // row redraws with that status.
        override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
            //修改 发送状态 为失败
            if (msgAdapter != null && msgAdapter?.data != null) {
                // Searches from the newest item backwards and stops at the first item with the
                // same objectName and messageId.
                for (i in msgAdapter?.data?.size!! - 1 downTo 0) {
                    if (msgAdapter?.data!![i].objectName == message.objectName
                        && msgAdapter?.data!![i].message?.messageId == message.messageId
                    ) {
                        msgAdapter?.data!![i].message?.sentStatus = Message.SentStatus.FAILED
                        msgAdapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_text_live_room_msg
    }

    /**
     * Variable id under which the view model is bound into the layout.
     */
    override fun getBindingVariable(): Int {
        return BR.textLiveRoomVM
    }

    /**
     * initView must run before initListener, because initListener sets the click callback through
     * msgAdapter?. and a null adapter would drop the callback without notice.
     */
    override fun init() {
        initView()
        initListener()

        initObserve()
    }


    /**
     * Set by the host. It receives avatar long-clicks from the adapter and the gift dialog's
     * atUser requests.
     */
    var textRoomMsgListener: TextRoomMsgItemClickCallBack? = null

    fun initView() {
        msgAdapter = TextLiveRoomMsgAdapter()
        msgAdapterLayoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvMessage.layoutManager = msgAdapterLayoutManager
        mBinding.rvMessage.adapter = msgAdapter

        // Pressing the list stops auto-scroll. Lifting the finger turns auto-scroll back on only
        // when the last row is visible.
        mBinding.rvMessage.setOnViewTouchListener(object : TextChatMsgRecyclerView.OnViewTouchListener {
            override fun onDown() {
                // 手指按下
                msgListViewIsTouching = true
            }

            override fun onUp() {
                log("手指离开")
                // The last item's position is itemCount - 1. For example, with 20 items and
                // findLastVisibleItemPosition() returning 19, the check passes and
                // msgListViewIsTouching is cleared.
                val lastVisibleItemPosition = msgAdapterLayoutManager!!.findLastVisibleItemPosition()
                val homeLiveChildCount = msgAdapterLayoutManager!!.childCount
                val itemCount = msgAdapterLayoutManager!!.itemCount - 1

                // 当手指离开时，如果是最后一条信息就开启自动移动到底部
                // 获取最后一项的可见
                if (homeLiveChildCount > 0 && lastVisibleItemPosition == itemCount) {
                    msgListViewIsTouching = false
                }
            }
        })

        // This registration also sets rvMessageViewIsTouch. onScrollListener needs that flag
        // before it will load history.
        mBinding.rvMessage.setOnViewTouchListener(object : TextChatMsgRecyclerView.OnViewTouchListener
        {
            override fun onDown() {
                rvMessageViewIsTouch = true
                msgListViewIsTouching = true
            }

            override fun onUp() {
                // 当手指离开时，如果是最后一条信息就开启自动移动到底部
                val lm = msgAdapterLayoutManager!!
                if (lm.childCount > 0 && lm.findLastVisibleItemPosition() == lm.itemCount - 1) {
                    msgListViewIsTouching = false
                }
            }

        })

        // Removed again in onDestroyView.
        mBinding.rvMessage.addOnScrollListener(onScrollListener)
    }

    /**
     * When scrolling stops at the top (canScrollVertically(-1) is false), older messages are
     * loaded only if all of these hold: the user touched the list since initIM, the view model
     * reports more data, and no load is running. isLoadingData is cleared only at the end of the
     * hide animation in setLoadingStatus(false).
     */
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val isAtTop = !recyclerView.canScrollVertically(-1)
            if (isAtTop) {
                if (rvMessageViewIsTouch && !mViewModel.isGetDataEnd) {
                    if (!isLoadingData) {
                        log("isAtTop:$isAtTop")
                        isLoadingData = true
                        setLoadingStatus(true)
                    }
                }
            }
        }
    }

    /**
     * Reset to false in initIM, so scrolls before the user's first touch cannot start a history
     * load.
     */
    var rvMessageViewIsTouch = false
    /**
     * The animators are cancelled because their update listener writes to mBinding views that no
     * longer exist after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (null != onScrollListener) {
            mBinding?.rvMessage?.removeOnScrollListener(onScrollListener)
        }

        onLoadValueAnimator?.cancel()
        rotationAnimator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stores the mute flag locally and in any open gift dialog. It also stores a
     * TextLiveNotSpeakEvent for the current channel in a static field on TextLiveRoomMsgViewModel.
     */
    fun setIsNotSpeck(isNotSpeak: Boolean) {
        this@TextLiveRoomMsgFragment.isNotSpeak = isNotSpeak
        textLiveGiftDialog?.isNotSpeak = isNotSpeak
        TextLiveRoomMsgViewModel.textLiveNotSpeakEvent = TextLiveNotSpeakEvent(mViewModel.channelName, isNotSpeak)
    }

    // 接收聊天室消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        // Runs on the main thread through EventBus. Steps in order: channel filter, duplicate
        // filter, sensitive-warning branch, check and insert, gift effects.
        log("onMessageReceived", "接收消息 onReceivedChatroomMessageEvent")

        event.wrapperMessage?.message?.let {
            if (it.targetId != mViewModel.channelName) {
                return
            }

            // Only the previous uId is remembered, so a duplicate is dropped only when it arrives
            // right after its twin. A, A keeps one A; A, B, A keeps all three.
            if (lastUid == it.uId) {
                return
            }

            lastUid = it.uId

            // 如果是收到后台的敏感词提示就走这里
            if (it.objectName == "TL:ChatRoomTextWaringKeyword") {
                updateSensitiveMessage(it)
                return
            }

            // A null result from checkMessage means the message is not shown, and no gift effect
            // plays for it.
            var temMessage = mViewModel?.checkMessage(it)

            temMessage?.let { content ->
                // 直接添加到列表底部
                val userId = it.senderUserId
                // 说明接受到了别的人的消息，清空重复消息记录
                if (userId != ConfigManager.userInfo?.getRcUserCode()) {
                    textMsgCountList.clear()
                }

                insertMessage(content)

                // Does nothing unless the content is a VoiceRoomGiftMessage.
                addSvgPlayQueue(it)
            }
        }
    }

    /**
     * Builds a new dialog on every call and passes the current isNotSpeak value. The dialog's
     * atUser request is forwarded to the host as an avatar long-click.
     */
    private fun showTextLiveGiftDialog(userinfo: RcUserExtraInfo) {
        textLiveGiftDialog = TextLiveGiftDialog(
            requireActivity(),
            ConfigManager.userId,
            userinfo.rcUserCode,
            userinfo.nickname,
            userinfo,
            mViewModel.mIsAnchor,
            anchorUserId,
            belongToId,
            mViewModel.channelName,
            true,
            isNotSpeak
        )

        textLiveGiftDialog?.onTextChatRoomGiftDialogListener = object :
            TextLiveGiftDialog.OnTextChatRoomGiftDialogListener {
            override fun atUser(userinfo: RcUserExtraInfo) {
                textRoomMsgListener?.avatarLongClick(userinfo)
            }
        }
        textLiveGiftDialog?.show()
    }

    /**
     * Avatar taps and @-label taps behave the same way: the user's own id opens the user info
     * dialog, and any other user opens the gift dialog. Recalls go to the view model, and the list
     * is refreshed by recallMsgLiveData.
     */
    private fun initListener() {
        msgAdapter?.mChatRoomMsgItemClickCallBack = object : TextRoomMsgItemClickCallBack {
            override fun avatarClick(userInfo: RcUserExtraInfo) {
                log("atLabel click msgFragment: userInfo :${userInfo.valrotecUserId}")
                if (ConfigManager.userId == userInfo.valrotecUserId) {
                    TextLiveUserInfoDialog(
                        requireActivity(),
                        userInfo.valrotecUserId,
                        "",
                        null,
                        mViewModel.channelName
                    ).show()
                    return
                }

                showTextLiveGiftDialog(userInfo)
            }

            override fun clickAtUser(userInfo: RcUserExtraInfo) {
                if (ConfigManager.userId == userInfo.valrotecUserId) {
                    TextLiveUserInfoDialog(
                        requireActivity(),
                        userInfo.valrotecUserId,
                        "",
                        null,
                        mViewModel.channelName
                    ).show()
                    return

                }

                showTextLiveGiftDialog(userInfo)
            }

            override fun avatarLongClick(userInfo: RcUserExtraInfo) {
                textRoomMsgListener?.avatarLongClick(userInfo)
            }

            override fun recallMsg(recallMsg: RecallMsg) {
                mViewModel.recallMsg(recallMsg)
            }


        }

    }

    private fun initObserve() {
        // After joining the IM room, the view model is asked for server time, existing messages,
        // an enter message and GIF types, in that order.
        mViewModel?.joinRongImSuccess?.observe(this) {
            mViewModel.getNetworkTime()
            mViewModel.checkIsHastMsg()
            mViewModel.sendEnterMessage()
            mViewModel.getGifType()
        }

        // true means the history replaces the list and the view scrolls to the bottom. false means
        // an older page is inserted at position 0 without scrolling. The loader is hidden in both
        // cases, but an empty newMsgList changes nothing else.
        mViewModel.getTlRemoteMsgLiveData.observe(this) {
            log("")
            setLoadingStatus(false)
            if (mViewModel.newMsgList.size > 0) {
                if (it) {
                    msgAdapter?.data?.clear()
                }
                msgAdapter?.addData(0, mViewModel.newMsgList)
                mViewModel.isGetTlRemoveMsgIng = false

                if (it) {
                    msgViewToBottom()
                }
            }
        }

        // A warning message is appended only if no row has the same objectName, so each warning
        // type appears at most once.
        mViewModel.addWarnTlRemoteMsgLiveData.observe(this) {

            if (it != null) {
                var sign = true
                msgAdapter?.data?.let { oldDataList ->
                    for (macro in oldDataList) {
                        if (macro.objectName == it.objectName) {
                            sign = false
                        }
                    }
                }

                if (sign) {
                    mViewModel.msgList.add(it)
                    msgAdapter?.addData(it)
                    msgViewToBottom()
                }
            }

        }


        // The position is checked against the adapter size before the row is redrawn. The log
        // reads msgList at the same index.
        mViewModel.updateMsgByPositionLiveData.observe(this) {
            val items = msgAdapter?.data?.size ?: 0

            if (it < items) {
                log("notifyItemChanged pos :$it")
                log("notifyItemChanged progress :${mViewModel.msgList[it]?.progress}")
                msgAdapter?.notifyItemChanged(it)
            }
        }

        // Replaces the adapter contents with msgList and jumps straight to the last row.
        mViewModel.joinUpdateMsgLiveData.observe(this) {
            msgAdapter?.setList(mViewModel.msgList)
            mBinding.rvMessage.scrollToPosition(mViewModel.msgList.size - 1)
        }

        mViewModel.adminChangeLiveData.observe(this) {
            // Admin changes can affect any row, so every row is redrawn.
            msgAdapter?.notifyDataSetChanged()
        }

        // 撤回消息后刷新列表
        mViewModel.recallMsgLiveData?.observe(this) {
            msgAdapter?.setList(mViewModel.msgList)
        }

        mViewModel.sensitiveTipsLiveData.observe(this) {
            // 刷新所有数据，修改敏感词
            msgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * One animator resizes the loading header, and a reusable one spins the loading icon.
     */
    var onLoadValueAnimator: ValueAnimator? = null
    var rotationAnimator: ObjectAnimator? = null
    var isLoadingData: Boolean = false
    /**
     * Header height in dp, converted with UiUtils.dp2px each frame.
     */
    val loadViewHeight = 60f
    /**
     * Show: spins the icon and grows the header from 0 to 60 dp over 200 ms, then at 60 calls
     * tlRemoteMsg(false) to fetch older messages. Hide: shrinks the header from 60 to 0 dp, clears
     * isLoadingData and stops the spin. A hide request while nothing is loading returns early.
     */
    private fun setLoadingStatus(isShowLoading: Boolean) {
        if (!isLoadingData && !isShowLoading) {
            log("setLoadingStatus 返回了")
            return
        }

        rotationAnimator?.cancel()
        if (null == rotationAnimator) {
            // Built once and then restarted. cancel() followed by start() begins the spin again
            // from 0 degrees.
            rotationAnimator = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f)
            rotationAnimator?.duration = 1000
            rotationAnimator?.repeatCount = ValueAnimator.INFINITE
            rotationAnimator?.interpolator = LinearInterpolator()
        }
        rotationAnimator?.start()

        // Cancelling a show before it reaches 60 means tlRemoteMsg is never called for that show.
        onLoadValueAnimator?.cancel()
        onLoadValueAnimator = ValueAnimator.ofFloat(0f, loadViewHeight)
        onLoadValueAnimator?.duration = 200
        onLoadValueAnimator?.addUpdateListener {
            val floatValue = it.animatedValue as Float
            val layoutParams = mBinding?.llLoading?.layoutParams as RelativeLayout.LayoutParams
            // At animatedValue 30, a show sets the height to dp2px(30) and a hide sets it to
            // dp2px(60 - 30); both paths reach the same midpoint.
            if (isShowLoading) {
                layoutParams.height = (UiUtils.dp2px(floatValue))

            } else {
                layoutParams.height = (UiUtils.dp2px(loadViewHeight - floatValue))

            }
            mBinding?.llLoading?.layoutParams = layoutParams

            if (floatValue >= loadViewHeight) {
                if (isShowLoading) {
                    mViewModel?.tlRemoteMsg(false)

                } else {
                    isLoadingData = false
                    rotationAnimator?.cancel()
                }
            }
        }
        onLoadValueAnimator?.start()
    }

    /**
     * Time of the last accepted keyboard-show call, used by setSoftIsShow to throttle.
     */
    var isSoftShowTime = 0L
    fun getRecordMsg(roomId: String, preview: Boolean, isAnchor: Boolean) {
        mViewModel.getRecordMsg(roomId, preview, isAnchor)
    }


    /**
     * 初始化IM
     */
    fun initIM(roomId: String, preview: Boolean, isAnchor: Boolean) {
        // Requires a new touch before a pull-to-top can load history in the newly joined room.
        rvMessageViewIsTouch = false
        mViewModel.joinIMChatRoom(roomId, preview, isAnchor)

        // Reads the isPreview value stored by setBelongToId, so that call has to come first. The
        // shadow views are not hidden again here.
        if(isPreview){
            mBinding.shadowView.visibility = View.VISIBLE
            mBinding.shadowView2.visibility = View.VISIBLE
        }

    }

    fun quitIMChatroom(roomId: String) {
        mViewModel?.quitIMChatroom(roomId)
    }


    /**
     * Stores the room context used by the gift dialog and by the preview checks. A null belongToId
     * becomes 0.
     */
    fun setBelongToId(
        belongToId: Long?,
        isManager: Boolean,
        preview: Boolean,
        anchorUserId: String
    ) {
        this@TextLiveRoomMsgFragment.belongToId = belongToId ?: 0
        this@TextLiveRoomMsgFragment.isManager = isManager
        this@TextLiveRoomMsgFragment.isPreview = preview
        this@TextLiveRoomMsgFragment.anchorUserId = anchorUserId
    }


    override fun enableEventBus() = true


    /**
     * 上一次接受消息uid
     */
    private var lastUid = ""

    /**
     * 消息handler
     */
    val mainHandler = Handler(Looper.myLooper()!!)

    /**
     * 消息列表是否正在被触摸，用于控制视图是否自动滑到底部
     */
    var msgListViewIsTouching = false
    private fun msgViewToBottom() {
        // Cancels every pending callback on this handler, including delays posted by
        // msgViewToBottomDelayed. Rapid calls therefore cause only one scroll, 300ms after the last
        // call.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({
            // An empty list gives -1, so no scroll is posted.
            val endIndex = (msgAdapter?.data?.size ?: 0) - 1
            if (endIndex >= 0) {
                // 滚动到具体的位置
                mBinding.rvMessage.scrollToPosition(endIndex)
                mBinding.rvMessage.smoothScrollToPosition(endIndex)

            }

        }, 300)
    }

    /**
     * Total delay is 500 ms (200 + 300). Any msgViewToBottom call during the first 200 ms clears
     * this pending post along with everything else on mainHandler.
     */
    private fun msgViewToBottomDelayed() {
        mainHandler.postDelayed({
            msgViewToBottom()
        }, 200)
    }

    /**
     * Scrolls at once with no debounce. Clearing msgListViewIsTouching also lets later inserts
     * auto-scroll.
     */
    private fun msgViewScrollToBottom() {
        msgListViewIsTouching = false
        val endIndex = (msgAdapter?.data?.size ?: 0) - 1

        if (endIndex >= 0) {
            mBinding.rvMessage.smoothScrollToPosition(endIndex)
        }
    }

    /**
     * Adds the message to both lists in the same order so their indexes stay aligned, then records
     * it. A null message is ignored.
     */
    private fun insertMessage(messageContent: WrapperMessage?) {
        if (messageContent == null) return
        mViewModel.msgList.add(messageContent)

        msgAdapter?.addData(messageContent)

        // 保存消息
        TextChatRoomRecordManager.manager.addMsgRecord(mViewModel?.channelName ?: "", messageContent)
        val senUserId = messageContent.message?.senderUserId

        // 说明接受到了是自己发送的 就滑动到底部
        if (senUserId == ConfigManager.userInfo?.getRcUserCode()) {
            msgListViewIsTouching = false
        }

        if (!msgListViewIsTouching) {
            msgViewScrollToBottom()
        }
    }


    /**
     * Only logs; chat-room messages are handled by onReceivedChatroomMessageEvent.
     */
    override fun onMessageReceived(message: com.valrotec.module.liveroom.model.Message) {
        log("onMessageReceived", "接收消息 onMessageReceived")
    }


    /**
     * Texts sent by this user since another user's message last arrived.
     * onReceivedChatroomMessageEvent clears the list when someone else speaks.
     */
    val textMsgCountList = mutableListOf<String>()

    /**
     * Blocks a third identical text in a row. "hi", "hi" are accepted; a third "hi" shows a toast,
     * is not recorded, and returns false. "hi", "yo", "hi" are all accepted. The first two entries
     * are always accepted.
     */
    fun addTextMsg(etContent: String): Boolean {
        val size = textMsgCountList.size
        if (size < 2) {
            textMsgCountList.add(etContent)
        } else {
            try {
                if (textMsgCountList[size - 2] == etContent && textMsgCountList[size - 1] == etContent) {
                    toast("消息发送过于频繁")
                    return false
                }

                textMsgCountList.add(etContent)
            } catch (e: Exception) {
            }
        }
        return true
    }

    /**
     * Stored on the view model, which the gift dialog reads as mIsAnchor.
     */
    fun setIsAnchor(anchor: Boolean) {
        mViewModel.mIsAnchor = anchor
    }

    /**
     * Show calls within 200 ms of the last accepted one are ignored. Accepted at t=1000, ignored
     * at t=1150, accepted at t=1250. A hide call does nothing.
     */
    fun setSoftIsShow(show: Boolean) {
        if (show) {
            if ((System.currentTimeMillis() - isSoftShowTime) < 200) {
                return
            }
            isSoftShowTime = (System.currentTimeMillis())

            msgViewToBottomDelayed()
        }
    }

    /**
     * Violation events arrive for any channel; updateViolationMessage filters by channel and
     * preview state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMessageSendViolationEvent(event: RoomMessageSendViolationEvent) {
        updateViolationMessage(event.message)
    }

    // 撤回消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextChatRoomRecallMsgEvent(event: TextChatRoomRecallMsgEvent) {
        // The view model updates msgList, and recallMsgLiveData then refreshes the adapter.
        mViewModel.reSetRecallMsgByEvent(event)
    }


    /**
     *  将发送违规的消息标记为已取消并刷新
     */
    private fun updateViolationMessage(message: Message) {
        // Every row with the same messageId that is not already cancelled is marked CANCELED. The
        // adapter index is reused for msgList, which assumes the two lists are aligned.
        if (!isPreview && message.targetId == mViewModel.channelName) {
            msgAdapter?.data?.forEachIndexed { index, it ->
                if (it.message?.messageId == message.messageId
                    && it.message?.sentStatus != Message.SentStatus.CANCELED
                ) {
                    it.message?.sentStatus = (Message.SentStatus.CANCELED)

                    msgAdapter!!.data[index].message = it.message
                    mViewModel.msgList[index]?.message = (it.message)
                    msgAdapter?.notifyItemChanged(index)// 必须。不然显示不出来

                    msgViewScrollToBottom()

                }
            }
        }
    }

    /**
     *  更新含敏感词的消息
     */
    private fun updateSensitiveMessage(message: Message) {
        // message.content must be a TextChatRoomSensitiveMessage, because the cast is unchecked.
        // Rows are matched by the warning's msgUID against each stored message's uId.
        if (isPreview) return

        val sensitiveBean = MsgExtraUtil.convert(
            message.content as TextChatRoomSensitiveMessage,
            SensitiveBean::class.java
        )
        sensitiveBean?.let { bean ->
            msgAdapter?.data?.forEachIndexed { index, it ->
                if (it.message?.uId == bean.msgUID) {
                    val content = it.message?.content

                    // Only plain text rows get the hasSensitive flag; other content types with the
                    // same uId are left unchanged.
                    if (content is ChatroomTextMessage) {
                        content.hasSensitive = 1

                        mViewModel.msgList[index]?.message?.content = content
                        msgAdapter?.data!![index].message?.content = content

                        msgAdapter?.notifyItemChanged(index)// 必须。不然显示不出来

                        msgViewScrollToBottom()
                    }
                }
            }
        }
    }


    /**
     * 接受到礼物，气泡漂移效果
     */
    private fun onReceiveGiftDriftScreenEvent(giftMessage: VoiceRoomGiftMessage) {
        // Slot 1 is used when it is fully transparent. Otherwise slot 2 is filled even if it is
        // already showing a gift, and its contents are replaced.
        val giftBean: GiftBean? = MsgExtraUtil.convert(giftMessage, GiftBean::class.java)
        giftBean ?: return
        if (mBinding.giftAnimView1.giftAnimView.alpha == 0f) {
            mBinding.giftAnimView1.giftAnimView.visibility = View.VISIBLE
            mBinding.giftAnimView1.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftAnimView1.tvGiftCount.text = "x" + giftBean.giftCount
            mBinding.giftAnimView1.tvFromNickname.text = giftMessage.userInfo.name
            mBinding.giftAnimView1.tvToNickname.text = giftBean.receiverName
            mBinding.giftAnimView1.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            startDriftScreen(mBinding.giftAnimView1.giftAnimView)
        } else {
            mBinding.giftAnimView2.giftAnimView.visibility = View.VISIBLE
            mBinding.giftAnimView2.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftAnimView2.tvGiftCount.text = "x" + giftBean.giftCount
            mBinding.giftAnimView2.tvFromNickname.text = giftMessage.userInfo.name
            mBinding.giftAnimView2.tvToNickname.text = giftBean.receiverName
            mBinding.giftAnimView2.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            startDriftScreen(mBinding.giftAnimView2.giftAnimView)
        }
    }

    /**
     * 开启动画
     */
    private fun startDriftScreen(target: View) {
        // The view slides in from 155 dp to the right over 2 s with a bounce while fading in over
        // 1 s. After a 2 s hold it fades out over 1 s. Returning to alpha 0 is what frees slot 1
        // for the next gift.
        val valueAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            target, "translationX", UiUtils.dp2px(
                155f
            ).toFloat(), 0f
        )
        valueAnimator.duration = 2000
        valueAnimator.interpolator = BounceInterpolator()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                target.visibility = View.VISIBLE
                target.animate().alpha(1f).setDuration(1000).setStartDelay(0).start()
            }

            override fun onAnimationEnd(animation: Animator) {
                target.animate().alpha(0f).setDuration(1000).setStartDelay(2000).start()
                target.animate().translationX(0f).setDuration(1000).setStartDelay(2000).start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        valueAnimator.start()
    }


    /**
     * 将礼物动画加入播放队列
     */
    private fun addSvgPlayQueue(message: Message) {
        if (message.content !is VoiceRoomGiftMessage) {
            return
        }
        // Gifts are skipped in preview and when sent before mViewModel.currentServerTime, so gifts
        // from loaded history do not replay.
        if (!isPreview && message.sentTime >= mViewModel.currentServerTime) {
            val giftMessage = message.content as VoiceRoomGiftMessage
            onReceiveGiftDriftScreenEvent(giftMessage)
            val originalGiftBean = MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return
            log(
                TextLiveRoomMsgFragment::class.java.simpleName,
                "来礼物消息了:${originalGiftBean.giftName}"
            )
            if (ConfigManager.userInfo
                    ?.getRcUserCode() == giftMessage.userInfo.userId
            ) {
                // Gifts sent by the current user are marked with specialEffects = 1 before
                // playback.
                originalGiftBean.specialEffects = 1
            }
            // Only the media and size fields needed for playback are copied from GiftBean into the
            // player queue entry.
            val giftPlayData = GiftPlayData()
            giftPlayData.svgPath = originalGiftBean.svgPath
            giftPlayData.mp4Path = originalGiftBean.mp4Path
            giftPlayData.mp4Alpha = originalGiftBean.mp4Alpha
            giftPlayData.mp4Show = originalGiftBean.mp4Show
            giftPlayData.mp4Width = originalGiftBean.mp4Width
            giftPlayData.mp4High = originalGiftBean.mp4High
            giftPlayData.specialEffects = originalGiftBean.specialEffects
            mBinding.giftPlayerView.addGiftPlayQueue(giftPlayData)
        }
    }

    /**
     * Clearing the touch flag makes the user's own media scroll into view. Progress and status
     * arrive through iRongCallback.
     */
    fun sendImageMessage(path: String, channelName: String) {
        msgListViewIsTouching = false

        TLChatroomManager.myself.sendImageMessage(
            path, channelName, iRongCallback
        )
    }

    fun sendGifMessage(gifMsg: GIFMessage, channelName: String) {
        msgListViewIsTouching = false
        TLChatroomManager.myself.sendGifMessage(
            gifMsg, channelName, iRongCallback
        )
    }

    fun sendVideoMessage(mediaUri: Uri, duration: Long, channelName: String) {
        msgListViewIsTouching = false
        TLChatroomManager.myself.sendVideoMessage(
            requireActivity(), mediaUri, duration, channelName, iRongCallback
        )
    }


    /**
     * An empty id is ignored. The remaining arguments are fixed labels passed to the router.
     */
    fun jumToUserPage(userId: String) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        PageRouterManager.getIns().jumpUserCenter(
            userId, false, requireActivity().javaClass.simpleName, "头像",
            "聊群", "详情"
        )
    }


}
