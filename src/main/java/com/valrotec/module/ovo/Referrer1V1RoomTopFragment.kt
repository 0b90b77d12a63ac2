/*
 * Builds the top area of a one-to-one room: child fragments for the anchor seat, the seat photos
 * and seat 1, where seat 1 is either a referred-seat fragment or a follow fragment swapped into
 * the same container. init reads the arguments into the view model, adds and commits the anchor
 * and photo children, wires the click handlers and observers, and then requests ad photos and the
 * anchor's wish list. The base class callbacks are forwarded to those children, and most seat
 * callbacks act only when seatIndex is 1. Like and follow counts are shown when the current user
 * sits on seat 1. A red-packet entry is driven by setRedPacketInfo, which sets two millisecond
 * countdowns. startTime decrements both once a second and starts the startOpenTips shake chain
 * when the entry's countdown runs out, and stopTime clears both.
 */
package com.valrotec.module.ovo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.base.business.RoomAd
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.base.view.AdViewFlipper
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomTopBinding
import com.valrotec.module.liveroom.dialog.ReferrerIntroduceDialog
import com.valrotec.module.liveroom.dialog.ReferrerIntroduceShowDialog
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.liveroom.event.ShowRedPacketTimeEvent
import com.valrotec.module.liveroom.util.ReferrerRoomIntroduceUtils
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.fragment.MultiInteractTopFragment
import com.valrotec.module.ovo.viewmodel.Referrer1V1RoomTopViewModel
import org.greenrobot.eventbus.EventBus

