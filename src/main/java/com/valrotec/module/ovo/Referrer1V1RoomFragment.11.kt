package com.valrotec.module.ovo

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GetOnesDownBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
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
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Referrer1V1RoomFragment : BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {
    private var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null
    /**
     * Holds gift messages waiting for a banner slot. Only messages with event.type == 1 are added,
     * and startGiftBarAnim removes each one once it is shown.
     */
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()
    private lateinit var timeHandler: Handler
    private var beScrolled: Boolean = false

    /**
     * 接收聊天室消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        // Runs before the room filter, so the message list margin also updates for messages from
        // other channels.
        setMessageViewWidth()
        // Drops messages whose targetId belongs to a different chatroom than this fragment's
        // channel.
        if (mViewModel.channelName != event.wrapperMessage.message.targetId) {
            return
        }
        val message = event.wrapperMessage.message
        val content = message.content
        val wishedGiftManager= WishedGiftManager.myself
        // Every message in this room is handed to the wish-gift manager, whatever its type, before
        // the type dispatch below.
        wishedGiftManager.getWishListForAnchorByMessage(content,mViewModel.amIRoomAnchor(),beScrolled,mViewModel.channelName)
        when (content) {
            is ChatroomFollowUserMessage -> {
                val userId = content.userInfo?.userId
                // Only a follow made by the current user updates the follow state. The sender's
                // rcUserCode must match the logged-in user's.
                if (userId != null && userId == ConfigManager.userInfo?.rcUserCode) {
                    mViewModel.followListDataLiveData.value =
                        MsgExtraUtil.convert(content, ReferrerFollowListBean::class.java)?.apply {
                            interactUserId = ConfigManager.userId
                        }
                }
            }
            is ChatroomLikeUserMessage -> {
                val likeData = MsgExtraUtil.convert(content, RoomLikeFollowNumBean::class.java)
                val rcUserExtraInfo = GsonHelper.fromJson(content.userInfo.extra, RcUserExtraInfo::class.java)
                likeData?.apply {
                    // Tags the like count with the sender's user id taken from the JSON in
                    // userInfo.extra. It stays null when that extra cannot be parsed.
                    interactUserId = rcUserExtraInfo?.valrotecUserId
                }
                log("likeData ${likeData?.likeNumText}")
                log("likeData rcUserExtraInfo?.valrotecUserId ${rcUserExtraInfo?.valrotecUserId}")
                log("likeData rcUserExtraInfo?.userId ${rcUserExtraInfo?.userId}")
                if (!mViewModel.preview) {
                    val referrerActivity = referrer1v1RoomTopFragment
                    if (referrerActivity is Referrer1V1RoomTopFragment) {
                        referrerActivity.setInteractLikeFollowCount(likeData)
                    }
                }
            }
            is ChatroomOnlineUserMessage -> {
                if (!mViewModel.preview) {
                    val roomBaseInfoBean = MsgExtraUtil.convert(content, RoomBaseInfoBean::class.java)
                    // audienceNumText is only overwritten when the message carries a non-null
                    // value. The base-info LiveData is still set, even to null.
                    roomBaseInfoBean?.audienceNumText?.run {
                        mViewModel.audienceNumText = this
                    }
                    mViewModel.mRoomBaseInfoLiveData.value = roomBaseInfoBean
                }
            }

            is ChatroomEnterMessage -> {
                mBinding.enterView.enqueue(content)
            }

            is VoiceRoomGiftMessage -> {
                if (mViewModel.preview) {
                    return
                }
                // Skip gift messages that are too old
                if (mViewModel.getCurrentTime() - event.wrapperMessage.message.sentTime > 1200L) {
                    return
                }
                // An absent seat user id is passed on as an empty string.
                val userIdOfSeat: String = mViewModel.userIdOfSeat ?: ""
                mViewModel.getSeatSendGiftUserAvatarList(userIdOfSeat)
                // Only type-1 events are queued and get the full-screen effect. Other types still
                // try a banner directly, without being queued.
                if (event.type == 1) {
                    linkedList.add(content)
                    val giftBean = MsgExtraUtil.convert(content, GiftBean::class.java)
                        ?: return
                    addSvgPlayQueue(giftBean)
                }
                startGiftBarAnim(content)
            }

            is ChatroomNoticeMessage -> {
             when(content.name) {
                    "UPDATE_LIVE_ROOM_DES" -> {
                     val value = content
                        setIntroduceText(value.content)
                        if(mViewModel.amIRoomAnchor()) {
                            val roomInfoLiveData = mViewModel.roomInfoLiveData
                            // Only the anchor mirrors the new description into the cached room
                            // info. Everyone updates the text shown on screen.
                            roomInfoLiveData.value?.des = content.content
                        }
                    }
                    "LIVE_ROOM_HANDCLAP" -> {
                        if (event.type == 1) {
                            // The applause animation is added only for type-1 events.
                            mBinding.ksgLikeView.addFavor(false, false)
                        }
                    }
                    else -> {
                        mViewModel.handleChatroomNoticeMessage(content)
                    }
                }
            }

            is ReferrerBeBanMessage -> {
                if (mViewModel.amIRoomAnchor()) {
                        val banMessage =
                            MsgExtraUtil.convert(content, GetOnesDownBean::class.java)
                        toast(banMessage?.msg)
                }
            }
        }
    }
    /**
     * Returns true only when the text after the last dot is exactly "svga". A path with no dot
     * returns false.
     */
    private fun isSvg(path: String): Boolean {
        val index = path.lastIndexOf(".")
        if (index >= 0) {
            val coverType = path.substring(index + 1)
            if (TextUtils.equals(coverType, "svga")) {
                return true
            }
        }
        return false
    }
    private fun setIntroduceText(des: String?) {
        val referrerActivity = referrer1v1RoomTopFragment
        if (referrerActivity is InteractTopFragment<*, *>) {
            referrerActivity.setIntroduceText(des, mViewModel.amIRoomAnchor())
        }
    }

    private fun setMessageViewWidth() {
        if (mBinding.applyView.visibility == View.VISIBLE) {
            // Leaves 84 dp on the right when the apply view is visible, and 9 dp otherwise.
            ViewHelper.setMarginRight(mBinding.flMsgContainer, UiUtils.dp2px(84f))
        } else {
            ViewHelper.setMarginRight(mBinding.flMsgContainer, UiUtils.dp2px(9f))
        }
    }

    private fun addSvgPlayQueue(giftBean: GiftBean) {
        // Effects are queued only outside preview and while RoomManager reports this channel as
        // the current room.
        if (!mViewModel.preview && RoomManager.instance.hasInThisRoom(mViewModel.channelName)) {
            val giftPlayData = GiftPlayData()
            giftPlayData.svgPath = giftBean.svgPath
            giftPlayData.mp4Path = giftBean.mp4Path
            giftPlayData.mp4Alpha = giftBean.mp4Alpha
            giftPlayData.mp4Show = giftBean.mp4Show
            giftPlayData.mp4Width = giftBean.mp4Width
            giftPlayData.mp4High = giftBean.mp4High
            giftPlayData.specialEffects = giftBean.specialEffects
            mBinding.giftPlayerView.addGiftPlayQueue(giftPlayData)
        }
    }

    /**
     * Shows one gift banner per message in one of two slots, the second slot only while the first
     * is visible. If both slots are busy, the message stays in linkedList for a later retry.
     */
    private fun startGiftBarAnim(giftMessage: VoiceRoomGiftMessage) {
        // Both banner slots are busy, so the message is left in the queue.
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE && mBinding.giftEnterView2.giftAnimView.visibility == View.VISIBLE) {
            return
        }
        val giftBean = MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return

        // When the first slot is already in use, the second slot gets the other background.
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) {
            mBinding.giftEnterView2.giftAnimView
                .setBackgroundResource(R.drawable.bg_rf_gift_anim)
            mBinding.giftEnterView2.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftEnterView2.tvToNickname.text = giftBean.giftName
            mBinding.giftEnterView2.tvGiftCount.text = "x${giftBean.giftCount}"
            if (giftBean.anonymous == 1) {
                mBinding.giftEnterView2.tvFromNickname.text = "匿名用户"
                mBinding.giftEnterView2.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            } else {
                mBinding.giftEnterView2.tvFromNickname.text = giftMessage.userInfo.name
                mBinding.giftEnterView2.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            }
        } else {
            mBinding.giftEnterView.giftAnimView
                .setBackgroundResource(R.drawable.bg_rf_gift_anim2)
            mBinding.giftEnterView.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftEnterView.tvToNickname.text = giftBean.giftName
            mBinding.giftEnterView.tvGiftCount.text = "x${giftBean.giftCount}"
            if (giftBean.anonymous == 1) {
                mBinding.giftEnterView.tvFromNickname.text = "匿名用户"
                mBinding.giftEnterView.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            } else {
                mBinding.giftEnterView.tvFromNickname.text = giftMessage.userInfo.name
                mBinding.giftEnterView.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            }
        }
        // Removing the message here means a message that fails to convert above stays in
        // linkedList. The retry after the animation would then pick it up again as
        // linkedList.first.
        linkedList.remove(giftMessage)
        // Animates whichever slot was just filled. This repeats the visibility test above, so it
        // relies on enterGiftAnim not changing visibility before this argument is evaluated.
        AnimUtil.enterGiftAnim(if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) mBinding.giftEnterView2.giftAnimView else mBinding.giftEnterView.giftAnimView) {
            // Once the entry animation finishes, the next queued gift is tried. The delay is 500
            // ms when the first slot is visible and 250 ms otherwise.
            timeHandler.postDelayed({
                if (linkedList.size > 0) {
                    startGiftBarAnim(linkedList.first)
                }
            }, if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) 500L else 250L)
        }
    }

    /**
     * Empties the banner queue and cancels pending retries. Without this, a delayed callback could
     * run after the views are gone.
     */
    private fun releaseData() {
        linkedList.clear()
        timeHandler.removeCallbacksAndMessages(null)
    }

}
