package com.valrotec.android.tl.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valrotec.android.tl.common.bean.referrer.WishedGiftListPushBean

/**
 * A row of round portraits laid over one another (each one shifted right by [step] of the
 * previous), at most [maxCount] of them; the first portrait is on top.
 */
class LayerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    /** Size of one portrait in px. */
    var portraitSize: Int = (24 * density).toInt()

    /** Horizontal distance in px between the left edges of two neighbouring portraits. */
    var step: Int = (16 * density).toInt()

    var maxCount: Int = 3

    /**
     * Shows the portraits of the urls (first ones only, up to maxCount); an empty list shows none.
     */
    fun updatePortrait(portraitList: List<String?>?) {
        removeAllViews()
        val list = portraitList?.take(maxCount) ?: return
        // Added last-first so the first portrait is drawn on top.
        for (index in list.indices.reversed()) {
            addPortrait(index, list[index])
        }
    }

    /**
     * Shows the portraits of the helpers of a wished gift; anonymous helpers show a plain circle.
     */
    fun updatePushList(pushList: List<*>?) {
        val urls = pushList?.map {
            val bean = it as? WishedGiftListPushBean
            if (bean == null || bean.anonymous == 1) null else bean.avatarImg
        }
        updatePortrait(urls)
    }

    private fun addPortrait(index: Int, url: String?) {
        val imageView = ImageView(context)
        val params = LayoutParams(portraitSize, portraitSize)
        params.leftMargin = index * step
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val placeholder = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#FFE5E5E5"))
            setStroke((1 * density).toInt(), Color.WHITE)
        }
        imageView.setImageDrawable(placeholder)
        addView(imageView)
        if (!url.isNullOrEmpty()) {
            Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder))
                .into(imageView)
        }
    }
}
