/*
 * Picks a camera output size for the given consumer class whose height-to-width ratio is closest
 * to maxWidth/maxHeight. It reads the stream configuration map of camera id "1" for the front
 * camera or "0" for the back camera. It returns null when that map or its size list is missing or
 * empty.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import kotlin.math.abs

object CameraUtils {
    /**
     * @param maxWidth 支持最大宽度
     * @param maxHeight 支持最大高度
     */
    fun findOptimalSize(context: Context, clazz: Class<*>, maxWidth: Int, maxHeight: Int, isFrontCamera: Boolean): Size? {
        // camera ID （通常0为后置，1为前置）
        val camId = if (isFrontCamera) "1" else "0"
        // 获取照相机的属性
        val camManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = camManager.getCameraCharacteristics(camId)
        //设置与宽高比相关的尺寸
        var choose: Size? = null
        // 支持最大宽度
        val supportMaxWidth = maxWidth
        // 支持最大高度
        val supportMaxHeight = maxHeight
        // 从支持的尺寸列表中取出与我们预设宽高比最近的尺寸
        val expectRatio = supportMaxWidth.toFloat() / supportMaxHeight
        // 支持的尺寸列表
        var choices: Array<Size>? = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(clazz)
        // Index 0 is the fallback, and its ratio gap is the starting bound, so a later size wins
        // only with a strictly smaller gap.
        var idx = 0
        if (choices != null && choices.isNotEmpty()) {
            // 获取第一个取值
            var delta = abs(choices[0].height.toFloat() / choices[0].width - expectRatio)
            for (i in choices.indices) {
                val realRatio = choices[i].height.toFloat() / choices[i].width
                val newRatio = abs(realRatio - expectRatio)

                // 只选用高度不超过支持最大宽度的尺寸
                if (newRatio < delta && choices[i].height <= supportMaxWidth) {
                    idx = i
                    delta = newRatio
                }
            }
            choose = choices[idx]
        }

        return choose
    }
}
