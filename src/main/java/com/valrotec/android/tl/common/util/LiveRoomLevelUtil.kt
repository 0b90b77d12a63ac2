/*
 * Turns a live-room level number into one of sixty mipmap icons and decodes that icon as a bitmap
 * scaled to fit a requested box. getLevelBitmap maps the level to a resource id through
 * getLevelImg, getBitmap decodes it, and imageScaleMin resizes it uniformly. The companion holds
 * the shared instance and the getLevel counter, so every instance steps through the same cycle.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import com.valrotec.android.tl_common.R

import kotlin.math.min

class LiveRoomLevelUtil {

    /**
     * Returns null when decoding yields nothing or throws. If decoding succeeds but scaling
     * throws, the catch keeps the unscaled decoded bitmap as the result.
     */
    fun getBitmap(context: Context, resourcesId: Int, width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeResource(context.resources, resourcesId)
            if (bitmap != null) {
                bitmap = imageScaleMin(bitmap, width, height)
            }
        } catch (e: Exception) {
        }
        return bitmap
    }

    fun getLevelBitmap(context: Context, level: Int, width: Int, height: Int): Bitmap? {
        return getLevelImg(level)?.let {
            getBitmap(context, it, width, height)
        }
    }

    /**
     * Uses the smaller of the two axis ratios, so the whole image fits inside dst_w by dst_h and
     * keeps its aspect ratio. For a 200x100 source and a 50x50 target, scale_w is 0.25 and scale_h
     * is 0.5, so the result is 50x25. Ratios above 1 enlarge the image, and the filter flag
     * smooths the resampling.
     */
    fun imageScaleMin(bitmap: Bitmap, dst_w: Int, dst_h: Int): Bitmap {
        val src_w = bitmap.width
        val src_h = bitmap.height
        val scale_h = dst_h.toFloat() / src_h
        val scale_w = dst_w.toFloat() / src_w
        val scale = min(scale_w, scale_h)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true)
    }

    /**
     * Ordered so that index level - 1 holds the icon for that level, for levels 1 to 60.
     */
    private val levelId: Array<Int> = arrayOf(
        R.mipmap.ic_live_room_level1, R.mipmap.ic_live_room_level2, R.mipmap.ic_live_room_level3
        , R.mipmap.ic_live_room_level4, R.mipmap.ic_live_room_level5, R.mipmap.ic_live_room_level6
        , R.mipmap.ic_live_room_level7, R.mipmap.ic_live_room_level8, R.mipmap.ic_live_room_level9
        , R.mipmap.ic_live_room_level10, R.mipmap.ic_live_room_level11, R.mipmap.ic_live_room_level12
        , R.mipmap.ic_live_room_level13, R.mipmap.ic_live_room_level14, R.mipmap.ic_live_room_level15
        , R.mipmap.ic_live_room_level16, R.mipmap.ic_live_room_level17, R.mipmap.ic_live_room_level18
        , R.mipmap.ic_live_room_level19, R.mipmap.ic_live_room_level20, R.mipmap.ic_live_room_level21
        , R.mipmap.ic_live_room_level22, R.mipmap.ic_live_room_level23, R.mipmap.ic_live_room_level24
        , R.mipmap.ic_live_room_level25, R.mipmap.ic_live_room_level26, R.mipmap.ic_live_room_level27
        , R.mipmap.ic_live_room_level28, R.mipmap.ic_live_room_level29, R.mipmap.ic_live_room_level30
        , R.mipmap.ic_live_room_level31, R.mipmap.ic_live_room_level32, R.mipmap.ic_live_room_level33
        , R.mipmap.ic_live_room_level34, R.mipmap.ic_live_room_level35, R.mipmap.ic_live_room_level36
        , R.mipmap.ic_live_room_level37, R.mipmap.ic_live_room_level38, R.mipmap.ic_live_room_level39
        , R.mipmap.ic_live_room_level40, R.mipmap.ic_live_room_level41, R.mipmap.ic_live_room_level42
        , R.mipmap.ic_live_room_level43, R.mipmap.ic_live_room_level44, R.mipmap.ic_live_room_level45
        , R.mipmap.ic_live_room_level46, R.mipmap.ic_live_room_level47, R.mipmap.ic_live_room_level48
        , R.mipmap.ic_live_room_level49, R.mipmap.ic_live_room_level50, R.mipmap.ic_live_room_level51
        , R.mipmap.ic_live_room_level52, R.mipmap.ic_live_room_level53, R.mipmap.ic_live_room_level54
        , R.mipmap.ic_live_room_level55, R.mipmap.ic_live_room_level56, R.mipmap.ic_live_room_level57
        , R.mipmap.ic_live_room_level58, R.mipmap.ic_live_room_level59, R.mipmap.ic_live_room_level60
    )

    companion object {
        // Starts at -1 so the first getLevel call returns 0.
        private var _level = -1

        val instance: LiveRoomLevelUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveRoomLevelUtil()
        }
    }

    fun getLevelImg(level: Int): Int? {
        return try {
            when {
                // Out-of-range levels are clamped rather than rejected: 0 or a negative gives the
                // level-1 icon, anything above 60 gives the level-60 icon, and level 7 reads index
                // 6.
                level <= 0 -> {
                    levelId[0]
                }
                level > levelId.size -> {
                    levelId[levelId.size - 1]
                }
                else -> {
                    levelId[level - 1]
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getLevel(): Int {
        // Counts up by one per call and wraps only after passing the table size, so successive
        // calls yield 0, 1, … 60, then 0 again.
        _level += 1
        if (_level > levelId.size) {
            _level = 0
        }
        return _level
    }


}
