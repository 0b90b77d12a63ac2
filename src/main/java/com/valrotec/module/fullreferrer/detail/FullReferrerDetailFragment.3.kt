package com.valrotec.module.fullreferrer.detail

import android.os.Bundle
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.rtcroom.RtcManager
import io.reactivex.disposables.Disposable

class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    ReferredSeatEvent, ReferrerFollowCallBack,
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferrerMessageInputView.FloatingInputPanelEvent {
    companion object {
        /**
         * The arguments are stored in a Bundle so they survive fragment recreation. The response
         * may be null.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): FullReferrerDetailFragment {
            val instance = FullReferrerDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            instance.arguments = bundle
            return instance
        }
    }

    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    private val messageFragment = ReferrerMessageFragment()
    private var multiInteractTopFragment: InteractTopFragment<*,*>? = null
    private var isLiveEnd = false
    private var isSpeaking = false
    private var getBaseInfoDisposable: Disposable? = null
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null


    private fun initFragment() {
        // The anchor flag is passed twice, in two separate parameter positions.
        multiInteractTopFragment = FullReferrerDetailTopFragment.getInstance(mViewModel.channelName, mViewModel.preview, mViewModel.amIRoomAnchor(), mViewModel.listResponseBean, this, this, seat1PhotoEvent, mViewModel.amIRoomAnchor(), seat2PhotoEvent, seat3PhotoEvent, topFragmentEvent)
        (multiInteractTopFragment as? FullReferrerDetailTopFragment)?.setOnAnchorSeatListener(object : FullReferrerDetailTopFragment.OnAnchorSeatListener {
            override fun onClickAvatar(userId: String) {
                showUserInfoDialog(userId)
            }

            override fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
                showRedPacketDialog(referrerRedPacketInfoBean)
            }
        })
        // The message fragment is always added. The top fragment is added only when it exists, and
        // both are added in one transaction.
        childFragmentManager
            .beginTransaction()
            .apply {
                add(mBinding.flMsgContainer.id, messageFragment)
                multiInteractTopFragment?.let {
                    add(mBinding.flInteractTop.id, it)
                }
            }.commit()
        messageFragment.setOnMessageFragmentListener(object : ReferrerMessageFragment.OnMessageFragmentListener {
            override fun onMsgAvatarClick(userId: String) {
                showUserInfoDialog(userId)
            }

            override fun onClickNickName(userId: String, nickName: String, isAnonymous: Boolean) {
                // Anonymous senders have no profile to show. The anchor or an admin gets the mute
                // dialog instead, and everyone else gets a tip.
                if (isAnonymous) {
                    if (mViewModel.amIRoomAnchor() || mViewModel.amIsAdmin) {
                        showNotSpeakDialog(userId)
                    } else {
                        ResUtils.getString(R.string.anonymous_tips).toast()
                    }
                } else {
                    if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                        // The user info dialog is posted 50 ms later and only when the floating
                        // input is not visible, so it does not open over an active text input.
                        App.mainHandler.postDelayed({
                            log("userInfoDialog 获取用户信息 显示 userId :$userId  nickName :$nickName  isAnonymous :$isAnonymous ");
                            showUserInfoDialog(userId)
                        }, 50);
                    }
                }
            }

            override fun onAtUser(userId: String, nickName: String, gender: Int) {
                // A muted user cannot @ others, so the input panel is left unchanged.
                if (mViewModel.isNotSpeak) {
                    "你已被禁言，无法@TA".toast()
                    return
                }
                mBinding.viewFloatingInput.setAtUser(userId, nickName, gender)
            }

            override fun onMsgClickNameToSendGift(userId: String, nickname: String, avatar: String) {
                // The last argument is "0" when the target is the room owner from
                // listResponseBean, and "2" for anyone else.
                showGiftDialog(avatar, userId, nickname, if (userId == mViewModel.listResponseBean?.userId) "0" else "2")
            }

            override fun onManage(userId: String, nickname: String) {
                showManageDialog(userId)
            }
        })
    }

    fun showRedPacketDialog(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
        ReferrerRedPacketDialog(
            mViewModel.anonymous,
            mViewModel.anonymousNick,
            referrerRedPacketInfoBean
        )
            .show(childFragmentManager)
    }


    private fun showWishGiftDialog(giftList: ArrayList<WishedGiftPushBean>, value: WishedListForAnchorBean?) {
        // The anchor reuses the existing dialog and does nothing if it has not been created yet.
        // An audience member has the dialog initialised before it is shown through
        // WishedGiftManager.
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
            override fun click(v: View?) {
                showOnlineUserDialog()
            }
        })
    }

    private fun setOnLineAvatar(rankingUserAvatar: List<String>?) {
        // All avatars are hidden first so that a shorter list than the previous one leaves no
        // stale images.
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        // Only three avatar views exist, so only indices 0 to 2 are shown. Index 3 passes the
        // range check but matches no branch, and every later entry is ignored. With a null or
        // empty list, all three avatars stay hidden.
        rankingUserAvatar?.forEachIndexed { i, s ->
            if (i <= 3) {
                when (i) {
                    0 -> {
                        mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar0.load(s)
                    }
                    1 -> {
                        mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar1.load(s)
                    }
                    2 -> {
                        mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar2.load(s)
                    }
                }
            }
        }
    }

    fun getReferrerOnlineUserDialog(): ReferrerOnlineUserDialog? {
        return referrerOnlineUserDialog
    }

    fun setReferrerOnlineUserDialog(referrerOnlineUserDialog: ReferrerOnlineUserDialog?) {
        this.referrerOnlineUserDialog = referrerOnlineUserDialog
    }

    private fun showOnlineUserDialog() {
        // A new dialog is built on each open so it reflects the current seats and online count.
        // The objectType uses !! and throws if listResponseBean or its objectType is null.
        referrerOnlineUserDialog = ReferrerOnlineUserDialog(
            requireActivity(),
            mViewModel.channelName,
            mViewModel.amIRoomAnchor(),
            mViewModel.userIdOfSeat ?: "",
            mViewModel.userIdOfSeat2,
            null,
            mViewModel.listResponseBean?.objectType!!,
            mViewModel.anchorUserId,
            null,
            mViewModel.onlineUserNum,
            mViewModel.audienceNumText
        )
        referrerOnlineUserDialog?.show()
        referrerOnlineUserDialog?.setGiftCallback(this)
    }

    internal fun close() {
        isSpeaking = false
        mViewModel.joinSuccess = false
        stopRedPacketTime()
        // Disposing the pending base-info request stops its result from arriving after the room
        // has been left.
        getBaseInfoDisposable?.dispose()
        (multiInteractTopFragment as FullReferrerDetailTopFragment).hideShowingTargetView()
        log("test bug", "close == ")
        getActivity()?.let {
            // The quit-room observer is registered before quitRoom is called, so the result is not
            // missed. The anchor only sees the live-end screen when the response is non-null;
            // other users finish the activity after a 300 ms delay.
            mViewModel.getQuitRoomLiveData().observe(this) { response: ReferrerRoomResponse? ->
                //退出房间后，停止采集音视频
                RtcManager.instance()?.stopPreview()
                RtcManager.instance()?.enableLocalVideo(false)
                if (mViewModel.amIRoomAnchor()) {
                    response?.let {
                        isLiveEnd = true
                        showAnchorLiveEnd(it)
                    }
                } else {
                    App.mainHandler.postDelayed({
                        it.finish()
                    }, 300)
                }
                removeWelcomeTimer()
            }
            log("test bug", "close")
            mViewModel.quitRoom(it)
        }
    }
    fun stopRedPacketTime(){
        (multiInteractTopFragment as? FullReferrerDetailTopFragment)?.stopTime()
    }
    /**
     * The anchor gets no back icon at all; other users get the quit-room icon.
     */
    private fun setQuitRoomIcon() {
        if (mViewModel.amIRoomAnchor()) {
            mBinding.topBar.ivBack.visibility = View.GONE
            return
        }
        mBinding.topBar.ivBack.setImageResource(R.drawable.ic_quit_room_not_anchor)
    }

    /**
     * Local messages are cleared before reloading so that retried data is not appended to old
     * content. Reloading is skipped when the fragment has no context.
     */
    private fun onClickRetry() {
        messageFragment.clearLocalMessage()
        context?.let {
            initData()
        }
    }
}
