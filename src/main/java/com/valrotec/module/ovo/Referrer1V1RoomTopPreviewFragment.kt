/*
 * Hosts the preview top area of a one-to-one room as two child fragments: an anchor seat fragment
 * in flAnchorSeat and a seat photos fragment in flSeat1. The host drives it through the overridden
 * update methods. Anchor updates go to the anchor seat child. Seat updates pass on only for seat
 * index 1 and go to the photos child, and many overrides do nothing here. Anchor portrait, camera
 * state, surface view and user id are cached in fields, so init can replay whatever arrived before
 * the children existed.
 */
package com.valrotec.module.ovo

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomTopPreviewBinding
import com.valrotec.module.liveroom.fragment.MultiInteractPreviewAnchorSeatFragment
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.fragment.MultiInteractPreviewSeatPhotosFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopPreviewViewModel
import java.util.ArrayList

class Referrer1V1RoomTopPreviewFragment : InteractTopFragment<FragmentReferrer1v1RoomTopPreviewBinding, MultiInteractTopPreviewViewModel>() {
    /**
     * Cached anchor state, filled by updateAnchorPortrait and updateAnchorSeat and replayed by
     * init; until then these hold their defaults of false, null and empty strings.
     */
    private var anchorCameraOn = false
    private var anchorSurfaceView: SurfaceView? = null
    private var anchorPortrait: String = ""
    /**
     * Shared by both the portrait and the seat update paths, so whichever of updateAnchorPortrait
     * or updateAnchorSeat ran last decides the user id both internal calls pass on.
     */
    private var userId: String = ""

    /**
     * 主播的麦位
     */
    var multiInteractPreviewAnchorSeatFragment: MultiInteractPreviewAnchorSeatFragment? = null

    /**
     * Null until init creates it, so every use goes through a safe call and silently does nothing
     * before then.
     */
    private var seatPhotosFragment: MultiInteractPreviewSeatPhotosFragment? = null

    override fun init() {
        super.init()
        // Must run before the children are built, because they are created from
        // mViewModel.listResponseBean, channelName and isRoomAnchor.
        mViewModel.initIntent(arguments)

        log("预览top init mViewModel.listResponseBean:${mViewModel.listResponseBean}")

        //预览主播麦位
        multiInteractPreviewAnchorSeatFragment =
            MultiInteractPreviewAnchorSeatFragment.getInstance(mViewModel.listResponseBean)
        val supportFragmentManager = childFragmentManager

        // Both children are added in one transaction; commit only schedules it, so the children
        // are not necessarily attached when the replay calls below run.
        val beginTransaction = supportFragmentManager.beginTransaction()
        multiInteractPreviewAnchorSeatFragment?.let { multiInteractPreviewAnchorSeatFragment ->
            beginTransaction.add(
                mBinding.flAnchorSeat.id,
                multiInteractPreviewAnchorSeatFragment
            )
        }

        seatPhotosFragment = MultiInteractPreviewSeatPhotosFragment.getInstance(mViewModel.channelName,mViewModel.isRoomAnchor)
        seatPhotosFragment?.let {
            beginTransaction.add(
                mBinding.flSeat1.id,
                it
            )
        }
        beginTransaction.commit()

        // Replays cached anchor values, so updates that arrived before init still reach the new
        // anchor seat child.
        updateAnchorPortraitInternal()
        updateAnchorSeatInternal()
    }


    override fun getLayoutId(): Int = R.layout.fragment_referrer_1v1_room_top_preview

    override fun getBindingVariable(): Int = BR.multiInteractTopPreviewViewModel

    override fun updateAnchorMicState(on: Boolean) {
        multiInteractPreviewAnchorSeatFragment?.updateMicState(on)
    }


    override fun updateAnchorBean(seatStateBean: SeatStateBean?) {
        multiInteractPreviewAnchorSeatFragment?.updateUI(seatStateBean)
    }

    override fun updateAnchorPortrait(portrait: String, userId: String) {
        anchorPortrait = portrait
        this.userId = userId
        updateAnchorPortraitInternal()
    }

    private fun updateAnchorPortraitInternal() {
        multiInteractPreviewAnchorSeatFragment?.updateSeatPortrait(anchorPortrait, userId)
    }


    /**
     * Stores the values first, so a later init replays the latest camera state, surface view and
     * user id.
     */
    override fun updateAnchorSeat(cameraOnOff: Boolean, surfaceView: SurfaceView?, userId: String) {
        anchorCameraOn = cameraOnOff
        anchorSurfaceView = surfaceView
        this.userId = userId
        updateAnchorSeatInternal()
    }

    private fun updateAnchorSeatInternal() {
        multiInteractPreviewAnchorSeatFragment?.updateSeat(anchorCameraOn, anchorSurfaceView, userId)
    }

    override fun updateRoomId(roomId: String) {
        multiInteractPreviewAnchorSeatFragment?.updateRoomId(roomId)
    }

    override fun updateSeat1UserId(userId: String, seatIndex: Int) {
        // Only seat index 1 exists in this layout (flSeat1); calls for any other index return with
        // no effect.
        if (seatIndex != 1){
            return
        }
        seatPhotosFragment?.updateUserId(userId)
    }

