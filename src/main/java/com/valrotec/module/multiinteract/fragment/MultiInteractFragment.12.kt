package com.valrotec.module.multiinteract.fragment

import android.os.Handler
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.event.ReferrerRoomBlackEvent
import com.valrotec.android.tl.common.event.ReferrerRoomNotSpeakEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.imkit.custommsg.ReferrerRoomBlackMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomNotSpeakMessage
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.util.AnimUtil
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.rtcroom.RtcManager
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {

    //房间是否结束
    private var isLiveEnd = false

    //页面是否滚动
    private var beScrolled: Boolean = false

    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private val svgPlayQueue = mutableListOf<GiftBean>()

    //底层入场页l队列
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()
    private lateinit var timeHandler: Handler

    /**
     * Leaves 84 dp on the right for the apply view when it is visible, 9 dp otherwise.
     */
    private fun setMessageViewWidth() {
        if (getMBinding().applyView.visibility == View.VISIBLE) {
            ViewHelper.setMarginRight(getMBinding().flMsgContainer, UiUtils.dp2px(84f))
        } else {
            ViewHelper.setMarginRight(getMBinding().flMsgContainer, UiUtils.dp2px(9f))
        }
    }

    /**
     * Only gifts with specialEffects == 1 get a full-screen animation, and never in preview mode.
     */
    private fun addSvgPlayQueue(giftBean: GiftBean) {
        if (giftBean.specialEffects != 1 || getMViewModel().preview) {
            return
        }
        svgPlayQueue.add(giftBean)
        // The head of svgPlayQueue is the one playing; a new gift starts playback only when the
        // queue was empty, the rest wait for onFinish.
        if (svgPlayQueue.size == 1) {
            GiftUtils.playSvg(requireContext(), getMBinding().svgAImageView, giftBean.svgPath,this)
        }
    }

    /**
     * Two banner slots exist; when both are showing the message is left in linkedList and is
     * retried from the delayed callback after a running banner finishes.
     */
    private fun startGiftBarAnim(giftMessage: VoiceRoomGiftMessage) {
        if (getMBinding().giftEnterView.giftAnimView.visibility == View.VISIBLE
            && getMBinding().giftEnterView2.giftAnimView.visibility == View.VISIBLE
        ) {
            return
        }
        val bean = MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return
        if (getMBinding().giftEnterView.giftAnimView.visibility == View.VISIBLE) {
            getMBinding().giftEnterView2.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim)
            getMBinding().giftEnterView2.ivGiftImg.load(bean.imgPath)
            getMBinding().giftEnterView2.tvToNickname.text = bean.giftName
            getMBinding().giftEnterView2.tvGiftCount.text = "x${bean.giftCount}"
            if (bean.anonymous == 1) {
                getMBinding().giftEnterView2.tvFromNickname.text = "匿名用户"
                getMBinding().giftEnterView2.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            } else {
                getMBinding().giftEnterView2.tvFromNickname.text = giftMessage.userInfo.name
                getMBinding().giftEnterView2.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            }
        } else {
            getMBinding().giftEnterView.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim2)
            getMBinding().giftEnterView.ivGiftImg.load(bean.imgPath)
            getMBinding().giftEnterView.tvToNickname.text = bean.giftName
            getMBinding().giftEnterView.tvGiftCount.text = "x${bean.giftCount}"
            if (bean.anonymous == 1) {
                getMBinding().giftEnterView.tvFromNickname.text = "匿名用户"
                getMBinding().giftEnterView.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            } else {
                getMBinding().giftEnterView.tvFromNickname.text = giftMessage.userInfo.name
                getMBinding().giftEnterView.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            }
        }
        // The message leaves the queue only once a slot has been filled; if convert returns null
        // above, it stays queued.
        linkedList.remove(giftMessage)

        // Read after filling: when the first slot is already visible the second slot is animated,
        // otherwise the first.
        val isFirst: Boolean = getMBinding().giftEnterView.giftAnimView.visibility == View.VISIBLE
        AnimUtil.enterGiftAnim(
            if (isFirst) getMBinding().giftEnterView2.giftAnimView
            else getMBinding().giftEnterView.giftAnimView) {
            // The queue is drained one item at a time: each finished entry animation schedules the
            // next head of linkedList, so only one chain of retries runs.
            timeHandler.postDelayed({
                if (linkedList.size > 0) {
                    startGiftBarAnim(linkedList.first)
                }
            }, if (getMBinding().giftEnterView.giftAnimView.visibility == View.VISIBLE) 500L else 250L)
        }
    }

    /**
     * Clears both queues and removes every pending callback on timeHandler, so no delayed banner
     * retry runs after this.
     */
    private fun releaseData() {
        svgPlayQueue.clear()
        linkedList.clear()
        timeHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Order matters: a room join in progress blocks back, then an open floating input is closed,
     * then an ended room exits directly, and only an anchor is asked to confirm ending the live.
     */
    override fun onGoBack() {
        if (getMViewModel().isJoiningRoom().get()) {
            return
        }
        if (getMBinding().viewFloatingInput.visibility == View.VISIBLE) {
            getMBinding().viewFloatingInput.hide()
            return
        }

        if (isLiveEnd) {
            log("exitPreviewRoom", "mulit onGoBack")
            quitCurrentRtcAndIm(getMViewModel().channelName)
            requireActivity().finish()
            return
        }

        if (requestViewMode()?.amIRoomAnchor() == true) {
            getMEndLiveConfirmDialog().show()
            return
        }
        close()
    }

    /**
     * Joins only when this page is scrolled into view and the referrer tab is showing; any other
     * state leaves chatroom and RTC.
     */
    override fun joinChatroomAndRtc() {
        if (beScrolled && GlobalObj.isReferrerTabShow){
            getMViewModel().joinRtcChannel(App.context)
        }else{
            quitChatroomAndRtc()
        }
    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(getMViewModel().channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun getChannelName(): String {
        return requestViewMode()?.channelName ?: ""
    }

    /**
     * Drops the finished head, then plays the next one only while the user is still in this room;
     * otherwise pending animations are discarded.
     */
    override fun onFinish() {
        if (svgPlayQueue.isNotEmpty()) {
            svgPlayQueue.removeAt(0)
        }
        if (svgPlayQueue.size > 0 && RoomManager.getInstance().hasInThisRoom(getMViewModel().channelName)) {
            val bean = svgPlayQueue[0]
            GiftUtils.playSvg(requireContext(), getMBinding().svgAImageView, bean.svgPath,this)
        } else {
            svgPlayQueue.clear()
        }
    }

    /**
     * The apply banner is only for the anchor outside preview; a null or zero applyCount hides it.
     */
    fun setTopApplyLink(multiApplyInfo: MultiApplyInfo?) {
        if (getMViewModel().preview || !getMViewModel().amIRoomAnchor()) {
            getMBinding().llApplyTop.setVisibility(View.GONE)
            return
        }
        if (multiApplyInfo?.applyCount != null && multiApplyInfo.applyCount!! > 0) {
            getMBinding().llApplyTop.setVisibility(View.VISIBLE)
            getMBinding().tvApplyCount.setText("${multiApplyInfo.applyCount ?: null}申请连线")
            val currentAvatar = multiApplyInfo.currentAvatar
            // Only the first avatar in currentAvatar is shown.
            if (currentAvatar != null && currentAvatar.isNotEmpty()) {
                getMBinding().ivApplyAvatar.loadCircle(currentAvatar[0])
            }
        } else {
            getMBinding().llApplyTop.setVisibility(View.GONE)
        }
    }

    /**
     * Any failure while casting or parsing the black-list message is swallowed, so a malformed
     * message changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: ReferrerRoomBlackEvent) {
        if (getMViewModel().preview) return
        try {
            //拉黑信息 获取到的房间id 等于自己房间的id
            val msg = event.message?.content as ReferrerRoomBlackMessage
            log("拉黑通知 msg.extraContent: ${msg.extraContent}")
            val bean: BalckBean = GsonHelper.fromJson(msg.extraContent, BalckBean::class.java) ?: return
            // Messages for other rooms are ignored.
            if (getMViewModel().channelName != bean.data.room.channelName) return
            ToastUtils.hide()
            // The notice is shown after 200 ms, then back is clicked, which runs the normal exit
            // path.
            ToastUtils.showDelayed(bean.data.msg, 200L)
            getMBinding().topBar.ivBack.performClick()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomNotSpeakEvent(event: ReferrerRoomNotSpeakEvent) {
        if (getMViewModel().preview) return
        // This cast is not guarded; a null message or other content type throws here.
        val msg = event.message?.content as ReferrerRoomNotSpeakMessage
        val bean = GsonHelper.fromJson(msg.extraContent, FlagBean::class.java) ?: return
        log("禁言通知 msg.extraContent: ${msg.extraContent}")

        if (getMViewModel().channelName != bean.data?.channelName) return
        log("禁言通知 检查")
        // amIsNotSpeak changes only when isBanned is present; a null value keeps the previous
        // state.
        bean.data?.isBanned?.let {
            getMViewModel().amIsNotSpeak = it
        }
        if (bean.data?.isBanned == true) {
            toast("你已被主播禁言")
        }
        // The bottom bar is updated only if it has been attached.
        if (null != bottomFragment) {
            bottomFragment!!.banUser(bean.data)
        }
    }
}
