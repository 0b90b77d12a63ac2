/*
 * Selectable feedback option; tv holds the TextView showing it.
 */
package com.valrotec.android.tl.common.bean

import android.widget.TextView

class FeedbackItem(
    var id: Int,
    var content: String = "",
    var selected: Boolean = false
) {
    var tv: TextView? = null

}
