/*
 * Shows one referrer room as a full-screen preview page inside a scrolling list, and turns the
 * view model's LiveData streams into calls on an embedded FullReferrerPreviewTopFragment that
 * draws the anchor and the two seats. Room state such as seat RTC uids, seat photos, mic and
 * camera flags and the preview flag lives in the view model. The fragment keeps the two seat
 * SurfaceViews and its selection and pause flags. Control comes in through init, onResume,
 * onSelected and EventBus events, which lead to joinPreview and createOrEnter. It leaves through
 * onUnSelected, close, logout and the live-end observers, which quit the room. While previewing,
 * timeHandler checks room membership five seconds after each audience info result.
 */
package com.valrotec.module.fullreferrer.preview

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.base.bean.SeatAudioVolumeBean
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerPreviewBinding
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewVM
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.IMCenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the seat, follow and floating-input callbacks handed to the view model and top
 * fragment, and gets its binding and view model from BaseReferrerFragment through getLayoutId and
 * getBindingVariable.
 */
class FullReferrerPreviewFragment :
    BaseReferrerFragment<FragmentFullReferrerPreviewBinding, MultiInteractPreviewVM>(),
    ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {
    /**
     * The only message code timeHandler acts on; setPreviewBaseInfoResult queues it after each
     * audience info result.
     */
    private val REFRESH_AUDIENCE_CODE = 101
    private val REFRESH_TOP_RIGHT_CODE = 102
    /**
     * Delay in milliseconds between an audience info result and the next membership check.
     */
    private val HANDLER_REFRESH_TIME = 5000L

    // While previewing, periodically re-checks whether we are still in this room
    private val timeHandler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so it can read view model state without extra threading.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Once the view model is no longer in preview mode, pending checks are dropped without
            // effect.
            if (!mViewModel.preview) {
                return
            }
            // Clears any other queued checks first, so several audience results arriving close
            // together lead to a single membership check.
            removeMessages(REFRESH_AUDIENCE_CODE)
            if (msg.what == REFRESH_AUDIENCE_CODE) {
                RoomManager.getInstance().hasInThisRoom(mViewModel.channelName)
            }
        }
    }

    /**
     * Set by handleBackground after a seat holder's camera or mic was cut while the app was in the
     * background, and cleared by sendAnchorComeBack on the next resume.
     */
    private var hasToBackground = false
    /**
     * True while this page is the selected page of the list: onSelected sets it and onUnSelected
     * clears it. joinChatroomAndRtc and onReferrerMainFragmentStateEvent act only while it is
     * true.
     */
    private var beScrolled = false
    /**
     * Created in initFragment, and the target of nearly every seat and anchor update below.
     * isShowPreviewView, onSelected and onUnSelected cast it to FullReferrerPreviewTopFragment,
     * which is the type initFragment creates.
     */
    var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    /**
     * Video view for seat 1, set by showReferredVideo. When it is non-null, the seat 1 observer
     * binds video instead of showing the album.
     */
    var referredSeatSurfaceView: SurfaceView? = null

    /**
     * Set to true when the anchor's close() receives the quit result, just before the finish
     * screen opens.
     */
    var isLiveEnd: Boolean = false
    /**
     * Video view for seat 2, managed by showReferred2Video. It plays the same role as
     * referredSeatSurfaceView.
     */
    var referredSeat2SurfaceView: SurfaceView? = null

    /**
     * True from onPause until onResume, or as set by ReferrerMainFragmentStateEvent. If an RTC
     * join completes while this is true in preview mode, the observer leaves the channel again.
     */
    var isMyOnPause: Boolean = false
    /**
     * Last channel name passed to onSelected.
     */
    private var lastChannelName: String? = null
    /**
     * Stops onResume from calling joinPreview twice in a row; onPause clears it, and the
     * main-fragment state event can set it.
     */
    private var isResume = false
    /**
     * Cleared by initData when entering the room.
     */
    var isQuitTextChatRoom: Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_full_referrer_preview
    }

    override fun getBindingVariable(): Int {
        return BR.multiInteractViewModel
    }

    /**
     * The arguments must be read into the view model first, because initView, initFragment and the
     * observers read channelName, preview and listResponseBean. The observers are registered last,
     * once multiInteractTopFragment exists to receive their updates.
     */
    override fun init() {
        super.init()
        arguments?.let {
            mViewModel.initIntent(it)
        }
        log("直播间类型 roomType:1")
        initView()

        initListener()
        initObserver()
    }

    /**
     * Called by the base class once the network is confirmed lost; it leaves the room through
     * close().
     */
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    /**
     * Only the room's anchor reloads its own room info when the network returns.
     */
    override fun onNetAvailable() {
        super.onNetAvailable()
        if (mViewModel.amIRoomAnchor()) mViewModel.getMyRoomInfo()
    }


    /**
     * The hot badge starts hidden and is shown only in preview mode with a positive count. For
     * example, a hotNumCurrent of 0 leaves it hidden and 37 shows hotNumCurrentText.
     */
    private fun setHot() {
        mBinding.llPreviewHot.visibility = View.GONE
        if (mViewModel.preview) {
            // In preview mode listResponseBean and its hotNumCurrent must be set, because the
            // non-null assertion throws otherwise.
            if (mViewModel.listResponseBean?.hotNumCurrent!! > 0) {
                mBinding.llPreviewHot.visibility = View.VISIBLE
                mBinding.tvLiveHot.text =
                    mViewModel.listResponseBean?.hotNumCurrentText.toString()
            }
        }
    }


    private fun initView() {
        setHot()

        // Tapping the preview enters the full room. The preview room is quit first, then a
        // throttled jump is made that closes the current page before opening the room.
        mBinding.vToDetail.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // Entering is refused while a call session exists.
                if (TLCallManager.myself.isCallSessionNull()) {
                    StatisticHelper.statistics("live_join") { statisticsEvent ->
                        statisticsEvent.put("fromView", "routine")
                    }
                    activity?.let { fragmentActivity ->
                        log("LiveRoomManager", "开始调用退出 multi  llGoInChatroom")
                        // The quit callbacks are empty, so the jump below goes ahead without
                        // waiting for the quit to finish.
                        LiveRoomManager.instance
                            .quitRoom(fragmentActivity, mViewModel.channelName, mViewModel.preview, object : OnQuitRoomCallBack {
                                override fun onQuitReferrerApiSuccess(responseBean: MoreResponse<ReferrerRoomResponse>?) {
                                }

                                override fun onNetFail() {
                                }

                                override fun onQuitTextApiSuccess() {
                                }

                                override fun onFail() {
                                }
                            })
                    }

                    // IMCenter's flag blocks a second join or create within a second of the first.
                    // The quit above has already run when this returns early.
                    if (!IMCenter.getInstance().isCanClickJoinOrCreate) {
                        return
                    }
                    IMCenter.getInstance().setCanClickJoinOrCreate(false)
                    // Posted on a view so the flag is reset on the main thread 1000 ms later.
                    mBinding.llGoInChatroom.postDelayed({ IMCenter.getInstance().isCanClickJoinOrCreate = true }, 1000L)
                    // Stops the membership poll so it does not run after the page has moved on to
                    // the full room.
                    timeHandler.removeCallbacksAndMessages(null)
                    // The channel name is passed for both room identifiers, along with the list
                    // item and its position.
                    JoinChatroomHelper.jumpWithCloseBefore(
                        mViewModel.channelName,
                        mViewModel.channelName,
                        requireActivity(),
                        false,
                        mViewModel.listResponseBean,
                        mViewModel.currentPosition
                    )

                    StatisticHelper.statistics("join_live") { statisticsEvent ->
                        statisticsEvent.put("live_type", "referrer")
                    }
                } else {
                    // Shown while a call session exists; the room is not entered.
                    toast("正在通话中，不能进入直播间")
                }
            }
        })

        // The top fragment must exist before initObserver runs, because the observers send their
        // updates to it.
        initFragment()

        initWatchAdapter()
    }

    /**
     * Driven by ShowFollowRoomEvent. The flag is posted to followFlopLiveData, which the top
     * fragment also observes. The hot badge goes through setHot so it still follows the preview
     * and positive-count rule.
     */
    private fun isShowPreviewView(isShow: Boolean) {
        mViewModel.followFlopLiveData.postValue(isShow)
        if (isShow) {
            setHot()
        } else {
            mBinding.llPreviewHot.visibility = View.GONE
        }
        (multiInteractTopFragment as FullReferrerPreviewTopFragment).setIsHideRotateView(isShow)
        mBinding.activityMain.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.tvHasFollow.visibility = if (isShow) View.VISIBLE else View.GONE
        ViewHelper.setHoldVisible(mBinding.rlRoomInfo, isShow)
    }

    private fun initListener() {
        // These four images feed the like animation that onReceivedChatroomMessageEvent plays with
        // addFavor.
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf<Int>(
                R.mipmap.rf_like_smile, R.mipmap.rf_like_star, R.mipmap.rf_like_heart,
                R.mipmap.rf_like_zan
            )
        )
    }

    private fun initFragment() {
        // The top fragment receives the view model's own LiveData objects, so both fragments
        // observe the same sources. The casts to MutableLiveData need the view model's fields to
        // be mutable instances at runtime.
        multiInteractTopFragment = FullReferrerPreviewTopFragment.getInstance(
            mViewModel.channelName,
            mViewModel.amIRoomAnchor(),
            mViewModel.listResponseBean,
            mViewModel.anchorAudioLiveData,
            mViewModel.anchorInBackgroundLiveData as MutableLiveData<SeatStateBean>,
            mViewModel.seatStateAnchorLiveData as MutableLiveData<SeatStateBean>,
            mViewModel.roomInfoLiveData,
            mViewModel.cameraOnOffLiveData,
            mViewModel.micOnOffLiveData,
            mViewModel.audienceLiveData,
            mViewModel.anchorVideoLiveData,
            mViewModel.listRoomResponseLiveData,
            mViewModel.selectStatusLiveData,
            mViewModel.followFlopLiveData,
            mViewModel.seatAudioVolumeLiveData as MutableLiveData<SeatAudioVolumeBean>,
            mViewModel.joinRoomLiveData as MutableLiveData<ReferrerRoomResponse>,
            mViewModel.quitRoomLiveData
        )
        val beginTransaction = childFragmentManager.beginTransaction()
        // Replaces a top fragment restored with the page's state, which has none of these sources.
        multiInteractTopFragment?.let {
            // replace (rather than add) swaps out any child fragment already in the container.
            beginTransaction.replace(mBinding.flInteractTop.id, it as Fragment)
        }
        // commit is asynchronous, so the top fragment attaches after init returns; the observers
        // use safe calls on it.
        beginTransaction.commit()
    }

    /**
     * Marks the room as not joined and asks the view model to quit. For the anchor, the quit
     * result opens the finish screen.
     */
    private fun close() {
        mViewModel.isJoinSuccess = false
        log("test bug", "close == ")
        // Returns without quitting when the fragment is detached.
        val fragmentActivity = activity ?: return
        // The observer is registered before quitRoom so it sees the quit result.
        // quitCurrentRtcAndIm also posts null here, which reaches the same observer.
        mViewModel.quitRoomLiveData
            .observe(
                this
            ) { responseBean: ReferrerRoomResponse? ->
                if (mViewModel.amIRoomAnchor()) {
                    isLiveEnd = true
                    showAnchorLiveEnd(responseBean)
                }
            }
        log("test bug", "close")
        mViewModel.quitRoom(fragmentActivity)
    }

    /**
     * Retry action of the no-network tips; it enters the room again only while attached.
     */
    private fun onClickRetry() {
        if (context != null) {
            initData()
        }
    }

    private fun initObserver() {
        initKeyboardHeightProvider()
        // Opens the finish screen for the user's own live having ended. Avatar and nickname come
        // from the list item, or from the latest room info when the page was opened without one.
        // The host activity is then finished.
        mViewModel.myLiveEndLiveData.observe(this) { isRtcError ->
            var referrerRoomResponse: ReferrerRoomResponse? = mViewModel.listResponseBean
            if (mViewModel.listResponseBean == null)
                referrerRoomResponse = mViewModel.roomInfoLiveData.value
            ReferrerAnchorFinishActivity.startActivity(
                context,
                null,
                mViewModel.preview,
                referrerRoomResponse?.avatarImgOfRoom ?: "",
                referrerRoomResponse?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId
            )
            activity?.finish()
        }
        // Volume reports are routed by RTC uid to the anchor, seat 1 or seat 2, and any nonzero
        // volume counts as speaking. For example, a bean with referredAgoraUid2 and volume 40
        // starts both wave animations of seat 2. Other uids are ignored.
        mViewModel.seatAudioVolumeLiveData.observe(this) { bean: SeatAudioVolumeBean? ->
            bean ?: return@observe
            if (bean.uId == mViewModel.anchorAgoraUId) {
                multiInteractTopFragment?.startAnchorWave(bean.volume != 0)
            } else if (bean.uId == mViewModel.referredAgoraUid) {
                multiInteractTopFragment?.startSeatWave(bean.volume != 0, 1)
                multiInteractTopFragment?.startSeatAnonymousWave(bean.volume != 0, 1)
            } else if (bean.uId == mViewModel.referredAgoraUid2) {
                multiInteractTopFragment?.startSeatWave(bean.volume != 0, 2)
                multiInteractTopFragment?.startSeatAnonymousWave(bean.volume != 0, 2)
            }
        }
        // An RTC connection failure leaves the room the same way as a confirmed network loss.
        mViewModel.rtcConnectFailed
            .observe(this) { close() }
        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                onClickRetry()
            }
        })

        // The anchor never receives these album position updates. Both this stream and
        // seat1PhotoIndexLiveData move seat 1, and the next one moves seat 2.
        mViewModel.seatPhotoIndexLiveData.observe(this) { index ->
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(
                    index, 1
                )
            }
        }
        mViewModel.seat1PhotoIndexLiveData.observe(this) { index ->
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(index, 1)
            }
        }
        mViewModel.seat2PhotoIndexLiveData.observe(this) { index ->
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(index, 2)
            }
        }

        // A null response means the join failed; the failure toast appears only when a user is
        // logged in. Otherwise the join is completed only while the referrer tab is shown and the
        // response has a channel name, with this fragment passed as the seat callback.
        mViewModel.joinRoomLiveData.observe(this) { responseBean: ReferrerRoomResponse? ->
            if (responseBean == null) {
                if (ConfigManager.userInfo != null) ToastUtils.show("加入失败")
                return@observe
            }
            log("LiveRoomManager", "调用加入接口回调:  isResume：$isResume")
            if (GlobalObj.isReferrerTabShow && responseBean.channelName != null) {
                activity?.let { ctx ->
                    mViewModel.joinApiSuccess(
                        ctx, mViewModel.preview,
                        responseBean, this
                    )
                }
            }
        }
        // Any network change hides the loading animation. The no-network tips appear only when
        // offline and a user id is stored.
        mViewModel.isNetworkAvailable.observe(this) { aBoolean: Boolean ->
            hideLoadingView()
            if (!aBoolean && !TextUtils.isEmpty(ConfigManager.userId)) {
                mBinding.noNetTips.visibility = View.VISIBLE
            } else {
                mBinding.noNetTips.visibility = View.GONE
            }
        }
        // Picks the seat by matching the bean's RTC uid against the seat 1 and seat 2 uids. seat
        // starts at 1, so a null or unmatched bean still reaches updateSeatOnlineStatus for seat
        // 1.
        mViewModel.seatStateReferredLiveData
            .observe(this) { seatStateBean: SeatStateBean? ->
                var seat = 1
                if (seatStateBean?.seatBean != null && seatStateBean?.seatBean!!.agoraUid == mViewModel.referredAgoraUid) {
                    if (!seatStateBean.online) {
                        multiInteractTopFragment?.updateSeat1FollowMicStatus(
                            false,
                            1
                        )
                    }
                    // anonymousOfSeat 0 shows the real identity, and any other value shows the
                    // anonymous mask.
                    if (seatStateBean.seatBean.data.anonymousOfSeat == 0) {
                        multiInteractTopFragment?.cancelSeat1Anonymous(1)
                    } else {
                        multiInteractTopFragment?.showSeat1Anonymous(1)
                    }
                    multiInteractTopFragment?.updateSeat1Photos(seatStateBean.online, 1)
                } else if (seatStateBean?.seatBean != null && seatStateBean.seatBean.agoraUid == mViewModel.referredAgoraUid2) {
                    seat = 2
                    if (!seatStateBean.online) {
                        multiInteractTopFragment?.updateSeat1FollowMicStatus(
                            false,
                            2
                        )
                    }
                    if (seatStateBean.seatBean.data.anonymousOfSeat == 0) {
                        multiInteractTopFragment?.cancelSeat1Anonymous(2)
                    } else {
                        multiInteractTopFragment?.showSeat1Anonymous(2)
                    }
                    multiInteractTopFragment?.updateSeat1Photos(seatStateBean.online, 2)
                }
                // Runs for every bean, including null and unmatched ones.
                multiInteractTopFragment?.updateSeatOnlineStatus(seat, seatStateBean)
            }
        // A mute of false shows the anchor's mic as on.
        mViewModel.anchorAudioLiveData.observe(this) { bean: ReferrerRemoteVideoBean ->
            multiInteractTopFragment?.updateAnchorMicState(!bean.mute)
        }
        // Updates only other users' seats. The seat holder's own mic state arrives through
        // micOnOffLiveData instead.
        mViewModel.referredAudioLiveData.observe(this) { bean: ReferrerRemoteVideoBean ->
            if (bean.uId == mViewModel.referredAgoraUid && !mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.updateSeat1FollowMicStatus(
                    !bean.mute,
                    1
                )
                multiInteractTopFragment?.updateSeat1Mic(!bean.mute, 1)
            }

            if (bean.uId == mViewModel.referredAgoraUid2 && !mViewModel.amISeat2()) {
                multiInteractTopFragment?.updateSeat1FollowMicStatus(
                    !bean.mute,
                    2
                )
                multiInteractTopFragment?.updateSeat1Mic(!bean.mute, 2)
            }
        }

        // Forwarded as is, null included, so the top fragment can show or clear the anchor's
        // background state.
        mViewModel.anchorInBackgroundLiveData
            .observe(this, Observer { inBackgroundBean: SeatStateBean? ->
                multiInteractTopFragment?.updateAnchorBean(inBackgroundBean)
            })
        // While the anchor is in the background, seat state updates are held back so the
        // background bean set above stays on screen.
        mViewModel.seatStateAnchorLiveData
            .observe(this, Observer { anchorSeatStateBean: SeatStateBean? ->
                anchorSeatStateBean ?: return@Observer
                if (!mViewModel.isAnchorInBackground()) {
                    multiInteractTopFragment?.updateAnchorBean(anchorSeatStateBean)
                }
                // For the anchor's own offline transitions this only logs.
                if (mViewModel.amIRoomAnchor()) {
                    if (!anchorSeatStateBean.online) {
                        log("onUserStateChange", anchorSeatStateBean.uIdChanged.toString() + " is " + anchorSeatStateBean.online)
                    }
                }
            })
        // Fills seat 1 with the anchor's own album, but only while seat 1 is empty and the album
        // belongs to the anchor. Each original image path gets the resize style appended. An empty
        // album shows the default photo.
        mViewModel.anchorImgLiveData.observe(this) { wrapper: ReferrerAnchorAlbumWrapper ->
            val beans = wrapper.beans
            val userId = wrapper.userId
            log("test", "anchorUserId:" + mViewModel.anchorUserId + ", id:" + userId)
            log("test", beans.toString())
            if (mViewModel.seatReferred == null && mViewModel.anchorUserId == userId) {
                val strings = ArrayList<String>()
                for (bean in beans) {
                    strings.add(ImageStyle.appendStyle(bean.originalImgPath, "resize_w850px_jpg"))
                }
                mViewModel.referredSeatPhotos = strings
                val anchorReferredSeatPhotos = mViewModel.referredSeatPhotos
                if (anchorReferredSeatPhotos != null && anchorReferredSeatPhotos.isNotEmpty()) {
                    multiInteractTopFragment?.showSeat1Album(anchorReferredSeatPhotos, 1)
                } else {
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
                }
            }
        }
        // Redraws seat 2 whenever its occupant changes. When the seat empties, follow and
        // anonymous state are reset and users other than the holder get the default photo. The
        // anchor tears down seat 2 video only once uid2 is 0.
        mViewModel.referredSeat2LiveData.observe(this) { seatBean: SeatBean? ->
            multiInteractTopFragment?.setSeat1Bean(seatBean, 2)
            multiInteractTopFragment?.showSeat(2, referredSeat2SurfaceView, seatBean)
            if (seatBean == null) {
                showIntrductionText(true)
                multiInteractTopFragment?.resetSeat1FollowBean(2)
                multiInteractTopFragment?.cancelSeat1Anonymous(2)
                if (!mViewModel.amISeat2()) {
                    if (mViewModel.amIRoomAnchor()) {
                        if (mViewModel.referredAgoraUid2 == 0) {
                            showReferred2Video(false, 0)
                            multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                        }
                    } else {
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                    }
                }
            } else {
                // Photos are stored in the view model so that showReferred2Video can pass them
                // with the video view.
                val seatBeanPhotos = seatBean.data.photosOfSeat
                mViewModel.referredSeat2Photos = seatBeanPhotos
                // With a live video view, the video is rebound to the new occupant's uid.
                // Otherwise the album is shown for anonymousOfSeat 0 and the mask for 1, while
                // other values leave the slot as it was.
                if (referredSeat2SurfaceView != null) {
                    showReferred2Video(true, seatBean.agoraUid)
                } else {
                    val seatReferredPhotos = mViewModel.referredSeat2Photos
                    if (seatReferredPhotos != null && seatReferredPhotos.isNotEmpty()) {
                        if (seatBean.data.anonymousOfSeat == 0) {
                            multiInteractTopFragment?.cancelSeat1Anonymous(2)
                            multiInteractTopFragment?.showSeat1Album(seatReferredPhotos, 2)
                        } else if (seatBean.data.anonymousOfSeat == 1) {
                            multiInteractTopFragment?.showSeat1Anonymous(2)
                        }
                    } else {
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                    }
                }
                // The anchor drops seat 2 video while the view model still has no RTC uid for that
                // seat.
                if (!mViewModel.amISeat2() && mViewModel.amIRoomAnchor() && mViewModel.referredAgoraUid2 == 0) {
                    showReferred2Video(false, 0)
                }
            }
            // Shows or removes the seat 2 controls, and after 300 ms fills in portrait or follow
            // data.
            updateSeat2Fragment(seatBean)
            // For an empty seat this passes the string "null", because toString on a null receiver
            // returns it.
            multiInteractTopFragment?.updateSeat1PhotoUserId(seatBean?.data?.userId.toString(), 2)
            // Mic and camera permissions are applied only to an occupied seat with known room
            // settings.
            if (seatBean != null && mViewModel.roomSettingResponse != null) updateSeat2CameraSetting(
                mViewModel.roomSettingResponse
            )
        }
        // Redraws seat 1 whenever its occupant changes; the steps mirror the seat 2 observer.
        mViewModel.referredLiveData.observe(this) { seatBean: SeatBean? ->
            multiInteractTopFragment?.setSeat1Bean(seatBean, 1)
            multiInteractTopFragment?.showSeat(1, referredSeatSurfaceView, seatBean)
            // An empty seat 1 always ends with no video view and the default photo, whatever the
            // user's role.
            if (seatBean == null) {
                showIntrductionText(true)
                multiInteractTopFragment?.resetSeat1FollowBean(1)
                multiInteractTopFragment?.cancelSeat1Anonymous(1)
                multiInteractTopFragment?.updateSeat1Photos(null, mViewModel.referredSeatPhotos, 1)
                if (!mViewModel.amIRoomReferred() && mViewModel.amIRoomAnchor() && mViewModel.referredAgoraUid == 0) {
                    showReferredVideo(false, 0)
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
                }
                showReferredVideo(false, 0)
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
            } else {
                // Photos are stored before showReferredVideo runs, because it reads them back from
                // the view model.
                val seatBeanPhotos = seatBean.data.photosOfSeat
                mViewModel.referredSeatPhotos = seatBeanPhotos
                if (referredSeatSurfaceView != null) {
                    showReferredVideo(true, seatBean.agoraUid)
                } else {
                    val seatReferredPhotos = mViewModel.referredSeatPhotos
                    if (seatReferredPhotos != null && seatReferredPhotos.isNotEmpty()) {
                        if (seatBean.data.anonymousOfSeat == 0) {
                            multiInteractTopFragment?.cancelSeat1Anonymous(1)
                            multiInteractTopFragment?.showSeat1Album(seatReferredPhotos, 1)
                        } else if (seatBean.data.anonymousOfSeat == 1) {
                            multiInteractTopFragment?.showSeat1Anonymous(1)
                        }
                    } else {
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
                    }
                }
                // The anchor drops seat 1 video while the view model still has no RTC uid for that
                // seat.
                if (!mViewModel.amIRoomReferred() && mViewModel.amIRoomAnchor() && mViewModel.referredAgoraUid == 0) {
                    showReferredVideo(false, 0)
                }
            }
            updateSeatFragment(seatBean)
            multiInteractTopFragment?.updateSeat1PhotoUserId(seatBean?.data?.userId.toString(), 1)
            if (seatBean != null && mViewModel.roomSettingResponse != null) updateCameraSetting(
                mViewModel.roomSettingResponse
            )
            // When seat 1 is occupied and the user is its holder or the anchor, the follow list is
            // requested through showIntrductionText(false).
            if (seatBean != null) {
                if (mViewModel.amIRoomReferred() || mViewModel.amIRoomAnchor()) {
                    showIntrductionText(false)
                } else {
                    showIntrductionText(true)
                }
            }
        }
        // Whenever the live ends, the room is quit through LiveRoomManager if the fragment is
        // attached. In preview mode the text chatroom is also quit and the list is asked to scroll
        // past this channel. Outside preview only the room info block is shown.
        mViewModel.liveEndLiveData.observe(this) { preview: Boolean? ->
            val ctx = context
            if (ctx != null) {
                log(
                    "LiveRoomManager",
                    "开始调用退出 multi  liveEndLiveData"
                )
                LiveRoomManager.instance.quitRoom(ctx, mViewModel.channelName, mViewModel.preview)
            }
            if (preview == true) {
                if (context != null) {
                    log("testQuitRoom", "liveEndLiveData")
                    JoinChatroomHelper.quitTLChatroom(
                        mViewModel.channelName,
                        object : JoinChatroomHelper.JoinChatroomEvent {
                            override fun onQuitSuccess(referrerRoomResponse: ReferrerRoomResponse?) {
                                App.mainHandler.postDelayed(Runnable { }, 1000)
                            }
                        })
                }
                if (mViewModel.preview) {
                    // Carries this channel name so the list knows which page has ended.
                    EventBus.getDefault().post(NotifyListToScrollEvent(mViewModel.channelName))
                }
                this@FullReferrerPreviewFragment.showLiveEnd()
            } else {
                ViewHelper.setVisible(mBinding.rlRoomInfo, true)
            }
        }
        // Copies the latest hot numbers into the list item so that setHot shows current values.
        mViewModel.roomInfoLiveData.observe(this) { responseBean: ReferrerRoomResponse? ->
            if (responseBean == null) return@observe
            mViewModel.listResponseBean?.hotNumCurrent = responseBean.hotNumCurrent
            mViewModel.listResponseBean?.hotNumCurrentText = responseBean.hotNumCurrentText
            setHot()


            if (mViewModel.preview) {
                // The room nickname is cut by StringUtils.getStringBytesNum with a limit of 16. A
                // null result leaves the previous name in place.
                var name = StringUtils.getStringBytesNum((responseBean.nicknameOfRoom), 16)
                if (name != null) {
                    mBinding.tvAnchorName.text = "@$name"
                }

                // The followed label appears only when followStatus is exactly 1.
                if (responseBean.followStatus != null && responseBean.followStatus == 1) {
                    mBinding.tvHasFollow.visibility = View.VISIBLE
                } else {
                    mBinding.tvHasFollow.visibility = View.GONE
                }
                mBinding.tvTopic.text = responseBean.theme
            }

            // The string overload decides from userIdOfSeat whether seat 1 controls are shown.
            updateSeatFragment(responseBean.userIdOfSeat)
            // An empty cover falls back to the room avatar for the anchor portrait.
            var cover = responseBean.cover
            if (TextUtils.isEmpty(cover)) {
                cover = responseBean.avatarImgOfRoom
            }
            multiInteractTopFragment?.updateAnchorPortrait(cover, responseBean.userId)
            // Seat 1's user id is set to the room owner's userId, while the photo user id below
            // comes from userIdOfSeat.
            multiInteractTopFragment?.updateSeat1UserId(responseBean.userId, 1)
            showIntrductionText(true)
            multiInteractTopFragment?.updateSeat1PhotoUserId(responseBean.userIdOfSeat, 1)
        }
        // Remote video events are matched to a seat by uid; a muted event removes that seat's
        // video view.
        mViewModel.remoteVideoLiveData.observe(this) { bean: ReferrerRemoteVideoBean? ->
            bean ?: return@observe
            if (bean.uId == mViewModel.referredAgoraUid) {
                showReferredVideo(!bean.mute, bean.uId)
            } else if (bean.uId == mViewModel.referredAgoraUid2) {
                showReferred2Video(!bean.mute, bean.uId)
            }
        }
        // Each anchor video event rebuilds or clears the anchor's view according to mute.
        mViewModel.anchorVideoLiveData.observe(this) { bean: ReferrerRemoteVideoBean ->
            showAnchorVideo(!bean.mute, bean.uId)
        }
        // Reflects the user's own camera in the slot for their role: anchor, seat 1 or seat 2.
        // Audience members are ignored.
        mViewModel.cameraOnOffLiveData.observe(this) { onOffBean: Boolean ->
            if (mViewModel.amIRoomAnchor()) {
                if (onOffBean) {
                    multiInteractTopFragment?.updateAnchorSeat(
                        true, if (context != null) mViewModel.requestLocalVideoSurfaceView(
                            context!!
                        ) else null,
                        ""
                    )
                } else {
                    multiInteractTopFragment?.updateAnchorSeat(false, null, "")
                }
            } else if (mViewModel.amIRoomReferred()) {
                if (onOffBean) {
                    showReferredVideo(true, mViewModel.referredAgoraUid)
                } else {
                    showReferredVideo(false, 0)
                }
                multiInteractTopFragment?.updateSeat1Camera(onOffBean, 1)
            } else if (mViewModel.amISeat2()) {
                if (onOffBean) {
                    showReferred2Video(true, mViewModel.referredAgoraUid2)
                } else {
                    showReferred2Video(false, 0)
                }
                multiInteractTopFragment?.updateSeat1Camera(onOffBean, 2)
            }
        }
        //打开麦克风
        mViewModel.micEnableLiveData.observe(this) { onOffBean: Boolean ->
            if (mViewModel.amIRoomReferred()) {
                // Only the seat 1 holder reacts, and enableMic acts only on false.
                enableMic(onOffBean)
            }
        }
        //打开摄像头
        mViewModel.cameraEnableLiveData.observe(this) { onOffBean: Boolean ->
            if (mViewModel.amIRoomReferred()) {
                // Only the seat 1 holder reacts, and enableCamera acts only on false.
                enableCamera(onOffBean)
            }
        }
        //当前房间的连麦设置
        mViewModel.roomSettingLivedata
            .observe(
                this
            ) { settingBean: ReferrerSettingBean? ->
                hideMicAndCamera()
            }
        // The user's own mic state is shown in the slot for their role.
        mViewModel.micOnOffLiveData.observe(this) { onOffBean: Boolean ->
            if (mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateAnchorMicState(onOffBean)
            } else if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.updateSeat1Mic(onOffBean, 1)
            } else if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.updateSeat1Mic(onOffBean, 2)
            }
        }

        // An empty room id is shown when no info arrived. setPreviewBaseInfoResult also re-arms
        // the membership poll.
        mViewModel.audienceLiveData.observe(
            this
        ) { responseBean: RoomBaseInfoBean? ->
            multiInteractTopFragment?.updateRoomId(
                responseBean?.id ?: ""
            )
            this@FullReferrerPreviewFragment.setPreviewBaseInfoResult(responseBean)
        }
        // If the RTC join finishes after a preview page was paused, the channel is left again.
        // Outside preview, a successful join loads user labels.
        mViewModel?.joinRtcSuccessLiveData?.observe(this) { success: String? ->
            if (mViewModel.preview && isMyOnPause) {
                if (context != null) {
                    RtcManager.instance()?.leaveChannel()
                }
            }
            if (!mViewModel.preview) {
                mViewModel.getUserLabel()
            }
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * An audience text of "0" hides the online block. Otherwise the adapter is cleared and the
     * count text shown, then up to five avatars are added from the reversed list. For example,
     * avatars a to h add h, g, f, e and d.
     */
    private fun setPreviewBaseInfoResult(responseBean: RoomBaseInfoBean?) {
        if (responseBean != null) {
            val infoList = responseBean.latestUserAvatar
            val audienceNumText = responseBean.audienceNumText
            if (audienceNumText == "0") {
                mBinding.onlineView.visibility = View.INVISIBLE
            } else {
                mViewModel.audienceAdapter.setList(null)
                mBinding.onlineView.visibility = View.VISIBLE
                mBinding.tvOnLineCount.text = "超过" + audienceNumText + "人参与聊天"
                if (infoList != null) {
                    // The loop runs over every item but adds only the first five.
                    for ((index, s) in infoList.reversed().withIndex()) {
                        if (index < 5) {
                            mViewModel.audienceAdapter.addData(s)
                        }
                    }
                }
            }
        } else {
            mBinding.onlineView.visibility = View.INVISIBLE
        }
        // Runs for null results too, so the poll continues while previewing.
        timeHandler.sendEmptyMessageDelayed(REFRESH_AUDIENCE_CODE, HANDLER_REFRESH_TIME)
    }

    /**
     * Only preview pages show the avatar row. The horizontal layout is reversed and stacked from
     * the end.
     */
    private fun initWatchAdapter() {
        if (!mViewModel.preview) return
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true
        mBinding.rvWathcAatar.layoutManager = linearLayoutManager
        mBinding.rvWathcAatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each avatar except the adapter's last position gets a negative left offset of
                // 5dp, so the avatars overlap.
                if (parent.getChildLayoutPosition(view) != mViewModel.audienceAdapter.itemCount - 1) {
                    outRect.left = -UiUtils.dp2px(5f)
                }
            }
        })
    }

    private fun showLoadingView() {
        mBinding.lavLoading.visibility = View.VISIBLE
        mBinding.lavLoading.playAnimation()
    }

    private fun hideLoadingView() {
        mBinding.lavLoading.visibility = View.GONE
        mBinding.lavLoading.cancelAnimation()
    }

    private fun showLiveEnd() {
        val referrerRoomResponse =
            if (mViewModel.listResponseBean == null) mViewModel.roomInfoLiveData.value else mViewModel.listResponseBean

    }

    /**
     * Stops the poll before opening the finish screen with the quit response, then finishes the
     * host activity.
     */
    private fun showAnchorLiveEnd(responseBean: ReferrerRoomResponse?) {
        releaseData()
        var referrerRoomResponse: ReferrerRoomResponse? = mViewModel.listResponseBean
        if (mViewModel.listResponseBean == null)
            referrerRoomResponse = mViewModel.roomInfoLiveData.value
        ReferrerAnchorFinishActivity.startActivity(
            context,
            responseBean,
            mViewModel.preview,
            referrerRoomResponse?.avatarImgOfRoom ?: "",
            referrerRoomResponse?.nicknameOfRoom ?: "",
            "",
            mViewModel.channelName,
            mViewModel.anchorUserId
        )
        this.activity?.finish()
    }

    private fun showIntrductionText(show: Boolean) {
        // Only show == false does anything: it requests the follow list for the seat user unless
        // seat 1 is anonymous (anonymousOfSeat 1). A null seat counts as not anonymous.
        if (!show && mViewModel.seatReferred?.data?.anonymousOfSeat != 1) {
            mViewModel.followList(mViewModel.userIdOfSeat.toString())
        }
    }

    /**
     * Only turning the camera off is handled here.
     */
    private fun enableCamera(enable: Boolean) {
        if (!enable) {
            context?.let { mViewModel.turnOffCamera(it) }
        }
    }

    /**
     * Only releasing the mic is handled here.
     */
    private fun enableMic(enable: Boolean) {
        if (!enable) {
            context?.let { mViewModel.releaseMic(it) }
        }
    }

    /**
     * The anchor's view is a remote video view for the given uid. It is null when detached or
     * hidden.
     */
    private fun showAnchorVideo(show: Boolean, uId: Int) {
        if (show) {
            multiInteractTopFragment?.updateAnchorSeat(
                true, if (context != null) mViewModel.requestRemoteVideoSurfaceView(
                    context!!, uId
                ) else null, ""
            )
        } else {
            multiInteractTopFragment?.updateAnchorSeat(false, null, "")
        }
    }

    /**
     * A view is made only when show is true and uid matches the current seat 1 uid: a local
     * preview for the seat holder, otherwise a remote view. For example, show true with uid 0
     * while the seat uid is 1234 clears the view. If the fragment is detached, the earlier view
     * stays.
     */
    private fun showReferredVideo(show: Boolean, uId: Int) {
        if (show && uId == mViewModel.referredAgoraUid) {
            if (context != null) referredSeatSurfaceView =
                if (mViewModel.amIRoomReferred()) mViewModel.requestLocalVideoSurfaceView(
                    context!!
                ) else mViewModel.requestRemoteVideoSurfaceView(
                    context!!, uId
                )
        } else {
            referredSeatSurfaceView = null
        }
        // The view, or null, is passed with the stored photos, so the top fragment can fall back
        // to the album.
        multiInteractTopFragment?.updateSeat1Photos(
            referredSeatSurfaceView,
            mViewModel.referredSeatPhotos, 1
        )
        log("testPreviewSeat", "showReferredVideo " + mViewModel.seatReferred?.nickname)
        multiInteractTopFragment?.showSeat(
            1,
            referredSeatSurfaceView,
            mViewModel.seatReferred
        )
    }

    private fun showReferred2Video(show: Boolean, uId: Int) {
        // Same rule as seat 1, checked against referredAgoraUid2 and the seat 2 holder.
        if (show && uId == mViewModel.referredAgoraUid2) {
            if (context != null) referredSeat2SurfaceView =
                if (mViewModel.amISeat2()) mViewModel.requestLocalVideoSurfaceView(
                    context!!
                ) else mViewModel.requestRemoteVideoSurfaceView(
                    context!!, uId
                )
        } else {
            referredSeat2SurfaceView = null
        }
        multiInteractTopFragment?.updateSeat1Photos(
            referredSeat2SurfaceView,
            mViewModel.referredSeat2Photos, 2
        )
        // The seat 2 occupant comes from seat2Referred.
        multiInteractTopFragment?.showSeat(
            2,
            referredSeat2SurfaceView,
            mViewModel.seat2Referred
        )
    }

    /**
     * For an empty seat the controls are removed, and the holder's own portrait and nickname are
     * cleared. For an occupied seat the controls are shown, and after 300 ms either the holder's
     * own portrait, nickname and id or the follow data for other users are set.
     */
    private fun updateSeatFragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeatFragment("")
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 1)
                multiInteractTopFragment?.updateSeat1Nickname("", 0, 1)
            }
        } else {
            updateSeatFragment(seatBean.userId.toString())
            // The delayed block uses the seatBean captured at this call, even if the seat changed
            // in the meantime.
            App.mainHandler.postDelayed({
                if (mViewModel.amIRoomReferred()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 1)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, 0, 1)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 1)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(
                        seatBean,
                        1
                    )
                }
            }, 300)
        }
    }

    /**
     * Seat 2 version of updateSeatFragment; the holder's nickname also carries the seat's RTC uid.
     */
    private fun updateSeat2Fragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeat2Fragment("")
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 2)
                multiInteractTopFragment?.updateSeat1Nickname(
                    "", mViewModel.referredAgoraUid2, 2
                )
            }
        } else {
            updateSeat2Fragment(seatBean.userId.toString())
            App.mainHandler.postDelayed({
                if (mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 2)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatBean.agoraUid, 2)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 2)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(
                        seatBean,
                        2
                    )
                }
            }, 300)
        }
    }

    /**
     * A non-empty user id shows the seat: mic and camera controls for its holder, and the follow
     * button for others. An empty or null id removes those controls and hides the slot.
     */
    private fun updateSeat2Fragment(userIdOfSeat: String?) {
        //如果麦上有人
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

    /**
     * Seat 1 version. roomInfoLiveData calls it with userIdOfSeat, and the SeatBean overload calls
     * it with "" for an empty seat.
     */
    private fun updateSeatFragment(userIdOfSeat: String?) {
        //如果麦上有人
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 1)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 1)
            }
            multiInteractTopFragment?.showSeat1(1)
        } else {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.removeSeat1MicCamera(1)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(1)
            }
            multiInteractTopFragment?.hideSeat1(1)
        }
    }

    /**
     * Enters the room through the view model with this fragment as callback; nothing happens when
     * detached.
     */
    private fun initData() {
        log("LiveRoomManager", "full preview joinRc")
        isQuitTextChatRoom = false
        context?.let {
            mViewModel.createOrEnter(it, this)
        }
    }

    override fun onGoBack() {
    }

    /**
     * Opens the user center through the router only when the clicked id is the logged-in user's
     * own id.
     */
    override fun onPortraitClick(userId: String?) {
        if (ConfigManager.userId == userId) {
            PageRouterManager.getIns().jumpTaUserCenter(
                userId,
                false, mViewModel.roomType
            )
        }
    }

    override fun onEmojiClick() {
    }

    override fun onMicClick() {
        onClickMic()
    }

    /**
     * Outside preview, with settings known, each control is enabled only for a value of 1. For
     * example, permitVoice 1 and permitVideo 0 enables the mic and disables the camera. In every
     * other case both are disabled.
     */
    fun updateCameraSetting(settingBean: ReferrerSettingBean?) {
        if (settingBean != null && !mViewModel.preview) {
            multiInteractTopFragment?.updateMicCameraEnable(
                settingBean.permitVoice == 1,
                settingBean.permitVideo == 1,
                1
            )
        } else {
            hideMicAndCamera()
        }
    }

    /**
     * Seat 2 version of updateCameraSetting.
     */
    fun updateSeat2CameraSetting(settingBean: ReferrerSettingBean?) {
        if (settingBean != null && !mViewModel.preview) {
            multiInteractTopFragment?.updateMicCameraEnable(
                settingBean.permitVoice == 1,
                settingBean.permitVideo == 1,
                2
            )
        } else {
            hideSeat2MicAndCamera()
        }
    }

    private fun hideMicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(false, false, 1)
    }

    private fun hideSeat2MicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(false, false, 2)
    }

    override fun onCameraClick() {
    }

    override fun onHide() {
    }

    override fun onSeatCameraOrientationClick() {
    }

    /**
     * Sends are dropped when detached, and a muted user only gets a toast. Anonymous users send
     * with type 1 and the view model's anonymous nickname; others send type 0 with an empty
     * nickname.
     */
    override fun onSendClick(
        etContent: String, atUserId: String?,
        atNickName: String?, atTargetGender: Int
    ) {
        if (context != null) {
            if (mViewModel.isNotSpeak) {
                toast("你已被禁言，无法发送")
            } else {
                if (mViewModel.isAnonymous) {
                    mViewModel.sendTextIn(
                        etContent, 1, mViewModel.anonymousNick, atUserId, atNickName, atTargetGender
                    )
                } else {
                    mViewModel.sendTextIn(etContent, 0, "", atUserId, atNickName, atTargetGender)
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFollowRoomEvent(event: ShowFollowRoomEvent) {
        this.isShowPreviewView(event.show)
    }

    override fun onResume() {
        super.onResume()
        // joinPreview runs only on the first resume after a pause, because isResume stays true
        // until onPause.
        if (!isResume) {
            log("main referrer MultiInteractFragment preview onResume")
            this.joinPreview()
        }
        isResume = true
        isMyOnPause = false
        // Sent after the flags are updated, so it can clear hasToBackground from the last pause.
        sendAnchorComeBack()
    }

    fun joinPreview() {
        log("main referrer MultiInteractFragment preview joinPreview")
        // After 200 ms the room is entered only if the referrer tab is shown and LiveRoomManager
        // is not already in this channel. Base info is requested at once.
        App.mainHandler.postDelayed(Runnable {
            log("test bug ", "not in this room1")
            val inThisRoom = LiveRoomManager.instance.hasInThisRoom(mViewModel.channelName, mViewModel.preview)
            if (GlobalObj.isReferrerTabShow && !inThisRoom) this.initData()
        }, 200)
        mViewModel.getBaseInfo(mViewModel.channelName)
    }

    /**
     * 500 ms after a pause, if the app is no longer in the foreground and the user holds the
     * anchor or a seat role, the mic and camera states are saved. The camera is turned off for
     * every role, but only the anchor releases the mic. The anchor also sends a leave message with
     * false.
     */
    private fun handleBackground() {
        App.mainHandler.postDelayed(Runnable {
            // Despite its name, this holds the fragment's context; the block stops if the fragment
            // is detached.
            val activity = this.context
            if (activity == null || AppUtils.isRunningForeground(activity)) {
                return@Runnable
            }
            if (!mViewModel.amIRoomAnchor() && !mViewModel.amISeat2() && !mViewModel.amIRoomReferred()) return@Runnable
            mViewModel.hasRequestMic = mViewModel.micOnOff
            mViewModel.hasTurnOnCamera = mViewModel.cameraOnOff
            if (mViewModel.cameraOnOff) {
                mViewModel.turnOffCamera(activity)
            }
            if (mViewModel.amIRoomAnchor() && mViewModel.micOnOff) {
                mViewModel.releaseMic(activity)
            }
            hasToBackground = true
            if (mViewModel.amIRoomAnchor()) mViewModel.sendAnchorLeaveMsg(false)
        }, 500)
    }

    private fun sendAnchorComeBack() {
        // Because && binds tighter than ||, this returns when the user holds no role or when the
        // fragment is detached.
        if (!mViewModel.amIRoomAnchor() && !mViewModel.amISeat2() && !mViewModel.amIRoomReferred() || context == null) return
        if (hasToBackground) {
            hasToBackground = false
            // Only the anchor sends the return message (true); seat holders only clear the flag.
            if (mViewModel.amIRoomAnchor()) mViewModel.sendAnchorLeaveMsg(true)
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        isMyOnPause = true
        // The background check runs later, so a quick return to the foreground skips it.
        handleBackground()
        log("ReferrerRoom onPause")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        // Acts only while the referrer tab is shown and this page is selected. It copies the main
        // fragment's pause and resume state and reloads the preview on resume.
        if (GlobalObj.isReferrerTabShow && beScrolled) {
            isMyOnPause = event.isOnPauseState
            isResume = event.isOnResumeState
            if (isResume) {
                this.joinPreview()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        // Lets the next page start a join or create even if this page was destroyed within the
        // one-second throttle.
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        requireActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(null)
        // Stops the membership poll so it does not run against a destroyed view.
        releaseData()
    }

    private fun removeFragment() {
        val beginTransaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag("mReferrerGiftDialog" + mViewModel.channelName)
        if (fragment != null) beginTransaction.remove(fragment)
        if (multiInteractTopFragment != null) beginTransaction.remove(multiInteractTopFragment as Fragment)
        beginTransaction.commitAllowingStateLoss()
    }

    override fun onSelected(beScrolled: Boolean, lastChannelName: String) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        // Posted through the LiveData shared with the top fragment, which also starts its
        // rotation.
        mViewModel.selectStatusLiveData.postValue(beScrolled)
        (multiInteractTopFragment as FullReferrerPreviewTopFragment).startRotate()
    }

    override fun onUnSelected() {
        super.onUnSelected()
        beScrolled = false
        mViewModel.selectStatusLiveData.postValue(beScrolled)
        log("exitPreviewRoom", "mulit onUnSelected")
        // Leaving a page quits its RTC and chatroom, so only the selected page stays joined.
        quitCurrentRtcAndIm(mViewModel.channelName)
        (multiInteractTopFragment as FullReferrerPreviewTopFragment).pauseRotate()
    }

    fun quitCurrentRtcAndIm(chatroomId: String?) {
        mViewModel.isJoinSuccess = false
        // Falls back to the application context so the quit still runs after detachment.
        val activity: Context = context ?: App.context
        // Seat state is torn down before the quit request is sent.
        SeatManager.getInstance().destroy()
        mViewModel.quitReferrerRoom(activity, mViewModel.preview, object : OnQuitRoomCallBack {
            override fun onQuitReferrerApiSuccess(responseBean: MoreResponse<ReferrerRoomResponse>?) {
                // Posting null reaches the observer close() may have registered. For the anchor,
                // that opens the finish screen without a quit response.
                mViewModel.quitRoomLiveData.postValue(null)
            }

            override fun onNetFail() {
            }

            override fun onQuitTextApiSuccess() {
            }

            override fun onFail() {
            }
        })
    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    private fun quitCurrentRoom() {
        val activity = context ?: App.context
        // Delegates to the view model's quit; nothing happens when requestViewMode returns null.
        requestViewMode()?.quitRoom(activity)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoomByToLive()
    }

    private fun quitCurrentRoomByToLive() {
        val activity = context ?: App.context
        // Same as quitCurrentRoom, but through the view model's quitRoomByToLive.
        requestViewMode()?.quitRoomByToLive(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Only a successful logout quits all rooms. Mic, camera and seat state are released after
        // the quit, and only while attached.
        if (event.success) {
            JoinChatroomHelper.quitAllRoom(
                mViewModel.channelName,
                context,
                object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(referrerRoomResponse: ReferrerRoomResponse?) {
                        context?.let { ctx ->
                            mViewModel.releaseMic(ctx)
                            mViewModel.turnOffCamera(ctx)
                            SeatManager.getInstance().destroy()
                        }
                    }
                })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        // Messages for other chatrooms are ignored.
        if (mViewModel.channelName != event.wrapperMessage.message.targetId) return
        val content = event.wrapperMessage.message.content
        // A handclap notice of event type 1 plays one like animation.
        if (content is ChatroomNoticeMessage && content.name == "LIVE_ROOM_HANDCLAP") {
            if (event.type == 1)
                mBinding.ksgLikeView.addFavor(false, false)
        }
    }

    private fun releaseData() {
        // Drops every pending timeHandler message, which stops the membership poll.
        timeHandler.removeCallbacksAndMessages(null)
    }

    override fun joinChatroomAndRtc() {
        // RTC is joined only while this page is selected and the referrer tab is shown; otherwise
        // both chatroom and RTC are left.
        if (beScrolled && GlobalObj.isReferrerTabShow) mViewModel.joinRtcChannel(App.context)
        else quitChatroomAndRtc()
    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun getChannelName(): String {
        // Returns an empty string when the view model is not available.
        return requestViewMode()?.channelName ?: ""
    }

    override fun onLikeClick(seatIndex: Int, avatar: String?, userId: String?, nickname: String?) {

    }

    override fun onFollowContainerAvatarClick(avatar: String?, userId: String?, nickname: String?,isAnonymous: Boolean) {
    }

    private fun initKeyboardHeightProvider() {
    }

    private fun onClickMic() {
    }

    companion object {
        /**
         * The channel name and the list item go into the arguments under the keys that init passes
         * to mViewModel.initIntent. The list item may be null.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): FullReferrerPreviewFragment {
            val fragment = FullReferrerPreviewFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
