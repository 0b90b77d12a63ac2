/*
 * Builds a 180dp-wide notice popup at construction and captures its binding through the builder's
 * intercept callback. It then shows text at a fixed gravity and offset from the anchor. setContent
 * updates the text and shows the window only when asked and not already showing. The close button
 * dismisses the window first and then runs clickClose.
 */
package com.valrotec.module.textroom.popupwindow

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.PopupWindowNoticeBinding

class NoticePopupWindow(
    ctx: Context,
    private val anchorView: View,
    val gravity: Int,
    private val x: Int,
    private val y: Int,
    private val clickClose: () -> Unit
) {

    var mBinding: PopupWindowNoticeBinding? = null

    var builder: CommonPopupWindow.ViewDataBindingBuilder<PopupWindowNoticeBinding>? = null

    var window: CommonPopupWindow<View, PopupWindowNoticeBinding>? = null

    init {
        builder = CommonPopupWindow.ViewDataBindingBuilder<PopupWindowNoticeBinding>()
            .width(DisplayHelper.dip2px(180))
            .height(WindowManager.LayoutParams.WRAP_CONTENT)
            .outsideTouchable(false)
            .clippingEnabled(false)
            .layoutId(ctx, R.layout.popup_window_notice)
            .intercept { _, binding ->
                mBinding = binding
            }
        window = builder?.build(ctx)

        // Depends on intercept having set mBinding during build; if it is still null here, the
        // close button gets no listener.
        mBinding?.tvClose?.setOnClickListener {
            dismiss()
            clickClose.invoke()
        }

    }

    fun setContent(content: String, showIfNeeded: Boolean) {
        // With no binding, nothing is set or shown.
        mBinding?.apply {
            tvNotice.text = content
            show(showIfNeeded)
        }
    }

    private fun show(showIfNeeded: Boolean) {
        // A null window compares unequal to false, so it is never shown.
        if (window?.isShowing == false && showIfNeeded) {
            window?.showAtLocation(anchorView, gravity, x, y)
        }
    }


    private fun dismiss() {
        if (window?.isShowing == true) {
            window?.dismiss()
        }
    }
}
