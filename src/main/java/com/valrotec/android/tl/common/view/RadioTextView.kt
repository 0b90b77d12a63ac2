/*
 * Draws one line of title text centred on a filled rounded rectangle, using its own paint instead
 * of TextView's text rendering. Colours, text size, corner size and the title come from the
 * RaidoTextView styleable in init, and the setters change colours and text afterwards. Unless a
 * spec is EXACTLY, onMeasure sizes the view to the text bounds plus padding. It then sets the
 * corner radius to half the measured height, so the corner attribute is replaced on every measure
 * and a view wider than it is tall gets semicircular ends. onDraw paints the background first and
 * the title over it.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import com.valrotec.android.tl_common.R

//圆角背景的TextView
class RadioTextView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : TextView(context, attrs, defStyle)  {

    private var mTitleText: String? = ""
    private var mTitleTextColor = 0
    private var mTitleTextSize = 0
    private var mCornerSize =0
    private val mTitlePaint: Paint
    private val mTitleBound: Rect
    private var backgroundColor=0

    init {
        // titleText is optional. Without that attribute, the title stays empty until
        // setTitleText is called.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.RaidoTextView, defStyle, 0)
        // Only attributes actually present are visited. Absent ones keep the field defaults of 0,
        // such as a text size of 0 and a transparent backgroundColor, rather than the fallback
        // values passed to the getters.
        val n = ta.indexCount
        for (i in 0 until n) {
            val index = ta.getIndex(i)
            when (index) {
                R.styleable.RaidoTextView_titleText -> mTitleText = ta.getString(index)
                R.styleable.RaidoTextView_titleTextColor -> mTitleTextColor = ta.getColor(index, Color.BLACK)
                R.styleable.RaidoTextView_titleTextSize -> mTitleTextSize = ta.getDimensionPixelSize(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics).toInt())
                R.styleable.RaidoTextView_mCornerSize->mCornerSize = ta.getDimensionPixelSize(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt())
                R.styleable.RaidoTextView_titleBackground->backgroundColor=ta.getColor(index, Color.WHITE)
            }
        }

        ta.recycle()

        mTitlePaint = Paint()
        // The bounds measured just below depend on the text size set on this paint.
        mTitlePaint.setTextSize(mTitleTextSize.toFloat())


        // 获得绘制文本的宽和高
        mTitleBound = Rect()
        mTitlePaint.getTextBounds(mTitleText!!, 0, mTitleText!!.length, mTitleBound)

    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthVal = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightVal = MeasureSpec.getSize(heightMeasureSpec)

            var width: Int = widthVal
            var height: Int = heightVal

            // For AT_MOST or UNSPECIFIED, size to the text bounds plus padding. Only AT_MOST caps
            // the result at the parent's size.
            if (widthMode != MeasureSpec.EXACTLY) {
                // Bounds are recomputed here because setTitleText may have changed the title since
                // init.
                mTitlePaint.setTextSize(mTitleTextSize.toFloat())
                mTitlePaint.getTextBounds(mTitleText!!, 0, mTitleText!!.length, mTitleBound)
                val textWidth: Float = (mTitleBound.width() + getPaddingLeft() + getPaddingRight()).toFloat()
                width = textWidth.toInt()
                // For example, bounds 120 wide plus padding of 10 and 10 give 140. Under AT_MOST
                // 100 this becomes 100, and under UNSPECIFIED it stays 140.
                if (widthMode == MeasureSpec.AT_MOST && width > widthVal) {
                    width = widthVal
                }
            }
            if (heightMode != MeasureSpec.EXACTLY) {
                mTitlePaint.setTextSize(mTitleTextSize.toFloat())
                mTitlePaint.getTextBounds(mTitleText!!, 0, mTitleText!!.length, mTitleBound)
                val textHeight: Float = (mTitleBound.height() + getPaddingTop() + getPaddingBottom()).toFloat()
                height = textHeight.toInt()
                if (heightMode == MeasureSpec.AT_MOST && height > heightVal) {
                    height = heightVal
                }
            }
        // Half the height gives round ends: a measured height of 46 yields a radius of 23.
        mCornerSize=height/2
        Log.i("hhhhhhhhhhhhhh", "onMeasure: ${mCornerSize}   h ${height}")
            setMeasuredDimension(width, height)

    }


    override fun onDraw(canvas: Canvas) {
        //绘制圆角矩形
        paint.setAntiAlias(true)
        // The background uses TextView's own paint, which leaves mTitlePaint for the title alone.
        paint.setColor(backgroundColor)
        val radioRect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        canvas.drawRoundRect(radioRect, mCornerSize.toFloat(), mCornerSize.toFloat(), paint)


        mTitlePaint.setColor(mTitleTextColor)
        val fontMetrics = mTitlePaint.getFontMetricsInt()
        // Centres the font box vertically. With a height of 46, a top of -40 and a bottom of 10,
        // this is (46 - 10 - 40) / 2 + 40 = 38.
        val baseline = (measuredHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
        // The text width is taken as text size times character count rather than measured. A width
        // of 140, a size of 16 and three characters give (140 - 48) / 2 = 46.
        val x = (measuredWidth - mTitleTextSize * mTitleText?.length!!) / 2
        canvas.drawText(mTitleText!!, x.toFloat(), baseline.toFloat(), mTitlePaint)

    }

    // Takes a colour resource id, not a colour value, and resolves it through the context.
    fun setCtvBackgroundColor(ctvBackgroundColor: Int) {
        backgroundColor = context.getColor(ctvBackgroundColor)
    }

    fun setTitleText(text:String){
        mTitleText = text
    }

    // Also takes a resource id, then invalidates so that onDraw repaints with the new colour.
    fun setTitleTextColor(textColor: Int) {
        mTitleTextColor = context.getColor(textColor)
        invalidate()
    }


}
