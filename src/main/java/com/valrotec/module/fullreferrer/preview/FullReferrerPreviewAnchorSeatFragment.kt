/*
 * Shows one anchor's seat on a preview screen: a camera SurfaceView when one is supplied,
 * otherwise a portrait image, plus a rotating avatar, an offline cover and a speaking wave. The
 * caller pushes every change in through the public update methods, and the fragment keeps the last
 * surface, portrait URL, anchor id and mic state between calls. updateSeat compares each new
 * surface with the stored one so it can swap views. updateMicState must run before
 * startWaveIfNeeded, because the wave only starts once the stored mic state is open.
 */
package com.valrotec.module.fullreferrer.preview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerPreviewAnchorSeatBinding
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewAnchorSeatViewModel

/**
 * description：主播座位-预览界面
 *
 */

class FullReferrerPreviewAnchorSeatFragment constructor(
    val referrerRoomResponse: ReferrerRoomResponse? = null)
    :BaseFragment<FragmentFullReferrerPreviewAnchorSeatBinding,MultiInteractPreviewAnchorSeatViewModel>() {

    companion object {
        /**
         * The response may be null; init then skips the initial portrait load.
         */
        fun getInstance(referrerRoomResponse: ReferrerRoomResponse?) =
            FullReferrerPreviewAnchorSeatFragment(referrerRoomResponse)
    }

    private var surfaceView: SurfaceView? = null
    private var portraitParent: View? = null
    /**
     * Last portrait URL; setToPortraitImageView reads this field, so it must be assigned before
     * that call.
     */
    private var portrait: String = ""
    private var portraitImageView: ImageView? = null

    //房间id
    private var roomId: String = ""

    //主播用户id
    private var anchorUserId = ""

    //是否开启了麦克风
    var isOpenMicState: Boolean = false

    //是否开始了波纹
    private var hasWaveStarted: Boolean = false

    override fun getLayoutId(): Int =
            R.layout.fragment_full_referrer_preview_anchor_seat

    override fun getBindingVariable(): Int {
        return BR.multiInteractPreviewAnchorSeatViewModel
    }

    override fun init() {
        portraitParent =
            LayoutInflater.from(context).inflate(R.layout.fragment_anchor_seat_portrait, null)
        portraitImageView = portraitParent?.findViewById(R.id.civPortrait)
        log("预览top init")
        referrerRoomResponse?.let {
            // The cover wins, and the room avatar is used when the cover is null or empty, since
            // TextUtils.isEmpty covers both.
            portrait = if (TextUtils.isEmpty(it.cover)) it.avatarImgOfRoom else it.cover
            log("预览top init 加载图片：$portrait")

            updateSeatPortrait(portrait,it.userId)

        }

        mBinding.rotateView.show()
        mBinding.rotateView.duration = 7000L
    }


    fun setRotateViewUrl(portrait: String){
        mBinding.rotateView.setCivPortrait(portrait)
    }

    fun startRotate(){
        mBinding.rotateView?.startRotate()
    }

    fun pauseRotate(){
        mBinding.rotateView?.pauseRotate()
    }

    /**
     * 更新主播房间id
     */
    fun updateRoomId(roomId: String) {
        this.roomId = roomId
    }


    /**
     * 更新头像
     */
    fun updateSeatPortrait(portrait: String, userId: String) {
        // A blank userId keeps the previously stored anchor id instead of clearing it.
        if (!TextUtils.isEmpty(userId)) {
            anchorUserId = userId
        }
        this.portrait = portrait
        setToPortraitImageView()
    }


    /**
     * 预览界面的view变化
     */
    fun updateSeat(cameraOnOff: Boolean = false, surfaceView: SurfaceView?, userId: String) {

        if (!TextUtils.isEmpty(userId)) {
            anchorUserId = userId
        }

        // A null surface means the camera is off: any attached surface is detached and the
        // portrait is shown again.
        if (surfaceView == null) {
            this.surfaceView?.let { requestBinding()?.flAnchorCameraView?.removeView(it) }
            //需要显示头像
            setToPortraitImageView()
        } else {
            //摄像头区域
            if (surfaceView !== this.surfaceView) {
                // Passing the same instance again skips the remove and re-add. Index 0 puts the
                // surface beneath the frame's other children.
                this.surfaceView?.let { requestBinding()?.flAnchorCameraView?.removeView(it) }
                requestBinding()?.flAnchorCameraView?.addView(surfaceView,0)
            }
            //头像
            requestBinding()?.civPortrait?.visibility = View.GONE

        }

        log("test mic camera","surfaceView$surfaceView ###### ${requestBinding()?.flAnchorCameraView?.childCount}")

        // Stored last, so the next call compares against this surface, null included.
        this.surfaceView = surfaceView

    }



    private fun setToPortraitImageView() {
        requestBinding()?.civPortrait?.visibility = View.VISIBLE
        // The URL gets a resize style appended before loading.
        requestBinding()?.civPortrait
            ?.load(ImageStyle.appendStyle(portrait, "resize_w600px_jpg"))
    }


    /**
     * 根据主播是否在线显示或隐藏离线视图
     */
    fun updateUI(seatInfo: SeatStateBean?){
        // A null seat state counts as offline.
        if (seatInfo !=null && seatInfo.online){
            mBinding.flAnchorOffline.visibility = View.GONE
        }else{
            mBinding.flAnchorOffline.visibility = View.VISIBLE
        }
    }

    /**
     * 显示或隐藏旋转头像
     * @param isShow 是否显示并开始旋转
     */
    fun setIsHideRotateView(isShow: Boolean) {
        if (isShow){
            mBinding.rotateView.show()
            mBinding.rotateView.startRotate()
        }else{
            mBinding.rotateView.hide()
        }

    }

    /**
     * @param show 是否展示
     */
    fun setIsHideWaveSpeaking(show: Boolean) {
        requestBinding()?.waveSpeaking?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * 麦克风开启时启动波纹动画，否则停止
     */
    fun startWaveIfNeeded(openMic: Boolean) {
        if(openMic){
            // Starts only when the wave is not running and the stored mic state is open. A wave
            // already running keeps running; a closed stored mic state stops it and clears the
            // flag.
            if(!hasWaveStarted && isOpenMicState){
                hasWaveStarted = true
                requestBinding()?.waveSpeaking?.start()
            }else if(!isOpenMicState){
                hasWaveStarted = false
                requestBinding()?.waveSpeaking?.stop()
            }
        }else{
            // Stops only a wave this fragment started, so repeated false calls do nothing.
            if (hasWaveStarted) {
                hasWaveStarted = false
                requestBinding()?.waveSpeaking?.stop()
            }
        }

    }

    /**
     * 更新麦克风的状态
     */
    fun updateMicState(openMic: Boolean) {
        // Sets the flag that startWaveIfNeeded(true) checks. For example, updateMicState(true)
        // followed by startWaveIfNeeded(true) starts the wave, but startWaveIfNeeded(true) while
        // this flag is false stops it.
        isOpenMicState = openMic
        if(!openMic){
            hasWaveStarted = false
            requestBinding()?.waveSpeaking?.stop()
        }
    }

}
