package com.valrotec.module.multiinteract.fragment

import android.view.SurfaceView
import android.view.TextureView
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import java.util.ArrayList

/**
 * Seat-level display callbacks; fixedSeatIndex and setPosition pick which seat each call changes.
 */
interface InteractTopEvent {

    fun showSeat(showSeatIndex: Int, surfaceView: SurfaceView?, seatBean: SeatBean?)
    fun showSeatTextureView(showSeatIndex: Int, surfaceView: TextureView?, seatBean: SeatBean?)
    fun startSeatAnonymousWave(openWave: Boolean, seatIndex: Int)
    fun startSeatWave(openWave: Boolean, seatIndex: Int)
    fun resetSeat1FollowBean(setPosition: Int)
    fun updateSeat1FollowBean(seatBean: SeatBean?, setPosition: Int)
    fun removeSeat1Follow(setPosition: Int)
    fun updateMicCameraEnable(openMic: Boolean, openCamera: Boolean, setPosition: Int)
    fun updateRoomId(roomId: String?)
    fun startAnchorWave(isOpen: Boolean)
    fun updateSeatOnlineStatus(seatIndex: Int, seatStateBean: SeatStateBean?)
    fun updateAnchorMicState(isOpen: Boolean)
    fun updateAnchorSeat(cameraOnOff: Boolean = false, surfaceView: SurfaceView?, anchorUserId : String?)

    /**
     * 更新Anchor位置的头像及显示
     */
    fun updateAnchorPortrait(anchorPortrait: String?, anchorUserId: String)

    fun updateAnchorBean(seatStateBean: SeatStateBean?)


    fun updateSeat1Photos(surfaceView: SurfaceView?, photosList: ArrayList<String>?, fixedSeatIndex: Int)
    fun updateSeat1PhotosTextureView(surfaceViewTexture: TextureView?, photosList: ArrayList<String>?, fixedSeatIndex: Int)
    fun updateSeat1Photos(hasAuthenticationFemale: Boolean, fixedSeatIndex: Int)
    fun updateSeat1PhotoIndex(photoIndex: Int, fixedSeatIndex: Int)
    fun updateSeat1PhotoUserId(userIdIndex: String?, fixedSeatIndex: Int)
    fun updateSeat1Mic(userVoiceStatus: Boolean, fixedSeatIndex: Int)
    fun updateSeat1Camera(userCameraStatus: Boolean, fixedSeatIndex: Int)
    fun showSeat1MicCamera(showMic: Boolean, fixedSeatIndex: Int)
    fun removeSeat1MicCamera(fixedSeatIndex: Int)
    /**
     * The default of -1 for waveStatus lets callers leave the wave state unspecified.
     */
    fun updateSeat1Nickname(userNickname: String?, waveStatus: Int = -1, fixedSeatIndex: Int)
    fun updateSeat1Portrait(userPortraitUrl: String?, fixedSeatIndex: Int)
    fun updateSeat1UserId(userId: String?, fixedSeatIndex: Int)
    fun showSeat1(fixedSeatIndex: Int)
    fun hideSeat1(fixedSeatIndex: Int)
    fun seat1Empty()
    fun seat2Empty()
    fun setSeat1Bean(seatBean: SeatBean?, fixedSeatIndex: Int)
    fun showSeat1DefaultPhoto(showMid: Boolean, fixedSeatIndex: Int)
    fun updateSeat1FollowMicStatus(micStatus: Boolean, fixedSeatIndex: Int)


    fun showSeat1Follow(showMid: Boolean, fixedSeatIndex: Int)
    fun showSeat1Anonymous(fixedSeatIndex: Int)


    fun showSeat1Album(seatPhotos: ArrayList<String>?, fixedSeatIndex: Int)
    fun cancelSeat1Anonymous(fixedSeatIndex: Int)

}
