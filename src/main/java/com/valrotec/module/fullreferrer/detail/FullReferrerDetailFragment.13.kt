package com.valrotec.module.fullreferrer.detail

import android.text.TextUtils
import com.valrotec.android.tl.common.bean.TLMessage
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.business.GuardBusiness
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.android.tl.common.event.ActivateGuardEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.business.LightUpMedium
import com.valrotec.module.base.business.LightUpTa
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.bean.GetOnesDownBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomFollowUserMessage
import com.valrotec.module.liveroom.message.ChatroomLikeUserMessage
import com.valrotec.module.liveroom.message.ChatroomLiveRoomBaseInfoMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage
import com.valrotec.module.liveroom.message.ReferrerBeBanMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.message.bean.RoomBaseInfoMsgData
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
        FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent,
        ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {

    private val guardBusiness: GuardBusiness = GuardBusiness()

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var beScrolled = false
    //剩余的礼物队列
    private val linkedList: LinkedList<VoiceRoomGiftMessage> = LinkedList()


    /**
     * 开通守护/点亮成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivateGuardEvent(event: ActivateGuardEvent) {
        // Both checks are needed: an empty channelName on both sides would otherwise match and
        // post a notice for a room that is not set.
        if (mViewModel.channelName == event.channelName && mViewModel.channelName.isNotEmpty()) {
            // Only the anchor, or a viewer whose beScrolled flag is set, posts the notice, which
            // keeps other fragment instances from sending it twice.
            if (beScrolled || mViewModel.amIRoomAnchor()) {
                val showGuardNoticeMessage = ChatroomShowGuardNoticeMessage.obtain()
                showGuardNoticeMessage.tlGuardGiftPath = event.guardPayItem.svgPath
                showGuardNoticeMessage.tlGuardType = event.guardPayItem.guardType ?: 0
                showGuardNoticeMessage.tlGuardWhomNickname = event.guardPayItem.guardBean?.tlGuardWhomNickname
                showGuardNoticeMessage.tlGuardWhomUserId = event.guardPayItem.guardBean?.tlGuardWhomUserId
                showGuardNoticeMessage.tlGuardWhomPortrait = event.guardPayItem.guardBean?.tlGuardWhomPortrait
                showGuardNoticeMessage.tlGuardWhomSex = event.guardPayItem.guardBean?.tlGuardWhomSex ?: 0

                // In anonymous mode the anonymous nickname replaces the real guard nickname, while
                // the portrait and user id still come from the guard bean.
                if (mViewModel.isAnonymous) {
                    showGuardNoticeMessage.anonymous = 1
                    showGuardNoticeMessage.anonymousNick = mViewModel.anonymousNick
                    showGuardNoticeMessage.tlWhoGuardNickname = mViewModel.anonymousNick
                    showGuardNoticeMessage.tlWhoGuardPortrait =  event.guardPayItem.guardBean?.tlWhoGuardPortrait
                } else {
                    showGuardNoticeMessage.tlWhoGuardNickname = event.guardPayItem.guardBean?.tlWhoGuardNickname
                    showGuardNoticeMessage.tlWhoGuardPortrait = event.guardPayItem.guardBean?.tlWhoGuardPortrait
                }
                showGuardNoticeMessage.tlWhoGuardUserId = event.guardPayItem.guardBean?.tlWhoGuardUserId
                // Type 1 sends the "Ta" notice and types 2 to 5 send the medium notice; any other
                // type, including a null type, sends nothing.
                when (event.guardPayItem.guardType) {
                    1 -> {
                        mViewModel.sendLightUpGuardTaMsg(showGuardNoticeMessage)
                    }
                    2, 3 -> {
                        mViewModel.sendLightUpGuardMediumMsg(showGuardNoticeMessage)
                    }
                    4, 5 -> {
                        mViewModel.sendLightUpGuardMediumMsg(showGuardNoticeMessage)
                    }
                }

            }
        }

    }




    /**
     * 接收到tl消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(receivedMessageEvent: ChatroomMessageEvent) {
        setMessageViewWidth()
        // Messages for other chatrooms are rejected here, after the message view width has already
        // been set, so the width update runs for every event.
        if (mViewModel.channelName != receivedMessageEvent.wrapperMessage.message.targetId) {
            return
        }
        //同一条消息只处理一次
        if (receivedMessageEvent.wrapperMessage.message.uId == mViewModel.lastMessageId) {
            return
        }
        // The id is recorded before the content is dispatched, so a message whose branch returns
        // early or fails still counts as handled.
        mViewModel.lastMessageId = receivedMessageEvent.wrapperMessage.message.uId

        when (val content = receivedMessageEvent.wrapperMessage.message.content) {
            is ChatroomShowGuardNoticeMessage -> {
                // The same anchor/beScrolled gate as for sending applies to showing the popup.
                if (beScrolled || mViewModel.amIRoomAnchor()) {
                    //单开通守护
                    val light: PopupLightUpGuard.PopupLight? = when (content.tlGuardType) {
                        1 -> {
                            LightUpTa(requireContext(), content)
                        }
                        2, 3 -> {
                            LightUpMedium(requireContext(), content).apply {
                                val giftPlayData =
                                        GiftBean()
                                giftPlayData.svgPath = content.tlGuardGiftPath
                                // Setting specialEffects to 1 marks the guard effect for the gift
                                // player; its svg is queued alongside the popup.
                                giftPlayData.specialEffects = 1
                                addSvgPlayQueue(giftPlayData)
                            }
                        }
                        else -> null
                    }
                    light?.run {
                        guardBusiness.showLightUpGuard(requireActivity(), this)
                    }
                }
            }
            is ChatroomFollowUserMessage -> {
                //判断被关注的是否为当前登录用户
                val extraContent = content.userInfo?.userId
                // A null userId is checked first, so a missing user never matches a logged-in user
                // whose rcUserCode is also null.
                if (extraContent != null && extraContent == ConfigManager.userInfo?.rcUserCode) {
                    val data = MsgExtraUtil.convert(content, ReferrerFollowListBean::class.java)
                    data?.interactUserId = ConfigManager.userId
                    mViewModel.followListDataLiveData.value = data
                }
            }
            is ChatroomLikeUserMessage -> {
                val data = MsgExtraUtil.convert(content, RoomLikeFollowNumBean::class.java)
                var info = GsonHelper.fromJson(content.getUserInfo().extra, RcUserExtraInfo::class.java)
                data?.interactUserId = info?.valrotecUserId
                log("likeData ${data?.likeNumText}")
                log("likeData rcUserExtraInfo?.valrotecUserId ${info?.valrotecUserId}")
                log("likeData rcUserExtraInfo?.userId ${info?.userId}")
                if (multiInteractTopFragment != null && multiInteractTopFragment is FullReferrerDetailTopFragment) {
                    (multiInteractTopFragment as FullReferrerDetailTopFragment).setInteractLikeFollowCount(data)
                }
            }
            is ChatroomOnlineUserMessage -> {
                val data = MsgExtraUtil.convert(content, RoomBaseInfoBean::class.java)
                data?.run {
                    // The server text is preferred; when it is empty the raw audienceNum number is
                    // shown instead.
                    if (!TextUtils.isEmpty(data.audienceNumText)) {
                        mViewModel.audienceNumText = data.audienceNumText
                    } else {
                        mViewModel.audienceNumText = "${data.audienceNum}"
                    }
                    mViewModel.onlineUserNum = data.onlineUserNum
                }
                // The LiveData is set even when conversion gives null, so observers must handle a
                // null value.
                mViewModel.mRoomBaseInfoLiveData.value = data
            }
            is ChatroomEnterMessage -> {
                val nickName = content.userInfo?.name.orEmpty()
                val rcUserExtraInfo = content.userInfo?.extra?.let { extraContent ->
                    GsonHelper.fromJson(
                            extraContent,
                            RcUserExtraInfo::class.java
                    )
                }
                val guardType = rcUserExtraInfo?.guardType ?: 0
                // Guard types 4 and 5 get a full entry animation, but only when a matching guard
                // setting exists; other entries go through the normal enter banner queue.
                if (guardType == 4 || guardType == 5) {
                    ConfigManager.getGuardSettingByType(guardType)?.let { guardSetting ->
                        bigGuardJoinSvga(nickName, guardType, guardSetting.decorationOfEntryImgSvg)
                    }
                } else {
                    mBinding.enterView.enqueue(content)
                }
            }
            is VoiceRoomGiftMessage -> {
                log("礼物消息：收到")
                // Gift messages whose sentTime is more than 1200 ms behind mViewModel.currentTime
                // are dropped before any queueing or bar animation, so a backlog delivered late is
                // not replayed; e.g. currentTime 10000 and sentTime 8700 gives 1300 and the
                // message is ignored.
                if (mViewModel.currentTime - receivedMessageEvent.wrapperMessage.message.sentTime > 1200) {
                    log("礼物消息：拦截了")
                    return
                }
                log("礼物消息：不拦截")
                val userId = mViewModel.userIdOfSeat
                if (userId != null) {
                    mViewModel.getSeatSendGiftUserAvatarList(userId)
                } else {
                    mViewModel.getSeatSendGiftUserAvatarList("")
                }
                // Only events with type 1 enter the remaining-gift queue and the animation player;
                // other types still refresh the seat avatar list and start the gift bar animation.
                if (receivedMessageEvent.type == 1) {
                    log("礼物消息：加入队列")
                    linkedList.add(content)
                    val giftMessage = MsgExtraUtil.convert(content, GiftBean::class.java)
                            ?: return

                    log("礼物消息：2加入队列:${giftMessage.giftName}")

                    addSvgPlayQueue(giftMessage)
                }
                log("礼物消息：startGiftBarAnim")
                startGiftBarAnim(content)
            }
            is ChatroomNoticeMessage -> {
                when (content.name) {
                    //更新直播间介绍
                    "UPDATE_LIVE_ROOM_DES" -> {
                        //设置直播间介绍的修改
                        setIntroduceText(content.content)
                        if (mViewModel.amIRoomAnchor()) {
                            mViewModel.roomInfoLiveData.value?.des = content.content
                        }
                    }
                    "LIVE_ROOM_HANDCLAP" -> {
                        // Only type 1 events add the like animation, so other event types do not
                        // replay claps.
                        if (receivedMessageEvent.type == 1) {
                            mBinding.ksgLikeView.addFavor(false, false)
                        }
                    }
                    else -> {
                        mViewModel.handleChatroomNoticeMessage(content)
                    }
                }
            }
            is ChatroomLiveRoomBaseInfoMessage -> {
                var extraContent = content?.extra
                if (extraContent != null && !TextUtils.isEmpty(extraContent)) {
                    LogUtils.d("ChatroomLiveRoomBaseInfoMessage extraContent:" + extraContent)
                    var data: RoomBaseInfoMsgData? = null
                    // Content that cannot be parsed is ignored, leaving the clap and earnings
                    // values unchanged.
                    try {
                        data = GsonHelper.gson.fromJson(extraContent, RoomBaseInfoMsgData::class.java)
                    } catch (e: Exception) {
                        // 无法解析的内容直接忽略
                    }
                    if (data != null) {
                        val msgBean = data.data
                        if (null != msgBean) {
                            // A missing clap count is shown as "0", and the earnings value is
                            // updated only for the anchor.
                            mViewModel.handClapNumCurrentLiveData.value = msgBean.handClapNumCurrentText
                                    ?: "0"
                            if (mViewModel.amIRoomAnchor()) {
                                mViewModel.handShengMoneyCurrentLiveData.value = msgBean.shengMoneyText
                                        ?: "0"
                            }
                        }
                    }
                }
            }
            is ReferrerBeBanMessage -> {
                // Ban notices are shown only to the anchor; a failed conversion toasts a null
                // message.
                if (mViewModel.amIRoomAnchor()) {
                    val data = MsgExtraUtil.convert(content, GetOnesDownBean::class.java)
                    toast(data?.msg)
                }
            }
        }
    }


    /**
     * 设置直播间介绍
     */
    private fun setIntroduceText(descriptionText: String) {
        multiInteractTopFragment?.setIntroduceText(descriptionText, mViewModel.amIRoomAnchor())
    }

    /**
     * 礼物动画的队列
     */
    private fun addSvgPlayQueue(giftBean: GiftBean) {
        // Animations are queued only while RoomManager reports this channel as the current room,
        // so gifts that arrive after leaving do not play in the background.
        if (!RoomManager.instance.hasInThisRoom(mViewModel.channelName)) {
            return
        }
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
