/*
 * Builds a non-focusable popup from popup_chat_circle_gift whose RecyclerView shows the given
 * gifts through ChatCircleGiftAdapter, with the caller's listener wired into the adapter. The
 * content is measured once, at construction. showPop then picks the background image by tag and
 * uses the measured size to place the popup relative to an anchor. dismissPop closes it.
 */
package com.valrotec.module.message.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.ChatCircleGiftAdapter
import com.valrotec.module.message.adapter.ListItemListener

/**
 * Send-back gift popup of the message pages: one row of gifts above (tag 2) or below (tag 0)
 * the tapped view; a tap on a gift goes to [listItemListener].
 */
class ChatCircleGiftPopup2(
    context: Context?,
    datas: MutableList<ChatCircleGiftResponse>,
    listItemListener: ListItemListener<ChatCircleGiftResponse>
) {
    private val popupWindow: PopupWindow
    private val backImage: ImageView

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_chat_circle_gift, null, false)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        backImage = contentView.findViewById(R.id.im_bg)
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background is set so that isOutsideTouchable can dismiss the popup on outside touches,
        // which older platform versions require.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false
        val adapter = ChatCircleGiftAdapter(datas)
        adapter.listItemListener = listItemListener
        // One column per gift, so the gifts sit in a single row.
        recyclerView.layoutManager = GridLayoutManager(context, datas.size.coerceAtLeast(1))
        recyclerView.adapter = adapter
        // Measured with its gifts, whose width and height showPop offsets the popup by.
        popupWindow.contentView.measure(0, 0)
    }

    fun showPop(anchor: View?, tag: Int) {
        // Returns without showing if the anchor is null, its context is not an Activity, or that
        // Activity is finishing or destroyed, since a popup needs a live window.
        val activity = anchor?.context as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val width = popupWindow.contentView.measuredWidth
        val height = popupWindow.contentView.measuredHeight
        // Any tag other than 0 or 2 leaves the popup hidden.
        when (tag) {
            0 -> {
                backImage.setBackgroundResource(R.drawable.ic_chat_circle_gift_out_popup_bottom)
                // Shifts left by two thirds of the measured width (integer division, so 300 gives
                // 200) plus 2 dp; a y of 0 keeps the popup right below the anchor.
                popupWindow.showAsDropDown(anchor, -(width * 2 / 3 + UiUtils.dp2px(2f)), 0)
            }
            2 -> {
                backImage.setBackgroundResource(R.drawable.ic_chat_circle_gift_out_popup_top)
                // The drop-down starts at the anchor's bottom. Subtracting anchor.height reaches
                // its top, and subtracting height sets the popup just above it, so a height of 120
                // and an anchor of 80 give y = -200.
                popupWindow.showAsDropDown(anchor, -(width * 2 / 3 - UiUtils.dp2px(12f)), -height - anchor.height)
            }
        }
    }

    fun dismissPop() {
        // Dismisses only while showing, so repeated calls do nothing.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
