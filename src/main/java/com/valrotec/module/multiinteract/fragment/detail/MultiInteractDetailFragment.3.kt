package com.valrotec.module.multiinteract.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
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
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.fragment.MultiInteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM

class MultiInteractDetailFragment :
    BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback{


    companion object {

        fun getInstance(
            channelName: String,
            listResponseBean: ReferrerRoomResponse?
        ): MultiInteractDetailFragment {

            return MultiInteractDetailFragment().apply {
                val bundle = Bundle()
                bundle.putString("REFERRER_CHANNEL_NAME", channelName)
                // Passing null stores a null entry, which the view model reads back as a missing
                // room response.
                bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                arguments = bundle
            }
        }
    }
    private var isLiveEnd = false;

    private var multiInteractTopFragment: InteractTopFragment<*,*>? = null
    var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    private val messageFragment = ReferrerMessageFragment()

    private fun initFragment() {
        multiInteractTopFragment = MultiInteractTopFragment.getInstance(
            mViewModel.channelName, mViewModel.preview,
            mViewModel.amIRoomAnchor(), mViewModel.listResponseBean,
            this, this, seat1PhotoEvent,
            mViewModel.amIRoomAnchor(), seat2PhotoEvent, topFragmentEvent
        )
        // The avatar and red packet listener exists only on MultiInteractTopFragment, so other
        // InteractTopFragment types get no avatar or red packet handling.
        if (multiInteractTopFragment is MultiInteractTopFragment) {
            (multiInteractTopFragment as MultiInteractTopFragment).setOnAnchorSeatListener(object :
                MultiInteractTopFragment.OnAnchorSeatListener {
                override fun onClickAvatar(userId: String) {
                    showUserInfoDialog(userId)
                }

                override fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
                    showRedPacketDialog(referrerRedPacketInfoBean)
                }
            })
        }
        childFragmentManager.beginTransaction().run {
            add(mBinding.flMsgContainer.id, messageFragment)
            // The message and top fragments are added in one transaction, and the message listener
            // is set before the commit.
            multiInteractTopFragment?.let { add(mBinding.flInteractTop.id, it) }

            messageFragment.setOnMessageFragmentListener(object :
                ReferrerMessageFragment.OnMessageFragmentListener {
                override fun onMsgAvatarClick(userId: String) {
                    showUserInfoDialog(userId)
                }

                override fun onClickNickName(
                        userId: String,
                        nickName: String,
                        isAnonymous: Boolean
                ) {
                    // Anonymous senders cannot be looked up, so only the room anchor or an admin
                    // may act on them, and then only through the mute dialog; everyone else gets a
                    // toast.
                    if (isAnonymous){
                        //判断权限
                        if (!mViewModel.amIRoomAnchor()&&!mViewModel.amIsAdmin){
                            toast(ResUtils.getString(R.string.anonymous_tips))
                        }else{
                            showNotSpeakDialog(userId)
                        }
                    }else{
                        val isFloatingInputVisible = mBinding.viewFloatingInput.isVisible

                        // Tapping a nickname while the floating input is open does not open the
                        // profile dialog. The 50 ms delay defers the dialog to a later main-thread
                        // message instead of showing it inside the click handling.
                        if (!isFloatingInputVisible) {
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
                    // The room owner's id maps to gift role "0"; any other user, including one
                    // when listResponseBean is null, maps to "2".
                    val role = if (userId == mViewModel.listResponseBean?.userId) "0" else "2"
                    showGiftDialog(
                        avatar,
                        userId,
                        nickname,
                        role
                    )
                }

                override fun onManage(userId: String, nickname: String) {
                    showManageDialog(userId)

                }


            })
            commit()
        }
    }

    fun showRedPacketDialog(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {

        ReferrerRedPacketDialog(
            mViewModel.anonymous,
            mViewModel.anonymousNick,
                referrerRedPacketInfoBean
        ).show(
            childFragmentManager
        )
    }

    private fun showWishGiftDialog(
        giftList: ArrayList<WishedGiftPushBean>?,
        value: WishedListForAnchorBean?
    ) {

        // The anchor dialog is only updated and shown if it already exists; nothing here creates
        // it. The audience dialog is initialised on every call.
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

    private fun setOnLineAvatar(rankingUserAvatar: List<String?>?) {
        // All three avatars are hidden first, so a shorter or null list leaves no stale avatar
        // from an earlier update visible.
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        rankingUserAvatar?.forEachIndexed { index, url ->
            if (index <= 3) {
                when (index) {
                    0 -> {
                        mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar0.load(url)
                    }
                    1 -> {
                        mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar1.load(url)
                    }
                    2 -> {
                        mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar2.load(url)
                    }
                }
            }
        }
    }

    private fun showOnlineUserDialog() {
        referrerOnlineUserDialog = ReferrerOnlineUserDialog(
            requireActivity(),
            mViewModel.channelName,
            mViewModel.amIRoomAnchor(),
            mViewModel.userIdOfSeat ?: "", mViewModel.userIdOfSeat2, null,
                mViewModel.listResponseBean?.objectType!!, mViewModel.anchorUserId, null,
                mViewModel.onlineUserNum,
                mViewModel.audienceNumText,
        ).apply {
            show()
        }
        // The gift callback is attached after show(), so it is not set during show() itself.
        referrerOnlineUserDialog?.giftCallback = this@MultiInteractDetailFragment
    }


    internal fun close() {
        mViewModel.joinSuccess = false;
        // Stops the red packet countdown before leaving the room. This only has an effect when the
        // top fragment is a MultiInteractTopFragment.
        stopRedPacketTime()
        log("test bug","close == ")
        // If the fragment is no longer attached there is no activity to finish or pass to
        // quitRoom, so nothing after this runs. joinSuccess and the red packet timer are still
        // reset before this check.
        val activity = activity ?: return
        // The observer must be registered before quitRoom is called so the quit result is not
        // missed. The anchor stays on the page to see the live-end summary, while an audience
        // member's activity finishes 300 ms after the result arrives.
        mViewModel.quitRoomLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                isLiveEnd = true;
                showAnchorLiveEnd(it)
            }else{
                App.mainHandler.postDelayed({
                    activity.finish()
                }, 300)
            }
        }
        log("test bug","close")
        mViewModel.quitRoom(activity)
    }

    fun stopRedPacketTime(){
        (multiInteractTopFragment as? MultiInteractTopFragment)?.stopTime()
    }

    private fun setQuitRoomIcon() {
        if (mViewModel.amIRoomAnchor()) {
            mBinding.topBar.ivBack.visibility = View.GONE
        } else {
            mBinding.topBar.ivBack.setImageResource(R.drawable.ic_quit_room_not_anchor)
        }
    }

    /**
     * These fields are initialised after the earlier properties and before any method runs, so
     * they are ready by the time initFragment passes them to the top fragment.
     */
    private val seat1PhotoEvent: Seat1PhotoEvent = Seat1PhotoEvent(this)
    private val topFragmentEvent: TopFragmentEvent = TopFragmentEvent(this)
    private val seat2PhotoEvent: Seat2PhotoEvent = Seat2PhotoEvent(this)

    private fun onClickRetry() {
        // Local messages are cleared before data is reloaded so the retry does not duplicate the
        // message list. Reloading is skipped while the fragment has no context.
        messageFragment.clearLocalMessage()
        context?.run {
            initData()
        }
    }

}
