package com.valrotec.android.tl.common.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Text layouts shared by list items (moments, group chat tips, comments).
 */
object HandleViewManager {

    /**
     * Shows highlight followed by content in the text view, the highlight part in the given
     * colour ("#RRGGBB" or "#AARRGGBB"). An invalid colour leaves the highlight uncoloured.
     */
    @JvmStatic
    fun heightLineText(highlight: String, color: String, content: String, textView: TextView) {
        val builder = SpannableStringBuilder()
        builder.append(highlight)
        if (highlight.isNotEmpty()) {
            try {
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    0, highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: IllegalArgumentException) {
                // unknown colour: plain text
            } catch (e: IndexOutOfBoundsException) {
                // empty colour: plain text
            }
        }
        builder.append(content)
        textView.text = builder
    }

    /**
     * Splits the content over two text views: the first shows what fits on its first line, the
     * second shows the rest (and is hidden when nothing is left). The split is done after layout.
     */
    @JvmStatic
    fun initTwoLine(content: String, firstLine: TextView, secondLine: TextView) {
        firstLine.text = content
        secondLine.text = ""
        secondLine.visibility = View.GONE
        firstLine.post {
            val layout = firstLine.layout ?: return@post
            if (layout.lineCount <= 1) return@post
            val end = layout.getLineEnd(0).coerceIn(0, content.length)
            firstLine.text = content.substring(0, end)
            val rest = content.substring(end)
            secondLine.text = rest
            secondLine.visibility = if (rest.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
