package com.valrotec.module.multiinteract.fragment

import android.content.Context
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.event.referrer.UpdateRoomSettingSuccess
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.dialog.ReferrerManageDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.event.GetNewRedPacketInfoEvent
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultiInteractFragment :
    BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {


    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var isResume = false
    private var isMyOnPause = false
    var loadingDialog: LoadingDialog? = null

    var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null

    private fun showUserInfoDialog(userId: String) {
        log("userInfoDialog 获取用户信息 显示 userId :$userId ")
        userInfoDialog = ReferrerUserInfoDialog(
            requireContext(),
            userId,
            false,
            this,
            mViewModel.roomType,
            mViewModel.listResponseBean?.userId,
            mViewModel.amIRoomAnchor(),
            mViewModel.amIRoomAdmin()
        )
        userInfoDialog?.setOnUserDialogCallBack(object :
            ReferrerUserInfoDialog.OnUserDialogCallBack {
            override fun onAtClick(userId: String, nickname: String, gender: Int) {
                if (mViewModel.isNotSpeak()) {
                    toast("你已被禁言，无法@TA")
                } else {
                    getReferrerOnlineUserDialog()?.dismiss()
                    // Waits 200 ms after dismissing the online user dialog before filling the @
                    // target, so the input view is updated once that dialog is gone.
                    App.mainHandler.postDelayed({
                        mBinding.viewFloatingInput.setAtUser(
                            userId, nickname, gender
                        )
                    }, 200L)
                }
            }

            override fun onLikeGift(userId: String, nickname: String, avatar: String) {
                getReferrerOnlineUserDialog()?.dismiss()

                // Teen mode blocks gifting and shows a tip instead; onLikeClick applies the same
                // rule.
                if (ConfigManager.isTeenModel){
                    mTeenModeTipDialog.show()
                }else{
                    showGiftDialog(avatar, userId, nickname, "0")
                }

            }

            override fun onManage(userId: String, nickname: String) {
                showManageDialog(userId)
            }

        })
        userInfoDialog?.show()
    }

    private fun showManageDialog(userId: String) {
        // Only the room anchor or an admin may open the manage dialog; others return silently.
        if (!mViewModel.amIRoomAnchor() && !mViewModel.amIRoomAdmin()) {
            //权限不足
            return
        }
        // Without a channel name there is no room to manage, so nothing is shown.
        val rank = mViewModel.channelName ?: return
        val manageDialog = ReferrerManageDialog(
            mViewModel.listResponseBean?.userId!!,
            rank,
            userId,
            mViewModel.amIRoomAnchor(),
        )
        manageDialog.setOnDialogManageListener(object : ReferrerManageDialog.OnDialogManageListener {
            override fun toNotSpeak(channelName: String, targetUserId: String) {
                // The 200 ms delay gives the manage dialog time to close before the next dialog
                // opens; the same delay is used for the blacklist tip.
                App.mainHandler.postDelayed({
                    showNotSpeakDialog(targetUserId)
                }, 200)

            }

            override fun toSetManager(channelName: String, targetUserId: String, isToManager: Boolean) {
            }

            override fun toSetBlackList(channelName: String, targetUserId: String) {
                App.mainHandler.postDelayed({
                    showSetBlackListTips(channelName, targetUserId)
                }, 200)
            }
        })
        manageDialog.show(childFragmentManager)
    }

    private fun showNotSpeakDialog(targetUserId: String) {
        mViewModel.listResponseBean?.apply {
            val dialog = ReferrerNotSpeakDialog(userId, channelName, targetUserId)
            dialog.show(childFragmentManager)
            log("banSpeakingListDialog 显示")
        }
    }

    private fun showLoadingDialog() {
        activity?.let {
            // The loading dialog is created once and reused on later calls; nothing is shown if
            // the fragment has no activity.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }

    }

    private fun showSetBlackListTips(channelName: String, targetUserId: String) {
        val confirmDialogTips = ReferrerConfirmDialog(requireContext(), "拉黑后，TA将无法进入该直播间")
        confirmDialogTips.setOnConfirmListener {
            // The loading dialog is shown before the blacklist request; the request is skipped
            // when the room owner's userId is null.
            App.mainHandler.postDelayed({
                showLoadingDialog()
                mViewModel?.listResponseBean?.apply {
                    userId?.let {
                        mViewModel.addBlackList(it, targetUserId)
                    }
                }
            }, 200)
        }
        confirmDialogTips.show()
    }


    override fun onMicClick() {
        onClickMic()
    }

    private fun onClickMic() {
        mViewModel.requestMicPermission(App.context)
    }

    fun updateCameraSetting(it: ReferrerSettingBean?) {
        // A null setting or a preview room hides mic and camera for seat 1; otherwise permitVoice
        // and permitVideo are enabled only when equal to 1, e.g. permitVoice 1 and permitVideo 0
        // allows mic but not camera.
        if (it == null || mViewModel.preview) {
            hideMicAndCamera()
        } else {
            multiInteractTopFragment?.apply {
                updateMicCameraEnable(it.permitVoice == 1, it.permitVideo == 1, 1)
            }
        }

    }

    /**
     * Same rule as updateCameraSetting, applied to seat 2.
     */
    fun updateSeat2CameraSetting(it: ReferrerSettingBean?){
        if (it == null || mViewModel.preview) {
            hideSeat2MicAndCamera()
        } else {
            multiInteractTopFragment?.apply {
                updateMicCameraEnable(it.permitVoice == 1, it.permitVideo == 1, 2)
            }
        }

    }

    private fun hideMicAndCamera() {
        multiInteractTopFragment?.apply {
            updateMicCameraEnable(false, false, 1)
        }
    }

    private fun hideSeat2MicAndCamera() {
        multiInteractTopFragment?.apply {
            updateMicCameraEnable(false, false, 2)
        }
    }

    override fun onCameraClick() {
        // Both camera actions do nothing when the fragment is detached. onOffCamera runs only
        // after the camera permission callback fires.
        val activity: Context = context ?: return
        mViewModel.requestCameraPermission(activity) {
            mViewModel.onOffCamera(activity)
        }
    }

    override fun onSeatCameraOrientationClick() {
        val activity: Context = context ?: return
        mViewModel.switchCamera(activity)
    }

    override fun onTextFocus() {
        // Input type 0 is the text panel and 1 the emotion panel; the emoji button reuses the
        // emotion path.
        mBinding.viewFloatingInput.setInputTypeData(0)
    }

    override fun onEmotionFocus() {
        mBinding.viewFloatingInput.setInputTypeData(1)
    }

    /**
     * When the floating input hides, its edit field is handed back to the bottom bar.
     */
    override fun onHide() {
        bottomFragment?.setEtText(mBinding.viewFloatingInput.etContent)
    }

    override fun onEmojiClick() {
        onEmotionFocus()
    }

    override fun onSendClick(etContent: String, atUserId: String?, atNickName: String?, atTargetGender: Int) {
        // A detached fragment sends nothing, but the input is still cleared, unfocused and hidden
        // below.
        if (context != null) {
            if (mViewModel.isNotSpeak()) {
                toast("你已被禁言，无法发送")
            } else {
                // Anonymous senders pass flag 1 with the anonymous nick; named senders pass 0 with
                // an empty nick.
                if (mViewModel.isAnonymous()) {
                    mViewModel.sendTextIn(
                        etContent,
                        1,
                        mViewModel.getAnonymousNick(),
                        atUserId,
                        atNickName,
                        atTargetGender
                    )
                } else {
                    mViewModel.sendTextIn(
                        etContent,
                        0,
                        "",
                        atUserId,
                        atNickName,
                        atTargetGender
                    )
                }
            }
        }
        mBinding.viewFloatingInput.clearText()
        mBinding.viewFloatingInput.clearEtFocus()
        mBinding.viewFloatingInput.hide()
    }

    override fun onFollowContainerAvatarClick(avatar: String, userId: String, nickname: String, isAnonymous: Boolean) {
        // Tapping an anonymous avatar never opens the profile; an admin or the anchor goes
        // straight to the ban-speaking dialog, others get a tip.
        if (isAnonymous) {  //点击匿名头像
            if (mViewModel.amIsAdmin || mViewModel.amIRoomAnchor()) {
                showNotSpeakDialog(userId)
            } else {
                toast(ResUtils.getString(com.valrotec.module.liveroom.R.string.anonymous_tips))
            }
        } else {
            showUserInfoDialog(userId)
        }

    }

    override fun onLikeClick(seatIndex: Int, avatar: String, userId: String, nickname: String) {
        if (ConfigManager.isTeenModel){
            mTeenModeTipDialog.show()
        }else{
            mViewModel.presentGiftLike(
                seatIndex,
                mViewModel.channelName,
                userId,
                nickname,
                avatar
            )
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoomSettingSuccess(event: UpdateRoomSettingSuccess) {
        mViewModel.sendReferrerSettingNotice(event.referrerSetting)
        // Only the anchor's apply view reflects room settings. The cast throws if referrerSetting
        // is not a ReferrerSettingBean.
        if (mViewModel.amIRoomAnchor()) {
            updateApplyView(event.referrerSetting as ReferrerSettingBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToSendReferrerRedPacketMessageEvent(event: ToSendReferrerRedPacketMessageEvent) {
        // Red packet messages are sent only when the event's channel matches this room, the join
        // succeeded and the room is not a preview, so fragments of other rooms on the bus ignore
        // it. Anonymity is passed as 1 or 0; both branches pass the anonymous nick.
        if (mViewModel.isJoinSuccess() && mViewModel.channelName == event.channelName && !mViewModel.preview) {
            if (mViewModel.isAnonymous()) {
                mViewModel.sendRedPacketMessage(1, mViewModel.getAnonymousNick())
            } else
                mViewModel.sendRedPacketMessage(0, mViewModel.getAnonymousNick())

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetNewRedPacketInfoEvent(event: GetNewRedPacketInfoEvent) {
        // Same room and join guard as the red packet send, so only the live room showing this
        // channel reloads red packet info.
        if (mViewModel.isJoinSuccess() && !mViewModel.preview && mViewModel.channelName == event.channelName) {
            log("getRedPacketInfo ：接收 通知直播页面获取最新的红包信息")
            mViewModel.getRedPacketInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFollowRoomEvent(event: ShowFollowRoomEvent) {
        // The follow-room overlay belongs to preview mode only; a joined room ignores the event.
        if (!mViewModel.preview) return
        isShowPreviewView(event.show)
    }

    override fun onResume() {
        super.onResume()
        log("预览top init 预览的父类 onResume")
        isResume = true
        isMyOnPause = false
        log("main referrer MultiInteractFragment onResume")
        if (!mViewModel.preview) {
            mViewModel.getUserLabel()
        }
        // The delayed block reads mViewModel.preview again rather than reusing the earlier check,
        // and returns early so a previewing room never refreshes room data, video or the play
        // view.
        App.mainHandler.postDelayed({

            if (mViewModel.preview) {
                isShowPreviewView(true)
                return@postDelayed
            }

            mViewModel.listResponseBean?.apply {
                updateApplyView(this)
            }

            mViewModel.updateRoomData()

            // isMyOnPause is set to false just above in this same onResume and nothing here sets
            // it back to true, so this branch runs only if another path sets it within the 200 ms
            // before the post fires.
            if (isMyOnPause) {
                mViewModel.switchLocalVideo(true)
                //视频源权限控制
                setCameraLocalState(mViewModel.curUserId)
            }


            // The play view is resumed only for a live room where the current user holds a seat;
            // viewers outside a seat have no local play view to restart.
            if (!mViewModel.preview && mViewModel.amIInSeat()) {
                mViewModel.getPlayView().resume()
            }
        }, 200)

    }

}
