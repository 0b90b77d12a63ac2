/*
 * Shows one 1v1 seat in one of four ways: a live camera SurfaceView, a banner of seat photos, a
 * blur cover for anonymous seats (anonymousOfSeat 1) or a default empty-seat image. Callers store
 * state through setSeatBean, setMicStatus and the updateSeatPhotos overloads. refreshInternal then
 * shows the camera when a surface is held and the user is online; otherwise it takes the photos
 * path, which picks banner, blur or nothing from seatBean. Banner page changes update a count
 * label and are reported to the SeatPhotoEvent, while updateSeatPhotoIndex moves the banner to a
 * page chosen by the caller.
 */
package com.valrotec.module.ovo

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
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentReferred1v1SeatPhotosBinding
import com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

private const val CHANNEL_NAME = "channelName"

/**
 * anchor decides whether flGetOneDown is shown, but a value saved in arguments takes precedence
 * over it.
 */
class Referrer1V1RoomSeatPhotosFragment constructor(val anchor: Boolean) : BaseFragment<FragmentReferred1v1SeatPhotosBinding, ReferredSeatPhotosViewModel>() {

    /**
     * Zero-based photo index; syncIndexInternal and refreshSeatPhotoIndexInternal add one to it to
     * get the banner item position.
     */
    private var index: Int = 0
    var userId: String = ""

    /**
     * The framework needs a no-argument constructor to recreate a fragment; getInstance also saves
     * anchor in arguments so the value survives recreation.
     */
    constructor() : this(false)

    private var surfaceView: SurfaceView? = null
    private var seatPhotos: ArrayList<String>? = null
    private lateinit var seatPhotosAdapter: SeatPhotoAdapter
    /**
     * Number of photos last given to the banner; the count label is shown only when it is above
     * one.
     */
    private var photoSize: Int = 1
    private var showDefaultPhoto: Boolean = false
    private var seatBean: SeatBean? = null
    private var micOn = false
    private var speaking = false
    /**
     * True from a wave start until a stop inside updateWaveInternal's speaking branch.
     */
    private var hasWaveStarted = false
    /**
     * Starts true, so a surface supplied before any online update is shown.
     */
    private var userOnline = true
    private var event: SeatPhotoEvent? = null

    fun setEvent(event: SeatPhotoEvent?) {
        this.event = event
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referred_1v1_seat_photos
    }

    override fun getBindingVariable(): Int {
        return BR.seatPhotosViewModel
    }

    override fun init() {
        // A missing argument leaves the channel name empty.
        mViewModel.channelName = arguments?.getString("channelName")?:""

        seatPhotosAdapter = SeatPhotoAdapter(null)
        // The cast is needed because setAdapter expects BannerAdapter<Any, *>, while
        // SeatPhotoAdapter is typed to String.
        @Suppress("UNCHECKED_CAST") mBinding.bannerPhotos.setAdapter(seatPhotosAdapter as BannerAdapter<Any, *>?, true)
        showGetOneDownInternal()
        mBinding.bannerPhotos.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Example: position 2 with photoSize 4 shows "3/4", while a single photo hides the
                // label.
                var count = position + 1
                if (photoSize > 1) {
                    mBinding.tvCount.text = "$count/$photoSize"
                    requestBinding()?.tvCount?.visibility = View.VISIBLE
                } else {
                    requestBinding()?.tvCount?.visibility = View.GONE
                }
                event?.onSeatPhotosChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        // Moves the banner to the stored index, which is 0 unless updateSeatPhotoIndex ran
        // earlier.
        refreshSeatPhotoIndexInternal()
    }

    private fun showGetOneDownInternal() {
        // getBoolean falls back to the constructor value when the key is missing, and so does the
        // elvis operator when arguments are null.
        if (arguments?.getBoolean("anchor", anchor) ?: anchor) {
            mBinding.flGetOneDown.visibility = View.VISIBLE
        } else {
            mBinding.flGetOneDown.visibility = View.GONE
        }
    }

    fun setMicStatus(micOn: Boolean) {
        this.micOn = micOn
        updateWaveInternal()
    }

    /**
     * With no photos this shows the default image. Otherwise a null bean or anonymousOfSeat 0
     * shows the banner, 1 blurs, and any other value changes nothing.
     */
    private fun showBannerIfNeeded() {
        if (seatPhotos.isNullOrEmpty()) {
            showDefaultPhotoInternal()
            return
        }
        if (seatBean == null || seatBean?.data?.anonymousOfSeat == 0) {
            cancelBlur()
            showBannerInternal()
        } else if (seatBean?.data?.anonymousOfSeat == 1) {
            blurSeatPhotos()
        }
    }

    /**
     * null is stored as an empty string, so userId is never null.
     */
    fun updateUserId(userId: String?) {
        if (userId == null) {
            this.userId = ""
        } else {
            this.userId = userId
        }
    }

