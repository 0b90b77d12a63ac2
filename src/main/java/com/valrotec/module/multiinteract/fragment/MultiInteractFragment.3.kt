package com.valrotec.module.multiinteract.fragment

import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.SendRedPacketDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel

class MultiInteractFragment private constructor() : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {
    override fun getViewModelClass(): Class<MultiInteractViewModel> {
        return MultiInteractViewModel::class.java
    }

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private val messageFragment: ReferrerMessageFragment by lazy {
        ReferrerMessageFragment(
            mViewModel.channelName,
            mViewModel.amIRoomAnchor(),
            mViewModel.anonymous,
        )
    }
    var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    private var isLiveEnd = false
    private var mReferrerGiftDialog: ReferrerGiftDialog? = null
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null

    private fun showGiftDialog(toAvatar: String?, toUserId: String?, toNickname: String?, role: String?) {
        // Teen mode blocks gifting entirely. Only the tip dialog is shown and no gift dialog is
        // created.
        if (ConfigManager.isTeenModel) {
            getMTeenModeTipDialog().show()
            return
        }
        mReferrerGiftDialog = ReferrerGiftDialog(
            mViewModel.channelName,
            toAvatar,
            toNickname,
            toUserId,
            role,
            1,
            1,
            7,
            mViewModel.anchorUserId,
            mViewModel.listResponseBean?.roomType!!,
            mViewModel.listResponseBean,
            mViewModel.anonymous,
            mViewModel.isAnonymous, mViewModel.anonymousNick
        ) {
            // When the recipient is the room owner (listResponseBean.userId), the display name is
            // replaced with "主播" for the effect queue and the sent message. Everyone else keeps
            // their own nickname.
            val _toNickName = if (mViewModel.listResponseBean?.userId == toUserId) {
                "主播"
            } else {
                toNickname
            }
            it.toNickname = _toNickName
            log("onLikeGift --  _toNickName:$_toNickName")
            val item =
                GiftBean(mViewModel.anonymous, _toNickName, toUserId, it.giftName, 1, it.imgUrl, it.svgaUrl, it.specialEffects)
            // The gift animation is queued locally before the message is sent, so the sender sees
            // it without waiting for the server.
            addSvgPlayQueue(item)
            mViewModel.sendGiftMessage(it)
        }
        mReferrerGiftDialog?.setOnGiftDialogListener(object : ReferrerGiftDialog.OnGiftDialogListener {
            override fun onSendRedPacket() {
                // Debounce: a second red-packet request within 1000 ms of the last accepted one is
                // dropped, so a double tap opens only one dialog.
                if (System.currentTimeMillis() - showSendRedPacketTime > 1000) {
                    showSendRedPacketTime = System.currentTimeMillis()
                    // The 200 ms delay runs the show on the main handler after the click handling
                    // has returned. If App.mainHandler is null, nothing is shown.
                    App.mainHandler?.postDelayed({
                        // Shows the dialog only when no SendRedPacketDialog is attached under this
                        // tag. A fragment with the tag that is not a SendRedPacketDialog also
                        // leads to a new one.
                        if (childFragmentManager.findFragmentByTag("sendRedPacketDialog") !is SendRedPacketDialog || !childFragmentManager.findFragmentByTag(
                                "sendRedPacketDialog"
                            )!!.isAdded
                        ) {
                            SendRedPacketDialog(mViewModel.channelName).show(
                                childFragmentManager,
                                "sendRedPacketDialog"
                            )
                        }
                    }, 200L)
                }
            }
        })
        // The tag includes the channel name, so each room gets its own dialog tag.
        mReferrerGiftDialog?.show(childFragmentManager, "mReferrerGiftDialog${mViewModel.channelName}")
    }


