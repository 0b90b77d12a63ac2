package com.valrotec.module.fullreferrer.detail

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 全屏直播间
 */
class FullReferrerDetailFragment :
    BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent,
    ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var bottomFragment: FullReferrerAnchorBottomFragment? = null
    private var referredSeatTextureView: TextureView? = null
    private var referredSeat2TextureView: TextureView? = null
    private var referredSeat3TextureView: TextureView? = null

    var getBaseInfoHandler: Handler = Handler(Looper.getMainLooper())
    var getBaseInfoDisposable:Disposable? = null
    var isStarBaseInfoForTime: AtomicBoolean = AtomicBoolean(false)
    var isShowLike = false
    var isStarShow: AtomicBoolean = AtomicBoolean(false)
    val changeValue = 0F
    var likeValueAnimator:ValueAnimator? = null
    var mOpenPayApply :Int? = null
    var mLiaoMoney :String? = null

    fun getBaseInfoForTime(){
        log("请求链接 getBaseInfoForTime")
        /**
         * 主播已进入直播间 每隔5秒调用基础信息请求
         */
        if (mViewModel.amIRoomAnchor()) {
            // A live subscription means polling is already running, so a repeated call returns
            // here instead of stacking a second interval.
            if (getBaseInfoDisposable != null && !getBaseInfoDisposable!!.isDisposed) {
                return
            }
            // Only a disposed subscription can reach this point, so the dispose is a no-op before
            // the reference is replaced.
            if (getBaseInfoDisposable != null) {
                getBaseInfoDisposable!!.dispose()
            }
            // The interval fires at 0 ms and then every 5000 ms, so the anchor gets base info at
            // once and then every 5 seconds until getBaseInfoDisposable is disposed.
            getBaseInfoDisposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { aLong: Long? ->
                    log("请求链接 getBaseInfoForTime getBaseInfo")
                    mViewModel.getBaseInfo(mViewModel.channelName, true)
                }
        } else {
            // Non-anchors fetch base info once with the polling flag false; no timer is started
            // for them.
            mViewModel.getBaseInfo(mViewModel.channelName, false)
        }
    }

    /**
     * 轮流切换 tvLike 与 tvSheng 的显示
     */
    private fun changeShowClapSheng() {
        // Each call posts one more delayed pass on getBaseInfoHandler; calling changeShowClapSheng
        // again while a loop is running starts a second loop alongside the first.
        getBaseInfoHandler.postDelayed({
            likeValueAnimator = ValueAnimator.ofFloat(0F, changeValue)
            likeValueAnimator?.setDuration(500)
            likeValueAnimator?.addUpdateListener { valueAnimator: ValueAnimator ->
                val value = valueAnimator.animatedValue as Float
                var params = mBinding.topBar.tvLike.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    // With changeValue at 0, both margins work out to dp2px(0), so tvLike and
                    // tvSheng stay in place and only isShowLike flips.
                    params.topMargin = UiUtils.dp2px(-value)
                } else {
                    params.topMargin = UiUtils.dp2px(changeValue - value)
                }
                mBinding.topBar.tvLike.layoutParams = params
                params = mBinding.topBar.tvSheng.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    params.topMargin = UiUtils.dp2px(changeValue - value)
                } else {
                    params.topMargin = UiUtils.dp2px(-value)
                }
                mBinding.topBar.tvSheng.layoutParams = params
                // changeValue is 0F, so the animator runs from 0 to 0 and the first update already
                // reaches the end value; each pass flips isShowLike and schedules another pass
                // 4000 ms later, so this loop never stops by itself.
                if (value >= changeValue) {
                    isShowLike = !isShowLike
                    changeShowClapSheng()
                }
            }
            likeValueAnimator?.start()
        }, 4000)
    }

    private fun showLoadingView() {
        mBinding.lavLoading.visibility = View.VISIBLE
        mBinding.lavLoading.playAnimation()
    }

    private fun hideLoadingView() {
        mBinding.lavLoading.visibility = View.GONE
        mBinding.lavLoading.cancelAnimation()
    }

    /**
     * 直播结束界面
     */
    private fun showLiveEnd() {
        var currentListResponseBean = mViewModel.listResponseBean
        // Falls back to the room info LiveData when listResponseBean is null; if both are null the
        // end page gets empty avatar and nickname strings.
        if (currentListResponseBean == null) {
            currentListResponseBean = mViewModel.roomInfoLiveData.value
        }
        if (mViewModel.amIRoomAnchor()) {
            close()
        } else {
            // The activity is finished before the end page is opened, so going back does not
            // return to the finished room.
            requireActivity().finish()
            PageRouterManager.getIns().jumpLiveEnd(mViewModel.preview,
                currentListResponseBean?.avatarImgOfRoom ?: "",
                currentListResponseBean?.nicknameOfRoom ?: "",
                "",mViewModel.channelName,mViewModel.anchorUserId)
        }
    }

    /**
     * 主播结算界面
     *
     * @param incomeInfo
     */
    private fun showAnchorLiveEnd(incomeInfo: ReferrerRoomResponse?) {
        // Data is released before the settlement page starts, so the room is torn down even when
        // context is null and no page opens.
        releaseData()
        var currentListResponseBean = mViewModel.listResponseBean
        if (currentListResponseBean == null) {
            currentListResponseBean = mViewModel.roomInfoLiveData.value
        }
        ReferrerAnchorFinishActivity.startActivity(
            context,
            incomeInfo,
            mViewModel.preview,
            currentListResponseBean?.avatarImgOfRoom ?: "",
            currentListResponseBean?.nicknameOfRoom ?: "",
            "",
            mViewModel.channelName,
            mViewModel.anchorUserId
        )
        activity?.finish()
    }

    /**
     * 介绍
     *
     * @param isVisible
     */
    private fun showIntrductionText(isVisible: Boolean) {
        if (!isVisible) {
            val seatReferred = mViewModel.seatReferred
            val seatReferredUser = seatReferred?.data
            /**
             * 匿名用户不需要请求关注列表
             */
            if (seatReferred == null || seatReferredUser == null || seatReferredUser.anonymousOfSeat != 1) {
                mViewModel.followList(mViewModel.userIdOfSeat.toString())
            }
        }
    }

    /**
     * 核实是否关闭摄像头
     *
     * @param isEnable
     */
    private fun enableCamera(isEnable: Boolean) {
        if (!isEnable) {
            // Only the off case does anything; passing true leaves the camera as it is.
            context?.let { mViewModel.turnOffCamera(it) }
        }
    }

    /**
     * 核实是否释放麦克风
     *
     * @param isEnable
     */
    private fun enableMic(isEnable: Boolean) {
        if (!isEnable) {
            // Only the off case does anything; passing true leaves the microphone as it is.
            context?.let { mViewModel.releaseMic(it) }
        }
    }

    /**
     * 显示主播视图
     *
     * @param visible
     * @param uId     用户 UID
     */
    private fun showAnchorVideo(visible: Boolean, uId: Int) {
        // Both branches call reSetSeatSurfaceView, so visible and uId do not change the result;
        // the cast throws if the top fragment is null or not a FullReferrerDetailTopFragment.
        if (visible) {
            (multiInteractTopFragment as FullReferrerDetailTopFragment).reSetSeatSurfaceView()
        } else {
            (multiInteractTopFragment as FullReferrerDetailTopFragment).reSetSeatSurfaceView()
        }
    }

    /**
     * 连麦购买
     */
    private fun updateApplyView(apply: Int?, applyCheatExtra: Int?, cheatExtra: String?) {
        // For non-anchors, apply == 1 hides the apply view (GONE) and lets the bottom bar show the
        // apply state; null or any other value keeps its space (INVISIBLE). Anchors skip the view
        // change but still store the pay settings below.
        if (!mViewModel.amIRoomAnchor()) {
            if (apply == null) {
                mBinding.applyView.visibility = View.INVISIBLE
            } else if (apply == 1) {
                mBinding.applyView.visibility = View.GONE
                bottomFragment?.updateApplyView(
                    mViewModel.amIInApplyList,
                    mViewModel.amISeat2() || mViewModel.amIRoomReferred()
                )
            } else {
                mBinding.applyView.visibility = View.INVISIBLE
            }
        }
        mOpenPayApply = applyCheatExtra
        mLiaoMoney = cheatExtra
        multiInteractTopFragment?.updateApplyView(apply, applyCheatExtra, cheatExtra)
        setMessageViewWidth()
    }

    private fun updateApplyView(settingBean: ReferrerSettingBean) {
        updateApplyView(
            settingBean.openSeatApply ?: 0,
            settingBean.openPayApply ?: 0,
            settingBean.liaoMoney.toString()
        )
    }

    /**
     * 连麦用户视频板块
     *
     * @param visible
     * @param uId
     */
    private fun showReferredVideo(visible: Boolean, uId: Int) {
        // A texture is made only when this event's uid matches the seat's uid; any other uid
        // clears the seat view. The local camera view is used when this user holds the seat,
        // otherwise the remote stream for uId.
        if (visible && uId == mViewModel.referredAgoraUid) {
            // If context is null, the old texture view is kept rather than cleared.
            context?.let {
                referredSeatTextureView = if (mViewModel.amIRoomReferred()) {
                    mViewModel.requestLocalVideoTextureView(it)
                } else {
                    mViewModel.requestRemoteVideoTextureView(it, uId)
                }
            }
        } else {
            referredSeatTextureView = null
        }
        /**
         * 更新连麦位信息
         */
        multiInteractTopFragment?.updateSeat1PhotosTextureView(
            referredSeatTextureView,
            mViewModel.referredSeatPhotos,
            1
        )
        log("testPreviewSeat", "showReferredVideo " + mViewModel.seatReferred?.nickname)
        multiInteractTopFragment?.showSeatTextureView(
            1,
            referredSeatTextureView,
            mViewModel.seatReferred
        )
    }

    private fun showReferred2Video(visible: Boolean, uId: Int) {
        if (visible && uId == mViewModel.referredAgoraUid2) {
            context?.let {
                referredSeat2TextureView = if (mViewModel.amISeat2()) {
                    mViewModel.requestLocalVideoTextureView(it)
                } else {
                    mViewModel.requestRemoteVideoTextureView(it, uId)
                }
            }
        } else {
            referredSeat2TextureView = null
        }
        /**
         * 更新连麦位信息
         */
        multiInteractTopFragment?.updateSeat1PhotosTextureView(
            referredSeat2TextureView,
            mViewModel.referredSeat2Photos,
            2
        )
        multiInteractTopFragment?.showSeatTextureView(
            2,
            referredSeat2TextureView,
            mViewModel.seat2Referred
        )
    }

    private fun showReferred3Video(visible: Boolean, uId: Int) {
        if (visible && uId == mViewModel.referredAgoraUid3) {
            context?.let {
                referredSeat3TextureView = if (mViewModel.amISeat3()) {
                    mViewModel.requestLocalVideoTextureView(it)
                } else {
                    mViewModel.requestRemoteVideoTextureView(it, uId)
                }
            }
        } else {
            referredSeat3TextureView = null
        }
        /**
         * 更新连麦位信息
         */
        multiInteractTopFragment?.updateSeat1PhotosTextureView(
            referredSeat3TextureView,
            mViewModel.referredSeat3Photos,
            3
        )
        multiInteractTopFragment?.showSeatTextureView(
            3,
            referredSeat3TextureView,
            mViewModel.seat3Referred
        )
    }

    private fun updateSeatFragment(seatBean: SeatBean?) {
        // A null seat means the seat was vacated; the apply flag is reset only when the last
        // seated user was this device's uid.
        if (seatBean == null) {
            updateSeatFragment("")
            val referred = mViewModel.lastReferred
            if (referred != null && referred.agoraUid == ConfigManager.agoraUserId) {
                mViewModel.isApplyLiveData.postValue(false)
            }
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 1)
                multiInteractTopFragment?.updateSeat1Nickname("", seatIndex = 1)
            }
        } else {
            updateSeatFragment(seatBean.userId.toString())
            // Seat details are applied after a 300 ms delay on the main handler; seatBean is
            // captured, so a later change within 300 ms can be overwritten by these stale values.
            App.mainHandler.postDelayed({
                /**
                 * 连麦用户视图
                 */

                if (mViewModel.amIRoomReferred()) {
                    /**
                     * 更新连麦用户信息
                     */
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 1)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatIndex = 1)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 1)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 1)
                }
            }, 300)
        }
    }


}
