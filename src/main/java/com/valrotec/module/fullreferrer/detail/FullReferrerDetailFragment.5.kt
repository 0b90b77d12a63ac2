package com.valrotec.module.fullreferrer.detail

import android.text.TextUtils
import android.view.TextureView
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.multiinteract.fragment.InteractTopFragment

class FullReferrerDetailFragment :
    BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {
    private var anchorMicOn = false

    private var referredSeatTextureView: TextureView? = null

    private var referredSeat2TextureView: TextureView? = null

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var bottomFragment: FullReferrerAnchorBottomFragment? = null

    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null

    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null

    /**
     * Seat number defaults to 1. When the bean is null or its agoraUid matches none of the three
     * referred uids, the call at the end still reports the online status for seat 1, with that
     * bean.
     */
    private fun onSeatStateChanged(
        fragment: FullReferrerDetailFragment,
        bean: SeatStateBean?
    ) {
        /**
         * 确定目标
         * 根据每个麦位在线，对应操作;
         * 未匹配到任何麦位时按 1 号麦位上报在线状态
         */
        var seatNo = 1
        if (bean != null  && bean.seatBean != null &&
            bean.seatBean?.agoraUid == mViewModel.referredAgoraUid
            ) {
            // Going offline only switches the follow/mic badge off. Coming online leaves it
            // unchanged, because the remote video event sets it.
            if (!bean.online) {
                fragment.multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 1)
            }
            seatNo = 1

            val isAnonymous = bean.seatBean.data.anonymousOfSeat
            // Seat 1 checks for 0 directly, while seats 2 and 3 check for != 0 with the branches
            // swapped. All three behave the same: 0 means not anonymous, and any other value shows
            // the anonymous cover.
            if (isAnonymous == 0) {
                fragment.multiInteractTopFragment?.cancelSeat1Anonymous(seatNo)
            } else {
                fragment.multiInteractTopFragment?.showSeat1Anonymous(seatNo)
            }
            fragment.multiInteractTopFragment?.updateSeat1Photos(bean.online, seatNo)
        } else if (bean != null  && bean.seatBean != null &&
            bean.seatBean?.agoraUid == mViewModel.referredAgoraUid2
        ) {
            seatNo = 2
            if (!bean.online) {
                fragment.multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 2)
            }

            val isAnonymous = bean.seatBean.data.anonymousOfSeat != 0
            if (!isAnonymous) {
                fragment.multiInteractTopFragment?.cancelSeat1Anonymous(seatNo)
            } else {
                fragment.multiInteractTopFragment?.showSeat1Anonymous(seatNo)
            }
            fragment.multiInteractTopFragment?.updateSeat1Photos(bean.online, seatNo)

        } else if (bean != null  && bean.seatBean != null &&
            bean.seatBean?.agoraUid == mViewModel.referredAgoraUid3
        ) {
            seatNo = 3
            if (!bean.online) {
                fragment.multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 3)
            }

            val isAnonymous = bean.seatBean.data.anonymousOfSeat != 0
            if (!isAnonymous) {
                fragment.multiInteractTopFragment?.cancelSeat1Anonymous(seatNo)
            } else {
                fragment.multiInteractTopFragment?.showSeat1Anonymous(seatNo)
            }

            fragment.multiInteractTopFragment?.updateSeat1Photos(bean.online, seatNo)

        }

        // This runs for every bean, even when no seat matched or the bean is null.
        fragment.multiInteractTopFragment?.updateSeatOnlineStatus(seatNo, bean)
    }

    private fun onApplyCountChanged(fragment: FullReferrerDetailFragment, count: Int?) {
        if (fragment.mViewModel.amIRoomAnchor()) {
            fragment.bottomFragment?.updateApplyCount(count)
        }
    }

    private fun onMultiApplyInfoChanged(fragment: FullReferrerDetailFragment, info: MultiApplyInfo?) {
        if (fragment.mViewModel.amIRoomAnchor()) {
            fragment.bottomFragment?.updateApplyCount(info?.applyCount)

            setTopApplyLink(info)
        }
    }

    private fun onApplyKvChanged(fragment: FullReferrerDetailFragment, bean: ApplyKVBean?) {
        if (fragment.mViewModel.amIRoomAnchor()) {
            // The blink view is only updated when both the latest and the current avatar are
            // non-empty. Otherwise it keeps its previous state.
            if (bean != null && !TextUtils.isEmpty(bean.latestAvatar) &&
                bean.currentAvatar.isNotEmpty()) {
                log("onStart", bean.latestAvatar)
                (fragment.mBinding as FragmentFullReferrerDetailBinding).applyBlinkView.setApplyKVBean(bean)
            }
        }
    }


    private fun onAnchorMicChanged(fragment: FullReferrerDetailFragment, bean: ReferrerRemoteVideoBean) {

        // The mute flag is inverted into a mic-on flag: mute = true gives anchorMicOn = false.
        fragment.anchorMicOn = !bean.mute

        updateAnchorMicState(0)
    }

    private fun onReferredRemoteVideoChanged(fragment: FullReferrerDetailFragment,
                                             bean: ReferrerRemoteVideoBean) {
        // The three checks are independent ifs, not else-ifs. A uid matching several seat uids
        // updates each of those seats. The local user's own seat is skipped, so its mic icon is
        // not driven by this remote event.
        if (bean.uId == mViewModel.referredAgoraUid &&
            !mViewModel.amIRoomReferred()) {
            multiInteractTopFragment?.apply {
                updateSeat1FollowMicStatus(!bean.mute, 1)
                updateSeat1Mic(!bean.mute, 1)
            }

        }

        if (bean.uId == mViewModel.referredAgoraUid2 &&
            !mViewModel.amISeat2()
        ) {
            multiInteractTopFragment?.apply {
                updateSeat1FollowMicStatus(!bean.mute, 2)
                updateSeat1Mic(!bean.mute, 2)
            }

        }

        if (bean.uId == mViewModel.referredAgoraUid3 &&
            !mViewModel.amISeat3()
        ) {
            multiInteractTopFragment?.apply {
                updateSeat1FollowMicStatus(!bean.mute, 3)
                updateSeat1Mic(!bean.mute, 3)
            }

        }
    }

    private fun onUserStateChanged(fragment: FullReferrerDetailFragment, bean: SeatStateBean) {
        val isAnchorBackground = mViewModel.isAnchorInBackground()
        if (mViewModel.amIRoomAnchor()) {
            if (!bean.online) {
                log("onUserStateChange", "${bean.uIdChanged} is ${bean.online}")
            }
        }
    }

    private fun onAnchorAlbumChanged(fragment: FullReferrerDetailFragment, wrapper: ReferrerAnchorAlbumWrapper) {

        // This cast requires the wrapper to hold an ArrayList. Any other list type throws
        // ClassCastException.
        val beans = wrapper.beans as ArrayList<ReferrerAnchorAlbumBean>

        val curAnchorId = wrapper.userId

        log("test", "anchorUserId:${fragment.mViewModel.anchorUserId}, id:$curAnchorId")
        log("test", "$beans")
        // The album is applied only while there is no referred seat bean and the album belongs to
        // the current anchor. This keeps a stale or foreign album from replacing seat 1.
        if (fragment.mViewModel.seatReferred == null && fragment.mViewModel.anchorUserId == curAnchorId) {
            val urls = ArrayList<String>()
            // Each original path gets the "resize_w850px_jpg" style appended through ImageStyle,
            // so an empty album list yields an empty url list and the default photo.
            beans.forEach { item ->
                urls.add(ImageStyle.appendStyle(item.originalImgPath, "resize_w850px_jpg"))
            }

            mViewModel.referredSeatPhotos = urls
            if (mViewModel.referredSeatPhotos?.isNotEmpty() == true) {
                multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, seatNo = 1)
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
            }
        }
    }

    /**
     * This handler always drives seat 2 (seatNo = 2), whatever the bean says. A null bean means
     * seat 2 was vacated.
     */
    private fun onSeatBeanChanged(fragment: FullReferrerDetailFragment, bean: SeatBean?) {
        if (fragment.mViewModel.amIRoomAnchor()) {
            // Only the anchor keeps the apply and online-user dialogs in sync with the current
            // seat occupants.
            fragment.referrerApplyUserDialog?.interactCount = fragment.mViewModel.interactCount
            fragment.referrerOnlineUserDialog?.userIdOfSeat = fragment.mViewModel.userIdOfSeat
            fragment.referrerOnlineUserDialog?.userIdOf2Seat = fragment.mViewModel.userIdOfSeat2
            fragment.referrerOnlineUserDialog?.userIdOf3Seat = fragment.mViewModel.userIdOfSeat3
        }

        multiInteractTopFragment?.setSeat1Bean(bean, 2)
        fragment.multiInteractTopFragment?.showSeatTextureView(2,
            referredSeatTextureView,
            bean)

        if (bean == null) {
            showIntrductionText(true)
            multiInteractTopFragment?.resetSeat1FollowBean(seatNo = 2)
            multiInteractTopFragment?.cancelSeat1Anonymous(seatNo = 2)
            // The seat 2 user keeps presenting even when the bean is null. Listeners who are on no
            // seat quit presenting.
            if (fragment.mViewModel.amISeat2()) {
                context?.let { fragment.mViewModel.requestPresent(it) }
            } else {
                if (fragment.mViewModel.amIRoomAnchor()) {
                    // The anchor clears the seat 2 video only when no uid is recorded for seat 2.
                    if (fragment.mViewModel.referredAgoraUid2 == 0) {
                        showReferred2Video(false, uId = 0)

                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                    }
                } else {
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                    // Holders of seat 1 (referred) or seat 3 keep their presenting state. Only
                    // listeners with no seat quit.
                    if (fragment.mViewModel.amIRoomReferred() || fragment.mViewModel.amISeat3()) {
                        // 保持状态
                    } else {
                        context?.let { fragment.mViewModel.quitPresent(it) }
                    }

                }
            }
        } else {
            fragment.mViewModel.referredSeat2Photos = bean.data.photosOfSeat


            // An existing texture view takes priority, so video is shown instead of photos.
            if (fragment.referredSeat2TextureView != null) {
                    showReferred2Video(true, bean.agoraUid)
                } else {
                    if (fragment.mViewModel.referredSeat2Photos != null &&
                        fragment.mViewModel.referredSeat2Photos?.isNotEmpty() == true) {

                        // Only 0 and 1 are handled. Any other anonymousOfSeat value leaves seat
                        // 2's display unchanged.
                        if (bean.data.anonymousOfSeat == 0) { // 非匿名
                            multiInteractTopFragment?.cancelSeat1Anonymous(seatNo = 2)
                            multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeat2Photos!!, 2)
                        } else if (bean.data.anonymousOfSeat == 1) { // 匿名
                            multiInteractTopFragment?.showSeat1Anonymous(seatNo = 2)

                        }
                    } else {
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                    }

                }


            // The present/quit rules are repeated for an occupied seat 2, but here the anchor does
            // not reset to the default photo.
            if (fragment.mViewModel.amISeat2()) {
                context?.let { fragment.mViewModel.requestPresent(it) }
            } else {
                if (fragment.mViewModel.amIRoomAnchor()) {
                    if (fragment.mViewModel.referredAgoraUid2 == 0) {
                        showReferred2Video(false, uId = 0)
                    }
                } else {
                    if (fragment.mViewModel.amIRoomReferred() || fragment.mViewModel.amISeat3()) {
                        // 保持状态
                    } else {
                        context?.let { fragment.mViewModel.quitPresent(it) }
                    }




                }
            }
        }

        fragment.updateSeat2Fragment(bean)

        // With a null bean, userId.toString() produces the string "null" rather than an empty
        // value.
        fragment.multiInteractTopFragment?.updateSeat1PhotoUserId(bean?.data?.userId.toString(), seatNo = 2)

        // Gift avatars and apply settings are refreshed only when seat 2 is occupied. Room
        // settings apply only after roomSettingResponse has loaded.
        if (bean != null) {
            fragment.mViewModel.getSeatSendGiftUserAvatarList(bean.data.userId.toString())

            mViewModel.roomSettingResponse?.let { roomSettings ->
                fragment.updateApplyView(
                    openSeatApply = roomSettings.openSeatApply,
                    openPayApply = roomSettings.openPayApply,
                    liaoMoney = roomSettings.liaoMoney.toString()
                )

                fragment.updateSeat2CameraSetting(roomSettings)
            }
        }
    }

}
