package com.valrotec.module.ovo

import androidx.core.view.isVisible
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.dialog.ReferrerManageDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.textroom.dialog.AdminListDialog
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog

class Referrer1V1RoomFragment :
    BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    private var mOpenPayApply: Int? = null
    private var mLiaoMoney: String? = null

    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null

    var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    var banSpeakingListDialog: BanSpeakingListDialog? = null
    var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    var blackListDialog: BlackListDialog? = null
    var userInfoDialog: ReferrerUserInfoDialog? = null

    var loadingDialog: LoadingDialog? = null

    /**
     * 显示设置管理员dialog
     */
    private fun showToSetManager() {
        // Without a room owner id the admin list is not shown.
        val userId = mViewModel.listResponseBean?.userId ?: return

        AdminListDialog(0, mViewModel.channelName, 1, userId).show(childFragmentManager)
    }

    /**
     * 显示设置已禁言列表dialog
     */
    private fun showToSetNotSpeak() {
        val bean = mViewModel.listResponseBean ?: return
        banSpeakingListDialog =
            BanSpeakingListDialog(0, mViewModel.channelName, 1, bean.userId).apply {
                show(childFragmentManager)
            }
    }

    /**
     * 显示设置黑名单列表dialog
     */
    private fun showToSetBlackList() {
        blackListDialog = BlackListDialog(
            0, mViewModel.channelName,
            mViewModel.listResponseBean?.run {
                objectType
            },
            mViewModel.listResponseBean?.run {
                userId
            }
        ).apply {
            show(childFragmentManager)
        }
    }

    override fun onClapClick(fromDoubleClick: Boolean) {
        // In preview mode clapping does nothing; the rest also requires room info to have loaded.
        if (mViewModel.preview)
            return
        mViewModel.roomInfoLiveData.value?.let {
            // While the floating input panel is showing, a clap is ignored, so a tap aimed at
            // typing doesn't add a like or send a clap message.
            if (mBinding.viewFloatingInput.isVisible) {
                return
            }
            mBinding.ksgLikeView.addFavor(true, fromDoubleClick)
            mViewModel.sendHandClapMessage()
        }
    }

    override fun onOnRequestClick() {
        context?.let {
            val userId = mViewModel.listResponseBean?.userId
            referrerApplyUserDialog = ReferrerApplyUserDialog(
                it,
                userId!!,
                mViewModel.channelName,
                mViewModel.roomType
            ).apply {
                interactCount = mViewModel.interactCount
            }
            referrerApplyUserDialog?.show()
        }
        // Clearing happens after the dialog is opened, so the pending applications count as seen
        // once the list is requested.
        bottomFragment?.clearApplyCount()
        mBinding.applyBlinkView.clear()
    }

    override fun onGiftClick() {
        // Missing room info falls back to empty strings, so the gift dialog still opens with no
        // recipient details.
        showGiftDialog(
            mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: "",
            mViewModel.roomInfoLiveData.value?.userId ?: "",
            mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: "",
            "0"
        )
    }

    override fun onApplyLink() {
        mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
    }

    override fun onPortraitClick(userId: String) {
        // Tapping one's own portrait opens one's user center instead of the in-room info dialog.
        if (ConfigManager.userId == userId) {
            PageRouterManager.ins.jumpTaUserCenter(userId, false, mViewModel.roomType)
        } else {
            showUserInfoDialog(userId)
        }
    }


    /**
     * 展示用户资料弹窗
     *
     */
    private fun showUserInfoDialog(userId: String) {
        log("userInfoDialog 获取用户信息 显示 userId :$userId ")
        userInfoDialog =
            ReferrerUserInfoDialog(
                requireContext(),
                userId,
                isAnchor = false,
                onFollowCallBack = this,
                mViewModel.roomType,
                mViewModel.listResponseBean?.userId,
                amIRoomAnchor = mViewModel.amIRoomAnchor(),
                amIRoomAdmin = mViewModel.amIRoomAdmin(),
                mViewModel.channelName
            )
                .apply {
                    setOnUserDialogCallBack(object : ReferrerUserInfoDialog.OnUserDialogCallBack {
                        override fun onLikeGift(userId: String, nickname: String, avatar: String) {
                            referrerOnlineUserDialog?.dismiss()
                            // Teen mode replaces gift sending with its tip dialog, after the
                            // online-user dialog is already dismissed.
                            if (ConfigManager.isTeenModel) {
                                getMTeenModeTipDialog().show()
                                return
                            }
                            showGiftDialog(avatar, userId, nickname, "0")
                        }

                        override fun onAtClick(userId: String, nickname: String, gender: Int) {
                            // A muted user cannot @ anyone; the toast explains why and the
                            // online-user dialog stays open.
                            if (mViewModel.isNotSpeak) {
                                toast("你已被禁言，无法@TA")
                                return
                            }
                            referrerOnlineUserDialog?.dismiss()
                            // The 200 ms delay lets the online-user dialog finish dismissing
                            // before the input view receives the @ user, so the input isn't set
                            // while that dialog is still closing.
                            App.mainHandler.postDelayed({
                                mBinding.viewFloatingInput.setAtUser(userId, nickname, gender)
                            }, 200)
                        }

                        override fun onManage(userId: String, nickname: String) {
                            showManageDialog(userId)
                        }
                    })

                }
        userInfoDialog?.show()
    }

    /**
     * 展示管理弹窗
     *
     * @param targetUserId 针对的用户id
     */
    private fun showManageDialog(targetUserId: String) {
        // Only the room anchor or an admin may open the manage dialog; everyone else returns here
        // without feedback.
        if ((!mViewModel.amIRoomAnchor() && !mViewModel.amIRoomAdmin()) || childFragmentManager == null || mViewModel == null
        ) {
            return
        }
        val roomChannelName = mViewModel.channelName ?: return
        ReferrerManageDialog(
            mViewModel.listResponseBean?.userId!!,
            channelName = roomChannelName,
            targetUserId = targetUserId,
            amIRoomAnchor = mViewModel.amIRoomAnchor()
        ).apply {
            setOnDialogManageListener(object : ReferrerManageDialog.OnDialogManageListener {
                override fun toNotSpeak(channelName: String, targetUserId: String) {
                    // Each manage action opens its follow-up dialog 200 ms later, after the manage
                    // dialog has had time to close.
                    App.mainHandler.postDelayed({
                        showNotSpeakDialog(targetUserId)
                    }, 200)
                }

                override fun toSetBlackList(channelName: String, targetUserId: String) {
                    App.mainHandler.postDelayed({
                        showSetBlackListTips(channelName, targetUserId)
                    }, 200)
                }

                override fun toSetManager(
                    channelName: String,
                    targetUserId: String,
                    isToManager: Boolean
                ) {
                }
            })
        }
            .show(childFragmentManager)
    }

    /**
     * 单个用户禁言
     */
    private fun showNotSpeakDialog(targetUserId: String) {
        mViewModel.listResponseBean?.let {
            ReferrerNotSpeakDialog(
                it.userId,
                it.channelName,
                targetUserId
            ).show(childFragmentManager)
            log("banSpeakingListDialog 显示")
        }
    }

    /**
     * 显示加载框
     */
    private fun showLoadingDialog() {
        activity?.let {
            // One LoadingDialog is reused for this fragment; it is created on first use and needs
            // an activity, so nothing shows once the fragment is detached.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }

    /**
     * 再次确认弹框
     */
    private fun showSetBlackListTips(channelName: String, targetUserId: String) {
        val dialog = ReferrerConfirmDialog(requireContext(), "拉黑后，TA将无法进入该直播间")
        dialog.setOnConfirmListener {
            // The loading dialog and the blacklist request start 200 ms after confirmation; the
            // request is skipped silently if the room owner id is null, while the loading dialog
            // still shows.
            App.mainHandler.postDelayed({
                showLoadingDialog()
                mViewModel?.listResponseBean?.userId?.let {
                    mViewModel.addBlackList(it, targetUserId)
                }
            }, 200)
        }
        dialog.show()
    }

    override fun onMicClick() {
        onClickMic()
    }

    private fun onClickMic() {
        mViewModel.requestMicPermission(App.context)
    }

    /**
     * Mic and camera are enabled only when settings are present and this is not a preview; 1 in
     * permitVoice or permitVideo means allowed. Anything else hides both on seat 1.
     */
    fun updateCameraSetting(it: ReferrerSettingBean?) {
        if (it != null && !mViewModel.preview) {
            referrer1v1RoomTopFragment?.let { topFragment ->
                val micVisible = it.permitVoice == 1
                val camVisible = it.permitVideo == 1
                // The last argument picks the seat; this fragment drives seat 1, while
                // hideSeat2MicAndCamera targets seat 2.
                topFragment.updateMicCameraEnable(micVisible, camVisible, 1)
            }
        } else {
            hideMicAndCamera()
        }
    }

    private fun hideMicAndCamera() {
        referrer1v1RoomTopFragment?.updateMicCameraEnable(false, false, 1)
    }

    private fun hideSeat2MicAndCamera() {
        referrer1v1RoomTopFragment?.updateMicCameraEnable(false, false, 2)
    }

}
