package com.valrotec.module.ovo

import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.rtcroom.RtcManager

const val SEAT_REFERRED = 1

class Referrer1V1RoomFragment : BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {
    private val messageFragment = ReferrerMessageFragment()
    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null
    var mOpenPayApply: Int? = null
    var mLiaoMoney: String? = null
    var referrerMoreDialog: ReferrerMoreDialog? = null
    private var isResume = false
    private var lastChannelName: String? = null
    private var isQuitTextChatRoom = false

    private var referredSeatSurfaceView: SurfaceView? = null


    private fun showAnchorLiveEnd(data: ReferrerRoomResponse) {
        // Releases room data before the finish screen opens; the room avatar and nickname come
        // from the list response when present, otherwise from the live room info.
        releaseData()
        val data1: ReferrerRoomResponse? = mViewModel.listResponseBean
            ?: mViewModel.roomInfoLiveData.value
        ReferrerAnchorFinishActivity.startActivity(
            context, data, mViewModel.preview, data1?.avatarImgOfRoom ?: "",
            data1?.nicknameOfRoom ?: "", "", mViewModel.channelName, mViewModel.anchorUserId
        )
        // Closes the hosting activity so the finish screen replaces the room.
        activity?.finish()
    }


    private fun showIntrductionText(isVisible: Boolean) {
        // Nothing happens when the seat becomes visible; on hiding, the follow list is fetched
        // only when the referred seat is not anonymous.
        if (isVisible) return
        val referSeat = mViewModel.seatReferred
        // A null seat or null seat data counts as not anonymous.
        val isAnonymity = referSeat != null && referSeat.data != null && referSeat.data!!.anonymousOfSeat == 1
        if (!isAnonymity) mViewModel.followList(mViewModel.userIdOfSeat.toString())
    }

    private fun enableCamera(enable: Boolean) {
        // Only the off direction is acted on here; turning the camera or mic on goes through the
        // click handlers.
        if (!enable) {
            context?.let { mViewModel.turnOffCamera(it) }
        }
    }

    private fun enableMic(enable: Boolean) {
        if (!enable) {
            context?.let { mViewModel.releaseMic(it) }
        }
    }

    private fun showAnchorVideo(isVisible: Boolean, uid: Int) {
        if (isVisible) {
            referrer1v1RoomTopFragment?.updateAnchorSeat(
                isVisible,
                context?.let { mViewModel.requestRemoteVideoSurfaceView(it, uid) },
                ""
            )
        } else {
            referrer1v1RoomTopFragment?.updateAnchorSeat(isVisible, null, "")
        }
    }

    private fun updateApplyView(startSeatApply: Int?, startPrivateApply: Int?, liaoMoney: String?) {
        // In preview mode the apply view is always invisible, whatever the settings say.
        if (!mViewModel.preview) {
            if (!mViewModel.amIRoomAnchor()) {
                // Only a non-anchor viewer with seat applying switched on (value 1) has the apply
                // button handled by the bottom bar; this view is hidden and the bottom bar is told
                // whether the user has applied or already holds a seat.
                if (startSeatApply != null && startSeatApply == 1) {
                    mBinding.applyView.visibility = View.GONE
                    bottomFragment?.updateApplyView(mViewModel.amIInApplyList, mViewModel.amISeat2() || mViewModel.amIRoomReferred())
                } else {
                    mBinding.applyView.visibility = View.INVISIBLE
                }
            }
        } else {
            mBinding.applyView.visibility = View.INVISIBLE
        }
        // The pay-apply settings are stored even when this view is not changed, so later dialogs
        // can read them.
        mOpenPayApply = startPrivateApply
        mLiaoMoney = liaoMoney
        referrer1v1RoomTopFragment?.updateApplyView(startSeatApply, startPrivateApply, liaoMoney)

        setMessageViewWidth()
    }

    private fun updateApplyView(data: ReferrerSettingBean) {
        // Missing flags are treated as 0 (off); liaoMoney is passed on as its string form.
        updateApplyView(data.openSeatApply ?: 0, data.openPayApply ?: 0, data.liaoMoney.toString())
    }

