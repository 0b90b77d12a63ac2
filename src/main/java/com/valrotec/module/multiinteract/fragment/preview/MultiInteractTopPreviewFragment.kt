/*
 * Shows the top area of a multi-interact room preview: one anchor-seat child fragment and two
 * seat-photo child fragments, placed into the flAnchorSeat, flSeat1 and flSeat2 containers during
 * init. The InteractTopFragment callbacks act as a router. They forward anchor updates to the
 * anchor-seat child and seat updates to the seat-1 or seat-2 child by seatIndex, and they toggle
 * container visibility. Anchor portrait, camera state, surface view and user id are cached in
 * fields so they can be pushed again after init. Callbacks with empty bodies leave the preview
 * unchanged.
 */
package com.valrotec.module.multiinteract.fragment.preview

import android.view.SurfaceView
import android.view.TextureView
import android.view.View

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.business.AnchorPreview
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractTopPreviewBinding
import com.valrotec.module.liveroom.fragment.MultiInteractPreviewAnchorSeatFragment
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.fragment.MultiInteractPreviewSeatPhotosFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopPreviewViewModel

import java.util.ArrayList

class MultiInteractTopPreviewFragment :
    InteractTopFragment<FragmentMultiInteractTopPreviewBinding, MultiInteractTopPreviewViewModel>() {

    private var seatPhotosFragment: MultiInteractPreviewSeatPhotosFragment? = null
    private var seat2PhotosFragment: MultiInteractPreviewSeatPhotosFragment? = null
    var multiInteractPreviewAnchorSeatFragment: MultiInteractPreviewAnchorSeatFragment? = null
    /**
     * Cached anchor state, written by updateAnchorPortrait and updateAnchorSeat and pushed to the
     * anchor-seat child by the Internal helpers. Both updates share userId, so whichever ran last
     * supplies it to both.
     */
    private var anchorCameraOn: Boolean = false
    private var anchorSurfaceView: SurfaceView? = null
    private var anchorPortrait: String = ""
    private var userId: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_multi_interact_top_preview

    override fun getBindingVariable(): Int = BR.multiInteractTopPreviewViewModel

    override fun init() {
        super.init()
        // Runs before any child is built, because the children are created from listResponseBean,
        // channelName and isRoomAnchor on the view model.
        mViewModel.initIntent(arguments)
        log("预览top init mViewModel.listResponseBean:${mViewModel.listResponseBean}")
        multiInteractPreviewAnchorSeatFragment =
            MultiInteractPreviewAnchorSeatFragment.getInstance(mViewModel.listResponseBean)
        // All three children are added in one transaction. A child whose getInstance returned null
        // is skipped, and its container stays empty.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (multiInteractPreviewAnchorSeatFragment != null) {
            fragmentTransaction.add(
                mBinding.flAnchorSeat.id,
                multiInteractPreviewAnchorSeatFragment as Fragment
            )
        }
        seatPhotosFragment = MultiInteractPreviewSeatPhotosFragment.getInstance(
            mViewModel.channelName,
            mViewModel.isRoomAnchor
        )
        if (seatPhotosFragment != null) {
            fragmentTransaction.add(mBinding.flSeat1.id, seatPhotosFragment as Fragment)
        }
        // The second seat child is built with the same channel and anchor flag as the first; only
        // its container differs.
        seat2PhotosFragment = MultiInteractPreviewSeatPhotosFragment.getInstance(
            mViewModel.channelName,
            mViewModel.isRoomAnchor
        )

        if (seat2PhotosFragment != null) {
            fragmentTransaction.add(mBinding.flSeat2.id, seat2PhotosFragment as Fragment)
        }
        // commit schedules the transaction instead of running it at once, so the updates just
        // below reach children whose views may not exist yet.
        fragmentTransaction.commit()
        // Pushes the cached anchor portrait and seat state to the new anchor-seat child.
        updateAnchorPortraitInternal()
        updateAnchorSeatInternal()
        // Only a showLongAnchorPreview of exactly 1 shows viewLayer; 0 or any other value hides it
        // with GONE.
        val isLongAnchor =
            AnchorPreview.anchorPreviewBean.showLongAnchorPreview == 1
        if (isLongAnchor) {
            mBinding.viewLayer.visibility = View.VISIBLE
        } else {
            mBinding.viewLayer.visibility = View.GONE
        }
    }

    override fun updateAnchorMicState(on: Boolean) {
        multiInteractPreviewAnchorSeatFragment?.updateMicState(on)
    }

    override fun updateAnchorBean(seatStateBean: SeatStateBean?) {
        multiInteractPreviewAnchorSeatFragment?.updateUI(seatStateBean)
    }

    /**
     * Stores the portrait and user id before pushing them, so a later updateAnchorSeat call
     * replaces the user id used here.
     */
    override fun updateAnchorPortrait(portrait: String, userId: String) {
        this.anchorPortrait = portrait
        this.userId = userId
        updateAnchorPortraitInternal()
    }

    private fun updateAnchorPortraitInternal() {
        multiInteractPreviewAnchorSeatFragment?.updateSeatPortrait(anchorPortrait, userId)

    }

    /**
     * Caches the camera flag, surface view and user id, then forwards all three; a null
     * surfaceView is passed through unchanged.
     */
    override fun updateAnchorSeat(cameraOnOff: Boolean, surfaceView: SurfaceView?, userId: String) {
        this.anchorCameraOn = cameraOnOff
        this.anchorSurfaceView = surfaceView
        this.userId = userId
        updateAnchorSeatInternal()
    }

    private fun updateAnchorSeatInternal() {
        multiInteractPreviewAnchorSeatFragment?.updateSeat(anchorCameraOn, anchorSurfaceView,  userId)
    }

    override fun updateRoomId(roomId: String) {
        multiInteractPreviewAnchorSeatFragment?.updateRoomId(roomId)
    }

    override fun seat1Empty() {

    }

    override fun seat2Empty() {

    }

    override fun updateSeat1Nickname(nickname: String, seatAgoraId: Int, seatIndex: Int) {

    }

    override fun updateSeat1Portrait(portrait: String, seatIndex: Int) {

    }

    override fun updateSeatOnlineStatus(seatIndex: Int, seatStateBean: SeatStateBean?) {

    }

    /**
     * Mic updates for a seat and for its follow status both go through showPreviewMic.
     */
    override fun updateSeat1Mic(on: Boolean, seatIndex: Int) {
        showPreviewMic(on, seatIndex)
    }

    override fun updateSeat1Camera(on: Boolean, seatIndex: Int) {

    }

    override fun updateMicCameraEnable(enableMic: Boolean, enableCamera: Boolean, seatIndex: Int) {

    }

    override fun updateSeat1PhotoUserId(userId: String?, seatIndex: Int) {

    }

    override fun updateSeat1PhotoIndex(index: Int, seatIndex: Int) {

    }

    override fun showSeat1DefaultPhoto(show: Boolean, seatIndex: Int) {

    }

    /**
     * Any seatIndex other than 1 goes to the seat-2 child, so index 3 updates seat 2. The log
     * records only the first photo, or null for a null or empty list.
     */
    override fun updateSeat1Photos(surfaceView: SurfaceView?, seatPhotos: ArrayList<String>?, seatIndex: Int) {
        log("updateSeat1Portrait", seatPhotos?.firstOrNull())
        if (seatIndex == 1) {
            seatPhotosFragment?.updateSeatPhotos(surfaceView, seatPhotos)
        } else {
            seat2PhotosFragment?.updateSeatPhotos(surfaceView, seatPhotos)
        }
    }

    override fun updateSeat1Photos(online: Boolean, seatIndex: Int) {

    }

    override fun updateSeat1PhotosTextureView(textureView: TextureView?, seatPhotos: ArrayList<String>?, seatIndex: Int) {

    }

    override fun updateSeat1FollowBean(seatBean: SeatBean?, seatIndex: Int) {

    }

    override fun updateSeat1FollowMicStatus(micOn: Boolean, seatIndex: Int) {
        showPreviewMic(micOn, seatIndex)
    }

    /**
     * Unlike updateSeat1Photos, this ignores indices other than 1 and 2: seatIndex 3 changes
     * neither seat.
     */
    private fun showPreviewMic(micOn: Boolean, seatIndex: Int) {
        if (seatIndex == 1) {
            seatPhotosFragment?.showMic(micOn)
        } else if (seatIndex == 2) {
            seat2PhotosFragment?.showMic(micOn)
        }
    }

    override fun resetSeat1FollowBean(seatIndex: Int) {

    }

    override fun startSeatWave(start: Boolean, seatIndex: Int) {

    }

    override fun startSeatAnonymousWave(speaking: Boolean, seatIndex: Int) {
    }

    override fun updateSeat1UserId(userId: String, seatIndex: Int) {
        if (seatIndex == 1) {
            seatPhotosFragment?.updateUserId(userId)
        } else if (seatIndex == 2) {
            seat2PhotosFragment?.updateUserId(userId)
        }
    }

    override fun startAnchorWave(start: Boolean) {
        multiInteractPreviewAnchorSeatFragment?.startWaveIfNeeded(start)
    }

    /**
     * Here too any index other than 1 means seat 2. A null seatBean hides the container with GONE
     * but is still passed to the child, so the child receives the null as well.
     */
    override fun setSeat1Bean(seatBean: SeatBean?, seatIndex: Int) {
        if (seatIndex == 1) {
            if (seatBean == null) {
                mBinding.flSeat1.visibility = View.GONE
            } else {
                mBinding.flSeat1.visibility = View.VISIBLE
            }
            seatPhotosFragment?.setSeatBean(seatBean)
        } else {
            if (seatBean == null) {
                mBinding.flSeat2.visibility = View.GONE
            } else {
                mBinding.flSeat2.visibility = View.VISIBLE
            }
            seat2PhotosFragment?.setSeatBean(seatBean)
        }
    }

    override fun showSeat1(seatIndex: Int) {

    }

    override fun hideSeat1(seatIndex: Int) {

    }

    /**
     * Unlike setSeat1Bean, a null seatBean only hides the container, and the child is not called.
     * A non-null bean makes the container visible before the child shows it. Indices other than 1
     * and 2 do nothing.
     */
    override fun showSeat(seatIndex: Int, surfaceView: SurfaceView?, seatBean: SeatBean?) {
        if (seatBean == null) {
            if (seatIndex == 1) {
                mBinding.flSeat1.visibility = View.GONE
            } else if (seatIndex == 2) {
                mBinding.flSeat2.visibility = View.GONE
            }
        } else {
            if (seatIndex == 1) {
                mBinding.flSeat1.visibility = View.VISIBLE
                seatPhotosFragment?.showSeat(surfaceView, seatBean)
            } else if (seatIndex == 2) {
                mBinding.flSeat2.visibility = View.VISIBLE
                seat2PhotosFragment?.showSeat(surfaceView, seatBean)
            }
        }
    }

    override fun showSeatTextureView(seatIndex: Int, surfaceView: TextureView?, seatBean: SeatBean?) {
    }

    /**
     * Blurring and un-blurring are routed only for seatIndex 1 or 2; other indices are ignored.
     */
    override fun cancelSeat1Anonymous(seatIndex: Int) {
        if (seatIndex == 1) {
            seatPhotosFragment?.cancelBlur()
        } else if (seatIndex == 2) {
            seat2PhotosFragment?.cancelBlur()
        }
    }

    override fun showSeat1Anonymous(seatIndex: Int) {
        if (seatIndex == 1) {
            seatPhotosFragment?.blurSeatPhotos()
        } else if (seatIndex == 2) {
            seat2PhotosFragment?.blurSeatPhotos()
        }
    }


    override fun showSeat1MicCamera(micOn: Boolean, seatIndex: Int) {

    }

    override fun removeSeat1MicCamera(seatIndex: Int) {

    }

    override fun showSeat1Album(seatPhotos: ArrayList<String>, seatIndex: Int) {

    }

    override fun showSeat1Follow(preview: Boolean, seatIndex: Int) {

    }

    override fun removeSeat1Follow(seatIndex: Int) {

    }
}
