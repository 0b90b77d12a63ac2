/*
 * Shows one seat occupant in a referrer 1v1 room as a card with avatar, nickname, an age/city
 * line, a mic icon with a speaking wave, a like button with a progress animation, and follow, chat
 * and "get one down" actions. The host calls updateUI with a SeatBean. It copies the fields into
 * the private mUserBean, and updateUiInternal then draws the card, with setAnonymousIfNeeded
 * deciding whether the follow, like and chat controls appear. Follow state arrives both through
 * view model LiveData and through EventBus events on the main thread, and every handler compares
 * against mUserBean.userId, so updates for other users are ignored. A like click is locked until
 * closeLikeAnimation runs, which keeps the progress bar running for at least 1000 ms.
 */
package com.valrotec.module.ovo

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.chatroom.FollowEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1FollowBinding
import com.valrotec.module.liveroom.viewmodel.ReferrerFollowViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor arguments are kept as mutable properties. callback receives the avatar and like
 * clicks, and seatIndex must be non-null by the time like is tapped, because the click handler
 * uses seatIndex!!.
 */
class Referrer1V1FollowFragment(var referrerResponse: ReferrerRoomResponse? = null, var seatIndex: Int? = null, var callback: ReferrerFollowCallBack? = null) : BaseFragment<FragmentReferrer1v1FollowBinding,ReferrerFollowViewModel>() {

    /**
     * init reads this once for the get-one-down and chat views, and setAnonymousIfNeeded reads it
     * again on every redraw, so it should be set before the fragment initializes.
     */
    var amIAnchor = false

    var seatBean : SeatBean? = null

    /**
     * Set only by updatePreview; it takes effect at the next updateUiInternal or relationship
     * update, not at once.
     */
    private var isPreview: Boolean = false

    /**
     * Remembered so updateUiInternal can reapply the mic icon after the seat's user changes.
     */
    private var micOn = false

    /** 底部随音频变化的水波动画启动标记，避免重复 start */
    private var hasWaveStarted = false

    /**
     * Holds the seat user currently shown; after resetBean its userId is empty. updateUI compares
     * against it before overwriting it.
     */
    private val mUserBean: UserBean = UserBean()

    /** true:未点击 false:已点击 */
    var clickLikeIsEnd = true

    /**
     * The time of the last accepted like click; closeLikeAnimation measures the progress bar's
     * minimum run from it.
     */
    var clickLikeTime = 0L

    /**
     * Bound to the looper of the thread that creates the fragment; myLooper()!! throws if that
     * thread has none. closeLikeAnimation clears every pending callback on it.
     */
    private val likeHandle = Handler(Looper.myLooper()!!)



    private fun isAnonymous(): Boolean = mUserBean.anonymousOfSeat == 1


    /**
     * Each view is reached through requestBinding with ?., so if there is no binding each call is
     * skipped.
     */
    private fun hideNonAnonymousView(){
        requestBinding()?.cvFollow?.visibility = View.GONE
        requestBinding()?.tvChat?.visibility = View.GONE
        requestBinding()?.vChatLine?.visibility = View.GONE
        requestBinding()?.tvLike?.visibility = View.GONE
        requestBinding()?.tvLikeCount?.visibility = View.GONE
        requestBinding()?.vLikeLine?.visibility = View.GONE
        requestBinding()?.likeProgressBar?.visibility = View.GONE
        requestBinding()?.roundFollowView?.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_1v1_follow
    }

