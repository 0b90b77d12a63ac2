package com.valrotec.module.multiinteract.fragment.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.dialog.ReferrerManageDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import com.valrotec.module.textroom.dialog.AdminListDialog
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog

// This file shows one part of the MultiInteractDetailFragment class: the handlers for
// the detail screen's dialogs, callbacks and gift, apply and manage actions.
// Members used here but declared in other parts of the class:
// private fun getMTeenModeTipDialog(): UnAvailableTipDialog
// private fun showGiftDialog(toAvatar: String, toUserId: String, toNickname: String, role: String)
// fun getReferrerOnlineUserDialog(): ReferrerOnlineUserDialog?
class MultiInteractDetailFragment : BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(), ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null

    var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null

    var userInfoDialog: ReferrerUserInfoDialog? = null

    var banSpeakingListDialog: BanSpeakingListDialog? = null

    private fun showToSetManager() {
        if (mViewModel.listResponseBean != null) {
            // The dialog is only shown when the room owner id is known; roomId 0 and isLiveRoom 1
            // mark a live-room channel addressed by its name.
            mViewModel.listResponseBean?.userId?.let {
                AdminListDialog(
                    roomId = 0,
                    channelName = mViewModel.channelName,
                    isLiveRoom = 1,
                    toUserId = it
                ).show(childFragmentManager)
            }
        }
    }

    private fun showToSetNotSpeak() {
        if (mViewModel.listResponseBean != null) {
            banSpeakingListDialog = BanSpeakingListDialog(
                roomId = 0,
                channelName = mViewModel.channelName,
                isLiveRoom = 1,
                toUserId = mViewModel.listResponseBean!!.userId
            )
            banSpeakingListDialog?.show(childFragmentManager)
        }
    }

    var blackListDialog: BlackListDialog? = null
    private fun showToSetBlackList() {
        blackListDialog = BlackListDialog(
            0,
            mViewModel.channelName, mViewModel.listResponseBean?.objectType,
            mViewModel.listResponseBean?.userId
        )
        blackListDialog?.show(childFragmentManager)
    }

    override fun onClapClick(fromDoubleClick: Boolean) {
        // No clap is shown or sent before room info has arrived.
        if (mViewModel.roomInfoLiveData.value != null) {
            // A clap only counts while the floating input is hidden, so typing in the input cannot
            // also send claps.
            if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                mBinding.ksgLikeView.addFavor(true, fromDoubleClick)
                mViewModel.sendHandClapMessage()
            }
        }
    }

    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    override fun onOnRequestClick() {
        context?.let {
            // Throws if listResponseBean or its userId is null; the dialog needs the room owner's
            // id.
            referrerApplyUserDialog = ReferrerApplyUserDialog(
                it, mViewModel.listResponseBean?.userId!!, mViewModel.channelName, mViewModel.roomType
            )
            referrerApplyUserDialog?.interactCount = mViewModel.interactCount
            referrerApplyUserDialog?.show()
        }
        // The pending apply count and the blink hint are cleared even when the fragment has no
        // context and no dialog was shown.
        bottomFragment?.clearApplyCount()
        mBinding.applyBlinkView.clear()
    }

    override fun onGiftClick() {
        val headUrl = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom.orEmpty()
        val ownerId = mViewModel.roomInfoLiveData.value?.userId.orEmpty()
        val nickName = mViewModel.roomInfoLiveData.value?.nicknameOfRoom.orEmpty()
        // The gift goes to the room owner; missing room info falls back to empty strings instead
        // of null.
        showGiftDialog(headUrl, ownerId, nickName, "0")
    }

    override fun onApplyLink() {
        mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
    }

    override fun onPortraitClick(userId: String) {
        // Tapping one's own portrait opens one's own user center; any other user gets the info
        // dialog.
        if (ConfigManager.userId == userId) {
            PageRouterManager.getIns().jumpTaUserCenter(userId, false,mViewModel.roomType)
        } else {
            showUserInfoDialog(userId)
        }
    }

    var showSendGiftTime = 0L
    private fun showUserInfoDialog(userId: String) {
        log("userInfoDialog 获取用户信息 显示 userId :$userId ")
        // Ignore repeated taps within one second
        if (System.currentTimeMillis() - showSendGiftTime > 1000) {
            showSendGiftTime = System.currentTimeMillis()
            userInfoDialog = ReferrerUserInfoDialog(
                requireContext(),
                userId,
                false,
                this,
                mViewModel.roomType,
                mViewModel.listResponseBean?.userId,
                isAnchor = mViewModel.amIRoomAnchor(),
                isRoomAdmin = mViewModel.amIRoomAdmin()
            )

            userInfoDialog?.setOnUserDialogCallBack(object : ReferrerUserInfoDialog.OnUserDialogCallBack {
                override fun onAtClick(userId: String, nickname: String, gender: Int) {
                    // Users who are muted cannot @ others, so the dialog is left open and only the
                    // toast is shown.
                    if (mViewModel.isNotSpeak) {
                        toast("你已被禁言，无法@TA")
                        return
                    }
                    getReferrerOnlineUserDialog()?.dismiss()
                    // The 200 ms delay lets the online-user dialog finish dismissing before the
                    // floating input takes the @ mention, so the input is not covered or closed by
                    // the outgoing dialog.
                    App.mainHandler.postDelayed({
                        mBinding.viewFloatingInput.setAtUser(userId, nickname, gender)
                    }, 200)
                }

                override fun onLikeGift(userId: String, nickname: String, avatar: String) {
                    getReferrerOnlineUserDialog()?.dismiss()

                    // Teen mode blocks gifting and shows the tip dialog in its place.
                    if (ConfigManager.isTeenModel) {
                        getMTeenModeTipDialog().show()
                    } else {
                        showGiftDialog(avatar, userId, nickname, "0")
                    }
                }

                override fun onManage(userId: String, nickname: String) {
                    showManageDialog(userId)
                }


            })
            userInfoDialog?.show()
        }
    }

    private fun showManageDialog(userId: String) {
        // Only the room anchor or a room admin may open the manage dialog; the channel name must
        // be set because it is passed on with a non-null assertion.
        if (!mViewModel.amIRoomAnchor() && !mViewModel.amIRoomAdmin() || childFragmentManager == null || mViewModel.channelName == null) {
            return
        }

        // The non-null assertion throws if listResponseBean or its userId is null, so callers must
        // only reach this after the room response has loaded.
        val manageDialog = ReferrerManageDialog(
            mViewModel.listResponseBean?.userId!!, mViewModel.channelName!!, userId,
            mViewModel.amIRoomAnchor()
        )
        manageDialog.setOnDialogManageListener(object : ReferrerManageDialog.OnDialogManageListener {
            override fun toSetBlackList(channelName: String, targetUserId: String) {
                // Each manage action is posted 200 ms later so the manage dialog can close before
                // the next dialog opens on top of it.
                App.mainHandler.postDelayed({
                    showSetBlackListTips(channelName, targetUserId)
                }, 200)
            }

            override fun toNotSpeak(channelName: String, targetUserId: String) {
                App.mainHandler.postDelayed({
                    showNotSpeakDialog(targetUserId)
                }, 200)
            }

            // Setting a manager from this dialog does nothing on this screen.
            override fun toSetManager(channelName: String, targetUserId: String, isToManager: Boolean) {
            }
        })
        manageDialog.show(childFragmentManager)
    }


    private fun showNotSpeakDialog(targetUserId: String) {
        // Nothing is shown until the room response exists, since its userId and channelName are
        // read through non-null assertions.
        if (mViewModel.listResponseBean != null) {
            val dialog = ReferrerNotSpeakDialog(
                mViewModel.listResponseBean!!.userId, mViewModel.listResponseBean!!.channelName, targetUserId
            )
            dialog.show(childFragmentManager)
            log("banSpeakingListDialog 显示")
        }
    }

    private fun showLoadingDialog() {
        // Without an attached activity no loading dialog is shown.
        val mActivity = activity ?: return
        // One LoadingDialog is created per fragment and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mActivity)
        }
        loadingDialog?.show()
    }

    var loadingDialog: LoadingDialog? = null
    private fun showSetBlackListTips(channelName: String, targetUserId: String) {
        val dialog = ReferrerConfirmDialog(
            requireContext(), "拉黑后，TA将无法进入该直播间"
        )
        dialog.setOnConfirmListener {
            App.mainHandler.postDelayed({
                showLoadingDialog()
                // The blacklist call is skipped when the room owner id is unknown; the loading
                // dialog has already been shown by then.
                mViewModel.listResponseBean?.userId.let {
                    if (it != null) {
                        mViewModel.addBlackList(it, targetUserId)
                    }
                }
            }, 200)
        }
        dialog.show()
    }

    override fun onMicClick() {
        onClickMic()
    }

    private fun onClickMic() {
        activity?.let {
            mViewModel.requestMicPermission(it)
        }
    }

    companion object {
        /**
         * The channel name and the room response are handed over through the arguments bundle
         * under these keys, so they survive fragment recreation; the response must be
         * Serializable.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): MultiInteractDetailFragment {
            val fragment = MultiInteractDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Defaults passed to clickApplyViewListener: 0 for pay-to-apply and an empty amount.
     */
    private var mOpenPayApply: Int? = 0
    private var mLiaoMoney: String? = ""
}
