/*
 * Declares the callbacks that drive the seat views and the anchor slot. Video comes in as a
 * SurfaceView or a TextureView, and each has its own method. Most views, beans and lists are
 * nullable, so implementations must handle null.
 */
package com.valrotec.module.multiinteract.fragment

import android.view.SurfaceView
import android.view.TextureView
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import java.util.ArrayList

/**
 * Seat-level display callbacks; seatLocation picks which seat each call changes.
 */
interface InteractTopEvent {

    /**
     * SurfaceView counterpart of showSeatTextureView; the view and the bean may both be null.
     */
    fun showSeat(seatLocation: Int, surfaceView: SurfaceView?, seatBean: SeatBean?)
    fun showSeatTextureView(seatLocation: Int, surfaceView: TextureView?, seatBean: SeatBean?)
    fun startSeatAnonymousWave(openWave: Boolean, seatLocation: Int)
    fun startSeatWave(openWave: Boolean, seatLocation: Int)
    fun resetSeat1FollowBean(seatLocation: Int)
    fun updateSeat1FollowBean(seatBean: SeatBean?, seatLocation: Int)
    fun removeSeat1Follow(seatLocation: Int)
    fun updateMicCameraEnable(openMic: Boolean, openCamera: Boolean, seatLocation: Int)
    fun updateRoomId(roomId: String)
    fun startAnchorWave(isOpen: Boolean)
    fun updateSeatOnlineStatus(seatLocation: Int, seatStateBean: SeatStateBean?)
    fun updateAnchorMicState(isOpen: Boolean)
    /**
     * cameraOnOff has a default but comes first, so a caller that leaves it out must name
     * surfaceView and anchorUserId. In Kotlin an override cannot declare its own defaults, so the
     * false set here still applies.
     */
    fun updateAnchorSeat(cameraOnOff: Boolean = false, surfaceView: SurfaceView?, anchorUserId : String)

    /**
     * 更新Anchor位置的头像及显示
     */
    fun updateAnchorPortrait(anchorPortrait: String, anchorUserId: String)

    fun updateAnchorBean(seatStateBean: SeatStateBean?)


    /**
     * Takes a nullable ArrayList of photo strings along with the view for the seat.
     */
    fun updateSeat1Photos(surfaceView: SurfaceView?, photosList: ArrayList<String>?, seatLocation: Int)
    fun updateSeat1PhotosTextureView(surfaceViewTexture: TextureView?, photosList: ArrayList<String>?, seatLocation: Int)
    /**
     * Overload told apart from the view-based updateSeat1Photos by its Boolean first parameter.
     */
    fun updateSeat1Photos(hasAuthenticationFemale: Boolean, seatLocation: Int)
    fun updateSeat1PhotoIndex(photoIndex: Int, seatLocation: Int)
    fun updateSeat1PhotoUserId(userIdIndex: String?, seatLocation: Int)
    fun updateSeat1Mic(userVoiceStatus: Boolean, seatLocation: Int)
    fun updateSeat1Camera(userCameraStatus: Boolean, seatLocation: Int)
    fun showSeat1MicCamera(showMic: Boolean, seatLocation: Int)
    fun removeSeat1MicCamera(seatLocation: Int)
    /**
     * If waveStatus is left out it becomes -1, and seatLocation must then be passed by name.
     */
    fun updateSeat1Nickname(userNickname: String, waveStatus: Int = -1, seatLocation: Int)
    fun updateSeat1Portrait(userPortraitUrl: String, seatLocation: Int)
    fun updateSeat1UserId(userId: String, seatLocation: Int)
    fun showSeat1(seatLocation: Int)
    fun hideSeat1(seatLocation: Int)
    /**
     * Unlike most members, this method and seat2Empty take no seatLocation.
     */
    fun seat1Empty()
    fun seat2Empty()
    fun setSeat1Bean(seatBean: SeatBean?, seatLocation: Int)
    fun showSeat1DefaultPhoto(showMid: Boolean, seatLocation: Int)
    fun updateSeat1FollowMicStatus(micStatus: Boolean, seatLocation: Int)


    fun showSeat1Follow(showMid: Boolean, seatLocation: Int)
    fun showSeat1Anonymous(seatLocation: Int)


    fun showSeat1Album(seatPhotos: ArrayList<String>, seatLocation: Int)
    fun cancelSeat1Anonymous(seatLocation: Int)

}
