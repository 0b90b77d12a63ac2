/*
 * Shows a full-screen popup that plays one gift animation and closes itself when playback
 * finishes. The constructor registers with the default EventBus and builds the window. showPop
 * displays the window, attaches a dismiss listener that unregisters, and queues the gift data on
 * the player view. A GiftPlayFinishEvent posted on the bus then dismisses the window on the main
 * thread, which fires that listener.
 */
package com.valrotec.android.tl.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.valrotec.android.tl.common.event.GiftPlayFinishEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView
import com.valrotec.android.tl_common.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GlobalGiftPopup {

    var context: Context?
    var popupWindow: PopupWindow? = null
    var giftPlayData: GiftPlayData

    var giftPlayerView: GiftPlayerView? = null

    @SuppressLint("InflateParams")
    constructor(context: Context?, giftPlayData: GiftPlayData) {
        this.context = context
        this.giftPlayData = giftPlayData
        EventBus.getDefault().register(this)
        val view = LayoutInflater.from(context).inflate(R.layout.popup_global_gift, null, false)
        giftPlayerView = view.findViewById(R.id.giftPlayerView)
        popupWindow = PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // A background drawable is set so that the outside-touch and focus flags below can close
        // the window on outside taps and the back key.
        popupWindow!!.setBackgroundDrawable(ColorDrawable())
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    fun showPop(v_target: View) {
        popupWindow?.showAtLocation(v_target, Gravity.CENTER, 0, 0)
        popupWindow?.setOnDismissListener { EventBus.getDefault().unregister(this) }
        giftPlayerView?.addGiftPlayQueue(giftPlayData)
    }

    //<editor-fold desc="EventBus">
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftPlayFinishEvent(event: GiftPlayFinishEvent) {
        // The event's contents are not checked, so any finished gift closes this popup.
        dismissPop()
    }
    //</editor-fold>

    private fun dismissPop() {
        popupWindow?.dismiss()
    }


}
