/*
 * Shows one seat's media in a full-screen live-room layout. It shows a remote video TextureView
 * inside rtcLayout, a looping banner of seat photos, a placeholder, or a blur overlay. Callers
 * push state through public setters; each setter stores its value in a field and then calls a
 * private refresh, which decides visibility from all the stored state. The seat bean's
 * data.anonymousOfSeat picks the branch: when there is no bean or the value is 0, photos or the
 * placeholder are shown; a value of 1 shows the blur; any other nonzero value leaves most
 * visibility untouched. The max-window toggle switches the remote stream type through RtcManager
 * and reports the new state to a listener.
 */
package com.valrotec.module.fullreferrer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentFullReferredSeatPhotosBinding
import com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel
import com.valrotec.module.rtcroom.RtcManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

/**
 * SeatPhotosFragment
 */
class FullReferrerSeatPhotosFragment(anchor: Boolean) :
    BaseFragment<FragmentFullReferredSeatPhotosBinding, ReferredSeatPhotosViewModel>() {

    /**
     * Null or empty sends the refresh paths to the placeholder or blur branches. Set by
     * updateSeatPhotosTextureView and showBanner.
     */
    private var seatPhotos: ArrayList<String>? = null

    private var seatBean: SeatBean? = null
    /**
     * Remote video view. While it is non-null and the user is online, refreshInternal keeps it as
     * child 0 of rtcLayout.
     */
    private var mTextureView: TextureView? = null
    private var showDefaultPhoto = false
    /**
     * Records that waveSpeaking was started, so repeated speaking updates do not start it again.
     */
    private var hasWaveStarted = false
    /**
     * Set to the photo count, or 0 when seatPhotos is null, each time the banner data is replaced.
     */
    private var photoSize = 1
    /**
     * Zero-based photo index. The banner runs in loop mode, so the code maps this index to banner
     * position index + 1.
     */
    private var index = 0
    private var speaking = false
    private var userOnline = true
    private var micOn = false
    private var event: SeatPhotoEvent? = null
    private lateinit var seatPhotosAdapter: SeatPhotoAdapter
    public var userId: String = ""
    val anchor: Boolean

    var onFullSeatSeatShowWindowListener: OnFullSeatSeatShowWindowListener? = null;
    var isShowMaxWindow = false;

    /**
     * setClickSeatMaxShow compares this value against System.currentTimeMillis() and only toggles
     * when the difference exceeds 1000 ms.
     */
    var clickShowMaxTime = 0;

    /**
     * Receives placeholder clicks as apply-link requests, and receives page selections. Null drops
     * both.
     */
    fun setEvent(event: SeatPhotoEvent?) {
        this.event = event
    }

    init {
        this.anchor = anchor;
    }

    /**
     * The no-argument constructor gives anchor false. showGetOneDownInternal therefore reads the
     * anchor flag from arguments first.
     */
    constructor() : this(false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_full_referred_seat_photos
    }

    override fun getBindingVariable(): Int {
        return BR.seatPhotosViewModel
    }

    /**
     * Runs once the binding exists. The adapter starts with no data, and then visibility, the max
     * icon and the banner position are derived from any state the setters stored earlier.
     */
    override fun init() {
        mViewModel.channelName = arguments?.getString("channelName") ?: ""
        seatPhotosAdapter = SeatPhotoAdapter(null)
        // The cast matches the banner's setAdapter signature. Passing true turns on infinite
        // looping, which is why positions are offset by one elsewhere.
        @Suppress("UNCHECKED_CAST") mBinding.bannerPhotos.setAdapter(seatPhotosAdapter as BannerAdapter<Any, *>?, true)
        showGetOneDownInternal()
        mBinding.llDefault.setOnClickListener {
            event?.onSeatPhotosApplyLink()
        }
        mBinding.bannerPhotos.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                event?.onSeatPhotosChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        setIvSeatMaxShowIcon()
        showBannerIfNeeded()
        refreshSeatPhotoIndexInternal()
    }

    /**
     * Flips isShowMaxWindow only when a seat bean is present. It then requests stream type 0 for
     * the max window or 1 otherwise for that seat's agoraUid, notifies the listener and refreshes
     * the icon.
     */
    fun setClickSeatMaxShow() {
        if (seatBean != null) {
            if (System.currentTimeMillis() - clickShowMaxTime > 1000L) {
                isShowMaxWindow = !isShowMaxWindow

                val streamType = if (isShowMaxWindow) {
                    0;
                } else {
                    1;
                }
                seatBean?.run {
                    RtcManager.instance()?.setRemoteVideoStreamTypeEx(agoraUid, streamType);
                }

                onFullSeatSeatShowWindowListener?.onIsShowMaxWindow(isShowMaxWindow);
                setIvSeatMaxShowIcon();
            }
        }
    }

    /**
     * Reapplies the stream type for the current max-window state without flipping it. This is used
     * when a new texture view arrives.
     */
    fun setRemoteVideoStreamTypeEx() {
        if (seatBean != null) {
            val streamType = if (isShowMaxWindow) {
                0;
            } else {
                1;
            }

            seatBean?.let { RtcManager.instance()?.setRemoteVideoStreamTypeEx(it.agoraUid, streamType); }
        }
    }

    /**
     * In the max state it shows the close icon with 9dp top and left margins; otherwise it shows
     * the open icon with 4dp margins.
     */
    private fun setIvSeatMaxShowIcon() {
        val marginSize: Int;
        if (isShowMaxWindow) {
            mBinding.ivSeatMaxShow.setImageResource(R.drawable.ic_full_referrer_max_window_close);
            marginSize = UiUtils.dp2px(9f);
        } else {
            mBinding.ivSeatMaxShow.setImageResource(R.drawable.ic_full_referrer_max_window_show);
            marginSize = UiUtils.dp2px(4f);
        }

        ViewHelper.setMarginTop(mBinding.ivSeatMaxShow, marginSize);
        ViewHelper.setMarginLeft(mBinding.ivSeatMaxShow, marginSize);
    }


    /**
     * A value in the arguments wins. When there are no arguments or the key is missing, it falls
     * back to the constructor's anchor.
     */
    private fun showGetOneDownInternal() {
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

    fun setPlayTips() {
        mBinding.tvInteractPlay.text = ""
    }

    /**
     * With no photos it shows the placeholder. With photos, an anonymousOfSeat of 1 blurs, 0 or no
     * bean shows the banner, and other values change nothing.
     */
    private fun showBannerIfNeeded() {
        if (seatPhotos == null || seatPhotos!!.isEmpty()) {
            showDefaultPhotoInternal()
        } else {
            if (seatBean != null && seatBean!!.data.anonymousOfSeat != 0) {
                if (seatBean!!.data.anonymousOfSeat == 1) {
                    blurSeatPhotos()
                }
            } else {
                cancelBlur()
                showBannerInternal()
            }
        }
    }

    fun updateUserId(userId: String?) {
        this.userId = userId ?: ""
    }

    /**
     * Reached from refreshInternal when there is no texture view or the user is offline, so it
     * hides the texture view first. With anonymousOfSeat 1 it blurs, and with photos it also
     * detaches a TextureView at child 0 of rtcLayout. Otherwise, empty photos show the placeholder
     * drawable and non-empty photos show the banner, with llDefault visible only when no seat bean
     * is set.
     */
    private fun updateSeatPhotos(seatPhotos: ArrayList<String>?) {
        mTextureView?.visibility = View.GONE
        if (seatPhotos == null || seatPhotos.isEmpty()) {
            if (seatBean != null && seatBean!!.data.anonymousOfSeat != 0) {
                if (seatBean!!.data.anonymousOfSeat == 1) {
                    requestBinding()?.llDefault?.visibility = View.GONE
                    blurSeatPhotos()
                }
            } else {
                mBinding.llDefault.visibility = View.VISIBLE
                mBinding.bannerPhotos.visibility = View.GONE
                requestBinding()?.flPhotos?.visibility = View.GONE
                mBinding.ivDefault.load(R.drawable.ic_referrer_seat_no_person)
            }
        } else {
            if (seatBean != null && seatBean!!.data.anonymousOfSeat != 0) {
                if (seatBean!!.data.anonymousOfSeat == 1) {
                    blurSeatPhotos()
                    requestBinding()?.rtcLayout?.visibility = View.GONE
                    if (requestBinding()?.rtcLayout?.childCount!! > 0) {
                        if (requestBinding()?.rtcLayout?.get(0) is TextureView) {
                            requestBinding()?.rtcLayout?.removeViewAt(0)
                        }
                    }
                    requestBinding()?.llDefault?.visibility = View.GONE
                }
            } else {
                cancelBlur()
                showBannerInternal()
                if (seatBean == null) {
                    requestBinding()?.llDefault?.visibility = View.VISIBLE
                } else {
                    requestBinding()?.llDefault?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both values are replaced together. The stream type is reapplied only when a view is
     * supplied, and then the display is refreshed.
     */
    fun updateSeatPhotosTextureView(textureView: TextureView?, seatPhotos: ArrayList<String>?) {
        mTextureView = textureView
        this.seatPhotos = seatPhotos
        textureView?.let {
            setRemoteVideoStreamTypeEx();
        }
        refreshInternal()
    }

    /**
     * Setting online to false routes the display to photos even if a texture view is present.
     */
    fun updateSeatPhotos(online: Boolean) {
        userOnline = online
        refreshInternal()
    }

    fun setSeatBean(seatBean: SeatBean?) {
        this.seatBean = seatBean
        setIsShowMaxBtn();
    }

    /**
     * Clearing the bean also resets the max-window state, notifies the listener and restores the
     * icon, so the icon does not stay in the max state.
     */
    private fun setIsShowMaxBtn() {
        mBinding?.ivSeatMaxShow?.visibility = if (seatBean != null) {
            View.VISIBLE;
        } else {
            View.GONE;
        }

        if (seatBean == null) {
            isShowMaxWindow = false;
            onFullSeatSeatShowWindowListener?.onIsShowMaxWindow(isShowMaxWindow);
            setIvSeatMaxShowIcon()
        }
    }

    fun startWaveIfNeeded(speaking: Boolean) {
        this.speaking = speaking
        updateWaveInternal()
    }

    private fun updateWaveInternal() {
        if (micOn) {
            if (speaking) {
                // The wave starts only while flBlur is visible, so it runs on the blurred
                // (anonymous) layout. A speaking update while the mic is on stops it only when
                // flBlur is hidden, so repeated speaking=true calls keep it running.
                if (!hasWaveStarted && requestBinding()?.flBlur?.isVisible == true) {
                    requestBinding()?.waveSpeaking?.start()
                    hasWaveStarted = true
                } else if (requestBinding()?.flBlur?.isVisible != true) {
                    requestBinding()?.waveSpeaking?.stop()
                    hasWaveStarted = false
                }
            } else {
                // When speaking stops, stop is called only if this fragment started the wave.
                if (hasWaveStarted) {
                    requestBinding()?.waveSpeaking?.stop()
                    hasWaveStarted = false
                }
            }
        } else {
            // Every mic-off update calls stop, whether or not the wave was started.
            requestBinding()?.waveSpeaking?.stop()
        }
    }

    /**
     * With video available and the user online, rtcLayout is shown and mTextureView is made child
     * 0. If child 0 is another TextureView, it is replaced. If child 0 is a non-TextureView, the
     * video is inserted in front of it. If child 0 is already this view, nothing is added.
     */
    private fun refreshInternal() {
        if (mTextureView == null || !userOnline) {
            updateSeatPhotos(seatPhotos)
        } else {
            requestBinding()?.rtcLayout?.visibility = View.VISIBLE
            mTextureView?.visibility = View.VISIBLE
            if (requestBinding()?.rtcLayout?.childCount!! > 0) {
                val view = requestBinding()?.rtcLayout?.get(0)
                val isTextureView = view is TextureView
                if (isTextureView && view != mTextureView) { // 设置不同对象时进行删除显示
                    requestBinding()?.rtcLayout?.removeViewAt(0)
                    requestBinding()?.rtcLayout?.addView(mTextureView, 0)
                } else if (!isTextureView) { // 首个子View不是TextureView时直接添加
                    requestBinding()?.rtcLayout?.addView(mTextureView, 0)
                }
            } else {
                requestBinding()?.rtcLayout?.addView(mTextureView, 0)
            }
        }
    }

    fun updateSeatPhotoIndex(index: Int) {
        this.index = index
        refreshSeatPhotoIndexInternal()
    }

    /**
     * Jumps without animation to the looped position. For example, with 3 photos and index 2, it
     * goes to position 3. Out-of-range indexes are ignored.
     */
    private fun syncIndexInternal() {
        requestBinding()?.bannerPhotos?.let { banner ->
            if (index + 1 in 0..banner.realCount) {
                banner.setCurrentItem(index + 1, false)
            }
        }
    }

    /**
     * Handles wrap-around for the loop. For example, with 3 photos the banner has 5 items. From
     * position 3 with index 0, it goes to (3+1)%5 = 4, the loop copy of the first photo. From
     * position 1 with index 2, it goes to 0, the copy of the last photo. Any other case goes to
     * index + 1.
     */
    private fun refreshSeatPhotoIndexInternal() {
        requestBinding()?.bannerPhotos?.let { banner ->
            if (index + 1 in 0..banner.realCount) {
                //当处于最后一张且滑动到第一张时
                if (banner.currentItem == banner.realCount && index == 0) {
                    banner.currentItem = (banner.currentItem + 1) % banner.itemCount
                } else if (banner.currentItem == 1 && index == banner.realCount - 1) {
                    //当处于第一张且滑动到最后一张时
                    banner.currentItem = (banner.currentItem - 1) % banner.itemCount
                } else {
                    banner.currentItem = index + 1
                }
            }
        }
    }

    fun showDefaultPhoto(show: Boolean) {
        showDefaultPhoto = show
        showDefaultPhotoInternal()
    }

    /**
     * Always hides the banner, loads the placeholder drawable and detaches a TextureView at child
     * 0 of rtcLayout. llDefault is hidden for anonymousOfSeat 1, shown for 0 or no bean, and left
     * as it is for other values.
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
        requestBinding()?.rtcLayout?.visibility = View.GONE
        if (requestBinding()?.rtcLayout?.childCount!! > 0) {
            if (requestBinding()?.rtcLayout?.get(0) is TextureView) {
                requestBinding()?.rtcLayout?.removeViewAt(0)
            }
        }
    }

    /**
     * Hides the banner, its frame and the overlay layer together, so no photo layer stays visible.
     */
    fun hideBanner() {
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

    /**
     * showDefaultPhoto(false) hides the banner and removes the video view. The banner views must
     * be made visible after that call, or they would stay hidden.
     */
    private fun showBannerInternal() {
        showDefaultPhoto(false)
        requestBinding()?.bannerPhotos?.visibility = View.VISIBLE
        requestBinding()?.viewLayer?.visibility = View.VISIBLE
        requestBinding()?.flPhotos?.visibility = View.VISIBLE
        // Replaces the banner data, records the count and then restores the current index
        // position.
        requestBinding()?.bannerPhotos?.setDatas(seatPhotos)
        photoSize = seatPhotos?.size ?: 0
        syncIndexInternal()
    }

    fun settingVideoTips(isCanVideo: Boolean) {
        mBinding.tvSettingVideoTips.text = if (isCanVideo) "可语音/可视频" else "可语音"
    }

    private fun cancelBlurIfNeeded() {
        if (seatBean != null && seatBean!!.data.anonymousOfSeat != 0) {
            if (seatBean!!.data.anonymousOfSeat == 1) {
                blurSeatPhotos()
            }
        } else {
            cancelBlur()
        }
    }

    /**
     * Acts only while the fragment has a context and the blur view exists. It hides the banner and
     * makes flBlur visible and clickable, so it takes taps meant for views beneath it.
     */
    fun blurSeatPhotos() {
        if (context != null && requestBinding()?.flBlur != null) {
            hideBanner()
            requestBinding()?.flBlur!!.visibility = View.VISIBLE
            requestBinding()?.flBlur!!.isEnabled = true
            requestBinding()?.flBlur!!.isClickable = true
        }
    }

    /**
     * Only openPayApply equal to 1 selects the paid label, with liaoMoney appended, and shows the
     * icon. Null or any other value selects the plain label and hides the icon.
     */
    fun updateApplyView(openSeatApply: Int?, openPayApply: Int?, liaoMoney: String) {
        if (openPayApply != null && 1 == openPayApply) {
            mBinding.tvInteractPlay.setText("付费连线 $liaoMoney")
            mBinding.ivInteractPlay?.visibility = View.VISIBLE
        } else {
            mBinding.tvInteractPlay.text = "加入聊天"
            mBinding.ivInteractPlay?.visibility = View.GONE
        }
    }

    /**
     * 座位照片adapter
     * @param data MutableList<String>?
     */
    class SeatPhotoAdapter(data: MutableList<String>?) :
        BannerAdapter<String, SeatPhotoAdapter.BannerViewHolder>(data) {
        /**
         * The view is inflated without a parent, so it gets no layout params from XML. The code
         * sets match-parent params explicitly so each page fills the banner.
         */
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            val view =
                LayoutInflater.from(parent!!.context).inflate(R.layout.referred_seat_photo, null)
            view.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            return BannerViewHolder(view)
        }


        /**
         * A null URL leaves the holder's image as it is.
         */
        override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
            data?.let {
                holder?.momentPhoto?.load(it)
            }
        }

        class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var momentPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
        }
    }

    companion object {
        /**
         * channelName and anchor travel in the arguments so they survive fragment re-creation.
         */
        fun getInstance(channelName: String, anchor: Boolean): FullReferrerSeatPhotosFragment {
            // channelName and anchor are stored in the arguments as well as the constructor, so
            // the anchor flag is read back by showGetOneDownInternal after re-creation.
            val fragment = FullReferrerSeatPhotosFragment(anchor)
            val bundle = Bundle()
            bundle.putString("channelName", channelName)
            bundle.putBoolean("anchor", anchor)
            fragment.arguments = bundle
            return fragment
        }
    }
}
