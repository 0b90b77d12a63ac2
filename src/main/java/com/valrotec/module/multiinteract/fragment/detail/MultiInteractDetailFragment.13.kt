package com.valrotec.module.multiinteract.fragment.detail

import android.os.Bundle
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.bean.AdminMsgBean
import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.event.ReferrerRoomAdminEvent
import com.valrotec.android.tl.common.event.ReferrerRoomBlackEvent
import com.valrotec.android.tl.common.event.ReferrerRoomNotSpeakEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.custommsg.ReferrerRoomAdminMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomBlackMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomNotSpeakMessage
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.event.SendReceivedRedPacketMsgEvent
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultiInteractDetailFragment :
    BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var blackListDialog: BlackListDialog? = null
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var banSpeakingListDialog: BanSpeakingListDialog? = null

    private val messageFragment: ReferrerMessageFragment? = null

    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    private var isLiveEnd = false

    private var beScrolled = false
    override fun onGoBack() {
        // Back is ignored entirely while the view model reports a room join in progress, so the
        // room is never torn down half-joined.
        if (mViewModel.isJoiningRoom().get()) {
            return
        }
        // An open floating input panel consumes the back press first; only a second press reaches
        // the exit logic.
        if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
            mBinding.viewFloatingInput.hide()
            return
        }
        if (isLiveEnd) {
            //默认结束直播或往期直播直接回退
            log("exitPreviewRoom", "mulit onGoBack")
            // After the live has ended, RTC and IM are left for the current channel before the
            // activity finishes; otherwise the connection would outlive the screen.
            quitCurrentRtcAndIm(mViewModel.channelName)
            requireActivity().finish()
        } else {
            //开播后的回退逻辑
            if (requestViewMode()?.amIRoomAnchor() == true) {
                //如果时主播，弹出结束直播
                getMEndLiveConfirmDialog().show()
            } else {
                close()
            }
        }
    }

    private fun initObserverLambda(b: Boolean?) {
    }

    override fun getChannelName(): String = requestViewMode()?.channelName ?: ""

    override fun joinChatroomAndRtc() {
        // The channel is joined only when this page has been scrolled to and the referrer tab is
        // showing; in every other case the fragment leaves both chatroom and RTC.
        if (beScrolled && GlobalObj.isReferrerTabShow) {
            mViewModel.joinRtcChannel(App.context)
        } else {
            quitChatroomAndRtc()
        }
    }

    override fun quitChatroomAndRtc() {
        //退出聊天室
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)

        //离开RTC频道
        RtcManager.instance()?.leaveChannel()
    }

    //region 申请连线计数
    fun setTopApplyLink(multiApplyInfo: MultiApplyInfo?) {
        if (mViewModel.amIRoomAnchor()) {
            // A null or zero apply count hides the banner, so the count text is never shown as
            // "0申请连线" or "null申请连线".
            if (multiApplyInfo?.applyCount != null && multiApplyInfo.applyCount!! > 0) {
                mBinding.llApplyTop.visibility = View.VISIBLE
                mBinding.tvApplyCount.text = "${multiApplyInfo?.applyCount}申请连线"
                multiApplyInfo?.let {
                    val currentAvatar = it.currentAvatar
                    // Only the first avatar is shown; an empty or null avatar list leaves the
                    // previous image in place.
                    if (currentAvatar != null && currentAvatar.isNotEmpty()) {
                        mBinding.ivApplyAvatar.loadCircle(currentAvatar[0])
                    }
                }
            } else {
                mBinding.llApplyTop.visibility = View.GONE
            }
        } else {
            // Non-anchors never see the apply banner, whatever the count.
            mBinding.llApplyTop.visibility = View.GONE
        }
    }

    override fun onFinish() {
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: ReferrerRoomBlackEvent) {
        try {
            // A missing message or content of another type throws here and is swallowed by the
            // catch below, so a bad notification is dropped silently.
            val msg = event.message?.content as ReferrerRoomBlackMessage
            log("拉黑通知 msg.extraContent: ${msg.extraContent}")
            val balckBean = GsonHelper.fromJson(msg.extraContent, BalckBean::class.java)
                ?: return
            // Black notifications for other rooms are ignored; only the current channel triggers
            // the exit.
            if (mViewModel.channelName != balckBean.data.room.channelName) {
                return
            }
            // The current toast is cleared and the new one shown after a 200 ms delay.
            ToastUtils.hide()
            ToastUtils.showDelayed(balckBean.data.msg, 200)
            // 结束对话，拉黑，关闭聊天室
            mBinding.topBar.ivBack.performClick()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomNotSpeakEvent(event: ReferrerRoomNotSpeakEvent) {
        // Unlike the black and admin handlers, this cast is not inside a try, so a message of
        // another type throws out of the subscriber.
        val msg = event.message?.content as ReferrerRoomNotSpeakMessage
        val notSpeakBean =
            GsonHelper.fromJson(msg.extraContent, FlagBean::class.java) ?: return
        log("禁言通知 msg.extraContent: ${msg.extraContent}")
        if (mViewModel.channelName != notSpeakBean.data?.channelName) {
            return
        }
        log("禁言通知  检查")
        // amIsNotSpeak is updated only when isBanned is present; a null flag keeps the previous
        // state.
        notSpeakBean.data?.isBanned?.let {
            mViewModel.amIsNotSpeak = it //是否禁言
        }
        if (notSpeakBean.data?.isBanned == true) {
            toast("你已被主播禁言")
        }

        // The bottom bar is always passed the ban data, even when isBanned is false, so it can
        // also restore input on unban.
        bottomFragment?.banUser(notSpeakBean.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomAdminEvent(event: ReferrerRoomAdminEvent) {
        try {
            val msg = event.message?.content as ReferrerRoomAdminMessage

            log("管理员:msg.extraContent:" + msg.extraContent + " ")
            //我被设置为管理员
            val adminMsgBean = GsonHelper.fromJson(msg.extraContent, AdminMsgBean::class.java)
                ?: return
            // A null payload or another room's channel name ends handling before any state
            // changes.
            if (adminMsgBean.data == null || adminMsgBean.data.channelName != mViewModel.channelName) {
                return
            }
            // When the admin flag arrives, every management-related dialog is dismissed so none
            // stays open with permissions from the old role.
            adminMsgBean.data?.isAdmin?.let {
                mViewModel.amIsAdmin = it
                //关闭所有有关管理的弹窗
                if (userInfoDialog != null) {
                    userInfoDialog?.dismiss()
                }
                if (blackListDialog != null) {
                    blackListDialog?.dismiss()
                }
                if (referrerMoreDialog != null) {
                    referrerMoreDialog?.dismiss()
                }
                if (banSpeakingListDialog != null) {
                    banSpeakingListDialog?.dismiss()
                }
                if (referrerNotSpeakDialog != null) {
                    referrerNotSpeakDialog?.dismiss()
                }
                // messageFragment is a val initialised to null and is never assigned, so this
                // branch is never taken.
                if (messageFragment != null) {
                    if (messageFragment.referrerUserInfoDialog != null) {
                        messageFragment.referrerUserInfoDialog!!.dismiss()
                    }
                }
            }
            //提示设置或取消管理员的消息
            toast(adminMsgBean.data.msg)
        } catch (e: Exception) {
            log("AdminSendNtf: 异常：e：" + e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendReceivedRedPacketMsgEvent(event: SendReceivedRedPacketMsgEvent) {
        // Red packet receipts from other channels are ignored.
        if (event.channelName == mViewModel.channelName) {
            TLChatroomManager.myself.sendReceivedRedPacketMessage(
                event.channelName,
                isAnonymous = if (mViewModel.isAnonymous) 1 else 0,
                anonymousNick = if (mViewModel.isAnonymous) mViewModel.anonymousNick else "",
                message = event.redPacketReceivedMessage
            )
        }
    }

    private fun initKeyboardHeightProvider() {
    }

    //region companion object

    companion object {
        /**
         * The channel name and the optional list response are stored as arguments under these keys
         * so they survive fragment recreation.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?) =
            MultiInteractDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "REFERRER_CHANNEL_NAME",
                        channelName
                    )
                    putSerializable(
                        "REFERRER_DETAIL_CURRENT_RESPONSE",
                        listResponseBean
                    )
                }
            }
    }
}
