/*
 * Wraps a PopupWindow that shows the chat-circle question layout just above an anchor view. The
 * constructor inflates and measures the content once. showPop shows the popup only when type is 0;
 * any other type does nothing.
 */
package com.valrotec.module.moment.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.moment.R

@Deprecated("废弃")
class QualityPopUp {
    var popupWindow: PopupWindow? = null
    var type = 1

    var context: Context

    constructor(context: Context, type: Int) {
        this.context = context
        this.type = type
        val mContentView: View =
            LayoutInflater.from(context).inflate(R.layout.popup_chat_circle_question, null, false)
        popupWindow =
            PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background drawable is set together with outside-touchable and focusable so that
        // tapping outside closes the popup.
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        // Measuring with unspecified specs (0, 0) fills in measuredHeight, which showPop uses to
        // place the popup.
        mContentView.measure(0, 0)
    }


    fun showPop(v_target: View) {
        popupWindow?.let {
            if (type == 0) {
                // For example, with content 100px, anchor 40px and 4dp = 8px, y = -148: the
                // popup's bottom ends 4dp above the anchor's top, and it is shifted 2dp to the
                // left.
                it.showAsDropDown(
                    v_target, -UiUtils.dp2px(2F),
                    -(it.contentView.measuredHeight + v_target.measuredHeight + UiUtils.dp2px(4F))
                )

            }
        }
    }

}