    private fun initFragment() {
        multiInteractTopFragment = MultiInteractTopFragment.getInstance(mViewModel.channelName, preview = mViewModel.preview,mViewModel.amIRoomAnchor(),mViewModel.listResponseBean,this, this, seat1PhotevEvent = seat1PhotoEvent, amIRoomAnchor = mViewModel.amIRoomAnchor(), seat2PhotevEvent = seat2PhotoEvent, topFragmentEvent = topFragmentEvent)
        // Seat-avatar clicks are wired only for MultiInteractTopFragment. Other
        // InteractTopFragment types get no seat listener.
        if (multiInteractTopFragment is MultiInteractTopFragment) {
            (multiInteractTopFragment as MultiInteractTopFragment).setOnAnchorSeatListener(object : MultiInteractTopFragment.OnAnchorSeatListener {
                override fun onClickAvatar(userId: String) {
                    showUserInfoDialog(userId)
                }

                override fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
                }
            })
        }
        // The message fragment and top fragment are added in one transaction. The listener is set
        // on messageFragment before commit, so it is in place when the fragment attaches.
        childFragmentManager.beginTransaction().apply {
            add(mBinding.flMsgContainer.id, messageFragment)
            multiInteractTopFragment?.let {
                add(mBinding.flInteractTop.id, it)
            }
            messageFragment.setOnMessageFragmentListener(object : ReferrerMessageFragment.OnMessageFragmentListener {
                override fun onMsgAvatarClick(userId: String) {
                    showUserInfoDialog(userId)
                }

                override fun onClickNickName(userId: String, nickName: String, isAnonymous: Boolean) {
                    if (isAnonymous) {
                        // Anonymous senders can only be muted, and only by the owner or an admin.
                        // Other viewers just get a tip, and no user info is shown.
                        if (mViewModel.amIRoomAnchor() || mViewModel.amIsAdmin) {
                            // 房主和管理 点击匿名弹出禁言dialog
                            showNotSpeakDialog(userId)
                        } else {
                            toast(ResUtils.getString(R.string.anonymous_tips))
                        }
                    } else {
                        // While the floating input is visible, tapping a nickname does nothing.
                        // The 50 ms delay runs the user-info dialog after the current tap is
                        // handled.
                        if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                            App.mainHandler?.postDelayed({
                                log("userInfoDialog 获取用户信息 显示 userId :${userId}  nickName :$nickName  isAnonymous :$isAnonymous ")
                                showUserInfoDialog(userId)
                            }, 50)
                        }
                    }
                }

                override fun onAtUser(userId: String, nickName: String, gender: Int) {
                    if (mViewModel.isNotSpeak()) {
                        toast("你已被禁言，无法@TA")
                    } else {
                        mBinding.viewFloatingInput.setAtUser(userId, nickName, gender)
                    }
                }

                override fun onMsgClickNameToSendGift(userId: String, nickname: String, avatar: String) {
                    // Role is "0" when the recipient is the room owner and "2" for anyone else.
                    showGiftDialog(avatar, userId, nickname, if (userId == mViewModel.listResponseBean?.userId) "0" else "2")
                }

                override fun onManage(userId: String, nickname: String) {
                    showManageDialog(userId)
                }
            })
            commit()
        }
    }

    // 显示心愿单
    private fun showWishGiftDialog(giftList: ArrayList<WishedGiftPushBean>, value: WishedListForAnchorBean?) {
        // The owner reuses the existing dialog, which does nothing while wishedGiftAnchorDialog is
        // null. Viewers get the audience dialog prepared first by initWishedGiftDialog.
        if (mViewModel.amIRoomAnchor()) {
            wishedGiftAnchorDialog?.updateGiftList(giftList, value)
            wishedGiftAnchorDialog?.show()
        } else {
            initWishedGiftDialog()
            WishedGiftManager.myself.showWishedGiftAudienceDialog(
                context,
                wishedGiftAudienceDialog,
                mViewModel.listResponseBean?.nicknameOfRoom,
                mViewModel.listResponseBean?.avatarImgOfRoom,
                giftList
            )
        }
    }

    private fun initTopUser() {
        mBinding.topBar.llTopRightUser.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                showOnlineUserDialog()
            }
        })
    }

    /**
     * All three slots are hidden first, so fewer than three avatars never leave stale ones
     * showing. Only indexes 0–2 map to a view; any later entries are ignored.
     */
    private fun setOnLineAvatar(rankingUserAvatar: MutableList<String>?) {
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        rankingUserAvatar?.forEachIndexed { index, item ->
            if (index <= 3) {
                when (index) {
                    0 -> {
                        mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar0.load(item)
                    }
                    1 -> {
                        mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar1.load(item)
                    }
                    2 -> {
                        mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar2.load(item)
                    }
                }
            }
        }
    }

    //显示在线用户
    private fun showOnlineUserDialog() {

        referrerOnlineUserDialog = ReferrerOnlineUserDialog(
            requireActivity(),
            channelName = mViewModel.channelName,
            amIRoomAnchor = mViewModel.amIRoomAnchor(),
            userIdOfSeat = mViewModel.userIdOfSeat ?: "",
            userIdOfSeat2 = mViewModel.userIdOfSeat2,
            roomType = mViewModel.listResponseBean?.objectType!!,
            anchorUserId = mViewModel.anchorUserId,
            onlineUserNum = mViewModel.onlineUserNum,
            audienceNumText = mViewModel.audienceNumText,
        )
        referrerOnlineUserDialog?.show()
        // The gift callback is attached after show(), so it is not yet set while the dialog is
        // first displayed.
        referrerOnlineUserDialog?.setGiftCallback(this)
    }

    internal fun close() {
        // joinSuccess is cleared and the red-packet countdown stopped before leaving, so the timer
        // does not keep running after exit.
        mViewModel.joinSuccess = false
        stopRedPacketTime()
        log("test bug", "close == ")
        activity?.let {
            // The observer is registered before quitRoom is called, so the quit result cannot
            // arrive unobserved. Nothing happens if the fragment is already detached from its
            // activity.
            mViewModel.quitRoomLiveData.observe(this) { response ->
                if (mViewModel.amIRoomAnchor()) {//房主退出房间
                    //房主退出逻辑
                    isLiveEnd = true
                    showAnchorLiveEnd(response)
                } else {
                    // Viewers finish the activity after 300 ms. The owner instead stays on the
                    // live-end screen.
                    App.mainHandler?.postDelayed({ it.finish() }, 300)
                }
            }
            log("test bug", "close")
            mViewModel.quitRoom(it)
        }
    }

    /**
     * 退出房间需要关闭抢红包狂欢的倒计时
     */
    fun stopRedPacketTime() {
        // Only a MultiInteractTopFragment has a countdown to stop; if the top fragment is null or
        // another type, this does nothing.
        if (multiInteractTopFragment != null) {
            if (multiInteractTopFragment is MultiInteractTopFragment) {
                val fragment = multiInteractTopFragment as MultiInteractTopFragment
                fragment.stopTime()
            }
        }
    }

    private fun setQuitRoomIcon() {

        if (mViewModel.amIRoomAnchor()) {
            // The owner has no back icon, while viewers get the quit-room icon.
            mBinding.topBar.ivBack.visibility = View.GONE
        } else {
            mBinding.topBar.ivBack.setImageResource(R.drawable.ic_quit_room_not_anchor)
        }
    }

    private fun onClickRetry() {
        // Local messages are cleared before reloading, so a retry does not show duplicates.
        // initData runs only while the fragment is attached to a context.
        messageFragment.clearLocalMessage()
        if (context != null) {
            initData()
        }
    }

}
