/*
 * Builds the top area of a referrer room preview page. The factory puts the channel name, the room
 * response and an anchor flag into the arguments Bundle, and a set of LiveData sources goes in
 * through the constructor. On init the view model reads that Bundle. The fragment then creates a
 * FullAnchorPreviewFragment with the same LiveData sources and adds it into the anchor seat
 * container of its layout. Anchor portrait and anchor seat updates from the InteractTopFragment
 * contract are first stored in fields, and only then does the matching internal refresh run.
 */
package com.valrotec.module.fullreferrer.preview

import android.os.Bundle
import android.view.SurfaceView
import android.view.TextureView

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.base.bean.SeatAudioVolumeBean
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerPreviewTopBinding
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopPreviewViewModel

import java.util.ArrayList

/**
 * The LiveData sources come in through the constructor, not the arguments Bundle. Every parameter
 * has a default, so a no-argument constructor exists. When the system re-creates this fragment
 * with that constructor, all of these sources are null and only the Bundle data survives; its
 * page (FullReferrerPreviewFragment) then replaces it with a new one that has them.
 */
class FullReferrerPreviewTopFragment(
    private val anchorAudioLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
    private val anchorInBackgroundLiveData: MutableLiveData<SeatStateBean>? = null,
    private val seatStateAnchorLiveData: MutableLiveData<SeatStateBean>? = null,
    private val roomInfoLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    private val cameraOnOffLiveData: MutableLiveData<Boolean>? = null,
    private val micOnOffLiveData: MutableLiveData<Boolean>? = null,
    private val audienceLiveData: MutableLiveData<RoomBaseInfoBean>? = null,
    private val anchorVideoLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
    private val listRoomResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    private val selectStatusLiveData: MutableLiveData<Boolean>? = null,
    private val followFlopLiveData: MutableLiveData<Boolean>? = null,
    private val seatAudioVolumeLiveData: MutableLiveData<SeatAudioVolumeBean>? = null,
    private val joinRoomLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    private val leaveRoomLiveData: MutableLiveData<ReferrerRoomResponse>? = null
) : InteractTopFragment<FragmentFullReferrerPreviewTopBinding, MultiInteractTopPreviewViewModel>() {

    // 记录主播位的 surfaceView,userId
    private var anchorSurfaceView: SurfaceView? = null
    /**
     * Camera state that goes with anchorSurfaceView. Only updateAnchorSeat writes it, so it always
     * holds the state from the latest seat update.
     */
    private var anchorCameraOn = false
    /**
     * Both updateAnchorPortrait and updateAnchorSeat write this field, so it holds whichever
     * userId arrived last. For example, a seat update for "b" that comes after a portrait update
     * for "a" leaves "b".
     */
    private var userId = ""
    /**
     * Portrait string from the latest updateAnchorPortrait call. It starts empty until the first
     * call.
     */
    private var anchorPortrait = ""
    /**
     * Stays null until init runs, and init assigns a new instance each time it runs. It is public,
     * so outside callers can reach the child anchor-seat fragment through it.
     */
    var fullReferrerPreviewAnchorSeatFragment: FullAnchorPreviewFragment? = null
    /**
     * The layout must provide the flAnchorSeat container, because init adds the child fragment
     * into mBinding.flAnchorSeat.
     */
    override fun getLayoutId() = R.layout.fragment_full_referrer_preview_top

    /**
     * Binding variable id under which the view model is bound to the layout given by getLayoutId.
     */
    override fun getBindingVariable() = BR.multiInteractTopPreviewViewModel

    /**
     * Runs super.init() first, then hands the arguments Bundle to the view model, and only after
     * that builds the child fragment. The anchor refreshes come last, after the child transaction
     * has been committed.
     */
    override fun init() {
        super.init()
        // The arguments here are the Bundle that getInstance built, holding REFERRER_CHANNEL_NAME,
        // REFERRER_DETAIL_CURRENT_RESPONSE and isRoomAnchor.
        mViewModel.initIntent(arguments)
        log("预览top init mViewModel.listResponseBean:" + mViewModel.listResponseBean)
        // 把各个位置管理类的fragment添加到对应的id布局上面
        fullReferrerPreviewAnchorSeatFragment = FullAnchorPreviewFragment(anchorAudioLiveData,anchorInBackgroundLiveData,seatStateAnchorLiveData,roomInfoLiveData, cameraOnOffLiveData, micOnOffLiveData,audienceLiveData, anchorVideoLiveData,listRoomResponseLiveData,selectStatusLiveData,followFlopLiveData,seatAudioVolumeLiveData,joinRoomLiveData,leaveRoomLiveData)
        // The transaction is run on childFragmentManager, so the anchor-seat fragment's lifecycle
        // follows this fragment.
        childFragmentManager.beginTransaction()?.run {
            // let reads the var field once, and add is skipped if that field is null.
            fullReferrerPreviewAnchorSeatFragment?.let {
                add(mBinding.flAnchorSeat.id, it)
            }
            // commit() schedules the transaction and does not run it at once. The child is not
            // attached yet when the refresh calls below run. Committing after the host's state is
            // saved throws IllegalStateException.
            commit()
        }
        // 更新主播位头像
        updateAnchorPortraitInternal()
        // 更新主播位 Seat
        updateAnchorSeatInternal()
    }

    /**
     * Stores the portrait and userId before refreshing, so updateAnchorPortraitInternal reads the
     * new values. The same portrait string is then passed on to setRotateViewUrl.
     */
    override fun updateAnchorPortrait(portrait: String, userId: String) {
        this.anchorPortrait = portrait
        this.userId = userId
        updateAnchorPortraitInternal()
        setRotateViewUrl(portrait)
    }

    fun setIsHideRotateView(isShow: Boolean) {

    }

    // 更新主播位 surfaceView 和 userId
    override fun updateAnchorSeat(cameraOnOff: Boolean, surfaceView: SurfaceView?, userId: String) {
        // All three fields are assigned before updateAnchorSeatInternal runs, so the refresh sees
        // a consistent set. surfaceView may be null.
        this.anchorCameraOn = cameraOnOff
        this.anchorSurfaceView = surfaceView
        this.userId = userId
        updateAnchorSeatInternal()
    }

    /**
     * Passes the mic flag and seat index to showPreviewMic unchanged.
     */
    override fun updateSeat1Mic(on: Boolean, seatIndex: Int) {
        showPreviewMic(on, seatIndex)

    }

    override fun hideSeat1(seatIndex: Int) {
    }

    override fun updateSeat1Camera(on: Boolean, seatIndex: Int) {
    }

    override fun updateSeat1Nickname(nickname: String, seatAgoraId: Int, seatIndex: Int) {
    }

    override fun startAnchorWave(start: Boolean) {
    }

    private fun updateAnchorPortraitInternal() {
    }

    private fun updateAnchorSeatInternal() {
    }

    private fun showPreviewMic(micOn: Boolean, seatIndex: Int) {
    }

    override fun updateAnchorBean(seatStateBean: SeatStateBean?) {

    }

    override fun updateMicCameraEnable(
        enableMic: Boolean,
        enableCamera: Boolean,
        seatIndex: Int
    ) {
    }

    override fun showSeat(
        seatIndex: Int,
        surfaceView: SurfaceView?,
        seatBean: SeatBean?
    ) {
    }

    override fun showSeatTextureView(
        seatIndex: Int,
        surfaceView: TextureView?,
        seatBean: SeatBean?
    ) {
    }

    override fun startSeatWave(start: Boolean, seatIndex: Int) {}

    override fun updateSeat1Portrait(portrait: String, seatIndex: Int) {}

    override fun updateSeat1Photos(surfaceView: SurfaceView?, seatPhotos: ArrayList<String>?, seatIndex: Int) {

    }

    override fun updateSeat1PhotosTextureView(
        textureView: TextureView?,
        seatPhotos: ArrayList<String>?,
        seatIndex: Int
    ) {}

    override fun updateSeat1Photos(online: Boolean, seatIndex: Int) {}

    override fun showSeat1MicCamera(micOn: Boolean, seatIndex: Int) {}

    override fun updateSeat1PhotoIndex(index: Int, seatIndex: Int) {

    }

    override fun updateSeat1UserId(userId: String, seatIndex: Int) {}

    override fun updateSeat1PhotoUserId(userId: String?, seatIndex: Int) {}

    override fun showSeat1DefaultPhoto(show: Boolean, seatIndex: Int) {}

    override fun updateSeat1FollowMicStatus(micOn: Boolean, seatIndex: Int) {}

    override fun removeSeat1MicCamera(seatIndex: Int) {}

    override fun removeSeat1Follow(seatIndex: Int) {}

    override fun showSeat1(seatIndex: Int) {}

    override fun showSeat1Anonymous(seatIndex: Int) {}

    override fun cancelSeat1Anonymous(seatIndex: Int) {}

    override fun updateSeat1FollowBean(seatBean: SeatBean?, seatIndex: Int) {}

    override fun resetSeat1FollowBean(seatIndex: Int) {}

    override fun showSeat1Follow(preview: Boolean, seatIndex: Int) {}

    override fun showSeat1Album(seatPhotos: ArrayList<String>, seatIndex: Int) {}

    override fun seat1Empty() {}

    override fun seat2Empty() {}

    override fun setSeat1Bean(seatBean: SeatBean?, seatIndex: Int) {}

    override fun updateRoomId(roomId: String) {}

    override fun startSeatAnonymousWave(speaking: Boolean, seatIndex: Int) {}

    override fun updateSeatOnlineStatus(seatIndex: Int, seatStateBean: SeatStateBean?) {}

    override fun updateAnchorMicState(on: Boolean) {}

    companion object {
        /**
         * Only channelName and listResponseBean lack defaults. Plain values go into the Bundle and
         * the LiveData sources go to the constructor. The return type is the InteractTopFragment
         * base, so callers use the contract methods rather than this class's own public functions.
         */
        fun getInstance(
            channelName: String,
            isRoomAnchor: Boolean = false,
            listResponseBean: ReferrerRoomResponse?,
            anchorAudioLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
            anchorInBackgroundLiveData: MutableLiveData<SeatStateBean>? = null,
            seatStateAnchorLiveData: MutableLiveData<SeatStateBean>? = null,
            roomInfoLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
            cameraOnOffLiveData: MutableLiveData<Boolean>? = null,
            micOnOffLiveData: MutableLiveData<Boolean>? = null,
            audienceLiveData: MutableLiveData<RoomBaseInfoBean>? = null,
            anchorVideoLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
            listRoomResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
            selectStatusLiveData: MutableLiveData<Boolean>? = null,
            followFlopLiveData: MutableLiveData<Boolean>? = null,
            seatAudioVolumeLiveData: MutableLiveData<SeatAudioVolumeBean>? = null,
            joinRoomLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
            leaveRoomLiveData: MutableLiveData<ReferrerRoomResponse>? = null

        ): InteractTopFragment<*, *> {
            // The LiveData arguments are passed in the same positional order as the constructor
            // parameters. A swap between two sources of the same type, such as joinRoomLiveData
            // and leaveRoomLiveData, would still compile.
            val fragment = FullReferrerPreviewTopFragment(anchorAudioLiveData,anchorInBackgroundLiveData,seatStateAnchorLiveData,roomInfoLiveData, cameraOnOffLiveData, micOnOffLiveData,audienceLiveData, anchorVideoLiveData,listRoomResponseLiveData,selectStatusLiveData,followFlopLiveData,seatAudioVolumeLiveData,joinRoomLiveData,leaveRoomLiveData)
            val bundle = Bundle()
            bundle.run {
                putString("REFERRER_CHANNEL_NAME", channelName)
                // listResponseBean may be null, and putSerializable stores the null under the key
                // as it is.
                putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                putBoolean("isRoomAnchor", isRoomAnchor)
            }
            // Arguments are set before the fragment is returned, so they are in place when init
            // passes them to the view model. Fragment.setArguments throws if the fragment is
            // already added and its state saved.
            fragment.arguments = bundle
            return fragment
        }
    }

    fun startRotate() {


    }

    fun pauseRotate() {

    }


    /**
     * updateAnchorPortrait calls this with the same portrait string it stores in anchorPortrait.
     */
    fun setRotateViewUrl(imageUrl: String) {
    }

}
