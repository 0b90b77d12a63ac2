/*
 * The height is split into equal rows, one per letter. onDraw centres each letter in its row, and
 * onTouchEvent maps the touch y back to a row index. The current row is kept in choose, where -1
 * means none, so the listener and popup react only when the row changes. setData replaces the
 * letters and clears the highlight.
 */
package com.valrotec.android.tl.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * The letter index at the side of a contact list: shows its letters top to bottom; touching or
 * sliding over a letter highlights it, shows it in [textView] (if set) and tells the listener.
 */
class ContactSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = arrayListOf<String>()
    private var choose = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.DEFAULT_BOLD
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    var normalColor: Int = Color.parseColor("#FF999999")
    var chooseColor: Int = Color.parseColor("#FFF4B100")

    /** Shows the touched letter while the finger is down; hidden afterwards. */
    var textView: TextView? = null

    private var onTouchingLetterChangedListener: ((String) -> Unit)? = null

    fun setOnTouchingLetterChangedListener(listener: ((String) -> Unit)?) {
        onTouchingLetterChangedListener = listener
    }

    /**
     * The letters to show, in order.
     */
    fun setData(list: List<String>?) {
        letters.clear()
        list?.let { letters.addAll(it) }
        // Clear the highlight, because the old index may be missing from the new list or may point
        // at another letter.
        choose = -1
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val singleHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == choose) chooseColor else normalColor
            val x = width / 2f - paint.measureText(letter) / 2f
            // This is the baseline that centres the glyph in row i: the row middle minus the
            // midpoint of ascent and descent, where ascent is negative.
            val y = singleHeight * i + singleHeight / 2f - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(letter, x, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        // Row under the finger, e.g. y 250 in a 500 px view with 26 letters gives 13. A y past the
        // bottom gives an index past the end, which the range check below skips.
        val index = (event.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling clears the highlight and hides the popup letter, but it
                // does not call the listener.
                choose = -1
                textView?.visibility = INVISIBLE
                invalidate()
            }
            else -> {
                // Moves within the same row do nothing, so each letter is reported once per entry.
                if (index != choose && index >= 0 && index < letters.size) {
                    val letter = letters[index]
                    onTouchingLetterChangedListener?.invoke(letter)
                    textView?.let {
                        it.text = letter
                        it.visibility = VISIBLE
                    }
                    choose = index
                    invalidate()
                }
            }
        }
        // Every event is consumed while letters exist, so move and up events keep arriving after
        // the down.
        return true
    }
}
