package com.valrotec.module.multiinteract.fragment

import android.os.Handler
import android.view.View
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerAnchorInfoDialog
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.DoubleClickLayout
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.IMCenter

class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {

    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    var mReferrerGiftDialog: ReferrerGiftDialog? = null
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    var showSendRedPacketTime: Long = 0
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private lateinit var timeHandler: Handler

    private fun initView() {
        if (!mViewModel.preview) {
            bottomFragment = ReferrerAnchorBottomFragment.getInstance(
                mViewModel.cameraOnOff,
                mViewModel.micOnOff,
                mViewModel.amIRoomAnchor()
            )
            val transaction = childFragmentManager.beginTransaction()
            // The transaction is committed only when the bottom fragment exists; it is never
            // created in preview mode.
            bottomFragment?.let {
                it.setAnchorBottomBarEvent(this@MultiInteractFragment)
                transaction.add(mBinding.flReferrerBottomBar.id, it)
                transaction.commit()
            }
            mBinding.topBar.relView.visibility = View.VISIBLE
            ViewHelper.setMarginBottom(mBinding.ksgLikeView, UiUtils.dp2px(30f))
            //初始化房间体。
            mViewModel.listResponseBean?.run {
                setRoomAnchorInfo(avatarImgOfRoom, userId, nicknameOfRoom)
            }
            mBinding.topBar.tvIncome.setOnClickListener {
                activity?.let {
                    ReferrerAnchorInfoDialog(
                        it,
                        mViewModel.listResponseBean?.channelName,
                        mViewModel.listResponseBean?.userId,
                        mViewModel.listResponseBean?.avatarImgOfRoom,
                        mViewModel.listResponseBean?.nicknameOfRoom
                    ).show(childFragmentManager)
                }
            }
            //今日想要的礼物弹窗
            context?.let {
                // Confirming updates the top fragment's wish list first, then tells the room the
                // gift list changed.
                wishedGiftAnchorDialog = TodayWishedGiftDialog(it, object : TodayWishedGiftDialog.WishedGiftDialogEvent {
                    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean?) {
                        getMultiInteractTopFragment()?.onMakeSureConfirm(currentGiftList)
                        mViewModel.sendChangeGiftListMessage()
                    }
                }, mViewModel.channelName)
            }
        } else {
            //预览
            mBinding.topBar.relView.visibility = View.INVISIBLE
            setHot()
            mBinding.topBar.tvIncome.visibility = View.GONE
        }
        // setHot runs on both paths, so in preview it runs twice (once in the else branch above).
        setHot()
        setBgColor()
        setQuitRoomIcon()
        mBinding.viewFloatingInput.setEvent(this)
        mBinding.viewFloatingInput.initFragment(this)
        mBinding.applyBlinkView.setOnClickListener {
            onOnRequestClick()
        }
        mBinding.llApplyTop.setOnClickListener {
            onOnRequestClick()
        }
        mBinding.topBar.ivBack.setOnClickListener {
            // The room anchor must confirm before ending the live; everyone else just closes.
            if (mViewModel.amIRoomAnchor()) {
                getMEndLiveConfirmDialog().show()
            } else {
                close()
            }
        }
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object : DoubleClickLayout.OnDoubleApplaudListener {
            override fun onSingleApplaudClick() {
                // Preview blocks single-tap claps only; the double-tap handler below has no
                // preview check of its own.
                if (mViewModel.preview) {
                    return
                }
                // While the floating input is showing, a tap only hides it and registers no clap.
                if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                    mBinding.viewFloatingInput.hide()
                    return
                }
                // A single tap only counts as a clap while the like animation is still running; a
                // lone tap with no animation in progress does nothing.
                if (!mBinding.ksgLikeView.isAnimationEnd()) {
                    onClapClick(false)
                }
            }

