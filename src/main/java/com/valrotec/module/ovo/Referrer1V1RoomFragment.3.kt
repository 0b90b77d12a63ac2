package com.valrotec.module.ovo

import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.liveroom.dialog.SendRedPacketDialog
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.fragment.MultiInteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import io.reactivex.disposables.Disposable
import java.util.concurrent.locks.ReentrantLock

class Referrer1V1RoomFragment :
    BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    private lateinit var topFragmentEvent: InteractTopFragment.TopFragmentEvent
    private lateinit var messageFragment: ReferrerMessageFragment
    private lateinit var seat1PhotoEvent: SeatPhotoEvent

    private var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null
    private var getBaseInfoDisposable: Disposable? = null

    var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    var mReferrerGiftDialog: ReferrerGiftDialog? = null

    var showSendRedPacketTime = 0L

    // 非预览时：第一个计数大于 0 则鼓掌，第二个计数大于 0 则刷新房间信息
    private fun onInteractCount(i: Int, i1: Int) {
        // Nothing happens in preview mode; otherwise a positive first count triggers a hand clap
        // and a positive second count reloads the room's base info.
        if (!mViewModel.preview) {
            if (i > 0) mViewModel.handClap(i)
            if (i1 > 0) mViewModel.getBaseInfo(mViewModel.channelName)
        }
    }

    private fun showGiftDialog(toAvatar: String?, toUserId: String, toNickname: String, role: String) {
        // In teen mode only the tip dialog is shown and no gift dialog is created.
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog.show()
            return
        }
        mReferrerGiftDialog = ReferrerGiftDialog(
            channelName = mViewModel.channelName,
            toAvatar = toAvatar,
            toNickname = toNickname,
            toUserId = toUserId,
            mRoleWear = role,
            mScene_gift = 1,
            1L,
            7,
            mOwnerUserId = mViewModel.anchorUserId,
            mViewModel.listResponseBean?.roomType!!,
            listResponseBean = mViewModel.listResponseBean,
            myNickname = mViewModel.anonymous,
            isAnonymous = mViewModel.isAnonymous,
            anonymousNickText = mViewModel.anonymousNick,
            giftCallback = { _toNickName ->
                _toNickName.toNickname = if(mViewModel.listResponseBean?.userId == toUserId) "主播" else toNickname
                log("onLikeGift --  _toNickName:${_toNickName.toNickname}")
                //添加本地动效
                val giftBean = GiftBean(
                    fromNickname =mViewModel.anonymous,
                    toNickname = _toNickName.toNickname,
                    toUserId = toUserId,
                    giftName = _toNickName.giftName,
                    svgPlayType = 1,
                    imgUrl = _toNickName.imgUrl,
                    svgaUrl = _toNickName.svgaUrl,
                    specialEffects = _toNickName.specialEffects,
                    toAvatar = _toNickName.toUserAvatar,
                    mp4Path = _toNickName.mp4Path,
                    mp4High = _toNickName.mp4High,
                    mp4Width = _toNickName.mp4Width,
                    mp4Alpha = _toNickName.mp4Alpha,
                    mp4Show = _toNickName.mp4Show
                )
                addSvgPlayQueue(giftBean)
                mViewModel.sendGiftMessage(_toNickName)
            }
        )
        mReferrerGiftDialog?.setOnGiftDialogListener(object : ReferrerGiftDialog.OnGiftDialogListener {
            override fun onSendRedPacket() {
                showSendRedPacketDialog()
            }
        })
        mReferrerGiftDialog?.show(childFragmentManager)
    }

    // 发红包 互斥锁
    val sendRedPacketLock by lazy { ReentrantLock() }

    // 防抖 防止发红包弹出两次
    private fun showSendRedPacketDialog() {
        try {
            // The lock is taken before the time check and released in finally, so the read and
            // update of showSendRedPacketTime happen as one step, and an exception while showing
            // the dialog cannot leave the lock held.
            sendRedPacketLock.lock()
            log("sendRedPacketMessage event showSendRedPacketDialog")
            // Debounce: a second request within 1000 ms of the last accepted one is dropped, so a
            // double tap or a repeated gift-dialog callback cannot open two send-red-packet
            // dialogs. The timestamp is updated only when a request is accepted.
            if (System.currentTimeMillis() - showSendRedPacketTime > 1000L) {
                showSendRedPacketTime = System.currentTimeMillis()
                val tag = "sendRedPacketDialog"
                val _dialog = childFragmentManager.findFragmentByTag(tag)
                log("sendRedPacketMessage event _dialog is SendRedPacketDialog:${_dialog is SendRedPacketDialog}")
                log("sendRedPacketMessage event  _dialog.isAdded:${_dialog?.isAdded}")
                // A dialog is created only when no fragment with this tag exists, or the one found
                // is not a SendRedPacketDialog, or it is no longer added; an already showing
                // dialog is reused by skipping creation.
                if (_dialog !is SendRedPacketDialog || !_dialog.isAdded) {
                    val dialog = SendRedPacketDialog(mViewModel.channelName)
                    dialog.setOnSendRedPacketListener(
                        object : SendRedPacketDialog.OnSendRedPacketListener {
                            override fun onSuccess(event: ToSendReferrerRedPacketMessageEvent) {
                                sendRedPacketMessage(event)
                            }
                        }
                    )
                    dialog.show(childFragmentManager, tag)
                }
            }
        } finally {
            sendRedPacketLock.unlock()
        }
    }

    private fun initFragment() {
        referrer1v1RoomTopFragment = Referrer1V1RoomTopFragment.getInstance(
            channelName = mViewModel.channelName,
            isPreview = mViewModel.preview,
            isRoomAnchor = mViewModel.amIRoomAnchor(),
            listResponseBean = mViewModel.listResponseBean,
            anchorBottomBarEvent = this,
            followCallBack = this,
            seat1PhotoEvent = seat1PhotoEvent,
            hideBtnMore = mViewModel.amIRoomAnchor(),
            topFragmentEvent = topFragmentEvent
        )
        // The listener is attached only when getInstance returned a Referrer1V1RoomTopFragment;
        // other InteractTopFragment types get no avatar or red-packet handling.
        if (referrer1v1RoomTopFragment is  Referrer1V1RoomTopFragment) {
            (referrer1v1RoomTopFragment as Referrer1V1RoomTopFragment).setOnAnchorSeatListener(object :  MultiInteractTopFragment.OnAnchorSeatListener {
                override fun onClickAvatar(userId: String) {
                    showUserInfoDialog(userId)
                }

                override fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
                    val dialog = ReferrerRedPacketDialog(_toNickname = mViewModel.anonymous, mViewModel.anonymousNick, referrerRedPacketInfoBean)
                    dialog.show(childFragmentManager)
                }

            })
        }
        // The message fragment and the top fragment go into one transaction, which is committed
        // only after the message listener has been set.
        val transaction = childFragmentManager.beginTransaction()
            .add(mBinding.flMsgContainer.id, messageFragment)
            .apply {
                referrer1v1RoomTopFragment?.let {
                    add(mBinding.flInteractTop.id, it)
                }
            }

        messageFragment.setOnMessageFragmentListener(object : ReferrerMessageFragment.OnMessageFragmentListener {

            override fun onMsgAvatarClick(userId: String) {
                showUserInfoDialog(userId)
            }

            override fun onClickNickName(userId: String, nickName: String, isAnonymous: Boolean) {
                // Anonymous senders cannot be looked up: the room anchor or an admin gets the mute
                // dialog instead, everyone else gets a tip.
                if (isAnonymous) {
                    if (mViewModel.amIRoomAnchor() || mViewModel.amIsAdmin) {
                        showNotSpeakDialog(userId) // 禁言
                    } else {
                        toast(ResUtils.getString(com.valrotec.module.liveroom.R.string.anonymous_tips))
                    }
                } else {
                    // 如果没有弹出键盘 就需要弹出客户资料框
                    if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                        // Shown after 50 ms on the main handler rather than at once; the dialog
                        // only opens when the floating input panel is not visible at the time of
                        // the click.
                        App.mainHandler.postDelayed({
                            log("userInfoDialog 获取用户信息 显示 userId :$userId  nickName :$nickName  isAnonymous :$isAnonymous ")
                            showUserInfoDialog(userId)
                        }, 50)
                    }
                }
            }

            override fun onAtUser(userId: String, nickName: String, gender: Int) {
                if (mViewModel.isNotSpeak) {
                    toast("你已被禁言，无法@TA")
                    return
                }
                mBinding.viewFloatingInput.setAtUser(userId, nickName, gender)
            }

            override fun onMsgClickNameToSendGift(userId: String, nickname: String, avatar: String) {
                // 送给房主时角色为 "0"，否则为 "2"
                val role = if (userId == mViewModel.listResponseBean?.userId) "0" else "2"
                showGiftDialog(avatar, userId, nickname, role)
            }


            override fun onManage(userId: String, nickname: String) {
                showManageDialog(userId)
            }
        })
        transaction.commit()
    }

    private fun initTopUser() {
        mBinding.topBar.llTopRightUser.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                showOnlineUserDialog()
            }
        })
    }


    // 设置在线用户前三名头像
    private fun setOnLineAvatar(rankingUserAvatar: List<String?>?) {

        // All three avatars are hidden first, so a shorter or null list leaves no stale avatar
        // from an earlier call; a null list hides all three.
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        rankingUserAvatar?.let { rankingHead ->
            rankingHead.forEachIndexed { index, s ->
                if (index <= 3){
                    when(index){
                        0->{
                            mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                            mBinding.topBar.ivAvatar0.load(s)
                        }
                        1->{
                            mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                            mBinding.topBar.ivAvatar1.load(s)
                        }
                        2->{
                            mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                            mBinding.topBar.ivAvatar2.load(s)
                        }
                    }
                }
            }
        }

    }


    // region【弹出弹框】
    private fun showOnlineUserDialog() {
        referrerOnlineUserDialog = ReferrerOnlineUserDialog(
            activity = requireActivity(),
            mRoomId = mViewModel.channelName,
            isMeAnchor = mViewModel.amIRoomAnchor(),
            currentSeatUserId = mViewModel.userIdOfSeat ?: "",
            currentSeatUserId2 = mViewModel.userIdOfSeat2,
            mRoomOwnerUserId = mViewModel.listResponseBean?.objectType!!,
            chatRoomAnchorId = mViewModel.anchorUserId,
            mRoomInfo = null,
            onlineNumber = mViewModel.onlineUserNum,
            audienceNumText = mViewModel.audienceNumText
        )
        referrerOnlineUserDialog?.show()
        referrerOnlineUserDialog?.setGiftCallback(this)
    }
    //endregion

    //region【关闭】
    fun close() {
        // Local state is reset and the timer and base-info request are stopped before leaving the
        // room; without an activity, quitRoom is never called.
        mViewModel.setJoinSuccess(false)  //恢复加入状态为false
        stopRedPacketTime()
        getBaseInfoDisposable?.dispose()
        activity?.let { act ->
            mViewModel.quitRoomLiveData.observe(this) {
                act.finish()
            }
            log("test bug", "close")
            mViewModel.quitRoom(act)
        }
    }
    //endregion
}
