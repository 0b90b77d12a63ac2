/*
 * Displays a nickname on a single black line that is cut off with an ellipsis at the end once it
 * reaches the width limit.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.valrotec.android.tl_common.R

class TLNickNameTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : AppCompatTextView(context, attributeSet, style) {


    init {
        initTLNicknameParams()
    }


    /**
     * maxEms = 8 caps the width at about eight em widths of the current text size, and ellipsize
     * END replaces the overflow with an ellipsis; setLines(1) also fixes the height to one line.
     */
    private fun initTLNicknameParams() {
        setLines(1)
        maxLines = 1
        maxEms = 8
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(resources.getColor(R.color.black))
    }


}
