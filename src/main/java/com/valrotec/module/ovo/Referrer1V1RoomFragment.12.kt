package com.valrotec.module.ovo

import android.app.Activity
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
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.custommsg.ReferrerRoomAdminMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomBlackMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomNotSpeakMessage
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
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
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Referrer1V1RoomFragment : BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack ,
    ReferrerMessageInputView.FloatingInputPanelEvent{
    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var blackListDialog: BlackListDialog? = null
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    private val messageFragment: ReferrerMessageFragment? = null
    private var beScrolled = false
    var isLiveEnd = false

    companion object {
        fun getInstance(
            preview: Boolean = false,
            channelName: String,
            ctx: Activity? = null,
            listResponseBean: ReferrerRoomResponse?
        ) = Referrer1V1RoomFragment().apply {
            arguments = Bundle().apply {
                putString("REFERRER_CHANNEL_NAME", channelName)
                putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                putBoolean("preview", preview)
            }
        }
    }

    override fun onGoBack() {
        // Back presses are ignored while a room join is in progress.
        if (!mViewModel.isJoiningRoom.get()) {
            // An open floating input panel takes the first back press, so the room is not left
            // while typing.
            if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                mBinding.viewFloatingInput.hide()
            } else if (isLiveEnd) {
                log("LiveRoomManager","开始调用退出   1v1 onGoback")
                quitCurrentRtcAndIm(mViewModel.channelName)
                requireActivity().finish()
            } else {
                // The room anchor must confirm before ending the live; other users close at once.
                if (requestViewMode()?.amIRoomAnchor()==true) {
                    mEndLiveConfirmDialog.show()
                } else {
                    close()
                }
            }
        }
    }
    private fun initKeyboardHeightProvider() {
    }
    /**
     * Only a room that has been scrolled to while the referrer tab is showing joins RTC; in every
     * other case this also leaves the chatroom and the RTC channel, so calling it on an unfocused
     * page is a leave.
     */
    override fun joinChatroomAndRtc() {
        if(beScrolled && GlobalObj.isReferrerTabShow){
            mViewModel.joinRtcChannel(App.context)
        }else{
            quitChatroomAndRtc()
        }

    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun getChannelName(): String {
        return requestViewMode()?.channelName ?: ""
    }

    fun setTopApplyLink(it: MultiApplyInfo?) {
        // The apply banner only shows for the anchor outside preview, and only when there is at
        // least one pending application.
        if (mViewModel.preview || !(mViewModel?.amIRoomAnchor()?:false)) {
            mBinding.llApplyTop.visibility = View.GONE
        } else if(it?.applyCount !=null && it.applyCount!!>0){
            mBinding.llApplyTop.visibility = View.VISIBLE
            mBinding.tvApplyCount.text = "${it?.applyCount}申请连线"
            // Only the first avatar in the list is shown; an empty list leaves the avatar view as
            // it was.
            it?.currentAvatar?.let{avatar->
                if(avatar.isNotEmpty()){
                    mBinding.ivApplyAvatar.loadCircle(avatar[0])
                }
            }
        }else{
            mBinding.llApplyTop.visibility = View.GONE
        }
    }


    /**
     * 被拉黑消息
     * @param event ReferrerRoomBlackEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: ReferrerRoomBlackEvent) {
        // Preview rooms ignore moderation notices, since the user has not joined.
        if(mViewModel.preview){
            return
        }
        try {
            val message = event.message
            // A message without content, or with a different content type, throws and is swallowed
            // by the catch below, so the notice is dropped.
            val content = message?.content!! as ReferrerRoomBlackMessage
            log("拉黑通知 msg.extraContent: ${content.extraContent}")
            val fromJson: BalckBean = GsonHelper.fromJson(content.extraContent, BalckBean::class.java) ?: return
            // Notices for other channels are ignored, since the event bus delivers them to every
            // room fragment.
            if (mViewModel.channelName != fromJson.data.room.channelName) return
            ToastUtils.hide()
            // Any toast already showing is hidden, and this one is shown after a 200 ms delay so
            // it is not swallowed by the exit started on the next line.
            ToastUtils.showDelayed(fromJson.data.msg, 200)
            // Leaving reuses the back button's click handler, so it follows the same exit path as
            // a manual back press.
            mBinding.topBar.ivBack.performClick()
        } catch (e:Exception){

        }

    }
    /**
     * 禁言通知
     * @param messageEvent ReferrerRoomNotSpeakEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomNotSpeakEvent(messageEvent: ReferrerRoomNotSpeakEvent) {
        if(mViewModel.preview){
            return
        }
        val textLiveNtf = messageEvent.message
        // This cast is outside any try block: a null or different content type throws here.
        val msg = textLiveNtf?.content as ReferrerRoomNotSpeakMessage
        val flagBean = GsonHelper.fromJson(msg.extraContent, FlagBean::class.java)
        if (null == flagBean) return

        log("禁言通知 msg.extraContent: ${msg.extraContent}")
        if (mViewModel.channelName != flagBean.data?.channelName) return

        log("禁言通知  检查")

       // The local banned flag is only changed when the notice carries a value; a missing flag
       // keeps the current state.
       flagBean.data?.isBanned?.let {
            mViewModel.amIsNotSpeak = it
        }
        if(flagBean.data?.isBanned == true){
            toast("你已被主播禁言")
        }
        bottomFragment?.banUser(flagBean.data)

    }


    /**
     * 管理员设置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomAdminEvent(event: ReferrerRoomAdminEvent) {
        try {
            if(mViewModel.preview){
                return
            }
            val textLiveNtf = event.message
            val msg = textLiveNtf?.content as ReferrerRoomAdminMessage
            log("管理员:msg.extraContent:${msg.extraContent} ")
            val flagBean = GsonHelper.fromJson(msg.extraContent, AdminMsgBean::class.java)
                ?: return


            if (flagBean.data == null || flagBean.data?.channelName != mViewModel.channelName) {
                return
            }
            // When admin rights change, every open moderation dialog is closed, so none of them
            // keeps acting on the old permission.
            flagBean.data?.isAdmin?.let {
                mViewModel.amIsAdmin = it
                //关闭本地弹出框
                userInfoDialog?.dismiss()
                blackListDialog?.dismiss()
                referrerMoreDialog?.dismiss()
                banSpeakingListDialog?.dismiss()
                referrerNotSpeakDialog?.dismiss()
                messageFragment?.referrerUserInfoDialog?.dismiss()
            }
            // An absent message produces a toast with empty text.
            toast(flagBean.data?.msg?:"")


        } catch (e: Exception) {
            log("AdminSendNtf: 异常：e：$e")
        }
    }


    /**
     * 启用 EventBus
     * @return Boolean
     */
    override fun enableEventBus(): Boolean {
        return true
    }
    /**
     * 发送领取红包消息
     * @param event SendReceivedRedPacketMsgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendReceivedRedPacketMsgEvent(event: SendReceivedRedPacketMsgEvent) {
        // Red packet messages are only sent for this fragment's own channel.
        if(event.channelName != mViewModel.channelName){
            return
        }
        TLChatroomManager.myself.sendReceivedRedPacketMessage(
            event.channelName,
            if (!mViewModel.isAnonymous) 0 else 1,
            if (mViewModel.isAnonymous) mViewModel.anonymousNick else "",
            event.redPacketReceivedMessage
        )
    }
}
