/*
 * Shows one seat's preview inside a fragment: a live video SurfaceView held at child slot 0 of
 * flReferredPhotoView, the occupant's portrait, a blur overlay for anonymous seats, or the photo
 * layer. Callers push state through the public setters, which store it in fields. refreshInternal,
 * showSeat and showBannerIfNeeded then read those fields to choose which view shows.
 * anonymousOfSeat on the stored SeatBean steers most of these choices, so setSeatBean should come
 * before any photo update that tests it. Every view access goes through requestBinding() with safe
 * calls, so a call made while no binding exists changes no views.
 */
package com.valrotec.module.multiinteract.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.databinding.FragmentPreviewSeatPhotosBinding
import com.valrotec.module.multiinteract.viewmodel.PreviewSeatPhotosViewModel
import com.youth.banner.adapter.BannerAdapter

/**
 * Bundle key that getInstance writes and init reads back for the view model's channel name.
 */
private const val CHANNEL_NAME = "channelName"

/**
 * anchor lives only in the constructor, not in arguments, so an instance the system rebuilds
 * through the no-argument constructor gets false.
 */
class MultiInteractPreviewSeatPhotosFragment(val anchor: Boolean) : BaseFragment<FragmentPreviewSeatPhotosBinding, PreviewSeatPhotosViewModel>() {
    companion object {
        /**
         * A null channelName is stored as it is; init turns a missing value into an empty string.
         */
        fun getInstance(channelName: String?, anchor: Boolean): MultiInteractPreviewSeatPhotosFragment {
            val fragment = MultiInteractPreviewSeatPhotosFragment(anchor)
            val args = Bundle()
            args.putString(CHANNEL_NAME, channelName)
            fragment.arguments = args
            return fragment
        }
    }

    private var userId: String = ""
    private var event: SeatPhotoEvent? = null
    /**
     * showBannerInternal sets this to the photo count, or to 0 when the list is null.
     */
    private var photoSize: Int = 1
    private var seatBean: SeatBean? = null
    private var surfaceView: SurfaceView? = null
    private var seatPhotosAdapter: SeatPhotoAdapter? = null
    /**
     * When false, refreshInternal takes the photo path even if a surface is held.
     */
    private var userOnline: Boolean = true
    private var portrait: String = ""//用户头像
    private var seatPhotos: ArrayList<String>? = null
    // 当前显示的照片
    private var index: Int = 0
    private var showDefaultPhoto: Boolean = false
    private var micOn = false

    @Suppress("unused")
    constructor() : this(false)

    fun setEvent(event: SeatPhotoEvent?) {
        this.event = event
    }

    override fun getLayoutId(): Int = R.layout.fragment_preview_seat_photos

    override fun getBindingVariable(): Int = BR.previewSeatPhotosViewModel

    /**
     * Creates the adapter with no data, then runs the photo decision; if no photos were pushed
     * before init, this takes the default-photo path.
     */
    override fun init() {
        mViewModel.channelName = arguments?.getString(CHANNEL_NAME) ?: ""
        seatPhotosAdapter = SeatPhotoAdapter(null)
        showGetOneDownInternal()
        showBannerIfNeeded()
    }

    /**
     * No photos: hide the layer and detach any surface at slot 0. Photos with anonymousOfSeat 1:
     * blur. Photos with no bean or anonymousOfSeat 0: clear the blur and show the layer. Any other
     * nonzero value, say 2, leaves the views as they are.
     */
    private fun showBannerIfNeeded() {
        if (seatPhotos==null||seatPhotos!!.isEmpty()){
            showDefaultPhotoInternal()
        }else{
            if (seatBean!=null&&seatBean!!.data.anonymousOfSeat!=0){
                if (seatBean!!.data.anonymousOfSeat==1){
                    blurSeatPhotos()
                }
            }else{
                cancelBlur()
                showBannerInternal()
            }
        }
    }

    fun updateUserId(userId: String?) {
        this.userId = userId ?: ""
    }

    private fun showGetOneDownInternal() {
    }

