package com.valrotec.module.multiinteract.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerAnchorInfoDialog
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.SendRedPacketDialog
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.DoubleClickLayout
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.util.concurrent.locks.ReentrantLock

class MultiInteractDetailFragment : BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    companion object {
        /**
         * Both values go into arguments so they survive fragment recreation; the response must be
         * Serializable and may be null.
         */
        fun getInstance(
            channelName: String,
            listResponseBean: ReferrerRoomResponse?
        ): MultiInteractDetailFragment {
            val multiInteractDetailFragment = MultiInteractDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable(
                "REFERRER_DETAIL_CURRENT_RESPONSE",
                listResponseBean
            )
            multiInteractDetailFragment.arguments = bundle
            return multiInteractDetailFragment
        }
    }

    // 当前直播间的底部fragment
    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    // 当前直播间的头部fragment
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var showSendRedPacketDialogTime: Long = 0
    private var showSendRedPacketTime: Long = 0
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null

    private fun initView() {

        // Mic, camera and anchor flags are read once here; the bottom bar does not follow later
        // view-model changes through this call.
        bottomFragment =
            ReferrerAnchorBottomFragment.getInstance(mViewModel.cameraOnOff, mViewModel.micOnOff, mViewModel.amIRoomAnchor())

        val fragmentBeginTransactionByActivity = childFragmentManager.beginTransaction()
        // Commit happens only when the bottom fragment exists, so no empty transaction is
        // committed.
        bottomFragment?.let {
            it.setAnchorBottomBarEvent(this)
            fragmentBeginTransactionByActivity.add(mBinding.flReferrerBottomBar.id, it)
            fragmentBeginTransactionByActivity.commit()
        }

        mBinding.topBar.relView.visibility = View.VISIBLE

        ViewHelper.setMarginBottom(mBinding.ksgLikeView, UiUtils.dp2px(30f))

        mViewModel?.listResponseBean?.let {
            setRoomAnchorInfo(it.avatarImgOfRoom, it.userId, it.nicknameOfRoom)
        }

        // 头部点击
        mBinding.topBar.tvIncome.setOnClickListener {
            activity?.let { activity ->
                val anchorInfoDialog = ReferrerAnchorInfoDialog(
                    activity, mViewModel.listResponseBean?.channelName,
                    mViewModel.listResponseBean?.userId, mViewModel.listResponseBean?.avatarImgOfRoom,
                    mViewModel.listResponseBean?.nicknameOfRoom
                )
                anchorInfoDialog.show(childFragmentManager)
            }
        }

        // Created only when the fragment has a context; otherwise the field stays null.
        context?.let {
            wishedGiftAnchorDialog = TodayWishedGiftDialog(
                it, object : TodayWishedGiftDialog.WishedGiftDialogEvent {
                    // Confirming updates the header first, then broadcasts the changed wish list
                    // to the room.
                    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean) {
                        multiInteractTopFragment?.onMakeSureConfirm(currentGiftList)
                        mViewModel.sendChangeGiftListMessage()
                    }
                }, mViewModel.channelName
            )
        }

        setQuitRoomIcon()

        mBinding.viewFloatingInput.setEvent(this)
        mBinding.viewFloatingInput.initFragment(this)

        mBinding.llApplyTop.setOnClickListener {
            onOnRequestClick()
        }

        mBinding.applyBlinkView.setOnClickListener {
            onOnRequestClick()
        }

        mBinding.topBar.ivBack.setOnClickListener {
            // The room owner must confirm ending the live stream; other users leave directly.
            if (mViewModel.amIRoomAnchor()) {
                mEndLiveConfirmDialog.show()
            } else {
                close()
            }
        }

        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object : DoubleClickLayout.OnDoubleApplaudListener {
            override fun onSingleApplaudClick() {
                // A single tap first closes the floating input; only when it is hidden does the
                // tap count toward clapping.
                if (mBinding.viewFloatingInput.isVisible) {
                    mBinding.viewFloatingInput.hide()
                } else {
                    // A single tap sends a clap only while a like animation is still running; an
                    // idle view ignores it.
                    if (!mBinding.ksgLikeView.isAnimationEnd) {
                        onClapClick(false)
                    }
                }
            }

            override fun onDoubleApplaudClick() {
                // A double tap starts a clap only when no animation is running, then marks the
                // animation as started so the next double tap waits for it to finish.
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
            StatisticHelper.statistics("live_follow") {
                it.put("live_type", "referrer")
                it.put("role", "anchor")
            }
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.unFollowReferrerRoom()
        }
        // Forwards to the portrait's click listener, so both share one action.
        mBinding.topBar.tvNickname.setOnClickListener {
            // 点击昵称等同于点击头像
            mBinding.topBar.civPortrait.performClick()
        }
    }

    private fun initListener() {
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf(
                R.mipmap.rf_like_smile,
                R.mipmap.rf_like_star,
                R.mipmap.rf_like_heart,
                R.mipmap.rf_like_zan,
            )
        )
        // Called when a clap burst ends: count is the taps to report, continuousCount triggers a
        // room info refresh; zero values skip the network calls.
        mBinding.ksgLikeView.setOnHandClapEndListener { count, continuousCount ->
            // 有点击次数时发送鼓掌
            if (count > 0) {
                mViewModel.handClap(count)
            }

            // 大于0时刷新房间基本信息
            if (continuousCount > 0) {
                mViewModel.getBaseInfo(mViewModel.channelName)
            }
        }
    }


    fun getShowSendRedPacketDialogTime(): Long {
        return showSendRedPacketDialogTime
    }

    fun setShowSendRedPacketDialogTime(time: Long) {
        showSendRedPacketDialogTime = time
    }

    fun getShowSendRedPacketTime(): Long {
        return showSendRedPacketTime
    }

    fun setShowSendRedPacketTime(time: Long) {
        showSendRedPacketTime = time
    }

    private fun hideGiftDialog() {

        // 隐藏发送礼物的dialog
        val childFragmentManager = childFragmentManager
        childFragmentManager?.let {
            // The tag includes the channel name and must match the tag used in showGiftDialog,
            // otherwise the dialog is never found and stays open.
            val findFragmentByTag = it.findFragmentByTag("mReferrerGiftDialog${mViewModel.channelName}")
            findFragmentByTag?.let { fragment ->
                if (fragment is ReferrerGiftDialog && fragment.isAdded) {
                    log("joinQueueSuccessDialog", "活跃的")
                    fragment.dismiss()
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

        // 青少年模式下不能送礼物
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog.show()
            return
        }

        // Same 1000 ms throttle as the red-packet path, but with its own timestamp, so opening the
        // gift dialog does not block the red-packet dialog.
        if (System.currentTimeMillis() - getShowSendRedPacketDialogTime() > 1000) {
            setShowSendRedPacketDialogTime(System.currentTimeMillis())
            ReferrerGiftDialog(
                mViewModel.channelName,
                toAvatar,
                toNickname,
                toUserId,
                role,
                1,
                1L,
                7,
                mViewModel.anchorUserId,
                mViewModel.listResponseBean?.roomType!!,
                onClickGiftItem = {
                    val _toNickName =
                        if (mViewModel.listResponseBean?.userId == toUserId) "主播" else toNickname
                    it.toNickname = _toNickName
                    log("onLikeGift --  _toNickName:$_toNickName")
                    val svgMessage = GiftBean(
                        mViewModel.anonymous,
                        _toNickName,
                        toUserId,
                        it.giftName,
                        1,
                        it.imgUrl,
                        it.svgaUrl,
                        it.specialEffects
                    )
                    addSvgPlayQueue(svgMessage)
                    mViewModel.sendGiftMessage(it)
                },
            ).also {
                it.setOnGiftDialogListener(object : ReferrerGiftDialog.OnGiftDialogListener {
                    override fun onSendRedPacket() {
                        showSendRedPacketDialog()
                    }
                })
            }.show(childFragmentManager, "mReferrerGiftDialog${mViewModel.channelName}")
        }
    }


    val sendRedPacketLock by lazy { ReentrantLock() }

    private fun showSendRedPacketDialog() {
        try {
            // Lock is taken inside try, so if lock() itself threw, finally would call unlock() on
            // a lock not held. The lock serialises the check-and-set of showSendRedPacketTime
            // between concurrent callers.
            sendRedPacketLock.lock()
            log("sendRedPacketMessage event showSendRedPacketDialog")
            // Throttle: a second request within 1000 ms of the last accepted one does nothing, so
            // a rapid double trigger cannot stack two red-packet dialogs. The timestamp is updated
            // before the dialog is built, so a failed show still blocks retries for that second.
            if (System.currentTimeMillis() - getShowSendRedPacketTime() > 1000) {
                setShowSendRedPacketTime(System.currentTimeMillis())

                val _dialog = childFragmentManager.findFragmentByTag("sendRedPacketDialog")
                log("sendRedPacketMessage event _dialog is SendRedPacketDialog:${_dialog is SendRedPacketDialog}")
                log("sendRedPacketMessage event  _dialog.isAdded:${_dialog?.isAdded}")
                // Even past the time window, an already attached dialog under the same tag is kept
                // and no second one is added; the early return still passes through finally and
                // releases the lock.
                if (_dialog is SendRedPacketDialog && _dialog.isAdded) return
                SendRedPacketDialog(mViewModel.channelName).also {
                    it.setOnSendRedPacketListener(object : SendRedPacketDialog.OnSendRedPacketListener {
                        override fun onSuccess(event: ToSendReferrerRedPacketMessageEvent) {
                            sendRedPacketMessage(event)
                        }
                    })
                }.show(childFragmentManager, "sendRedPacketDialog")
            }
        } finally {
            sendRedPacketLock.unlock()
        }

    }

}
