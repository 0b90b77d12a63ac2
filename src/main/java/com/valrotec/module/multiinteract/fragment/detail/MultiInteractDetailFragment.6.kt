package com.valrotec.module.multiinteract.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM

import java.util.concurrent.atomic.AtomicBoolean

class MultiInteractDetailFragment : BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private val messageFragment: ReferrerMessageFragment
    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private var referredSeat2SurfaceView: SurfaceView? = null
    private var referredSeatSurfaceView: SurfaceView? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null


    private var isStarShow = AtomicBoolean(false)


    init {
        messageFragment = ReferrerMessageFragment()
    }


    companion object {

        /**
         * The channel name and initial room response are passed through the arguments bundle under
         * fixed keys, so they survive the fragment being recreated; the response may be null.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): MultiInteractDetailFragment {
            val fragment = MultiInteractDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initObserver() {
        mViewModel.onSeatBeanLiveData.observe(viewLifecycleOwner) {
            if (mViewModel.amIRoomAnchor()) {
                referrerApplyUserDialog?.interactCount = mViewModel.interactCount
                referrerOnlineUserDialog?.userIdOfSeat = mViewModel?.userIdOfSeat
                referrerOnlineUserDialog?.userIdOf2Seat = mViewModel?.userIdOfSeat2
            }
            multiInteractTopFragment?.setSeat1Bean(it, 1)
            // Seat 1 is rendered with referredSeat2SurfaceView here, while the else branch below
            // checks referredSeatSurfaceView; the two seats' surfaces are not interchangeable, so
            // keep the pairing as written when editing either branch.
            multiInteractTopFragment?.showSeat(1, referredSeat2SurfaceView, it)

            // A null bean means seat 1 was vacated; every seat-1 view is reset to its empty state,
            // and each role then requests or quits presenting on its own.
            if (it == null) {
                showIntrductionText(true)
                multiInteractTopFragment?.resetSeat1FollowBean(1)
                multiInteractTopFragment?.cancelSeat1Anonymous(1)
                multiInteractTopFragment?.updateSeat1Photos(null, mViewModel.referredSeatPhotos, 1)
                if (mViewModel.amIRoomReferred()) {
                    // 被邀请主播
                    context?.let { mViewModel.requestPresent(it) }
                } else if (mViewModel.amIRoomAnchor()) {
                    // 房主
                    if (mViewModel.referredAgoraUid == 0) {
                        showReferredVideo(false, 0)
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
                    }
                } else if (!mViewModel.amISeat2()) {
                    // 普通用户
                    context?.let { mViewModel.quitPresent(it) }
                }
                // This runs after the role branches for every viewer, so when seat 1 empties the
                // video is hidden and the default photo shown even when the anchor branch skipped
                // it because referredAgoraUid was non-zero.
                showReferredVideo(false, 0)
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
            } else {
                //有麦上用户
                mViewModel.referredSeatPhotos = it.data.photosOfSeat

                if (referredSeatSurfaceView != null) {
                    showReferredVideo(true, it.agoraUid)
                } else {
                    // With no live video surface, seat 1 falls back to the album: no photos shows
                    // the default photo, anonymousOfSeat 0 shows the album and 1 shows the
                    // anonymous cover. Any other value leaves the previous view in place.
                    if (mViewModel.referredSeatPhotos == null || mViewModel.referredSeatPhotos!!.isEmpty()) {
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
                    } else {
                        if (it.data.anonymousOfSeat == 0) {
                            multiInteractTopFragment?.cancelSeat1Anonymous(1)
                            multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, 1)
                        } else if (it.data.anonymousOfSeat == 1) {
                            multiInteractTopFragment?.showSeat1Anonymous(1)
                        }
                    }
                }
                if (mViewModel.amIRoomReferred()) {
                    // 被邀请主播
                    context?.let { mViewModel.requestPresent(it) }
                } else if (mViewModel.amIRoomAnchor()) {
                    // 房主
                    if (mViewModel.referredAgoraUid == 0) {
                        showReferredVideo(false, 0)
                    }
                } else if (!mViewModel.amISeat2()) {
                    // 普通用户
                    context?.let { mViewModel.quitPresent(it) }
                }

            }
            updateSeatFragment(it)
            // When the bean is null, the safe call yields null and toString() passes the text
            // "null" as the user id, not a null reference.
            multiInteractTopFragment?.updateSeat1PhotoUserId(it?.data?.userId.toString(), 1)
            if (it != null) {
                mViewModel.getSeatSendGiftUserAvatarList(it.data.userId.toString())

                // Apply and camera settings are reapplied only when a seat is occupied and room
                // settings have already loaded; otherwise they wait for refreshSetting or
                // refreshApplyLiveData.
                mViewModel.roomSettingResponse?.let { it1 ->
                    updateApplyView(it1.openSeatApply, it1.openPayApply, it1.liaoMoney.toString())
                    updateCameraSetting(it1)
                }
                // The introduction text stays hidden for the anchor and the invited referred user
                // while someone holds the seat; other viewers keep seeing it.
                if (mViewModel.amIRoomReferred() || mViewModel.amIRoomAnchor()) {
                    showIntrductionText(false)
                } else {
                    showIntrductionText(true)
                }
            }
            setMessageViewWidth()
        }
        mViewModel.onLikeCountLiveData.observe(viewLifecycleOwner) {
            mBinding.topBar.tvLike.text = "${it}本场点赞"
        }

        mViewModel.applauseCountLiveData.observe(viewLifecycleOwner) {
            if (mViewModel.amIRoomAnchor()) {
                mBinding.topBar.tvSheng.text = "${it}本场声浪"
            }
            // The clap/sheng switch runs only once per fragment: the flag is replaced with a true
            // instance on the first anchor update, so later applause counts only refresh the text.
            if (!isStarShow.get() && mViewModel.amIRoomAnchor()) {
                isStarShow = AtomicBoolean(true)
                changeShowClapSheng()
            }
        }
        mViewModel.refreshSetting.observe(viewLifecycleOwner) {
            updateApplyView(it.openSeatApply, it.openPayApply, it.liaoMoney.toString())
        }
        mViewModel.refreshApplyLiveData.observe(viewLifecycleOwner) {
            mViewModel.roomSettingLivedata.value?.let { response ->
                updateApplyView(response.openSeatApply, response.openPayApply, response.liaoMoney.toString())
            }
        }
        mViewModel.roomInfoLiveData.observe(viewLifecycleOwner) {
            setTopRightInfo(it)
        }
        // The live-room connection is left whatever the emitted value is; the chatroom quit and
        // the end screen follow only when the value is true.
        mViewModel.liveEndLiveData.observe(viewLifecycleOwner) {
            mBinding.viewFloatingInput.hide()
            hideGiftDialog()
            context?.let { it ->
                com.valrotec.android.tl.common.log.log("LiveRoomManager", "开始调用退出 multi  liveEndLiveData")
                LiveRoomManager.instance.quitRoom(
                    it, mViewModel.channelName, mViewModel.preview
                )
            }
            if (it) {
                context?.let {
                    com.valrotec.android.tl.common.log.log("testQuitRoom", "liveEndLiveData")
                    JoinChatroomHelper.quitTLChatroom(mViewModel.channelName, object : JoinChatroomHelper.JoinChatroomEvent {
                        override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                            // The posted runnable has an empty body, so the one-second delay after
                            // quitting the chatroom has no effect here.
                            App.mainHandler.postDelayed(object : Runnable {
                                override fun run() {
                                }
                            }, 1000)
                        }
                    })
                }
                showLiveEnd()
            }
        }
        mViewModel.onRoomResponseLiveData.observe(viewLifecycleOwner) {
            // A null room response is ignored so the top bar keeps the last known room state.
            if (it == null) {
                return@observe
            }
            mViewModel.listResponseBean?.hotNumCurrent = it.hotNumCurrent
            mViewModel.listResponseBean?.hotNumCurrentText = it.hotNumCurrentText
            setRoomAnchorInfo(it.avatarImgOfRoom, it.userId, it.nicknameOfRoom)
            mBinding.topBar.tvLike.text = "${it.handClapNumCurrentText}本场点赞"
            ViewHelper.setVisible(mBinding.topBar.tvFollow, !mViewModel.amIRoomAnchor())
            mBinding.topBar.tvIncome.visibility = if (mViewModel.amIRoomAnchor()) View.VISIBLE else View.GONE
            if (!mViewModel.amIRoomAnchor()) {
                // Any followStatus other than 0 counts as following: the round follow view is
                // shown and the follow button hidden, and 0 does the reverse.
                var isF = true
                isF = it.followStatus != 0
                ViewHelper.setVisible(mBinding.topBar.roundFollowView, isF)
                ViewHelper.setVisible(mBinding.topBar.tvFollow, !isF)
                if (!isF) {
                    mBinding.topBar.tvFollow.text = "关注"
                } else {
                    mBinding.topBar.roundFollowView.show()
                }
            }
            mViewModel.getRoomRightTopInfo()
            updateSeatFragment(it.userIdOfSeat)
            setQuitRoomIcon()
            // An empty or null cover falls back to the room owner's avatar as the anchor portrait.
            val cover = if (TextUtils.isEmpty(it.cover)) it.avatarImgOfRoom else it.cover
            multiInteractTopFragment?.updateAnchorPortrait(cover, it.userId)
            multiInteractTopFragment?.updateSeat1UserId(it.userId, 1)
            // The message fragment gets the anchor role and gift callback before the default
            // chatroom message is inserted, so that message is built with the role already set.
            messageFragment.amIAnchor(mViewModel.amIRoomAnchor())
            messageFragment.setGiftCallback(this)
            messageFragment.insertDefaultChatroomMessage(it.channelName, it)
            bottomFragment?.setBottomViewVisible()
            setIntroduceText(it.des)
            showIntrductionText(true)
            multiInteractTopFragment?.updateSeat1PhotoUserId(it.userIdOfSeat, 1)
        }
        mViewModel.referredVideoLiveData.observe(viewLifecycleOwner) {
            // Video events are routed by Agora uid: a match on referredAgoraUid goes to seat 1, a
            // match on referredAgoraUid2 to seat 2, and any other uid is dropped. A muted stream
            // hides the video.
            if (it.uId == mViewModel.referredAgoraUid) {
                showReferredVideo(!it.mute, it.uId)
            } else if (it.uId == mViewModel.referredAgoraUid2) {
                showReferred2Video(!it.mute, it.uId)
            }
        }
        mViewModel.anchorVideoLiveData.observe(viewLifecycleOwner) {
            showAnchorVideo(!it.mute, it.uId)
        }
    }

}
