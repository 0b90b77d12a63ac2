/*
 * Shows one seat's picture area as a live SurfaceView, a looping photo banner with an "n/total"
 * counter, a placeholder image or a blur overlay, picking one from state the fragment keeps.
 * Callers push state through the open setters; most store a value and then call refreshInternal.
 * refreshInternal shows the video when a surface is held and the user is online, and otherwise
 * chooses among photos, placeholder and blur by the seat's anonymous type. Banner page changes
 * update the counter and are reported through SeatPhotoEvent. setSeatBean only stores the bean, so
 * it takes effect on the next refresh.
 */
package com.valrotec.module.base.fragment

import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.databinding.FragmentReferredSeatPhotosBinding
import com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

/**
 * Argument key whose value init copies into the view model's channelName, or an empty string when
 * it is absent.
 */
private const val CHANNEL_NAME = "channelName"

open class BaseSeatPhotosFragment<DB : FragmentReferredSeatPhotosBinding, VM : ReferredSeatPhotosViewModel> :
    BaseFragment<DB, VM>() {
    private var seatPhotos: ArrayList<String>? = null
    private var surfaceView: SurfaceView? = null
    private var seatPhotosAdapter: SeatPhotoAdapter? = null
    /**
     * Zero-based photo index; the code turns it into a banner item by adding one.
     */
    private var index: Int = 0
    private var showDefaultPhoto = false
    private var userId = ""
    /**
     * Total shown after the slash in the counter; showBannerInternal resets it from the list size.
     */
    private var photoSize = 1
    private var seatBean: SeatBean? = null
    private var micOn = false
    fun setEvent(event: SeatPhotoEvent) {
        this.event = event
    }

    private var event: SeatPhotoEvent? = null

    interface SeatPhotoEvent {
        fun onSeatPhotosChanged(currentIndex: Int)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referred_seat_photos
    }

    override fun getBindingVariable(): Int {
        return BR.seatPhotosViewModel
    }

    override fun init() {
        mViewModel.channelName = arguments?.getString(CHANNEL_NAME) ?: ""
        seatPhotosAdapter = SeatPhotoAdapter(null)
        // The adapter starts with no data, and showBannerInternal fills it later through setDatas.
        mBinding.bannerPhotos.setAdapter(seatPhotosAdapter as BannerAdapter<Any, *>?, true).apply {
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // The position is zero-based, so position 0 of three photos shows "1/3".
                    mBinding.tvCount.text = "${position + 1}/$photoSize"
                    event?.onSeatPhotosChanged(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
        // Applies any state set before the view existed, then moves the banner to the stored
        // index.
        showBannerIfNeeded()
        refreshSeatPhotoIndexInternal()
    }

    /**
     * An empty list is checked first, and there the showDefaultPhoto flag alone decides what is
     * shown; an anonymous type matching neither constant changes nothing.
     */
    private fun showBannerIfNeeded() {
        when {
            seatPhotos.isNullOrEmpty() -> {
                showDefaultPhotoInternal()
            }

            seatBean == null || seatBean?.data?.anonymousOfSeat == SeatBean.ANONYMOUS_TYPE_NONE -> {
                cancelBlur()
                showBannerInternal()
            }

            seatBean?.data?.anonymousOfSeat == SeatBean.ANONYMOUS_TYPE_ANONYMOUS -> {
                blurSeatPhotos()
            }
        }
    }

    open fun updateUserId(userId: String?) {
        this.userId = userId ?: ""
    }

    /**
     * Hides the video first. Unlike showBannerIfNeeded, an empty list on a non-anonymous seat
     * forces the placeholder whatever the showDefaultPhoto flag holds.
     */
    private fun updateSeatPhotos(seatPhotos: ArrayList<String>?) {
        surfaceView?.isVisible = false
        when {
            seatPhotos.isNullOrEmpty() -> when (seatBean?.data?.anonymousOfSeat) {
                null, SeatBean.ANONYMOUS_TYPE_NONE -> {
                    mBinding.ivDefault.isVisible = true
                    mBinding.bannerPhotos.isVisible = false
                    mBinding.tvCount.isVisible = false
                    requestBinding()?.flPhotos?.isVisible = false
                    mBinding.ivDefault.load(R.drawable.ic_referrer_seat_no_person)
                }

                SeatBean.ANONYMOUS_TYPE_ANONYMOUS -> blurSeatPhotos()
            }
            seatBean == null || seatBean?.data?.anonymousOfSeat == SeatBean.ANONYMOUS_TYPE_NONE -> {
                cancelBlur()
                showBannerInternal()
            }
            seatBean?.data?.anonymousOfSeat == SeatBean.ANONYMOUS_TYPE_ANONYMOUS -> {
                blurSeatPhotos()
            }
        }

    }

    /**
     * Passing a null surface drops the video, so the refresh falls back to photos.
     */
    open fun updateSeatPhotos(surfaceView: SurfaceView?, seatPhotos: ArrayList<String>?) {
        this.surfaceView = surfaceView
        this.seatPhotos = seatPhotos
        refreshInternal()
    }

    private var userOnline = true
    /**
     * Going offline sends the refresh to the photo path even while a surface is held.
     */
    open fun updateSeatPhotos(online: Boolean) {
        userOnline = online
        refreshInternal()
    }

    fun showVideo(surfaceView: SurfaceView) {
        this.surfaceView = surfaceView
        refreshInternal()
    }

    open fun setSeatBean(seatBean: SeatBean?) {
        this.seatBean = seatBean
    }

    open fun startWaveIfNeeded(micOn: Boolean) {
        this.micOn = micOn
        updateWaveInternal()
    }

    private fun updateWaveInternal() {
        // The wave needs both the mic on and the blur overlay visible; this check runs only from
        // startWaveIfNeeded, so blurring or unblurring alone does not restart or stop it.
        if (micOn && requestBinding()?.flBlur?.isVisible == true) {
            requestBinding()?.waveSpeaking?.start()
        } else {
            requestBinding()?.waveSpeaking?.stop()
        }
    }

    private fun refreshInternal() {
        // Copied into a local so the null check can smart-cast it.
        val surfaceView = this@BaseSeatPhotosFragment.surfaceView
        if (surfaceView != null && userOnline) {
            surfaceView.isVisible = true
            requestBinding()?.flPhotos?.isVisible = false
            requestBinding()?.ivDefault?.isVisible = false
            // Child 0 of this frame is the slot the video view occupies.
            val referredPhotoView = requestBinding()?.flReferredPhotoView?.get(0)
            // A different SurfaceView in the slot is swapped out, the same one is left alone, and
            // any other view is pushed to index 1 by inserting the surface ahead of it.
            if (referredPhotoView is SurfaceView && referredPhotoView != surfaceView) {
                requestBinding()?.flReferredPhotoView?.removeViewAt(0)
                requestBinding()?.flReferredPhotoView?.addView(surfaceView, 0)
            } else if (referredPhotoView is SurfaceView == false) {
                requestBinding()?.flReferredPhotoView?.addView(surfaceView, 0)
            }
            cancelBlur()
        } else {
            updateSeatPhotos(seatPhotos)
        }
    }

    open fun updateSeatPhotoIndex(index: Int) {
        this.index = index
        refreshSeatPhotoIndexInternal()
    }

    private fun syncIndexInternal() {
        requestBinding()?.bannerPhotos?.apply {
            // Accepts an index from -1 to realCount - 1; for example, with three photos index 2
            // selects item 3 without animation and sets the counter to "3/3".
            if (index + 1 in 0..this.realCount) {
                setCurrentItem(index + 1, false)
                requestBinding()?.tvCount?.text = "${index + 1}/$photoSize"
            }
        }
    }

    private fun refreshSeatPhotoIndexInternal() {
        requestBinding()?.bannerPhotos?.apply {
            if (index + 1 in 0..this.realCount) {
                // Handles the wrap: moving from the last real item to index 0 steps forward to
                // (currentItem + 1) % itemCount, and moving from item 1 to the last photo steps
                // back one, instead of setting index + 1 directly.
                if (currentItem == this.realCount && this@BaseSeatPhotosFragment.index == 0) {
                    setCurrentItem((currentItem + 1) % itemCount)
                } else if (currentItem == 1 && this@BaseSeatPhotosFragment.index == this.realCount - 1) {
                    setCurrentItem((currentItem - 1) % itemCount)
                } else {
                    setCurrentItem(index + 1)
                }
            }
        }
    }

    fun setMicUnLine(isAnchor: Boolean, isOnLine: Boolean, isPreview: Boolean) {

    }

    open fun showDefaultPhoto(showDefaultPhoto: Boolean) {
        this.showDefaultPhoto = showDefaultPhoto
        showDefaultPhotoInternal()
    }

    /**
     * With the flag false this only hides the placeholder and does not show the banner again.
     */
    private fun showDefaultPhotoInternal() {
        log("test", showDefaultPhoto.toString())
        if (showDefaultPhoto) {
            hideBanner()
            requestBinding()?.ivDefault?.isVisible = true
            mBinding.ivDefault.load(R.drawable.ic_referrer_seat_no_person)
        } else {
            requestBinding()?.ivDefault?.isVisible = false
        }
    }

    open fun hideBanner() {
        requestBinding()?.tvCount?.isVisible = false
        requestBinding()?.bannerPhotos?.isVisible = false
        requestBinding()?.flPhotos?.isVisible = false
    }

    open fun showBanner(seatPhotos: ArrayList<String>) {
        this.seatPhotos = seatPhotos
        showBannerInternal()
    }

    open fun cancelBlur() {
        requestBinding()?.flBlur?.isVisible = false
    }

    /**
     * Clears the placeholder first, then sets photoSize before syncIndexInternal so the counter
     * shows the new total; a null list gives a total of 0.
     */
    private fun showBannerInternal() {
        showDefaultPhoto(false)
        requestBinding()?.bannerPhotos?.isVisible = true
        requestBinding()?.tvCount?.isVisible = true
        requestBinding()?.flPhotos?.isVisible = true
        requestBinding()?.bannerPhotos?.setDatas(seatPhotos)
        photoSize = seatPhotos?.size ?: 0
        syncIndexInternal()
    }

    /**
     * Applies blur or no blur from the seat's anonymous type; a null bean counts as not anonymous.
     */
    private fun cancelBlurIfNeeded() {
        when (seatBean?.data?.anonymousOfSeat) {
            null, SeatBean.ANONYMOUS_TYPE_NONE -> {
                cancelBlur()
            }

            SeatBean.ANONYMOUS_TYPE_ANONYMOUS -> blurSeatPhotos()
        }
    }

    open fun blurSeatPhotos() {
        // Returns early when the fragment is detached or its view is not created.
        if (context == null || requestBinding()?.flBlur == null) return
        hideBanner()
        requestBinding()?.flBlur?.isVisible = true
        requestBinding()?.flBlur?.isEnabled = true
        requestBinding()?.flBlur?.isClickable = true
    }

    /**
     * Banner adapter holding photo paths, one full-size image page each.
     */
    class SeatPhotoAdapter(data: MutableList<String>?) :
        BannerAdapter<String, SeatPhotoAdapter.BannerViewHolder>(data) {
        /**
         * Inflates each page without a parent and gives it match-parent size.
         */
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            return BannerViewHolder(
                LayoutInflater.from(parent!!.context).inflate(R.layout.referred_seat_photo, null)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    }
            )
        }

        /**
         * A null holder or path leaves the page without an image.
         */
        override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
            holder?.let { viewHolder ->
                data?.let { path ->
                    viewHolder.momentPhoto.load(path)
                }
            }
        }

        class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var momentPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        }

    }

}