    /**
     * The photos path, used when the camera is not shown. The surface is hidden first. With no
     * photos, a non-anonymous seat hides the whole photo area and an anonymous one is blurred.
     * With photos, the seat shows the banner or the blur. Any other anonymousOfSeat value leaves
     * the views as they are.
     */
    private fun updateSeatPhotos(seatPhotos: ArrayList<String>?) {
        log("updateSeatPhotos:seatPhotos  == $seatPhotos")
        log("updateSeatPhotos:seatBean  == $seatBean")
        log("updateSeatPhotos:seatPhotos  == $seatPhotos")
        surfaceView?.visibility = View.GONE
        if (seatPhotos.isNullOrEmpty()) {
            if (seatBean == null || seatBean?.data?.anonymousOfSeat == 0) {
                mBinding.bannerPhotos.visibility = View.GONE
                mBinding.tvCount.visibility = View.GONE
                requestBinding()?.flPhotos?.visibility = View.GONE
            }else if (seatBean?.data?.anonymousOfSeat == 1) {
                blurSeatPhotos()
            }
        } else {
            if (seatBean == null || seatBean?.data?.anonymousOfSeat == 0) {
                cancelBlur()
                showBannerInternal()
            } else if (seatBean?.data?.anonymousOfSeat == 1) {
                blurSeatPhotos()
                // get(0) throws when flReferredPhotoView is empty, so this needs at least one
                // child. A surface at slot 0 is removed only if it is not the one currently held.
                val child = requestBinding()?.flReferredPhotoView?.get(0)
                if (child is SurfaceView) {
                    if (child != surfaceView) {
                        requestBinding()?.flReferredPhotoView?.removeViewAt(0)
                    }
                }
            }
        }
    }

    /**
     * Both values are replaced together; passing a null surface sends the next refresh down the
     * photos path.
     */
    fun updateSeatPhotos(surfaceView: SurfaceView?, seatPhotos: ArrayList<String>?) {
        log("updateSeatPhotos:seatPhotos 2 == $seatPhotos")
        this.surfaceView = surfaceView
        this.seatPhotos = seatPhotos
        refreshInternal()
    }

    /**
     * Going offline hides the camera even while a surface is held; coming back online shows it
     * again.
     */
    fun updateSeatPhotos(online: Boolean) {
        this.userOnline = online
        refreshInternal()
    }

    /**
     * Only stores the bean; it takes effect on the next update or refresh call.
     */
    fun setSeatBean(seatBean: SeatBean?) {
        this.seatBean = seatBean
    }

    fun startWaveIfNeeded(speaking: Boolean) {
        this.speaking = speaking
        updateWaveInternal()
    }

    /**
     * The wave runs only when the mic is on, the user is speaking and the blur cover is visible.
     * For example, a speaking update with the blur visible and the wave stopped starts it. The
     * same update with the blur hidden stops it. A non-speaking update stops only a started wave,
     * and mic off always calls stop.
     */
    private fun updateWaveInternal() {
        if (micOn) {
            if (speaking) {
                // update status
                if (!hasWaveStarted && requestBinding()?.flBlur?.visibility == View.VISIBLE) {
                    requestBinding()?.waveSpeaking?.start()
                    hasWaveStarted = true
                } else if (requestBinding()?.flBlur?.visibility != View.VISIBLE) {
                    requestBinding()?.waveSpeaking?.stop()
                    hasWaveStarted = false
                }
            } else {
                // clean up
                if (hasWaveStarted) {
                    requestBinding()?.waveSpeaking?.stop()
                    hasWaveStarted = false
                }
            }
        } else {
            requestBinding()?.waveSpeaking?.stop()
        }
    }

    private fun refreshInternal() {
        // The camera wins only when a surface exists and the user is online; in every other case
        // the photos path decides.
        if (surfaceView != null && userOnline) {
            surfaceView?.visibility = View.VISIBLE
            requestBinding()?.flPhotos?.visibility = View.GONE
            requestBinding()?.llDefault?.visibility = View.INVISIBLE

            // get(0) throws when the container is empty, so this also needs at least one child.
            val child = requestBinding()?.flReferredPhotoView?.get(0)
            // if the surface view is already in the container, reuse it.
            if (child is SurfaceView) {
                // The held surface is left in place instead of being re-added, because adding a
                // view that already has a parent throws.
                if (child != surfaceView) {
                    requestBinding()?.flReferredPhotoView?.removeViewAt(0)
                    requestBinding()?.flReferredPhotoView?.addView(surfaceView, 0)
                }
            } else {
                requestBinding()?.flReferredPhotoView?.addView(surfaceView, 0)
            }

            // The camera view is never shown under the blur cover, even on an anonymous seat.
            cancelBlur()
        } else {
            updateSeatPhotos(seatPhotos)
        }
    }

    fun updateSeatPhotoIndex(index: Int) {
        this.index = index
        refreshSeatPhotoIndexInternal()
    }

