/*
 * Builds a full-width, 144dp-tall popup telling the current user they entered with a whole-network
 * guard privilege. init inflates the layout and passes the background views to
 * showWholeGuardNotice for the notice picture and animation. It then sets a wording chosen by
 * guardType; no nickname or portrait is shown. show works as in the friend version: a 500 ms
 * delayed display at the top unless the Activity is gone, or resetRunnable when already showing.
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
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R

/**
 * 功能描述:我自己进场进场全网大哥大姐
 */
class PopupIEntranceWholeGuard(
    ctx: Context, guardType: Int, val imgPathOfNotice: String?,
    val vgPathOfNotice: String?,
) : TLPopupWindow(ctx, false) {

    private var ivBg:ImageView? = null
    private var svgBg:SVGAImageView? = null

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
        if (isShowing()) {
            resetRunnable()
        } else {
            // 延迟展示，页面已销毁时不再展示
            anchor.postDelayed({
                // Yields null, and so no display, when the reference is cleared or the Context is
                // not an Activity.
                val activity = ctxRef.get() as? Activity
                if (activity != null && !activity.isDestroyed) {
                    showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(25))
                }
            }, 500)
        }
    }

    private fun showLocal() {
        ivBg?.setImageResource(R.drawable.bg_whole_guard)
        showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(25))
    }

    /**
     * @param guardType       全网大哥大姐类型
     * @param imgPathOfNotice 全网大哥大姐进场图片
     * @param vgPathOfNotice  全网大哥大姐进场动画
     */
    init {
        @SuppressLint("InflateParams") val view: View = LayoutInflater.from(ctx).inflate(
            R.layout.popup_i_entrance_whole_guard, null
        )
        ivBg = view.findViewById(R.id.ivBg)
        svgBg = view.findViewById(R.id.svgBg)
        showWholeGuardNotice(ctx, ivBg, svgBg, imgPathOfNotice, vgPathOfNotice)
        // Only guardType 5 gets the big-sister text; any other value gets the big-brother text.
        val content: String = if (guardType == 5) {
            "你已开通全网大姐大特权"
        } else {
            "你已开通全网大哥大特权"
        }
        (view.findViewById(R.id.tvContent2) as TextView).text = content
        setContentView(view)
        // The empty listener means taps on the content are consumed with no action.
        popupWindow.contentView.setOnClickListener(View.OnClickListener { view1: View? -> })
    }
}
