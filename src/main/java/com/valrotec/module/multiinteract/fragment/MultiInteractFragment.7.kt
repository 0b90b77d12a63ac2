package com.valrotec.module.multiinteract.fragment

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.util.concurrent.atomic.AtomicBoolean

class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>() , ReferredSeatEvent , ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent, ReferrerAnchorBottomFragment.AnchorBottomBarEvent, GiftUtils.PlayCallback {

    private val REFRESH_AUDIENCE_CODE = 200
    private val HANDLER_REFRESH_TIME = 2000L
    private lateinit var timeHandler: Handler

    lateinit var isStarShow: AtomicBoolean
    var isShowLike = false

    lateinit var getBaseInfoHandler: Handler

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private fun handleRedPacketInfo(
        it: MultiInteractFragment,
        t: ReferrerRedPacketInfoBean
    ) {
        // Red packet info is ignored in preview, and also when the top fragment is not a
        // MultiInteractTopFragment.
        if (!mViewModel.preview) {
            if (multiInteractTopFragment is MultiInteractTopFragment) {
                (multiInteractTopFragment as MultiInteractTopFragment).setRedPacketInfo(t)
            }
        }
    }

    private fun handleFinishToast(
        it: MultiInteractFragment, t: String?
    ) {
        toast(t)
        activity?.let {
            // The activity is finished 300 ms later so the toast is shown before the screen
            // closes.
            App.mainHandler.postDelayed({ it.finish() },
                300)
        }
    }

    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null

    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private fun handleBanFlag(
        it: MultiInteractFragment, t: FlagBean?
    ) {
        t?.let {
            // The ban flag is copied onto the bean's data before it is passed to the bottom bar.
            // Null beans and null data are skipped.
            it.data?.let { data ->
                data.isBanned = it.isFlag
                bottomFragment?.banUser(data)
            }
        }
    }

    private fun initWishedGiftDialog() {
        context?.let {
            val avatar = mViewModel.getRoomInfoLiveData().value?.avatarImgOfRoom ?: ""
            val toUserId = mViewModel.getRoomInfoLiveData().value?.userId ?: ""
            val toNickName = mViewModel.getRoomInfoLiveData().value?.nicknameOfRoom ?: ""
            // Any earlier dialog reference is dropped, and a new one is built from the room info
            // current at this moment. Missing fields become empty strings.
            wishedGiftAudienceDialog = null
            wishedGiftAudienceDialog = TodayWishedGiftAudienceDialog(it,
                mViewModel.channelName, avatar, toNickName,
                toUserId, "0", 1,
                1L, 7, mViewModel.anchorUserId) {
                var _toNickName = toNickName
                // When the room owner is the gift target, the nickname is replaced with "主播"
                // before it goes into the animation and the message.
                if (mViewModel.listResponseBean?.userId == toUserId) {
                    _toNickName = "主播"
                }
                it.toNickname = _toNickName
                log("onLikeGift --  _toNickName:" + _toNickName)
                val giftBean =
                    GiftBean(mViewModel.getAnonymous(), _toNickName, toUserId, it.giftName, 1,
                        it.imgUrl, it.svgaUrl, it.specialEffects
                    )
                // The gift animation is queued locally before the message is sent. The sender sees
                // it without waiting for the message to come back.
                addSvgPlayQueue(giftBean)
                mViewModel.sendGiftMessage(it)
            }
        }
    }

    private fun startOrPauseWave(waveView: WaveView, it: Boolean) {
        if (it) {
            waveView.start()
        } else {
            waveView.stop()
        }
    }

    private fun setTopRightInfo(bean: RoomBaseInfoBean?) {
        if (mViewModel.preview) {
            //预览模式不设置头部
        } else {
            // Only the anchor sees both the online count and the "seen by" count, which alternate
            // in one slot. Other viewers get only the "seen by" text in the online-count label.
            if (mViewModel.amIRoomAnchor()) {
                bean?.onlineUserNum?.let { mViewModel.setOnlineUserNum(it) }
                // A null online count shows as "null人在线" here, but the view model is updated only
                // when the count is present.
                mBinding.topBar.tvOnRoomLineCount.text =
                    bean?.onlineUserNum.toString() + "人在线"
                mBinding.topBar.tvOnRoomHistoryCount.text =
                    mViewModel?.audienceNumText + "人看过"
                // The flag keeps the swap loop to a single chain. setTopRightInfo runs on every
                // base-info refresh, and without the flag each refresh would start another loop.
                if (!isStarOnlineShow.get()) {
                    isStarOnlineShow.set(true)
                    startOnLineHistoryCount()
                }
            } else {
                mBinding.topBar.tvOnRoomLineCount.text =
                    mViewModel?.audienceNumText + "人看过"
            }

            //设置头像列表
            setOnLineAvatar(bean?.rankingUserAvatar)
        }
    }


    var isShowOnLine = false
    var isStarOnlineShow = AtomicBoolean(false)
    var onLineValueAnimator: ValueAnimator? = null
    val onLineChangeValue = 27f

