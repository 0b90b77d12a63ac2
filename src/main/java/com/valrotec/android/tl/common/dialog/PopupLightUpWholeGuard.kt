/*
 * Builds a full-width, 144dp-tall popup naming a user who lit up a whole-network guard privilege,
 * with a wording picked by guardType. init inflates the layout, sets the nickname and the wording,
 * and keeps the background views in fields. The show override returns without displaying anything,
 * so calling it on this popup has no visible effect. On a showing popup, onSingleTapUp dismisses
 * it.
 */
package com.valrotec.android.tl.common.dialog

import android.annotation.SuppressLint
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
 * 功能描述:点亮全网大哥大姐
 */
class PopupLightUpWholeGuard(
    val ctx: Context, val tlWhoGuardNickname: String, guardType: Int,
    val imgPathOfNotice: String?, val vgPathOfNotice: String?,
) : TLPopupWindow(ctx, false) {
    /**
     * Looked up in init; null if the layout has no such id.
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
        // 不执行展示
    }

    private fun showLocal() {
        if (ivBg != null) {
            ivBg!!.setImageResource(R.drawable.bg_whole_guard)
        }
        showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(25))
    }

    /**
     * @param tlWhoGuardNickname 全网大哥大姐用户昵称
     * @param guardType          全网大哥大姐类型
     * @param imgPathOfNotice    全网大哥大姐进场图片
     * @param vgPathOfNotice     全网大哥大姐进场动画
     */
    init {
        @SuppressLint("InflateParams") val view: View = LayoutInflater.from(ctx).inflate(
            R.layout.popup_whole_guard, null
        )
        (view.findViewById(R.id.tvNickname) as TextView).text = this.tlWhoGuardNickname
        ivBg = view.findViewById(R.id.ivBg)
        svgBg = view.findViewById(R.id.svgBg)
        // guardType 5 yields the big-sister wording, and all other values yield the big-brother
        // one.
        val content: String = if (guardType == 5) {
            "开通全网大姐大特权身份"
        } else {
            "开通全网大哥大特权身份"
        }
        (view.findViewById(R.id.tvContent2) as TextView).text = content
        setContentView(view)
        // The empty listener makes the content clickable, so taps on it do nothing.
        popupWindow.contentView.setOnClickListener(View.OnClickListener { view1: View? -> })
    }
}
