package com.valrotec.module.multiinteract.fragment

import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.rtcroom.RtcManager
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus

// 多人连麦
class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>()
    , ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent
    , GiftUtils.PlayCallback {
    // 底部 fragment
    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    private lateinit var isStarShow: AtomicBoolean

    // 公屏/聊天fragment
    private val messageFragment: ReferrerMessageFragment = ReferrerMessageFragment()

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    // 判断自己是否主动 OnPause
    private var isMyOnPause = false

    private var loadingDialog: LoadingDialog? = null

    private var mReferrerGiftDialog: ReferrerGiftDialog? = null

    // Handles a sound-wave text update; only the room anchor sees the text, and the first update
    // also switches the clap/sound display.
    private fun initObserverLambda56(it: MultiInteractFragment, shengText: String) {
        if (it.mViewModel.amIRoomAnchor()) {
            it.mBinding.topBar.tvSheng.text = "${shengText}本场声浪"
        }
        // The flag is replaced rather than set, so changeShowClapSheng runs at most once per
        // fragment for the anchor; later sound-wave updates only refresh the text.
        if (!it.isStarShow.get() && it.mViewModel.amIRoomAnchor()) {
            it.isStarShow = AtomicBoolean(true)
            it.changeShowClapSheng()
        }
    }

    private fun initObserverLambda57(it: MultiInteractFragment, bean: ReferrerSettingBean) {
        // While bottomFragment is still null the apply view is updated here; otherwise this
        // observer leaves the apply view alone.
        if (!it.mViewModel.preview && it.bottomFragment == null) {
            it.updateApplyView(bean.openSeatApply, bean.openPayApply, "${bean.liaoMoney}")
        }
    }

    private fun initObserverLambda59(it: MultiInteractFragment, isChanged: Boolean) {
        // 刷新连麦配置
        it.mViewModel.roomSettingLivedata.value?.apply {
            it.updateApplyView(openSeatApply, openPayApply, "${liaoMoney}")
        }
    }

    private fun initObserverLambda60(it: MultiInteractFragment, bean: RoomBaseInfoBean) {
        // 这里会拿到房间信息
        it.setTopRightInfo(bean)
    }

    // Live-end handling: the RTC room is always left when a context exists, whether or not the
    // live has ended; the chatroom is quit only when it has ended.
    private fun initObserverLambda63(it: MultiInteractFragment, isLiveEnd: Boolean) {
        if (!it.mViewModel.preview) {
            // Outside preview the floating input and any open gift dialog are closed first, so
            // they do not remain over the end screen.
            it.mBinding.viewFloatingInput.hide()
            it.mReferrerGiftDialog?.dismiss()
        }
        it.context?.apply {
            log("LiveRoomManager", "开始调用退出 multi  liveEndLiveData")
            LiveRoomManager.instance.quitRoom(this, it.mViewModel.channelName, it.mViewModel.preview)
        }

        if (isLiveEnd) {
            // 退出聊天室
            if (it.context != null) {
                log("testQuitRoom", "liveEndLiveData")
                JoinChatroomHelper.quitTLChatroom(it.mViewModel.channelName, object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(data: ReferrerRoomResponse?) {
                        // The posted task is empty, so quitting the chatroom leads to no further
                        // work here.
                        App.mainHandler.postDelayed(
                            { },
                            1000
                        )
                    }
                })
            }

            // 刷新
            if (it.mViewModel.preview) {
                // In preview the list is asked to scroll past this channel after it ends.
                EventBus.getDefault().post(NotifyListToScrollEvent(it.mViewModel.channelName))
            }

            it.showLiveEnd()
        } else {
            // When the live has not ended, the room info bar is shown again.
            ViewHelper.setVisible(it.mBinding.rlRoomInfo, true)
        }

    }

    private fun initObserverLambda65(it: MultiInteractFragment, baseInfoBean: ReferrerRoomResponse?) {
        // A null room response is ignored, leaving the previous header state untouched.
        baseInfoBean ?: return
        it.mViewModel.listResponseBean?.hotNumCurrent = baseInfoBean.hotNumCurrent
        it.mViewModel.listResponseBean?.hotNumCurrentText = baseInfoBean.hotNumCurrentText
        it.setHot()
        // 昵称
        it.setRoomAnchorInfo(baseInfoBean.avatarImgOfRoom, baseInfoBean.userId, baseInfoBean.nicknameOfRoom)
        // 点赞
        it.mBinding.topBar.tvLike.text = "${baseInfoBean.handClapNumCurrentText}本场点赞"
        if (it.mViewModel.preview) {
            // 左下角昵称
            StringUtils.getStringBytesNum(baseInfoBean.nicknameOfRoom, 16)?.let { name ->
                it.mBinding.tvAnchorName.text = "@${name}"
            }
            // tvHasFollow
            if (baseInfoBean.followStatus == 1) {
                it.mBinding.tvHasFollow.visibility = View.VISIBLE
            } else {
                it.mBinding.tvHasFollow.visibility = View.GONE
            }
            // tvTopic
            it.mBinding.tvTopic.text = baseInfoBean.theme
        }
        // 右上角
        ViewHelper.setVisible(it.mBinding.topBar.tvFollow, !it.mViewModel.amIRoomAnchor())
        it.mBinding.topBar.tvIncome.visibility = if (it.mViewModel.amIRoomAnchor()) View.VISIBLE else View.GONE
        // Follow controls are for viewers only; the anchor instead sees the income view.
        if (!it.mViewModel.amIRoomAnchor()) {
            // 关注
            val isFollow = baseInfoBean.followStatus != 0
            ViewHelper.setVisible(it.mBinding.topBar.roundFollowView, isFollow)
            ViewHelper.setVisible(it.mBinding.topBar.tvFollow, !isFollow)
            if (!isFollow) {
                it.mBinding.topBar.tvFollow.setText("关注")
            } else {
                it.mBinding.topBar.roundFollowView.show()
            }
        }
        // Right-top info is requested only for a joined room, not in preview.
        if (!it.mViewModel.preview) {
            it.mViewModel.getRoomRightTopInfo()
        }
        it.updateSeatFragment(baseInfoBean.userIdOfSeat)
        // 退出
        it.setQuitRoomIcon()
        // top fragment 主播头像
        // cover
        var userCover: String? = baseInfoBean.cover
        // An empty cover falls back to the room avatar, so the portrait and rotate view get an
        // image whenever the avatar is set.
        if (TextUtils.isEmpty(userCover)) {
            userCover = baseInfoBean.avatarImgOfRoom
        }
        it.multiInteractTopFragment?.updateAnchorPortrait(userCover, baseInfoBean.userId)
        it.mBinding.rotateView.setCivPortrait(userCover)
        // 麦上用户id（房主）
        it.multiInteractTopFragment?.updateSeat1UserId(baseInfoBean.userId, 1)

        it.messageFragment.amIAnchor(it.mViewModel.amIRoomAnchor())
        it.messageFragment.setGiftCallback(it)
        // Default chatroom messages are inserted only when actually in the room, not in preview.
        if (!it.mViewModel.preview) {
            it.messageFragment.insertDefaultChatroomMessage(baseInfoBean.channelName, baseInfoBean)
            it.bottomFragment?.setBottomViewVisible()
        }
        // 直播间介绍
        it.introduceText = baseInfoBean.des
        it.showIntrductionText(true)
        // 更新麦上图片（房主）
        it.multiInteractTopFragment?.updateSeat1PhotoUserId(baseInfoBean.userIdOfSeat, 1)
    }

    // A remote video event is routed by Agora uid: the first guest uid wins if both match, and
    // other uids are ignored.
    private fun initObserverLambda66(it: MultiInteractFragment, bean: ReferrerRemoteVideoBean) {
        // 嘉宾
        if (bean.uId == it.mViewModel.referredAgoraUid) {
            it.showReferredVideo(!bean.mute, bean.uId)
        } else if (bean.uId == it.mViewModel.referredAgoraUid2) {
            it.showReferred2Video(!bean.mute, bean.uId)
        }
    }

    private fun initObserverLambda67(it: MultiInteractFragment, bean: ReferrerRemoteVideoBean) {
        // 房主
        it.showAnchorVideo(!bean.mute, bean.uId)
    }

    // Camera state is applied by role in order anchor, guest 1, guest 2; a user with none of these
    // roles is not updated.
    private fun initObserverLambda69(it: MultiInteractFragment, isOn: Boolean) {
        if (it.mViewModel.amIRoomAnchor()) {
            it.bottomFragment?.initOnOffCamera(isOn)
            if (isOn) {
                it.multiInteractTopFragment?.updateAnchorSeat(isOn,
                    it.context?.let { context -> it.mViewModel.requestLocalVideoSurfaceView(context) }, "")
            } else {
                it.multiInteractTopFragment?.updateAnchorSeat(isOn, null, "")
            }
        } else if (it.mViewModel.amIRoomReferred()) {
            // 自己是 嘉宾1
            if (isOn) {
                // 如果打开自己的摄像头，就显示自己这个窗口
                it.showReferredVideo(true, it.mViewModel.referredAgoraUid)
            } else {
                // Uid 0 is passed when hiding one's own guest window.
                it.showReferredVideo(false, 0)
            }
            it.multiInteractTopFragment?.updateSeat1Camera(isOn, 1)
        } else if (it.mViewModel.amISeat2()) {
            // 自己是 嘉宾2
            if (isOn) {
                // 如果打开自己的摄像头，就显示自己这个窗口
                it.showReferred2Video(true, it.mViewModel.referredAgoraUid2)
            } else {
                it.showReferred2Video(false, 0)
            }
            it.multiInteractTopFragment?.updateSeat1Camera(isOn, 2)
        }
    }

    // Only guest 1 applies a self-mute here; the anchor and guest 2 are not affected.
    private fun initObserverLambda70(it: MultiInteractFragment, enable: Boolean) {
        // 主动静音
        if (it.mViewModel.amIRoomReferred()) {
            it.enableMic(enable)
        }
    }

    private fun initObserverLambda71(it: MultiInteractFragment, enable: Boolean) {
        // 主动设置摄像头
        if (it.mViewModel.amIRoomReferred()) {
            it.enableCamera(enable)
        }
    }

    // In preview, mic and camera controls are hidden instead of applying the setting.
    private fun initObserverLambda72(it: MultiInteractFragment, setting: ReferrerSettingBean) {
        if (!it.mViewModel.preview) {
            it.updateApplyView(setting)
            it.updateCameraSetting(setting)
            it.mViewModel.updateReferredCameraMic(setting, it.context)
        } else {
            it.hideMicAndCamera()
        }
    }

    private fun initObserverLambda73(it: MultiInteractFragment, isOn: Boolean) {
        if (it.mViewModel.amIRoomAnchor()) {
            it.bottomFragment?.initOnOffMic(isOn)
            it.multiInteractTopFragment?.updateAnchorMicState(isOn)
        } else if (it.mViewModel.amIRoomReferred()) {
            it.multiInteractTopFragment?.updateSeat1Mic(isOn, 1)
        } else if (it.mViewModel.amISeat2()) {
            it.multiInteractTopFragment?.updateSeat1Mic(isOn, 2)
        }
    }

    private fun initObserverLambda75(it: MultiInteractFragment, isFollow: Boolean) {
        // 关注
        it.setFollowView(isFollow)
    }

    private fun initObserverLambda76(it: MultiInteractFragment, followList: ReferrerFollowListBean?) {
        // 关注动画列表
        if (!it.mViewModel.preview && followList != null) {
            (it.multiInteractTopFragment as? MultiInteractTopFragment)?.setInteractFollowCount(followList)
        }
    }

    // A null room id is passed on as an empty string.
    private fun initObserverLambda77(it: MultiInteractFragment, roomBaseInfo: RoomBaseInfoBean) {
        it.multiInteractTopFragment?.updateRoomId(roomBaseInfo.id ?: "")

        // 请求房间信息的结果
        if (it.mViewModel.preview) {
            it.setPreviewBaseInfoResult(roomBaseInfo)
        } else {
            it.setDetailBaseInfoResult(roomBaseInfo)
        }
    }

    // In preview, if this fragment paused itself, the RTC channel is left when the channel name
    // arrives, so a paused preview does not keep streaming.
    private fun initObserverLambda79(it: MultiInteractFragment, channelName: String) {
        // 预览且自己处于 onPause 时退出 rtc 频道
        if (it.mViewModel.preview) {
            if (it.isMyOnPause) {
                it.context?.let {
                    RtcManager.instance()?.leaveChannel()
                }
            }
        }

        // 获取标签
        if (!it.mViewModel.preview) it.mViewModel.getUserLabel()
    }

    private fun initObserverLambda81(it: MultiInteractFragment, giftBean: GiftBean?) {
        // 添加礼物
        giftBean ?: return
        // Gifts are queued for playback rather than played at once, so events arriving together
        // play in turn.
        it.addSvgPlayQueue(giftBean)
    }

    private fun initObserverLambda82(it: MultiInteractFragment, integer: Int?) {
        if (!it.mViewModel.preview) it.multiInteractTopFragment?.closeLikeAnimation(integer)
    }

    // Only an explicit true shows the toast and closes the loading dialog; null or false are
    // ignored.
    private fun initObserverLambda83(it: MultiInteractFragment, isKicked: Boolean?) {
        if (isKicked == true) {
            "TA已被踢出直播间".toast()
            it.loadingDialog?.dismiss()
        }
    }
}