    /**
     * Hides the held surface, if any, first; an empty list on a non-anonymous seat then changes
     * nothing more.
     */
    private fun updateSeatPhotos(seatPhotos: ArrayList<String>?) {
        surfaceView?.visibility = View.GONE
        if (seatPhotos.isNullOrEmpty()) {
            if (seatBean!=null&&seatBean!!.data.anonymousOfSeat!=0){
                if (seatBean!!.data.anonymousOfSeat==1){
                    blurSeatPhotos()
                }
            }
        } else {
            if (seatBean!=null&&seatBean!!.data.anonymousOfSeat!=0){
                if (seatBean!!.data.anonymousOfSeat==1){
                    blurSeatPhotos()
                }
            }else{
                cancelBlur()
                showBannerInternal()
            }
        }
    }

    /**
     * A null surface makes refreshInternal fall back to the photo path.
     */
    fun updateSeatPhotos(surfaceView: SurfaceView?, seatPhotos: ArrayList<String>?) {
        this.surfaceView = surfaceView
        this.seatPhotos = seatPhotos
        refreshInternal()
    }

    fun updateSeatPhotos(online: Boolean) {
        this.userOnline = online
        refreshInternal()
    }

    fun setSeatBean(seatBean: SeatBean?) {
        this.seatBean = seatBean
    }

    fun updateMicStatus(micOn: Boolean) {
        this.micOn = micOn
        updateMicStatusInternal()
    }

    private fun updateMicStatusInternal() {
        if (micOn){
            requestBinding()?.ivMicStatus?.visibility = View.VISIBLE
        }else{
            requestBinding()?.ivMicStatus?.visibility = View.GONE
        }
    }

    /**
     * anonymousOfSeat 1 without video shows the blur over a hidden portrait, and with video shows
     * the video. Any other value clears the blur and shows the video when a surface is given;
     * otherwise it removes a surface at slot 0 and shows the portrait.
     */
    fun showSeat(surfaceView: SurfaceView?,seatBean: SeatBean) {
        this.surfaceView = surfaceView
        this.seatBean = seatBean
        if (seatBean.data.anonymousOfSeat==1){
            if (surfaceView==null){
                hidePortrait()
                anonymousSeat()
            }else{
                hideAnonymous()
                showVideo()
            }
        }else{
            hideAnonymous()
            if (surfaceView==null){
                hideVideo()
                showPortrait()
            }else{
                hidePortrait()
                showVideo()
            }
        }
    }

    private fun hideVideo() {
        // The core-ktx get(0) throws when the container has no children, so flReferredPhotoView
        // must hold at least one; a non-surface child at slot 0 stays in place.
        var flVideo = requestBinding()?.flReferredPhotoView?.get(0)
        if (flVideo is SurfaceView) requestBinding()?.flReferredPhotoView?.removeViewAt(0)
    }

    private fun hideAnonymous() {
        requestBinding()?.flBlur?.visibility = View.GONE
    }

    private fun showVideo() {
        val binding = requestBinding()
        val referredPhotoView = binding?.flReferredPhotoView?.get(0)
        val sv = surfaceView
        if (sv != null) {
            sv.setZOrderOnTop(true)
            sv.setZOrderMediaOverlay(true)
            // If slot 0 holds another surface, that surface is swapped out; if it holds this
            // surface, nothing changes; if it holds a non-surface, this surface is inserted ahead
            // of it. The parent check avoids adding a view that already has a parent, which
            // addView rejects with an exception.
            if (referredPhotoView is SurfaceView && referredPhotoView != surfaceView) {
                requestBinding()?.flReferredPhotoView?.removeViewAt(0)
                if (sv.parent == null) requestBinding()?.flReferredPhotoView?.addView(sv, 0)
                else Unit
            } else if (referredPhotoView !is SurfaceView) {
                if (sv.parent == null) requestBinding()?.flReferredPhotoView?.addView(sv, 0) else Unit
            }
        }
    }

    private fun showPortrait() {
        requestBinding()?.flPortrait?.visibility = View.VISIBLE
        requestBinding()?.ivPortrait?.load(seatBean?.portraitUri.toString())
    }

