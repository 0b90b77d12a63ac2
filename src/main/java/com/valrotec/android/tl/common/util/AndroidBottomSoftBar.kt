package com.valrotec.android.tl.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * Keeps a full-screen layout above the soft keyboard: when the visible area of the window shrinks
 * (keyboard or bottom bar shown) the root view's height is set to the visible height, and reset
 * when it grows back.
 */
class AndroidBottomSoftBar private constructor(
    private val rootView: View,
    private val activity: WeakReference<Activity>
) {
    private var usableHeightPrevious = 0
    private val originalHeight = rootView.layoutParams?.height

    private val listener = ViewTreeObserver.OnGlobalLayoutListener { possiblyResizeChildOfContent() }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun possiblyResizeChildOfContent() {
        val act = activity.get()
        if (act == null || act.isFinishing) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            return
        }
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val params = rootView.layoutParams ?: return
            val fullHeight = rootView.rootView.height
            if (fullHeight - usableHeightNow > fullHeight / 4 || originalHeight == null) {
                params.height = usableHeightNow
            } else {
                params.height = originalHeight
            }
            rootView.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    companion object {
        @JvmStatic
        fun assistActivity(rootView: View, activity: WeakReference<Activity>): AndroidBottomSoftBar {
            return AndroidBottomSoftBar(rootView, activity)
        }
    }
}