    override fun updateSeat1FollowMicStatus(micOn: Boolean, seatIndex: Int) {
        if (seatIndex != 1){
            return
        }
        seatPhotosFragment?.showMic(micOn)
    }

    /**
     * This and the other empty overrides do nothing here; the photos child gets only user id, mic,
     * photos, blur, seat bean and showSeat updates.
     */
    override fun updateSeat1FollowBean(seatBean: SeatBean?, seatIndex: Int) {
    }

    override fun showSeat1(seatIndex: Int) {
    }

    override fun hideSeat1(seatIndex: Int) {
    }

    override fun startSeatWave(start: Boolean, seatIndex: Int) {

    }

    override fun resetSeat1FollowBean(seatIndex: Int) {
    }

    override fun removeSeat1Follow(seatIndex: Int) {

    }

    override fun seat1Empty() {
    }

    override fun seat2Empty() {
    }

    override fun updateMicCameraEnable(enableMic: Boolean, enableCamera: Boolean, seatIndex: Int) {
    }

    override fun updateSeat1Mic(on: Boolean, seatIndex: Int) {
    }

    override fun updateSeat1Camera(on: Boolean, seatIndex: Int) {
    }

    override fun showSeat1MicCamera(micOn: Boolean, seatIndex: Int) {
    }

    override fun removeSeat1MicCamera(seatIndex: Int) {
    }

    override fun showSeat1Follow(preview: Boolean, seatIndex: Int) {

    }

    override fun updateSeat1PhotoUserId(userId: String?, seatIndex: Int) {

    }

    override fun updateSeat1Photos(online: Boolean, seatIndex: Int) {
    }

    /**
     * The TextureView variant is empty; only the SurfaceView overload below passes photos on.
     */
    override fun updateSeat1PhotosTextureView(textureView: TextureView?, seatPhotos: ArrayList<String>?, seatIndex: Int) {
    }

    override fun updateSeat1Photos(surfaceView: SurfaceView?, seatPhotos: ArrayList<String>?, seatIndex: Int) {
        if (seatIndex != 1) {
            return
        }
        // Passes the surface view and photo list to the photos child unchanged, including nulls.
        seatPhotosFragment?.updateSeatPhotos(surfaceView, seatPhotos)
    }

    override fun updateSeat1PhotoIndex(index: Int, seatIndex: Int) {

    }

    override fun updateSeat1Portrait(portrait: String, seatIndex: Int) {
    }

    override fun updateSeat1Nickname(nickname: String, seatAgoraId: Int, seatIndex: Int) {
    }

    override fun startAnchorWave(start: Boolean) {
        multiInteractPreviewAnchorSeatFragment?.startWaveIfNeeded(start)

    }

    override fun showSeat1Album(seatPhotos: ArrayList<String>, seatIndex: Int) {
    }

    override fun cancelSeat1Anonymous(seatIndex: Int) {
        if (seatIndex != 1) {
            return
        }
        // Removes the blur that showSeat1Anonymous puts on the seat photos.
        seatPhotosFragment?.cancelBlur()
    }

    override fun showSeat1Anonymous(seatIndex: Int) {
        if (seatIndex != 1) {
            return
        }
        seatPhotosFragment?.blurSeatPhotos()
    }

    override fun startSeatAnonymousWave(speaking: Boolean, seatIndex: Int) {

    }

    override fun updateSeatOnlineStatus(seatIndex: Int, seatStateBean: SeatStateBean?) {
    }

    override fun showSeatTextureView(seatIndex: Int, surfaceView: TextureView?, seatBean: SeatBean?) {
    }

    override fun showSeat1DefaultPhoto(show: Boolean, seatIndex: Int) {
    }


    /**
     * A null bean hides flSeat1 and a non-null bean shows it; the bean is passed to the photos
     * child in both cases, including null.
     */
    override fun setSeat1Bean(seatBean: SeatBean?, seatIndex: Int) {
        if (seatIndex != 1) {
            return
        }
        when (seatBean) {
            null -> {
                mBinding.flSeat1.visibility = View.GONE
            }
            else -> {
                mBinding.flSeat1.visibility = View.VISIBLE
            }
        }
        seatPhotosFragment?.setSeatBean(seatBean)
    }

    /**
     * Unlike setSeat1Bean, a null bean only hides flSeat1 and is not passed on. For example,
     * showSeat(1, view, bean) shows the slot and forwards both values, while showSeat(2, view,
     * bean) returns with no change.
     */
    override fun showSeat(seatIndex: Int, surfaceView: SurfaceView?, seatBean: SeatBean?) {
        if (seatBean == null){
            if (seatIndex != 1) {
                return
            }
            mBinding.flSeat1.visibility = View.GONE

        }else{
            if (seatIndex != 1) {
                return
            }
            mBinding.flSeat1.visibility = View.VISIBLE
            seatPhotosFragment?.showSeat(surfaceView, seatBean)
        }
    }

}
