/*
 * Shows one live multi-guest room as a page inside the referrer feed, either as a preview card or
 * as the full room. It adds a child top fragment that draws the anchor and two guest seats. It
 * then observes MultiInteractPreviewVM's LiveData and forwards each change (seat occupant, mute,
 * camera, volume, room info) to that child, creating RTC SurfaceViews for seats that show video.
 * Room base info is polled by one of two loops: in preview, timeHandler refreshes after each
 * audience result; in the full room, getBaseInfoHandler refreshes every five seconds. Lifecycle
 * callbacks, selection callbacks and EventBus events decide when the chat room and RTC channel are
 * joined or left.
 */
package com.valrotec.module.multiinteract.fragment.preview

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.business.AnchorPreview
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper.marginTop
import com.valrotec.android.tl.common.util.ViewHelper.setHoldVisible
import com.valrotec.android.tl.common.util.ViewHelper.setMarginTop
import com.valrotec.android.tl.common.util.ViewHelper.setViewHeight
import com.valrotec.android.tl.common.util.ViewHelper.setVisible
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainPreviewBinding
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.util.GradientDrawableUtil
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.fragment.MultiInteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewVM
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.IMCenter
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the seat, follow and floating-input callbacks. Most of them have empty bodies here;
 * the ones with bodies route to the view model or to the page router.
 */
