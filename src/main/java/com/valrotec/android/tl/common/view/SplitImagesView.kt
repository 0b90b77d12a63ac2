/*
 * Draws two rounded image panels side by side, 102 dp tall, with slanted edges facing each other,
 * in the manner of a split card. init decodes two drawable resources, scales each one to its panel
 * size, wraps it in a clamped BitmapShader, and shifts the right shader to where the right panel
 * starts. onDraw then builds each panel's outline as a Path and fills it with its paint, so the
 * picture shows only inside the shape. All sizes come from fixed dp values set in init, not from
 * the measured view size.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl_common.R

/**
 * Desc：分裂图片View
 */
class SplitImagesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : View(context, attributeSet, style) {

    private val leftPaint = Paint()
    private val rightPaint = Paint()

    private var leftHeight: Float = 0f
    private var rightHeight: Float = 0f
    private var leftWidth: Float = 0f
    private var rightWidth: Float = 0f

    private var viewWidthHalf: Float = 0F
    private var viewHeightHalf: Float = 0F

    private var diff: Float = 0f
    private var leftImage: Bitmap? = null
    private var rightImage: Bitmap? = null


    private lateinit var leftShader: BitmapShader
    private lateinit var rightShader: BitmapShader

    /**
     * Returns a copy of the bitmap scaled to exactly drcWidth by drcHeight; scale factors are
     * target divided by source, so a 334 px wide source with a 167 px target scales by 0.5, and
     * the aspect ratio can change.
     */
    private fun convertBitmap(
        bm: Bitmap,
        drcWidth: Float,
        drcHeight: Float,
        left: Boolean
    ): Bitmap {
        val bitmapWidth = bm.width
        val bitmapHeight = bm.height
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        // 计算宽高缩放率
        val scaleWidth = drcWidth / bitmapWidth
        val scaleHeight = drcHeight / bitmapHeight
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight)

        val resizeBitmap: Bitmap = if (left) {
            // The source region covers the whole bitmap; the matrix scales it to the target size.
            Bitmap.createBitmap(bm, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
        } else {
            Bitmap.createBitmap(bm, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
        }
        return resizeBitmap
    }

    init {
        leftPaint.isAntiAlias = true
        rightPaint.isAntiAlias = true

        leftHeight = UiUtils.dp2px(102f).toFloat()
        rightHeight = UiUtils.dp2px(102f).toFloat()
        leftWidth = UiUtils.dp2px(167f).toFloat()
        rightWidth = UiUtils.dp2px(175f).toFloat()
        // Sets how far the slanted inner edges lean across the panel height; it is also used to
        // offset the right image.
        diff = UiUtils.dp2px(10f).toFloat()
        val leftBitmap = BitmapFactory.decodeResource(resources, R.drawable.left_voice_room)
        val rightBitmap =
            BitmapFactory.decodeResource(resources, com.valrotec.android.tl_common.R.mipmap.right_chat_circle)

        leftImage = convertBitmap(leftBitmap, leftWidth, leftHeight, true)
        leftImage?.height
        rightImage = convertBitmap(rightBitmap, rightWidth, rightHeight, false)

        leftShader =
            BitmapShader(leftImage!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        rightShader =
            BitmapShader(rightImage!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val shaderMatrix = Matrix()
        // The right bitmap's origin is moved to x = leftWidth - diff, close to where the right
        // outline begins; where the outline extends past the bitmap, CLAMP repeats the edge
        // pixels.
        shaderMatrix.setTranslate(leftWidth - diff, 0f)
        rightShader.setLocalMatrix(shaderMatrix)

        leftPaint.shader = leftShader
        rightPaint.shader = rightShader
    }

    /**
     * The halves are computed from the measured size, which comes from the default measurement,
     * while the paths use fixed sizes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidthHalf = measuredWidth / 2F
        viewHeightHalf = measuredHeight / 2F
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLeft(canvas)
        drawRight(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Corners are rounded with a 12 px quadratic curve (raw pixels, not dp); the right edge runs
     * from x = leftWidth at the top to leftWidth - diff at the bottom.
     */
    private fun drawLeft(canvas: Canvas?) {
        val bg = Path()
        bg.moveTo(0f, 12f)
        bg.quadTo(0f, 0f, 12f, 0f)
        bg.lineTo(leftWidth - 12f, 0f)
        bg.quadTo(leftWidth, 0f, leftWidth, 12f)
        bg.lineTo(leftWidth - diff, leftHeight - 12)
        bg.quadTo(leftWidth - diff, leftHeight, leftWidth - diff - 12, leftHeight)
        bg.lineTo(12f, leftHeight)
        bg.quadTo(0f, leftHeight, 0f, leftHeight - 12)
        bg.close()
        canvas?.drawPath(bg, leftPaint)
    }

    /**
     * The left edge runs from leftWidth + diff/2 at the top to leftWidth - diff/2 at the bottom,
     * parallel to the left panel's edge; with diff = 10 dp the gap is 5 dp at both ends, while the
     * outer right edge sits 40 raw px past leftWidth + rightWidth.
     */
    private fun drawRight(canvas: Canvas?) {
        val path = Path()
        path.moveTo(leftWidth + 40 + rightWidth - 12f, 0f)
        path.quadTo(leftWidth + 40 + rightWidth, 0f, leftWidth + 40 + rightWidth, 12f)
        path.lineTo(leftWidth + 40 + rightWidth, rightHeight - 12f)
        path.quadTo(
            leftWidth + 40 + rightWidth,
            rightHeight,
            leftWidth + 40 + rightWidth - 12f,
            rightHeight
        )
        path.lineTo(leftWidth - diff / 2 - 12f, rightHeight)
        path.quadTo(leftWidth - diff / 2, rightHeight, leftWidth - diff / 2, rightHeight - 12f)
        path.lineTo(leftWidth + diff / 2, 12f)
        path.quadTo(leftWidth + diff / 2, 0f, leftWidth + diff / 2 + 12f, 0f)
        path.close()
        canvas?.drawPath(path, rightPaint)
    }
}
