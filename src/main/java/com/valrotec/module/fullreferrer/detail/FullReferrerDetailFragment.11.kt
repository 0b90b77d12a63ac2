package com.valrotec.module.fullreferrer.detail

import android.os.Bundle
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.dialog.LiveRoomPrivateChatDialog
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.dialog.ReferrerManageDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import java.io.Serializable

class FullReferrerDetailFragment :
    BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    private var privateChatDialog: LiveRoomPrivateChatDialog? = null

    var userInfoDialog: ReferrerUserInfoDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null

    private var mLiaoMoney: String? = null
    private var mOpenPayApply: Int? = null

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var bottomFragment: FullReferrerAnchorBottomFragment? = null

    var loadingDialog: LoadingDialog? = null

    var showSendGiftTime: Long = 0

    companion object {
        fun getInstance(
            channelName: String,
            listResponseBean: ReferrerRoomResponse?
        ): FullReferrerDetailFragment {
            return FullReferrerDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERRER_CHANNEL_NAME", channelName)
                    // The response is stored as Serializable, so ReferrerRoomResponse must
                    // implement Serializable or this cast throws; a null bean is stored as null.
                    putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
                }
            }
        }
    }

    override fun onOnRequestClick() {
        context?.run {
            referrerApplyUserDialog = ReferrerApplyUserDialog(
                this,
                mViewModel.listResponseBean?.userId!!,
                mViewModel.channelName,
                mViewModel.roomType
            ).also {
                it.interactCount = mViewModel.interactCount
            }
            referrerApplyUserDialog?.show()
        }
        // The pending-apply badge and blink animation are cleared whenever the apply list is
        // opened, even when there is no context and no dialog was shown.
        bottomFragment?.clearApplyCount()
        mBinding.applyBlinkView.clear()
    }

    override fun onGiftClick() {
        showGiftDialog(
            (mViewModel.roomInfoLiveData.value as ReferrerRoomResponse?)?.avatarImgOfRoom ?: "",
            (mViewModel.roomInfoLiveData.value as ReferrerRoomResponse?)?.userId ?: "",
            (mViewModel.roomInfoLiveData.value as ReferrerRoomResponse?)?.nicknameOfRoom ?: "",
            "0"
        )
    }

    override fun onApplyLink() {
        mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
    }

    override fun onMessageClick() {
        privateChatDialog?.show(childFragmentManager)
    }

    override fun onPortraitClick(userId: String) {
        // Tapping your own portrait opens your user center; any other user gets the in-room info
        // dialog.
        if (ConfigManager.userId == userId) {
            PageRouterManager.getIns().jumpTaUserCenter(
                userId,
                false,
                mViewModel.roomType
            )
        } else {
            showUserInfoDialog(userId)
        }
    }

    private fun showUserInfoDialog(userId: String) {
        log("userInfoDialog 获取用户信息 显示 userId :$userId ")
        // Ignore repeated taps within one second
        if (System.currentTimeMillis() - showSendGiftTime > 1 * 1000L) {
            showSendGiftTime = System.currentTimeMillis()
            userInfoDialog = ReferrerUserInfoDialog(
                requireContext(),
                userId,
                false,
                this,
                mViewModel.roomType,
                mViewModel.listResponseBean?.userId,
                mViewModel.amIRoomAnchor(),
                mViewModel.amIRoomAdmin(),
                mViewModel.channelName
            ).also { dialog ->

                dialog.setOnUserDialogCallBack(object : ReferrerUserInfoDialog.OnUserDialogCallBack {
                    override fun onAtClick(userId: String, nickname: String, gender: Int) {
                        if (mViewModel.isNotSpeak) {
                            toast("你已被禁言，无法@TA")
                        } else {
                            getReferrerOnlineUserDialog()?.dismiss()
                            // The online-user dialog is dismissed first; the 200 ms delay lets
                            // that dismissal finish before the floating input takes the @ target.
                            App.mainHandler.postDelayed({
                                mBinding.viewFloatingInput.setAtUser(userId, nickname, gender)
                            }, 200L)
                        }
                    }

                    override fun onLikeGift(userId: String, nickname: String, avatar: String) {
                        getReferrerOnlineUserDialog()?.dismiss()
                        // Teen mode blocks gifting and shows its tip instead; the online-user
                        // dialog has already been dismissed either way.
                        if (ConfigManager.isTeenModel) {
                            getMTeenModeTipDialog().show()
                            return
                        }
                        showGiftDialog(avatar, userId, nickname, "0")
                    }

                    override fun onManage(userId: String, nickname: String) {
                        showManageDialog(userId)
                    }
                })
            }
            userInfoDialog?.show()
        }
    }

    // 显示管理的dialog
    private fun showManageDialog(userId: String) {
        // Only the room anchor or an admin can open management; for others the tap does nothing,
        // and without a channel name nothing is shown either.
        if (mViewModel.amIRoomAnchor() || mViewModel.amIRoomAdmin()) {
            mViewModel.channelName?.let { roomChannelName ->
                val dialog = ReferrerManageDialog(
                    mViewModel.listResponseBean?.userId!!,
                    roomChannelName,
                    userId,
                    mViewModel.amIRoomAnchor()
                ).apply {
                    setOnDialogManageListener(object : ReferrerManageDialog.OnDialogManageListener {
                        override fun toSetBlackList(channelName: String, targetUserId: String) {
                            // Posted 200 ms later so the manage dialog can close before the
                            // confirmation dialog opens on top of it.
                            App.mainHandler.postDelayed({
                                showSetBlackListTips(channelName, targetUserId)
                            }, 200L)
                        }

                        override fun toNotSpeak(channelName: String, targetUserId: String) {
                            App.mainHandler.postDelayed({
                                showNotSpeakDialog(targetUserId)
                            }, 200L)
                        }

                        // Choosing to set a manager is accepted but does nothing here.
                        override fun toSetManager(
                            channelName: String,
                            targetUserId: String,
                            isToManager: Boolean
                        ) {
                        }
                    })
                }
                dialog.show(childFragmentManager)
            }
        }
    }

    // 显示禁言名单弹窗
    private fun showNotSpeakDialog(targetUserId: String) {
        // Without room data the mute dialog is not shown.
        mViewModel.listResponseBean?.let {
            val dialog = ReferrerNotSpeakDialog(
                it.userId,
                it.channelName,
                targetUserId
            )
            dialog.show(childFragmentManager)
            log("banSpeakingListDialog 显示")
        }
    }

    private fun showLoadingDialog() {
        activity?.let {
            // One loading dialog is created per fragment and reused on later calls.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }


    var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null

    private fun showSetBlackListTips(channelName: String, targetUserId: String) {
        val confirmDialog =
            ReferrerConfirmDialog(requireContext(), "拉黑后，TA将无法进入该直播间")
        confirmDialog.setOnConfirmListener {
            // The loading dialog and blacklist request run 200 ms after confirming, so the confirm
            // dialog is gone first; with no room owner id only the loading dialog appears.
            App.mainHandler.postDelayed({
                showLoadingDialog()
                mViewModel.listResponseBean?.userId?.let {
                    mViewModel.addBlackList(
                        it,
                        targetUserId
                    )
                }
            }, 200L)
        }
        confirmDialog.show()
    }

    override fun onMicClick() {
        onClickMic()
    }

    // 设置麦克风权限
    private fun onClickMic() {
        activity?.run {
            mViewModel.requestMicPermission(this)
        }
    }

    /**
     * A seat is enabled only when the flag equals 1; any other value, including 0, disables it. A
     * null setting leaves seat 1 unchanged.
     */
    fun updateCameraSetting(setting: ReferrerSettingBean?) {
        setting?.let {
            multiInteractTopFragment?.updateMicCameraEnable(
                setting.permitVoice == 1,
                setting.permitVideo == 1,
                1
            )
        }
    }

    /**
     * Same as updateCameraSetting, applied to seat 2.
     */
    fun updateSeat2CameraSetting(setting: ReferrerSettingBean?) {
        setting?.let {
            multiInteractTopFragment?.updateMicCameraEnable(
                setting.permitVoice == 1,
                setting.permitVideo == 1,
                2
            )
        }
    }

    /**
     * Same as updateCameraSetting, applied to seat 3.
     */
    fun updateSeat3CameraSetting(setting: ReferrerSettingBean?) {
        setting?.let {
            multiInteractTopFragment?.updateMicCameraEnable(
                setting.permitVoice == 1,
                setting.permitVideo == 1,
                3
            )
        }
    }

    // 隐藏麦克风摄像头
    private fun hideMicAndCamera() {
        // Turns off both mic and camera for seat 1 only.
        multiInteractTopFragment?.updateMicCameraEnable(false, false, 1)
    }

    // 隐藏副麦麦克风摄像头
    private fun hideSeat2MicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(false, false, 2)
    }

    override fun onCameraClick() {
        context?.run {
            // The camera is toggled only from the permission callback, so nothing changes if
            // permission is not granted.
            mViewModel.requestCameraPermission(this) {
                mViewModel.onOffCamera(this)
            }
        }
    }

    override fun onSeatCameraOrientationClick() {
        context?.run {
            // The false flag is passed through to switchFullReferrerCamera unchanged.
            mViewModel.switchFullReferrerCamera(this, false)
        }
    }

    override fun onTextFocus() {
        // Input type 0 is text and 1 is emotion, matching which panel took focus.
        mBinding.viewFloatingInput.setInputTypeData(0)
    }

    override fun onEmotionFocus() {
        mBinding.viewFloatingInput.setInputTypeData(1)
    }

    override fun onHide() {
        // When the floating input hides, its current text is copied back to the bottom bar so the
        // draft is kept.
        bottomFragment?.setEtText(mBinding.viewFloatingInput.etContent)
    }


}
