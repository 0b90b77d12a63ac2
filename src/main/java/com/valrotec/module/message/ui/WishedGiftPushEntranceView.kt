/*
 * A container that shows either an empty-state layout or a looping horizontal banner of
 * wished-gift images with the current gift's name and finished/total count. updateGiftList picks
 * between them, and it inflates the non-empty layout only when the list it stored on the previous
 * call was empty. The background set through setGiftBg goes onto the empty layout at once and onto
 * each newly inflated non-empty layout. On every page change, the banner's page listener refreshes
 * the name and count labels from the list passed to that update.
 */
package com.valrotec.module.message.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishListGift
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ViewNonEmptyWishedGiftPushEntranceBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class WishedGiftPushEntranceView : ConstraintLayout {

    private lateinit var contentView: View

    /**
     * Remembered so that a non-empty layout inflated later can get the same background as the
     * empty one.
     */
    var myBgResource: Int ?= null

    private var nonEmptyBinding: ViewNonEmptyWishedGiftPushEntranceBinding ?= null

    /**
     * Copy of the last list passed to updateGiftList; whether it is empty decides if the next
     * update must inflate the banner layout.
     */
    private val giftList = arrayListOf<PrivateWishListGift>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Inflated with no parent, so the empty layout is not shown until an update with a null or
        // empty list adds it.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_empty_wished_gift_push_entrance, null)
    }

    fun updateGiftList(giftList: ArrayList<PrivateWishListGift> ?) {
        if (giftList.isNullOrEmpty()) {
            removeAllViews()
            addView(contentView)
        } else {
            val imageList = arrayListOf<String>()
            giftList.forEach {
                // A gift with no image path adds an empty string, so index i of imageList still
                // matches index i of giftList for the page listener.
                imageList.add(it.gift?.imgPath ?: "")
            }
            // The stored list is still the previous one here, because it is replaced only at the
            // end of this method.
            if (this.giftList.isEmpty()) {
                removeAllViews()
                nonEmptyBinding = DataBindingUtil.inflate<ViewNonEmptyWishedGiftPushEntranceBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_non_empty_wished_gift_push_entrance,
                    this, true
                )
                myBgResource?.let { res ->
                    nonEmptyBinding?.clGift?.setBackgroundResource(res)
                }
                nonEmptyBinding?.bannerGiftList?.run {
                    setOrientation(RecyclerView.HORIZONTAL)
                    isAutoLoop(true)
                    setLoopTime(2000)
                }
                // The first page is labeled from the first gift before any page-selected event
                // arrives.
                nonEmptyBinding?.tvGiftName?.text = giftList[0].gift?.name
                // Builds "finished/total": giftNumFinished 2 and giftNum 5 show "2/5".
                nonEmptyBinding?.tvGiftFinishedRate?.text = "${giftList[0].giftNumFinished}/${giftList[0].giftNum}"
            }

            // The listener captures this call's giftList parameter, so a page position indexes the
            // same list the images were built from.
            nonEmptyBinding?.bannerGiftList?.addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    nonEmptyBinding?.tvGiftName?.text = giftList[position].gift?.name
                    nonEmptyBinding?.tvGiftFinishedRate?.text = "${giftList[position].giftNumFinished}/${giftList[position].giftNum}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // Setting the adapter on each non-empty update replaces the banner pages with the new
            // images.
            nonEmptyBinding?.bannerGiftList?.setAdapter(MyAdapter(imageList))
        }

        // The incoming list is copied into the stored list, so later changes to the caller's list
        // do not affect the next comparison.
        this.giftList.clear()
        giftList?.let {
            this.giftList.addAll(it)
        }
    }

    /**
     * The background goes onto the empty layout now; a non-empty layout picks it up from
     * myBgResource only when it is next inflated.
     */
    fun setGiftBg(resource: Int) {
        myBgResource = resource
        contentView.findViewById<View>(R.id.clGift).setBackgroundResource(resource)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivGift: ImageView = itemView.findViewById(R.id.ivGift)
    }

    class MyAdapter(data: List<String>) : BannerAdapter<String, BannerViewHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // The parent is dereferenced with !!, so this adapter requires the banner to pass a
            // non-null parent.
            var itemView = LayoutInflater.from(parent!!.context).inflate(R.layout.vp_wished_gift_image, null)
            // The item was inflated with no parent, so it has no layout params until these make it
            // fill the page.
            itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BannerViewHolder(itemView)
        }

        override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
            // A null image path or holder leaves the item unbound.
            if (data != null && holder != null) {
                holder.ivGift?.load(data)
            }
        }
    }
}
