/*
 * Builds the top area of a multi-interaction room and routes seat updates from the base class to
 * child fragments. Seat work goes to an anchor seat fragment plus, for each of seats 1 and 2, a
 * referred-seat fragment, a seat-photo fragment and a follow fragment, chosen by seatIndex. Some
 * of these are added once in init, and others are swapped into the seat containers by child
 * fragment transactions. The same class runs a red-packet entry: setRedPacketInfo stores
 * countdowns in milliseconds, startTime ticks them down once a second on the main thread,
 * setRedPacketTime1/2 refresh the label and post the remaining time to an open dialog through
 * EventBus, and a shake animation plays once the countdown reaches zero.
 */
package com.valrotec.module.multiinteract.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.TextureView
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.view.isVisible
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
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractTopBinding
import com.valrotec.module.liveroom.dialog.ReferrerIntroduceDialog
import com.valrotec.module.liveroom.dialog.ReferrerIntroduceShowDialog
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.liveroom.event.ShowRedPacketTimeEvent
import com.valrotec.module.liveroom.fragment.ReferredSeatFragment
import com.valrotec.module.liveroom.fragment.ReferrerAnchorSeatFragment
import com.valrotec.module.liveroom.fragment.ReferrerFollowFragment
import com.valrotec.module.liveroom.util.ReferrerRoomIntroduceUtils
import com.valrotec.module.multiinteract.fragment.preview.MultiInteractTopPreviewFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class MultiInteractTopFragment : InteractTopFragment<FragmentMultiInteractTopBinding, MultiInteractTopViewModel>() {
    /**
     * Set only through getInstance; the lazy follow fragments read it when first created in init,
     * so it must be assigned before the fragment is attached.
     */
    var followFragmentCallback: ReferrerFollowCallBack? = null
        private set
    var event: ReferredSeatEvent? = null
        private set
    var seatPhotoEvent: SeatPhotoEvent? = null
        private set
    /**
     * Read from the arguments each time it is accessed; it is false when there are no arguments or
     * the key was never stored.
     */
    val anchor: Boolean
        get() = arguments?.getBoolean(EXTRA_ANCHOR) ?: false
    var seat2PhotoEvent: SeatPhotoEvent? = null
        private set
    var topFragmentEvent: InteractTopFragment.TopFragmentEvent? = null
        private set

    companion object {
        private const val EXTRA_ANCHOR = "anchor"

        fun getInstance(channelName: String, preview: Boolean = false,  isRoomAnchor: Boolean = false,  listResponseBean: ReferrerRoomResponse?,
                        followFragmentCallback: ReferrerFollowCallBack? = null,
                        event: ReferredSeatEvent? = null, seatPhotoEvent: SeatPhotoEvent? = null,
                        anchor: Boolean,
                        seat2PhotoEvent: SeatPhotoEvent? = null, topFragmentEvent: InteractTopFragment.TopFragmentEvent? = null
        ): InteractTopFragment<*, *>? {
            // Preview returns a different fragment class that gets none of the callbacks. Both
            // branches store the same argument keys, which initIntent reads back; the other
            // branch also stores the anchor flag. The callbacks are not kept, so a fragment the
            // system recreates has none until its parent shows a new top fragment.
            if (preview) {
                return MultiInteractTopPreviewFragment().apply {
                    arguments = Bundle().apply {
                        putString("REFERRER_CHANNEL_NAME", channelName)
                        putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                        putBoolean("preview", preview)
                        putBoolean("isRoomAnchor", isRoomAnchor)
                    }
                }
            }
            return MultiInteractTopFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERRER_CHANNEL_NAME", channelName)
                    putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                    putBoolean("preview", preview)
                    putBoolean("isRoomAnchor", isRoomAnchor)
                    putBoolean(EXTRA_ANCHOR, anchor)
                }
                this.followFragmentCallback = followFragmentCallback
                this.event = event
                this.seatPhotoEvent = seatPhotoEvent
                this.seat2PhotoEvent = seat2PhotoEvent
                this.topFragmentEvent = topFragmentEvent
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_multi_interact_top

    override fun getBindingVariable() = BR.multiInteractTopViewModel

    /**
     * Created in init and added to flAnchorSeat; every anchor update goes through it and is
     * skipped while it is null.
     */
    private var anchorFragment: ReferrerAnchorSeatFragment? = null

    /**
     * Seat 1 fragment, created in init but not added there; showSeat1MicCamera puts it into
     * flReferredSeat and removeSeat1MicCamera takes it out. Both referred-seat fragments get the
     * same response and the same event.
     */
    private var referredSeatFragment: ReferredSeatFragment? = null

    /**
     * Seat 2 counterpart of referredSeatFragment, shown in flSeat2.
     */
    private var referredSeat2Fragment: ReferredSeatFragment? = null

    /**
     * Added in init to seatPhotosContainer for seat 1; seat2PhotosFragment is added to the seat2
     * container. Like-count routing matches on their userId.
     */
    private var seatPhotosFragment: MultiInteractSeatPhotosFragment? = null
    private var seat2PhotosFragment: MultiInteractSeatPhotosFragment? = null

    /**
     * The follow fragments are created once, on first use, with seat types 1 and 2. They are
     * reused each time they are swapped into a seat container.
     */
    private val referrerFollowFragment by lazy { ReferrerFollowFragment(seatIndex = 1, callback = followFragmentCallback) }

    private val referrer2FollowFragment by lazy { ReferrerFollowFragment(seatIndex = 2, callback = followFragmentCallback) }


    /**
     * A non-null, undisposed value means a countdown is running. startTime checks this so that
     * only one interval runs at a time.
     */
    var countdownDisposable: Disposable? = null

    /**
     * 红包倒计时剩余毫秒数
     */
    var redPacketShowLastTime: Long = 0
    /**
     * 红包弹窗倒计时剩余毫秒数
     */
    var redPacketDialogShowLastTime: Long = 0

    /**
     * Swings played in the current shake; startOpenTips increments it and stops re-posting at 8,
     * and setRedPacketTime1 resets it to 0 before each new shake.
     */
    private var playCount: Int = 0

    /**
     * Last info with a positive packet count. A later null or empty info hides the entry but
     * leaves this value as it was.
     */
    var redPacketInfoBean: ReferrerRedPacketInfoBean? = null

    val timeHandle: Handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Bound to the looper of whichever thread first reads it; that thread must have a Looper
        // or the !! throws.
        Handler(Looper.myLooper()!!)
    }

    /**
     * Lazy like timeHandle, so the shake runnables are posted to the looper of the thread that
     * first starts or cancels a shake.
     */
    val redPacketTipsHandler: Handler by lazy { Handler(Looper.myLooper()!!) }

    /**
     * Kept as fields so removeCallbacks can cancel exactly these instances before a new swing or
     * shake is scheduled.
     */
    val redPacketTipsRunnable0 = Runnable { startOpenTips(0) }

    val redPacketTipsRunnable1 = Runnable { startOpenTips(1) }

    /**
     * initIntent has to run first, because isRoomAnchor, preview, channelName and listResponseBean
     * are all read from the arguments it unpacks. Touching the two follow fragments here also
     * creates them, capturing the current followFragmentCallback.
     */
    override fun init() {
        super.init()
        mViewModel.initIntent(arguments)
        referrerFollowFragment.setAmIAnchor(mViewModel.isRoomAnchor)
        referrer2FollowFragment.setAmIAnchor(mViewModel.isRoomAnchor)
        if (!mViewModel.preview) {
            // Outside preview, the room anchor gets the edit button and other users get the tips
            // icon. The two are never visible together.
            mBinding.ivIntroductionTips.isVisible = !mViewModel.isRoomAnchor
            mBinding.editTroduceView.isVisible = mViewModel.isRoomAnchor
            mBinding.editTroduceView.setOnClickListener {
                // A null introduction is passed as an empty string, so the dialog always receives
                // text.
                val dialog = ReferrerIntroduceDialog(requireContext(), mViewModel.channelName, mViewModel.introductionDes ?: "")
                dialog.show()
            }

        }
        anchorFragment = ReferrerAnchorSeatFragment.getInstance(mViewModel.listResponseBean)
        anchorFragment?.onAnchorSeatListener = object : ReferrerAnchorSeatFragment.OnAnchorSeatListener {
            override fun onClickAvatar(userId: String?) {
                // Null user ids are dropped here, so the host listener only ever sees a non-null
                // id.
                userId?.let { onAnchorSeatListener?.onClickAvatar(it) }
            }
        }
        referredSeatFragment =
            ReferredSeatFragment.getInstance(mViewModel.listResponseBean, event)
        referredSeat2Fragment =
            ReferredSeatFragment.getInstance(mViewModel.listResponseBean, event)
        // A single transaction adds the anchor seat and both photo fragments. The referred-seat
        // and follow fragments are added later by the show methods.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        anchorFragment?.let {
            fragmentTransaction.add(mBinding.flAnchorSeat.id, it)
        }

        seatPhotosFragment = MultiInteractSeatPhotosFragment.getInstance(mViewModel.channelName, anchor)
        seatPhotosFragment?.setEvent(seatPhotoEvent)
        seatPhotosFragment?.let {
            fragmentTransaction.add(mBinding.seatPhotosContainer.id, it)
        }

        seat2PhotosFragment = MultiInteractSeatPhotosFragment.getInstance(mViewModel.channelName, anchor)
        seat2PhotosFragment?.setEvent(seat2PhotoEvent)
        seat2PhotosFragment?.let {
            fragmentTransaction.add(mBinding.seat2.id, it)
        }
        fragmentTransaction.commit()
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed; a
        // null ad value leaves the flipper unchanged.
        RoomAd.adLiveData.observe(this) {
            if (it != null) {
                mBinding.flipperAd.initAdBean(it)
            }
        }
        WishedGiftManager.myself.wishedGiftLiveData.observe(this) {
            WishedGiftManager.myself.updateBanner(mBinding.wishedGiftPushEntrance, it)
        }
        mBinding.wishedGiftPushEntrance.setOnClickListener {
            // Reads the current LiveData value at click time. Both arguments are null when no
            // wished-gift data has been posted yet.
            topFragmentEvent?.onClickWishedGiftEntrance(WishedGiftManager.myself.wishedGiftLiveData.value?.giftList, WishedGiftManager.myself.wishedGiftLiveData.value)
        }

        /**
         * 点击红包
         */
        mBinding.clRedPacketIn.setOnClickListener {
            // Does nothing until setRedPacketInfo has stored a packet. When the dialog countdown
            // is still running, its remaining time is posted right away so the dialog opens with
            // it.
            redPacketInfoBean?.run {
                onAnchorSeatListener?.onClickRedPacket(this)
                if (redPacketDialogShowLastTime > 0L) {
                    val timeEvent = ShowRedPacketTimeEvent(redPacketDialogShowLastTime)
                    EventBus.getDefault().post(timeEvent)
                }
            }
        }
        mViewModel.getAdPhotos()
    }

    /**
     * postValue hands the list to the LiveData observer in init, which redraws the wished-gift
     * banner on the main thread.
     */
    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean?) {
        WishedGiftManager.myself.wishedGiftLiveData.postValue(currentGiftList)
    }

    fun settingVideoTips(isCanVideo: Boolean) {
        seatPhotosFragment?.settingVideoTips(isCanVideo)
        seat2PhotosFragment?.settingVideoTips(isCanVideo)
    }

    override fun showSeat(seatIndex: Int, surfaceView: SurfaceView?, seatBean: SeatBean?) {
    }

    override fun showSeatTextureView(seatIndex: Int, surfaceView: TextureView?, seatBean: SeatBean?) {
    }

    override fun seat1Empty() {
    }

    override fun seat2Empty() {
    }

    override fun updateAnchorMicState(on: Boolean) {
        anchorFragment?.updateMicState(on)
    }

    override fun updateAnchorBean(seatStateBean: SeatStateBean?) {
        anchorFragment?.updateUI(seatStateBean)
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
     * In this and every other seat dispatcher built on when, only 1 and 2 are handled; any other
     * seatIndex is silently ignored.
     */
    override fun updateSeat1UserId(userId: String, seatIndex: Int) {
        when (seatIndex) {
            1 -> referredSeatFragment?.updateUserId(userId, mViewModel.channelName)
            2 -> referredSeat2Fragment?.updateUserId(userId, mViewModel.channelName)
        }
    }

    override fun updateSeat1Camera(on: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> referredSeatFragment?.initOnOffCamera(on)
            2 -> referredSeat2Fragment?.initOnOffCamera(on)
        }
    }

    /**
     * Mic state goes to both the referred-seat fragment and the photo fragment of the same seat,
     * so the two views stay in step.
     */
    override fun updateSeat1Mic(on: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referredSeatFragment?.initOnOffMic(on)
                seatPhotosFragment?.setMicStatus(on)
            }
            2 -> {
                seat2PhotosFragment?.setMicStatus(on)
                referredSeat2Fragment?.initOnOffMic(on)
            }
        }
    }

    override fun updateSeat1Portrait(portrait: String, seatIndex: Int) {
        when (seatIndex) {
            1 -> referredSeatFragment?.updateSeatPortrait(portrait)
            2 -> referredSeat2Fragment?.updateSeatPortrait(portrait)
        }
    }

    override fun updateSeat1Nickname(nickname: String, seatAgoraId: Int, seatIndex: Int) {
        when (seatIndex) {
            1 -> referredSeatFragment?.updateSeatNickname(nickname, seatAgoraId)
            2 -> referredSeat2Fragment?.updateSeatNickname(nickname, seatAgoraId)
        }
    }

    /**
     * replace swaps out whatever fragment holds the seat container, such as the referred-seat
     * fragment. updatePreview runs at once, while the swap runs later because commit is
     * asynchronous.
     */
    override fun showSeat1Follow(preview: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                childFragmentManager.beginTransaction().apply {
                    referrerFollowFragment.updatePreview(preview)
                    replace(mBinding.flReferredSeat.id, referrerFollowFragment)

                    commit()
                }
            }
            2 -> {
                childFragmentManager.beginTransaction().apply {
                    referrer2FollowFragment.updatePreview(preview)
                    replace(mBinding.flSeat2.id, referrer2FollowFragment)

                    commit()
                }
            }
        }

    }

    /**
     * The mic state is applied to the fragment straight away, before the queued replace attaches
     * it to the container.
     */
    override fun showSeat1MicCamera(micOn: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referredSeatFragment?.let { seatFragment ->
                    childFragmentManager.beginTransaction().apply {
                        replace(mBinding.flReferredSeat.id, seatFragment)
                        referredSeatFragment?.initOnOffMic(micOn)
                        commit()
                    }
                }
            }
            2 -> {
                referredSeat2Fragment?.let { seatFragment ->
                    childFragmentManager.beginTransaction().apply {
                        replace(mBinding.flSeat2.id, seatFragment)
                        referredSeat2Fragment?.initOnOffMic(micOn)
                        commit()
                    }
                }
            }
        }

    }

    /**
     * Removes only the referred-seat fragment. The instance is kept, so a later showSeat1MicCamera
     * can add the same object back.
     */
    override fun removeSeat1MicCamera(seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referredSeatFragment?.let { seatFragment ->
                    childFragmentManager.beginTransaction().apply {
                        remove(seatFragment)
                        commit()
                    }
                }
            }
            2 -> {
                referredSeat2Fragment?.let { seatFragment ->
                    childFragmentManager.beginTransaction().apply {
                        remove(seatFragment)
                        commit()
                    }
                }
            }
        }

    }

    /**
     * The lazy follow fragments are never cleared, so removing and later re-showing reuses the
     * same instance and its state.
     */
    override fun removeSeat1Follow(seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                childFragmentManager.beginTransaction().apply {
                    remove(referrerFollowFragment)
                    commit()
                }
            }
            2 -> {
                childFragmentManager.beginTransaction().apply {
                    remove(referrer2FollowFragment)
                    commit()
                }
            }
        }

    }

    /**
     * Changes container visibility only, with no fragment transaction, so whichever fragment is in
     * the container stays attached while hidden.
     */
    override fun showSeat1(seatIndex: Int) {
        when (seatIndex) {
            1 -> mBinding.flReferredSeat.isVisible = true
            2 -> mBinding.flSeat2.isVisible = true
        }
    }

    override fun hideSeat1(seatIndex: Int) {
        when (seatIndex) {
            1 -> mBinding.flReferredSeat.isVisible = false
            2 -> mBinding.flSeat2.isVisible = false
        }

    }

    override fun updateMicCameraEnable(enableMic: Boolean, enableCamera: Boolean, seatIndex: Int) {
        referredSeatFragment?.initMicAndCameraEnable(enableMic, enableCamera)
        referredSeat2Fragment?.initMicAndCameraEnable(enableMic, enableCamera)
    }

    /**
     * Blurring and un-blurring act only on the photo fragment of the seat, not on the
     * referred-seat or follow fragment.
     */
    override fun showSeat1Anonymous(seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.blurSeatPhotos()
            2 -> seat2PhotosFragment?.blurSeatPhotos()
        }
    }

    override fun cancelSeat1Anonymous(seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.cancelBlur()
            2 -> seat2PhotosFragment?.cancelBlur()
        }
    }

    override fun updateSeat1FollowBean(seatBean: SeatBean?, seatIndex: Int) {
        when (seatIndex) {
            1 -> referrerFollowFragment.updateUI(seatBean, mViewModel.channelName)
            2 -> referrer2FollowFragment.updateUI(seatBean, mViewModel.channelName)
        }
    }

    override fun updateSeat1FollowMicStatus(micOn: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> referrerFollowFragment.updateMicStatus(micOn)
            2 -> referrer2FollowFragment.updateMicStatus(micOn)
        }
    }

    override fun resetSeat1FollowBean(seatIndex: Int) {
        when (seatIndex) {
            1 -> referrerFollowFragment.resetBean()
            2 -> referrer2FollowFragment.resetBean()
        }
    }

    override fun updateSeatOnlineStatus(seatIndex: Int, seatStateBean: SeatStateBean?) {
        when (seatIndex) {
            1 -> referrerFollowFragment.updateSeatOnlineStatus(seatStateBean)
            2 -> referrer2FollowFragment.updateSeatOnlineStatus(seatStateBean)
        }
    }

    /**
     * Photo-related updates for seats 1 and 2 go only to the matching photo fragment and do
     * nothing while it is null.
     */
    override fun updateSeat1PhotoIndex(index: Int, seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.updateSeatPhotoIndex(index)
            2 -> seat2PhotosFragment?.updateSeatPhotoIndex(index)
        }
    }

    override fun updateSeat1Photos(surfaceView: SurfaceView?, seatPhotos: ArrayList<String>?, seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.updateSeatPhotos(surfaceView, seatPhotos)
            2 -> seat2PhotosFragment?.updateSeatPhotos(surfaceView, seatPhotos)
        }
    }

    override fun updateSeat1PhotosTextureView(textureView: TextureView?, seatPhotos: ArrayList<String>?, seatIndex: Int) {
    }

    override fun updateSeat1Photos(online: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.updateSeatPhotos(online)
            2 -> seat2PhotosFragment?.updateSeatPhotos(online)
        }
    }

    override fun startSeatAnonymousWave(speaking: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.startWaveIfNeeded(speaking)
            2 -> seat2PhotosFragment?.startWaveIfNeeded(speaking)
        }
    }

    override fun startAnchorWave(start: Boolean) {
        anchorFragment?.startWaveIfNeeded(start)
    }

    /**
     * Seat waves use the follow fragments, and startSeatAnonymousWave uses the photo fragments, so
     * the caller picks the view through the method it calls.
     */
    override fun startSeatWave(start: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> referrerFollowFragment.startWaveIfNeeded(start)
            2 -> referrer2FollowFragment.startWaveIfNeeded(start)
        }
    }

    override fun showSeat1Album(seatPhotos: ArrayList<String>, seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.showBanner(seatPhotos)
            2 -> seat2PhotosFragment?.showBanner(seatPhotos)
        }
    }

    override fun showSeat1DefaultPhoto(show: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.showDefaultPhoto(show)
            2 -> seat2PhotosFragment?.showDefaultPhoto(show)
        }
    }

    override fun setSeat1Bean(seatBean: SeatBean?, seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.setSeatBean(seatBean)
            2 -> seat2PhotosFragment?.setSeatBean(seatBean)
        }
    }

    override fun updateSeat1PhotoUserId(userId: String?, seatIndex: Int) {
        when (seatIndex) {
            1 -> seatPhotosFragment?.updateUserId(userId)
            2 -> seat2PhotosFragment?.updateUserId(userId)
        }
    }

    /**
     * Does nothing without a context. A null or empty des is stored as an empty string, and the
     * configured default introduction (or an empty string) is displayed in its place. The click
     * lambda receives that displayed text, so the dialog shows the default too.
     */
    override fun setIntroduceText(des: String?, isRoomAnchor: Boolean) {
        context?.let {
            log("设置公告 setIntroduceText 1")
            mViewModel.introductionDes = des
            var desText = des
            if (TextUtils.isEmpty(des)) {
                mViewModel.introductionDes = ""
                desText = ConfigManager.referrerConfig?.defaultIntroduce ?: ""
            }
            ReferrerRoomIntroduceUtils.INSTANCE.setMultiShowIntroduce(it, desText, mViewModel.isRoomAnchor, mBinding.tvIntroduction, mBinding.tvIntroduction2) {
                showIntroduction(desText!!)
            }
        }
    }
    override fun updateApplyView(openSeatApply: Int?, openPayApply: Int?, liaoMoney: String) {
        seatPhotosFragment?.updateApplyView(openSeatApply, openPayApply, liaoMoney)
        seat2PhotosFragment?.updateApplyView(openSeatApply, openPayApply, liaoMoney)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Checks for a context again because the callback may run after the fragment has been
     * detached.
     */
    private fun showIntroduction(des: String) {
        if(context != null){
            ReferrerIntroduceShowDialog(des).show(childFragmentManager)
        }
    }

    /**
     * A null seatIndex, or any value other than 1 or 2, leaves both like animations running.
     */
    override fun closeLikeAnimation(seatIndex: Int?) {
        if (null != seatIndex) {
            when (seatIndex) {
                1 -> referrerFollowFragment.closeLikeAnimation()
                2 -> referrer2FollowFragment.closeLikeAnimation()
            }
        }
    }

    /**
     * Routes the follow list to whichever referred seat belongs to the logged-in user. Seat 1 wins
     * if both match, and nothing happens if neither does.
     */
    fun setInteractFollowCount(it: ReferrerFollowListBean) {
        log("setInteractFollowCount ConfigManager.userId${ConfigManager.userId}")
        log("setInteractFollowCount referredSeatFragment?.userId ${referredSeatFragment?.userId}")
        log("setInteractFollowCount referredSeat2Fragment?.userId ${referredSeat2Fragment?.userId}")
        if (referredSeatFragment?.userId == ConfigManager.userId) {
            log("setInteractFollowCount 1")
            referredSeatFragment?.setInteractFollowCount(it)
        } else if (referredSeat2Fragment?.userId == ConfigManager.userId) {
            log("setInteractFollowCount 2")
            referredSeat2Fragment?.setInteractFollowCount(it)
        }
    }

    /**
     * Matches interactUserId against each photo fragment's userId and updates the referred-seat
     * and follow fragments of that seat. Kotlin == treats two nulls as equal, so a null likeData
     * matches a seat whose photo fragment has no userId.
     */
    fun setInteractLikeFollowCount(likeData: RoomLikeFollowNumBean?) {
        log("likeData setInteractFollowCount seatPhotosFragment?.userId:${seatPhotosFragment?.userId}")
        log("likeData setInteractFollowCount seat2PhotosFragment?.userId:${seat2PhotosFragment?.userId}")
        if (seatPhotosFragment?.userId == likeData?.interactUserId) {
            log("likeData setInteractFollowCount 1")
            referredSeatFragment?.setInteractLikeCount(likeData)
            referrerFollowFragment.setInteractLikeCount(likeData)
        } else if (seat2PhotosFragment?.userId == likeData?.interactUserId) {
            log("likeData setInteractFollowCount 2")
            referredSeat2Fragment?.setInteractLikeCount(likeData)
            referrer2FollowFragment.setInteractLikeCount(likeData)
        }
    }


    private fun removeFragment() {
        childFragmentManager.beginTransaction().apply {
            anchorFragment?.let {
                remove(it)
                anchorFragment = null
            }
            referredSeatFragment?.let {
                remove(it)
                referredSeatFragment = null
            }
            seatPhotosFragment?.let {
                remove(it)
                seatPhotosFragment = null
            }
            referredSeat2Fragment?.let {
                remove(it)
                referredSeat2Fragment = null
            }
            seat2PhotosFragment?.let {
                remove(it)
                seat2PhotosFragment = null
            }
            remove(referrerFollowFragment)
            remove(referrer2FollowFragment)
            commitAllowingStateLoss()
        }
    }


    /**
     * Only a non-null info with redPacketNum above 0 shows the entry. countdown is in seconds, so
     * countdown 30 gives 30000 ms. A countdown of 1 or less is treated as already expired: the
     * label is cleared, and the timers are stopped only when no dialog is open.
     */
    fun setRedPacketInfo(info: ReferrerRedPacketInfoBean?) {
        if (info != null && info.redPacketNum!! > 0) {
            info.localTime = System.currentTimeMillis()
            redPacketInfoBean = info
            mBinding.clRedPacketIn.isVisible = true
            mBinding.tvRedPacketCount.text = "${info.redPacketNum}"
            if (info.countdown > 1) {
                if (info.countdown > 0) {
                    redPacketShowLastTime = info.countdown * 1000
                    // The dialog countdown is reset from the new value only when it has run out or
                    // the open dialog shows this same packet. In any other case its own remaining
                    // time is kept.
                    if (redPacketDialogShowLastTime <= 0 || info.id == ReferrerRedPacketDialog.redPacketId) {
                        redPacketDialogShowLastTime = redPacketShowLastTime
                    }
                    startTime(info.delayTime)
                }
                return
            }
            redPacketShowLastTime = 0
            if (TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
                redPacketDialogShowLastTime = 0
                stopTime()
            }
            mBinding.tvRedPacketTime.text = ""
            mBinding.tvRedPacketTime.isVisible = false
            return
        }
        // Null info, or no packets left: the entry is hidden, but the timers keep running while a
        // dialog still has a packet id.
        redPacketShowLastTime = 0
        if (TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
            redPacketDialogShowLastTime = 0
            stopTime()
        }
        mBinding.tvRedPacketTime.text = ""
        mBinding.clRedPacketIn.isVisible = false
    }


    /**
     * Each call is one 60 ms swing about the view centre, to +25 degrees for direction 0 and to
     * -25 degrees otherwise, with no fill after. When it ends, the opposite direction is posted
     * after 60 ms, or after 150 ms once playCount is 4. Posting stops when playCount reaches 8, so
     * one shake is eight swings with a pause in the middle.
     */
    private fun startOpenTips(direction: Int) {
        playCount++
        log("startOpenTips 开始")
        val animation: Animation = RotateAnimation(
            0.0f, if (direction == 0) 25.0f else -25.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 60
        animation.repeatCount = 0
        animation.fillAfter = false
        mBinding.ivRedPacket.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Clearing both runnables first means only one follow-up swing is ever queued.
                redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable0)
                redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable1)
                if (playCount < 8) {
                    val rate = if (playCount == 4) 150L else 60L
                    if (direction == 0) {
                        redPacketTipsHandler.postDelayed(redPacketTipsRunnable1, rate)
                    } else {
                        redPacketTipsHandler.postDelayed(redPacketTipsRunnable0, rate)
                    }
                }
            }
        })
        log("startOpenTips 结尾")
    }

    @SuppressLint("CheckResult")
    fun startTime(delayTime: Long) {
        setRedPacketTime1()
        if (countdownDisposable == null || countdownDisposable?.isDisposed == true) {
            countdownDisposable =
                Observable.interval(delayTime, 1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The >= 1000 guards stop either countdown from going negative; one that
                        // is already at 0 stays there while the other finishes.
                        if (redPacketShowLastTime >= 1000) {
                            redPacketShowLastTime -= 1000
                        }
                        if (redPacketDialogShowLastTime >= 1000) {
                            redPacketDialogShowLastTime -= 1000
                        }
                        setRedPacketTime2()
                        if (redPacketShowLastTime <= 0 && redPacketDialogShowLastTime <= 0) {
                            countdownDisposable?.dispose()
                        }
                    }
        }
        log("红包 startTime ")

    }

    /**
     * When the countdown has reached 0, the label is hidden, the packet's countdown is zeroed and
     * a fresh shake starts. While the dialog countdown is still running, this path runs again on
     * every tick, so the shake repeats each second.
     */
    fun setRedPacketTime1() {
        val showTime = redPacketShowLastTime
        if (showTime > 0) {
            val strTime = TimeUtils.formatTime(showTime)
            mBinding.tvRedPacketTime.text = "$strTime"
            mBinding.tvRedPacketTime.isVisible = true
        } else {
            redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable0)
            redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable1)
            playCount = 0
            startOpenTips(0)
            mBinding.tvRedPacketTime.text = ""
            redPacketInfoBean?.countdown = 0
            mBinding.tvRedPacketTime.isVisible = false
        }
    }

    /**
     * Posts the dialog time, even when it is 0, only while ReferrerRedPacketDialog holds a packet
     * id, so a closed dialog receives no events.
     */
    fun setRedPacketTime2() {
        setRedPacketTime1()

        // 红包弹窗打开时同步剩余时间
        if (redPacketDialogShowLastTime >= 0 && !TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
            val timeEvent = ShowRedPacketTimeEvent(redPacketDialogShowLastTime)
            EventBus.getDefault().post(timeEvent)
        }
    }

    /**
     * Zeroes both countdowns, cancels queued shake swings and disposes the interval. The entry's
     * visibility is left to the caller.
     */
    fun stopTime() {
        redPacketShowLastTime = 0
        redPacketDialogShowLastTime = 0
        mBinding.tvRedPacketTime.text = ""
        redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable0)
        redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable1)
        countdownDisposable?.dispose()
    }

    /**
     * Implemented by the host. onClickAvatar is called with the anchor seat's non-null user id,
     * and onClickRedPacket with the stored packet info.
     */
    interface OnAnchorSeatListener {
        fun onClickAvatar(userId: String)
        fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean)
    }

    /**
     * While null, avatar and red-packet clicks are dropped without effect.
     */
    var onAnchorSeatListener: OnAnchorSeatListener? = null

}
