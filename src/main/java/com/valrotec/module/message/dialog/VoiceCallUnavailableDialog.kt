/*
 * Shows a dialog with a friend's portrait and nickname and a stay button that calls `stayListener`
 * when tapped.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class VoiceCallUnavailableDialog(ctx: Context) : AbstractCenterDialog(ctx) {
    var stayListener: (() -> Unit)? = null
    /**
     * `friendNickname` and `friendImg` are read only in `initView`, so they must be set before the
     * views are built. Later changes are not shown.
     */
    var friendNickname = ""
    var friendImg = ""
    override fun getLayoutId(): Int = R.layout.dialog_voice_call_unavailable

    override fun initView() {
        findViewById<TextView>(R.id.tvStay).setOnClickListener {
            stayListener?.invoke()
        }
        findViewById<ImageView>(R.id.civPortrait).load(friendImg)
        findViewById<TextView>(R.id.tvNickname).text = friendNickname
    }
}
