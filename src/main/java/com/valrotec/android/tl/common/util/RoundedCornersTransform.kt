/*
 * Crops a Glide-loaded bitmap to the centred region with the requested output's aspect ratio and
 * redraws it with rounded corners, whose radius is given in display pixels. transform sizes the
 * region, scales the radius into source pixels, and paints the region through a BitmapShader into
 * a bitmap from Glide's pool. It then squares off every corner whose flag is false. Equality,
 * hashing and the disk cache key all cover the radius and the four flags.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest

class RoundedCornersTransform(
    context: Context?,
    var radius: Float,
    var leftTop: Boolean = true,
    var rightTop: Boolean = true,
    var leftBottom: Boolean = true,
    var rightBottom: Boolean = true
) : Transformation<Bitmap> {
    /**
     * Taken once from the Glide singleton at construction, so a null context throws
     * NullPointerException here.
     */
    private val mBitmapPool: BitmapPool = Glide.get(context!!).bitmapPool

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val source = resource.get()
        var width: Int
        var height: Int

        // Here height ends up as the crop's horizontal size and width as its vertical size,
        // matching the argument order of mBitmapPool.get. Example: a 1000x800 source with 200x100
        // output gives width = 100/200*1000 = 500 and height = 1000; since 500 fits within 800,
        // the crop is 1000 wide and 500 tall.
        if (outWidth > outHeight) {
            width = (outHeight.toFloat() / outWidth.toFloat() * source.width).toInt()
            height = source.width
            if (width > source.height) {
                height =
                    (outWidth.toFloat() / outHeight.toFloat() * source.height).toInt()
                width = source.height
            }
        } else if (outWidth < outHeight) {
            // Mirrors the landscape branch: start from the full source height, and use the full
            // source width instead when the derived horizontal size would exceed it.
            width = source.height
            height = (outWidth.toFloat() / outHeight.toFloat() * source.height).toInt()
            if (height > source.width) {
                width = (outHeight.toFloat() / outWidth.toFloat() * source.width).toInt()
                height = source.width
            }
        } else {
            width = minOf(source.width, source.height)
            height = width
        }
        // 原图的像素和展示图的像素
        val radius = this.radius * width.toFloat() / outHeight.toFloat()

        // The radius above is scaled by the vertical crop size over outHeight; in the example a
        // radius of 10 becomes 10*500/100 = 50.
        val inBitmap = mBitmapPool.get(height, width, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(inBitmap)
        val paint = Paint()
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // These offsets centre the crop in the source; in the example left = 0 and top =
        // (800-500)/2 = 150, so the shader is shifted up by 150 pixels.
        val left = (source.width - height) / 2
        val top = (source.height - width) / 2
        if (left != 0 || top != 0) {
            val matrix = Matrix()
            matrix.setTranslate((-left).toFloat(), (-top).toFloat())
            shader.setLocalMatrix(matrix)
        }

        paint.shader = shader
        paint.isAntiAlias = true

        val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // All four corners are rounded first. Each corner whose flag is false is then covered by a
        // radius-sized square, painted through the same shader so that the image fills it.
        canvas.drawRoundRect(rectF, radius, radius, paint)

        //四个角一块绘制，同时圆角，超过四个角就只能单个处理了
        if (!leftTop) {//左上角不为true就直接绘制矩形达到左上角不出现圆角的目的
            canvas.drawRect(0F, 0F, radius, radius, paint)
        }
        if (!rightTop) {//右上角不为true就直接绘制矩形达到右上角不出现圆角的目的
            canvas.drawRect(canvas.width - radius, 0F, canvas.width.toFloat(), radius, paint)
        }
        if (!leftBottom) {//左下角不为true就直接绘制矩形达到左下角不出现圆角的目的
            canvas.drawRect(0F, canvas.height - radius, radius, canvas.height.toFloat(), paint)
        }
        if (!rightBottom) {//右下角不为true就直接绘制矩形达到右下角不出现圆角的目的
            canvas.drawRect(
                canvas.width - radius,
                canvas.height - radius,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }

        return BitmapResource.obtain(inBitmap, mBitmapPool)!!
    }

    private val ID = javaClass.name

    private val ID_BYTES = ID.toByteArray(charset("UTF-8"))

    /**
     * Glide uses these values for its cache keys, so instances that differ in radius or any corner
     * flag produce separate cached results.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.radius == radius &&
            other.leftTop == leftTop && other.rightTop == rightTop &&
            other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        return listOf(ID, radius, leftTop, rightTop, leftBottom, rightBottom).hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(
            "$radius,$leftTop,$rightTop,$leftBottom,$rightBottom".toByteArray(charset("UTF-8"))
        )
    }
}
