package com.valrotec.module.multiinteract.fragment

import android.animation.ValueAnimator
import android.os.Handler

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.TLMessage
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.dialog.AutoSeatDialog
import com.valrotec.module.base.manager.AutoSeatManager
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.bean.GetOnesDownBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomFollowUserMessage
import com.valrotec.module.liveroom.message.ChatroomLikeUserMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.message.ReferrerBeBanMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.util.AnimUtil
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.liveroom.viewmodel.CommonReferrerViewModel
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel

import io.rong.imkit.IMCenter
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultiInteractFragment :
    BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {

    private var beScrolled = false

    private var lastChannelName: String? = null
    var isMyOnPause = false
    private var hasToBackground = false
    private var isResume = false
    private var getBaseInfoHandler: Handler? = null
    private var showApplyHandler: Handler? = null
    private var autoSeatDialog: AutoSeatDialog? = null
    var isQuitTextChatRoom = false
    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private var likeValueAnimator: ValueAnimator? = null
    private var mReferrerGiftDialog: ReferrerGiftDialog? = null
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var onLineValueAnimator: ValueAnimator? = null
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()
    private val messageFragment: ReferrerMessageFragment? = null

    override fun onResume() {
        super.onResume()

        // The body runs on the first resume, or after an onPause or a state event has set the
        // pause flag. Repeated resumes with no pause in between do nothing.
        if (isMyOnPause || !isResume) {
            isResume = true
            isMyOnPause = false
            // The check is posted to the main handler, so it runs after the current resume pass
            // finishes rather than inside it.
            App.getMainHandler().post {
                log("test bug ", "not in this room1")
                var hasInThisRoom =
                    LiveRoomManager.instance.hasInThisRoom(mViewModel.channelName, mViewModel.preview)
                // In preview, data is loaded only when the referrer tab is showing and this room
                // is not joined yet. For a live view, a missing room reloads data only while a
                // launch is in progress, and an already joined room restores the state from before
                // the app went to the background.
                if (mViewModel.preview) {
                    if (GlobalObj.isReferrerTabShow && !hasInThisRoom) {
                        initData()
                    }
                } else {
                    if (!hasInThisRoom) {
                        if (GlobalObj.isLaunchLive) {
                            initData()
                        }
                    } else {
                        sendAnchorComeBack()
                    }
                }
            }
        }
    }



    private fun handleBackground() {
        // The 500 ms delay lets a short pause that is followed by a resume go by without releasing
        // the camera or mic. The foreground check runs only when the delay has passed.
        App.getMainHandler().postDelayed({
            context?.let {
                if (!AppUtils.isRunningForeground(it)
                    && (mViewModel.amIRoomAnchor() || mViewModel.amISeat2() || mViewModel.amIRoomReferred())
                ) {
                    // The mic and camera states are saved before they are turned off, so
                    // sendAnchorComeBack can restore exactly what was on.
                    mViewModel.setHasRequestMic(mViewModel.micOnOff)
                    mViewModel.setHasTurnOnCamera(mViewModel.cameraOnOff)
                    if (mViewModel.cameraOnOff) {
                        mViewModel.turnOffCamera(it)
                    }
                    // Only the anchor releases the mic here. A seated or referred user keeps the
                    // mic and loses only the camera.
                    if (mViewModel.amIRoomAnchor() && mViewModel.micOnOff) {
                        mViewModel.releaseMic(it)
                    }
                    // This flag is set only when a role holder actually went to the background.
                    // sendAnchorComeBack acts only when it is set and then clears it, so each
                    // return is restored only once.
                    hasToBackground = true
                    if (mViewModel.amIRoomAnchor()) {
                        // The argument false reports that the anchor left, and sendAnchorComeBack
                        // later sends true when the anchor returns.
                        mViewModel.sendAnchorLeaveMsg(false)
                    }
                }
            }
        }, 500L)
    }


    private fun sendAnchorComeBack() {
        if (mViewModel.amIRoomAnchor() || mViewModel.amIRoomReferred() || mViewModel.amISeat2()) {
            context?.let {
                if (hasToBackground) {
                    if (mViewModel.hasTurnOnCamera) {
                        mViewModel.turnOnCamera(it)
                    }
                    if (mViewModel.hasRequestMic) {
                        mViewModel.requestMic(it)
                    }
                    hasToBackground = false
                    if (mViewModel.amIRoomAnchor()) {
                        mViewModel.sendAnchorLeaveMsg(true)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        isMyOnPause = true
        handleBackground()
        log("ReferrerRoom onPause")
    }

    /**
     * An outside state event can overwrite the pause and resume flags, which controls whether the
     * next onResume reloads the room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        // The window insets listener is cleared from the activity's decor view, so it does not
        // keep a reference to this destroyed view.
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        releaseData()
        if (getBaseInfoHandler != null) {
            // Pending callbacks on the base-info handler are removed, so none of them run against
            // a destroyed view.
            getBaseInfoHandler?.removeCallbacksAndMessages(null)
        }
        likeValueAnimator?.cancel()
        onLineValueAnimator?.cancel()
    }

    private fun removeFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // The gift dialog is looked up by a tag that includes the channel name, so each room
        // removes only its own dialog.
        val mReferrerGiftDialog =
            childFragmentManager.findFragmentByTag("mReferrerGiftDialog" + mViewModel.channelName)
        if (mReferrerGiftDialog != null) {
            fragmentTransaction.remove(mReferrerGiftDialog)
        }
        if (this.mReferrerGiftDialog != null) {
            this.mReferrerGiftDialog = null
        }
        if (messageFragment != null) {
            fragmentTransaction.remove(messageFragment!!)
        }
        if (bottomFragment != null) {
            fragmentTransaction.remove(bottomFragment!!)
        }
        if (multiInteractTopFragment != null) {
            fragmentTransaction.remove(multiInteractTopFragment!!)
        }
        // commitAllowingStateLoss lets the removal go through even after the state has been saved,
        // and it drops the transaction if the state is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }



    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        mBinding.rotateView.startRotate()
        // The handler is passed through to AutoSeatManager, which schedules the seat-apply prompt
        // on it. onUnSelected hands the same handler back when the room is left.
        AutoSeatManager.myself.onJoinRoom(mViewModel.preview, mViewModel.listResponseBean, showApplyHandler)
    }

    override fun onUnSelected() {
        super.onUnSelected()
        beScrolled = false
        log("exitPreviewRoom", "mulit onUnSelected")
        // When the user scrolls away from this page, it leaves both RTC and IM for the channel,
        // and this happens before the rotation and auto-seat cleanup.
        quitCurrentRtcAndIm(mViewModel.channelName)
        mBinding.rotateView.pauseRotate()
        AutoSeatManager.myself.onQuitRoom(mViewModel.preview, autoSeatDialog, showApplyHandler)
    }

    fun quitCurrentRtcAndIm(chatroomId: String?) {
        mViewModel.joinSuccess = false
        stopRedPacketTime()
        // The fragment may already be detached, so the application context is used as a fallback
        // for the quit call.
        var mContext = context
        if (mContext == null) {
            mContext = App.context
        }
        SeatManager.getInstance().destroy()
        (mViewModel as CommonReferrerViewModel).quitReferrerRoom(mContext, mViewModel.preview)
    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    private fun quitCurrentRoom() {
        var mContext = context
        if (mContext == null) {
            mContext = App.context
        }
        requestViewMode()?.quitRoom(mContext)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoom222()
    }

    private fun quitCurrentRoom222() {
        var mContext = context
        if (mContext == null) {
            mContext = App.context
        }
        requestViewMode()?.quitRoom222(mContext)
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // Events can arrive after the fragment is detached, and view updates are skipped in that
        // case.
        if (!isAdded) {
            return
        }
        if (event.userId == mViewModel.anchorUserId) {
            setFollowView(event.isFollow)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            // After a successful logout, the device leaves all rooms. The mic, camera and seats
            // are released only if the quit succeeds and the fragment still has a context.
            JoinChatroomHelper.quitAllRoom(
                mViewModel.channelName,
                context, object : JoinChatroomHelper.JoinChatroomEvent() {
                    override fun onQuitSuccess(referrerRoomResponse: ReferrerRoomResponse?) {
                        context?.let {context ->
                            mViewModel.releaseMic(context)
                            mViewModel.turnOffCamera(this@MultiInteractFragment.context)
                            SeatManager.getInstance().destroy()
                        }
                    }
                })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        // The message view width is updated for every chatroom event, including events from other
        // rooms, before the room filter runs.
        setMessageViewWidth()
        // Only messages whose target is this fragment's channel are handled, because several room
        // pages can be subscribed at the same time.
        if (mViewModel.channelName != event.wrapperMessage.message.targetId) {
            return
        }
        val content = event.wrapperMessage.message.content
        WishedGiftManager.myself.getWishListForAnchorByMessage(content, mViewModel.amIRoomAnchor(), beScrolled, mViewModel.channelName)
        //接收到关注或点赞信息
        if (content is ChatroomFollowUserMessage) {
            val followUserMessage = content
            // The follow list is updated only when the follow message came from the current user,
            // matched by the RC user code.
            if (followUserMessage.userInfo != null && followUserMessage.userInfo.userId != null && followUserMessage.userInfo.userId == ConfigManager.userInfo?.rcUserCode) {
                val followListData = MsgExtraUtil.convert(
                    content as TLMessage,
                    ReferrerFollowListBean::class.java
                )
                followListData?.interactUserId = ConfigManager.userId
                val mFollowListDataLiveData = mViewModel.followListDataLiveData
                mFollowListDataLiveData.value = followListData
            }

        } else if (content is ChatroomLikeUserMessage) {
            val likeData = MsgExtraUtil.convert(content as TLMessage, RoomLikeFollowNumBean::class.java)
            // The user's app id is read from the JSON extra on the sender's info. If it cannot be
            // parsed, interactUserId becomes null.
            val rcUserExtraInfo = GsonHelper.fromJson(content.userInfo.extra, RcUserExtraInfo::class.java)
            likeData?.interactUserId = rcUserExtraInfo?.valrotecUserId
            log("likeData ${likeData?.likeNumText}")
            log("likeData rcUserExtraInfo?.valrotecUserId ${rcUserExtraInfo?.valrotecUserId}")
            log("likeData rcUserExtraInfo?.userId ${rcUserExtraInfo?.userId}")
            if (!mViewModel.preview) {
                if (multiInteractTopFragment != null && multiInteractTopFragment is MultiInteractTopFragment){
                    (multiInteractTopFragment as MultiInteractTopFragment).setInteractLikeFollowCount(likeData)
                }
            }

        } else if (content is ChatroomOnlineUserMessage) {
            if (!mViewModel.preview) {
                val roomBaseInfoBean = MsgExtraUtil.convert(
                    content as TLMessage,
                    RoomBaseInfoBean::class.java
                )
                if (roomBaseInfoBean != null) {
                    // The cached audience text is replaced only when the message carries one. The
                    // LiveData is still set, even to null when the conversion fails.
                    roomBaseInfoBean.audienceNumText?.let {
                        mViewModel?.audienceNumText = it
                    }
                }
                val mRoomBaseInfoLiveData = mViewModel.mRoomBaseInfoLiveData
                mRoomBaseInfoLiveData.value = roomBaseInfoBean
            }

        } else if (content is ChatroomEnterMessage) {
            if (!mViewModel.preview) {
                //连送礼用户入场通知
                val enterBean =
                    MsgExtraUtil.convert(content as TLMessage, EnterBean::class.java)
                // An entrance banner is shown only for users whose flag hadSendGift equals 1. The
                // nickname is cut by StringUtils.getStringBytesNum with a limit of 20.
                if (enterBean != null && enterBean.hadSendGift == 1) {
                    mBinding.enterView.tvNickname.text =
                        "@" + StringUtils.getStringBytesNum(content.userInfo.name, 20) + " 进入直播间"
                    AnimUtil.enterRoomAnim(mBinding.enterView.animView)
                }
            }

        } else if (content is VoiceRoomGiftMessage) {
            if (mViewModel.preview) {
                return
            }

            // Gift messages sent more than 1200 ms before the view model's current time are
            // dropped, so a backlog delivered late (for example after rejoining) does not replay
            // old gift animations.
            if (mViewModel.currentTime - event.wrapperMessage.message.sentTime > 1200L) {
                //发送时间过久的礼物消息不做显示
                return
            }

            mViewModel.getSeatSendGiftUserAvatarList(
                mViewModel.getUserIdOfSeat() ?: ""
            )
            // Only events with type 1 are queued and sent to the full-screen animation queue;
            // other types still get the gift bar animation below.
            if (event.type == 1) {
                linkedList.add(content)
                val giftBean = MsgExtraUtil.convert(
                    content as TLMessage,
                    GiftBean::class.java
                ) ?: return
                addSvgPlayQueue(giftBean!!)
            }
            startGiftBarAnim(content)
        } else if (content is ChatroomNoticeMessage) {
            val chatroomNoticeMessage = content as ChatroomNoticeMessage
            // A description update refreshes the top bar for everyone. Only the anchor's cached
            // room info is changed to match it.
            if (chatroomNoticeMessage.name == "UPDATE_LIVE_ROOM_DES") {
                setIntroduceText(chatroomNoticeMessage.content)
                if (mViewModel.amIRoomAnchor()) {
                    val value: ReferrerRoomResponse? = mViewModel.roomInfoLiveData.value
                    value?.run { des = chatroomNoticeMessage.content }
                }
            } else if (chatroomNoticeMessage.name == "LIVE_ROOM_HANDCLAP") {
                if (event.type == 1) {
                    // 鼓掌
                    mBinding.ksgLikeView.addFavor(false, false)
                }
            } else {
                // Notice names that are not handled above are passed on to the view model.
                mViewModel.handleChatroomNoticeMessage(chatroomNoticeMessage)
            }

        } else if (content is ReferrerBeBanMessage) {
            if (mViewModel.amIRoomAnchor()) {
                val getOnesDownBean =
                    MsgExtraUtil.convert(content as TLMessage, GetOnesDownBean::class.java)
                toast(getOnesDownBean?.msg)
            }
        }
    }
    private fun setIntroduceText(des: String?) {
        multiInteractTopFragment?.setIntroduceText(des, mViewModel.amIRoomAnchor())
    }
}