class MultiInteractPreviewFragment : BaseReferrerFragment<FragmentMultiInteractMainPreviewBinding, MultiInteractPreviewVM>(),
    ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {

    /**
     * Child that renders the anchor and both guest seats. It is created in initFragment, which
     * runs before initObserver, and every caller reaches it through a safe call, so nothing is
     * drawn while it is null.
     */
    var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    /**
     * True between onResume and onPause, unless ReferrerMainFragmentStateEvent overwrites it; in
     * this class it is only logged in the join callback.
     */
    private var isResume = false
    /**
     * Set by onPause and by ReferrerMainFragmentStateEvent. When it is true in preview mode, a
     * successful RTC join is left again immediately.
     */
    var isMyOnPause = false
    /**
     * Set by handleBackground when a seated user's app goes to the background. sendAnchorComeBack
     * clears it, so the return notice is sent once per background trip.
     */
    private var hasToBackground: Boolean = false

    /**
     * Video views for seat 1 and seat 2. A non-null value is what the seat observers check to
     * choose between showing video and showing the photo album.
     */
    var referredSeatSurfaceView: SurfaceView? = null
    var referredSeat2SurfaceView: SurfaceView? = null


    /**
     * Message codes for timeHandler; setPreviewBaseInfoResult sends REFRESH_AUDIENCE_CODE, and
     * that is the code handleMessage acts on.
     */
    private val REFRESH_AUDIENCE_CODE = 101
    private val REFRESH_TOP_RIGHT_CODE = 102
    /**
     * Delay in milliseconds between two preview audience refreshes.
     */
    private val HANDLER_REFRESH_TIME = 5000L

    /**
     * Main-looper handler that closes the preview polling loop. setPreviewBaseInfoResult posts
     * REFRESH_AUDIENCE_CODE after 5000 ms, this handler asks for base info, and the
     * audienceLiveData observer posts the next message. releaseData and the detail click clear it.
     */
    private var timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Ignored outside preview; the full room polls through getBaseInfoForTime instead.
            if (mViewModel.preview) {
                // Drops any other pending refresh so at most one stays queued.
                removeMessages(REFRESH_AUDIENCE_CODE)
                when (msg.what) {
                    REFRESH_AUDIENCE_CODE -> {
                        // Base info is fetched only while RoomManager reports this channel as
                        // joined. The loop continues only when a new result reaches
                        // setPreviewBaseInfoResult.
                        if (RoomManager.getInstance()
                                .hasInThisRoom(mViewModel.channelName)
                        ) {
                            mViewModel.getBaseInfo(mViewModel.channelName)
                        }

                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.fragment_multi_interact_main_preview
    }

    /**
     * Data-binding id under which the view model is bound to the layout.
     */
    override fun getBindingVariable(): Int {
        return BR.multiInteractViewModel
    }

    /**
     * Order matters: arguments go into the view model first, because initView, initFragment and
     * the observers all read channelName, preview and listResponseBean from it.
     */
    override fun init() {
        super.init()
        if (arguments != null) {
              mViewModel.initIntent(arguments!!)
        }
        log("直播间类型 roomType:1")
        initView()
        initListener()
        initObserver()
    }

    /**
     * Once the base class decides the network is gone, close quits the room. Then either the
     * activity finishes or, for the anchor, the end page opens.
     */
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    /**
     * After reconnecting, only the anchor refetches its own room info.
     */
    override fun onNetAvailable() {
        super.onNetAvailable()
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.getMyRoomInfo()
        }
    }

    /**
     * Shows the heat label only in preview and only when the listed room's current heat is above
     * zero. The label is hidden first, so a later zero value hides it again. Example:
     * hotNumCurrent 0 keeps it gone; 1520 shows it with hotNumCurrentText.
     */
    private fun setHot() {
        mBinding.apply {
            llPreviewHot.visibility = View.GONE
            if (mViewModel.preview) {
                if (mViewModel.listResponseBean?.hotNumCurrent!! > 0) {
                    llPreviewHot.visibility = View.VISIBLE
                    tvLiveHot.text = "热度" + mViewModel.listResponseBean?.hotNumCurrentText
                }
            }
        }
    }

    /**
     * Uses the room's colorValue as the preview background through GradientDrawableUtil. Any
     * exception is swallowed, so a value it cannot use leaves the layout background in place.
     */
    private fun setBgColor() {
        if (mViewModel.listResponseBean != null && mViewModel.listResponseBean!!.colorValue != null) {
            try {
                GradientDrawableUtil.getBgDrawable(mViewModel.listResponseBean!!.colorValue!!) {
                    mBinding.ivPreviewBg.background = it
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun initView() {
        setHot()
        setBgColor()
        mBinding.apply {
            // A tap first leaves the preview room through LiveRoomManager, then, if IMCenter
            // allows, opens the full chat room.
            vToDetail.setOnClickListener(object : ClickListener() {
                override fun click(v: View?) {
                    activity?.let {
                        log("LiveRoomManager","开始调用退出 multi  llGoInChatroom")
                        LiveRoomManager.instance.quitRoom(it, mViewModel.channelName, mViewModel.preview)
                    }

                    // isCanClickJoinOrCreate acts as a one-second debounce held in IMCenter: the
                    // first tap clears it, the postDelayed sets it back after 1000 ms, and taps in
                    // between return early. onDestroyView also sets it back to true.
                    if (!IMCenter.getInstance().isCanClickJoinOrCreate) {
                        return
                    }
                    IMCenter.getInstance().isCanClickJoinOrCreate = false

                    llGoInChatroom.postDelayed({
                        IMCenter.getInstance().isCanClickJoinOrCreate = true
                    }, 1000)

                    // Stops preview audience polling before leaving this page.
                    timeHandler.removeCallbacksAndMessages(null)
                    // Passes the channel as both ids, along with the listed room bean and its list
                    // position.
                    JoinChatroomHelper.jumpWithCloseBefore(mViewModel.channelName, mViewModel.channelName, requireActivity(), false, mViewModel.listResponseBean, mViewModel.currentPosition)
                    // Records a join event tagged with the referrer live type.
                    StatisticHelper.statistics("join_live") {
                        it["live_type"] = "referrer"
                    }
                }
            })
        }

        initFragment()

        initWatchAdapter()

        // The rotating portrait starts visible with a 7000 ms duration, and tapping it does
        // exactly what tapping vToDetail does.
        mBinding.rotateView.show()
        mBinding.rotateView.duration = 7000L
        mBinding.rotateView.setOnClickListener {
            mBinding.vToDetail.performClick()
        }


    }

    /**
     * Driven by ShowFollowRoomEvent. It shows the heat label and rotating portrait, or hides both,
     * and applies the same flag to the room info block through setHoldVisible.
     */
    private fun isShowPreviewView(isShow: Boolean) {
        if (isShow) {
            setHot()
            mBinding.rotateView.show()
            mBinding.rotateView.startRotate()
        } else {
            mBinding.llPreviewHot.visibility = View.GONE
            mBinding.rotateView.hide()

        }
        mBinding.rlRoomInfo.setHoldVisible(isShow)
    }

    private fun initListener() {
        mBinding.apply {

            // The four images the like view uses when a handclap notice calls addFavor.
            ksgLikeView.addLikeImages(
                arrayListOf(
                    R.mipmap.rf_like_smile,
                    R.mipmap.rf_like_star,
                    R.mipmap.rf_like_heart,
                    R.mipmap.rf_like_zan
                )
            )
        }
    }

    /**
     * Builds the top fragment, passing this fragment as both seat and follow callback, plus the
     * two photo listeners and the top event listener; amIRoomAnchor fills two of the argument
     * positions. The container height is set before the add transaction is committed.
     */
    private fun initFragment() {
        multiInteractTopFragment = MultiInteractTopFragment.getInstance(
            mViewModel.channelName, mViewModel.preview, mViewModel.amIRoomAnchor(), mViewModel.listResponseBean,this,this,
            seat1PhotoEvent,mViewModel.amIRoomAnchor(),seat2PhotoEvent,topFragmentEvent)
        setAnchorHeight()
        val transaction = childFragmentManager.beginTransaction()
        multiInteractTopFragment?.let {
            transaction.add(mBinding.flInteractTop.id, it)
        }

        transaction.commit()
    }

    /**
     * Sizes the top container to the configured anchor preview height plus two 28 dp bands, and
     * pulls the audience strip up under it by 210 dp when showLongAnchorPreview is 1, otherwise by
     * 10 dp. Example: anchorPreviewHeight 300 gives the pixel value of 356 dp.
     */
    private fun setAnchorHeight() {

        if(AnchorPreview.anchorPreviewBean.showLongAnchorPreview==1
        ){
            mBinding.onlineView.marginTop = -DisplayHelper.dip2px(210)
        }else{
            mBinding.onlineView.marginTop = -DisplayHelper.dip2px(10)
        }
        mBinding.flInteractTop.setViewHeight(DisplayHelper.dip2px(AnchorPreview.anchorPreviewBean.anchorPreviewHeight)+
                DisplayHelper.dip2px(28)+DisplayHelper.dip2px(28))

        log("testPreview","setAnchorHeight" +AnchorPreview.anchorPreviewBean.anchorPreviewHeight)
    }


    /**
     * Leaves the room and the page. The quitRoomLiveData observer is registered before quitRoom
     * runs so the result is not missed. The anchor then gets the live-end page; anyone else has
     * the activity finished after 300 ms.
     */
    private fun close() {

        // Marks the join as no longer valid before quitting.
        mViewModel.isJoinSuccess = false
        log("test bug","close == ")
        activity?.let { activity ->
            mViewModel.quitRoomLiveData.observe(this) {
                if (mViewModel.amIRoomAnchor()) {
                    isLiveEnd = true
                    showAnchorLiveEnd(it)
                } else {
                    App.mainHandler.postDelayed({
                        activity.finish()
                    }, 300L)
                }
            }
            log("test bug","close")
            mViewModel.quitRoom(activity)
        }
    }

    /**
     * Retry from the no-network tip re-runs initData, which leaves any remembered previous channel
     * first; it does so only while attached.
     */
    private fun onClickRetry() {
        if (context != null) {
            initData()
        }
    }

    /**
     * Set when close sees the anchor's quit result, before the anchor end page opens.
     */
    var isLiveEnd = false
    /**
     * Wires each view model LiveData to the top fragment, with this fragment as lifecycle owner.
     * Seat 1 maps to referredAgoraUid and seatLocation 1, seat 2 to referredAgoraUid2 and
     * seatLocation 2, and the anchor to anchorAgoraUId.
     */
    private fun initObserver() {


        initKeyboardHeightProvider()
        mViewModel.apply {

            // When the anchor's own live ends, opens the finish page with the listed room bean, or
            // the latest room info when no bean was passed in, then finishes the activity. Unlike
            // showAnchorLiveEnd, it passes no quit result.
            myLiveEndLiveData.observe(this@MultiInteractPreviewFragment) {
                var bean = listResponseBean
                if (listResponseBean == null) {
                    bean = mViewModel.roomInfoLiveData.value
                }
                ReferrerAnchorFinishActivity.startActivity(
                    context, null, mViewModel.preview,
                    bean?.avatarImgOfRoom ?: "",
                    bean?.nicknameOfRoom ?: "",
                    "",
                    mViewModel.channelName,
                    mViewModel.anchorUserId)

                if (activity != null) {
                    activity?.finish()
                }
            }

            // Speaking indicator: a volume report for a known uid turns that seat's wave on when
            // volume is non-zero and off at zero. Other uids are ignored. Guest seats drive both
            // the normal and the anonymous wave.
            seatAudioVolumeLiveData.observe(this@MultiInteractPreviewFragment) {
                it ?: return@observe
                when (it.uId) {
                    mViewModel.anchorAgoraUId -> {                         /*主播喇叭*/
                        multiInteractTopFragment?.startAnchorWave(it.volume != 0)
                    }
                    mViewModel.referredAgoraUid -> {                          /*有声位嘉宾*/
                        multiInteractTopFragment?.startSeatWave(it.volume != 0,seatLocation = 1)
                        multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0,seatLocation = 1)
                    }
                    mViewModel.referredAgoraUid2 -> {                          /*有声位嘉宾*/
                        multiInteractTopFragment?.startSeatWave(it.volume != 0,seatLocation = 2)
                        multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0,seatLocation = 2)
                    }


                }

            }

            // A failed RTC connection leaves the room the same way a lost network does.
            rtcConnectFailed.observe(this@MultiInteractPreviewFragment) {
                close()
            }

            mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
                override fun onClickConfirm() {
                    onClickRetry()
                }
            })
            // Viewers follow the album page chosen by the seat holder, and the anchor does not
            // apply these updates. Both this observer and seat1PhotoIndexLiveData update seat 1.
            seatPhotoIndexLiveData.observe(this@MultiInteractPreviewFragment) {
                if( !mViewModel.amIRoomAnchor()) {
                    multiInteractTopFragment?.updateSeat1PhotoIndex(it, seatLocation = 1)
                }
            }

            seat1PhotoIndexLiveData.observe(this@MultiInteractPreviewFragment) {
                if( !mViewModel.amIRoomAnchor()) {
                    multiInteractTopFragment?.updateSeat1PhotoIndex(it, seatLocation = 1)
                }
            }
            // Same rule for seat 2's album page.
            seat2PhotoIndexLiveData.observe(this@MultiInteractPreviewFragment) {
                if(!mViewModel.amIRoomAnchor() ){
                    multiInteractTopFragment?.updateSeat1PhotoIndex(it, seatLocation = 2)
                }
            }

            // A null result counts as a failed join and shows a toast only when a user is stored.
            // A bean with a channel name continues to joinApiSuccess, which receives this
            // fragment.
            joinRoomLiveData.observe(this@MultiInteractPreviewFragment) { bean ->
                if (bean == null) {
                    if (ConfigManager.userInfo != null) {
                        ToastUtils.show("加入失败")
                    }
                } else {
                    log("LiveRoomManager","调用加入接口回调: " +" isResume：" + isResume  )
                    if (bean.channelName != null) {
                        activity?.let {
                            mViewModel.joinApiSuccess(it, mViewModel.preview,bean,this@MultiInteractPreviewFragment)
                        }
                    }

                }
            }

            // Every network state change hides the loading animation. The no-network tip shows
            // only when offline with a stored user id.
            isNetworkAvailable.observe(this@MultiInteractPreviewFragment) {
                hideLoadingView()
                if (!it && !TextUtils.isEmpty(ConfigManager.userId)) {
                    mBinding.noNetTips.visibility = View.VISIBLE

                } else {
                    mBinding.noNetTips.visibility = View.GONE
                }
            }




            // Online and anonymity changes for a guest seat. The seat is found by comparing the
            // bean's uid with the two guest uids. Going offline clears that seat's follow-mic
            // state. anonymousOfSeat 0 removes the anonymous cover; any other value shows it.
            seatStateReferredLiveData.observe(this@MultiInteractPreviewFragment) {
                val isReferredByAgoraUId = it?.seatBean?.agoraUid == mViewModel.referredAgoraUid
                // Defaults to 1, so an event matching neither uid still reaches
                // updateSeatOnlineStatus below with location 1.
                var seatLocation = 1
                if (isReferredByAgoraUId) {
                    seatLocation =1
                    if (!it!!.online) {
                        multiInteractTopFragment?.updateSeat1FollowMicStatus(false, seatLocation)
                    }
                    if(it.seatBean!!.data.anonymousOfSeat == 0){
                        multiInteractTopFragment?.cancelSeat1Anonymous(seatLocation)
                    }else{
                        multiInteractTopFragment?.showSeat1Anonymous(seatLocation)
                    }
                    multiInteractTopFragment?.updateSeat1Photos(it.online, seatLocation)
                } else {
                    val isReferred2ByAgoraUId = it?.seatBean?.agoraUid == mViewModel.referredAgoraUid2
                    if (isReferred2ByAgoraUId) {
                        seatLocation =2
                        if (!it!!.online) {
                            multiInteractTopFragment?.updateSeat1FollowMicStatus(false, seatLocation)
                        }
                        if(it.seatBean!!.data.anonymousOfSeat == 0){
                            multiInteractTopFragment?.cancelSeat1Anonymous(seatLocation)
                        }else{
                            multiInteractTopFragment?.showSeat1Anonymous(seatLocation)
                        }
                        multiInteractTopFragment?.updateSeat1Photos(it.online, seatLocation)

                    }

                }
                // Runs for every event, matched or not, with the location chosen above.
                multiInteractTopFragment?.updateSeatOnlineStatus(seatLocation,it)

            }

            anchorAudioLiveData.observe(this@MultiInteractPreviewFragment) {
                // The anchor's mic icon shows as on whenever the anchor's audio is not muted.
                multiInteractTopFragment?.updateAnchorMicState(!it.mute)
            }

            // A remote guest's mute change updates that seat's mic icons. On the guest's own
            // device that seat is skipped, because its own state comes from micOnOffLiveData.
            referredAudioLiveData.observe(this@MultiInteractPreviewFragment) {
                if (it.uId == mViewModel.referredAgoraUid &&
                        !mViewModel.amIRoomReferred()) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(!it.mute, seatLocation = 1)
                    multiInteractTopFragment?.updateSeat1Mic(!it.mute, seatLocation = 1)

                }
                if (it.uId == mViewModel.referredAgoraUid2 &&
                        !mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(!it.mute, seatLocation = 2)
                    multiInteractTopFragment?.updateSeat1Mic(!it.mute, seatLocation = 2)

                }
            }



            // Background-state updates always reach the anchor view. seatStateAnchorLiveData below
            // applies only while the anchor is not in the background, so it does not overwrite
            // that view.
            anchorInBackgroundLiveData.observe(this@MultiInteractPreviewFragment) {
                multiInteractTopFragment?.updateAnchorBean(it)
            }
            seatStateAnchorLiveData.observe(this@MultiInteractPreviewFragment) {
                it ?: return@observe
                if (!mViewModel.isAnchorInBackground()) {
                    multiInteractTopFragment?.updateAnchorBean(it)
                }

                // For the anchor, going offline is only logged.
                if (mViewModel.amIRoomAnchor()) {
                    if (!it.online) {
                        log("onUserStateChange", "${it.uIdChanged} is ${it.online}")
                    }

                }
            }

            // Album for the seat-1 area while no guest holds it. It applies only when the images
            // belong to the room anchor.
            anchorImgLiveData.observe(this@MultiInteractPreviewFragment) {

                val imgs = it.beans as ArrayList<ReferrerAnchorAlbumBean>
                val id = it.userId
                log("test", "anchorUserId:${mViewModel.anchorUserId}, id:${id}")
                log("test", imgs.toString())
                if (mViewModel.seatReferred == null && mViewModel.anchorUserId == id) {

                    val list = ArrayList<String>()
                    // Each original path gets the resize style appended before it is stored as
                    // referredSeatPhotos.
                    for (imgBean in imgs) {
                        list.add(ImageStyle.appendStyle(imgBean.originalImgPath,
                            "resize_w850px_jpg"))
                    }
                    mViewModel.referredSeatPhotos = list
                    // A non-empty list shows as an album; an empty one shows the default photo.
                    if (mViewModel.referredSeatPhotos != null && !mViewModel.referredSeatPhotos!!.isEmpty()) {

                        multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, 1)
                    } else {
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)

                    }
                }
            }
            // Seat 2's occupant changed. The bean and current surface go to the seat first, then
            // this block decides between video, album, anonymous cover and default photo.
            referredSeat2LiveData.observe(this@MultiInteractPreviewFragment) {

                multiInteractTopFragment?.setSeat1Bean(it,seatLocation = 2)
                multiInteractTopFragment?.showSeat(seatLocation = 2,referredSeat2SurfaceView,it)

                if (it == null) {
                    showIntrductionText(true)

                    multiInteractTopFragment?.resetSeat1FollowBean(seatLocation = 2)
                    multiInteractTopFragment?.cancelSeat1Anonymous(seatLocation = 2)
                    // For an empty seat: the seat-2 user's own device is left alone; the anchor
                    // resets the seat only while referredAgoraUid2 is 0; other viewers always see
                    // the default photo.
                    if (!mViewModel.amISeat2()) {
                        if (mViewModel.amIRoomAnchor()) {
                            if (mViewModel.referredAgoraUid2 == 0) {

                                showReferred2Video(false, 0)
                                multiInteractTopFragment?.showSeat1DefaultPhoto(true,seatLocation = 2)
                            }
                        } else {
                            multiInteractTopFragment?.showSeat1DefaultPhoto(true,seatLocation = 2)

                        }
                    }
                } else {

                    // An existing seat-2 surface means video is shown. Otherwise anonymousOfSeat 0
                    // shows the album, 1 shows the anonymous cover, and no photos shows the
                    // default photo.
                    mViewModel.referredSeat2Photos = it.data.photosOfSeat
                    if (referredSeat2SurfaceView != null) {
                        showReferred2Video(true, it.agoraUid)
                    } else {
                        if (mViewModel.referredSeat2Photos != null && !mViewModel.referredSeat2Photos.isNullOrEmpty()) {
                            if (it.data.anonymousOfSeat == 0) {
                                multiInteractTopFragment?.cancelSeat1Anonymous(seatLocation = 2)
                                multiInteractTopFragment?.showSeat1Album(
                                    mViewModel.referredSeat2Photos!!,
                                    seatLocation = 2
                                )
                            } else if (it.data.anonymousOfSeat == 1) {
                                multiInteractTopFragment?.showSeat1Anonymous(seatLocation = 2)
                            }

                        } else {
                            multiInteractTopFragment?.showSeat1DefaultPhoto(true,seatLocation = 2)
                        }
                    }
                    // The anchor also drops seat-2 video when the seat uid has already gone back
                    // to 0.
                    if (!mViewModel.amISeat2()) {
                        if (mViewModel.amIRoomAnchor()) {

                            if (mViewModel.referredAgoraUid2 == 0) {
                                showReferred2Video(false, 0)

                            }

                        }
                    }
                }

                // Rebuilds seat-2 controls and identity. For an empty seat the string template
                // produces the text null as the user id.
                updateSeat2Fragment(it)
                multiInteractTopFragment?.updateSeat1PhotoUserId("${it?.data?.userId}", seatLocation = 2)

                // For an occupied seat, loads that user's gift sender avatars and reapplies mic
                // and camera permissions if room settings are already loaded.
                if (it != null) {
                    mViewModel.getSeatSendGiftUserAvatarList("${it.data.userId}")
                    val roomInfoByMyResponse = mViewModel.roomSettingResponse
                    if (roomInfoByMyResponse != null) {
                        updateSeat2CameraSetting(roomInfoByMyResponse)
                    }
                }
            }

            // Same flow as seat 2, for seat 1, using amIRoomReferred in place of amISeat2.
            referredLiveData.observe(this@MultiInteractPreviewFragment) {

                multiInteractTopFragment?.setSeat1Bean(it,seatLocation = 1)
                multiInteractTopFragment?.showSeat(seatLocation = 1,referredSeatSurfaceView,it)

                if (it == null) {
                    showIntrductionText(true)

                    multiInteractTopFragment?.resetSeat1FollowBean(seatLocation = 1)
                    multiInteractTopFragment?.cancelSeat1Anonymous(seatLocation = 1)
                    multiInteractTopFragment?.updateSeat1Photos(null, mViewModel.referredSeatPhotos, seatLocation = 1)
                    if (!mViewModel.amIRoomReferred()) {
                        if (mViewModel.amIRoomAnchor()) {
                            if (mViewModel.referredAgoraUid == 0) {

                                showReferredVideo(false, 0)
                                multiInteractTopFragment?.showSeat1DefaultPhoto(true,seatLocation = 1)

                            }
                        }
                    }

                    // After the anchor-only check, an empty seat 1 always drops its video and
                    // shows the default photo.
                    showReferredVideo(false, 0)

                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,seatLocation = 1)

                } else {


                    mViewModel.referredSeatPhotos = it.data.photosOfSeat
                    if (referredSeatSurfaceView != null) {
                        showReferredVideo(true, it.agoraUid)
                    } else {
                        if (mViewModel.referredSeatPhotos != null && !mViewModel.referredSeatPhotos.isNullOrEmpty()) {
                            if (it.data.anonymousOfSeat == 0) {
                                multiInteractTopFragment?.cancelSeat1Anonymous(seatLocation = 1)
                                multiInteractTopFragment?.showSeat1Album(
                                    mViewModel.referredSeatPhotos!!,
                                    seatLocation = 1
                                )
                            } else if (it.data.anonymousOfSeat == 1) {
                                multiInteractTopFragment?.showSeat1Anonymous(seatLocation = 1)
                            }

                        } else {
                            multiInteractTopFragment?.showSeat1DefaultPhoto(true,seatLocation = 1)
                        }
                    }
                    if (!mViewModel.amIRoomReferred()) {
                        if (mViewModel.amIRoomAnchor()) {
                            if (mViewModel.referredAgoraUid == 0) {
                                showReferredVideo(false, 0)

                            }
                        }
                    }
                }

                updateSeatFragment(it)
                multiInteractTopFragment?.updateSeat1PhotoUserId("${it?.data?.userId}",seatLocation = 1)
                if (it != null) {
                    mViewModel.getSeatSendGiftUserAvatarList("${it.data.userId}")
                    val roomInfoByMyResponse = mViewModel.roomSettingResponse
                    if (roomInfoByMyResponse != null) {
                        updateCameraSetting(roomInfoByMyResponse)

                    }
                    // showIntrductionText(false) loads the seat user's follow list, so that
                    // happens only when this user is the seat-1 guest or the anchor.
                    if (mViewModel.amIRoomReferred() || mViewModel.amIRoomAnchor()) {
                        showIntrductionText(false)
                    } else {
                        showIntrductionText(true)
                    }

                }
            }

            // Every value first quits the room through LiveRoomManager. True then leaves the text
            // chat room, asks the list to scroll past this channel in preview, and calls
            // showLiveEnd. False shows the room info block again.
            liveEndLiveData.observe(this@MultiInteractPreviewFragment) {
                 context?.let {
                     log("LiveRoomManager","开始调用退出 multi  liveEndLiveData")
                     LiveRoomManager.instance.quitRoom(it, mViewModel.channelName, mViewModel.preview)
                 }

                if (it) {
                    if (context != null) {
                        log("testQuitRoom", "liveEndLiveData")
                        JoinChatroomHelper.quitTLChatroom(mViewModel.channelName, object : JoinChatroomHelper.JoinChatroomEvent {
                            override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                                App.mainHandler.postDelayed(object : Runnable {
                                    override fun run() {
                                    }
                                }, 1000L)
                            }
                        })

                    }
                    if (mViewModel.preview) {
                        EventBus.getDefault().post(NotifyListToScrollEvent(mViewModel.channelName))
                    }
                    showLiveEnd()
                } else {
                    mBinding.rlRoomInfo.setVisible(true)
                }
            }

            // Copies the latest heat into the listed bean so setHot shows fresh numbers.
            roomInfoLiveData.observe(this@MultiInteractPreviewFragment) {
                if (it == null) {
                    return@observe
                }
                mViewModel.listResponseBean?.hotNumCurrent = it.hotNumCurrent
                mViewModel.listResponseBean?.hotNumCurrentText = it.hotNumCurrentText
                setHot()
                // In preview, fills the name (shortened by getStringBytesNum with limit 16), the
                // follow badge (shown only for followStatus 1) and the topic.
                if (mViewModel.preview) {
                    StringUtils.getStringBytesNum(it.nicknameOfRoom, 16)?.let {
                        mBinding.tvAnchorName.text = "@" + it
                    }
                    if(it.followStatus!=null && it.followStatus==1){
                        mBinding.tvHasFollow.visibility = View.VISIBLE
                    }else{
                        mBinding.tvHasFollow.visibility = View.GONE
                    }
                    mBinding.tvTopic.text = it.theme
                }

                // Seat-1 controls follow userIdOfSeat; null or empty hides seat 1.
                updateSeatFragment((it.userIdOfSeat ?: ""))

                // The cover falls back to the room avatar when empty, and the same image feeds
                // both the anchor portrait and the rotating view.
                var cover = it.cover
                if (TextUtils.isEmpty(cover)) {
                    cover = it.avatarImgOfRoom
                }

                multiInteractTopFragment?.updateAnchorPortrait(cover, it.userId)
                mBinding.rotateView.setCivPortrait(cover)
                multiInteractTopFragment?.updateSeat1UserId(it.userId, seatLocation = 1)
                showIntrductionText(true)
                multiInteractTopFragment?.updateSeat1PhotoUserId(it.userIdOfSeat, seatLocation = 1)
            }

            // Remote video mute changes are routed by uid to seat 1 or seat 2. The anchor's video
            // arrives through anchorVideoLiveData instead.
            remoteVideoLiveData.observe(this@MultiInteractPreviewFragment) {
                it ?: return@observe
                if (it.uId == mViewModel.referredAgoraUid) {
                    showReferredVideo(!it.mute, it.uId)
                } else if (it.uId == mViewModel.referredAgoraUid2) {
                    showReferred2Video(!it.mute, it.uId)
                }
            }

            anchorVideoLiveData.observe(this@MultiInteractPreviewFragment) {
                showAnchorVideo(!it.mute, it.uId)
            }

            // This user's own camera state, applied to the seat the user holds: the anchor gets a
            // local surface view, or none when off; guests rebuild their seat video and camera
            // icon.
            cameraOnOffLiveData.observe(this@MultiInteractPreviewFragment) {
                if (mViewModel.amIRoomAnchor()) {
                    if (it) {
                        multiInteractTopFragment?.let { seatTopFgt ->
                            seatTopFgt.updateAnchorSeat(it,
                                context?.let { ctx -> mViewModel.requestLocalVideoSurfaceView(ctx) } ,"")
                        }

                    } else {

                        multiInteractTopFragment?.updateAnchorSeat(it,null,"")

                    }
                } else if (mViewModel.amIRoomReferred()) {
                    if (it) {
                        showReferredVideo(true,  mViewModel.referredAgoraUid)
                    } else {
                        showReferredVideo(false, 0)
                    }
                    multiInteractTopFragment?.updateSeat1Camera(it, seatLocation = 1)
                } else if (mViewModel.amISeat2()) {
                    if (it) {
                        showReferred2Video(true, mViewModel.referredAgoraUid2)
                    } else {
                        showReferred2Video(false, 0)
                    }
                    multiInteractTopFragment?.updateSeat1Camera(it, seatLocation = 2)
                }
            }

            // Mic and camera permission changes act only for the seat-1 guest, and only when
            // switched off. enableMic and enableCamera do nothing on true.
            micEnableLiveData.observe(this@MultiInteractPreviewFragment) {
                if (mViewModel.amIRoomReferred()) {
                    enableMic(it)
                }
            }
            cameraEnableLiveData.observe(this@MultiInteractPreviewFragment) {
                if (mViewModel.amIRoomReferred() ) {
                    enableCamera(it)
                }
            }
            // Each new room setting first disables seat-1 mic and camera controls.
            // updateCameraSetting re-enables the permitted ones when a guest bean arrives.
            roomSettingLivedata.observe(this@MultiInteractPreviewFragment) {
                hideMicAndCamera()

            }

            // This user's own mic state, shown on the seat the user holds.
            micOnOffLiveData.observe(this@MultiInteractPreviewFragment) {
                if (mViewModel.amIRoomAnchor()) {
                    multiInteractTopFragment?.updateAnchorMicState(it)
                } else if (mViewModel.amIRoomReferred() ) {
                    multiInteractTopFragment?.updateSeat1Mic(it,seatLocation = 1)
                }  else if (mViewModel.amISeat2() ) {
                    multiInteractTopFragment?.updateSeat1Mic(it,seatLocation = 2)
                }
            }




            // Base info result: the room id, or empty when missing, goes to the top fragment, and
            // setPreviewBaseInfoResult redraws the audience strip and schedules the next preview
            // refresh.
            audienceLiveData.observe(this@MultiInteractPreviewFragment, {
                var roomId = it?.id
                if(roomId==null){
                    roomId=""
                }
                multiInteractTopFragment?.updateRoomId(roomId)
                setPreviewBaseInfoResult(it)

            })

            // Starts the full-room polling loop once per fragment instance, by swapping in a new
            // AtomicBoolean set to true.
            if (!isStarBaseInfoForTime.get()) {
                isStarBaseInfoForTime = AtomicBoolean(true)
                getBaseInfoForTime()
            }

            // If the page is paused in preview when the RTC join succeeds, the channel is left
            // again. The full room loads user labels after joining.
            mViewModel.joinRtcSuccessLiveData.observe(this@MultiInteractPreviewFragment,{

                if (mViewModel.preview && isMyOnPause && context != null) {
                    RtcManager.instance()?.leaveChannel()
                }

                if (!mViewModel.preview) {
                    mViewModel.getUserLabel()
                }
            })


        }

    }

    /**
     * Hides the audience strip (INVISIBLE keeps its space) when there is no bean or the count text
     * is exactly 0. Otherwise the adapter is cleared and refilled with at most five avatars from
     * the reversed list. Example: A..H reversed is H..A, so H, G, F, E, D are added.
     */
    private fun setPreviewBaseInfoResult(bean: RoomBaseInfoBean?) {
        if (bean != null) {
            val avatarList = bean.latestUserAvatar
            val audienceNumText = bean.audienceNumText


            if (audienceNumText == "0") {
                mBinding.onlineView.visibility=View.INVISIBLE
            } else {
                mViewModel.audienceAdapter.setList(null)
                mBinding.onlineView.visibility=View.VISIBLE
                mBinding.tvOnLineCount.text = "超过${audienceNumText}人参与聊天"
                avatarList?.reversed()?.forEachIndexed { index, s ->
                    if (index < 5) {
                        mViewModel.audienceAdapter.addData(s)
                    }
                }
            }
        } else {
            mBinding.onlineView.visibility=View.INVISIBLE
        }

        // Runs on every call, null included, which keeps the preview loop going.
        timeHandler.sendEmptyMessageDelayed(REFRESH_AUDIENCE_CODE, HANDLER_REFRESH_TIME)
    }

    /**
     * Only preview pages set up the avatar row: horizontal, reversed and stacked from the end.
     * Every item except the one at the last adapter position is shifted left 5 dp so the avatars
     * overlap.
     */
    private fun initWatchAdapter() {
        if (!mViewModel.preview){
            return
        }

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL
        manager.stackFromEnd = true
        manager.reverseLayout = true
        mBinding.rvWathcAatar.layoutManager = manager
        mBinding.rvWathcAatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildLayoutPosition(view) != (mViewModel.audienceAdapter.itemCount - 1)) {
                    outRect.left = -UiUtils.dp2px(5f)
                }
            }
        })

    }

    /**
     * Keeps getBaseInfoForTime from being started twice.
     */
    var isStarBaseInfoForTime: AtomicBoolean = AtomicBoolean(false)
    /**
     * Uses the looper of the thread that builds the fragment; myLooper()!! throws if that thread
     * has none. onDestroyView clears it.
     */
    var getBaseInfoHandler: Handler =  Handler(Looper.myLooper()!!)
    var isQuitTextChatRoom = true

    /**
     * Full-room polling: fetches base info for the channel and posts itself again after 5000 ms
     * until onDestroyView clears getBaseInfoHandler. In preview it returns at once.
     */
    private fun getBaseInfoForTime() {
        if (mViewModel.preview) {
            return
        }
        LogUtils.d("定时获取 getBaseInfoForTime")
        mViewModel.getBaseInfo(mViewModel.channelName)
        getBaseInfoHandler.postDelayed({ getBaseInfoForTime() }, 5000L)
    }

    /*加载动画*/
    private fun showLoadingView() {
        mBinding.lavLoading.visibility = View.VISIBLE
        mBinding.lavLoading.playAnimation()
    }

    /**
     * Called on every network state change.
     */
    private fun hideLoadingView() {
        mBinding.lavLoading.visibility = View.GONE
        mBinding.lavLoading.cancelAnimation()
    }

    private fun showLiveEnd() {
        val bean = mViewModel.listResponseBean
            ?: mViewModel.roomInfoLiveData.value
        if (bean == null) {
            return
        }
    }

    /**
     * Stops preview polling, opens the anchor finish page with the quit result, then finishes the
     * activity. The room avatar and nickname come from the listed bean, or from the latest room
     * info when there is none.
     */
    private fun showAnchorLiveEnd(anchorExpObj: ReferrerRoomResponse?) {
        releaseData()
        var bean = mViewModel.listResponseBean
        if (mViewModel.listResponseBean == null) {
            bean = mViewModel.roomInfoLiveData.value
        }
        ReferrerAnchorFinishActivity.startActivity(context, anchorExpObj, mViewModel.preview, bean?.avatarImgOfRoom
                ?: "",
                bean?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId)

        if (activity != null) {
            activity?.finish()
        }
    }

    /**
     * Only false does work: it loads the follow list for userIdOfSeat unless the seat-1 guest has
     * anonymousOfSeat 1.
     */
    private fun showIntrductionText(isVisible: Boolean) {

        if (!isVisible) {
            if (mViewModel.seatReferred?.data?.anonymousOfSeat != 1) {
                mViewModel.followList("${mViewModel.userIdOfSeat}")
            }
        }


    }

    /**
     * Only switching off acts, and only while attached.
     */
    private fun enableCamera(enable: Boolean) {
        if (!enable) {
            context?.let {
                mViewModel.turnOffCamera(it)
            }
        }
    }

    private fun enableMic(enable: Boolean) {
        if (!enable) {
            context?.let {
                mViewModel.releaseMic(it)
            }
        }
    }

    /**
     * Shows the anchor's remote video by creating a remote SurfaceView for the uid, or clears the
     * anchor seat with a null view.
     */
    private fun showAnchorVideo(show: Boolean, uId: Int) {
        if (show) {
           multiInteractTopFragment?.let {
                it.updateAnchorSeat(show,
                    context?.let { ctx -> mViewModel.requestRemoteVideoSurfaceView(ctx, uId) }, "")
            }

        } else {
            multiInteractTopFragment?.updateAnchorSeat(show,null,"")

        }

    }


    /**
     * A view is created only when showing and the uid matches the current seat-1 uid: a local
     * preview for the seat holder, a remote view for others. Any other case nulls the field.
     * Example: show true with a stale uid acts like hide. The seat is redrawn either way.
     */
    private fun showReferredVideo(show: Boolean, uId: Int) {
        if (show && uId == mViewModel.referredAgoraUid) {
            context?.let {
                referredSeatSurfaceView =  if (mViewModel.amIRoomReferred()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uId)
                }
            }
        } else {
            referredSeatSurfaceView = null
        }
        multiInteractTopFragment?.updateSeat1Photos(referredSeatSurfaceView, mViewModel.referredSeatPhotos,1)
        log("testPreviewSeat","showReferredVideo " + mViewModel.seatReferred?.nickname)
        multiInteractTopFragment?.showSeat(seatLocation = 1,surfaceView = referredSeatSurfaceView,seatBean = mViewModel.seatReferred)

    }

    /**
     * Same rule for seat 2, using amISeat2 and referredAgoraUid2.
     */
    private fun showReferred2Video(show: Boolean, uId: Int) {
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
        multiInteractTopFragment?.updateSeat1Photos(referredSeat2SurfaceView, mViewModel.referredSeat2Photos,2)
        multiInteractTopFragment?.showSeat(seatLocation = 2,referredSeat2SurfaceView,seatBean = mViewModel.seat2Referred)

    }

    /**
     * Controls update at once through the String overload. Portrait, nickname and user id follow
     * 300 ms later on the main handler: on the guest's own device they are set directly, while
     * other users get the follow bean.
     */
    private fun updateSeatFragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeatFragment("")
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.updateSeat1Portrait("",seatLocation = 1)
                multiInteractTopFragment?.updateSeat1Nickname("", seatLocation = 1)

            }

        } else {
            // The delayed block captures this bean, so it applies this occupant even if the seat
            // changed during the 300 ms.
            updateSeatFragment("${seatBean!!.userId}")
            App.mainHandler.postDelayed({

                if (mViewModel.amIRoomReferred()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean?.portraitUri ?: "",seatLocation = 1)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean?.nickname ?: "", seatLocation = 1)
                    multiInteractTopFragment?.updateSeat1UserId("${seatBean?.userId}",seatLocation = 1)
                } else {

                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean,seatLocation = 1)

                }


            }, 300L)
        }
    }

    /**
     * Seat-2 version of the same flow. It also passes the seat's uid as waveStatus, or
     * referredAgoraUid2 when the seat is empty.
     */
    private fun updateSeat2Fragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeat2Fragment("")
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.updateSeat1Portrait("",seatLocation = 2)
                multiInteractTopFragment?.updateSeat1Nickname("", waveStatus = mViewModel.referredAgoraUid2,   seatLocation = 2)

            }

        } else {
            updateSeat2Fragment("${seatBean!!.userId}")
            App.mainHandler.postDelayed({

                if (mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean?.portraitUri ?: "",seatLocation = 2)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean?.nickname ?: "", waveStatus = seatBean.agoraUid, seatLocation = 2)
                    multiInteractTopFragment?.updateSeat1UserId("${seatBean?.userId}",seatLocation = 2)
                } else {

                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean,seatLocation = 2)

                }


            }, 300L)
        }
    }

    /**
     * A non-empty id gives the seat holder mic and camera buttons from micOnOff and gives everyone
     * else follow controls, then shows seat 2. An empty id removes the same controls and hides the
     * seat.
     */
    private fun updateSeat2Fragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 2)
            }else{
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview,2)

            }
            multiInteractTopFragment?.showSeat1(2)


        } else {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.removeSeat1MicCamera(2)
            }else{
                multiInteractTopFragment?.removeSeat1Follow(2)

            }
            multiInteractTopFragment?.hideSeat1(2)
        }
    }

    /**
     * Same rule for seat 1, with amIRoomReferred deciding who holds the seat.
     */
    private fun updateSeatFragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 1)
            }else{
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview,1)

            }
            multiInteractTopFragment?.showSeat1(1)


        } else {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.removeSeat1MicCamera(1)
            }else{
                multiInteractTopFragment?.removeSeat1Follow(1)

            }
            multiInteractTopFragment?.hideSeat1(1)
        }
    }

    /**
     * Joins this page's room. If onSelected remembered a previous channel, its text chat room, TL
     * chatroom and RTC channel are left first, and createOrEnter runs only in the quit-success
     * callback. The name is then cleared so the next call joins directly.
     */
    private fun initData() {
        isQuitTextChatRoom = false

        context?.let {
            if (!TextUtils.isEmpty(lastChannelName)) {
                log("testQuitRoom", "initData" + lastChannelName)
                JoinChatroomHelper.quitTLChatroom(lastChannelName ?: "", object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                        TLChatroomManager.myself.quitChatroom(lastChannelName)
                        RtcManager.instance()?.leaveChannel()
                        mViewModel.createOrEnter(it, this@MultiInteractPreviewFragment)
                        lastChannelName = ""
                    }
                })
            } else {
                mViewModel.createOrEnter(it, this@MultiInteractPreviewFragment)
            }
        }
    }


    override fun onCameraClick() {
    }

    override fun onEmojiClick() {

    }

    /**
     * Opens the user center only when the clicked id is the signed-in user's own id.
     */
    override fun onPortraitClick(userId: String?) {
        if (ConfigManager.userId == userId) {
            PageRouterManager.getIns().jumpTaUserCenter(userId,false,mViewModel.roomType)
        }
    }

    override fun onMicClick() {
        onClickMic()
    }

    private fun onClickMic() {
    }

    override fun onHide() {

    }

    override fun onSeatCameraOrientationClick() {

    }

    override fun onLikeClick(seatIndex: Int, avatar: String?, userId: String?, nickname: String?) {

    }

    override fun enableEventBus(): Boolean {
        return true

    }


    /**
     * Enables seat-1 mic and camera buttons from permitVoice and permitVideo, each only when
     * exactly 1. A null setting or preview mode disables both. Example: permitVoice 1 with
     * permitVideo 0 enables the mic only.
     */
    fun updateCameraSetting(setting: ReferrerSettingBean?) {
        if (setting != null &&
                !mViewModel.preview) {
            multiInteractTopFragment?.run {
                updateMicCameraEnable(setting.permitVoice != null && setting.permitVoice == 1
                        , setting.permitVideo != null && setting.permitVideo == 1, 1)
            }
        } else {
            hideMicAndCamera()
        }

    }
    /**
     * Same rule for seat 2.
     */
    fun updateSeat2CameraSetting(setting: ReferrerSettingBean?) {
        if (setting != null &&
        !mViewModel.preview) {
            multiInteractTopFragment?.run {
                updateMicCameraEnable(setting.permitVoice != null && setting.permitVoice == 1
                        , setting.permitVideo != null && setting.permitVideo == 1, 2)
            }
        } else {
            hideSeat2MicAndCamera()
        }

    }
    private fun hideMicAndCamera() {
        multiInteractTopFragment?.run {
            updateMicCameraEnable(false, false,1)
        }
    }
    private fun hideSeat2MicAndCamera() {
        multiInteractTopFragment?.run {
            updateMicCameraEnable(false, false,2)
        }
    }


    override fun onFollowContainerAvatarClick(avatar: String?, userId: String?, nickname: String?, isAnonymous: Boolean) {

    }

    override fun onGoBack() {

    }

    /**
     * A muted user gets a toast. Otherwise the text is sent with flag 1 and the anonymous nickname
     * when anonymous, or with flag 0 and an empty nickname. Nothing happens while detached.
     */
    override fun onSendClick(etContent: String, atUserId: String?, atNickName: String?, atTargetGender: Int) {
        context?.let {
            if(mViewModel.isNotSpeak){
                toast("你已被禁言，无法发送")
            }else{

                if (mViewModel.isAnonymous) {
                    mViewModel.sendTextIn(etContent, 1, mViewModel.anonymousNick, atUserId, atNickName, atTargetGender)
                } else {
                    mViewModel.sendTextIn(etContent, 0, "", atUserId, atNickName, atTargetGender)
                }
            }
        }
    }

    /**
     * Called when this page becomes selected. It remembers whether the page was reached by
     * scrolling and which channel initData must leave first, then resumes rotation.
     */
    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        mBinding.rotateView.startRotate()

    }

    /**
     * Leaves RTC and IM for this channel and pauses rotation. With beScrolled false, a later
     * joinChatroomAndRtc quits instead of joining.
     */
    override fun onUnSelected() {

        super.onUnSelected()
        beScrolled = false
        log("exitPreviewRoom","mulit onUnSelected")
        quitCurrentRtcAndIm(mViewModel.channelName)
        mBinding.rotateView.pauseRotate()
    }

    /**
     * Falls back to the application context when detached so the quit still runs. Seats are
     * destroyed before the view model quits.
     */
    fun quitCurrentRtcAndIm(chatroomId: String) {
        mViewModel.isJoinSuccess = false
        val ctx = if (context != null) {
            context
        } else {
            App.context
        }
        SeatManager.getInstance().destroy()
        ctx?.let { mViewModel.quitReferrerRoom(it,mViewModel.preview) }


    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    /**
     * Quits through whatever requestViewMode returns; if it returns null, nothing happens.
     */
    private fun quitCurrentRoom() {
        val ctx = if (context != null) {
            context
        } else {
            App.context
        }
        var rviewModel = requestViewMode()
        if (rviewModel != null) {
            ctx?.let { rviewModel.quitRoom(it) }
        }
    }

    override fun quitRoomByToLive() {
        quitCurrentRoomByToLive()
    }

    /**
     * Same pattern as quitCurrentRoom, using quitRoomByToLive.
     */
    private fun quitCurrentRoomByToLive() {
        val ctx = if (context != null) {
            context
        } else {
            App.context
        }
        var rviewModel = requestViewMode()
        if (rviewModel != null) {
            ctx?.let { rviewModel.quitRoomByToLive(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFollowRoomEvent(event: ShowFollowRoomEvent) {
        isShowPreviewView(event.show)
    }


    /**
     * Sends the anchor's return notice if needed. After 200 ms, if the referrer tab is showing and
     * LiveRoomManager says this page is not in its room, initData joins again.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        isMyOnPause = false
        sendAnchorComeBack()
        log("main referrer MultiInteractFragment onResume")
        App.mainHandler.postDelayed({
            log("test bug ","not in this room1")
           var hasInThisRoom = LiveRoomManager.instance.hasInThisRoom(mViewModel.channelName,mViewModel.preview)
            if (GlobalObj.isReferrerTabShow && !hasInThisRoom
            ) {
                initData()

            }
        }, 200L)
    }

    /**
     * Runs 500 ms after pause, if still attached and out of the foreground while this user holds a
     * seat. It saves mic and camera state and turns the camera off. Only the anchor releases the
     * mic and sends a leave notice. It flags the background trip for sendAnchorComeBack.
     */
    private fun handleBackground() {
        App.mainHandler.postDelayed({

            if (context != null) {

                if (!AppUtils.isRunningForeground(requireContext()) && (mViewModel.amIRoomAnchor() || mViewModel.amISeat2()|| mViewModel.amIRoomReferred())) {
                    mViewModel.hasRequestMic = mViewModel.micOnOff
                    mViewModel.hasTurnOnCamera = mViewModel.cameraOnOff

                    if (mViewModel.cameraOnOff) {
                        mViewModel.turnOffCamera(requireContext())
                    }
                    if (mViewModel.amIRoomAnchor() && mViewModel.micOnOff) {
                        mViewModel.releaseMic(requireContext())
                    }
                    hasToBackground = true

                    if (mViewModel.amIRoomAnchor()) {
                        mViewModel.sendAnchorLeaveMsg(foreground = false)

                    }
                }
            }
        }, 500L)
    }

    /**
     * Runs on resume after such a trip. It clears the flag for any seat holder, and only the
     * anchor sends the return notice.
     */
    private fun sendAnchorComeBack() {
        if ((mViewModel.amIRoomAnchor() || mViewModel.amIRoomReferred() || mViewModel.amISeat2()) && context != null && hasToBackground) {
            hasToBackground = false
            if (mViewModel.amIRoomAnchor()) {
                mViewModel.sendAnchorLeaveMsg(foreground = true)

            }
        }

    }

    override fun onPause() {
        super.onPause()
        isResume = false
        isMyOnPause = true

        handleBackground()
        log("ReferrerRoom onPause")
    }


    /**
     * Lets the parent page overwrite the pause and resume flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    /**
     * Resets the join debounce, removes the window insets listener, stops preview polling, and
     * clears the full-room loop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug","onDestroyView 监听 多人互动")
        IMCenter.getInstance().isCanClickJoinOrCreate = true

        requireActivity()?.window?.decorView?.setOnApplyWindowInsetsListener(null)
        releaseData()

        getBaseInfoHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Removes the channel-tagged gift dialog, if present, and the top fragment in one transaction.
     * commitAllowingStateLoss lets the commit run after state has been saved.
     */
    private fun removeFragment() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag("mReferrerGiftDialog" + mViewModel.channelName)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        multiInteractTopFragment?.let {
                transaction.remove(it)
        }

        transaction.commitAllowingStateLoss()
    }

    private fun releaseData() {
        timeHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Seat-1 album paging reports the new index to both of the view model's seat-1 index setters.
     */
    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
        mViewModel.updateSeat1PhotosIndex(currentIndex)
            mViewModel.updateSeatPhotosIndex(currentIndex)

        }

        override fun onSeatPhotosApplyLink() {

        }

    }
    /**
     * Seat-2 album paging reports its index to the view model.
     */
    private val seat2PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat2PhotosIndex(currentIndex)
        }

        override fun onSeatPhotosApplyLink() {

        }

    }


    /**
     * Top bar callbacks for preview. Most bodies are empty; the user card, withdraw, recharge and
     * member entries navigate.
     */
    private val topFragmentEvent =
        object :
            InteractTopFragment.TopFragmentEvent {
            override fun onClickWishedGiftEntrance(giftList: ArrayList<WishedGiftPushBean>?, value: WishedListForAnchorBean?) {
                // 预览无操作, as MultiInteractPreviewTopFragmentEvent
            }

            fun onClickVoice(b: Boolean) {
            }

            fun onClickSpeak() {
            }

            fun clickAnchorNickname() {
            }

            fun onClickFlash() {
            }

            fun onClickBeautify() {
            }

            fun onClickTipOff() {
            }

            fun onSendGift() {
            }

            fun onSendGiftWithPrettyGift() {
            }

            // Both branches open the user center for the same id; the template only produces the
            // same string.
            fun onShowUserCard(nickName: String?, uId: String) {
                if (ConfigManager.userId == uId) {
                    PageRouterManager.getIns().jumpTaUserCenter(uId, false, mViewModel.roomType)
                } else {
                    PageRouterManager.getIns().jumpTaUserCenter("$uId", false, mViewModel.roomType)
                }
            }

            fun onFillInTextChange(text: String?) {
            }

            fun clickPortraitUri(uId: Long) {
            }

            fun clickWishGiftListPortraitUri(uId: Long) {
            }

            fun seatSettingListener(show: Boolean) {
            }

            fun openLogoutDialog() {
            }

            fun onRefresh() {

            }

            fun onShowAnchorCard() {
            }


            fun onSenderClick() {
            }

            fun onButtonClick() {
            }

            fun onCashClick() {
            }
            fun onCloseUniButton() {
            }

            fun jumpWithCashUniApp() {
                PageRouterManager.getIns().navigate(RouterPath.PAGE_USER_WITHDRAW)
            }

            fun jumpWithSubsidyUniApp() {
            }

            fun jumpWithRechargeUniApp() {
                PageRouterManager.getIns().jumpChargePage()
            }

            fun jumpWithSvipUniApp() {
                PageRouterManager.getIns().navigate(RouterPath.PAGE_USER_RECHARGE)
            }

        }

    /**
     * Joins RTC only for a page reached by scrolling while the referrer tab is showing. Otherwise
     * it leaves this channel's chat room and RTC.
     */
    override fun joinChatroomAndRtc() {
        if(beScrolled&&GlobalObj.isReferrerTabShow){
            mViewModel.joinRtcChannel(App.context)
        }else{
            quitChatroomAndRtc()
        }

    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }



    /**
     * After a successful logout, quits all rooms. Once that succeeds while attached, it releases
     * the mic and camera and destroys the seats.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            JoinChatroomHelper.quitAllRoom(mViewModel.channelName, context, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    context?.let {

                        mViewModel.releaseMic(it)
                        mViewModel.turnOffCamera(context)
                        SeatManager.getInstance().destroy()
                    }
                }
            })
        }
    }


    /**
     * Handles only messages targeted at this channel. Each one goes to the wish-list manager, and
     * a handclap notice of event type 1 adds a like animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        if ((mViewModel.channelName == event.wrapperMessage.message?.targetId)) {
            val messageContent = event.wrapperMessage.message.content

            WishedGiftManager.myself.getWishListForAnchorByMessage(messageContent, mViewModel.amIRoomAnchor(), beScrolled,mViewModel.channelName)
            if (messageContent is ChatroomNoticeMessage) {
                if (messageContent.name == "LIVE_ROOM_HANDCLAP") {
                    if (event.type == 1) {
                        mBinding.ksgLikeView.addFavor(false, false)
                    }
                }

            }
        }
    }

    /**
     * Set by onSelected and cleared by onUnSelected; read when joining and by the wish-list
     * handler.
     */
    private var beScrolled = false


    /**
     * Channel to leave before joining, set by onSelected and cleared after initData's quit
     * succeeds.
     */
    private var lastChannelName:String?=null
    /**
     * Empty when requestViewMode returns null.
     */
    override fun getChannelName():String{
        return requestViewMode()?.channelName?:""
    }

    private fun initKeyboardHeightProvider() {
    }

    companion object {
        /**
         * Packs the channel name and the serialized listed room bean into the arguments that init
         * passes to initIntent.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): MultiInteractPreviewFragment {
            val fragment = MultiInteractPreviewFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            fragment.arguments = bundle
            return fragment
        }
    }

}
