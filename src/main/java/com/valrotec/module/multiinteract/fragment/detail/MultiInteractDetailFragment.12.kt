package com.valrotec.module.multiinteract.fragment.detail

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.base.dialog.AutoSeatDialog
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GetOnesDownBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomFollowUserMessage
import com.valrotec.module.liveroom.message.ChatroomLikeUserMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.message.ReferrerBeBanMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.util.AnimUtil
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.fragment.MultiInteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultiInteractDetailFragment :
    BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {
    private var autoSeatDialog: AutoSeatDialog? = null
    private var beScrolled = false
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private val linkedList: LinkedList<VoiceRoomGiftMessage> = LinkedList()
    private var timeHandler: Handler = Handler(Looper.getMainLooper())
    private var showApplyHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * True only when the text after the last dot is exactly "svga". A path with no dot returns
     * false.
     */
    private fun isSvg(path: String): Boolean {
        val index = path.lastIndexOf(".")
        if (index >= 0) {
            val suffix = path.substring(index + 1)
            if (TextUtils.equals(suffix, "svga")) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * 通用消息处理逻辑
     *
     * @param event 事件消息内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        setMessageViewWidth()
        // Events from other chatrooms are ignored. The message margin has already been adjusted,
        // though, since that runs first for every event.
        if (mViewModel.channelName != event.wrapperMessage.message.targetId) {
            return
        }
        val messageContent = event.wrapperMessage.message.content
        WishedGiftManager.myself.getWishListForAnchorByMessage(
            messageContent,
            mViewModel.amIRoomAnchor(), beScrolled, mViewModel.channelName
        )
        if (messageContent is ChatroomFollowUserMessage) {
            val extra: String? = messageContent.getUserInfo()?.getUserId()
            // A follow message updates the follow list only when the followed user is the current
            // user, compared by IM user code. The bean is then tagged with the local user id.
            if (extra != null && extra == ConfigManager.userInfo?.getRcUserCode()) {
                val followListBean: ReferrerFollowListBean? = MsgExtraUtil.convert(
                    messageContent, ReferrerFollowListBean::class.java
                )
                followListBean?.interactUserId = ConfigManager.userId
                mViewModel.getFollowListDataLiveData().setValue(followListBean)
            }
        } else if (messageContent is ChatroomLikeUserMessage) {
            val likeFollowNumBean: RoomLikeFollowNumBean? = MsgExtraUtil.convert(
                messageContent, RoomLikeFollowNumBean::class.java
            )
            // The like count is tagged with the app user id parsed from the sender's extra JSON.
            // If parsing fails, the id is null.
            val rcUserExtraInfo: RcUserExtraInfo? =
                GsonHelper.fromJson<RcUserExtraInfo>(
                    messageContent.getUserInfo().getExtra(),
                    RcUserExtraInfo::class.java
                )
            likeFollowNumBean?.interactUserId = rcUserExtraInfo?.getValrotecUserId()

            log("likeData " + likeFollowNumBean?.likeNumText)

            log("likeData rcUserExtraInfo?.valrotecUserId " + rcUserExtraInfo?.getValrotecUserId())
            log("likeData rcUserExtraInfo?.userId " + rcUserExtraInfo?.getUserId())
            // Like counts are forwarded only when the top fragment is a MultiInteractTopFragment.
            // Other InteractTopFragment types ignore them.
            if (multiInteractTopFragment is MultiInteractTopFragment) {
                (multiInteractTopFragment as MultiInteractTopFragment).setInteractLikeFollowCount(
                    likeFollowNumBean
                )
            }
        } else if (messageContent is ChatroomOnlineUserMessage) {
            val baseInfoBean: RoomBaseInfoBean? = MsgExtraUtil.convert(
                messageContent, RoomBaseInfoBean::class.java
            )
            // The audience text is updated only when it is non-null. The room base info LiveData
            // is set even when conversion returned null.
            if (baseInfoBean != null) {
                val text: String? = baseInfoBean.audienceNumText
                if (text != null) {
                    mViewModel.setAudienceNumText(text)
                }
            }
            mViewModel.getMRoomBaseInfoLiveData().setValue(baseInfoBean)
        } else if (messageContent is ChatroomEnterMessage) {
            mBinding.enterView.enqueue(messageContent)
        } else if (messageContent is VoiceRoomGiftMessage) {
            log("礼物消息：收到")
            //超时消息拦截
            if (mViewModel.getCurrentTime() - event.wrapperMessage.message.sentTime > 1200L) {
                log("礼物消息：拦截了")
                return
            }
            log("礼物消息：不拦截")
            mViewModel.getSeatSendGiftUserAvatarList(mViewModel.getUserIdOfSeat() ?: "")
            // Only events of type 1 enter the bar queue and the svga queue. Other types still try
            // the bar animation directly, without being queued for a retry.
            if (event.type == 1) {
                log("礼物消息：加入队列")
                linkedList.add(messageContent)
                val giftBean: GiftBean =
                    MsgExtraUtil.convert(messageContent, GiftBean::class.java) ?: return
                log("礼物消息：2加入队列")
                addSvgPlayQueue(giftBean)
            }
            log("礼物消息：startGiftBarAnim")
            startGiftBarAnim(messageContent)
        } else if (messageContent is ChatroomNoticeMessage) {
            // 系统提示类型的消息
            val noticeMessage: ChatroomNoticeMessage = messageContent
            val messageName: String? = noticeMessage.getName()
            if (messageName == "UPDATE_LIVE_ROOM_DES") {
                setIntroduceText(noticeMessage.getContent())

                // Only the anchor's cached room data gets the new description, so a later read of
                // the room info holds the updated text.
                if (mViewModel.amIRoomAnchor()) {
                    val liveRoomData: ReferrerRoomResponse? =
                        mViewModel.getRoomInfoLiveData().getValue()
                    liveRoomData?.des = noticeMessage.getContent()
                }
            } else if (messageName == "LIVE_ROOM_HANDCLAP") {
                // The clap animation plays only for events of type 1.
                if (event.type == 1) {
                    mBinding.ksgLikeView.addFavor(false, false)
                }
            } else {
                mViewModel.handleChatroomNoticeMessage(noticeMessage)
            }
        } else if (messageContent is ReferrerBeBanMessage) {
            // Ban notices are shown only to the room anchor.
            if (!mViewModel.amIRoomAnchor()) {
                return
            }
            val downBean: GetOnesDownBean? = MsgExtraUtil.convert(
                messageContent, GetOnesDownBean::class.java
            )
            toast(downBean?.msg)
        }
    }

    private fun setIntroduceText(des: String?) {
        multiInteractTopFragment?.setIntroduceText(des, mViewModel.amIRoomAnchor())
    }

    private fun setMessageViewWidth() {
        // The message list makes room on the right when the apply view is visible: 84 dp instead
        // of 9 dp.
        if (mBinding.applyView.getVisibility() == View.VISIBLE) {
            ViewHelper.setMarginRight(mBinding.flMsgContainer, UiUtils.dp2px(84f))
        } else {
            ViewHelper.setMarginRight(mBinding.flMsgContainer, UiUtils.dp2px(9f))
        }
    }

    private fun addSvgPlayQueue(giftBean: GiftBean) {
        mBinding.svgAImageView.enqueue(giftBean)
    }


    private fun startGiftBarAnim(giftMessage: VoiceRoomGiftMessage) {
        // Two gift bars can run at once. When both are visible the message is not shown now but
        // stays in linkedList, if it was added there, and is picked up when an earlier animation
        // finishes.
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE && mBinding.giftEnterView2.giftAnimView.visibility == View.VISIBLE) {
            return
        }
        val giftBean: GiftBean =
            MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return
        // If the first bar is busy the second bar is used, with its own background. Otherwise the
        // first bar is used. The same visibility test picks the layout to animate below.
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) {
            mBinding.giftEnterView2.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim)
            mBinding.giftEnterView2.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftEnterView2.tvToNickname.setText(giftBean.giftName)
            mBinding.giftEnterView2.tvGiftCount.setText("x" + giftBean.giftCount)
            // Only an anonymous value of exactly 1 hides the sender. Null or any other value shows
            // the sender's name and portrait.
            if (giftBean.anonymous == null || giftBean.anonymous != 1) {
                mBinding.giftEnterView2.tvFromNickname.setText(giftMessage.getUserInfo().getName())
                mBinding.giftEnterView2.ivAvatar.load(giftMessage.getUserInfo().getPortraitUri().toString())
            } else {
                mBinding.giftEnterView2.tvFromNickname.setText("匿名用户")
                mBinding.giftEnterView2.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            }
        } else {
            mBinding.giftEnterView.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim2)
            mBinding.giftEnterView.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftEnterView.tvToNickname.setText(giftBean.giftName)
            mBinding.giftEnterView.tvGiftCount.setText("x" + giftBean.giftCount)
            if (giftBean.anonymous == null || giftBean.anonymous != 1) {
                mBinding.giftEnterView.tvFromNickname.setText(giftMessage.getUserInfo().getName())
                mBinding.giftEnterView.ivAvatar.load(giftMessage.getUserInfo().getPortraitUri().toString())
            } else {
                mBinding.giftEnterView.tvFromNickname.setText("匿名用户")
                mBinding.giftEnterView.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            }
        }
        // The message leaves the pending list only once a bar has taken it. If both bars were
        // busy, the early return above keeps it queued, so the post-animation runnable can retry
        // it later.
        linkedList.remove(giftMessage)
        val layout: ConstraintLayout =
            if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) mBinding.giftEnterView2.giftAnimView else mBinding.giftEnterView.giftAnimView
        // When the enter animation ends, the next pending gift is started after a delay. The delay
        // is 500 ms while the first bar is still visible and 250 ms otherwise. Recursion stops
        // when linkedList is empty.
        AnimUtil.enterGiftAnim(layout) {
            val runnable = Runnable {
                if (linkedList.size > 0) {
                    // getFirst is safe here only because of the size check just above.
                    // startGiftBarAnim removes this entry again once a bar accepts it.
                    val value: VoiceRoomGiftMessage = linkedList.getFirst()
                    startGiftBarAnim(value)
                }
            }
            val time: Long =
                if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) 500 else 250
            timeHandler.postDelayed(
                runnable,
                time
            )
        }
    }


    /**
     * 关闭弹窗，清空动画队列和延时任务
     */
    private fun releaseData() {
        // The delayed tasks must be removed together with the queue. Otherwise a pending runnable
        // from the enter animation would try to start another gift after release.
        if (autoSeatDialog != null) {
            autoSeatDialog?.dismiss()
            autoSeatDialog = null
        }
        mBinding.svgAImageView.clearAllTask()
        linkedList.clear()
        timeHandler.removeCallbacksAndMessages(null)
        showApplyHandler.removeCallbacksAndMessages(null)
    }
}
