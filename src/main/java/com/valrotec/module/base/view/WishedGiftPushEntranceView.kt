/*
 * Shows a wished-gift entry: an empty-state layout when the list is null or empty, otherwise a
 * data-bound layout with an auto-looping horizontal image banner and a "name, finished/total"
 * label for the gift on the current page. updateGiftList drives both paths. The bound layout is
 * inflated only when the previous list was empty, so later non-empty updates reuse it and only
 * swap the banner adapter and page listener. giftList keeps the last list to make that choice.
 * setGiftBg stores a background for the bound layout and applies it to the empty layout at once.
 */
package com.valrotec.module.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ViewNonEmptyWishedGiftPushEntranceBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class WishedGiftPushEntranceView : ConstraintLayout {
    /**
     * Empty-state layout, inflated once in initView; re-added whenever the list turns empty, and
     * styled by setGiftBg.
     */
    private lateinit var contentView: View
    /**
     * Copy of the last list passed in; only its emptiness is read, to decide whether the bound
     * layout must be inflated again.
     */
    private val giftList = arrayListOf<WishedGiftPushBean>()
    /**
     * Null until the first non-empty list; kept afterwards, even while the empty layout is shown.
     */
    private var nonEmptyBinding: ViewNonEmptyWishedGiftPushEntranceBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must run before setGiftBg or updateGiftList, since both read contentView.
        initView()
    }

    private fun initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_empty_wished_gift_push_entrance, null)
    }

    fun updateGiftList(gifts: ArrayList<WishedGiftPushBean>?) {
        // Null or empty shows the empty layout; giftList is then cleared, so the next non-empty
        // list inflates the bound layout afresh.
        if (gifts.isNullOrEmpty()) {
            removeAllViews()
            addView(contentView)
        } else {
            // One path per gift, in order, so banner page n matches gifts[n]; a gift with no data
            // gives an empty path.
            val imagePaths = arrayListOf<String>()
            gifts.forEach { giftInfo ->
                imagePaths.add(giftInfo.gift?.imgPath ?: "")
            }
            // True on the first non-empty call or after an empty one; otherwise the existing
            // binding is reused.
            if (giftList.isEmpty()) {
                removeAllViews()
                nonEmptyBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_non_empty_wished_gift_push_entrance,
                    this,
                    true
                )

                // Applies the background saved by setGiftBg, if one was set.
                myBgResource?.also {
                    nonEmptyBinding?.clGift?.setBackgroundResource(it)
                }

                nonEmptyBinding?.bannerGiftList?.also {
                    it.setOrientation(Banner.HORIZONTAL)
                }
                nonEmptyBinding?.bannerGiftList?.also {
                    it.isAutoLoop(true)
                }
                nonEmptyBinding?.bannerGiftList?.also {
                    // The banner advances every 2000 ms while auto-looping.
                    it.setLoopTime(2000)
                }
                // Labels show the first gift until a page is selected; giftNumFinished 3 and
                // giftNum 10 give "3/10".
                nonEmptyBinding?.tvGiftName?.text = gifts[0].gift?.name
                nonEmptyBinding?.tvGiftFinishedRate?.text =
                    "${gifts[0].giftNumFinished}/${gifts[0].giftNum}"
            }
            nonEmptyBinding?.bannerGiftList?.addOnPageChangeListener(object :
                OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // position indexes the gifts list from this call, which matches the order of
                // imagePaths.
                override fun onPageSelected(position: Int) {
                    nonEmptyBinding?.tvGiftName?.text = gifts[position].gift?.name
                    nonEmptyBinding?.tvGiftFinishedRate?.text =
                        "${gifts[position].giftNumFinished}/${gifts[position].giftNum}"
                }
            })

            // A new adapter built from this call's paths replaces the previous one.
            nonEmptyBinding?.bannerGiftList?.setAdapter(MyAdapter(imagePaths))

        }
        giftList.clear()
        giftList.addAll(gifts ?: arrayListOf())
    }

    /**
     * Null means no background was chosen; it is read only when the bound layout is inflated.
     */
    var myBgResource: Int? = null

    fun setGiftBg(bgResource: Int) {
        myBgResource = bgResource
        // The empty layout changes now; the bound layout picks the value up from myBgResource when
        // it is next inflated.
        contentView.findViewById<View>(R.id.clGift).setBackgroundResource(bgResource)
    }

    /**
     * Turns each image path into a full-size banner page.
     */
    class MyAdapter(datas: List<String>) :
        BannerAdapter<String, BannerViewHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            val view =
                LayoutInflater.from(parent!!.context).inflate(R.layout.vp_wished_gift_image, null)
            // The view is inflated without a parent, so its size is set here to fill the page.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
            // Null paths are skipped, but an empty path is still passed to load.
            data?.also {
                holder?.ivGift?.load(it)
            }

        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivGift: ImageView = view.findViewById(R.id.ivGift)
    }
}