    private fun syncIndexInternal() {
        requestBinding()?.bannerPhotos?.apply {
            // Moves without animation. Example: index 2 with 4 photos sets item 3 and the label
            // "3/4". Indexes above realCount - 1 fail the check and change nothing.
            var count = index + 1
            if (count >= 0 && count <= getRealCount()) {
                setCurrentItem(count, false)
                if (photoSize > 1) {
                    requestBinding()?.tvCount?.text = "${count}/$photoSize"
                    requestBinding()?.tvCount?.visibility = View.VISIBLE
                } else {
                    requestBinding()?.tvCount?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Animated move that wraps at the ends. From the last real item (position realCount), a
     * request for index 0 steps to currentItem + 1 modulo itemCount instead of jumping back. From
     * position 1, a request for the last index steps back one. Every other request goes to index +
     * 1.
     */
    private fun refreshSeatPhotoIndexInternal() {
        requestBinding()?.bannerPhotos?.apply {
            var count = index + 1
            if (count >= 0 && count <= getRealCount()) {
                if (currentItem == getRealCount() && index == 0) {
                    setCurrentItem((currentItem + 1) % (itemCount))
                } else if (currentItem == 1 && index == getRealCount() - 1) {
                    setCurrentItem((currentItem - 1) % (itemCount))
                } else {
                    setCurrentItem(count)
                }
            }
        }
    }

    fun showDefaultPhoto(show: Boolean) {
        // The flag is only logged; every call hides the banner and applies the default-image
        // rules.
        this.showDefaultPhoto = show
        showDefaultPhotoInternal()
    }

    private fun showDefaultPhotoInternal() {
        log("test", "$showDefaultPhoto")
        hideBanner()
        // An anonymous seat hides the default image, leaving the blur as the only cover.
        if (seatBean == null || seatBean?.data?.anonymousOfSeat == 0) {
            requestBinding()?.llDefault?.visibility = View.VISIBLE
            requestBinding()?.ivDefault?.setImageResource(R.drawable.bg_empty_seat)
        } else if (seatBean?.data?.anonymousOfSeat == 1) {
            requestBinding()?.llDefault?.visibility = View.GONE
        }

        // get(0) needs at least one child here too; any surface at slot 0 is detached, so the
        // camera is no longer shown.
        val child = requestBinding()?.flReferredPhotoView?.get(0)
        if (child is SurfaceView) {
            requestBinding()?.flReferredPhotoView?.removeViewAt(0)
        }
    }

    /**
     * Hides the banner, its count label, the photo frame and the overlay layer together, so none
     * of them stays visible without the others.
     */
    fun hideBanner() {
        requestBinding()?.tvCount?.visibility = View.GONE
        requestBinding()?.bannerPhotos?.visibility = View.GONE
        requestBinding()?.flPhotos?.visibility = View.GONE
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
        // showDefaultPhoto hides the banner, may show the default image and removes any surface at
        // slot 0; the lines below then re-show the banner and hide the default image.
        showDefaultPhoto(false)
        requestBinding()?.llDefault?.visibility = View.GONE
        requestBinding()?.bannerPhotos?.visibility = View.VISIBLE
        requestBinding()?.viewLayer?.visibility = View.VISIBLE
        requestBinding()?.tvCount?.visibility = View.VISIBLE
        requestBinding()?.flPhotos?.visibility = View.VISIBLE
        // seatPhotos may be null here, in which case photoSize becomes 0 and the count label hides
        // on the next sync.
        requestBinding()?.bannerPhotos?.setDatas(seatPhotos)
        photoSize = seatPhotos?.size ?: 0
        // photoSize must be set before this call, because syncIndexInternal uses it for the label.
        syncIndexInternal()
    }

    private fun cancelBlurIfNeeded() {
        if (seatBean == null || seatBean?.data?.anonymousOfSeat == 0) {
            cancelBlur()
        } else if (seatBean?.data?.anonymousOfSeat == 1) {
            blurSeatPhotos()
        }
    }

    fun blurSeatPhotos() {
        // Does nothing without a context; otherwise it hides the banner and shows the blur cover.
        if(context == null) return
        if (requestBinding()?.flBlur != null) {
            hideBanner()

            requestBinding()?.flBlur!!.visibility = View.VISIBLE
            // The cover is enabled and made clickable, so it takes taps itself instead of passing
            // them to the views beneath.
            requestBinding()?.flBlur!!.isEnabled = true
            requestBinding()?.flBlur!!.isClickable = true
        }
    }

    fun updateApplyView(openSeatApply: Int?, openPayApply: Int?, liaoMoney: String) {
    }

    class SeatPhotoAdapter constructor(data: MutableList<String>?) :
        BannerAdapter<String, SeatPhotoAdapter.BannerViewHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            return BannerViewHolder(
                LayoutInflater.from(parent!!.context)
                    .inflate(R.layout.referred_seat_photo, null).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    })
        }

        override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
            // Null data or a null holder is skipped, so that page shows no image.
            if (data != null && holder != null) {
                holder.momentPhoto?.load(data)
            }
        }

        class BannerViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var momentPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        }

    }

    companion object {
        /**
         * Saves both values in arguments, so a recreated fragment reads them in init and
         * showGetOneDownInternal; a null channelName is read back as an empty string.
         */
        fun getInstance(channelName: String?, anchor: Boolean): Referrer1V1RoomSeatPhotosFragment {
            return Referrer1V1RoomSeatPhotosFragment(anchor).apply {
                val bundle = Bundle()
                bundle.putString("channelName", channelName)
                bundle.putBoolean("anchor", anchor)
                arguments = bundle
            }
        }
    }
}
