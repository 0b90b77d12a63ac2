package com.valrotec.module.multiinteract.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.SurfaceView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import com.valrotec.module.rtcroom.RtcManager
import java.io.Serializable

class MultiInteractDetailFragment : BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {

    companion object {
        /**
         * Arguments are read back under these two keys; the response may be null and is stored as
         * Serializable.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): MultiInteractDetailFragment {
            val fragment = MultiInteractDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var lastChannelName: String? = null
    var referrerMoreDialog: ReferrerMoreDialog? = null

    // ---------------------- 设置申请数据状态 -------------------------
    private fun updateApplyView(settingBean: ReferrerSettingBean) {
        // Missing apply flags are treated as 0; a null liaoMoney is turned into the text "null" by
        // the string template.
        updateApplyView(settingBean.openSeatApply ?: 0, settingBean.openPayApply ?: 0, "${settingBean.liaoMoney}")
    }

    override fun onOnOffCameraClick() {
        context?.let {
            // The camera is toggled only in the callback, after the permission request resolves.
            mViewModel.requestCameraPermission(it) {
                mViewModel.onOffCamera(it)
            }
        }
    }

    override fun onCameraOrientationClick() {
        context?.let {
            mViewModel.switchCamera(it)
        }
    }

    override fun onOnOffMicClick() {
        onClickMic()
    }

    override fun onOnMoreClick() {
        context?.let {
            val amIRoomAnchor: Boolean = mViewModel.amIRoomAnchor()
            val amIRoomAdmin: Boolean = mViewModel.amIRoomAdmin()
            val channelName = mViewModel.channelName
            // The menu is only shown once the room id and description are known
            mViewModel.roomInfoLiveData.value?.id?.let { hrChatRoomId ->
                mViewModel.roomInfoLiveData.value?.des?.let { masterId ->
                    val type: Int = mViewModel.listResponseBean?.objectType!!
                    referrerMoreDialog = ReferrerMoreDialog(it, amIRoomAnchor, amIRoomAdmin, channelName, hrChatRoomId, masterId, type)
                    referrerMoreDialog?.setOnMordDialogListener(object : ReferrerMoreDialog.OnMordDialogListener {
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
                    referrerMoreDialog?.setOnCloseRoomListener {
                        getMEndLiveConfirmDialog().show()
                    }
                    referrerMoreDialog?.show()
                }
            }
        }
    }

    fun initData() {
        // Resets the quit flag before entering a room so a new session starts from the not-quit
        // state.
        isQuitTextChatRoom = false
        mViewModel.setMessageListener(messageFragment)
        context?.let { context ->
            if (!TextUtils.isEmpty(lastChannelName)) {
                log("testQuitRoom", "initData" + lastChannelName)
                // A previous channel must be quit before entering the new one: the chatroom is
                // left, the RTC channel is left, and only then is createOrEnter called, so the old
                // and new rooms are never joined at the same time.
                JoinChatroomHelper.quitTLChatroom(lastChannelName ?: "", object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                        TLChatroomManager.myself.quitChatroom(lastChannelName)
                        RtcManager.instance()?.leaveChannel()
                        // When the quit never reports success, createOrEnter is not called on this
                        // path, so the room is not entered.
                        mViewModel.createOrEnter(context, this@MultiInteractDetailFragment)
                        // Clearing the name after re-entering makes the next initData call skip
                        // the quit step and go straight to createOrEnter.
                        lastChannelName = ""
                    }
                })
            } else {
                mViewModel.createOrEnter(context, this@MultiInteractDetailFragment)
            }
        }
    }

    private val messageFragment = ReferrerMessageFragment()
    private var isQuitTextChatRoom = false

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var referredSeatSurfaceView: SurfaceView? = null
    private var referredSeat2SurfaceView: SurfaceView? = null
    private fun showReferredVideo(show: Boolean, uId: Int) {
        // A video surface is shown only when the uid matches the seat 1 Agora uid; any other uid,
        // or show == false, clears the surface so the seat falls back to its photos.
        if (show && uId == mViewModel.referredAgoraUid) {
            context?.let {
                // The local camera view is used when this user sits in seat 1, and the remote
                // stream for that uid otherwise.
                referredSeatSurfaceView = if (mViewModel.amIRoomReferred()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uId)
                }
            }
        } else {
            referredSeatSurfaceView = null
        }
        // Seat photos and the seat itself are refreshed on every call, including when the surface
        // was just cleared.
        multiInteractTopFragment?.updateSeat1Photos(referredSeatSurfaceView, mViewModel.referredSeatPhotos, 1)
        log("testPreviewSeat", "showReferredVideo " + mViewModel.seatReferred?.nickname)
        multiInteractTopFragment?.showSeat(1, referredSeatSurfaceView, mViewModel.seatReferred)
    }

    private fun showReferred2Video(show: Boolean, uId: Int) {
        // Same rule as seat 1, checked against the seat 2 Agora uid and the seat 2 role.
        if (show && uId == mViewModel.referredAgoraUid2) {
            context?.let {
                referredSeat2SurfaceView = if (mViewModel.amISeat2()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uId)
                }
            }
        } else {
            referredSeat2SurfaceView = null
        }
        multiInteractTopFragment?.updateSeat1Photos(referredSeat2SurfaceView, mViewModel.referredSeat2Photos, 2)
        multiInteractTopFragment?.showSeat(2, referredSeat2SurfaceView, mViewModel.seat2Referred)
    }

    private fun updateSeatFragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeatFragment("")
            // The apply state is reset only when the seat was emptied and its previous occupant
            // was this user, matched by Agora user id.
            if (mViewModel.lastReferred != null && mViewModel.lastReferred?.agoraUid == ConfigManager.agoraUserId) {
                // 重置申麦状态
                mViewModel.isApplyLiveData.postValue(false)
            }
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 1)
                multiInteractTopFragment?.updateSeat1Nickname("", seat = 1)
            }
        } else {
            updateSeatFragment("${seatBean.userId}")
            // The seat 1 portrait, nickname or follow state is applied 300 ms later on the main
            // handler; the seat bean is captured, so the delayed block uses the values from this
            // call even if the seat changes meanwhile.
            App.mainHandler.postDelayed({
                if (mViewModel.amIRoomReferred()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 1)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seat = 1)
                    multiInteractTopFragment?.updateSeat1UserId("${seatBean.userId}", 1)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 1)
                }
            }, 300)
        }
    }

    /**
     * An empty user id means the seat is vacant: its controls are removed and it is hidden.
     * Otherwise mic/camera controls are shown to the occupant and follow controls to everyone
     * else.
     */
    private fun updateSeatFragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 1)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 1)
            }
            multiInteractTopFragment?.showSeat1(1)
        } else {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.removeSeat1MicCamera(1)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(1)
            }
            multiInteractTopFragment?.hideSeat1(1)
        }
    }

    /**
     * Mirrors updateSeatFragment for seat 2, using the seat 2 role check and last seat 2 occupant.
     */
    private fun updateSeat2Fragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeat2Fragment("")
            if (mViewModel.lastReferredSeat2 != null && mViewModel.lastReferredSeat2?.agoraUid == ConfigManager.agoraUserId) {
                // 重置申3麦状态
                mViewModel.isApplyLiveData.postValue(false)
            }
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 2)
                multiInteractTopFragment?.updateSeat1Nickname("", mViewModel.referredAgoraUid2, 2)
            }
        } else {
            updateSeat2Fragment("${seatBean.userId}")
            App.mainHandler.postDelayed({
                if (mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 2)
                    // Unlike seat 1, the seat 2 nickname update also passes the occupant's Agora
                    // uid.
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatBean.agoraUid, 2)
                    multiInteractTopFragment?.updateSeat1UserId("${seatBean.userId}", 2)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 2)
                }
            }, 300)
        }
    }

    private fun updateSeat2Fragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 2)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 2)
            }
            multiInteractTopFragment?.showSeat1(2)
        } else {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.removeSeat1MicCamera(2)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(2)
            }
            multiInteractTopFragment?.hideSeat1(2)
        }
    }

    private fun getTopUserList(response: ReferrerRoomResponse): List<String> {
        val tempUserAvatars: List<String> = if (response.rankingUserAvatar.isNullOrEmpty()) {
            if (response.latestUserAvatar.isNullOrEmpty()) {
                mutableListOf()
            } else {
                response.latestUserAvatar ?: mutableListOf()
            }
        } else {
            response.rankingUserAvatar ?: mutableListOf()
        }
        // At most three avatars are returned; a view of the first three elements is used rather
        // than a copy. Ranking avatars win over latest avatars whenever the ranking list is
        // non-empty; if both are null or empty the result is an empty list.
        return if (tempUserAvatars.size > 3) tempUserAvatars.subList(0, 3) else tempUserAvatars
    }
}
