/*
 * Draws rounded rectangles that grow outward from a central box toward a larger box while fading,
 * one new rectangle every mSpeed ms until stopped. start() sets mIsRunning and runs mCreateShape,
 * which adds a shape through newRect() and reposts itself while the flag holds. onLayout() sizes
 * both boxes from the view bounds. Each RoundedRectangle records only its creation time and
 * computes its geometry and alpha from elapsed time on every onDraw(). onDraw() drops shapes older
 * than mDuration and schedules another frame while any remain.
 */
package com.valrotec.android.tl.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.valrotec.android.tl.common.util.DisplayHelper;
import com.valrotec.android.tl_common.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RippleView extends View {

    private long mDuration = 3200;
    private int mSpeed = 800;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These dp-based bounds are only fallbacks, since onLayout() overwrites the eight
     * left/right/top/bottom fields from the view size, while the two radii keep these values.
     */
    private float mInitialRadius = DisplayHelper.INSTANCE.dip2px(14);
    private float mMaxRadius = DisplayHelper.INSTANCE.dip2px(26);
    private float mInitialLeft = DisplayHelper.INSTANCE.dip2px(130);
    private float mInitialRight = DisplayHelper.INSTANCE.dip2px(170);
    private float mInitialTop = DisplayHelper.INSTANCE.dip2px(65);
    private float mInitialBottom = DisplayHelper.INSTANCE.dip2px(75);
    private float mMaxLeft = DisplayHelper.INSTANCE.dip2px(100);
    private float mMaxRight = DisplayHelper.INSTANCE.dip2px(200);
    private float mMaxTop = DisplayHelper.INSTANCE.dip2px(40);
    private float mMaxBottom = DisplayHelper.INSTANCE.dip2px(100);
    /**
     * The capacity comes from the field defaults (3200 / 800 + 1 = 5), before init() replaces
     * mDuration and mSpeed.
     */
    private final List<RoundedRectangle> mCircleList = new ArrayList<>((int) (mDuration / mSpeed + 1));
    private boolean mIsRunning;
    private long mLastCreateTime;
    private float initWidth;
    private float initHeight;

    private final Runnable mCreateShape = new Runnable() {

        @Override
        public void run() {
            if (mIsRunning) {
                newRect();
                // Because the repost sits inside the mIsRunning check, stop() ends the chain at
                // the next tick without removing the callback.
                postDelayed(mCreateShape, mSpeed);
            }
        }
    };
    private Interpolator mInterpolator = new LinearInterpolator();

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RippleViewStyle);
        initWidth = ta.getDimension(R.styleable.RippleViewStyle_ripple_init_width, 0);
        initHeight = ta.getDimension(R.styleable.RippleViewStyle_ripple_init_height, 0);
        // The attribute defaults of 1500 and 600 ms replace the field initializers whenever the
        // view is built through these constructors.
        mDuration = ta.getInteger(R.styleable.RippleViewStyle_ripple_duration, 1500);
        mSpeed = ta.getInteger(R.styleable.RippleViewStyle_ripple_speed, 600);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ta.getColor(R.styleable.RippleViewStyle_ripple_color,
                getResources().getColor(R.color.color_0CB669)));
        // The TypedArray must be recycled after the last read, so every attribute is read before
        // this.
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST (such as wrap_content) gives twice the configured initial width and 2.5 times
        // its height, and other modes take the spec size as is; with no attribute set both fall
        // back to 0.
        int w = (widthMode == MeasureSpec.AT_MOST) ? (int) (initWidth * 2f) : widthSize;
        int h = (heightMode == MeasureSpec.AT_MOST) ? (int) (initHeight * 2.5f) : heightSize;
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float width = getWidth();
        float height = getHeight();

        float centerX = width / 2f;
        float centerY = height / 2f;

        // As an example, with a 300x200 view the start box is 150x80, from (75,60) to (225,140),
        // and the end box is 1.5x wider and 1.8x taller, from (37.5,28) to (262.5,172).
        float centerWidth = width / 2f;
        float centerHeight = height / 2.5f;

        float left1 = centerX - centerWidth / 2f;
        float right1 = left1 + centerWidth;
        mInitialLeft = left1;
        mInitialRight = right1;

        float top1 = centerY - centerHeight / 2f;
        float bottom1 = top1 + centerHeight;
        mInitialTop = top1;
        mInitialBottom = bottom1;

        float centerMaxWidth = centerWidth * 1.5f;
        float centerMaxHeight = centerHeight * 1.8f;

        left1 = centerX - centerMaxWidth / 2f;
        // Mirroring left across the width keeps the end box centred horizontally, and the same
        // applies to bottom below.
        right1 = width - left1;

        top1 = centerY - centerMaxHeight / 2f;
        bottom1 = height - top1;

        mMaxLeft = left1;
        mMaxRight = right1;
        mMaxTop = top1;
        mMaxBottom = bottom1;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void start() {
        mIsRunning = true;
        mCreateShape.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending callback stops shapes being added while the view is off-screen.
        clear();
    }

    private void clear() {
        removeCallbacks(mCreateShape);
        mCircleList.clear();
    }

    public void stop() {
        // Shapes already on screen keep expanding and fading until each reaches mDuration.
        mIsRunning = false;
    }

    public void stopImmediately() {
        mIsRunning = false;
        mCircleList.clear();
        // Once the list is empty the redraw draws nothing and onDraw() posts no further frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<RoundedRectangle> iterator = mCircleList.iterator();
        while (iterator.hasNext()) {
            RoundedRectangle circle = iterator.next();
            if (System.currentTimeMillis() - circle.mCreateTime < mDuration) {
                mPaint.setAlpha(circle.getAlpha());
                canvas.drawRoundRect(circle.getCurrentLeft(), circle.getCurrentTop(), circle.getCurrentRight(), circle.getCurrentBottom(), circle.getCurrentRadius(), circle.getCurrentRadius(), mPaint);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                iterator.remove();
            }
        }
        if (mCircleList.size() > 0) {
            // Redraws roughly every 10 ms while shapes remain, so the animation stops by itself
            // once all have expired.
            postInvalidateDelayed(10);
        }
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    private void newRect() {
        long now = System.currentTimeMillis();
        // If the creation chain was started twice, one tick in each mSpeed window returns early
        // here, so the pace stays at one shape per mSpeed.
        if (now - mLastCreateTime < mSpeed) {
            return;
        }
        RoundedRectangle circle = new RoundedRectangle();
        mCircleList.add(circle);
        invalidate();
        mLastCreateTime = now;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    private class RoundedRectangle {
        private final long mCreateTime;

        RoundedRectangle() {
            mCreateTime = System.currentTimeMillis();
        }

        int getAlpha() {
            // Progress is recovered from the left edge rather than from time, so with a linear
            // interpolator at half of mDuration percent is 0.5 and alpha is (int)(255 - 127.5) =
            // 127.
            float percent = (getCurrentLeft() - mInitialLeft) / (mMaxLeft - mInitialLeft);
            return (int) (255 - mInterpolator.getInterpolation(percent) * 255);
        }

        float getCurrentLeft() {
            return mInitialLeft + mInterpolator.getInterpolation(getPercent()) * (mMaxLeft - mInitialLeft);
        }

        float getCurrentRight() {
            return mInitialRight + mInterpolator.getInterpolation(getPercent()) * (mMaxRight - mInitialRight);
        }

        float getCurrentBottom() {
            return mInitialBottom + mInterpolator.getInterpolation(getPercent()) * (mMaxBottom - mInitialBottom);
        }

        float getCurrentTop() {
            return mInitialTop + mInterpolator.getInterpolation(getPercent()) * (mMaxTop - mInitialTop);
        }

        float getCurrentRadius() {
            return mInitialRadius + mInterpolator.getInterpolation(getPercent()) * (mMaxRadius - mInitialRadius);
        }

        float getPercent() {
            // Runs from 0 at creation toward 1, and onDraw() removes the shape at mDuration, so
            // for example 750 ms into 1500 gives 0.5.
            return ((System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration);
        }
    }

}
