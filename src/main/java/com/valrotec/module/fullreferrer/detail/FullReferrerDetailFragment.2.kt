package com.valrotec.module.fullreferrer.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.BannerActiveUtil
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerAnchorInfoDialog
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.SendRedPacketDialog
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.DoubleClickLayout
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.io.Serializable
import java.util.concurrent.locks.ReentrantLock

class FullReferrerDetailFragment :
    BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    companion object {
        /**
         * 房间号
         */
        private const val REFERRER_CHANNEL_NAME: String = "REFERRER_CHANNEL_NAME"

        /**
         * 房间详细信息
         */
        private const val REFERRER_DETAIL_CURRENT_RESPONSE: String =
            "REFERRER_DETAIL_CURRENT_RESPONSE"

        fun getInstance(
            channelName: String,
            listResponseBean: ReferrerRoomResponse?
        ): FullReferrerDetailFragment {
            val fragment = FullReferrerDetailFragment()
            val bundle = Bundle()
            bundle.putString(REFERRER_CHANNEL_NAME, channelName)
            // A null response is stored as null. The cast assumes ReferrerRoomResponse implements
            // Serializable.
            bundle.putSerializable(REFERRER_DETAIL_CURRENT_RESPONSE, listResponseBean as Serializable?)
            fragment.arguments = bundle

            return fragment
        }
    }

    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null




    private var anchorFragment: FullAnchorDetailsFragment? = null

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var bottomFragment: FullReferrerAnchorBottomFragment? = null

    private fun initView() {
        mBinding.ivCloseActivity.setOnClickListener {
            // The close time is saved so BannerActiveUtil can decide later whether to show the
            // banner again. INVISIBLE keeps the space in the layout.
            BannerActiveUtil().saveCloseTime()
            mBinding.bannerActive.visibility = View.INVISIBLE
            mBinding.ivCloseActivity.visibility = View.INVISIBLE
        }
        bottomFragment = FullReferrerAnchorBottomFragment.getInstance(
            mViewModel.cameraOnOff,
            mViewModel.micOnOff,
            mViewModel.amIRoomAnchor()
        )

        anchorFragment = FullAnchorDetailsFragment(
            mViewModel.anchorAudioLiveData,
            mViewModel.anchorInBackgroundLiveData,
            mViewModel.seatStateAnchorLiveData,
            mViewModel.roomInfoLiveData,
            mViewModel.cameraOnOffLiveData,
            mViewModel.micOnOffLiveData,
            mViewModel.audienceLiveData,
            mViewModel.anchorVideoLiveData,
            mViewModel.listRoomResponseLiveData
        )

        val transaction = childFragmentManager.beginTransaction()


        anchorFragment?.let {
            transaction.add(mBinding.flAnchorSeat.id, it)
        }


        bottomFragment?.run {
            // The listener is assigned before the fragment is added, so bottom bar events reach
            // this fragment from the first callback.
            anchorBottomBarEvent = this@FullReferrerDetailFragment
            transaction.add(mBinding.flReferrerBottomBar.id, this)
        }

        // One commit adds both child fragments. If anchorFragment or bottomFragment were null, the
        // commit would add only the other one.
        transaction.commit()

        mBinding.topBar.relView.isVisible = true

        // The header avatar and nickname are filled only when a list response was passed in.
        mViewModel?.listResponseBean?.run {
            setRoomAnchorInfo(avatarImgOfRoom, userId, nicknameOfRoom)
        }

        mBinding.topBar.tvIncome.setOnClickListener {
            activity?.let {
                val dialog = ReferrerAnchorInfoDialog(
                    it,
                    mViewModel.listResponseBean?.channelName,
                    mViewModel.listResponseBean?.userId,
                    mViewModel.listResponseBean?.avatarImgOfRoom,
                    mViewModel.listResponseBean?.nicknameOfRoom
                )
                dialog.show(childFragmentManager)
            }
        }

        context?.run {
            wishedGiftAnchorDialog = TodayWishedGiftDialog(this,
                object : TodayWishedGiftDialog.WishedGiftDialogEvent {
                    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean) {
                        // The new wish list is first applied to the top fragment and then
                        // broadcast to the room, so the local view does not wait for the message.
                        getMultiInteractTopFragment()?.onMakeSureConfirm(currentGiftList)
                        mViewModel.sendChangeGiftListMessage()
                    }
                }, mViewModel.channelName)
        }

        setQuitRoomIcon()

        mBinding.viewFloatingInput.event = this
        mBinding.viewFloatingInput.initFragment(this)
        // The apply row and the blink view both open the same seat request flow.
        mBinding.llApplyTop.setOnClickListener { onOnRequestClick() }
        mBinding.applyBlinkView.setOnClickListener { onOnRequestClick() }
        mBinding.topBar.ivBack.setOnClickListener {
            // The room anchor gets an end-live confirmation instead of an immediate close. Other
            // users leave at once.
            if (mViewModel.amIRoomAnchor()) {
                getMEndLiveConfirmDialog().show()
            } else {
                close()
            }
        }
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object :
            DoubleClickLayout.OnDoubleApplaudListener {
            override fun onSingleApplaudClick() {
                //单击事件
                if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                    mBinding.viewFloatingInput.hide()
                } else {
                    // A single tap adds a clap only while a like animation burst is still running.
                    // Outside a burst, a single tap does nothing here.
                    if (!mBinding.ksgLikeView.isAnimationEnd) {
                        onClapClick(false)
                    }
                }
            }

            override fun onDoubleApplaudClick() {
                // A double tap starts a new burst only once the previous one has ended.
                // setAnimationEnd then puts the view back into the running state that single taps
                // check for.
                if (mBinding.ksgLikeView.isAnimationEnd) {
                    onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }
        })

        initFragment()

        initTopUser()
        mBinding.topBar.tvFollow.setOnClickListener {
            mViewModel.followReferrerRoom()
            StatisticHelper.statistics("tab_valrotec_live_follow_anchor")
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.unFollowReferrerRoom()
        }
        // Tapping the nickname behaves exactly like tapping the portrait.
        mBinding.topBar.tvNickname.setOnClickListener { mBinding.topBar.civPortrait.performClick() }
    }

    private fun initListener() {
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf(
                R.mipmap.rf_like_smile,
                R.mipmap.rf_like_star,
                R.mipmap.rf_like_heart,
                R.mipmap.rf_like_zan
            )
        )
        mBinding.ksgLikeView.setOnHandClapEndListener { clapCount, _ ->
            if (clapCount > 0) {
                mViewModel.handClap(clapCount)
            }
        }
    }

    var showSendRedPacketDialogTime: Long = 0

    private fun hideGiftDialog() {
        childFragmentManager?.run {
            val mReferrerGiftDialog =
                findFragmentByTag("mReferrerGiftDialog" + mViewModel.channelName)
            if (mReferrerGiftDialog != null && mReferrerGiftDialog is ReferrerGiftDialog) {
                if (mReferrerGiftDialog.isAdded) {
                    log("joinQueueSuccessDialog", "活跃的")
                    mReferrerGiftDialog.dismiss()
                }
            }
        }
    }

    private fun showGiftDialog(
        toAvatar: String?,
        toUserId: String?,
        toNickname: String?,
        role: String?
    ) {
        // In teen mode no gift dialog opens at all. The tip dialog is shown instead, and the
        // debounce timestamp is left unchanged.
        if (ConfigManager.isTeenModel) {
            getMTeenModeTipDialog()?.show()
            return
        }

        // Debounce for the gift dialog. The timestamp is stored before the dialog is built, so a
        // second tap within 1000 ms is dropped. Example: taps at t=0 and t=600 ms open one dialog,
        // and a tap at t=1200 ms opens another.
        if (System.currentTimeMillis() - showSendRedPacketDialogTime > 1000) {
            showSendRedPacketDialogTime = System.currentTimeMillis()
            ReferrerGiftDialog(mViewModel.channelName, // 房间号
                toAvatar,
                toNickname,
                toUserId,
                role,
                1,
                1,
                7,
                mViewModel.getAnchorUserId(),
                mViewModel.listResponseBean?.roomType!!,
                mViewModel.listResponseBean,
                mViewModel.anonymous,
                mViewModel.isAnonymous,
                mViewModel.anonymousNick
            ) {
                // When the recipient is the room owner, the "主播" label replaces their nickname.
                // That label goes into both the gift message and the local animation.
                val _toNickName =
                    if (mViewModel.listResponseBean?.userId == toUserId) "主播" else toNickname
                // The gift object is changed in place before sendGiftMessage, so the sent message
                // carries the substituted nickname.
                it.toNickname = _toNickName
                log("onLikeGift --  _toNickName:$_toNickName")
                val giftBean = GiftBean(
                    mViewModel.anonymous,
                    _toNickName,
                    toUserId,
                    it.giftName,
                    1,
                    it.imgUrl,
                    it.svgaUrl,
                    it.specialEffects,
                    it.toUserAvatar,
                    it.mp4Path,
                    it.mp4High,
                    it.mp4Width,
                    it.mp4Alpha,
                    it.mp4Show
                )
                // The local animation is queued before the message is sent, so the sender sees the
                // effect even if the send fails.
                addSvgPlayQueue(giftBean)
                mViewModel.sendGiftMessage(it)
            }.apply {
                setOnGiftDialogListener(object : ReferrerGiftDialog.OnGiftDialogListener {
                    override fun onSendRedPacket() {
                        showSendRedPacketDialog()
                    }
                })
            }.show(
                childFragmentManager,
                "mReferrerGiftDialog" + mViewModel.channelName
            )
        }
    }

    val sendRedPacketLock: ReentrantLock by lazy { ReentrantLock() }

    var showSendRedPacketTime: Long = 0

    private fun showSendRedPacketDialog() {
        try {
            // The lock covers the check-then-set of showSendRedPacketTime and the tag lookup. The
            // finally block releases it on every exit, including the early return.
            sendRedPacketLock.lock()
            log("sendRedPacketMessage event showSendRedPacketDialog")
            // Same 1000 ms window as the gift dialog, but with its own timestamp. Opening the gift
            // dialog therefore does not block the red packet dialog.
            if (System.currentTimeMillis() - showSendRedPacketTime > 1000) {
                showSendRedPacketTime = System.currentTimeMillis()
                val _dialog = childFragmentManager.findFragmentByTag("sendRedPacketDialog")
                log("sendRedPacketMessage event _dialog is SendRedPacketDialog:${_dialog is SendRedPacketDialog}")
                log("sendRedPacketMessage event  _dialog.isAdded:${_dialog?.isAdded}")
                // Even outside the time window, a SendRedPacketDialog already added under this tag
                // means no second one is stacked on top.
                if (_dialog is SendRedPacketDialog && _dialog.isAdded) {
                    return
                }
                val sendRedPacketDialog = SendRedPacketDialog(mViewModel.channelName)
                sendRedPacketDialog
                    .setOnSendRedPacketListener(object :
                        SendRedPacketDialog.OnSendRedPacketListener {
                        override fun onSuccess(event: ToSendReferrerRedPacketMessageEvent) {
                            sendRedPacketMessage(event)
                        }
                    })

                sendRedPacketDialog.show(childFragmentManager, "sendRedPacketDialog")
            }
        } finally {
            sendRedPacketLock.unlock()
        }
    }
}
