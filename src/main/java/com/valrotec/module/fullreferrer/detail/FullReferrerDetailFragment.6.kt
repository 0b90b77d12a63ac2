package com.valrotec.module.fullreferrer.detail

import android.os.Bundle
import android.view.TextureView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

class FullReferrerDetailFragment :
    BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null

    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null

    private var referredSeatTextureView:TextureView?=null
    private var referredSeat2TextureView: TextureView? = null
    private var referredSeat3TextureView: TextureView? = null

    private var isStarShow = AtomicBoolean(false)

    /**
     * Seat 3 uses index 3 on the top fragment, while the referred seat (onSeat2Changed) uses index
     * 1; the two handlers must keep these indexes apart.
     */
    private fun onSeat3Changed(it:SeatBean?){
         // Only the anchor holds the apply and online-user dialogs; they get all three seat user
         // ids so each seat update keeps them consistent.
         if(mViewModel.amIRoomAnchor()){
           referrerApplyUserDialog?.interactCount = mViewModel.interactCount
           referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
             referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
             referrerOnlineUserDialog?.userIdOf3Seat = mViewModel.userIdOfSeat3

        }
        multiInteractTopFragment?.setSeat1Bean(it,3)
        multiInteractTopFragment?.showSeatTextureView(3,referredSeatTextureView,it)
         if (it==null){
             showIntrductionText(true)

             multiInteractTopFragment?.resetSeat1FollowBean(3)
             multiInteractTopFragment?.cancelSeat1Anonymous(3)
            // A null seat with amISeat3() true still requests presenting, so the local user's own
            // publish state is re-asserted whenever seat 3 updates.
            if(mViewModel.amISeat3()){
                context?.let { mViewModel.requestPresent(it) }
            }else{
                if(mViewModel.amIRoomAnchor()){
                   // The anchor's stream may keep running after the seat is vacated; the seat-3
                   // video is hidden only once referredAgoraUid3 has dropped to 0, otherwise the
                   // live view stays.
                   if( mViewModel.referredAgoraUid3 ==0){
                       showReferred3Video(false, 0)
                       multiInteractTopFragment?.showSeat1DefaultPhoto(true,3)
                   }
                }else{
                    // Third seat emptied while this user is neither anchor nor on seat 3: stop
                    // publishing only if the user also holds neither the referred seat nor seat 2,
                    // so a user still on another seat keeps streaming.
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,3)
                    if(!mViewModel.amIRoomReferred() && !mViewModel.amISeat2()){
                        context?.let { mViewModel.quitPresent(it) }
                    }

                }

            }
        }else{
             mViewModel.setReferredSeat3Photos( it.data.photosOfSeat)
             // A seat-3 texture view means video can be shown; without one the slot falls back to
             // photos, anonymous cover or default photo.
             if(referredSeat3TextureView!=null){
                 showReferred3Video(true, it.agoraUid)
             }else{
                 // Photos come from what setReferredSeat3Photos just stored, so this branch
                 // reflects the current seat's data.
                 if(mViewModel.referredSeat3Photos != null && mViewModel.referredSeat3Photos!!.isNotEmpty()){
                     // anonymousOfSeat 0 shows the album, 1 the anonymous cover; any other value
                     // leaves the slot as it was.
                     if(it.data.anonymousOfSeat==0){
                         multiInteractTopFragment?.cancelSeat1Anonymous(3)
                         multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeat3Photos!!,3)
                     }else if(it.data.anonymousOfSeat==1){
                         multiInteractTopFragment?.showSeat1Anonymous(3)
                     }
                 }else{
                     multiInteractTopFragment?.showSeat1DefaultPhoto(true,3)
                 }
             }



            if(mViewModel.amISeat3()){
                context?.let { mViewModel.requestPresent(it) }
            }else{
                if(mViewModel.amIRoomAnchor()){
                    //为房主时  下麦后  推流没停
                    if( mViewModel.referredAgoraUid3 ==0){
                        showReferred3Video(false, 0)
                    }
                }else{
                    if(!mViewModel.amIRoomReferred() && !mViewModel.amISeat2()){
                        context?.let { mViewModel.quitPresent(it) }
                    }
                }
            }
        }
        updateSeat3Fragment(it)
        // For a null seat this passes the string "null" as the user id.
        multiInteractTopFragment?.updateSeat1PhotoUserId(it?.data?.userId.toString(),3)
        if(it != null){
            //获取宠粉榜
            mViewModel.getSeatSendGiftUserAvatarList(it.data.userId.toString())
             // Apply buttons and camera settings are refreshed only when room settings have
             // already loaded and the seat is occupied.
             mViewModel.roomSettingResponse?.let { settingBean->
                 updateApplyView(settingBean.openSeatApply,settingBean.openPayApply, settingBean.liaoMoney.toString())

                 updateSeat3CameraSetting(settingBean)
             }
         }
    }

    /**
     * Handles the referred seat, shown at index 1 on the top fragment.
     */
    private fun onSeat2Changed(it:SeatBean?){
        if(mViewModel.amIRoomAnchor()){
           referrerApplyUserDialog?.interactCount = mViewModel.interactCount
           referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
             referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
             referrerOnlineUserDialog?.userIdOf3Seat = mViewModel.userIdOfSeat3

        }
        multiInteractTopFragment?.setSeat1Bean(it,1)
        multiInteractTopFragment?.showSeatTextureView(1,referredSeat2TextureView,it)
         if (it==null){
             showIntrductionText(true)

             multiInteractTopFragment?.resetSeat1FollowBean(1)
             multiInteractTopFragment?.cancelSeat1Anonymous(1)
             multiInteractTopFragment?.updateSeat1Photos(null,mViewModel.referredSeatPhotos,1)
            if(mViewModel.amIRoomReferred()){
                context?.let { mViewModel.requestPresent(it) }
            }else{
                if(mViewModel.amIRoomAnchor()){
                    if(mViewModel.referredAgoraUid ==0){
                        showReferredVideo(false, 0)
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
                    }
                }else{
                    if(!mViewModel.amISeat2() && !mViewModel.amISeat3()){
                        context?.let { mViewModel.quitPresent(it) }
                    }
                }

            }
            // After the role-specific branch above, an empty seat always hides the video and shows
            // the default photo, whatever the role.
            showReferredVideo(false, 0)
            multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
        }else{
             mViewModel.setReferredSeatPhotos( it.data.photosOfSeat)
             if(referredSeatTextureView!=null){
                 showReferredVideo(true, it.agoraUid)
             }else{
                 if(mViewModel.referredSeatPhotos != null && mViewModel.referredSeatPhotos!!.isNotEmpty()){
                     if(it.data.anonymousOfSeat==0){
                         multiInteractTopFragment?.cancelSeat1Anonymous(1)
                         multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!,1)
                     }else if(it.data.anonymousOfSeat==1){
                         multiInteractTopFragment?.showSeat1Anonymous(1)

                     }
                 }else{
                     multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
                 }
             }

             if(mViewModel.amIRoomReferred()){
                context?.let { mViewModel.requestPresent(it) }
            }else{
                if(mViewModel.amIRoomAnchor()){
                    //为房主时  下麦后  推流没停
                    if(mViewModel.referredAgoraUid ==0){
                        showReferredVideo(false, 0)
                    }
                }else{
                    // Unlike the seat-3 case, this checks only seat 2 before quitting, so a
                    // non-anchor on seat 3 stops publishing here.
                    if(!mViewModel.amISeat2()){
                        context?.let { mViewModel.quitPresent(it) }
                    }
                }
            }
        }
        updateSeatFragment(it)
        multiInteractTopFragment?.updateSeat1PhotoUserId(it?.data?.userId.toString(),1)
        if(it != null){
            //获取宠粉榜
            mViewModel.getSeatSendGiftUserAvatarList(it.data.userId.toString())
             mViewModel.roomSettingResponse?.let { settingBean->
                 updateApplyView(settingBean.openSeatApply,settingBean.openPayApply, settingBean.liaoMoney.toString())
                 updateCameraSetting(settingBean)
             }


            // The introduction text stays visible only for viewers; the referred user and the
            // anchor hide it once the seat is filled.
            if(!mViewModel.amIRoomReferred() && !mViewModel.amIRoomAnchor()){
                showIntrductionText(true)
            }else{
                showIntrductionText(false)
            }
         }


        // Runs on every seat change, empty or not, since seat occupancy changes the message area
        // width.
        setMessageViewWidth()
        
    }

    private fun onLikeCountChanged(it:String){
        mBinding.topBar.tvLike.text = "${it}本场点赞"
    }

    private fun onSoundChanged(sound:String?) {
        if(mViewModel.amIRoomAnchor()) {
            mBinding.topBar.tvSheng.text = "${sound}本场声浪"
        }
        // Switches to the clap/sound display only once per fragment, on the first sound update
        // seen by the anchor.
        if(!isStarShow.get() && mViewModel.amIRoomAnchor()){
            // Replaces the flag object instead of calling set(true); the check above reads
            // whichever instance is current.
            isStarShow = AtomicBoolean(true)
            changeShowClapSheng()
        }
    }

    private fun onRoomSettingChanged(it:ReferrerSettingBean){
        updateApplyView(it.openSeatApply,it.openPayApply, it.liaoMoney.toString())
    }
    /**
     * The Boolean is only a trigger; the values come from roomSettingLivedata, and nothing happens
     * while it is null.
     */
    private fun onRoomSettingLiveChanged(it:Boolean){
        mViewModel.roomSettingLivedata.value?.let {
            updateApplyView(it.openSeatApply,it.openPayApply, it.liaoMoney.toString())
        }
    }

    private fun onRoomInfoChanged(it:RoomBaseInfoBean){

        setTopRightInfo(it)
    }

    /**
     * The room is always left and the input and gift UI hidden; the chatroom quit and end screen
     * follow only when it is true.
     */
    private fun onLiveEnded(it:Boolean){
        mBinding.viewFloatingInput.hide()
        hideGiftDialog()
            context?.let {
                log("LiveRoomManager", "开始调用退出 multi  liveEndLiveData")
                // Leaving the media room needs a context; when detached this step is skipped.
                LiveRoomManager.instance
                    .quitRoom(it, mViewModel.channelName, mViewModel.preview)
            }

        if(it) {
            if (context != null) {
                log("testQuitRoom", "liveEndLiveData")
                JoinChatroomHelper.quitTLChatroom(mViewModel.channelName, object : JoinChatroomHelper.JoinChatroomEvent{
                    override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                        // The posted task is empty, so this just schedules a one-second no-op.
                        App.mainHandler.postDelayed({ }, 1 * 1000)
                    }

                })

            }

            showLiveEnd()
        }
    }

    companion object {

        /**
         * Builds the fragment with the channel name and an optional room response under fixed
         * argument keys; the response is stored as Serializable, null allowed.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?) =
            FullReferrerDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERRER_CHANNEL_NAME", channelName)
                    // Casting a non-null response that is not Serializable throws
                    // ClassCastException here.
                    putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
                }
            }
    }

}
