/*
 * Builds a full-width, 144dp-tall popup announcing that a friend entered with a whole-network
 * guard privilege. The init block inflates the layout and fills in the nickname, the portrait and
 * a wording picked by guardType. It hands the background views to showWholeGuardNotice, which
 * loads the notice picture and animation. show waits 500 ms before displaying at the top, 25dp
 * down, and skips display if the Activity is gone; when the popup is already showing it calls
 * resetRunnable instead. onSingleTapUp dismisses it.
 */
package com.valrotec.android.tl.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R
import java.net.MalformedURLException
import java.net.URL

/**
 * 功能描述:朋友进场全网大哥大姐
 */
class PopupFriendEntranceWholeGuard(
    ctx: Context, guardType: Int, tlWhoGuardPortrait: String,
    tlWhoGuardNickname: String, val imgPathOfNotice: String?,
    val vgPathOfNotice: String?,
) : TLPopupWindow(ctx, false) {

    /**
     * Set once in init from the inflated layout; null if the layout has no such id.
     */
    private var ivBg: ImageView? = null
    private var svgBg: SVGAImageView? = null

    override fun getWidth(): Int {
        return DisplayHelper.screenWidth
    }

    override fun getHeight(): Int {
        return DisplayHelper.dip2px(144)
    }

    protected override fun onSingleTapUp() {
        super.onSingleTapUp()
        popupWindow.dismiss()
    }

    override fun show(anchor: View) {
        setAnchor(anchor)
        if (isShowing) {
            resetRunnable()
        } else {
            // 延迟展示，页面已销毁时不再展示
            anchor.postDelayed({
                // A cleared reference or a Context that is not an Activity also yields null here,
                // so the popup is then not shown at all.
                val activity = ctxRef.get() as? Activity
                if (activity != null && !activity.isDestroyed) {
                    showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(25))
                }
            }, 500)
        }
    }

    private fun showLocal() {
        if (ivBg != null) {
            ivBg!!.setImageResource(R.drawable.bg_whole_guard)
        }
        showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(25))
    }

    /**
     * @param guardType          全网大哥大姐类型
     * @param tlWhoGuardPortrait 全网大哥大姐用户头像
     * @param tlWhoGuardNickname 全网大哥大姐用户昵称
     * @param imgPathOfNotice    全网大哥大姐进场图片
     * @param vgPathOfNotice     全网大哥大姐进场动画
     */
    init {
        @SuppressLint("InflateParams") val view: View = LayoutInflater.from(ctx).inflate(
            R.layout.popup_friend_entrance_whole_guard, null
        )
        // guardType 5 selects the big-sister wording; every other value, including unknown ones,
        // gets the big-brother wording.
        val content: String = if (guardType == 5) {
            "已开通全网大姐大特权"
        } else {
            "已开通全网大哥大特权"
        }
        ivBg = view.findViewById(R.id.ivBg)
        svgBg = view.findViewById(R.id.svgBg)
        showWholeGuardNotice(ctx, ivBg, svgBg, imgPathOfNotice, vgPathOfNotice)
        (view.findViewById(R.id.tvContent2) as TextView).text = content
        (view.findViewById(R.id.tvNickname) as TextView).text = tlWhoGuardNickname
        val portraitView = view.findViewById<ImageView>(R.id.civPortrait)
        portraitView.load(tlWhoGuardPortrait)
        setContentView(view)
        // An empty listener makes the content view clickable, so taps on it are consumed without
        // effect.
        popupWindow.contentView.setOnClickListener(View.OnClickListener { view1: View? -> })
    }
}

/**
 * Shows a whole-network guard's entrance notice, for this popup and [PopupIEntranceWholeGuard]:
 * the picture at [imgPathOfNotice] in [ivBg], and the animation at [vgPathOfNotice] playing in
 * [svgBg]. An empty path, a malformed URL or a failed decode leaves its view as it is.
 */
internal fun showWholeGuardNotice(
    ctx: Context, ivBg: ImageView?, svgBg: SVGAImageView?, imgPathOfNotice: String?, vgPathOfNotice: String?,
) {
    // Picture and animation are handled independently, so both are applied when both paths are
    // set.
    if (!imgPathOfNotice.isNullOrEmpty()) {
        ivBg?.load(imgPathOfNotice)
    }
    if (!vgPathOfNotice.isNullOrEmpty()) {
        val url = try { URL(vgPathOfNotice) } catch (e: MalformedURLException) { null }
        if (url != null) {
            // The parse result arrives through this callback, possibly after the popup was built;
            // if svgBg is null the decoded animation is discarded.
            SVGAParser(ctx).decodeFromURL(url, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgBg?.setVideoItem(videoItem)
                    svgBg?.startAnimation()
                }

                override fun onError() {}
            })
        }
    }
}
