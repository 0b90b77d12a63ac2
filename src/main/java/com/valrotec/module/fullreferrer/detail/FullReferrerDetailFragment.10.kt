package com.valrotec.module.fullreferrer.detail

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardGroupDialog
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.textroom.dialog.AdminListDialog
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog

class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent ,
    ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private val messageFragment = ReferrerMessageFragment()

    /**
     * update seat 2
     */
    private fun updateSeat2Fragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            // An empty user id takes the hide branch of the string overload, which removes this
            // seat's controls and hides it.
            updateSeat2Fragment("")
            //If I was in this seat
            mViewModel.lastReferredSeat2?.apply {
                if (agoraUid == ConfigManager.agoraUserId) {
                    //update local apply status
                    mViewModel.isApplyLiveData().postValue(false)
                }
            }
            if (mViewModel.amISeat2()) {
                // Only when the local user is still counted as seat 2 are its portrait and
                // nickname blanked; the agora uid kept by the view model is passed so the slot
                // stays tied to that uid.
                multiInteractTopFragment?.updateSeat1Portrait("", 2)
                multiInteractTopFragment?.updateSeat1Nickname("", mViewModel.referredAgoraUid2, 2)
            }
        } else {
            updateSeat2Fragment(seatBean.userId.toString())
            // The 300 ms delay lets the show/hide calls made just above take effect before the
            // seat's portrait, nickname and user id are written; the values come from the captured
            // seatBean, not from a later read.
            App.mainHandler.postDelayed({
                if (mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 2)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatBean.agoraUid, 2)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 2)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 2)
                }
            }, 300)
        }
    }

    /**
     * update seat 3
     */
    private fun updateSeat3Fragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeat3Fragment("")
            //If I was in this seat
            mViewModel.lastReferredSeat3?.apply {
                if (agoraUid == ConfigManager.agoraUserId) {
                    //update local apply status
                    mViewModel.isApplyLiveData().postValue(false)
                }
            }
            if (mViewModel.amISeat3()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 3)
                multiInteractTopFragment?.updateSeat1Nickname("", mViewModel.referredAgoraUid3, 3)
            }
        } else {
            updateSeat3Fragment(seatBean.userId.toString())
            // Same 300 ms deferral as seat 2, so the content lands after the seat is shown.
            App.mainHandler.postDelayed({
                if (mViewModel.amISeat3()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 3)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatBean.agoraUid, 3)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 3)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 3)
                }
            }, 300)
        }
    }

    /**
     * Non-empty id shows the seat with mic/camera controls for the occupant and follow controls
     * for everyone else; empty id removes whichever of those this user had and hides the seat.
     */
    private fun updateSeat2Fragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 2)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 2)
            }
            //display the seat
            multiInteractTopFragment?.showSeat1(2)
        } else {
            //hide the seat
            if (mViewModel.amISeat2()) {
                //remove the mic and camera controls
                multiInteractTopFragment?.removeSeat1MicCamera(2)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(2)
            }
            multiInteractTopFragment?.hideSeat1(2)
        }
    }

    private fun updateSeat3Fragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amISeat3()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 3)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 3)
            }
            //display the seat
            multiInteractTopFragment?.showSeat1(3)
        } else {
            //hide the seat
            if (mViewModel.amISeat3()) {
                //remove the mic and camera controls
                multiInteractTopFragment?.removeSeat1MicCamera(3)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(3)
            }
            multiInteractTopFragment?.hideSeat1(3)
        }
    }

    /**
     * Seat 1 is the room's referred user, so amIRoomReferred decides between mic/camera and follow
     * controls.
     */
    private fun updateSeatFragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 1)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 1)
            }
            //display seat 1
            multiInteractTopFragment?.showSeat1(1)
        } else {
            //hide seat 1
            if (mViewModel.amIRoomReferred()) {
                //remove the mic and camera controls
                multiInteractTopFragment?.removeSeat1MicCamera(1)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(1)
            }
            multiInteractTopFragment?.hideSeat1(1)
        }
    }

    fun initData() {
        //load the active banner data
        mViewModel.loadActiveBannerData()
        // Reset on every (re)entry so a previous quit does not carry over into the new session.
        isQuitTextChatRoom = false
        // Set before createOrEnter so messages that arrive during entry reach messageFragment.
        mViewModel.messageListener = messageFragment
        context?.let {
            //create or enter
            mViewModel.createOrEnter(it, this)
        }
    }

    var referrerApplyUserDialog: ReferrerApplyUserDialog? = null

    var referrerMoreDialog: ReferrerMoreDialog? = null

    private var isQuitTextChatRoom = false

    private fun showToSetManager() {
        // The dialog is shown only when the room's user id is known; with no response or no id
        // nothing happens.
        mViewModel.listResponseBean?.userId?.apply {
            AdminListDialog(
                0L, 
                mViewModel.channelName, 1, this
            ).show(childFragmentManager)
        }
    }

    /**
     * banned to speak
     */
    var banSpeakingListDialog: BanSpeakingListDialog? = null
    private fun showToSetNotSpeak() {
        mViewModel.listResponseBean?.apply {
            banSpeakingListDialog = BanSpeakingListDialog(
                0L, 
                mViewModel.channelName, 1, userId
            )
            banSpeakingListDialog?.show(childFragmentManager)
        }
    }

    /**
     *Add to blacklist
     */
    var blackListDialog: BlackListDialog? = null

    private fun showToSetBlackList() {
            blackListDialog = BlackListDialog(
                0L, 
                mViewModel.channelName,
                mViewModel.listResponseBean?.objectType,
                mViewModel.listResponseBean?.userId
            )
            blackListDialog?.show(childFragmentManager)
    }

    /**
     * Click The camera(turn on/off)
     */
    override fun onOnOffCameraClick() {
        context?.also {
            // Camera toggling runs only inside the permission callback, after the request has gone
            // through.
            mViewModel.requestCameraPermission(it) {
                mViewModel.onOffCamera(it)
            }
        }
    }


    /**
     * click for camera change
     */
    override fun onCameraOrientationClick() {
        context?.also {
            mViewModel.switchFullReferrerCamera(it, true)
        }
    }


    /**
     *Click the mic (turn on/off)
     */
    override fun onOnOffMicClick() {
        onClickMic()
    }

    /**
     *more option click
     */
    override fun onOnMoreClick() {
        context?.also {
            val isAnchor: Boolean = mViewModel.amIRoomAnchor()
            val isRoomManager: Boolean = mViewModel.amIRoomAdmin()
            val channelName = mViewModel.channelName
            // Missing room id or description ends the click without showing the dialog.
            val anchorUserId = mViewModel.roomInfoLiveData.value?.id ?: return
            val nickName = mViewModel.roomInfoLiveData.value?.des ?: return
            // Throws if listResponseBean or its objectType is null; room info being present does
            // not guarantee it.
            val roomType: Int = mViewModel.listResponseBean?.objectType!!
            referrerMoreDialog = ReferrerMoreDialog(
                it, isAnchor,isRoomManager,channelName, anchorUserId,
                nickName,
                roomType
            )
            referrerMoreDialog!!.setOnMordDialogListener(object : ReferrerMoreDialog.OnMordDialogListener {
                override fun onClickManager(channelName: String) {
                    showToSetManager()
                }
                override fun onClickNotSpeak(channelName: String) {
                    showToSetNotSpeak()
                }
                override fun onClickBlackList(channelName: String) {
                    showToSetBlackList()
                }

                override fun onClickGuardList(channelName: String) {
                    ReferredGuardGroupDialog(requireContext()).show()
                }
            })
            referrerMoreDialog?.setOnCloseRoomListener {
                getMEndLiveConfirmDialog().show()
            }
            referrerMoreDialog?.show()
        }
    }

    override fun onClapClick(fromDoubleClick: Boolean) {
        // Claps are ignored before room info loads and while the floating input panel is visible,
        // so typing taps do not send claps.
        if (mViewModel.roomInfoLiveData.value != null && mBinding.viewFloatingInput.visibility != View.VISIBLE) {
            //clap animation
            mBinding.ksgLikeView.addFavor(true,fromDoubleClick)
            mViewModel.sendHandClapMessage()
        }
    }

    /**
     * Avatars for the top row: ranking avatars win over latest-visitor avatars, and an empty list
     * is returned when both are null or empty; at most three are kept, so five ranking avatars
     * give the first three.
     */
    private fun getTopUserList(response: ReferrerRoomResponse): List<String> {
        val userList: List<String> = if (!response.rankingUserAvatar.isNullOrEmpty()) {
            response.rankingUserAvatar ?: ArrayList()
        } else if (!response.latestUserAvatar.isNullOrEmpty()){
            response.latestUserAvatar ?: ArrayList()
        } else {
            ArrayList()
        }
        if (userList.size > 3) {
            // subList returns a view backed by the response's list, so later changes to that list
            // show through here.
            return userList.subList(0, 3)
        }
        return userList
    }

}