    private fun showReferredVideo(isVisible: Boolean, uid: Int) {
        // A surface view is built only for the referred seat's own uid; any other uid, or a hidden
        // seat, clears the stored view so the top fragment drops it.
        if (isVisible && uid == mViewModel.referredAgoraUid) {
            // Without a context the current surface view is kept
            context?.let {
                // The referred user sees their own camera through a local view, while everyone
                // else gets a remote view bound to that uid.
                referredSeatSurfaceView = if (mViewModel.amIRoomReferred()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uid)
                }
            }
        } else {
            referredSeatSurfaceView = null
        }
        referrer1v1RoomTopFragment?.updateSeat1Photos(
            referredSeatSurfaceView,
            mViewModel.referredSeatPhotos,
            SEAT_REFERRED
        )
        log("testPreviewSeat", "showReferredVideo ${mViewModel.seatReferred?.nickname}")
        referrer1v1RoomTopFragment?.showSeat(SEAT_REFERRED, referredSeatSurfaceView, mViewModel.seatReferred)
    }

    private fun updateSeatFragment(data: SeatBean?) {
        if (data == null) {
            updateSeatFragment("")
            // Clears the apply flag only when the user who just left the referred seat is the
            // local user.
            if (mViewModel.lastReferred?.agoraUid == ConfigManager.agoraUserId) {
                mViewModel.isApplyLiveData.postValue(false)
            }
            if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.updateSeat1Portrait("", SEAT_REFERRED)
                referrer1v1RoomTopFragment?.updateSeat1Nickname("", seat = SEAT_REFERRED)
            }
        } else {
            updateSeatFragment(data.userId.toString())
            // Portrait, nickname and follow state are applied 300 ms later on the main handler;
            // the seat visibility set just before runs immediately, and the role check is made
            // again when the delayed block runs.
            App.mainHandler.postDelayed({
                if (mViewModel.amIRoomReferred()) {
                    referrer1v1RoomTopFragment?.updateSeat1Portrait(data.portraitUri, SEAT_REFERRED)
                    referrer1v1RoomTopFragment?.updateSeat1Nickname(data.nickname, seat = SEAT_REFERRED)
                    referrer1v1RoomTopFragment?.updateSeat1UserId(data.userId.toString(), SEAT_REFERRED)
                } else {
                    referrer1v1RoomTopFragment?.updateSeat1FollowBean(data, SEAT_REFERRED)
                }
            }, 300)
        }
    }

    private fun updateSeatFragment(userId: String) {
        if (!TextUtils.isEmpty(userId)) {
            if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, SEAT_REFERRED)
            } else {
                referrer1v1RoomTopFragment?.showSeat1Follow(mViewModel.preview, SEAT_REFERRED)
            }
            referrer1v1RoomTopFragment?.showSeat1(SEAT_REFERRED)
        } else {
            if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.removeSeat1MicCamera(SEAT_REFERRED)
            } else {
                referrer1v1RoomTopFragment?.removeSeat1Follow(SEAT_REFERRED)
            }
            referrer1v1RoomTopFragment?.hideSeat1(SEAT_REFERRED)
        }
    }

    private fun getTopUserList(data: ReferrerRoomResponse): List<String> {
        // Ranking avatars win over latest-user avatars; when both are null or empty the result is
        // an empty list, never null.
        var temp = if (data.rankingUserAvatar.isNullOrEmpty()) {
            if (data.latestUserAvatar.isNullOrEmpty()) mutableListOf() else data.latestUserAvatar!!
        } else {
            data.rankingUserAvatar!!
        }
        // Caps the avatar strip at the first three entries; for example a ranking list of five
        // gives its first three, and an empty ranking list falls back to the latest-user list.
        temp = if (temp.size > 3) temp.subList(0, 3) else temp
        return temp
    }

    fun initData() {
        isQuitTextChatRoom = false
        if (!mViewModel.preview) {
            mViewModel.messageListener = messageFragment
        } else {
            mViewModel.getBaseInfo(mViewModel.channelName)
        }
        context?.let {
            // A non-empty previous channel is quit first, and entering the new room happens only
            // in the quit success callback, so the new room is never entered before the old
            // chatroom is left.
            if (!TextUtils.isEmpty(lastChannelName)) {
                log("testQuitRoom", "initData")
                JoinChatroomHelper.quitTLChatroom(lastChannelName ?: "", object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(response: ReferrerRoomResponse) {
                        TLChatroomManager.myself.quitChatroom(lastChannelName)
                        RtcManager.instance()?.leaveChannel()
                        // In preview mode the room is entered only while the fragment is resumed;
                        // outside preview it is always entered.
                        if ((mViewModel.preview && isResume) || !mViewModel.preview) {
                            mViewModel.createOrEnter(it, this@Referrer1V1RoomFragment)
                        }
                        // Clearing the name makes the next call take the direct path instead of
                        // quitting again.
                        lastChannelName = ""
                    }
                })
            } else {
                // With no previous channel the chatroom and RTC channel are still left before
                // entering, so a stale session does not carry over.
                TLChatroomManager.myself.quitChatroom(lastChannelName)
                RtcManager.instance()?.leaveChannel()
                if ((mViewModel.preview && isResume) || !mViewModel.preview) {
                    mViewModel.createOrEnter(it, this)
                }
            }
        }
    }

    override fun onOnOffCameraClick() {
        context?.let {
            // The camera is toggled only after the permission request's callback runs.
            mViewModel.requestCameraPermission(it) {
                mViewModel.onOffCamera(it)
            }
        }
    }

    override fun onCameraOrientationClick() {
        context?.let { mViewModel.switchCamera(it) }
    }

    override fun onOnOffMicClick() {
        onClickMic()
    }

    override fun onOnMoreClick() {
        context?.let {
            // The dialog is not built at all when the room id or description is missing; the early
            // return leaves the previous dialog reference unchanged.
            referrerMoreDialog = ReferrerMoreDialog(
                it, mViewModel.amIRoomAnchor(),
                mViewModel.amIRoomAdmin(), mViewModel.channelName,
                mViewModel.roomInfoLiveData.value?.id ?: return,
                mViewModel.roomInfoLiveData.value?.des ?: return,
                mViewModel.listResponseBean?.objectType!!
            )
            referrerMoreDialog?.apply {
                setOnMordDialogListener(object : ReferrerMoreDialog.OnMordDialogListener {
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
                    }
                })
            }
            referrerMoreDialog?.setOnCloseRoomListener {
                //展示结束直播dialog
                mEndLiveConfirmDialog.show()
            }
            referrerMoreDialog?.show()
        }
    }


}
