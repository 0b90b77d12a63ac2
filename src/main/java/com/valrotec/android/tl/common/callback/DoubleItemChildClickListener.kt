package com.valrotec.android.tl.common.callback

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Tells single and double taps on an item's child views apart. Every tap is reported at once as
 * a single click; a second tap on the same child of the same item within [DOUBLE_CLICK_TIME] ms
 * is reported as a double click instead.
 */
abstract class DoubleItemChildClickListener : OnItemChildClickListener {

    companion object {
        const val DOUBLE_CLICK_TIME = 300L
    }

    private var lastClickTime = 0L
    private var lastPosition = -1
    private var lastViewId = View.NO_ID

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val now = SystemClock.elapsedRealtime()
        val isDouble = position == lastPosition && view.id == lastViewId &&
                now - lastClickTime < DOUBLE_CLICK_TIME
        if (isDouble) {
            // A third quick tap starts a new pair.
            lastClickTime = 0L
            lastPosition = -1
            lastViewId = View.NO_ID
            onDoubleClick(adapter, view, position)
        } else {
            lastClickTime = now
            lastPosition = position
            lastViewId = view.id
            onSingleClick(adapter, view, position)
        }
    }

    abstract fun onSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    open fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
}