    private fun hidePortrait() {
        requestBinding()?.flPortrait?.visibility =  View.GONE
    }
    /**
     * With a surface and an online user, this puts the surface in slot 0, shows it and clears the
     * blur whatever anonymousOfSeat says; for example, anonymousOfSeat 1 with live video shows the
     * video unblurred.
     */
    private fun refreshInternal() {
        val sv = surfaceView
        if (sv == null || !userOnline) {
            updateSeatPhotos(seatPhotos)
        } else {
            val binding = requestBinding()
            val referredPhotoView = binding?.flReferredPhotoView?.get(0)
            sv.setZOrderOnTop(true)
            sv.setZOrderMediaOverlay(true)
            if (referredPhotoView is SurfaceView && referredPhotoView != surfaceView) {
                requestBinding()?.flReferredPhotoView?.removeViewAt(0)
                requestBinding()?.flReferredPhotoView?.addView(sv, 0)
            } else if (referredPhotoView !is SurfaceView) {
                requestBinding()?.flReferredPhotoView?.addView(sv, 0)
            }
            sv.visibility = View.VISIBLE
            cancelBlur()
        }
    }

    fun updateSeatPhotoIndex(index: Int) {
        this.index = index
    }

    fun showDefaultPhoto(show: Boolean) {
        this.showDefaultPhoto = show
        showDefaultPhotoInternal()
    }

    /**
     * Whatever the flag holds, this only logs it, hides the photo layer and detaches a surface at
     * slot 0.
     */
    private fun showDefaultPhotoInternal() {
        log("test",showDefaultPhoto.toString())
        hideBanner()
        val referredPhotoView = requestBinding()?.flReferredPhotoView?.get(0)
        if (referredPhotoView is SurfaceView) {
            requestBinding()?.flReferredPhotoView?.removeViewAt(0)
        }
    }

    fun hideBanner() {
        requestBinding()?.viewLayer?.visibility = View.GONE
    }

    fun showBanner(seatPhotos: ArrayList<String>) {
        this.seatPhotos = seatPhotos
        showBannerInternal()
    }

    fun cancelBlur() {
        requestBinding()?.flBlur?.visibility = View.GONE
    }

    private fun showBannerInternal() {
        // Clears showDefaultPhoto and removes any surface at slot 0, then shows the layer that
        // call hid, before recording the photo count.
        showDefaultPhoto(false)
        requestBinding()?.viewLayer?.visibility = View.VISIBLE
        // Three URLs give photoSize 3; a null list gives 0.
        photoSize = seatPhotos?.size ?: 0
        syncIndexInternal()
    }

    private fun syncIndexInternal() {
    }

    fun showMic(on: Boolean) {
        this.micOn = on
        updateMicStatusInternal()
    }

    /**
     * Uses the same anonymity rule as the photo paths: value 1 blurs, no bean or 0 clears the
     * blur, and other values do nothing.
     */
    private fun cancelBlurIfNeeded() {
        if (seatBean!=null&&seatBean!!.data.anonymousOfSeat!=0){
            if (seatBean!!.data.anonymousOfSeat==1){
                blurSeatPhotos()
            }
        }else{
            cancelBlur()
        }
    }

    /**
     * Does nothing without an attached context or a bound flBlur; making the overlay clickable
     * lets it take taps instead of the views below it.
     */
    fun blurSeatPhotos() {
        if (context!=null){
            if (requestBinding()?.flBlur!=null){
                hideBanner()
                requestBinding()?.flBlur!!.visibility = View.VISIBLE
                requestBinding()?.flBlur!!.isEnabled = true
                requestBinding()?.flBlur!!.isClickable = true
            }
        }
    }
    /**
     * Works like blurSeatPhotos but leaves the photo layer's visibility unchanged.
     */
    fun anonymousSeat() {
        if (context!=null){
            if (requestBinding()?.flBlur!=null){
                requestBinding()?.flBlur!!.visibility = View.VISIBLE
                requestBinding()?.flBlur!!.isEnabled = true
                requestBinding()?.flBlur!!.isClickable = true
            }
        }
    }
    /**
     * Feeds the banner library, one ImageView page per photo URL.
     */
    class SeatPhotoAdapter(seatPhotos: MutableList<String>?) : BannerAdapter<String, SeatPhotoAdapter.BannerViewHolder>(seatPhotos) {
        class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var momentPhoto: ImageView = itemView.findViewById<View>(R.id.ivPhoto) as ImageView
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // Inflating without a parent drops the layout root's own params, so MATCH_PARENT (-1)
            // is set on both axes.
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.referred_seat_photo, null)
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
            data ?: return
            holder ?: return
            holder.momentPhoto?.load(data)
        }
    }

    /**
     * Callback that takes the current photo index.
     */
    interface SeatPhotoEvent {
        fun onSeatPhotosChanged(currentIndex: Int)
    }
    
}
