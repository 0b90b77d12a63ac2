package com.valrotec.module.multiinteract.fragment.detail

import android.text.TextUtils
import android.view.SurfaceView
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM

class MultiInteractDetailFragment :
    BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var referredSeat2SurfaceView: SurfaceView? = null
    private var referredSeatSurfaceView: SurfaceView? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null

    private fun onApplyCountChanged(integer: Int?) {
        if (mViewModel.amIRoomAnchor()) {
            bottomFragment?.updateApplyCount(integer)
        }
    }

    private fun onMultiApplyInfoChanged(info: MultiApplyInfo?) {
        if (mViewModel.amIRoomAnchor()) {
            bottomFragment?.updateApplyCount(info?.applyCount)
            setTopApplyLink(info)
        }
    }

    private fun onApplyKvChanged(bean: ApplyKVBean?) {
        if (mViewModel.amIRoomAnchor()) {
            // The blink view is updated only when both the latest and the current avatar are
            // non-empty.
            if (bean != null && !TextUtils.isEmpty(bean.latestAvatar) && bean.currentAvatar.isNotEmpty()) {
                log("onStart", bean.latestAvatar)
                mBinding.applyBlinkView.setApplyKVBean(bean)
            }
        }
    }

    private fun onRemoteVideoMicChanged(bean: ReferrerRemoteVideoBean) {
        multiInteractTopFragment?.updateAnchorMicState(!bean.mute)
    }

    private fun onRemoteVideoSeatChanged(bean: ReferrerRemoteVideoBean) {
        // The first check targets seat 1 and the second seat 2; each is skipped for the local user
        // in that seat, so a user's own mic state is not driven by the remote-video event.
        if (bean.uId == mViewModel.referredAgoraUid && !mViewModel.amIRoomReferred()) {
            multiInteractTopFragment?.updateSeat1FollowMicStatus(!bean.mute, 1)
            multiInteractTopFragment?.updateSeat1Mic(!bean.mute, 1)
        }
        if (bean.uId == mViewModel.referredAgoraUid2 && !mViewModel.amISeat2()) {
            // The same seat-1 update methods are reused for seat 2, with the seat index 2 passed
            // as the last argument.
            multiInteractTopFragment?.updateSeat1FollowMicStatus(!bean.mute, 2)
            multiInteractTopFragment?.updateSeat1Mic(!bean.mute, 2)
        }
    }

    private fun onSeat1StateChanged(bean: SeatStateBean) {
        multiInteractTopFragment?.updateAnchorBean(bean)
    }

    private fun onSeatStateChanged(bean: SeatStateBean) {
        val isInBackground = mViewModel.isAnchorInBackground()
        // While the anchor is in the background, seat updates are not pushed to the top fragment.
        if (!isInBackground) {
            multiInteractTopFragment?.updateAnchorBean(bean)
        }
        if (mViewModel.amIRoomAnchor() && !bean.online) {
            log("onUserStateChange", "${bean.uIdChanged} is ${bean.online}")
        }
    }

    private fun onAnchorAlbumLoaded(wrapper: ReferrerAnchorAlbumWrapper) {
        // The cast assumes wrapper.beans is an ArrayList at runtime; any other list type throws
        // ClassCastException here.
        val beans = wrapper.beans as ArrayList<ReferrerAnchorAlbumBean>
        val userId: String = wrapper.userId
        log("test", "anchorUserId:${mViewModel.anchorUserId}, id:$userId")
        log("test", beans.toString())
        // The album is applied only while no one is on the referred seat and the album belongs to
        // the room's anchor user; albums for other users are ignored.
        if (mViewModel.seatReferred == null && mViewModel.anchorUserId == userId) {
            val urls = ArrayList<String>()
            for (bean in beans) {
                // Each photo path gets the "resize_w850px_jpg" style suffix, so seat 1 shows
                // resized images rather than the original files.
                urls.add(ImageStyle.appendStyle(bean.originalImgPath, "resize_w850px_jpg"))
            }
            mViewModel.referredSeatPhotos = urls
            if (mViewModel.referredSeatPhotos != null && !mViewModel.referredSeatPhotos!!.isEmpty()) {
                multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, 1)
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
            }
        }
    }

    /**
     * A null bean means seat 2 is empty; the empty branch resets follow and anonymous state and
     * falls back to the introduction text.
     */
    private fun onSeat2StateChanged(bean: SeatBean?) {
        if (mViewModel.amIRoomAnchor()) {
            referrerApplyUserDialog?.interactCount = mViewModel.interactCount
            referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
            referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
        }
        multiInteractTopFragment?.setSeat1Bean(bean, 2)
        multiInteractTopFragment?.showSeat(2, referredSeatSurfaceView, bean)
        if (bean == null) {
            showIntrductionText(true)
            multiInteractTopFragment?.resetSeat1FollowBean(2)
            multiInteractTopFragment?.cancelSeat1Anonymous(2)
            if (mViewModel.amISeat2()) {
                // The seat-2 user is asked to present again on both the empty and the filled path;
                // this is skipped when the fragment has no context.
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                // A referredAgoraUid2 of 0 means no remote video stream is bound to seat 2, so the
                // anchor hides it and shows the default photo.
                if (mViewModel.referredAgoraUid2 == 0) {
                    showReferred2Video(false, 0)
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                }
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                if (!mViewModel.amIRoomReferred()) {
                    // Viewers who are neither anchor nor referred leave presenting when seat 2
                    // changes.
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        } else {
            val photosOfSeat = bean.data.photosOfSeat
            mViewModel.referredSeat2Photos = photosOfSeat
            // A live surface view takes precedence; the album or anonymous placeholder is shown
            // only when there is no video surface for seat 2.
            if (referredSeat2SurfaceView != null) {
                showReferred2Video(true, bean.agoraUid)
            } else if (mViewModel.referredSeat2Photos != null && !mViewModel.referredSeat2Photos!!.isEmpty()) {
                // 0: show the seat's album, 1: show the anonymous placeholder
                if (bean.data.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(2)
                    multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeat2Photos!!, 2)
                } else if (bean.data.anonymousOfSeat == 1) {
                    multiInteractTopFragment?.showSeat1Anonymous(2)
                }
            } else {
                // With no surface and no photos, seat 2 shows the default photo whatever its
                // anonymity flag.
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
            }
            if (mViewModel.amISeat2()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.referredAgoraUid2 == 0) {
                    showReferred2Video(false, 0)
                }
            } else {
                if (!mViewModel.amIRoomReferred()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        }
        updateSeat2Fragment(bean)
        // When bean is null, the safe call yields null and toString() passes the string "null" as
        // the seat-2 user id.
        multiInteractTopFragment?.updateSeat1PhotoUserId(bean?.data?.userId.toString(), 2)
        if (bean != null) {
            mViewModel.getSeatSendGiftUserAvatarList(bean.data.userId.toString())
            val settingResponse = mViewModel.roomSettingResponse
            // The apply view and camera settings are refreshed only after the room settings have
            // loaded; until then this step is skipped.
            if (settingResponse != null) {
                updateApplyView(settingResponse.openSeatApply, settingResponse.openPayApply, settingResponse.liaoMoney.toString())
                updateSeat2CameraSetting(settingResponse)
            }
        }
    }

}
