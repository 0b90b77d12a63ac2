package com.valrotec.module.fullreferrer.detail

import android.os.Handler
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.event.ReferrerRoomBlackEvent
import com.valrotec.android.tl.common.event.ReferrerRoomNotSpeakEvent
import com.valrotec.android.tl.common.event.privatechat.AnchorWelcomeMessageEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.base.dialog.AutoSeatDialog
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.imkit.custommsg.ReferrerRoomBlackMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomNotSpeakMessage
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.util.AnimUtil
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.rtcroom.RtcManager
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(), FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {

    private lateinit var timeHandler: Handler
    private lateinit var showApplyHandler: Handler
    private var bottomFragment: FullReferrerAnchorBottomFragment? = null
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()
    private var autoSeatDialog: AutoSeatDialog? = null
    private var isLiveEnd: Boolean = false
    private var beScrolled: Boolean = false

    /**
     * Shows at most two gift bars at once. Gifts waiting in linkedList are drawn one at a time
     * after each enter animation ends. If both bars are visible the call returns and the message
     * stays queued.
     */
    private fun startGiftBarAnim(giftMessage: VoiceRoomGiftMessage) {
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE &&
                mBinding.giftEnterView2.giftAnimView.visibility == View.VISIBLE) {
            return
        }

        // A message whose extras cannot be converted returns here before the remove below, so it
        // is never taken out of linkedList.
        val bean = MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) {
            mBinding.giftEnterView2.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim)
            mBinding.giftEnterView2.ivGiftImg.load(bean.imgPath)
            mBinding.giftEnterView2.tvToNickname.text = bean.giftName
            mBinding.giftEnterView2.tvGiftCount.text = "x${bean.giftCount}"
            // Only an anonymous value of exactly 1 hides the sender. Null or any other value shows
            // the sender's name and avatar.
            if (bean.anonymous == null || bean.anonymous != 1) {
                mBinding.giftEnterView2.tvFromNickname.text = giftMessage.userInfo.name
                mBinding.giftEnterView2.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            } else{
                mBinding.giftEnterView2.tvFromNickname.text = "匿名用户"
                mBinding.giftEnterView2.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            }
        } else {
            mBinding.giftEnterView.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim2)
            mBinding.giftEnterView.ivGiftImg.load(bean.imgPath)
            mBinding.giftEnterView.tvToNickname.text = bean.giftName
            mBinding.giftEnterView.tvGiftCount.text = "x${bean.giftCount}"
            if (bean.anonymous == null || bean.anonymous != 1) {
                mBinding.giftEnterView.tvFromNickname.text = giftMessage.userInfo.name
                mBinding.giftEnterView.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            } else{
                mBinding.giftEnterView.tvFromNickname.text = "匿名用户"
                mBinding.giftEnterView.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            }
        }
        // The message is removed before its animation starts, so the delayed callback below always
        // picks the next waiting gift rather than this one.
        linkedList.remove(giftMessage)
        // Computed after the bar being filled has been set up but before its enter animation runs,
        // so true means the first bar was already showing and this gift goes into the second bar.
        val isFirstGift = mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE
        AnimUtil.enterGiftAnim(
            if (isFirstGift) mBinding.giftEnterView2.giftAnimView else mBinding.giftEnterView.giftAnimView
        ) {
            // 礼物动画结束回调
            timeHandler.postDelayed({
                if (linkedList.size > 0) {
                    startGiftBarAnim(linkedList.first)
                }
            }, if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) 500L else 250L)
        }
    }

    /**
     * Clears the gift queue and any pending posts on both handlers, so no delayed gift or apply
     * callback runs after release.
     */
    private fun releaseData() {
        autoSeatDialog?.dismiss()
        autoSeatDialog = null
        linkedList.clear()
        timeHandler.removeCallbacksAndMessages(null)
        showApplyHandler.removeCallbacksAndMessages(null)
    }

    override fun onGoBack() {
        // Back is ignored while a room join is in progress.
        if (mViewModel.isJoiningRoom().get()) return
        // An open floating input panel takes the first back press and only closes itself.
        if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
            mBinding.viewFloatingInput.hide()
            return
        }

        // After the live has ended, back leaves RTC and IM for this channel and finishes the
        // activity directly, without the anchor's end-live confirmation.
        if (isLiveEnd) {
            log("exitPreviewRoom" , "mulit onGoBack")
           quitCurrentRtcAndIm(mViewModel.channelName)
            requireActivity().finish()
            return
        }

        if (requestViewMode()?.amIRoomAnchor() == true) {
            mEndLiveConfirmDialog.show()
        } else {
            close()
        }
    }

    override fun joinChatroomAndRtc() {
        // Joins only when this page has been scrolled to and the referrer tab is showing. In every
        // other case it leaves the chatroom and RTC channel.
        if (beScrolled && GlobalObj.isReferrerTabShow) {
            mViewModel.joinRtcChannel(App.context)
        } else {
            quitChatroomAndRtc()
        }
    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun getChannelName(): String {
        // Falls back to an empty channel name when requestViewMode() returns null.
        return requestViewMode()?.channelName ?: ""
    }

     fun setTopApplyLink(multiApplyInfo: MultiApplyInfo?) {
        if (mViewModel.amIRoomAnchor()) {
            // The apply bar is shown only to the room anchor and only when applyCount is above
            // zero. A null info or a count of zero or less hides it.
            if (multiApplyInfo?.applyCount != null && multiApplyInfo.applyCount!! > 0) {
                mBinding.llApplyTop.visibility = View.VISIBLE
                mBinding.tvApplyCount.text = "${multiApplyInfo?.applyCount}申请连线"
                multiApplyInfo?.currentAvatar?.let {
                    if (it.isNotEmpty()) {
                        // Only the first avatar in currentAvatar is shown, and nothing is loaded
                        // when the list is empty.
                        mBinding.ivApplyAvatar.loadCircle(it[0])
                    }
                }
            } else {
                mBinding.llApplyTop.visibility = View.GONE
            }
        } else {
            mBinding.llApplyTop.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: ReferrerRoomBlackEvent) {
        try {
            val message = event.message
            // A null message or content of another type throws here. The catch below swallows it
            // and the event is dropped.
            val msg = message?.content as ReferrerRoomBlackMessage
            log("拉黑通知 msg.extraContent: ${msg.extraContent}")
            val balckBean = GsonHelper.fromJson(msg.extraContent, BalckBean::class.java) ?: return
            // Block notices for other channels are ignored.
            if (mViewModel.channelName != balckBean.data.room.channelName)  return
            ToastUtils.hide()
            // The current toast is hidden first, then the block text is shown after 200 ms.
            // Clicking back afterwards runs the normal leave flow.
            ToastUtils.showDelayed(balckBean.data.msg,200)
            mBinding.topBar.ivBack.performClick()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomNotSpeakEvent(event: ReferrerRoomNotSpeakEvent) {
        val msg = event.message?.content as ReferrerRoomNotSpeakMessage;
        val flagBean = GsonHelper . fromJson (msg.extraContent, FlagBean::class.java)
            ?: return;
        log("禁言通知 msg.extraContent: " + msg.extraContent);
        // Mute notices for other channels are ignored.
        if (mViewModel.channelName != flagBean.data?.channelName) return;
        log("禁言通知  检查");
        // The mute state is only updated when isBanned is present. A null isBanned leaves the
        // current state unchanged.
        flagBean.data?.isBanned?.let {
            mViewModel.setAmIsNotSpeak(it)
        };

        if (flagBean.data?.isBanned == true) {
            toast("你已被主播禁言");
        }
        bottomFragment?.banUser(flagBean.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorWelcomeMessageEvent(event: AnchorWelcomeMessageEvent) {
        mViewModel.sendWelcomeMessage(event.message)
    }

}
