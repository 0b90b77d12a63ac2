package com.valrotec.module.multiinteract.fragment

import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.dialog.AdminListDialog
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog

class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {
    private val messageFragment: ReferrerMessageFragment = ReferrerMessageFragment()
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    var blackListDialog: BlackListDialog? = null

    var userInfoDialog: ReferrerUserInfoDialog? = null
    private var lastChannelName: String? = null
    private var mLiaoMoney: String? = null
    private var mOpenPayApply: Int? = null

    private var isQuitTextChatRoom = false


    // 初始化 Seat
    private fun updateSeatFragment(userIdOfSeat: String?) {
        // A non-empty user id means seat 1 is taken; the referred user gets mic and camera
        // controls there, while everyone else gets the follow control.
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 1)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 1)
            }
            multiInteractTopFragment?.showSeat1(1)
        } else {
            // When seat 1 is empty, the control that matches the viewer's role is removed before
            // the seat is hidden.
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.removeSeat1MicCamera(1)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(1)
            }
            multiInteractTopFragment?.hideSeat1(1)
        }
    }

    // 初始化头像列表
    private fun getTopUserList(response: ReferrerRoomResponse): List<String?> {
        val data: List<String?>
        // The ranking avatars come first, the latest avatars are used only when there are no
        // ranking ones, and an empty list results when neither has entries.
        if (response.rankingUserAvatar != null && response.rankingUserAvatar!!.isNotEmpty()) {
            data = response.rankingUserAvatar!!
        } else if (response.latestUserAvatar != null && response.latestUserAvatar!!.isNotEmpty()) {
            data = response.latestUserAvatar!!
        } else {
            data = ArrayList()
        }
        // At most three avatars are shown; for example a list of five gives its first three, and a
        // list of two is returned as it is.
        return if (data.size > 3) data.subList(0, 3) else data
    }

    //初始化数据
    private fun initData() {
        isQuitTextChatRoom = false
        // In preview the message fragment is not set as the listener, so messages are not
        // delivered to it.
        if (!mViewModel.preview) {
            mViewModel.messageListener = messageFragment
        }
        context?.let { context ->
            if (!TextUtils.isEmpty(lastChannelName)) {
                log("testQuitRoom", "initData$lastChannelName")
                // The quit must finish before createOrEnter runs, so the old chat room and RTC
                // channel are left first and a new room is never entered while still joined to the
                // previous one.
                JoinChatroomHelper.quitTLChatroom(
                    lastChannelName ?: "", object : JoinChatroomHelper.JoinChatroomEvent {
                        override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                            TLChatroomManager.myself.quitChatroom(lastChannelName)
                            RtcManager.instance()?.leaveChannel()
                            mViewModel.createOrEnter(context, this@MultiInteractFragment)
                            // Clearing the name stops the next initData from trying to quit the
                            // same channel again; an empty string counts as no previous channel.
                            lastChannelName = ""
                        }
                    })
            } else {
                mViewModel.createOrEnter(context, this@MultiInteractFragment)
            }
        }


    }


    override fun onOnOffCameraClick() {
        context?.let { context ->
            mViewModel.requestCameraPermission(context) {
                mViewModel.onOffCamera(context)
            }
        }
    }

    override fun onCameraOrientationClick() {
        context?.let { context ->
            mViewModel.switchCamera(context)
        }
    }

    override fun onOnOffMicClick() {
        onClickMic()
    }

    override fun onOnMoreClick() {
        context?.let { context ->
            val isReferredUser: Boolean = mViewModel.amIRoomAnchor()
            val isManager: Boolean = mViewModel.amIRoomAdmin()
            // If the room id or description is still missing, the handlers return and the dialog
            // is not opened.
            referrerMoreDialog = ReferrerMoreDialog(
                context, isReferredUser, isManager, mViewModel.channelName, mViewModel.roomInfoLiveData
                    .value?.id ?: return, mViewModel.roomInfoLiveData.value?.des
                    ?: return,
                mViewModel.listResponseBean?.objectType!!
            ).apply {
                setOnMordDialogListener(object : ReferrerMoreDialog.OnMordDialogListener {
                    override fun onClickManager(channelName: String) {
                        showToSetManager();
                    }

                    override fun onClickNotSpeak(channelName: String) {
                        showToSetNotSpeak();
                    }

                    override fun onClickBlackList(channelName: String) {
                        showToSetBlackList();
                    }

                    override fun onClickGuardList(channelName: String) {
                    }
                })
            }

            referrerMoreDialog?.setOnCloseRoomListener {
                getMEndLiveConfirmDialog().show()
            }

            referrerMoreDialog?.show()

        }
    }

    var banSpeakingListDialog: BanSpeakingListDialog? = null

    var referrerMoreDialog: ReferrerMoreDialog? = null
    /**
     * The admin dialog is only shown when the room owner's user id is known.
     */
    private fun showToSetManager() {
        AdminListDialog(
            0,
            mViewModel.channelName,
            1,
            mViewModel.listResponseBean?.userId ?: return,
        ).apply {
            show(childFragmentManager)
        }
    }

    private fun showToSetNotSpeak() {
        // Without the room list bean there is no owner id, so the ban list is not shown.
        val listResponseBean = mViewModel.listResponseBean ?: return
        BanSpeakingListDialog(
            0,
            mViewModel.channelName,
            1,
            listResponseBean.userId
        ).apply {
            banSpeakingListDialog = this
            show(childFragmentManager)
        }
    }


    private fun showToSetBlackList() {
        blackListDialog = BlackListDialog(
            0, mViewModel.channelName, mViewModel.listResponseBean?.objectType,
            mViewModel.listResponseBean?.userId
        )
        blackListDialog?.show(childFragmentManager)
    }

    override fun onClapClick(fromDoubleClick: Boolean) {
        // Preview viewers cannot clap, and a clap is also ignored while the floating input panel
        // is visible.
        if (mViewModel.preview) {
            return
        }
        mViewModel.roomInfoLiveData.value?.let {
            if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                mBinding.ksgLikeView.addFavor(true, fromDoubleClick) // 拍掌点赞
                mViewModel.sendHandClapMessage() // 发送拍掌消息
            }
        }
    }

    override fun onOnRequestClick() {
        context?.let { context ->
            referrerApplyUserDialog = ReferrerApplyUserDialog(
                context,
                mViewModel.listResponseBean?.userId!!,
                mViewModel.channelName,
                mViewModel.roomType
            );
            referrerApplyUserDialog?.interactCount = mViewModel.interactCount
            referrerApplyUserDialog?.show()
        }
        //点开后就清除掉申请数量
        bottomFragment?.clearApplyCount()
        mBinding.applyBlinkView.clear()
    }

    override fun onGiftClick() {
        val toAvatar = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
        val toUserId = mViewModel.roomInfoLiveData.value?.userId ?: ""
        val toNick = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
        // The gift goes to the room owner, and missing fields are passed as empty strings.
        showGiftDialog(toAvatar, toUserId, toNick, "0")
    }

    override fun onApplyLink() {
        mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
    }

    override fun onPortraitClick(userId: String) {
        // Tapping your own portrait opens your user center, while another user's portrait opens
        // the info dialog.
        if (ConfigManager.userId == userId) {
            PageRouterManager.getIns().jumpTaUserCenter(userId, false, mViewModel.roomType)
        } else {
            showUserInfoDialog(userId)
        }
    }
}
