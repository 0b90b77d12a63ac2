/*
 * Formats a distance given in metres as display text.
 */
package com.valrotec.android.tl.common.util

class DistanceUtil {
    companion object{
        //将距离（米）格式化为显示文本
        fun getDistanceStr(distance: Int): String {
            var distanceStr = ""
            // Below 1000 it shows whole metres. From 1000 up it shows one decimal, truncated
            // rather than rounded, so 1999 gives 1.9km.
            distanceStr = if (distance<1000){
                "${distance}m"
            } else{
                "${distance/1000}.${distance % 1000 / 100}km"
            }
            return distanceStr
        }
    }
}
