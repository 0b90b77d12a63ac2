package com.valrotec.module.multiinteract.fragment.detail

import android.animation.ValueAnimator
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.util.concurrent.atomic.AtomicBoolean

class MultiInteractDetailFragment : BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>()
    , ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
        ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var likeValueAnimator: ValueAnimator? = null
    var mLiaoMoney: String? = null
    var mOpenPayApply: Int? = null

    private var isShowOnLine = false
    private val onLineChangeValue = 0.0f
    lateinit var isStarBaseInfoForTime: AtomicBoolean
    lateinit var getBaseInfoHandler: Handler
    var isShowLike = false
    lateinit var isStarShow: AtomicBoolean
    val changeValue = 0.0f

    // Slides the online and history counts past each other; swaps them once the animation ends.
    private fun onLineAnimationUpdate(animation: ValueAnimator) {
        val floatValue = animation.animatedValue as Float
        val layoutParams: ViewGroup.LayoutParams = mBinding.topBar
            .tvOnRoomLineCount.layoutParams
        val params = layoutParams as RelativeLayout.LayoutParams
        if (isShowOnLine) {
            // For an end value of 20 and an animated value of 5, the shown view sits at -5 dp
            // while the incoming view sits at 15 dp.
            params.topMargin = UiUtils.dp2px(-floatValue)
        } else {
            params.topMargin = UiUtils.dp2px(onLineChangeValue - floatValue)
        }
        mBinding.topBar.tvOnRoomLineCount.layoutParams = params
        val layoutParams1: ViewGroup.LayoutParams = mBinding.topBar
            .tvOnRoomHistoryCount.layoutParams
        val params1 = layoutParams1 as RelativeLayout.LayoutParams
        if (isShowOnLine) {
            params1.topMargin = UiUtils.dp2px(onLineChangeValue - floatValue)
        } else {
            params1.topMargin = UiUtils.dp2px(-floatValue)
        }
        mBinding.topBar.tvOnRoomHistoryCount.layoutParams = params1
        // Both TextViews sit in a RelativeLayout and are shifted only by topMargin. The shown one
        // moves from 0 up to -onLineChangeValue dp while the other moves from onLineChangeValue dp
        // up to 0, so they scroll past each other vertically.
        if (floatValue >= onLineChangeValue) {
            // Once the animated value reaches the end value, the flag is flipped so that the next
            // pass animates the opposite view pair. With onLineChangeValue at 0.0f, the very first
            // update already satisfies this check.
            isShowOnLine = !isShowOnLine
            startOnLineHistoryCount()
        }

    }

    private fun setDetailBaseInfoResult(baseInfoBean: RoomBaseInfoBean) {
        mViewModel.handClapNumCurrentLiveData.value = baseInfoBean.handClapNumCurrentText
        if (mViewModel.amIRoomAnchor()) {
            // The sheng amount is only pushed to the LiveData for the room anchor. For viewers
            // this LiveData keeps its previous value.
            mViewModel.handShengMoneyCurrentLiveData.value = baseInfoBean.shengMoneyText
        }
    }

    private fun setRoomAnchorInfo(
        avatarImgOfRoom: String,
        anchorUserId: String,
        nicknameOfRoom: String,
    ) {
        mBinding.topBar.civPortrait.load(avatarImgOfRoom)
        mBinding.topBar.civPortrait.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                showUserInfoDialog(anchorUserId)
                StatisticHelper.statistics("live_user") {
                    it["live_type"] = "referrer"
                    it["role"] = "anchor"
                }
            }
        })
        mBinding.topBar.tvNickname.text = nicknameOfRoom
    }

    private fun showAvatarSvg() {
        // A missing decoration becomes an empty string, so both of the branches below are skipped
        // and the decoration views stay hidden.
        val headDecorationSvgOfRoom = mViewModel.listResponseBean?.headDecorationSvgOfRoom?.trim().let {
            it ?: ""
        }
        val headDecorationOfRoom = mViewModel.listResponseBean?.headDecorationOfRoom?.trim().let {
            it ?: ""
        }
        // Any exception from pausing is swallowed, so hiding and reloading the decoration
        // continues regardless.
        try {
            mBinding.topBar.sIvAvatarDecoration.pauseAnimation()
        } catch (ignored: Exception) {
        }
        mBinding.topBar.sIvAvatarDecoration.visibility = View.GONE
        mBinding.topBar.ivAvatarDecoration.visibility = View.GONE

        // The SVGA decoration takes priority. The static image is only loaded when no SVGA value
        // is present.
        if (!TextUtils.isEmpty(headDecorationSvgOfRoom)) {
            mBinding.topBar.sIvAvatarDecoration.visibility = View.VISIBLE
            GiftUtils.playSvgLoop(
                requireContext(),
                mBinding.topBar.sIvAvatarDecoration,
                headDecorationSvgOfRoom,
                null
            )
        } else if (!TextUtils.isEmpty(headDecorationOfRoom)) {
            mBinding.topBar.ivAvatarDecoration.visibility = View.VISIBLE
            mBinding.topBar.ivAvatarDecoration.load(headDecorationOfRoom)
        }
    }

    private fun setFollowView(isFollow: Boolean) {
        // roundFollowView is visible exactly when the user follows, and tvFollow is visible
        // exactly when they do not.
        ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
        if (isFollow) {
            mBinding.topBar.roundFollowView.start()
        }
    }

    private fun getBaseInfoForTime() {
        LogUtils.d("定时获取 getBaseInfoForTime")
        mViewModel.getBaseInfo(mViewModel.channelName)
        // Each call re-posts itself every 5000 ms with no stop condition in this method.
        // getBaseInfoHandler must be initialised before the first call, or the lateinit access
        // throws.
        getBaseInfoHandler.postDelayed({ getBaseInfoForTime() }, 5000)
    }

    fun getLikeValueAnimator() = likeValueAnimator
    fun setLikeValueAnimator(valueAnimator: ValueAnimator?) {
        likeValueAnimator = valueAnimator
    }

    private fun changeShowClapSheng() {
        // This is posted on the same handler as the base-info polling, so removing that handler's
        // callbacks stops both loops.
        getBaseInfoHandler.postDelayed({
            // A new animator is created on each cycle and replaces the previous reference. The
            // fields getLikeValueAnimator and setLikeValueAnimator expose whichever animator is
            // current.
            likeValueAnimator = ValueAnimator.ofFloat(0f, changeValue)
            likeValueAnimator?.duration = 500
            likeValueAnimator?.addUpdateListener { animation ->
                val floatValue = animation.animatedValue as Float
                val layoutParams: ViewGroup.LayoutParams =
                    mBinding.topBar.tvLike.layoutParams
                val params = layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    params.topMargin = UiUtils.dp2px(-floatValue)
                } else {
                    params.topMargin = UiUtils.dp2px(changeValue - floatValue)
                }
                mBinding.topBar.tvLike.layoutParams = params
                val layoutParams1: ViewGroup.LayoutParams =
                    mBinding.topBar.tvSheng.layoutParams
                val params1 = layoutParams1 as RelativeLayout.LayoutParams
                if (isShowLike) {
                    params1.topMargin = UiUtils.dp2px(changeValue - floatValue)
                } else {
                    params1.topMargin = UiUtils.dp2px(-floatValue)
                }
                mBinding.topBar.tvSheng.layoutParams = params1
                // This reaching the end of the range schedules the next swap 4000 ms later, so the
                // like and sheng counts keep alternating for as long as these posts run on
                // getBaseInfoHandler. Because changeValue is 0.0f, the very first update fires
                // this branch.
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
        mBinding.lavLoading.playAnimation()
    }

    private fun hideLoadingView() {
        mBinding.lavLoading.visibility = View.GONE
        mBinding.lavLoading.cancelAnimation()
    }

    private fun showLiveEnd() {
        val listResponseBean = mViewModel.listResponseBean
            ?: mViewModel.roomInfoLiveData.value as ReferrerRoomResponse?
        if (mViewModel.amIRoomAnchor()) {
            close()
        } else {
            requireActivity().finish()
            PageRouterManager.getIns().jumpLiveEnd(
                mViewModel.preview,
                listResponseBean?.avatarImgOfRoom ?: "",
                listResponseBean?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId
            )
        }
    }

    private fun showAnchorLiveEnd(response: ReferrerRoomResponse) {
        // Data is released before the finish page is started and this activity is finished.
        releaseData()
        val listResponseBean = mViewModel.listResponseBean
            ?: mViewModel.roomInfoLiveData.value as ReferrerRoomResponse?
        ReferrerAnchorFinishActivity.startActivity(
            context,
            response,
            mViewModel.preview,
            listResponseBean?.avatarImgOfRoom ?: "",
            listResponseBean?.nicknameOfRoom ?: "",
            "",
            mViewModel.channelName,
            mViewModel.anchorUserId
        )
        activity?.finish()
    }

    private fun showIntrductionText(isVisible: Boolean) {
        if (!isVisible) {
            // The follow list is only requested when the seat data is present and is not
            // anonymous, where anonymousOfSeat equals 1.
            val followAnonymous: Boolean =
                (mViewModel.seatReferred?.data!=null) && (mViewModel.seatReferred?.data?.anonymousOfSeat == 1)
            if (!followAnonymous) {
                mViewModel.followList(mViewModel.userIdOfSeat.toString())
            }
        }
    }

    private fun enableCamera(it: Boolean) {
        // Only a false value has an effect, releasing the camera. A true value does nothing here.
        // The call is also skipped if the fragment has no context.
        if (!it) {
            context?.let { context -> mViewModel.turnOffCamera(context) }
        }
    }

    private fun enableMic(it: Boolean) {
        if (!it) {
            context?.let { context -> mViewModel.releaseMic(context) }
        }
    }

    private fun showAnchorVideo(show: Boolean, uId: Int) {
        if (show) {
            multiInteractTopFragment?.updateAnchorSeat(
                show,
                context?.let { context -> mViewModel.requestRemoteVideoSurfaceView(
                    context,
                    uId
                ) },
                ""
            )
        } else {
            // When hiding, no surface view is requested and null is passed for the anchor seat.
            multiInteractTopFragment?.updateAnchorSeat(show, null, "")
        }
    }

    private fun updateApplyView(openSeatApply: Int?, openPayApply: Int?, liaoMoney: String?) {
        //只有用户才会显示
        if (!mViewModel.amIRoomAnchor()) {
            // Only an openSeatApply value of 1 shows the apply state in the bottom bar. A null
            // value or any other number makes applyView INVISIBLE, so it still occupies layout
            // space.
            if (null != openSeatApply && openSeatApply == 1) {
                mBinding.applyView.visibility = View.GONE
                bottomFragment?.updateApplyView(
                    mViewModel.amIInApplyList,
                    mViewModel.amISeat2() || mViewModel.amIRoomReferred()
                )
            } else {
                mBinding.applyView.visibility = View.INVISIBLE
            }
        }

        // These values are stored for every role, including the anchor, so that later readers see
        // the latest apply settings.
        mOpenPayApply = openPayApply
        mLiaoMoney = liaoMoney
        multiInteractTopFragment?.updateApplyView(openSeatApply, openPayApply, liaoMoney)

        // Called last, after the apply view visibility has changed, because the message view width
        // depends on it.
        setMessageViewWidth()
    }

}
