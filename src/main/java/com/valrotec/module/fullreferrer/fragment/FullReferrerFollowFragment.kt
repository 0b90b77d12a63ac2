/*
 * Renders one referrer seat tile: nickname, mic icon with a speaking wave, a like button with a
 * progress animation, a follow button, and a get-one-down control shown only to the anchor. The
 * host pushes seat data through updateUI, which copies it into mUserBean. updateUiInternal then
 * applies the nickname and mic state and, unless the seat is anonymous or in preview, shows the
 * like views and asks the ViewModel for the relationship. Relationship and follow-status LiveData,
 * plus EventBus follow events filtered by userId, decide whether the follow button or the round
 * follow animation is visible. amIAnchor and isPreview are read during these updates, so the host
 * should set them before calling updateUI.
 */
package com.valrotec.module.fullreferrer.fragment

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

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
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerFollowBinding
import com.valrotec.module.liveroom.viewmodel.ReferrerFollowViewModel
import com.valrotec.module.multiinteract.fragment.GetOneDownFragment
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor arguments stay as mutable properties. seatIndex is dereferenced with !! when the
 * like button is tapped, so it must be set before any like tap.
 */
class FullReferrerFollowFragment(
    var referrerResponse: ReferrerRoomResponse? = null,
    var seatIndex:Int? = null,
    var callback: ReferrerFollowCallBack? = null
) : BaseFragment<FragmentFullReferrerFollowBinding, ReferrerFollowViewModel>() {
    /**
     * Holds a copy of the current seat's user. An empty userId means no user is shown. resetBean
     * clears only the identity fields and the anonymity flag.
     */
    private class UserBean {
        var userId = ""
        var rcUserCode = ""
        var avatar = ""
        var nickname = ""
        var followStatus = 0
        var anonymousOfSeat = 0
        var micStatus = false
        var ageRangeTextOfSeat: String? = ""
        var cityOfSeat: String? = ""
    }

    /**
     * Records whether startWaveIfNeeded started the wave, so repeated start requests do not
     * restart it.
     */
    private var hasWaveStarted = false

    /**
     * When true, the like and follow views stay hidden on the next UI or relationship update.
     */
    private var isPreview = false

    /**
     * Kept so that updateUiInternal can re-apply the last mic state after the seat data changes.
     */
    var micOn = false

    var getOneDownFragment:GetOneDownFragment? = null

    private val mUserBean: UserBean = UserBean()

    /**
     * Read once in init for the get-one-down visibility, so it must be set before the view is
     * created. It also keeps the follow button untouched in the follow observers.
     */
    var amIAnchor = false
    /**
     * Time of the last accepted like tap. closeLikeAnimation uses it to keep the progress bar
     * running for at least 1000 ms.
     */
    var clickLikeTime  = 0L
    /**
     * 是否标示上一次的点赞动画已经结束
     */
    var clickLikeIsEnd = true

    /**
     * 主点赞动画逻辑
     */
    val likeHandle = Handler(Looper.myLooper()!!)

    /**
     * A null bean counts as offline: the offline overlay is shown and the mic icon hidden. A
     * hidden icon also makes later wave start requests stop the wave.
     */
    fun updateSeatOnlineStatus(seatStateBean: SeatStateBean?) {
        if (seatStateBean?.online == true){
            requestBinding()?.flSeatOffline?.visibility = View.GONE
            requestBinding()?.ivMic?.visibility = View.VISIBLE
        }else{
            requestBinding()?.flSeatOffline?.visibility = View.VISIBLE
            requestBinding()?.ivMic?.visibility = View.GONE
        }
    }

    fun setInteractLikeCount(likeData:RoomLikeFollowNumBean?){

    }

    /**
     * Switches every size between the large and small tile. For example, the large tile uses a 9dp
     * margin, 18dp icons and a 34dp container, while the small tile uses 4dp, 11dp and 22dp.
     */
    fun setIvSeatMaxShowIcon(isShowMaxWindow:Boolean){
        var marginTop = 0
        var imageWh = 0
        var containerWh = 0
        if (isShowMaxWindow){
            marginTop = UiUtils.dp2px(9F)
            imageWh = UiUtils.dp2px(18F)
            containerWh = UiUtils.dp2px(34F)
        }else{
            marginTop = UiUtils.dp2px(4F)
            imageWh = UiUtils.dp2px(11F)
            containerWh = UiUtils.dp2px(22F)
        }
        // The same margin value places the like views from the bottom-right corner and the
        // get-one-down and follow views from the top-right corner.
        getMBinding()?.tvLike?.run {
            ViewHelper.setMarginBottom(this,marginTop)
            ViewHelper.setMarginRight(this,marginTop)
        }

        getMBinding()?.likeProgressBar?.run {
            ViewHelper.setMarginBottom(this,marginTop)
            ViewHelper.setMarginRight(this,marginTop)
        }


        getMBinding()?.flGetOneDown?.run {
            ViewHelper.setMarginTop(this,marginTop)
            ViewHelper.setMarginRight(this,marginTop)
        }

        getMBinding()?.conView?.run {
            ViewHelper.setViewWidthHeight(this,containerWh, containerWh)
        }

        if (!isShowMaxWindow){
            getMBinding().waveSpeaking.setInitialRadius(UiUtils.dp2px(6F))
        }else{
            getMBinding().waveSpeaking.setInitialRadius(UiUtils.dp2px(9F))
        }
        // The wave radius is half the container size, using integer division on pixels, so the
        // ripple stays inside conView; for example, a 34dp container gives a 17dp radius.
        getMBinding().waveSpeaking.maxRadius = containerWh/2

        getMBinding().waveSpeaking.invalidate()
        getMBinding()?.flSeatOffline?.run {
            ViewHelper.setViewWidthHeight(this,imageWh, imageWh)
        }

        getMBinding()?.ivMic?.run {
            ViewHelper.setViewWidthHeight(this,imageWh, imageWh)
        }

        getMBinding().cdFollow.let {
            ViewHelper.setMarginTop(it,marginTop)
            ViewHelper.setMarginRight(it,marginTop)
            if (isShowMaxWindow){
                ViewHelper.setViewWidthHeight(it,UiUtils.dp2px(44F), UiUtils.dp2px(24F))
                getMBinding().tvFollow.apply {
                    textSize = 12f
                    paint.isFakeBoldText = true
                    invalidate()
                }
                getMBinding().tvNickname.textSize = 12f
            }else{
                ViewHelper.setViewWidthHeight(it,UiUtils.dp2px(28F), UiUtils.dp2px(17F))
                getMBinding().tvFollow.apply {
                    textSize = 7f
                    paint.isFakeBoldText = false
                    invalidate()
                }
                getMBinding().tvNickname.textSize = 9f
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_full_referrer_follow
    }

    override fun getBindingVariable(): Int {
        return BR.referrerFollowVM
    }


    override fun init() {
        log("FullReferrerFollowFragment", "FullReferrerFollowFragment is create")

        // amIAnchor is evaluated only here, so changing it later does not show or hide this
        // control.
        getMBinding().flGetOneDown.visibility = if (amIAnchor) View.VISIBLE else View.GONE

        initObserver()

        getMBinding().clFollow.setOnClickListener {
            // Anonymity is read from seatBean, not from mUserBean, so this tap reflects the latest
            // bean that updateUI stored, even when that bean was null.
            val anonymousOfSeat = seatBean?.data?.anonymousOfSeat == 1
            callback?.onFollowContainerAvatarClick(mUserBean.avatar,
                mUserBean.userId, mUserBean.nickname, anonymousOfSeat)

            StatisticHelper.statistics("live_user"){
                it.put("live_type","referrer")
                it.put("role","referrer")
            }
        }

        getMBinding().tvLike.setOnClickListener {
            // Once a tap is accepted, further taps are ignored until the host calls
            // closeLikeAnimation, which resets the flag.
            if(clickLikeIsEnd){
                clickLikeIsEnd = false
                clickLikeTime  = System.currentTimeMillis()
                getMBinding()?.likeProgressBar?.startAnimation()
                callback?.onLikeClick(seatIndex!!,mUserBean.avatar,mUserBean.userId,mUserBean.nickname)
                StatisticHelper.statistics("live_like_btn"){
                    it.put("live_type","referrer")
                }
            }
        }

        getMBinding()?.tvFollow?.let {
            it.setOnClickListener {
                // This only sends the current userId; the follow button's visibility changes come
                // through the LiveData observers and EventBus handlers.
                getMViewModel().addFollow(mUserBean.userId)
                StatisticHelper.statistics("live_follow"){
                    it.put("live_type","referrer")
                    it.put("role","referrer")
                }
            }
        }

        // When the round follow animation ends, the follow views become INVISIBLE rather than
        // GONE, so they keep their layout space.
        getMBinding().roundFollowView.setAnimationCallback {
            getMBinding().roundFollowView.visibility = View.INVISIBLE
            getMBinding().tvFollow.visibility = View.INVISIBLE
            getMBinding().cdFollow.visibility = View.INVISIBLE
        }

        // Responses for a different user than the one currently shown are dropped, since the seat
        // may change while a request is pending.
        getMViewModel().relationshipLiveData.observe(this) {
            if ("${it.userId}" == mUserBean.userId) {
                updateFollowInternal(isFollowed(it.followStatus))
            }
        }
        // This sends whatever userId is current, which is an empty string after resetBean.
        getMBinding().flGetOneDown.setOnClickListener {
            if(mUserBean != null){
                getMViewModel().getReferredDown(mUserBean.userId)
            }
        }
    }

    /**
     * A null seatBean is stored but changes nothing else. A non-null bean refreshes the UI even
     * when the user is unchanged.
     */
    fun updateUI(seatBean: SeatBean?,channelName:String? = null) {
        this.seatBean = seatBean
        log("updateUI  seatBean.ageRangeTextOfSeat:${seatBean?.data?.ageRangeTextOfSeat}")
        log("updateUI  seatBean.cityOfSeat:${seatBean?.data?.cityOfSeat}")
        // This comparison must run before mUserBean.userId is overwritten below. A follow list is
        // requested only for a new user who is not the logged-in account, and only then must
        // channelName be non-null.
        if (seatBean != null && mUserBean.userId != "${seatBean.userId}" && "${seatBean.userId}" != ConfigManager.userId) {
            getMViewModel().followList("${seatBean.userId}",channelName!!)
        }

        seatBean?.let {
            mUserBean.userId = "${it.userId}"
            mUserBean.rcUserCode = it.rcUserCode
            mUserBean.avatar = it.portraitUri
            mUserBean.nickname = it.nickname
            mUserBean.anonymousOfSeat = it.data.anonymousOfSeat
            mUserBean.ageRangeTextOfSeat = it.data.ageRangeTextOfSeat
            mUserBean.cityOfSeat = it.data.cityOfSeat

            // The get-one-down fragment, when attached, is kept pointed at the same user.
            getOneDownFragment?.setUserId(mUserBean.userId)
            updateUiInternal()
        }
    }


    /**
     * Read by the avatar-container click listener to decide anonymity.
     */
    var seatBean: SeatBean? = null


    /**
     * Because userId becomes an empty string, the next updateUI with any real user requests the
     * follow list again, and follow events no longer match this tile.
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
        requestBinding()?.tvNickname?.text = ""
        hideNonAnonymousView()
    }

    /**
     * This only stores the flag; the views change on the next updateUiInternal or relationship
     * response.
     */
    fun updatePreview(preview: Boolean) {
        isPreview = preview
    }

    fun updateMicStatus(micOn: Boolean) {
        this.micOn = micOn
        updateMic(micOn)
        log("testMic518","updateMicStatus is $micOn")
    }

    /**
     * The nickname is shown as StringUtils.getStringBytesNum returns it with a limit of 10. A null
     * result leaves the previous text in place.
     */
    private fun updateUiInternal() {
        StringUtils.getStringBytesNum(mUserBean.nickname, 10)?.let {
            log("updateUiInternal nickname:${it}")
            requestBinding()?.tvNickname?.text = it
        }
        updateMic(micOn)
        log("testMic518","updateUiInternal is $micOn")

        setAnonymousIfNeeded()
    }

    /**
     * Turning the mic off also stops the wave, but hasWaveStarted is not cleared here.
     */
    private fun updateMic(on: Boolean) {
        if (on) {
            requestBinding()?.ivMic?.load(R.drawable.ic_referred_seat_mic_follow_open)
        } else {
            requestBinding()?.ivMic?.load(R.drawable.ic_referred_seat_mic_follow_close)
            requestBinding()?.waveSpeaking?.stop()
        }
    }

    /**
     * 根据是否正在说话开始或停止声波动画
     * @param start 是否开始动画
     */
    fun startWaveIfNeeded(start: Boolean) {
        // Traced cases: with start true, the flag false and the icon visible, the wave starts;
        // with start true and the flag already true, nothing happens while the icon is visible;
        // with start false and the flag false, nothing happens.
        if (start) {
            // A start request stops the wave instead when the mic icon is not visible; a running
            // wave keeps running while the icon stays visible.
            val shouldStart = !hasWaveStarted && requestBinding()?.ivMic?.visibility == View.VISIBLE
            if (shouldStart) {
                requestBinding()?.waveSpeaking?.start()
                hasWaveStarted = true
            } else if (requestBinding()?.ivMic?.visibility != View.VISIBLE) {
                requestBinding()?.waveSpeaking?.stop()
                hasWaveStarted = false
            }
        } else if (hasWaveStarted) {
            requestBinding()?.waveSpeaking?.stop()
            hasWaveStarted = false
        }
    }

    /**
     * A seat counts as anonymous only when anonymousOfSeat is exactly 1.
     */
    private fun isAnonymous() = mUserBean.anonymousOfSeat == 1

    /**
     * 隐藏非匿名模式下的View
     */
    private fun hideNonAnonymousView() {
        // GONE removes these views from the layout, so they take no space until
        // setAnonymousIfNeeded or a follow observer shows them again.
        requestBinding()?.tvFollow?.visibility = View.GONE
        requestBinding()?.cdFollow?.visibility = View.GONE
        requestBinding()?.tvLike?.visibility = View.GONE
        requestBinding()?.likeProgressBar?.visibility = View.GONE
        requestBinding()?.roundFollowView?.visibility = View.GONE
    }

    private fun setAnonymousIfNeeded() {
        // In the visible branch, the relationship request's answer comes back through
        // relationshipLiveData, which calls updateFollowInternal.
        if (isAnonymous() || isPreview) {
            hideNonAnonymousView()
        } else {
            // 展示点赞按钮
            requestBinding()?.tvLike?.visibility = View.VISIBLE
            requestBinding()?.likeProgressBar?.visibility = View.VISIBLE
            requestViewMode()?.getRelationShip(mUserBean.userId.safeConvertToLong())
        }
    }

    /**
     * In preview or anonymous mode, all three follow views are hidden. For a viewer who is not the
     * anchor, the follow button shows only while the user is not followed. For the anchor, nothing
     * changes.
     */
    private fun updateFollowInternal(isFollowed: Boolean){
        if (isPreview || isAnonymous()) {
            requestBinding()?.tvFollow?.let {
                ViewHelper.setVisible(it, false)
                requestBinding()?.cdFollow?.let {
                    ViewHelper.setVisible(it, false)
                    requestBinding()?.roundFollowView?.let {
                        ViewHelper.setVisible(it, false)
                    }
                }
                return
            }
        } else if (!amIAnchor) {
            requestBinding()?.tvFollow?.let {
                ViewHelper.setVisible(it, !isFollowed)
                requestBinding()?.cdFollow?.let {
                    ViewHelper.setVisible(it, !isFollowed)
                }
                return
            }
        }
    }

    private fun initObserver() {
        // A true value hides the follow button and plays the round animation, whose callback hides
        // the follow views afterwards. A false value shows the follow button again and hides the
        // animation view.
        getMViewModel().followStatusLiveData.observe(this) {
            if(!amIAnchor){
                ViewHelper.setVisible(getMBinding().tvFollow, !it)
                ViewHelper.setVisible(getMBinding().cdFollow, !it)
            }
            ViewHelper.setVisible(getMBinding().roundFollowView, it)
            if (it) {
                getMBinding().roundFollowView.start()
            }
        }
    }

    /**
     * The jump happens only when both the userId and the rcUserCode are non-empty.
     */
    private fun jumpPrivateChat() {
        if (!TextUtils.isEmpty(mUserBean.userId) && !TextUtils.isEmpty(mUserBean.rcUserCode)) {
            PageRouterManager.getIns()
                .jumpPrivateChat(mUserBean.userId, mUserBean.rcUserCode, mUserBean.nickname, 0)
        }
    }

    /**
     * Both a one-way follow and a mutual follow count as followed.
     */
    private fun isFollowed(followStatus: Int) = followStatus == FollowStatus2.EACH_FOLLOW || followStatus == FollowStatus2.FOLLOWED

    /**
     * MAIN thread delivery is needed because LiveData.value may only be set on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: FollowEvent) {
        if (event.userId == mUserBean.userId) {
            // This event can only mark the user as followed; it never clears the follow state.
            getMViewModel().followStatusLiveData.value = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // 更新当前主播关注状态
        if (event.userId == mUserBean.userId) {
            // Unlike FollowEvent, this event can also set the state back to unfollowed, which
            // shows the follow button again for a viewer who is not the anchor.
            getMViewModel().followStatusLiveData.value = event.isFollow
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Reopens the like gate and clears any pending stop. For example, a close 300 ms after the tap
     * delays the stop by 700 ms, while a close 1500 ms after the tap stops the animation at once.
     */
    fun closeLikeAnimation(){
        clickLikeIsEnd = true
        likeHandle.removeCallbacksAndMessages(null)
        val time = System.currentTimeMillis() - clickLikeTime
        log("closeLikeAnimation:time :$time")
        log("closeLikeAnimation:time seatIndex :$seatIndex")
        if (time < 1000){
            likeHandle.postDelayed({
                getMBinding().likeProgressBar.stopAnimation()
            },1000-time)
        }else{
            getMBinding().likeProgressBar.stopAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        log("FullReferrerFollowFragment", "onDestroy is called")
    }
}
