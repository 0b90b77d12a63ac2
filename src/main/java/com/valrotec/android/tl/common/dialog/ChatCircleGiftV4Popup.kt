/*
 * Builds a non-focusable popup that lists gift entries in a single grid row and places it just
 * above an anchor view. The constructor inflates the layout, wires the adapter and the item-click
 * listener, and measures the content once. showPop uses that measured height to compute the upward
 * offset. dismissPop closes the popup only when it is showing.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.adapter.RewardAdapter
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl_common.R
import java.lang.ref.WeakReference

class ChatCircleGiftV4Popup(context: Context?, data: List<ChatCircleGiftResponse>, listener: ListItemListener<ChatCircleGiftResponse>) {
    var popupWindow: PopupWindow?= null
    private val recyclerView: RecyclerView
    private val adapter: RewardAdapter

    private val mContext:WeakReference<Context?>

    init {
        mContext = WeakReference(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_chat_circle_gift_v4, null, false)
        recyclerView = contentView.findViewById(R.id.recyclerView)
        adapter = RewardAdapter(data as MutableList<ChatCircleGiftResponse>)
        adapter.itemClick = listener
        // The span count equals the item count, so all items sit in one row. An empty list uses 1
        // because a grid needs at least one span.
        recyclerView.setLayoutManager(GridLayoutManager(context, if (data.isEmpty()) 1 else data.size))
        recyclerView.setAdapter(adapter)
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        popupWindow!!.setBackgroundDrawable(ColorDrawable())
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = false
        // Measure specs of 0 mean UNSPECIFIED, which gives the content's natural height before the
        // popup is ever shown.
        popupWindow!!.contentView.measure(0, 0)
    }

    /**
     * 显示
     */
    fun showPop(v_target: View?) {
        if (popupWindow == null || v_target == null || v_target.context == null || (v_target.context as Activity).isFinishing || (v_target.context as Activity).isDestroyed) {
            return
        }
        // The negative y offset lifts the popup from below the anchor to above it, with a 7dp gap.
        // For example, content of 100px, an anchor of 40px and a gap of 21px give y = -161.
        popupWindow!!.showAsDropDown(v_target, 0, -popupWindow!!.contentView.measuredHeight - v_target.height - UiUtils.dp2px(7f))
    }

    /**
     * 隐藏
     */
    fun dismissPop() {
        if (popupWindow == null) {
            return
        }
        if (popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
    }
}
