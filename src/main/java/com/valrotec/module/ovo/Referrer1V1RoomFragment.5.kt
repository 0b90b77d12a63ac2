package com.valrotec.module.ovo

import android.text.TextUtils
import android.view.SurfaceView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus

class Referrer1V1RoomFragment :
    BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {

    private var isStarShow = AtomicBoolean(false)
    private var mReferrerGiftDialog: ReferrerGiftDialog? = null


    /// 底部 >>>>>>>
    private var bottomFragment: ReferrerAnchorBottomFragment? = null


    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null


    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null

    private var referredSeatSurfaceView: SurfaceView? = null

    private var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null


    private fun initObserver() {

        mViewModel.applyInfoData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.updateApplyCount(it?.applyCount)
                setTopApplyLink(it)
            }
        }


        mViewModel.onUserApply.observe(this) {
            if (mViewModel.amIRoomAnchor() && it != null) {
                if (!TextUtils.isEmpty(it.latestAvatar)
                    && !it.currentAvatar.isEmpty()
                ) {
                    mBinding.applyBlinkView.setApplyKVBean(it)
                }
            }
        }

        mViewModel.onMicRemoteVideoStats.observe(this) {
            referrer1v1RoomTopFragment?.updateAnchorMicState(!it.mute)
        }

        mViewModel.remoteAudioAnimationLiveData.observe(this) {
            if (it.uId == mViewModel.referredAgoraUid) {
                if (!mViewModel.amIRoomReferred())
                    referrer1v1RoomTopFragment?.updateSeat1FollowMicStatus(!it.mute, 1)
            }
        }

        mViewModel.roomMemberLiveData.observe(this) {
            referrer1v1RoomTopFragment?.updateAnchorBean(it)
        }

        mViewModel.roomMemberRefreshLiveData.observe(this) {
            if (!mViewModel.isAnchorInBackground)
                referrer1v1RoomTopFragment?.updateAnchorBean(it)

            if (mViewModel.amIRoomAnchor()) {
                if (!it.online) {
                    log("onUserStateChange", "${it.uIdChanged} is ${it.online}")
                }
            }
        }

        mViewModel.anchorPhotosLiveData.observe(this) {
            // The cast assumes the observed bean list is an ArrayList; any other List type throws
            // ClassCastException here.
            val beans = it.beans as ArrayList<ReferrerAnchorAlbumBean>
            val userId = it.userId
            log("test", "anchorUserId:${mViewModel.anchorUserId}, id:$userId")
            log("test", "$beans")
            // Photos from this lookup are applied only while seat 1 is empty and the response
            // belongs to the current anchor, so a late reply for another user or an occupied seat
            // is ignored.
            if (mViewModel.seatReferred == null && mViewModel.anchorUserId == userId) {
                val list = ArrayList<String>()
                for (item in beans) {
                    // Each album image is requested through ImageStyle.appendStyle with the
                    // "resize_w850px_jpg" style rather than at its original size.
                    list.add(ImageStyle.appendStyle(item.originalImgPath, "resize_w850px_jpg"))
                }
                mViewModel.referredSeatPhotos = list
                if (mViewModel.referredSeatPhotos != null && mViewModel.referredSeatPhotos!!.isNotEmpty()) {
                    referrer1v1RoomTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, 1)
                } else {
                    referrer1v1RoomTopFragment?.showSeat1DefaultPhoto(true, 1)
                }
            }
        }

        mViewModel.seat1LiveData.observe(this) {

            if (mViewModel.amIRoomAnchor()) {
                referrerApplyUserDialog?.interactCount = mViewModel.interactCount
                referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
                referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
            }


            referrer1v1RoomTopFragment?.setSeat1Bean(it, 1)


            // A null seat bean means seat 1 is empty: the seat is reset to the anchor's own photos
            // and video is hidden; a non-null bean fills the seat from its own data.
            when (it) {
                null -> {

                    showIntrductionText(true)

                    // With the seat empty, the anchor's card images are fetched so the
                    // anchorPhotosLiveData observer above can show them in seat 1.
                    mViewModel.getAnchorUserCardOfImg()

                    referrer1v1RoomTopFragment?.resetSeat1FollowBean(1)
                    referrer1v1RoomTopFragment?.cancelSeat1Anonymous(1)
                    referrer1v1RoomTopFragment?.updateSeat1Photos(
                        null,
                        mViewModel.referredSeatPhotos,
                        1
                    )


                    // Role order matters: the referred user requests to present, the anchor keeps
                    // presenting, and anyone else who is not on seat 2 stops presenting.
                    if (mViewModel.amIRoomReferred()) {
                        context?.let { it1 -> mViewModel.requestPresent(it1) }
                    } else if (mViewModel.amIRoomAnchor()) {
                        // A referredAgoraUid of 0 is treated as no remote user bound to seat 1, so
                        // the seat falls back to the default photo.
                        if (mViewModel.referredAgoraUid == 0) {
                            showReferredVideo(false, 0)
                            referrer1v1RoomTopFragment?.showSeat1DefaultPhoto(true, 1)
                        }
                    } else if (!mViewModel.amISeat2()) {
                        context?.let { it1 -> mViewModel.quitPresent(it1) }
                    }

                    // Runs for every role after the branch above, so an empty seat always ends
                    // with video off and the default photo shown.
                    showReferredVideo(false, 0)
                    referrer1v1RoomTopFragment?.showSeat1DefaultPhoto(true, 1)
                }

                else -> {
                    // The seat's photo list replaces whatever was stored earlier, including any
                    // anchor album set while the seat was empty.
                    mViewModel.referredSeatPhotos = it.data.photosOfSeat

                    // Live video takes precedence over photos; the album or anonymous view is used
                    // only when no surface view exists for the seat.
                    if (referredSeatSurfaceView != null) {
                        showReferredVideo(true, it.agoraUid)
                    } else {
                        if (mViewModel.referredSeatPhotos != null && mViewModel.referredSeatPhotos!!.isNotEmpty()) {
                            // anonymousOfSeat 0 shows the album, 1 shows the anonymous cover; any
                            // other value leaves the current view unchanged.
                            if (it.data.anonymousOfSeat == 0) {
                                referrer1v1RoomTopFragment?.cancelSeat1Anonymous(1)
                                referrer1v1RoomTopFragment?.showSeat1Album(
                                    mViewModel.referredSeatPhotos!!,
                                    1
                                )
                            } else if (it.data.anonymousOfSeat == 1) {
                                referrer1v1RoomTopFragment?.showSeat1Anonymous(1)
                            }
                        } else {
                            referrer1v1RoomTopFragment?.showSeat1DefaultPhoto(true, 1)
                        }
                    }

                    if (mViewModel.amIRoomReferred()) {
                        context?.let { it1 -> mViewModel.requestPresent(it1) }
                    } else if (mViewModel.amIRoomAnchor()) {
                        if (mViewModel.referredAgoraUid == 0) {
                            showReferredVideo(false, 0)
                        }
                    } else if (!mViewModel.amISeat2()) {
                        context?.let { it1 -> mViewModel.quitPresent(it1) }
                    }
                }
            }

            updateSeatFragment(it)
            // On an empty seat this passes the string "null", because toString on a null Long
            // produces it.
            referrer1v1RoomTopFragment?.updateSeat1PhotoUserId(it?.data?.userId.toString(), 1)
            // Gift avatars, apply settings and the introduction text are updated only for an
            // occupied seat.
            if (it != null) {
                mViewModel.getSeatSendGiftUserAvatarList(it.data.userId.toString())


                mViewModel.roomSettingResponse?.let { it1 ->
                    updateApplyView(
                        it1.openSeatApply,
                        it1.openPayApply,
                        it1.liaoMoney.toString()
                    )
                    updateCameraSetting(it1)
                }

                // The introduction text is shown to viewers and hidden from the two people in the
                // 1v1.
                if (!mViewModel.amIRoomReferred() && !mViewModel.amIRoomAnchor()) {
                    showIntrductionText(true)
                } else {
                    showIntrductionText(false)
                }
            }

            // Runs on every seat change, including an empty seat, so the message area always
            // matches the current layout.
            setMessageViewWidth()
        }

        mViewModel.starGiftCountLiveData.observe(this) {
            mBinding.topBar.tvLike.text = "${it}本场点赞"
        }

        mViewModel.clapShengLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                mBinding.topBar.tvSheng.text = "${it}本场声浪"
            }

            // The flag is replaced rather than set in place, so changeShowClapSheng runs once for
            // the anchor after the first value arrives.
            if (!isStarShow.get() && mViewModel.amIRoomAnchor()) {
                isStarShow = AtomicBoolean(true)
                changeShowClapSheng()
            }
        }

        mViewModel.settingLiveData.observe(this) {
            if (!mViewModel.preview) {
                // The apply view is refreshed from settings here only while no bottom fragment
                // exists.
                if (bottomFragment == null) {
                    updateApplyView(it.openSeatApply, it.openPayApply, it.liaoMoney.toString())
                }
            }
        }


        mViewModel.isApplySuccess.observe(this) {
            log(" setApplyIsWait:isApply 1v1 :$it")
            mViewModel.roomSettingLivedata.value?.let { roomSettingLivedata ->
                updateApplyView(
                    roomSettingLivedata.openSeatApply,
                    roomSettingLivedata.openPayApply,
                    roomSettingLivedata.liaoMoney.toString()
                )

            }
        }

        mViewModel.roomBaseInfoLiveData.observe(this) {
            setTopRightInfo(it)
        }


        mViewModel.liveEndLiveData.observe(this) {
            if (!mViewModel.preview) {
                mBinding.viewFloatingInput.hide()
                mReferrerGiftDialog?.dismiss()
            }


            // The room is left whenever this fires, whatever the value; only a true value also
            // leaves the chatroom and shows the end screen.
            context?.let { it1 ->
                LiveRoomManager.instance
                    .quitRoom(it1, mViewModel.channelName, mViewModel.preview)
            }

            if (it) {
                context?.let { it1 ->
                    log("testQuitRoom", "liveEndLiveData")
                    JoinChatroomHelper.quitTLChatroom(mViewModel.channelName, object :
                        JoinChatroomHelper.JoinChatroomEvent {
                        override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                            App.mainHandler.postDelayed(object : Runnable {
                                override fun run() {
                                }
                            }, 1000)
                        }
                    })
                }

                // In preview the list is told which channel ended so it can scroll on.
                if (mViewModel.preview) EventBus.getDefault()
                    .post(NotifyListToScrollEvent(mViewModel.channelName))

                showLiveEnd()
            } else {
                // A false value leaves the live view in place and only shows the room info bar
                // again.
                ViewHelper.setVisible(mBinding.rlRoomInfo, true)
            }
        }

    }

}
