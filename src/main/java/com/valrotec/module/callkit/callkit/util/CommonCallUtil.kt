/*
 * Picks the localized speaker-on or speaker-off tip from the current speaker state and writes it
 * to the given call-tips TextView, which is shown only when that text is non-empty.
 */
package com.valrotec.module.callkit.callkit.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.obmemex.module.callkit.R

object CommonCallUtil {

    fun handleSpeakerEvent(context: Context, speakerOn: Boolean, tvCallTips: TextView) {
        val tips = if (speakerOn) {
            context.getString(R.string.call_tips_speaker_on)
        } else {
            context.getString(R.string.call_tips_speaker_off)
        }
        updateCallTipsByText(tips, tvCallTips)
    }

    private fun updateCallTipsByText(text: String, tvCallTips: TextView) {
        tvCallTips.text = text
        // Empty text hides the view with INVISIBLE rather than GONE, so it keeps its layout space.
        if (TextUtils.isEmpty(text)) {
            tvCallTips.visibility = View.INVISIBLE
        } else {
            tvCallTips.visibility = View.VISIBLE
        }
    }

}
