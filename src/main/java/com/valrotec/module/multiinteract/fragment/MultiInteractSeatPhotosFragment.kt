/*
 * Shows one seat of a multi-person interaction room as a paging photo carousel with an "n/total"
 * counter, a default empty-seat image, a blur layer for anonymous seats, or a live SurfaceView
 * placed at slot 0 of flReferredPhotoView. Callers push state through setters such as setSeatBean,
 * updateSeatPhotos, updateSeatPhotoIndex and setMicStatus, which store fields and then re-render.
 * init applies whatever those fields hold when the view is built. The photo paths check
 * seatBean.data.anonymousOfSeat: 0 shows content, 1 blurs, and any other nonzero value returns and
 * leaves the views as they were. Page changes and taps on the empty state go out through the
 * SeatPhotoEvent given to setEvent.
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
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentReferredSeatPhotosBinding
import com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

/**
 * The anchor flag only decides whether flGetOneDown is shown; it travels in the arguments bundle
 * with the channel name.
 */
class MultiInteractSeatPhotosFragment :
    BaseFragment<FragmentReferredSeatPhotosBinding, ReferredSeatPhotosViewModel>() {
    /**
     * Read from the arguments on every access, so it is false when the fragment was created
     * without getInstance.
     */
    val anchor: Boolean
        get() = arguments?.getBoolean(EXTRA_ANCHOR) ?: false
    /**
     * Only stored here; updateUserId maps null to "".
     */
    var userId = ""

    companion object {
        private const val EXTRA_ANCHOR = "anchor"

        /**
         * The channel name goes under the literal key "channelName", which init reads back with ""
         * as the fallback when it is null or missing.
         */
        fun getInstance(channelName: String?, anchor: Boolean): MultiInteractSeatPhotosFragment {
            val fragment = MultiInteractSeatPhotosFragment()
            val bundle = Bundle()
            bundle.putString("channelName", channelName)
            bundle.putBoolean(EXTRA_ANCHOR, anchor)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referred_seat_photos
    }

    override fun getBindingVariable(): Int {
        return BR.seatPhotosViewModel
    }

    /**
     * Runs once the binding exists; it uses seatPhotos, seatBean and index from any setter calls
     * made before this point, so the listener and adapter must be in place before the last two
     * calls.
     */
    override fun init() {
        mViewModel.channelName = arguments?.getString("channelName") ?: ""
        // The adapter starts with no data; showBannerInternal later fills the banner through
        // setDatas. The cast matches the Any item type that the banner's setAdapter takes.
        seatPhotosAdapter = SeatPhotoAdapter(null)
        @Suppress("UNCHECKED_CAST") mBinding.bannerPhotos.setAdapter(seatPhotosAdapter as BannerAdapter<Any, *>?, true)
        showGetOneDownInternal()
        mBinding.llDefault.setOnClickListener {
            this.event?.onSeatPhotosApplyLink()
        }

        mBinding.bannerPhotos.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The position is treated as 0-based, so page 0 of 3 photos shows "1/3".
                val newIndex = position + 1
                // A single photo hides the counter instead of showing "1/1".
                if (photoSize > 1) {
                    mBinding.tvCount.text = "$newIndex/$photoSize"
                    requestBinding()?.tvCount?.visibility = View.VISIBLE
                } else {
                    requestBinding()?.tvCount?.visibility = View.GONE
                }
                event?.onSeatPhotosChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        showBannerIfNeeded()
        refreshSeatPhotoIndexInternal()
    }

    private fun showGetOneDownInternal() {
        if (anchor) {
            mBinding.flGetOneDown.visibility = View.VISIBLE
        } else {
            mBinding.flGetOneDown.visibility = View.GONE
        }
    }

    /**
     * Changing the mic state re-evaluates the wave at once; with the mic off, the wave is stopped
     * whatever the speaking state.
     */
    fun setMicStatus(status: Boolean) {
        micOn = status
        updateWaveInternal()
    }

    fun setPlayTips() {
        mBinding.tvInteractPlay.text = ""
    }

    /**
     * Same anonymousOfSeat rules as updateSeatPhotos, but without the surface handling, for the
     * state seen at init.
     */
    private fun showBannerIfNeeded() {
        if (seatPhotos == null || seatPhotos!!.isEmpty()) {
            showDefaultPhotoInternal()
        } else {
            if (seatBean != null) {
                if (seatBean!!.data.anonymousOfSeat != 0) {
                    if (seatBean!!.data.anonymousOfSeat == 1) {
                        blurSeatPhotos()
                    }
                    return
                }
            }
            cancelBlur()
            showBannerInternal()
        }
    }

    /**
     * speaking holds the latest value from startWaveIfNeeded, and hasWaveStarted records whether
     * this class last started the wave, so a not-speaking signal only stops a wave it started.
     */
    private var speaking = false
    private var hasWaveStarted = false
    private var micOn = false

    fun startWaveIfNeeded(isSpeaking: Boolean) {
        speaking = isSpeaking
        updateWaveInternal()
    }

    private fun updateWaveInternal() {
        if (!micOn) {
            requestBinding()?.waveSpeaking?.stop()
            return
        }

        if (speaking) {
            // A second speaking signal while the wave is already running keeps it running
            // (WaveView.start leaves a running wave as it is).
            hasWaveStarted = if (requestBinding()?.flBlur?.visibility != View.VISIBLE) {
                requestBinding()?.waveSpeaking?.stop()
                false
            } else {
                requestBinding()?.waveSpeaking?.start()
                true
            }
        } else if (hasWaveStarted) {
            requestBinding()?.waveSpeaking?.stop()
            hasWaveStarted = false
        }
    }

    fun updateUserId(userId: String?) {
        this.userId = userId ?: ""
    }

    /**
     * Photo-only rendering, reached from refreshInternal when there is no surface or the user is
     * offline; the surface is hidden first so it never covers the photos or the default view.
     */
    private fun updateSeatPhotos(seatPhotos: java.util.ArrayList<String>?) {
        surfaceView?.visibility = View.GONE
        // No photos: with anonymousOfSeat 1 only the blur stays; with 0 or no seatBean the
        // empty-seat placeholder is shown; any other value leaves everything unchanged.
        if (seatPhotos == null || seatPhotos.isEmpty()) {
            if (seatBean != null) {
                if (seatBean!!.data.anonymousOfSeat != 0) {
                    if (seatBean!!.data.anonymousOfSeat == 1) {
                        requestBinding()?.ivEmptySeat?.visibility = View.GONE
                        requestBinding()?.llDefault?.visibility = View.GONE
                        blurSeatPhotos()
                    }
                    return
                }
            }

            mBinding.llDefault.visibility = View.VISIBLE
            mBinding.bannerPhotos.visibility = View.GONE
            mBinding.tvCount.visibility = View.GONE
            requestBinding()?.flPhotos?.visibility = View.GONE
            mBinding.ivDefault.load(R.drawable.ic_referrer_seat_no_person)
            requestBinding()?.ivEmptySeat?.visibility = View.VISIBLE
        } else {
            if (seatBean != null) {
                if (seatBean!!.data.anonymousOfSeat != 0) {
                    if (seatBean!!.data.anonymousOfSeat == 1) {
                        blurSeatPhotos()

                        // get(0) needs flReferredPhotoView to hold at least one child. A
                        // SurfaceView in slot 0 other than the current one is removed so that a
                        // stale stream is not left behind the blur.
                        val view = requestBinding()?.flReferredPhotoView?.get(0)
                        if (view is SurfaceView) {
                            if (view != surfaceView) {
                                requestBinding()?.flReferredPhotoView?.removeViewAt(0)
                            }
                        }

                        requestBinding()?.ivEmptySeat?.visibility = View.GONE
                        requestBinding()?.llDefault?.visibility = View.GONE
                    }
                    return
                }
            }
            cancelBlur()
            showBannerInternal()
            // Photos with no seatBean also show the empty-seat overlay and default layout on top
            // of the banner; once a seat is bound, both are hidden.
            if (seatBean == null) {
                requestBinding()?.ivEmptySeat?.visibility = View.VISIBLE
                requestBinding()?.llDefault?.visibility = View.VISIBLE
            } else {
                requestBinding()?.ivEmptySeat?.visibility = View.GONE
                requestBinding()?.llDefault?.visibility = View.GONE
            }
        }
    }

    /**
     * Setting a null surface returns the seat to the photo path on the next refresh.
     */
    fun updateSeatPhotos(surfaceView: SurfaceView?, seatPhotos: java.util.ArrayList<String>?) {
        this.surfaceView = surfaceView
        this.seatPhotos = seatPhotos
        refreshInternal()
    }

    /**
     * An offline user forces the photo path even while a surface is set.
     */
    fun updateSeatPhotos(online: Boolean) {
        this.userOnline = online
        refreshInternal()
    }

    private var surfaceView: SurfaceView? = null
    private var seatPhotos: java.util.ArrayList<String>? = null
    private var userOnline = true
    private var index = 0

    private var seatBean: SeatBean? = null
    fun setSeatBean(seat: SeatBean?) {
        this.seatBean = seat
    }

    /**
     * The surface path wins only when a surface exists and the user is online; it hides the photos
     * and default layout and clears any blur, whatever anonymousOfSeat holds.
     */
    private fun refreshInternal() {
        if (surfaceView == null || !userOnline) {
            updateSeatPhotos(seatPhotos)
            return
        }
        surfaceView?.visibility = View.VISIBLE
        requestBinding()?.flPhotos?.visibility = View.GONE
        requestBinding()?.llDefault?.visibility = View.GONE

        // Slot 0 of flReferredPhotoView is kept for the live surface: an existing SurfaceView
        // there is swapped only if it is a different instance, and any other view is pushed to
        // slot 1 by inserting the surface in front of it.
        val view = requestBinding()?.flReferredPhotoView?.get(0)
        if (view is SurfaceView) {
            if (view != surfaceView) {
                requestBinding()?.flReferredPhotoView?.removeViewAt(0)
                requestBinding()?.flReferredPhotoView?.addView(surfaceView, 0)
            }
        } else {
            requestBinding()?.flReferredPhotoView?.addView(surfaceView, 0)
        }

        requestBinding()?.ivEmptySeat?.visibility = View.GONE
        cancelBlur()
    }

    /**
     * index is a 0-based photo index; the banner position used is index + 1.
     */
    fun updateSeatPhotoIndex(index: Int) {
        this.index = index
        refreshSeatPhotoIndexInternal()
    }

    /* 同步轮播图信息 */
    private fun syncIndexInternal() {
        val banner = requestBinding()?.bannerPhotos ?: return
        val photoIndex = index + 1
        // Indices outside the banner's real range are ignored, e.g. index 5 with 3 photos gives 6
        // > 3 and returns without moving.
        if (photoIndex < 0 || photoIndex > banner.realCount) {
            return
        }
        // Jumps without animation, so it is used right after new data is set, and the counter
        // shows the 1-based position.
        banner.setCurrentItem(photoIndex, false)

        if (photoSize > 1) {
            requestBinding()?.tvCount?.text = "$photoIndex/$photoSize"
            requestBinding()?.tvCount?.visibility = View.VISIBLE
        } else {
            requestBinding()?.tvCount?.visibility = View.GONE
        }
    }

    /* 同步轮播图信息 */
    private fun refreshSeatPhotoIndexInternal() {
        val banner = requestBinding()?.bannerPhotos ?: return
        val photoIndex = index + 1
        if (photoIndex < 0 || photoIndex > banner.realCount) {
            return
        }

        // Wrap-around cases: with realCount 3 and itemCount 5, going from the last real item (3)
        // to index 0 targets (3 + 1) % 5 = 4, and going from item 1 to the last index targets 0.
        // This moves one step to the neighbouring slot instead of scrolling back across every
        // photo.
        if (banner.currentItem == banner.realCount && index == 0) {
            banner.setCurrentItem((banner.currentItem + 1) % banner.itemCount)     // 最后一项 -> 第一项
        } else if (banner.currentItem == 1 && index == banner.realCount - 1) { // 第一项  -> 最后一项
            banner.setCurrentItem((banner.currentItem - 1) % banner.itemCount)
        } else {
            banner.setCurrentItem(photoIndex)
        }
    }

    private var showDefaultPhoto = false
    fun showDefaultPhoto(showDefault: Boolean) {
        showDefaultPhoto = showDefault
        showDefaultPhotoInternal()
    }

    /**
     * Hides the banner and removes any SurfaceView in slot 0. The default layout is shown when the
     * seat is not anonymous, hidden for anonymousOfSeat 1, and left as it is for other nonzero
     * values.
     */
    private fun showDefaultPhotoInternal() {
        log("test", showDefaultPhoto.toString())
        hideBanner()
        if (seatBean != null && seatBean!!.data.anonymousOfSeat != 0) {
            if (seatBean!!.data.anonymousOfSeat == 1) {
                requestBinding()?.llDefault?.visibility = View.GONE
            }
        } else {
            requestBinding()?.llDefault?.visibility = View.VISIBLE
        }
        mBinding.ivDefault.load(R.drawable.ic_referrer_seat_no_person)
        if (requestBinding()?.flReferredPhotoView?.get(0) is SurfaceView) {
            requestBinding()?.flReferredPhotoView?.removeViewAt(0)
        }
    }

    /**
     * Hides only the carousel views; flBlur and llDefault keep their visibility.
     */
    fun hideBanner() {
        requestBinding()?.tvCount?.visibility = View.GONE
        requestBinding()?.bannerPhotos?.visibility = View.GONE
        requestBinding()?.flPhotos?.visibility = View.GONE
        requestBinding()?.viewLayer?.visibility = View.GONE
    }

    fun showBanner(seatPhotos: java.util.ArrayList<String>) {
        this.seatPhotos = seatPhotos
        showBannerInternal()
    }

    fun cancelBlur() {
        requestBinding()?.flBlur?.visibility = View.GONE
    }

    private var photoSize = 1
    /**
     * showDefaultPhoto(false) runs first because it hides the banner and drops the surface; the
     * lines after it then make the carousel visible again.
     */
    private fun showBannerInternal() {
        showDefaultPhoto(false)
        requestBinding()?.bannerPhotos?.visibility = View.VISIBLE
        requestBinding()?.viewLayer?.visibility = View.VISIBLE
        requestBinding()?.tvCount?.visibility = View.VISIBLE
        requestBinding()?.flPhotos?.visibility = View.VISIBLE
        requestBinding()?.bannerPhotos?.setDatas(seatPhotos)
        // A null list gives photoSize 0, which hides the counter in syncIndexInternal.
        photoSize = seatPhotos?.size ?: 0
        syncIndexInternal()
    }

    fun settingVideoTips(isCanVideo: Boolean) {
        mBinding.tvSettingVideoTips.text = (if (isCanVideo) "可语音/可视频" else "可语音")
    }

    /**
     * Only openPayApply == 1 selects the paid label with the amount; null or any other value shows
     * the plain join label.
     */
    fun updateApplyView(openSeatApply: Int?, openPayApply: Int?, liaoMoney: String) {
        if (openPayApply == 1) {
            mBinding.tvInteractPlay.text = "付费连线 $liaoMoney"
            mBinding.ivInteractPlay.visibility = View.VISIBLE
        } else {
            mBinding.tvInteractPlay.text = "加入聊天"
            mBinding.ivInteractPlay.visibility = View.GONE
        }
    }

    private fun cancelBlurIfNeeded() {
        if (seatBean != null) {
            if (seatBean!!.data.anonymousOfSeat != 0) {
                if (seatBean!!.data.anonymousOfSeat == 1) {
                    blurSeatPhotos()
                }
                return
            }
        }
        cancelBlur()
    }

    private var event: SeatPhotoEvent? = null
    fun setEvent(event: SeatPhotoEvent?) {
        this.event = event
    }
    private var seatPhotosAdapter: SeatPhotoAdapter? = null

    /**
     * Does nothing until a context and flBlur exist. Making the overlay enabled and clickable lets
     * it take the touches over the seat area.
     */
    fun blurSeatPhotos() {
        if (context == null || requestBinding()?.flBlur == null) {
            return
        }
        hideBanner()
        requestBinding()?.flBlur?.visibility = View.VISIBLE
        requestBinding()?.flBlur?.isEnabled = true
        requestBinding()?.flBlur?.isClickable = true
    }

    class SeatPhotoAdapter(data: List<String>?) : BannerAdapter<String, SeatPhotoAdapter.BannerViewHolder?>(data) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder? {
            // Inflating with a null parent drops the root's layout params, so MATCH_PARENT is set
            // by hand to fill the banner page.
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.referred_seat_photo, null)
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
            // A null item leaves the recycled holder showing the image it already had.
            if (data != null) {
                holder?.momentPhoto?.load(data)
            }
        }

        class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var momentPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        }
    }
}