    override fun getBindingVariable(): Int {
        return BR.referrerFollowVM
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun init() {
        log("Referrer1V1FollowFragment", "Referrer1V1FollowFragment is create")

        // The get-one-down action is shown only to the anchor, while chat (below) is shown only to
        // non-anchors.
        mBinding.cvGetOneDown.visibility = if (amIAnchor) View.VISIBLE else View.GONE
        mBinding.vGetOneDownLine.visibility = if (amIAnchor) View.VISIBLE else View.GONE
        mBinding.cvGetOneDown.setOnClickListener {
            // Uses whatever userId is held at click time, which is empty after resetBean.
            mUserBean?.run {
                mViewModel.getReferredDown(userId)
            }
        }

        mBinding.tvChat.visibility = if (amIAnchor) View.GONE else View.VISIBLE
        mBinding.vChatLine.visibility = if (amIAnchor) View.GONE else View.VISIBLE

        initObserver()
        mBinding.conView.setOnClickListener {
            callback?.onFollowContainerAvatarClick(
                mUserBean?.avatar, mUserBean?.userId, mUserBean.nickname, seatBean?.data?.anonymousOfSeat == 1
            )
            StatisticHelper.statistics("live_user") {
                it.put("live_type", "referrer")
                it.put("role", "referrer")
            }
        }
        mBinding.tvLike.setOnClickListener {
            // Further taps are ignored until closeLikeAnimation sets clickLikeIsEnd back to true.
            if (clickLikeIsEnd){
                clickLikeIsEnd = false
                clickLikeTime = System.currentTimeMillis()
                mBinding?.likeProgressBar?.startAnimation()
                callback?.onLikeClick(seatIndex!!, mUserBean?.avatar, mUserBean?.userId, mUserBean.nickname)
                StatisticHelper.statistics("live_like_btn") {
                    it.put("live_type", "referrer")
                }
            }
        }
        mBinding.tvChat.setOnClickListener {
            jumpPrivateChat()
        }
        mBinding?.cvFollow?.setOnClickListener {
            // An empty id is sent if mUserBean has no user.
            mViewModel.addFollow((mUserBean?.userId ?: ""))
            StatisticHelper.statistics("live_follow") {
                it.put("live_type", "referrer")
                it.put("role", "referrer")
            }
        }
        mBinding.roundFollowView.setAnimationCallback {
            // INVISIBLE keeps both views' layout space once the follow animation ends.
            mBinding.roundFollowView.visibility = View.INVISIBLE
            mBinding.cvFollow.visibility = View.INVISIBLE
        }

        // 监听全局 RelationshipBean 更新关注UI
        mViewModel.relationshipLiveData.observe(this as LifecycleOwner) { relationshipBean ->
            if (relationshipBean.userId.toString() == mUserBean.userId) {
                updateFollowInternal(isFollowed = isFollowed(relationshipBean.followStatus))
            }
        }
    }

    private fun initObserver(){

        mViewModel.run {
            followStatusLiveData.observe(this@Referrer1V1FollowFragment) {
                // When true, the follow button is hidden and the round follow animation plays; its
                // end callback in init then hides both views. When false, the follow button is
                // shown again.
                ViewHelper.setVisible(mBinding.cvFollow, !it)
                ViewHelper.setVisible(mBinding.roundFollowView, it)
                if (it) {
                    mBinding.roundFollowView.start()
                }
            }

            getOneDownLiveData.observe(this@Referrer1V1FollowFragment) {

            }

            followListDataLiveData.observe(this@Referrer1V1FollowFragment) {
                mBinding.tvLikeCount.text = it.likeNumText.toString()
            }

        }

    }

    /**
     *@Description 初始化数据
     */
    fun updateUI(
        seatBean: SeatBean?,
        channelName: String? = null,
    ) {

        // Stored even when null, so anonymity checks that read seatBean see the new value.
        this.seatBean = seatBean

        log("updateUI  seatBean.ageRangeTextOfSeat:${seatBean?.data?.ageRangeTextOfSeat}")
        log("updateUI  seatBean.cityOfSeat:${seatBean?.data?.cityOfSeat}")

        // A new follow/like count is requested only when a seat is present and its user changes
        // and is not the current account.
        if (seatBean != null && mUserBean?.userId != seatBean?.userId.toString() && seatBean?.userId.toString() != ConfigManager.userId){
            // channelName!! throws if no channel is passed when a request is due. For example,
            // seat user 42 with mUserBean.userId "" and account "7" requests followList("42",
            // channel); a second call for 42 skips it, because mUserBean.userId is updated further
            // down.
            mViewModel.followList(seatBean?.userId.toString(), channelName!!)
        }

        // A null seat leaves the previous user and views in place; resetBean is what clears them.
        if (seatBean == null) {
            return
        }

        mUserBean.userId = seatBean.userId.toString()
        mUserBean.rcUserCode = seatBean.rcUserCode
        mUserBean.avatar = seatBean.portraitUri
        mUserBean.nickname = seatBean.nickname
        mUserBean.anonymousOfSeat = seatBean.data.anonymousOfSeat
        mUserBean.ageRangeTextOfSeat = seatBean.data.ageRangeTextOfSeat
        mUserBean.cityOfSeat = seatBean.data.cityOfSeat
        updateUiInternal()
    }

    fun resetBean(){
        mUserBean.userId = ""
        mUserBean.rcUserCode = ""
        mUserBean.avatar = ""
        mUserBean.nickname = ""
        mUserBean.anonymousOfSeat = 0
        resetDefaultView()
    }

    private fun resetDefaultView(){
        // Loading an empty path clears the avatar image.
        requestBinding()?.ivAvatar?.load("")
        requestBinding()?.tvNickname?.text = ""
        requestBinding()?.tvUserInfo?.text = ""
        hideNonAnonymousView()
    }

    /**
     *@Description 更新预览状态
     *@isPreview：是否为预览状态
     */
    fun updatePreview(isPreview: Boolean){
        // Only stored; no redraw happens here.
        this.isPreview = isPreview
    }

    /**
     *@Description 更新麦克风状态
     *@micStatus
     */
    fun updateMicStatus(micStatus: Boolean){
        micOn = micStatus
        // The mic icon is applied at once, and micOn keeps it for later redraws.
        this.updateMic(micStatus)
        log("testMic518", "updateMicStatus is $micStatus")
    }


    /**
     *@Description 更新UI
     */
    private fun updateUiInternal(){
        requestBinding()?.ivAvatar?.load(mUserBean.avatar)
        // The nickname is passed to StringUtils.getStringBytesNum with a limit of 10 before
        // display.
        requestBinding()?.tvNickname?.text = StringUtils.getStringBytesNum(mUserBean.nickname, 10)
        val stringBuffer = StringBuffer()
        if (seatBean?.data?.anonymousOfSeat == 1) {
            requestBinding()?.tvUserInfo?.visibility = View.GONE
        } else {
            // Age and city are joined with "/": "20-25" and "Paris" give "20-25/Paris", and city
            // alone gives "Paris". With neither, the line is empty but still visible.
            if (!TextUtils.isEmpty(mUserBean.ageRangeTextOfSeat)) {
                stringBuffer.append(mUserBean.ageRangeTextOfSeat)
            }
            if (!TextUtils.isEmpty(mUserBean.cityOfSeat)) {
                if (stringBuffer.isNotEmpty()) {
                    stringBuffer.append("/")
                }
                stringBuffer.append(mUserBean.cityOfSeat)
            }
            requestBinding()?.tvUserInfo?.text = stringBuffer
            requestBinding()?.tvUserInfo?.visibility = View.VISIBLE
        }

        // Reapplies the stored mic state, so a new user gets the current icon.
        updateMic(micOn)
        log("testMic518", "updateUiInternal is $micOn")
        setAnonymousIfNeeded()
    }

    private fun updateMic(isOn:Boolean){
        // Turning the mic on only swaps the icon; startWaveIfNeeded is what starts the wave.
        if (isOn) {
            requestBinding()?.ivMic?.load(R.drawable.ic_referred_seat_mic_follow)
        } else {
            requestBinding()?.ivMic?.load(R.drawable.ic_referred_seat_mic_off_follow)
            // 关麦时停止水波
            requestBinding()?.waveSpeaking?.stop()
        }
    }

    /**
     * 根据说话状态启动/停止底部水波动画
     * 只在说话 + 可见 + 未启动 时 start，避免重复 start
     */
    fun startWaveIfNeeded(isSpeaking: Boolean) {
        if (isSpeaking) {
            // The wave starts only once, and only while the mic icon is shown. A running wave is
            // left alone while the mic icon stays shown; otherwise it is stopped and the flag is
            // cleared, so a later call can start it again.
            val shouldStart = !hasWaveStarted &&
                    requestBinding()?.ivMic?.visibility == View.VISIBLE
            if (shouldStart) {
                requestBinding()?.waveSpeaking?.start()
                hasWaveStarted = true
            } else if (requestBinding()?.ivMic?.visibility != View.VISIBLE) {
                // 条件不满足（可能 mic 没显示）时确保停掉水波
                requestBinding()?.waveSpeaking?.stop()
                hasWaveStarted = false
            }
        } else {
            // When not speaking, the wave is stopped only if this fragment started it.
            if (hasWaveStarted) {
                requestBinding()?.waveSpeaking?.stop()
                hasWaveStarted = false
            }
        }
    }

    /**
     *@Description 判断是否需要设置匿名状态
     *@Param
     *@return
     */
    private fun setAnonymousIfNeeded(){
        // In the non-anonymous branch, cvFollow is not shown directly. getRelationShip's result
        // comes back through relationshipLiveData, which calls updateFollowInternal to decide it.
        if (isAnonymous() || isPreview) {
            //隐藏关注
            hideNonAnonymousView()
        } else {
            //显示关注
            mBinding.tvChat.visibility = if (amIAnchor) View.GONE else View.VISIBLE
            mBinding.vChatLine.visibility = if (amIAnchor) View.GONE else View.VISIBLE
            requestBinding()?.tvLike?.visibility = View.VISIBLE
            requestBinding()?.tvLikeCount?.visibility = View.VISIBLE
            requestBinding()?.vLikeLine?.visibility = View.VISIBLE
            requestBinding()?.likeProgressBar?.visibility = View.VISIBLE
            requestViewMode()?.getRelationShip(mUserBean.userId.safeConvertToLong())
        }
    }

    /**
     *@Description 更新关注文案
     *@isFollowed：true表示已经关注，false表示未关注
     *@Param
     *@return
     */
    private fun updateFollowInternal(isFollowed: Boolean){
        // `?: return` ends the method when there is no binding. In the hidden branch, the round
        // animation view is hidden too.
        if (isPreview || isAnonymous()) {
            //隐藏关注
            ViewHelper.setVisible(requestBinding()?.cvFollow ?: return, false)
            ViewHelper.setVisible(requestBinding()?.roundFollowView ?: return, false)
        } else {
            // The follow button shows only while the user is not followed; roundFollowView is left
            // as it is.
            ViewHelper.setVisible(requestBinding()?.cvFollow ?: return, !isFollowed)
        }
    }

    private fun jumpPrivateChat(){
        // Opens the chat only when both userId and rcUserCode are non-empty; otherwise the tap
        // does nothing.
        if (!TextUtils.isEmpty(mUserBean?.userId) && !TextUtils.isEmpty(mUserBean.rcUserCode)) {
            PageRouterManager.getIns().jumpPrivateChat(mUserBean.userId, mUserBean.rcUserCode, mUserBean.nickname, 0)
        }
    }

    /**
     * Both one-way following and mutual following count as followed.
     */
    private fun isFollowed(followStatus: Int) = followStatus == FollowStatus2.EACH_FOLLOW || followStatus == FollowStatus2.FOLLOWED

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(followEvent: FollowEvent) {
        if (followEvent.userId == mUserBean?.userId) {
            // Setting true triggers the followStatusLiveData observer, which hides the follow
            // button and plays the round animation.
            mViewModel.followStatusLiveData.value = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(followRoomAnchorEvent: FollowRoomAnchorEvent) {
        if (followRoomAnchorEvent.userId == mUserBean?.userId) {
            // Unlike onFollowEvent, this can also set false, which brings the follow button back.
            mViewModel.followStatusLiveData.value = followRoomAnchorEvent.isFollow
        }
    }

    fun setInteractLikeCount(likeData: RoomLikeFollowNumBean?) {
        requestBinding()?.tvLikeCount?.text = likeData?.likeNumText.toString()
    }
    fun getLikeHandle():Handler {
        return likeHandle
    }
    fun closeLikeAnimation(){
        // The lock is released at once, even if the bar's stop is delayed.
        clickLikeIsEnd = true
        likeHandle.removeCallbacksAndMessages(null)
        // For example, closing 300 ms after the click posts the stop 700 ms later, while closing
        // at 1500 ms stops it now. If no like was ever clicked, clickLikeTime is 0, so the
        // difference is large and the bar stops at once.
        val time = System.currentTimeMillis() - clickLikeTime
        log("closeLikeAnimation:time :$time")
        log("closeLikeAnimation:time seatIndex :$seatIndex")
        if (time < 1000L){
            likeHandle.postDelayed({
                mBinding.likeProgressBar.stopAnimation()
            },1000 - time)
            return
        }else{
            mBinding.likeProgressBar.stopAnimation()
        }
    }
    /**
     * A plain holder for the seat user, filled from SeatBean in updateUI and cleared by resetBean.
     */
    private class UserBean {
        var userId: String = ""
        var rcUserCode: String = ""
        var avatar: String = ""
        var nickname: String = ""
        var anonymousOfSeat = 0
        var followStatus = 0
        var micStatus = false
        var ageRangeTextOfSeat: String? = ""
        var cityOfSeat: String? = ""

    }

}
