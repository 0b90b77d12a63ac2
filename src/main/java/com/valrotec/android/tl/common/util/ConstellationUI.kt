/*
 * Shows a constellation name in a TextView. When the code is 0, it hides the whole container
 * instead of setting a name.
 */
package com.valrotec.android.tl.common.util

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valrotec.android.tl.common.constant.ConstellationType

object ConstellationUI {
    fun format(constellation: Int, constellationTV: TextView, constellationRl: ViewGroup) {
        if (constellation == 0) {
            constellationRl.visibility = View.GONE
        } else {
            constellationTV.text = ConstellationType.getConstellationName(constellation)
            constellationRl.visibility = View.VISIBLE
        }
    }
}
