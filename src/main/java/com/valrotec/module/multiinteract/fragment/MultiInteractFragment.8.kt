package com.valrotec.module.multiinteract.fragment

import android.animation.ValueAnimator
import android.os.Handler
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.widget.RelativeLayout
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel

class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent
    , GiftUtils.PlayCallback {

    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    var likeValueAnimator: ValueAnimator? = null

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var isShowLike = false

    private var referredSeatSurfaceView: SurfaceView? = null
    private var referredSeat2SurfaceView: SurfaceView? = null

    private var getBaseInfoHandler: Handler

    val changeValue: Float

    /**
     * Every 4 seconds slides the like and sheng labels in the top bar to swap which one is shown.
     */
    private fun changeShowClapSheng() {
        // Each cycle waits 4000 ms, then runs a 500 ms slide, so the label swap happens about
        // every 4.5 s. The next cycle is only scheduled from the animator's final frame.
        getBaseInfoHandler.postDelayed({
            likeValueAnimator = ValueAnimator.ofFloat(0f, changeValue)
            likeValueAnimator?.duration = 500
            // Both labels move by the same animated offset in opposite roles. While isShowLike is
            // true, tvLike goes from 0 to -changeValue dp and tvSheng goes from changeValue dp to
            // 0. When it is false, the two labels swap those paths.
            likeValueAnimator?.addUpdateListener {
                val floatValue = it.animatedValue as Float

                val likeParams = mBinding.topBar.tvLike.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    likeParams.topMargin = UiUtils.dp2px(-floatValue)
                } else {
                    likeParams.topMargin = UiUtils.dp2px(changeValue - floatValue)
                }
                mBinding.topBar.tvLike.layoutParams = likeParams

                val shengParams = mBinding.topBar.tvSheng.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    shengParams.topMargin = UiUtils.dp2px(changeValue - floatValue)
                } else {
                    shengParams.topMargin = UiUtils.dp2px(-floatValue)
                }
                mBinding.topBar.tvSheng.layoutParams = shengParams

                // This check relies on the final animated value reaching exactly changeValue. The
                // flag flips once per cycle and the next cycle is queued here, so the loop keeps
                // running until the handler's callbacks are removed.
                if (floatValue >= changeValue) {
                    isShowLike = !isShowLike
                    changeShowClapSheng()
                }
            }
            likeValueAnimator?.start()
        }, 4000)
    }

    private fun showLoadingView() {

        mBinding.lavLoading.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {

        mBinding.lavLoading.visibility = View.GONE
    }

    private fun showLiveEnd() {

        // The list response is preferred, with the live room info used as a fallback. Avatar and
        // nickname become "" when neither source is present.
        val data = mViewModel.listResponseBean ?: mViewModel.roomInfoLiveData.value

        // In preview mode nothing happens, so no page is closed or opened.
        if (!mViewModel.preview) {

            if (mViewModel.amIRoomAnchor()) {

                close()
            } else {

                // The activity is finished before the live-end page is opened, so going back does
                // not return to this room.
                requireActivity().finish()
                PageRouterManager.getIns().jumpLiveEnd(
                    mViewModel.preview,
                    data?.avatarImgOfRoom ?: "",
                    data?.nicknameOfRoom ?: "",
                    "",
                    mViewModel.channelName,
                    mViewModel.anchorUserId
                )
            }
        }
    }


    private fun showAnchorLiveEnd(response: ReferrerRoomResponse) {

        // Data is released before the finish page starts and before the activity is finished.
        releaseData()

        val data = mViewModel.listResponseBean ?: mViewModel.roomInfoLiveData.value

        ReferrerAnchorFinishActivity.startActivity(
            context,
            response,
            mViewModel.preview,
            data?.avatarImgOfRoom ?: "",
            data?.nicknameOfRoom ?: "",
            "",
            mViewModel.channelName,
            mViewModel.anchorUserId
        )
        activity?.finish()
    }

    private fun showIntrductionText(isVisible: Boolean) {

        // Follow status is only fetched when the introduction text is being hidden. It is also
        // skipped when the occupant of the referred seat is anonymous (anonymousOfSeat == 1).
        if (!isVisible) {

            var isAnonymous = false

            val bean = mViewModel.seatReferred

            bean?.data?.let {

                isAnonymous = it.anonymousOfSeat == 1
            }

            if (!isAnonymous) {

                mViewModel.followList(mViewModel.userIdOfSeat.toString())
            }
        }
    }

    private fun enableCamera(it: Boolean) {

        // Only the off transition is acted on. Passing true leaves the camera unchanged.
        if (!it) {
            context?.let {
                mViewModel.turnOffCamera(it)
            }
        }
    }

    private fun enableMic(it: Boolean) {

        // Only the off transition is acted on. Passing true leaves the mic unchanged.
        if (!it) {
            context?.let {
                mViewModel.releaseMic(it)
            }
        }
    }

    /**
     * 上主视频窗口(非本地视频)
     */
    private fun showAnchorVideo(show: Boolean, uId: Int) {

        if (show) {

            multiInteractTopFragment?.updateAnchorSeat(
                show,
                context?.let { mViewModel.requestRemoteVideoSurfaceView(it, uId) }, ""
            )
        } else {

            multiInteractTopFragment?.updateAnchorSeat(show, null, "")
        }
    }

    /**
     * 设置报名状态
     */
    var mOpenPayApply: Int? = null

    var mLiaoMoney: String? = null

    private fun updateApplyView(
        openSeatApply: Int?,
        openPayApply: Int?,
        liaoMoney: String?
    ) {

        // Only a viewer who is not the anchor and not in preview can see the apply entry. When
        // openSeatApply is 1, the in-page applyView is hidden and the bottom bar shows the apply
        // state instead. For the anchor, applyView visibility is not changed here.
        if (!mViewModel.preview) {
            if (!mViewModel.amIRoomAnchor()) {
                if (openSeatApply != null) {

                    if (openSeatApply == 1) {

                        mBinding.applyView.visibility = View.GONE
                        bottomFragment?.updateApplyView(
                            mViewModel.amIInApplyList,
                            mViewModel.amISeat2() || mViewModel.amIRoomReferred()
                        )
                    } else {

                        mBinding.applyView.visibility = View.INVISIBLE
                    }
                } else {

                    mBinding.applyView.visibility = View.INVISIBLE
                }
            }
        } else {

            mBinding.applyView.visibility = View.INVISIBLE
        }

        // These are stored on every call, including in preview and for the anchor, so the top
        // fragment and later readers see the latest settings.
        mOpenPayApply = openPayApply
        mLiaoMoney = liaoMoney

        multiInteractTopFragment?.updateApplyView(openSeatApply, openPayApply, liaoMoney)

        // The message view width is recalculated on each call, after the apply view's visibility
        // may have changed.
        setMessageViewWidth()
    }

    private fun updateApplyView(settingBean: ReferrerSettingBean) {

        // Null flags default to 0 (closed). liaoMoney is passed through toString(), so a null
        // value becomes the text "null".
        updateApplyView(
            settingBean.openSeatApply ?: 0,
            settingBean.openPayApply ?: 0,
            settingBean.liaoMoney.toString()
        )
    }

    /**
     * 营销助手视频窗口
     */
    private fun showReferredVideo(show: Boolean, uId: Int) {

        // A video is only shown when the uid matches the seat-1 agora uid. Any other uid clears
        // the surface, and the seat is then shown without video.
        if (show && uId == mViewModel.referredAgoraUid) {

            context?.let {

                // If this user occupies the seat, the local camera preview is used. Otherwise the
                // remote stream for the uid is used.
                referredSeatSurfaceView = if (mViewModel.amIRoomReferred()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uId)
                }
            }
        } else {
            referredSeatSurfaceView = null
        }

        multiInteractTopFragment?.updateSeat1Photos(
            referredSeatSurfaceView,
            mViewModel.referredSeatPhotos,
            1
        )

        log("testPreviewSeat", "showReferredVideo ${mViewModel.seatReferred?.nickname}")
        multiInteractTopFragment?.showSeat(1, referredSeatSurfaceView, mViewModel.seatReferred)
    }

    /**
     * 营销助手视频窗口
     */
    private fun showReferred2Video(show: Boolean, uId: Int) {

        // This works like seat 1, but it matches referredAgoraUid2 and uses amISeat2 for the
        // local/remote choice.
        if (show && uId == mViewModel.referredAgoraUid2) {

            context?.let {

                referredSeat2SurfaceView = if (mViewModel.amISeat2()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uId)
                }
            }
        } else {
            referredSeat2SurfaceView = null
        }

        multiInteractTopFragment?.updateSeat1Photos(
            referredSeat2SurfaceView,
            mViewModel.referredSeat2Photos,
            2
        )

        multiInteractTopFragment?.showSeat(2, referredSeat2SurfaceView, mViewModel.seat2Referred)
    }

    /**
     * 更新营销助手视窗信息信息
     */
    private fun updateSeatFragment(seatBean: SeatBean?) {

        // An empty seat clears the seat-1 controls. isApply is reset only when the user who just
        // left was this user.
        if (seatBean == null) {

            updateSeatFragment("")
            if (mViewModel.lastReferred != null && mViewModel.lastReferred?.agoraUid == ConfigManager.agoraUserId) {

                mViewModel.isApplyLiveData().postValue(false)
            }

            //如果主播为营销助手
            if (mViewModel.amIRoomReferred()) {

                multiInteractTopFragment?.updateSeat1Portrait("", 1)
                multiInteractTopFragment?.updateSeat1Nickname("", index = 1)
            }
        } else {

            updateSeatFragment(seatBean.userId.toString())

            // The portrait, nickname and follow details are applied after a 300 ms delay, after
            // the seat controls have been shown. The captured seatBean is used even if the seat
            // changes during the delay.
            App.mainHandler.postDelayed({

                if (mViewModel.amIRoomReferred()) {

                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 1)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, index = 1)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 1)
                } else {

                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 1)
                }
            }, 300)
        }
    }

    private fun updateSeat2Fragment(seatBean: SeatBean?) {

        if (seatBean == null) {

            updateSeat2Fragment("")
            // isApply is reset only when the previous seat-2 occupant had this user's agora uid.
            if (mViewModel.lastReferredSeat2 != null && mViewModel.lastReferredSeat2?.agoraUid == ConfigManager.agoraUserId) {
                mViewModel.isApplyLiveData().postValue(false)
            }

            //如果主播为营销助手
            if (mViewModel.amISeat2()) {

                multiInteractTopFragment?.updateSeat1Portrait("", 2)
                multiInteractTopFragment?.updateSeat1Nickname("", mViewModel.referredAgoraUid2, 2)
            }
        } else {

            updateSeat2Fragment(seatBean.userId.toString())

            App.mainHandler.postDelayed({

                if (mViewModel.amISeat2()) {

                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 2)
                    multiInteractTopFragment?.updateSeat1Nickname(
                        seatBean.nickname,
                        seatBean.agoraUid,
                        2
                    )
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 2)
                } else {

                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 2)
                }
            }, 300)
        }
    }

    private fun updateSeat2Fragment(userIdOfSeat: String) {

        // A non-empty user id means the seat is occupied. The occupant gets mic and camera
        // controls, and others get a follow button. An empty id removes whichever control applies
        // and hides the seat.
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 2)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 2)
            }

            multiInteractTopFragment?.showSeat1(2)
        } else {

            if (mViewModel.amISeat2()) {

                multiInteractTopFragment?.removeSeat1MicCamera(2)
            } else {

                multiInteractTopFragment?.removeSeat1Follow(2)
            }

            multiInteractTopFragment?.hideSeat1(2)
        }
    }

}
