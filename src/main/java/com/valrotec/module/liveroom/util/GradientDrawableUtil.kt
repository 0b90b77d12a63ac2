/*
 * Turns a JSON array of color strings into a top-to-bottom rectangular gradient and hands it to
 * the callback. The callback runs only when every entry parses; otherwise the error is logged and
 * nothing is returned.
 */
package com.valrotec.module.liveroom.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.valrotec.android.tl.common.log.log
import org.json.JSONArray

object GradientDrawableUtil {

    fun getBgDrawable(json: String, result: (drawable: GradientDrawable) -> Unit) {
        try {
            val array = JSONArray(json)
            val colors = IntArray(array.length())
            for (i in 0 until array.length()) {
                val colorStr = array.getString(i)
                log("是否是0x格式的：colorStr ： $colorStr")
                log("是否是0x格式的：${colorStr.substring(0, 2)}")
                // Colors may come as "0xAARRGGBB" hex or in a format Color.parseColor understands
                if (colorStr.substring(0, 2) == "0x") {
                    log("是否是0x格式的：是的")
                    // Digits after the prefix are read as ARGB, so "0xFF336699" is opaque, while
                    // six digits alone leave the alpha byte zero.
                    colors[i] = colorStr.substring(2).toLong(16).toInt()
                } else {
                    colors[i] = Color.parseColor(colorStr)
                }
            }
            val bgDrawable = GradientDrawable()
            bgDrawable.shape = GradientDrawable.RECTANGLE
            bgDrawable.colors = colors
            bgDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            result(bgDrawable)
        } catch (e: Exception) {
            log("colors 异常：$e")
        }
    }
}