class Referrer1V1RoomTopFragment :
    InteractTopFragment<FragmentReferrer1v1RoomTopBinding, Referrer1V1RoomTopViewModel>() {

    /**
     * The three callbacks and topFragmentEvent have private setters and are assigned only by
     * getInstance, so they stay null on an instance created any other way.
     */
    var followFragmentCallback: ReferrerFollowCallBack? = null
        private set
    var event: ReferredSeatEvent? = null
        private set
    var seatPhotoEvent: SeatPhotoEvent? = null
        private set
    /**
     * This is read from the arguments on every access, and it is false when there are no arguments
     * or the key is absent.
     */
    val anchor: Boolean
        get() = arguments?.getBoolean(EXTRA_ANCHOR) ?: false
    var topFragmentEvent: InteractTopFragment.TopFragmentEvent? = null
        private set

    companion object {
        private const val EXTRA_ANCHOR = "anchor"

        /**
         * The return type is the base class because the preview branch yields a different fragment
         * class.
         */
        fun getInstance(
            channelName: String,
            preview: Boolean = false,
            isRoomAnchor: Boolean = false,
            listResponseBean: ReferrerRoomResponse?,
            followFragmentCallback: ReferrerFollowCallBack? = null,
            event: ReferredSeatEvent? = null,
            seatPhotoEvent: SeatPhotoEvent? = null,
            anchor: Boolean,
            topFragmentEvent: InteractTopFragment.TopFragmentEvent? = null
        ): InteractTopFragment<*, *> {
            // The same arguments are put for both branches, and the non-preview one adds the
            // anchor flag; only the non-preview fragment receives the callbacks, which are set as
            // fields and are not kept in the bundle, so a fragment the system recreates has none.
            return if (preview) {
                Referrer1V1RoomTopPreviewFragment().apply {
                    arguments =
                        Bundle().apply {
                            putString("REFERRER_CHANNEL_NAME", channelName)
                            putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                            putBoolean("preview", preview)
                            putBoolean("isRoomAnchor", isRoomAnchor)
                        }
                }
            } else {
                return Referrer1V1RoomTopFragment().apply {
                    arguments =
                        Bundle().apply {
                            putString("REFERRER_CHANNEL_NAME", channelName)
                            putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                            putBoolean("preview", preview)
                            putBoolean("isRoomAnchor", isRoomAnchor)
                            putBoolean(EXTRA_ANCHOR, anchor)
                        }
                    this.followFragmentCallback = followFragmentCallback
                    this.event = event
                    this.seatPhotoEvent = seatPhotoEvent
                    this.topFragmentEvent = topFragmentEvent
                }
            }
        }
    }

    override fun getBindingVariable() = BR.multiInteractTopViewModel

    override fun getLayoutId() = R.layout.fragment_referrer_1v1_room_top

    /**
     * These three children are created in init. Until then every forwarding method below reaches
     * them through ?. and does nothing.
     */
    private var referredSeatFragment: Referred1V1RoomSeatFragment? = null

    private var anchorFragment: Referrer1V1RoomAnchorSeatFragment? = null

    private var seatPhotosFragment: Referrer1V1RoomSeatPhotosFragment? = null

    /**
     * Counts the swings of the current red-packet shake. startTime resets it to 0 before the first
     * swing, and startOpenTips stops scheduling swings once it reaches 8.
     */
    private var playCount: Int = 0

    /**
     * 控制时间
     */
    var redPacketShowLastTime: Long = 0
    /**
     * Milliseconds left to report to the red-packet dialog through ShowRedPacketTimeEvent. It is
     * kept apart from redPacketShowLastTime so a dialog that is already open keeps its own
     * packet's time.
     */
    var redPacketDialogShowLastTime: Long = 0
    /**
     * Both handlers bind to the Looper of the thread that first touches them. Looper.myLooper()!!
     * throws if that thread has no Looper.
     */
    val timeHandle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Handler(Looper.myLooper()!!) }
    val redPacketTipsHandler by lazy { Handler(Looper.myLooper()!!) }

    var onAnchorSeatListener: MultiInteractTopFragment.OnAnchorSeatListener? = null

    /**
     * 麦位1的关注页
     */
    private val referrerFollowFragment by lazy {
        // Created once and reused by every show, remove and update of the seat-1 follow view. The
        // callback is captured on first access, so followFragmentCallback must already be set, and
        // getInstance sets it before init runs.
        Referrer1V1FollowFragment(seatIndex = 1, callback = followFragmentCallback)
    }

    var redPacketInfoBean: ReferrerRedPacketInfoBean? = null

    override fun init() {
        super.init()
        // This must run first, because preview, isRoomAnchor, channelName and listResponseBean are
        // all read from the view model below.
        mViewModel.initIntent(arguments)
        //更改fragment关注中用到的是否房主状态
        referrerFollowFragment.amIAnchor = mViewModel.isRoomAnchor
        // Preview mode skips the introduction controls and the wish-gift banner.
        if (!mViewModel.preview){
            //初始化公告
            mBinding.introductionView.ivIntroductionTips.visibility = if (!mViewModel.isRoomAnchor) View.VISIBLE else View.GONE
            mBinding.introductionView.editTroduceView.visibility = if (!mViewModel.isRoomAnchor) View.GONE else View.VISIBLE
            mBinding.introductionView.editTroduceView.setOnClickListener {
                // The dialog starts from the stored introduction. That value is empty when the
                // text shown on screen is only the configured default (see setIntroduceText).
                ReferrerIntroduceDialog(
                    requireContext(),
                    mViewModel.channelName,
                    mViewModel.introductionDes ?: ""
                ).show()
            }
            // The observer is tied to this fragment's lifecycle, and every new wish-gift value
            // redraws the banner.
            WishedGiftManager.myself.wishedGiftLiveData.observe(this) {
                WishedGiftManager.myself.updateBanner(mBinding.wishedGiftPushEntrance, it)
            }

            mBinding.wishedGiftPushEntrance.setOnClickListener {
                // Both arguments are null if the live data has no value yet.
                topFragmentEvent?.onClickWishedGiftEntrance(WishedGiftManager.myself.wishedGiftLiveData.value?.giftList, WishedGiftManager.myself.wishedGiftLiveData.value)
            }
        }

        anchorFragment =
            Referrer1V1RoomAnchorSeatFragment.getInstance(mViewModel.listResponseBean)
        // Avatar clicks on the anchor seat are forwarded to this fragment's onAnchorSeatListener,
        // which is read at click time and may still be null.
        anchorFragment?.onAnchorSeatListener = object: com.valrotec.module.ovo.Referrer1V1RoomAnchorSeatFragment.OnAnchorSeatListener {
            override fun onClickAvatar(userId: String) {
                onAnchorSeatListener?.onClickAvatar(userId)
            }
        }
        // This is only created here. showSeat1MicCamera later puts it into flReferredSeat.
        referredSeatFragment =
            Referred1V1RoomSeatFragment.getInstance(mViewModel.listResponseBean, event)
        // A single transaction adds both the anchor seat and the photo fragment. It is committed
        // after both adds.
        val supportFragmentManager = childFragmentManager.beginTransaction()
        anchorFragment?.apply {
            supportFragmentManager.add(this@Referrer1V1RoomTopFragment.mBinding.flAnchorSeat.id, this)
        }

        seatPhotosFragment =
            Referrer1V1RoomSeatPhotosFragment.getInstance(mViewModel.channelName, anchor)
        // The event is handed to the photo fragment before the fragment is added.
        seatPhotosFragment?.setEvent(seatPhotoEvent)
        seatPhotosFragment?.apply {
            supportFragmentManager.add(this@Referrer1V1RoomTopFragment.mBinding.seatPhotosContainer.id, this)
        }

        supportFragmentManager.commit()

        // Tapping does nothing until setRedPacketInfo has stored a bean. The remaining dialog time
        // is posted only while it is positive.
        mBinding.clRedPacketIn.setOnClickListener {
            redPacketInfoBean?.let {
                onAnchorSeatListener?.onClickRedPacket(it)
                if (redPacketDialogShowLastTime > 0) {
                    val event = ShowRedPacketTimeEvent(redPacketDialogShowLastTime)
                    EventBus.getDefault().post(event)
                }
            }
        }
        initObserve()
        mViewModel.getAdPhotos()
        mViewModel.getWishListForAnchor()
    }

    fun initObserve() {
        mViewModel.followListDataLiveData.observe(this) {
            //点赞和关注数显示
            setLikeFollowCount(it)
        }
        // A null list is ignored. Ads with an empty otherImg are dropped, so three ads, one of
        // which lacks otherImg, give two banner entries. An empty result is still passed to the
        // flipper.
        RoomAd.adLiveData.observe(this) {
            if (null != it) {
                it.run {
                    val list = ArrayList<AdViewFlipper.ADBean>()
                    forEach { ad ->
                        if (!TextUtils.isEmpty(ad.otherImg)) {
                            list.add(AdViewFlipper.ADBean(ad.otherImg, ad.graphicUrl))
                        }
                    }

                    mBinding.flipperAd.initAdBeanList(list)
                }
            }
        }

    }

    /**
     * The anchor-seat overrides forward straight to anchorFragment and do nothing before init.
     */
    override fun updateAnchorMicState(on: Boolean) {
        anchorFragment?.updateMicState(on)
    }

    override fun updateAnchorBean(seatStateBean: SeatStateBean?) {
        anchorFragment?.updateUI(seatStateBean)
    }

    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean?) {
        WishedGiftManager.myself.wishedGiftLiveData.postValue(currentGiftList)
    }

    override fun updateAnchorPortrait(portrait: String, userId: String) {
        anchorFragment?.updateSeatPortrait(portrait, userId)
    }

    override fun updateAnchorSeat(cameraOnOff: Boolean, surfaceView: SurfaceView?, userId: String) {
        anchorFragment?.updateSeat(cameraOnOff, surfaceView, userId)
    }

    override fun updateRoomId(roomId: String) {
        anchorFragment?.updateRoomId(roomId)
    }

    /**
     * A one-to-one room has only seat 1 besides the anchor, so this and the seat callbacks below
     * ignore any other index.
     */
    override fun updateSeat1UserId(userId: String, seatIndex: Int) {
        if (seatIndex == 1)
        {
            referredSeatFragment?.updateUserId(userId, mViewModel.channelName)
        }
    }

    override fun updateSeat1Camera(on: Boolean, seatIndex: Int) {
        if (seatIndex == 1)
        {
            referredSeatFragment?.initOnOffCamera(on)
        }
    }

    override fun updateSeat1Mic(on: Boolean, seatIndex: Int) {
        if (seatIndex == 1)
        {
            referredSeatFragment?.initOnOffMic(on)
        }
    }

    override fun updateSeat1Portrait(portrait: String, seatIndex: Int) {
        if (seatIndex == 1)
        {
            referredSeatFragment?.updateSeatPortrait( portrait)
        }
    }

    override fun updateSeat1Nickname(nickname: String, seatAgoraId: Int, seatIndex: Int) {
        if (seatIndex == 1)
        {
            referredSeatFragment?.updateSeatNickname(nickname, seatAgoraId)
        }
    }

    override fun showSeat1(seatIndex: Int) {
        if (seatIndex == 1)
        {
            mBinding.flReferredSeat.visibility = View.VISIBLE
        }
    }

    override fun hideSeat1(seatIndex: Int) {
        if (seatIndex == 1)
        {
            mBinding.flReferredSeat.visibility = View.GONE
        }
    }

    /**
     * Both empty-seat callbacks do nothing in this fragment.
     */
    override fun seat1Empty() {
    }

    override fun seat2Empty() {
    }

    /**
     * replace swaps the referred-seat fragment into flReferredSeat in place of whatever fills it,
     * such as the follow fragment. The mic state is set on the instance before the transaction is
     * committed.
     */
    override fun showSeat1MicCamera(micOn: Boolean, seatIndex: Int) {
        if (seatIndex == 1 && referredSeatFragment != null)
        {
            val supportFragmentManager = childFragmentManager.beginTransaction()
            supportFragmentManager.replace(mBinding.flReferredSeat.id, referredSeatFragment!!)
            referredSeatFragment?.initOnOffMic(micOn)
            supportFragmentManager.commit()
        }
    }

    override fun removeSeat1MicCamera(seatIndex: Int) {
        if (seatIndex == 1 && referredSeatFragment != null)
        {
            val supportFragmentManager = childFragmentManager.beginTransaction()
            supportFragmentManager.remove(referredSeatFragment!!)
            supportFragmentManager.commit()
        }
    }

    /**
     * Unlike its neighbours, this applies whatever the seatIndex.
     */
    override fun updateMicCameraEnable(enableMic: Boolean, enableCamera: Boolean, seatIndex: Int) {
        referredSeatFragment?.initMicAndCameraEnable(enableMic, enableCamera)
    }

    /**
     * The follow fragment shares flReferredSeat with the referred-seat fragment, so showing one
     * replaces the other. The preview flag is applied before the commit.
     */
    override fun showSeat1Follow(preview: Boolean, seatIndex: Int) {
        if (seatIndex == 1)
        {
            val supportFragmentManager = childFragmentManager.beginTransaction()
            referrerFollowFragment.updatePreview(preview)
            supportFragmentManager.replace(mBinding.flReferredSeat.id, referrerFollowFragment)
            supportFragmentManager.commit()
        }
    }

    override fun updateSeat1FollowMicStatus(micOn: Boolean, seatIndex: Int) {
        if (seatIndex == 1)
        {
            referrerFollowFragment.updateMicStatus(micOn)
        }
    }

    override fun removeSeat1Follow(seatIndex: Int) {
        if (seatIndex == 1)
        {
            val supportFragmentManager = childFragmentManager.beginTransaction()
            supportFragmentManager.remove(referrerFollowFragment)
            supportFragmentManager.commit()
        }
    }

    override fun resetSeat1FollowBean(seatIndex: Int) {
        if (seatIndex == 1)
        {
            referrerFollowFragment.resetBean()
        }
    }

    override fun updateSeat1FollowBean(seatBean: SeatBean?, seatIndex: Int) {
        if (seatIndex == 1)
        {
            referrerFollowFragment.updateUI(seatBean, mViewModel.channelName)
        }
    }

    /**
     * The generic seat and texture-view hooks are no-ops here; seat 1 is driven through the seat-1
     * methods.
     */
    override fun showSeat(seatIndex: Int, surfaceView: SurfaceView?, seatBean: SeatBean?) {
    }

    override fun updateSeat1PhotoIndex(index: Int, seatIndex: Int) {
        if (seatIndex == 1) seatPhotosFragment?.updateSeatPhotoIndex(index)
    }

    override fun showSeatTextureView(
        seatIndex: Int,
        textureView: TextureView?,
        seatBean: SeatBean?
    ) {
    }

    override fun cancelSeat1Anonymous(seatIndex: Int) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.cancelBlur()
        }
    }

    override fun showSeat1Anonymous(seatIndex: Int) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.blurSeatPhotos()
        }
    }

    override fun updateSeat1Photos(online: Boolean, seatIndex: Int) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.updateSeatPhotos(online)
        }
    }

    override fun startSeatAnonymousWave(speaking: Boolean, seatIndex: Int) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.startWaveIfNeeded(speaking)
        }
    }

    override fun updateSeatOnlineStatus(seatIndex: Int, seatStateBean: SeatStateBean?) {
    }

    override fun startAnchorWave(start: Boolean) {
        anchorFragment?.startWaveIfNeeded(start)
    }

    override fun startSeatWave(start: Boolean, seatIndex: Int) {
        if (seatIndex == 1)
        {
            referrerFollowFragment.startWaveIfNeeded(start)
        }
    }

    override fun showSeat1Album(seatPhotos: ArrayList<String>, seatIndex: Int) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.showBanner(seatPhotos)
        }
    }

    override fun showSeat1DefaultPhoto(show: Boolean, seatIndex: Int) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.showDefaultPhoto(show)
        }
    }

    /**
     * Only the photo bean depends on the index. The panel switch below runs for any call.
     */
    override fun setSeat1Bean(seatBean: SeatBean?, seatIndex: Int) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.setSeatBean(seatBean)
        }
        // If the seated user is the current user, the like/follow panel replaces the introduction
        // and the follow list is requested. Otherwise the introduction is shown.
        if (seatBean?.userId?.toString() == ConfigManager.userId)
        {
            mBinding.conLikeAndAttendView.visibility = View.VISIBLE
            mBinding.clIntroductionView.visibility = View.GONE
            log("控制麦位1 获取接口 followList")
            mViewModel.followList(seatBean?.userId.toString(), mViewModel.channelName)
        }
        else {
            mBinding.conLikeAndAttendView.visibility = View.GONE
            mBinding.clIntroductionView.visibility = View.VISIBLE
        }
    }

    override fun updateSeat1PhotoUserId(userId: String?, seatIndex: Int) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.updateUserId(userId)
        }
    }

    override fun updateSeat1PhotosTextureView(
        textureView: TextureView?,
        seatPhotos: ArrayList<String>?,
        seatIndex: Int
    ) {
    }

    override fun updateSeat1Photos(
        surfaceView: SurfaceView?,
        seatPhotos: ArrayList<String>?,
        seatIndex: Int
    ) {
        if (seatIndex == 1)
        {
            seatPhotosFragment?.updateSeatPhotos(surfaceView, seatPhotos)
        }
    }

    /**
     * Nothing is stored or shown while the fragment is detached. The raw text is kept as
     * introductionDes, and the view model's own isRoomAnchor is used. For example, if des is null
     * and the configured default is "Welcome", the screen shows "Welcome" while introductionDes
     * becomes "". If the default is also empty, "" is shown.
     */
    override fun setIntroduceText(des: String?, isRoomAnchor: Boolean) {
        context?.let {
            log("设置公告 setIntroduceText")
            var mDes = des
            mViewModel.introductionDes = des
            if (TextUtils.isEmpty(mDes)) {
                mViewModel.introductionDes = ""
                mDes = ConfigManager.referrerConfig?.defaultIntroduce
                if (TextUtils.isEmpty(mDes)) mDes = ""
            }
            //公告
            ReferrerRoomIntroduceUtils.INSTANCE.set1V1ShowIntroduce(
                it,
                mDes!!,
                mViewModel.isRoomAnchor,
                mBinding.introductionView.tvIntroduction,
                mBinding.introductionView.tvIntroduction2,
                seeDetailCallBack = {
                    showIntroduction(mDes!!)
                }
            )
        }
    }

    /**
     * The dialog shows the same text that was displayed, default included.
     */
    private fun showIntroduction(des: String) {
        context?.let {
            ReferrerIntroduceShowDialog(des).show(childFragmentManager)
        }
    }

    /**
     * The counts are written only when the current user is the one shown in the seat photos. A
     * blank text leaves the previous value in place, and nothing happens when requestBinding()
     * yields null.
     */
    private fun setLikeFollowCount(it: RoomLikeFollowNumBean) {
        log("setInteractFollowCount 设置")
       requestBinding()?.run {
            //自己在麦位上时显示关注数和点赞数
            if (ConfigManager.userId == seatPhotosFragment?.userId) {
                if (!TextUtils.isEmpty(it.followNumText)) {
                    mBinding.tvAttendCount.text = (it.followNumText ?: 0).toString()
                }
                if (!TextUtils.isEmpty(it.likeNumText)) {
                    requestBinding()?.tvLikeCount?.run {
                        text = "${it.likeNumText}"
                    }
                }
            }
       }
    }

    /**
     * 更新关注数
     */
    fun setInteractFollowCount(it: ReferrerFollowListBean) {
        // This matches on the referred-seat fragment's user, not the photo fragment's user. A null
        // num is shown as "0".
        if (referredSeatFragment?.userId == ConfigManager.userId)
        {
            log("setInteractFollowCount 1")
            mBinding.tvAttendCount.text = (it.num ?: 0).toString()
        }
    }

    /**
     * 点赞数刷新
     */
    fun setInteractLikeFollowCount(likeData: RoomLikeFollowNumBean?) {
        //如果是自己的麦位，则不处理（自己的麦位点赞数显示在上面）
        log("likeData setInteractFollowCount seatPhotosFragment?.userId:${seatPhotosFragment?.userId}")
        // The likes belong to the user shown in seat 1 when interactUserId matches. The follow
        // fragment also gets them, unless that user is the current user.
        if (seatPhotosFragment?.userId == likeData?.interactUserId) {
            log("likeData setInteractFollowCount 1")
            likeData?.likeNumText?.run {
                requestBinding()?.tvLikeCount?.text = this
            }
            if (seatPhotosFragment?.userId != ConfigManager.userId) likeData?.run { referrerFollowFragment.setInteractLikeCount(likeData) }
        }
    }

    override fun closeLikeAnimation(seatIndex: Int?) {
        // A null index is ignored.
        seatIndex?.run {
            if (1 == seatIndex) {
                referrerFollowFragment.closeLikeAnimation()
            }
        }
    }

    /**
     * UI逻辑在【Referrer1V1RoomSeatPhotosFragment】中的【updateApplyView】
     */
    override fun updateApplyView(
        openSeatApply: Int?,
        openPayApply: Int?,
        liaoMoney: String
    ) {
        seatPhotosFragment?.updateApplyView(openSeatApply, openPayApply, liaoMoney)
    }

    /**
     * Each call rotates the red-packet icon 25 degrees about its centre, clockwise for direction 0
     * and counter-clockwise otherwise, over 60 ms. The rotation is not kept afterwards, and the
     * next swing goes the other way. With playCount starting at 0, the result is eight swings: the
     * pause is 60 ms after each swing except the fourth, which is followed by 150 ms.
     */
    private fun startOpenTips(direction: Int) {
        playCount++
        log("startOpenTips 开始")
        val fromDegrees: Float// 开始角度
        val toDegrees: Float// 结束角度
        // 顺时针旋转角度
        if (direction == 0) {
            fromDegrees = 0f
            toDegrees = 25f
        } else {// 逆时针旋转角度
            fromDegrees = 0f
            toDegrees = -25f
        }
        // 旋转动画
        val animation =
            RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 60
        animation.repeatCount = 0
        animation.fillAfter = false
        mBinding.ivRedPacket.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // 动画开始
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // 动画结束
                    redPacketTipsHandler.removeCallbacksAndMessages(null)
                    if (playCount < 8) {
                        var durationMillis: Long = 60
                        if (playCount == 4) durationMillis = 150
                        redPacketTipsHandler.postDelayed({
                            if (direction == 0) {
                                startOpenTips(1)
                            } else {
                                startOpenTips(0)
                            }
                        }, durationMillis)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    // 动画重复
                }
            })
        log("startOpenTips 结尾")
    }

    /**
     * 倒计时
     */
    fun startTime() {
        log("红包 startTime ")
        // Cancelling the pending tick keeps repeated calls from running several countdowns at
        // once.
        timeHandle.removeCallbacksAndMessages(null)
        // Each tick fires after 1000 ms and subtracts 1000 from every counter still at 1000 or
        // more. For example, a 3000 ms entry shows the time at 2000, then at 1000, and on the
        // third tick reaches 0, starts the shake, zeroes the bean's countdown and hides the label.
        timeHandle.postDelayed({
            if (redPacketShowLastTime >= 1000) {
                redPacketShowLastTime -= 1000
                if (redPacketShowLastTime >= 1000) {
                    mBinding.tvRedPacketTime.text = TimeUtils.formatTime(redPacketShowLastTime).toString()
                } else {
                    playCount = 0
                    startOpenTips(0)
                    redPacketInfoBean?.countdown = 0
                    mBinding.tvRedPacketTime.text = ""
                    mBinding.tvRedPacketTime.visibility = View.GONE
                }
            }
            // The dialog time keeps counting regardless, but it is posted only while
            // ReferrerRedPacketDialog.redPacketId is non-empty.
            if (redPacketDialogShowLastTime >= 1000) {
                redPacketDialogShowLastTime -= 1000
                log("红包 startTime redPacketId ${ReferrerRedPacketDialog.redPacketId}")
                if (!TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
                    //正在展示发红包页面
                    val event = ShowRedPacketTimeEvent(redPacketDialogShowLastTime)
                    EventBus.getDefault().post(event)
                }
            }
            // The countdown reschedules itself while either counter still has a full second left,
            // and it stops on its own once both fall below 1000.
            if (redPacketShowLastTime >= 1000 || redPacketDialogShowLastTime >= 1000) startTime()
        }, 1000)
    }

    /**
     * Zeroes both counters and cancels every pending tick and shake swing.
     */
    fun stopTime() {
        redPacketShowLastTime = 0
        redPacketDialogShowLastTime = 0
        redPacketTipsHandler.removeCallbacksAndMessages(null)
        timeHandle.removeCallbacksAndMessages(null)
    }

    fun setRedPacketInfo(info: ReferrerRedPacketInfoBean?) {
        log("setRedPacketInfo: info.redPacketNum:${info?.redPacketNum}")
        info?.let {
            // redPacketNum must be non-null here, since the !! throws otherwise. A count of zero
            // or less falls through and hides the entry.
            if (info.redPacketNum!! > 0) {
                // The bean is stamped with the local time when it is received.
                info.localTime = System.currentTimeMillis()
                redPacketInfoBean = info
                mBinding.clRedPacketIn.visibility = View.VISIBLE
                mBinding.tvRedPacketCount.text = info.redPacketNum.toString()
                // The timer is shown only for a countdown above 1 second, which is converted to
                // milliseconds. For example, 5 becomes 5000.
                if (info.countdown > 1) {
                    mBinding.tvRedPacketTime.visibility = View.VISIBLE
                    if (info.countdown > 0) {
                        redPacketShowLastTime = info.countdown * 1000
                        // The dialog counter takes the new time when it is idle, or when the open
                        // dialog belongs to this same packet. Otherwise it keeps counting for the
                        // packet already shown.
                        if (redPacketDialogShowLastTime <= 0 ||
                            info.id == ReferrerRedPacketDialog.redPacketId) {
                            redPacketDialogShowLastTime = redPacketShowLastTime
                        }
                        startTime()
                    }
                    return
                } else {
                    // With no countdown left, the entry stays visible with its count but loses the
                    // timer. The counters stop only when no red-packet dialog is open.
                    redPacketShowLastTime = 0
                    if (TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
                        redPacketDialogShowLastTime = 0
                        stopTime()
                    }
                    mBinding.tvRedPacketTime.text = ""
                    mBinding.tvRedPacketTime.visibility = View.GONE
                    return
                }
            }
        }
        // This is reached for a null info or a count of zero or less. It clears the entry
        // countdown and hides the whole entry, and it keeps the dialog counter alive while a
        // dialog is open.
        redPacketShowLastTime = 0
        if (TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
            redPacketDialogShowLastTime = 0
            stopTime()
        }
        mBinding.tvRedPacketTime.text = ""
        mBinding.clRedPacketIn.visibility = View.GONE
    }

}
