/*
 * Shows a centered dialog with the friend's nickname and portrait and two buttons, each forwarding
 * to an optional caller-supplied callback.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class QuitPrivateChatDialog(ctx: Context) : AbstractCenterDialog(ctx) {
    var quitListener: (() -> Unit)? = null
    var stayListener: (() -> Unit)? = null
    /**
     * `initView` reads `friendNickname` and `friendImg` only once, so values set after it runs do
     * not reach the views.
     */
    var friendNickname = ""
    var friendImg = ""

    override fun getLayoutId() = R.layout.dialog_quit_private_chat

    override fun initView() {
        // A null listener makes the click a no-op. No code here dismisses the dialog, so each
        // listener must close it if needed.
        findViewById<TextView>(R.id.tvQuit).setOnClickListener {
            if (quitListener != null) {
                quitListener!!.invoke()
            }
        }
        findViewById<TextView>(R.id.tvStay).setOnClickListener {
            if (stayListener != null) {
                stayListener!!.invoke()
            }
        }
        findViewById<TextView>(R.id.tvNickname).text = friendNickname
        findViewById<ImageView>(R.id.civPortrait).load(friendImg)
    }
}