    /**
     * Each call posts one delayed pass. A new animator is created per pass and only the newest is
     * kept in onLineValueAnimator.
     */
    private fun startOnLineHistoryCount() {
        getBaseInfoHandler?.postDelayed({
            onLineValueAnimator =
                ValueAnimator.ofFloat(0f, onLineChangeValue)?.apply {
                    duration = 500
                }
            onLineValueAnimator?.addUpdateListener {
                // The value runs from 0 to 27 over 500 ms. The label that is on top moves from 0
                // to -27 dp and slides out, while the other moves from 27 dp to 0 and slides in.
                val curMarginTop = it.animatedValue as Float
                //调整线上人数
                (mBinding.topBar.tvOnRoomLineCount.layoutParams as RelativeLayout.LayoutParams).let { lp ->
                    if (isShowOnLine) {
                        //历史在上
                        lp.topMargin = UiUtils.dp2px(-curMarginTop)
                    } else {
                        //在线在上
                        lp.topMargin = UiUtils.dp2px(onLineChangeValue - curMarginTop)
                    }
                    mBinding.topBar.tvOnRoomLineCount.layoutParams = lp
                }
                //调整历史人数
                (mBinding.topBar.tvOnRoomHistoryCount.layoutParams as RelativeLayout.LayoutParams).let { lp ->
                    if (isShowOnLine) {
                        //历史在上
                        lp.topMargin = UiUtils.dp2px(onLineChangeValue - curMarginTop)
                    } else {
                        //在线在上
                        lp.topMargin = UiUtils.dp2px(-curMarginTop)
                    }
                    mBinding.topBar.tvOnRoomHistoryCount.layoutParams = lp
                }
                // Once a pass reaches 27 dp the two labels have traded places, so the flag flips
                // and the next pass is scheduled 4 s later. This gives an endless swap that only
                // ends if the handler's callbacks are removed.
                if (curMarginTop >= onLineChangeValue) {
                    isShowOnLine = !isShowOnLine
                    //切换后重新开始
                    startOnLineHistoryCount()
                }
            }
            onLineValueAnimator?.start()
        }, 4000)
    }

    /**
     * 设置详细信息
     */
    private fun setDetailBaseInfoResult(baseInfoBean: RoomBaseInfoBean) {
        mBinding.onlineView.visibility = View.INVISIBLE
        // The sheng money value is published only for the anchor. The clap count is published for
        // everyone.
        mViewModel.handClapNumCurrentLiveData.value =
            baseInfoBean?.handClapNumCurrentText
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.handShengMoneyCurrentLiveData.value =
                baseInfoBean?.shengMoneyText
        }
    }

    private fun setPreviewBaseInfoResult(baseInfoBean: RoomBaseInfoBean?) {
        baseInfoBean?.let {
            val avatars = it.latestUserAvatar
            val audienceNumText = it.audienceNumText
            // An audience text of "0" hides the view. Any other text, including an empty one,
            // shows the "seen by more than N" row.
            if (audienceNumText=="0"){
                mBinding.onlineView.visibility = View.INVISIBLE
            }else{
                // The list is cleared first so each refresh replaces the avatars instead of adding
                // to the earlier ones.
                mViewModel.audienceAdapter.setList(null)
                mBinding.onlineView.visibility = View.VISIBLE
                mBinding.tvOnLineCount.text = "超过${audienceNumText}人看过"
                avatars?.apply {
                    // Avatars are shown in reversed order, and only the first five after reversing
                    // are added. With seven avatars, the last five are shown, newest first.
                    for ((index, avatar) in this.reversed().withIndex()) {
                        //只显示5条
                        if (index < 5) {
                            mViewModel.audienceAdapter.addData(avatar)
                        }
                    }
                }
            }

        } ?: apply {
            mBinding.onlineView.visibility = View.INVISIBLE
        }
        //重启定时查询观众信息
        timeHandler.sendEmptyMessageDelayed(REFRESH_AUDIENCE_CODE, HANDLER_REFRESH_TIME)

    }

    private fun setRoomAnchorInfo(uri: String, userId: String, toNickName: String) {
        mBinding.topBar.civPortrait.load(uri)
        mBinding.topBar.civPortrait.setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                showUserInfoDialog(userId)
                // 直播间 主播/观众 头像点击数
                StatisticHelper.statistics("live_user") {
                    it["live_type"] = "referrer"
                    it["role"] = "anchor"
                }
            }
        })
        mBinding.topBar.tvNickname.text = toNickName
    }

    private fun initWatchAdapter() {
        // The overlapping avatar row is used only in preview mode.
        if (!mViewModel.preview) return
        with(LinearLayoutManager(requireContext())) {
            orientation = LinearLayoutManager.HORIZONTAL
            stackFromEnd = true
            reverseLayout = true//是否翻转布局
            mBinding.rvWathcAatar.layoutManager = this

        }


        mBinding.rvWathcAatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item except the last gets a -5 dp left offset so the avatars overlap. The
                // last item keeps its full width.
                if (parent.getChildLayoutPosition(view) !=
                    mViewModel.audienceAdapter.itemCount - 1
                ) {
                    outRect.left = -UiUtils.dp2px(5f)
                }
            }
        })
    }

    /**
     * 设置关注-互相关注样式
     * @param isFollow Boolean
     */
    private fun setFollowView(isFollow: Boolean) {
        ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
        // The follow animation starts only when the followed style is shown.
        if (isFollow) mBinding.topBar.roundFollowView.start()
    }


    var isStarBaseInfoForTime = AtomicBoolean(false)//是否启用定时获取在线信息
    private fun getBaseInfoForTime() {
        if (mViewModel.preview) return
        LogUtils.d("定时获取 getBaseInfoForTime")
        mViewModel.getBaseInfo(mViewModel.channelName)
        // This re-posts itself every 5 s for as long as the handler runs it. In preview mode it
        // returns before posting, so the poll never starts there.
        getBaseInfoHandler?.postDelayed({ getBaseInfoForTime() }, 5000L)
    }


}
