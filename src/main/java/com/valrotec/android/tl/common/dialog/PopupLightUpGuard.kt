/*
 * Shows a full-width, 160dp-tall popup whose body is a view supplied by a PopupLight. init clears
 * the layout's container and adds that view. show displays it immediately at the top, 25dp down,
 * or calls resetRunnable if it is already showing. onSingleTapUp dismisses it.
 */
package com.valrotec.android.tl.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R

class PopupLightUpGuard(
    ctx: Context, private val popupLight: PopupLight
) : TLPopupWindow(ctx, false) {

    override fun getWidth(): Int {
        return DisplayHelper.screenWidth
    }

    override fun getHeight(): Int {
        return DisplayHelper.dip2px(160)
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
            showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(25))
        }
    }

    /**
     * 提供弹窗中展示的内容视图
     */
    open class PopupLight {
        /**
         * Null until a subclass assigns it; subclasses may instead override getContentView.
         */
        protected var content: View? = null

        open fun getContentView(): View? {
            return content
        }
    }

    init {
        @SuppressLint("InflateParams") val view: View = LayoutInflater.from(ctx).inflate(
            R.layout.popup_window_light_up_guard, null
        )
        val contentView: FrameLayout = view.findViewById(R.id.flContainer)
        contentView.removeAllViews()
        // addView throws if the supplied view already has a parent, so one PopupLight view can sit
        // in only one popup at a time.
        contentView.addView(popupLight.getContentView())
        setContentView(view)
        popupWindow.contentView.setOnClickListener(View.OnClickListener { view1: View? -> })
    }
}