            override fun onDoubleApplaudClick() {
                // A double tap starts a clap only when no animation is in progress;
                // setAnimationEnd is called right after, so the single-tap branch above can follow
                // it up with more claps.
                if (mBinding.ksgLikeView.isAnimationEnd()) {
                    onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }
        })
        //进入聊天室
        mBinding.llGoInChatroom.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (mViewModel.preview) {
                    // In preview mode the current room is quit first; the join/jump below still
                    // runs afterwards for the same click.
                    activity?.run {
                        log("LiveRoomManager", "开始调用退出 multi  llGoInChatroom")
                        LiveRoomManager.instance
                            .quitRoom(this, mViewModel.channelName, mViewModel.preview)
                    }
                }
                // Debounce shared through IMCenter: the flag is cleared on the first click and
                // restored 1000 ms later, so repeat taps within that second return here without
                // joining again.
                if (!IMCenter.getInstance().isCanClickJoinOrCreate()) {
                    return
                }
                //1秒钟内点击只响应一次
                IMCenter.getInstance().setCanClickJoinOrCreate(false)
                mBinding.llGoInChatroom.postDelayed({
                    IMCenter.getInstance().setCanClickJoinOrCreate(true)
                }, 1000)
                // Clears every pending callback and message on timeHandler before jumping to
                // another chatroom, so nothing it still holds runs against this room after the
                // switch.
                timeHandler.removeCallbacksAndMessages(null)
                JoinChatroomHelper.jumpWithCloseBefore(
                    mViewModel.channelName,
                    mViewModel.channelName,
                    requireActivity(),
                    false,
                    mViewModel.listResponseBean,
                    mViewModel.currentPosition
                )
                StatisticHelper.statistics("join_live") {
                    it["live_type"] = "referrer"
                }
            }
        })
        initFragment()
        initTopUser()
        initWatchAdapter()
        mBinding.topBar.tvFollow.setOnClickListener {
            mViewModel.followReferrerRoom()
            StatisticHelper.statistics("live_follow") {
                it["live_type"] = "referrer"
                it["role"] = "anchor"
            }
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.unFollowReferrerRoom()
        }
        mBinding.topBar.tvNickname.setOnClickListener {
            // The nickname forwards its click to the portrait, so both open the same handler.
            mBinding.topBar.civPortrait.performClick()
        }
        // Preview shows the "go into chatroom" entry, the room info and the rotating view, and
        // hides the bottom bar, follow button, top-right users, message list and tap layer; the
        // live branch does the reverse.
        if (mViewModel.preview) {
            mBinding.llGoInChatroom.visibility = View.VISIBLE
            mBinding.flReferrerBottomBar.visibility = View.INVISIBLE
            mBinding.topBar.rlFollow.visibility = View.INVISIBLE
            mBinding.topBar.llTopRightUser.visibility = View.INVISIBLE
            mBinding.flMsgContainer.visibility = View.GONE
            // Made visible only in preview.
            mBinding.viewDisableClickEvent.visibility = View.VISIBLE
            mBinding.rlRoomInfo.visibility = View.VISIBLE
            mBinding.mDoubleClickLayout.visibility = View.GONE
            mBinding.rotateView.show()
            // Rotation duration is 7000, which the rotate view presumably treats as milliseconds.
            mBinding.rotateView.setDuration(7000)
            // Tapping the rotating view does the same as tapping the chatroom entry, including its
            // debounce.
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
     * 预览布局显示
     */
    private fun isShowPreviewView(isShow:Boolean){
        if(isShow){
            setHot()
            mBinding.rotateView.show()
            mBinding.rotateView.startRotate()
        }else{
            mBinding.llPreviewHot.visibility = View.GONE
            mBinding.rotateView.hide()
        }
        mBinding.onlineView.visibility = if(isShow) View.VISIBLE else View.GONE
        mBinding.llGoInChatroom.visibility= if(isShow) View.VISIBLE else View.GONE
        mBinding.rlRoomInfo.visibility= if(isShow) View.VISIBLE else View.GONE

    }

    private fun initListener() {
        // These four images are the set used for the floating like animation.
        mBinding.ksgLikeView.addLikeImages(arrayListOf(
            R.mipmap.rf_like_smile,
            R.mipmap.rf_like_star,
            R.mipmap.rf_like_heart,
            R.mipmap.rf_like_zan))
        // Counts arrive once clapping ends; zero counts skip the request, and preview rooms never
        // report claps or refresh base info.
        mBinding.ksgLikeView.setOnHandClapEndListener { clapCount, refreshCount ->
            if (!mViewModel.preview) {
                if (clapCount > 0) {
                    mViewModel.handClap(clapCount)
                }
                if (refreshCount > 0) {
                    mViewModel.getBaseInfo(mViewModel.channelName)
                }
            }
        }
    }
}
