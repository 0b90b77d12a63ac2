package com.valrotec.module.ovo

import android.os.Handler
import android.view.View
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.dialog.ReferrerAnchorInfoDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.util.GradientDrawableUtil
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.DoubleClickLayout
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.IMCenter

class Referrer1V1RoomFragment :
    BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    private var timeHandler: Handler? = null

    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null
        private set
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null

    private fun setBgColor() {
        mBinding.ivPreviewBg.visibility = if (mViewModel.preview) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The preview background is set only when preview is on and a colour value is present.
        if (mViewModel.preview && mViewModel.listResponseBean != null
            && mViewModel.listResponseBean!!.colorValue != null
        ) {
            // A failure while building the gradient is swallowed, and the background is then left
            // unchanged.
            try {
                GradientDrawableUtil.getBgDrawable(
                    mViewModel.listResponseBean!!.colorValue
                ) { drawable ->
                    mBinding.ivPreviewBg.background = drawable
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun initView() {
        // Only a live room gets the bottom bar, the income dialog and the wished-gift dialog;
        // preview shows the room card and entry button instead.
        if (!mViewModel.preview) {
            bottomFragment = ReferrerAnchorBottomFragment.getInstance(
                mViewModel.cameraOnOff,
                mViewModel.micOnOff,
                mViewModel.amIRoomAnchor()
            )
            val fra = childFragmentManager.beginTransaction()

            // The transaction is committed only when the bottom fragment exists; otherwise the
            // begun transaction is dropped without effect.
            bottomFragment?.let {
                it.setAnchorBottomBarEvent(this)
                fra.add(mBinding.flReferrerBottomBar.id, it)
                fra.commit()
            }


            mBinding.topBar.relView.visibility = View.VISIBLE
            ViewHelper.setMarginBottom(mBinding.ksgLikeView, UiUtils.dp2px(30f))

            mViewModel?.listResponseBean?.let {
                setRoomAnchorInfo(
                    it.avatarImgOfRoom,
                    it.userId,
                    it.nicknameOfRoom
                )
            }
            mBinding.topBar.tvIncome.setOnClickListener {
                activity?.let {
                    val anchorInfoDialog = ReferrerAnchorInfoDialog(
                        it,
                        mViewModel.listResponseBean?.channelName,
                        mViewModel.listResponseBean?.userId,
                        mViewModel.listResponseBean?.avatarImgOfRoom,
                        mViewModel.listResponseBean?.nicknameOfRoom
                    )
                    anchorInfoDialog.show(childFragmentManager)
                }
            }
            context?.let {
                // The dialog is built only when a context is attached; if it is not,
                // wishedGiftAnchorDialog stays null.
                wishedGiftAnchorDialog =
                    TodayWishedGiftDialog(it, object : TodayWishedGiftDialog.WishedGiftDialogEvent() {
                        // On confirm, the top fragment shows the new list and the change is also
                        // broadcast as a room message.
                        override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean) {
                            referrer1v1RoomTopFragment?.onMakeSureConfirm(currentGiftList)
                            mViewModel.sendChangeGiftListMessage()
                        }
                    }, mViewModel.channelName)
            }
        } else {
            mBinding.topBar.relView.visibility = View.INVISIBLE
            setHot()
            mBinding.topBar.tvIncome.visibility = View.GONE
        }
        // setHot runs here for both modes, so in preview it runs twice.
        setHot()
        setBgColor()
        setQuitRoomIcon()
        mBinding.viewFloatingInput.setEvent(this)
        mBinding.viewFloatingInput.initFragment(this)

        mBinding.llApplyTop.setOnClickListener {
            onOnRequestClick()
        }

        mBinding.applyBlinkView.setOnClickListener {
            onOnRequestClick()
        }


        mBinding.topBar.ivBack.setOnClickListener {
            // The room anchor must confirm ending the live stream; any other user leaves at once.
            if (mViewModel.amIRoomAnchor()) {
                getMEndLiveConfirmDialog().show()
            } else {
                close()
            }
        }
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object : DoubleClickLayout.OnDoubleApplaudListener() {

            override fun onSingleApplaudClick() {
                // Preview mode ignores taps; the open floating input takes the first tap to close
                // itself, and that tap adds no clap.
                if (mViewModel.preview) return
                if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                    mBinding.viewFloatingInput.hide()
                    return
                }
                // A single tap only adds a clap while the like animation is still running; a fresh
                // run can only be started by a double tap.
                if (!mBinding.ksgLikeView.isAnimationEnd) {
                    onClapClick(false)
                }
            }

            override fun onDoubleApplaudClick() {
                // A double tap starts a run only when no animation is in progress, then marks the
                // run as begun so later single taps are counted into it.
                if (mBinding.ksgLikeView.isAnimationEnd) {
                    onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }

        })

        mBinding.vToDetail.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (mViewModel.preview) {
                    // In preview mode the current room is quit first, then the same click falls
                    // through to the join logic below; both steps run on one tap.
                    activity?.let {
                        log(
                            "LiveRoomManager",
                            "开始调用退出 quitRoom == quitReferrerRoom: 1v1  llGoInChatroom"
                        )
                        LiveRoomManager.instance
                            .quitRoom(
                                it,
                                mViewModel.channelName,
                                mViewModel.preview
                            )
                    }
                }
                // Guard against repeated taps: the flag is shared through IMCenter, so a second
                // tap within 1000 ms returns here and no second join or jump is started.
                if (!IMCenter.getInstance().isCanClickJoinOrCreate) {
                    return //防止极短的时间直接点击进入通话等页面
                }
                // Clear the flag before scheduling its reset; the posted runnable below turns it
                // back on after 1000 ms, even if the jump fails.
                IMCenter.getInstance().isCanClickJoinOrCreate = false
                mBinding.llGoInChatroom.postDelayed(
                    {
                        IMCenter.getInstance().isCanClickJoinOrCreate = true
                    },
                    1000
                )
                // Drop every pending message and callback on timeHandler before leaving, so none
                // of them runs against this room after the jump.
                timeHandler?.removeCallbacksAndMessages(null)
                JoinChatroomHelper.jumpWithCloseBefore(
                    mViewModel.channelName,
                    mViewModel.channelName,
                    requireActivity(),
                    callRequest = false,
                    listResponseBean = mViewModel.listResponseBean,
                    currentPosition = mViewModel.currentPosition
                )
                StatisticHelper.statistics("join_live") {
                    it["live_type"] = "referrer"
                }
            }
        })

        initFragment()
        initTopUser()
        initWatchAdapter()
        // Only following sends the live_follow statistic; unfollowing sends none.
        mBinding.topBar.tvFollow.setOnClickListener {
            mViewModel.followReferrerRoom()
            StatisticHelper.statistics("live_follow") {
                it.put("live_type", "referrer")
                it.put("role", "anchor")
            }
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.unFollowReferrerRoom()
        }
        // The nickname uses the portrait's click handler, so both open the same view.
        mBinding.topBar.tvNickname.setOnClickListener {
            mBinding.topBar.civPortrait.performClick()
        }
        mBinding.vToDetail.visibility = if (mViewModel.preview) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Each branch sets the same set of views, so switching modes leaves no view showing from
        // the other mode.
        if (mViewModel.preview) {
            mBinding.llGoInChatroom.visibility = View.VISIBLE
            mBinding.flReferrerBottomBar.visibility = View.INVISIBLE
            mBinding.topBar.rlFollow.visibility = View.INVISIBLE
            mBinding.topBar.llTopRightUser.visibility = View.INVISIBLE
            mBinding.flMsgContainer.visibility = View.GONE
            mBinding.viewDisableClickEvent.visibility = View.VISIBLE
            mBinding.rlRoomInfo.visibility = View.VISIBLE
            mBinding.mDoubleClickLayout.visibility = View.GONE
            //显示出房间头像信息
            mBinding.rotateView.show()
            // Sets how long one turn of the rotating avatar takes.
            mBinding.rotateView.setDuration(7000)
            // Tapping the rotating avatar does the same as tapping the enter-room button.
            mBinding.rotateView.setOnClickListener {
                mBinding.llGoInChatroom.performClick()
            }

        } else {
            mBinding.llGoInChatroom.visibility = View.INVISIBLE
            mBinding.flReferrerBottomBar.visibility = View.VISIBLE
            mBinding.topBar.rlFollow.visibility = View.VISIBLE
            mBinding.topBar.llTopRightUser.visibility = View.VISIBLE
            mBinding.flMsgContainer.visibility = View.VISIBLE
            mBinding.viewDisableClickEvent.visibility = View.INVISIBLE
            mBinding.rlRoomInfo.visibility = View.INVISIBLE
            mBinding.mDoubleClickLayout.visibility = View.VISIBLE
            mBinding.rotateView.hide()

        }
    }

    /**
     * Shows or hides the preview-only views.
     */
    private fun isShowPreviewView(isShow: Boolean) {

        // Hiding also hides the hot label, but showing calls setHot instead of setting that view
        // directly.
        if (isShow) {
            setHot()
            mBinding.rotateView.show()
            mBinding.rotateView.startRotate()
        } else {
            mBinding.llPreviewHot.visibility = View.GONE
            mBinding.rotateView.hide()
        }
        mBinding.onlineView.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.llGoInChatroom.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.rlRoomInfo.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    private fun initListener() {
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf(
                com.valrotec.module.liveroom.R.mipmap.rf_like_smile,
                com.valrotec.module.liveroom.R.mipmap.rf_like_star,
                com.valrotec.module.liveroom.R.mipmap.rf_like_heart,
                com.valrotec.module.liveroom.R.mipmap.rf_like_zan
            )
        )
        // Called when a clap animation run ends; it sends the clap gift once for the whole run
        // rather than once per tap.
        mBinding.ksgLikeView.setOnHandClapEndListener { giftId, maxCount ->
            val mViewModel = mViewModel
            // The amount sent is one more than the stored giftCount; with giftCount 4, userGift
            // gets 5. The count is reset to 0 right after, so the next clap run starts from 1.
            mViewModel.userGift(
                1 + mViewModel.inputMessageBean.giftCount,
                mViewModel.inputMessageBean.giftId,
                maxCount
            )
            mViewModel.inputMessageBean.giftCount = 0
        }
    }

}
