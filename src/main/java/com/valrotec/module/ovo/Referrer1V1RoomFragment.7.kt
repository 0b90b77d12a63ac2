package com.valrotec.module.ovo

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class Referrer1V1RoomFragment : BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    private val REFRESH_AUDIENCE_CODE = 0
    private val HANDLER_REFRESH_TIME = 10000L

    /**
     * The handler runs on the main looper, so the view model is queried on the UI thread. A
     * message sent after the view is gone would still run.
     */
    private var timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                REFRESH_AUDIENCE_CODE -> {
                    mViewModel.getAudienceData(mViewModel.channelName)
                }
            }
        }
    }

    var onLineValueAnimator: ValueAnimator? = null
    var likeValueAnimator: ValueAnimator? = null
    val onLineChangeValue = 38f
    val changeValue = 28f

    var isShowOnLine = false
    var isShowLike = false

    private fun setTopRightInfo(roomBaseInfo: RoomBaseInfoBean?) {
        // In preview there is no top-right counter to fill, so the method returns before touching
        // it or the avatars.
        if (mViewModel.preview) {
            return
        }
        if (mViewModel.amIRoomAnchor()) {
            roomBaseInfo?.run {
                // 主播时
                mViewModel.onlineUserNum = onlineUserNum
            }
            // When roomBaseInfo is null, this prints "null人在线".
            mBinding.topBar.tvOnRoomLineCount.text = "${roomBaseInfo?.onlineUserNum}人在线"
            mBinding.topBar.tvOnRoomHistoryCount.text = "${mViewModel.audienceNumText}人看过"
            // 开始启动粘性滚动,防止重复启动
            if (!isStarOnlineShow.get()) {
                isStarOnlineShow.set(true)
                startOnLineHistoryCount()
            }
        } else {
            mBinding.topBar.tvOnRoomLineCount.text = "${mViewModel.audienceNumText}人看过"
        }
        // Avatars are updated for both anchor and audience, even when roomBaseInfo is null.
        setOnLineAvatar(roomBaseInfo?.rankingUserAvatar)
    }

    /**
     * 多人在线和看过产生粘性滚动,4秒后切换粘性动画
     */
    private fun startOnLineHistoryCount() {
        // Each pass waits 4 s ((5 - 1) * 1000L), then animates 500 ms, and the last update
        // schedules the next pass, so the swap repeats until the handler's callbacks are removed.
        // isStarOnlineShow keeps a second chain from starting alongside this one.
        getBaseInfoHandler.postDelayed({
            onLineValueAnimator = ValueAnimator.ofFloat(0F, onLineChangeValue)
            onLineValueAnimator?.duration = 500
            onLineValueAnimator?.addUpdateListener {
                val value = it.animatedValue as Float

                val tvOnLineParams =
                    mBinding.topBar.tvOnRoomLineCount.layoutParams as RelativeLayout.LayoutParams
                if (isShowOnLine) {
                    // Both texts travel the same 38 dp. The visible one goes from top margin 0 up
                    // to -38 dp, and the hidden one comes from 38 dp down to 0. At value 19, both
                    // sit halfway.
                    tvOnLineParams.topMargin = UiUtils.dp2px(-value)
                } else {
                    tvOnLineParams.topMargin = UiUtils.dp2px(onLineChangeValue - value)
                }
                mBinding.topBar.tvOnRoomLineCount.layoutParams = tvOnLineParams

                val tvHistoryParams =
                    mBinding.topBar.tvOnRoomHistoryCount.layoutParams as RelativeLayout.LayoutParams
                if (isShowOnLine) {
                    tvHistoryParams.topMargin = UiUtils.dp2px(onLineChangeValue - value)
                } else {
                    tvHistoryParams.topMargin = UiUtils.dp2px(-value)
                }
                mBinding.topBar.tvOnRoomHistoryCount.layoutParams = tvHistoryParams

                // The final frame may end exactly at onLineChangeValue, so >= is needed. Flipping
                // isShowOnLine here makes the next pass move the two texts the other way.
                if (value >= onLineChangeValue) {
                    isShowOnLine = !isShowOnLine
                    startOnLineHistoryCount()
                }
            }
            onLineValueAnimator?.start()
        }, (5 - 1) * 1000L)
    }

    private fun setDetailBaseInfoResult(baseInfoBean: RoomBaseInfoBean) {
        mBinding.onlineView.visibility = View.INVISIBLE
        // 获取鼓掌人数和所得声音
        mViewModel.handClapNumCurrentLiveData.value = baseInfoBean.handClapNumCurrentText
        if (mViewModel.amIRoomAnchor()) {
            // The money figure is shown only to the room anchor. Clap counts go to everyone.
            mViewModel.handShengMoneyCurrentLiveData.value = baseInfoBean.shengMoneyText
        }
    }

    private fun setPreviewBaseInfoResult(baseInfoBean: RoomBaseInfoBean?) {
        if (baseInfoBean != null) {
            val onlineUserAvatar: List<String>? = baseInfoBean.latestUserAvatar
            val onLineNumber: String? = baseInfoBean.audienceNumText
            // Only the exact text "0" hides the panel. Null or any other text shows it, and null
            // prints as "超过null人看过".
            if (onLineNumber == "0") {
                mBinding.onlineView.visibility = View.INVISIBLE
            } else {
                // The adapter is cleared first so the avatars from an earlier refresh don't pile
                // up.
                mViewModel.audienceAdapter.setList(null)
                mBinding.onlineView.visibility = View.VISIBLE
                mBinding.tvOnLineCount.text = "超过$onLineNumber" + "人看过"
                var count = 0
                // The avatar list is reversed, and only its first 5 entries are added. count keeps
                // counting past 5 but nothing more is added.
                onlineUserAvatar?.reversed()?.forEach {
                    if (count < 5) {
                        mViewModel.audienceAdapter.addData(it)
                    }
                    count++
                }
            }
        } else {
            mBinding.onlineView.visibility = View.INVISIBLE
        }

        // This is posted on every preview result, including an empty one, so each refresh reply
        // schedules the next one 10 s later, and the list keeps updating.
        timeHandler.sendEmptyMessageDelayed(REFRESH_AUDIENCE_CODE, HANDLER_REFRESH_TIME)
    }

    private fun setRoomAnchorInfo(avatarImgOfRoom: String, anchorUserId: String, nicknameOfRoom: String) {
        mBinding.topBar.civPortrait.load(avatarImgOfRoom)
        mBinding.topBar.civPortrait.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                showUserInfoDialog(anchorUserId)
                StatisticHelper.statistics("live_user") {
                    it.put("live_type","referrer")
                    it.put("role","anchor")
                }
            }
        }
        )
        mBinding.topBar.tvNickname.text = nicknameOfRoom
    }

    private fun initWatchAdapter() {
        if (!mViewModel.preview) {
            return
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // stackFromEnd and reverseLayout together lay items out right to left from the end. The
        // negative left offset of 5 dp overlaps each avatar except the last adapter position.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true
        mBinding.rvWathcAatar.layoutManager = linearLayoutManager
        mBinding.rvWathcAatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Item offsets are read from the current itemCount, so the last item gets no
                // overlap. The decoration is added only in preview mode, since the method returns
                // early otherwise.
                if (parent.getChildLayoutPosition(view)!= mViewModel.audienceAdapter.itemCount-1) {
                    outRect.left = -UiUtils.dp2px(5F)
                }
            }

        })

    }

    private fun setFollowView(isFollow: Boolean) {
        // The two views are shown one at a time, and the follow animation starts only when
        // following.
        ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
        if (isFollow) {
            mBinding.topBar.roundFollowView.start()
        }
    }

    var getBaseInfoDisposable: Disposable? = null

    var isStarShow: AtomicBoolean = AtomicBoolean(false)
    var isStarOnlineShow: AtomicBoolean = AtomicBoolean(false)
    var getBaseInfoHandler: Handler = Handler(Looper.getMainLooper())
    @SuppressLint("CheckResult")
    fun getBaseInfoForTime() {
        log("请求链接 getBaseInfoForTime")
        // The old subscription is disposed first, so calling this again never leaves two timers
        // running. The interval fires at once and then every 5 s on the main thread.
        getBaseInfoDisposable?.dispose()
        getBaseInfoDisposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                log("请求链接 getBaseInfoForTime getBaseInfo")
                mViewModel.getBaseInfo(mViewModel.channelName)
            }

    }

    /**
     * 点赞和声音,4秒后切换粘性动画
     */
    private fun changeShowClapSheng() {
        getBaseInfoHandler.postDelayed({
            likeValueAnimator = ValueAnimator.ofFloat(0F, changeValue)
            likeValueAnimator?.duration = 500
            likeValueAnimator?.addUpdateListener {
                val value = it.animatedValue as Float

                val tvLikeParams = mBinding.topBar.tvLike.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    tvLikeParams.topMargin = UiUtils.dp2px(-value)
                } else {
                    tvLikeParams.topMargin = UiUtils.dp2px(changeValue - value)
                }
                mBinding.topBar.tvLike.layoutParams = tvLikeParams

                val tvShengParams =
                    mBinding.topBar.tvSheng.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    tvShengParams.topMargin = UiUtils.dp2px(changeValue - value)
                } else {
                    tvShengParams.topMargin = UiUtils.dp2px(-value)
                }
                mBinding.topBar.tvSheng.layoutParams = tvShengParams

                // The same flip-and-reschedule pattern as the online/history swap, over 28 dp.
                // Nothing in this class starts this chain.
                if (value >= changeValue) {
                    isShowLike = !isShowLike
                    changeShowClapSheng()
                }
            }
            likeValueAnimator?.start()
        }, (5 - 1) * 1000L)
    }

    private fun showLoadingView() {
        mBinding.lavLoading.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        mBinding.lavLoading.visibility = View.GONE
    }

    private fun showLiveEnd() {
        val listResponseBean =
            mViewModel.listResponseBean ?: (mViewModel.roomInfoLiveData.value as ReferrerRoomResponse?)
        // Preview never ends the room.
        if (mViewModel.preview) return
        if (mViewModel.amIRoomAnchor()) {
            // The anchor closes through close(). An audience member finishes the activity and
            // opens the live-end page instead.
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

}
