package com.valrotec.module.multiinteract.fragment

import android.view.SurfaceView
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
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel

class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    private var referredSeatSurfaceView: SurfaceView? = null
    private var referredSeat2SurfaceView: SurfaceView? = null
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null

    // Observer handlers, registered in initObserver

    private fun onReferredMicChange(bean: ReferrerRemoteVideoBean) {
        // A mute change applies to a seat only when its Agora uid matches that seat's uid and the
        // local user is not sitting there, so the local user's own mic state is never echoed back
        // onto their seat; a uid matching neither seat is ignored.
        if (bean.uId == mViewModel.getReferredAgoraUid() && !mViewModel.amIRoomReferred()) {
            multiInteractTopFragment?.updateSeat1FollowMicStatus(!bean.mute,1)
            multiInteractTopFragment?.updateSeat1Mic(!bean.mute,1)
        }
        if (bean.uId == mViewModel.getReferredAgoraUid2() && !mViewModel.amISeat2()) {
            multiInteractTopFragment?.updateSeat1FollowMicStatus(!bean.mute,2)
            multiInteractTopFragment?.updateSeat1Mic(!bean.mute,2)
        }
    }

    private fun onRoomAnchorBeanChange(bean: SeatStateBean) {
        multiInteractTopFragment?.updateAnchorBean(bean)
    }

    private fun onAnchorStateChange(bean: SeatStateBean) {
        if (!mViewModel.isAnchorInBackground()) {
            multiInteractTopFragment?.updateAnchorBean(bean)
        }
        if (mViewModel.amIRoomAnchor()) {
            if (!bean.online) {
                log("onUserStateChange",bean.uIdChanged.toString() + " is " + bean.online)
            }
        }
    }

    private fun onRoomAnchorAlbumChange(response: ReferrerAnchorAlbumWrapper) {
        // The cast assumes beans is an ArrayList and throws ClassCastException for any other list
        // type.
        val photosOfSeat = response.beans as ArrayList<ReferrerAnchorAlbumBean>
        val id = response.userId
        log("test","anchorUserId:" + mViewModel.anchorUserId + ", id:" + id)
        log("test",photosOfSeat.toString())
        // The album is only applied when seat 1 is empty and the album belongs to the room anchor;
        // any other user's album arriving here is ignored.
        if (mViewModel.seatReferred == null && mViewModel.anchorUserId == id) {
            //主播未上座位，更新主播相册
            val photos = arrayListOf<String>()
            // Each photo is re-requested at 850px width; an empty album leaves photos empty and
            // falls through to the default picture.
            photosOfSeat.map {
                photos.add(ImageStyle.appendStyle(it.originalImgPath, "resize_w850px_jpg"))
            }

            mViewModel.setReferredSeatPhotos(photos)
            val photoList = mViewModel.getReferredSeatPhotos()
            // The photos are read back from the view model rather than using the local list, so
            // the decision follows whatever the setter stored.
            if (photoList == null || photoList.isEmpty()) {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
            } else {
                multiInteractTopFragment?.showSeat1Album(photoList,1)
            }
        }
    }

    /**
     * A null bean means seat 2 is now empty; both branches refresh the anchor's dialogs first so
     * their seat user ids match the view model before the seat views redraw.
     */
    private fun onRoomSeat2Change(bean: SeatBean?) {
        if (mViewModel.amIRoomAnchor()) {
            referrerApplyUserDialog?.interactCount = mViewModel.interactCount
            referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
            referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
        }

        //设置普通麦位的点赞用户bean
        multiInteractTopFragment?.setSeat1Bean(bean,2)

        //麦位2
        multiInteractTopFragment?.showSeat(2,referredSeatSurfaceView,bean)

        //麦位2
        if (bean == null) {
            showIntrductionText(true)
            multiInteractTopFragment?.resetSeat1FollowBean(2)
            multiInteractTopFragment?.cancelSeat1Anonymous(2)
            // The local user's presentation is requested while they hold seat 2; a viewer on
            // neither seat quits it, while the seat 1 holder keeps theirs.
            if (mViewModel.amISeat2()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                // An Agora uid of 0 means no remote video is bound to seat 2, so the anchor clears
                // the video and falls back to the default photo.
                if (mViewModel.getReferredAgoraUid2() == 0) {
                    showReferred2Video(false, 0)
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,2)
                }
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true,2)
                if (!mViewModel.amIRoomReferred()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        } else {
            //麦位2
            //更新图片相册
            val photos = bean.data.photosOfSeat
            mViewModel.setReferredSeat2Photos(photos)

            // A non-null surface view is treated as the seat holder having video on; otherwise the
            // album, default photo or anonymous layout is shown.
            if (referredSeat2SurfaceView != null) {
                showReferred2Video(true, bean.agoraUid)
            } else {
                //执行到此行，说明此用户未开启视频
                val photosOfSeat = mViewModel.getReferredSeat2Photos()
                if (photosOfSeat == null || photosOfSeat.isEmpty()) {
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,2)
                } else {
                    // anonymousOfSeat 0 shows the album, 1 shows the anonymous layout; any other
                    // value leaves the seat view unchanged.
                    if (bean.data.anonymousOfSeat == 0) {
                        multiInteractTopFragment?.cancelSeat1Anonymous(2)
                        multiInteractTopFragment?.showSeat1Album(photosOfSeat,2)
                    } else if (bean.data.anonymousOfSeat == 1) {
                        //显示匿名布局
                        multiInteractTopFragment?.showSeat1Anonymous(2)
                    }
                }
            }

            if (mViewModel.amISeat2()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.getReferredAgoraUid2() == 0) {
                    showReferred2Video(false, 0)
                }
            } else {
                if (!mViewModel.amIRoomReferred()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        }
        updateSeat2Fragment(bean)

        // For an empty seat this passes the string "null", since toString on a null Int? yields
        // "null".
        multiInteractTopFragment?.updateSeat1PhotoUserId(bean?.data?.userId.toString(),2)

        if (bean != null) {
            // 更新视频直播气泡
            mViewModel.getSeatSendGiftUserAvatarList(bean.data.userId.toString())
            val response = mViewModel.roomSettingResponse
            if (response != null) {
                updateApplyView(response.openSeatApply,response.openPayApply,response.liaoMoney.toString())
                updateSeat2CameraSetting(response)
            }
        }
    }

    /**
     * Mirrors onRoomSeat2Change for seat 1, where being on seat 1 is tested with amIRoomReferred
     * instead of amISeat2.
     */
    private fun onRoomSeat1Change(bean: SeatBean?) {
        if (mViewModel.amIRoomAnchor()) {
            referrerApplyUserDialog?.interactCount = mViewModel.interactCount
            referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
            referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
        }

        //设置普通麦位的点赞用户bean
        multiInteractTopFragment?.setSeat1Bean(bean,1)

        // Seat 1 is given referredSeat2SurfaceView while seat 2 is given referredSeatSurfaceView,
        // so each seat's view in the top fragment comes from the other seat's field; swapping
        // either argument changes which video a seat shows.
        multiInteractTopFragment?.showSeat(1,referredSeat2SurfaceView,bean)

        //麦位1
        if (bean == null) {
            showIntrductionText(true)
            multiInteractTopFragment?.resetSeat1FollowBean(1)
            multiInteractTopFragment?.cancelSeat1Anonymous(1)
            // The seat 1 photos are refreshed from the view model before the branch so an empty
            // seat keeps the anchor's album if one was stored.
            multiInteractTopFragment?.updateSeat1Photos(null,mViewModel.getReferredSeatPhotos(),1)
            if (mViewModel.amIRoomReferred()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.getReferredAgoraUid() == 0) {
                    showReferredVideo(false, 0)
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
                }
            } else {
                if (!mViewModel.amISeat2()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }

            // Whatever the role branch did, an empty seat 1 always ends with its video hidden and
            // the default photo shown.
            showReferredVideo(false, 0)
            multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
        } else {
            //麦位1
            //更新图片相册
            val photos = bean.data.photosOfSeat
            mViewModel.setReferredSeatPhotos(photos)

            if (referredSeatSurfaceView != null) {
                showReferredVideo(true, bean.agoraUid)
            } else {
                //执行到此行，说明此用户未开启视频
                val photosOfSeat = mViewModel.getReferredSeatPhotos()
                if (photosOfSeat == null || photosOfSeat.isEmpty()) {
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
                } else {
                    if (bean.data.anonymousOfSeat == 0) {
                        multiInteractTopFragment?.cancelSeat1Anonymous(1)
                        multiInteractTopFragment?.showSeat1Album(photosOfSeat,1)
                    } else if (bean.data.anonymousOfSeat == 1) {
                        //显示匿名布局
                        multiInteractTopFragment?.showSeat1Anonymous(1)
                    }
                }
            }

            if (mViewModel.amIRoomReferred()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.getReferredAgoraUid() == 0) {
                    showReferredVideo(false, 0)
                }
            } else {
                if (!mViewModel.amISeat2()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        }

        updateSeatFragment(bean)

        multiInteractTopFragment?.updateSeat1PhotoUserId(bean?.data?.userId.toString(),1)


        if (bean != null) {
            // 更新视频直播气泡
            mViewModel.getSeatSendGiftUserAvatarList(bean.data.userId.toString())
            val response = mViewModel.roomSettingResponse
            if (response != null) {

                updateApplyView(response.openSeatApply,response.openPayApply,response.liaoMoney.toString())
                updateCameraSetting(response)
            }


            // The introduction text shows only for viewers who are neither seated on seat 1 nor
            // the anchor.
            if (!mViewModel.amIRoomReferred() && !mViewModel.amIRoomAnchor()) {
                showIntrductionText(true)
            } else {
                showIntrductionText(false)
            }
        }
        // Runs after every seat 1 change, empty or not, so the message area width follows the new
        // seat layout.
        setMessageViewWidth()
    }

    private fun onLikeNumberTextChange(s: String) {
        // The count string is shown unchanged with the fixed label appended.
        mBinding.topBar.tvLike.text = s + "本场点赞"
    }

}
