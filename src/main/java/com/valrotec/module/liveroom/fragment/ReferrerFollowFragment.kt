/*
 * Shows one seat occupant's card in a referrer live room: avatar, nickname, an age/city line, a
 * mic icon with a speaking wave, and like, chat and follow controls. Callers push state in through
 * updateUI, updateMicStatus, updatePreview, updateSeatOnlineStatus and startWaveIfNeeded. updateUI
 * copies the seat into the private mUserBean, which the click handlers, LiveData observers and
 * event handlers all read to decide whose card this is. Follow state reaches followStatusLiveData
 * from the view model and from two EventBus events, and its observer swaps the follow button for
 * an animated view. A like goes out through the callback, and the like animation is ended by
 * closeLikeAnimation.
 */
package com.valrotec.module.liveroom.fragment

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.isVisible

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
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrerFollowBinding
import com.valrotec.module.liveroom.viewmodel.ReferrerFollowViewModel
import com.valrotec.module.multiinteract.fragment.GetOneDownFragment
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReferrerFollowFragment(var referrerResponse: ReferrerRoomResponse? = null,
                             var seatIndex: Int? = null,
                             var callback: ReferrerFollowCallBack? = null) :
    BaseFragment<FragmentReferrerFollowBinding, ReferrerFollowViewModel>() {

    var seatBean: SeatBean? = null
    /**
     * Snapshot of the current seat user. An empty userId means no user has been set yet, or
     * resetBean has cleared it.
     */
    private val mUserBean = UserBean()
    private var hasWaveStarted = false
    private var micOn = false // 麦克风开关状态
    private var isPreview = false
    private var amIAnchor = false
    var getOneDownFragment: GetOneDownFragment? = null
    /**
     * Stays false from a like tap until closeLikeAnimation runs, so repeated taps do not fire
     * onLikeClick again.
     */
    var clickLikeIsEnd = true
    var clickLikeTime = 0L

    /**
     * Bound to the Looper of the thread that constructs the fragment; the !! throws if that thread
     * has none.
     */
    val likeHandle = Handler(Looper.myLooper()!!)

    fun getAmIAnchor(): Boolean {
        return amIAnchor
    }

    fun setAmIAnchor(am: Boolean) {
        amIAnchor = am
    }

    override fun getLayoutId(): Int = R.layout.fragment_referrer_follow
    override fun getBindingVariable(): Int = BR.referrerFollowVM

    override fun init() {
        // 初始化 GetOneDownFragment
        if (amIAnchor) {
            getOneDownFragment = GetOneDownFragment.getInstance()
            childFragmentManager.beginTransaction().add(
                mBinding.flGetOneDown.id,
                this@ReferrerFollowFragment.getOneDownFragment!!
            ).commit()
        }
        // The same anchor rule is applied again in setAnonymousIfNeeded, because
        // hideNonAnonymousView may have hidden the chat view in the meantime.
        mBinding.tvChat.visibility = if (amIAnchor) View.GONE else View.VISIBLE
        initObserver()

        // 设置点击事件
        mBinding.conView.setOnClickListener {
            // Anonymity is read from the current seatBean rather than from mUserBean.
            val isAnonymousSeat = seatBean?.data?.anonymousOfSeat == SeatBean.ANONYMOUS_TYPE_ANONYMOUS
            callback?.onFollowContainerAvatarClick(
                mUserBean.avatar, mUserBean.userId, mUserBean.nickname, isAnonymousSeat)
            StatisticHelper.statistics("live_user") { it.put("live_type", "referrer");it.put("role", "referrer") }
        }

        // 点赞
        mBinding.tvLike.setOnClickListener {
            if(clickLikeIsEnd){
                clickLikeIsEnd = false
                clickLikeTime = System.currentTimeMillis()
                mBinding.likeProgressBar?.startAnimation()
                callback?.onLikeClick(seatIndex!!,mUserBean.avatar, mUserBean.userId, mUserBean.nickname)
                StatisticHelper.statistics("live_like_btn") { it.put("live_type", "referrer") }
            }

        }
        // 私聊
        mBinding.tvChat.setOnClickListener {
            jumpPrivateChat()
        }

        // 关注
        mBinding.tvFollow?.setOnClickListener {
            mViewModel.addFollow(mUserBean.userId)
            StatisticHelper.statistics("live_follow") { it.put("live_type", "referrer");it.put("role", "referrer") }
        }
        // 已关注 动画结束后隐藏
        mBinding.roundFollowView.setAnimationCallback {
            mBinding.roundFollowView.visibility = View.INVISIBLE
            mBinding.tvFollow.visibility = View.INVISIBLE
            mBinding.cdFollow.visibility = View.INVISIBLE
        }
        // Responses whose userId does not match the current card user are ignored, so a late reply
        // for a previous seat user cannot change the follow button.
        mViewModel.relationshipLiveData.observe(this@ReferrerFollowFragment) { response ->
            if (response.userId.toString() == mUserBean.userId) {
                val isFollowed = isFollowed(response.followStatus)
                updateFollowInternal(isFollowed)
            }
        }
    }

    fun updateSeatOnlineStatus(seatStateBean: SeatStateBean?) {
        // A null state is treated the same as offline and shows the offline overlay.
        if (seatStateBean != null && seatStateBean.online) {
            requestBinding()?.flSeatOffline?.visibility = View.GONE
        } else {
            requestBinding()?.flSeatOffline?.visibility = View.VISIBLE
        }
    }

    private fun initObserver() {
        // The lambda value means "followed". With true, the follow button and its container are
        // hidden and roundFollowView plays; its animation callback then hides all three. With
        // false, the button returns and the round view is hidden.
        mViewModel.followStatusLiveData.observe(this@ReferrerFollowFragment) { isVisible ->
            ViewHelper.setVisible(mBinding.tvFollow, !isVisible)
            ViewHelper.setVisible(mBinding.cdFollow, !isVisible)
            ViewHelper.setVisible(mBinding.roundFollowView, isVisible)
            if (isVisible) mBinding.roundFollowView.start()
        }

        mViewModel.followListDataLiveData.observe(this@ReferrerFollowFragment) { bean ->
            mBinding.tvLikeCount.text = bean.likeNumText.toString()
        }
    }

    fun updateUI(seatBean: SeatBean?, channelName:String? = null) {
        this.seatBean = seatBean
        log("updateUI  seatBean.ageRangeTextOfSeat:${seatBean?.data?.ageRangeTextOfSeat}")
        log("updateUI  seatBean.cityOfSeat:${seatBean?.data?.cityOfSeat}")

        // A null seatBean turns into the text "null" here. The list is only requested when a seat
        // is present and its user changes and is not the current user.
        val seatUserId = seatBean?.userId.toString()
        // The comparison must run before the mUserBean.userId assignment below. For example, with
        // mUserBean.userId "" and seat user 42, "42" differs and the list is requested; a second
        // call with seat 42 finds "42" already stored and skips the request.
        if (seatBean != null && mUserBean.userId != seatUserId && seatUserId != ConfigManager.userId) {
            mViewModel.followList(seatUserId, channelName!!)
        }

        if (seatBean != null) {
            mUserBean.userId = seatBean.userId.toString()
            mUserBean.rcUserCode = seatBean.rcUserCode
            mUserBean.avatar = seatBean.portraitUri
            mUserBean.nickname = seatBean.nickname
            mUserBean.anonymousOfSeat = seatBean.data.anonymousOfSeat
            mUserBean.ageRangeTextOfSeat = seatBean.data.ageRangeTextOfSeat
            mUserBean.cityOfSeat = seatBean.data.cityOfSeat
            // updateUiInternal ends in setAnonymousIfNeeded, which may request the relationship
            // that feeds relationshipLiveData.
            getOneDownFragment?.setUserId(mUserBean.userId)
            updateUiInternal()
        }
    }

    /**
     * Clears the identity fields, so later events and relationship responses no longer match a
     * user, and resets the visible card.
     */
    fun resetBean() {
        mUserBean.userId = ""
        mUserBean.rcUserCode = ""
        mUserBean.avatar = ""
        mUserBean.nickname = ""
        mUserBean.anonymousOfSeat = 0
        resetDefaultView()
    }

    private fun resetDefaultView() {
        requestBinding()?.ivAvatar?.load("")
        requestBinding()?.tvNickname?.text = ""
        requestBinding()?.tvUserInfo?.text = ""
        hideNonAnonymousView()
    }

    fun updatePreview(isPreview: Boolean) {
        // Only stores the flag; it takes effect the next time setAnonymousIfNeeded or
        // updateFollowInternal runs.
        this.isPreview = isPreview
    }

    fun updateMicStatus(on: Boolean) {
        // Stored so updateUiInternal can reapply the icon whenever the seat changes.
        micOn = on
        updateMic(on)
        log("testMic518", "updateMicStatus is $on")
    }

    private fun updateUiInternal() {
        requestBinding()?.ivAvatar?.load(mUserBean.avatar)
        requestBinding()?.tvNickname?.text = StringUtils.getStringBytesNum(mUserBean.nickname, 10)
        val buffer = StringBuffer()
        if(seatBean?.data?.anonymousOfSeat == SeatBean.ANONYMOUS_TYPE_ANONYMOUS){
            requestBinding()?.tvUserInfo?.visibility = View.GONE
        } else {
            // Builds the info line from the parts that are present: age "20-25" and city "X" give
            // "20-25/X", city alone gives "X", and neither gives empty text that is still made
            // visible.
            if (!mUserBean.ageRangeTextOfSeat.isNullOrEmpty()) {
                buffer.append(mUserBean.ageRangeTextOfSeat)
            }
            if (!mUserBean.cityOfSeat.isNullOrEmpty()) {
                if (buffer.isNotEmpty()) {
                    buffer.append("/")
                }
                buffer.append(mUserBean.cityOfSeat)
            }
            requestBinding()?.tvUserInfo?.text = buffer
            requestBinding()?.tvUserInfo?.visibility = View.VISIBLE
        }

        updateMic(micOn)
        log("testMic518", "updateUiInternal is $micOn")
        setAnonymousIfNeeded()
    }

    private fun updateMic(on: Boolean) {
        // Turning the mic on only swaps the icon; the wave is started separately by
        // startWaveIfNeeded.
        if (on) {
            requestBinding()?.ivMic?.load(R.drawable.ic_referred_seat_mic_follow)
        } else {
            requestBinding()?.ivMic?.load(R.drawable.ic_referred_seat_mic_off_follow)
            requestBinding()?.waveSpeaking?.stop()
        }
    }

    fun startWaveIfNeeded(baseShouldStart: Boolean) {
        if (baseShouldStart) {
            // The wave only starts when it has not already started and the mic icon is visible. A
            // running wave keeps running while the mic icon stays visible; otherwise it is stopped
            // and the flag is cleared.
            val shouldStart = !hasWaveStarted && requestBinding()?.ivMic?.isVisible == true
            if (shouldStart) {
                requestBinding()?.waveSpeaking?.start()
            } else if (requestBinding()?.ivMic?.isVisible != true) {
                requestBinding()?.waveSpeaking?.stop()
            }
            hasWaveStarted = requestBinding()?.ivMic?.isVisible == true
        } else {
            // When the caller says no wave, it is stopped only if this fragment recorded starting
            // it.
            if (hasWaveStarted) {
                requestBinding()?.waveSpeaking?.stop()
                hasWaveStarted = false
            }
        }
    }

    private fun isAnonymous(): Boolean {
        return mUserBean.anonymousOfSeat == SeatBean.ANONYMOUS_TYPE_ANONYMOUS
    }

    private fun hideNonAnonymousView() {
        requestBinding()?.tvFollow?.visibility = View.GONE
        requestBinding()?.cdFollow?.visibility = View.GONE
        requestBinding()?.tvChat?.visibility = View.GONE
        requestBinding()?.tvLike?.visibility = View.GONE
        requestBinding()?.tvLikeCount?.visibility = View.GONE
        requestBinding()?.likeProgressBar?.visibility = View.GONE
        requestBinding()?.roundFollowView?.visibility = View.GONE
    }

    private fun setAnonymousIfNeeded() {
        // Preview or an anonymous seat hides every interaction view. Otherwise the like views are
        // shown and the relationship is fetched; the follow button is left to the response handled
        // in updateFollowInternal.
        if (isAnonymous() || isPreview) {
            hideNonAnonymousView()
        } else {
            mBinding.tvChat.visibility = if (amIAnchor) View.GONE else View.VISIBLE
            requestBinding()?.tvLike?.visibility = View.VISIBLE
            requestBinding()?.tvLikeCount?.visibility = View.VISIBLE
            requestBinding()?.likeProgressBar?.visibility = View.VISIBLE
            requestViewMode()?.getRelationShip(mUserBean.userId.safeConvertToLong())
        }
    }

    private fun updateFollowInternal(isFollowed: Boolean) {
        if (isPreview || isAnonymous()) {
            // The elvis returns end the method as soon as the binding is unavailable, leaving the
            // remaining views untouched.
            ViewHelper.setVisible(requestBinding()?.tvFollow ?: return, false)
            ViewHelper.setVisible(requestBinding()?.cdFollow ?: return, false)
            ViewHelper.setVisible(requestBinding()?.roundFollowView ?: return, false)
        } else {
            // Unlike the hidden branch, roundFollowView is left as it is, so a running follow
            // animation is not cut off.
            ViewHelper.setVisible(requestBinding()?.tvFollow ?: return, !isFollowed)
            ViewHelper.setVisible(requestBinding()?.cdFollow ?: return, !isFollowed)
        }
    }

    // 跳转私聊
    private fun jumpPrivateChat() {
        // Both ids are needed, so an empty card or a seat without rcUserCode ignores the tap.
        if (!mUserBean.userId.isNullOrEmpty() && !mUserBean.rcUserCode.isNullOrEmpty()) {
            PageRouterManager.getIns().jumpPrivateChat(mUserBean.userId, mUserBean.rcUserCode, mUserBean.nickname, 0)
        }
    }

    private fun isFollowed(status: Int): Boolean {
        // A mutual follow counts as followed, the same as a one-way follow.
        return status == FollowStatus2.EACH_FOLLOW || status == FollowStatus2.FOLLOWED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: FollowEvent) {
        if (event.userId == mUserBean.userId) {
            // Setting the value triggers the observer in initObserver, which plays the follow
            // animation.
            mViewModel.followStatusLiveData.value = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        if (event.userId == mUserBean.userId) {
            // Unlike onFollowEvent, this can also set false, which brings the follow button back.
            mViewModel.followStatusLiveData.value = event.isFollow
        }
    }

    fun setInteractLikeCount(likeData: RoomLikeFollowNumBean?) {
        // A null likeData or likeNumText shows the text "null".
        requestBinding()?.tvLikeCount?.text = likeData?.likeNumText.toString()
    }

    fun closeLikeAnimation(){
        clickLikeIsEnd = true
        // Any stop that is still pending from an earlier call is dropped before a new one may be
        // posted.
        likeHandle.removeCallbacksAndMessages(null)
        val timeLong = System.currentTimeMillis() - clickLikeTime
        log("closeLikeAnimation:time :$timeLong")
        log("closeLikeAnimation:time seatIndex :$seatIndex")
        // Keeps the like animation on screen for at least one second. Closing 300 ms after the tap
        // posts the stop 700 ms later, while closing at 1500 ms stops it at once.
        if(timeLong < 1000L){
            likeHandle.postDelayed({
                mBinding.likeProgressBar.stopAnimation()
            },1000 - timeLong)
        }else{
            mBinding.likeProgressBar.stopAnimation()
        }
    }

    /**
     * Returns true; the two Subscribe handlers above are meant to run on the main thread.
     */
    override fun enableEventBus(): Boolean = true

    private class UserBean {
        var anonymousOfSeat = 0
        var followStatus = 0
        var micStatus = false

        var userId = ""
        var rcUserCode = ""
        var avatar = ""
        var nickname = ""
        var ageRangeTextOfSeat: String? = ""
        var cityOfSeat: String? = ""
    }

}
