/*
 * Draws an orange gradient bar behind its inflated children, inside a frame clipped to rounded
 * corners. It can sweep that bar from zero to full width in 250 ms. The animator is built on the
 * first measure pass, so start() posts its work; if the animator still does not exist when the
 * posted code runs, nothing starts. When the sweep ends, the Lottie view is shown and played, and
 * the callback fires after that Lottie run finishes. show() skips the sweep: it plays the Lottie
 * view and draws the bar at full width at once.
 */
package com.valrotec.module.liveroom.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.android.tl.common.util.DisplayHelper;
import com.valrotec.android.tl.common.util.ViewHelper;
import com.valrotec.module.liveroom.R;

public class RoundFollowView extends FrameLayout {

    private int mBgColor = Color.parseColor("#FFFF7B21");

    /**
     * No measure has run while fields are set up, so this starts at 0 and the bar stays empty
     * until onMeasure sets it.
     */
    private int progressWidth = getMeasuredWidth();

    private Paint mPaint;

    private LinearGradient linearGradient;

    private ValueAnimator valueAnimator;

    private AnimationCallback animationCallback;

    private LottieAnimationView lottieAnimationView;

    /**
     * Set and cleared by the sweep animator's listener; start() checks it so a running sweep is
     * not restarted.
     */
    private boolean isStarted = false;

    public RoundFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setAnimationCallback(AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.round_follow_view, this, true);
        lottieAnimationView = findViewById(R.id.lottieAnimView);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The 45 dp radius is converted to pixels, and setClipToOutline clips both the bar
                // and the children to this shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayHelper.INSTANCE.dip2px(45));
            }
        });
        setClipToOutline(true);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The animator is created once, with the range 0 to the width at the first measure. Later
        // measures only reset progressWidth to the new width.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, getMeasuredWidth());
            initAnim();
        }
        progressWidth = getMeasuredWidth();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Built once from the size at the first draw, running diagonally from the top-left to the
        // bottom-right corner.
        if (linearGradient == null) {
            linearGradient = new LinearGradient(0.0F, 0.0F, (float) getMeasuredWidth(), (float) getMeasuredHeight(), new int[]{Color.parseColor("#FFFFAA41"), Color.parseColor("#FFFF7B21")}, null, Shader.TileMode.CLAMP);
        }
        mPaint.setShader(linearGradient);
        mPaint.setColor(mBgColor);
        mPaint.setStyle(Paint.Style.FILL);
        // This paints inside drawChild, so the bar is drawn just before the child and stays
        // beneath it.
        canvas.drawRect(0.0F, 0.0F, (float) progressWidth, (float) getMeasuredHeight(), mPaint);
        return super.drawChild(canvas, child, drawingTime);
    }

    private void initAnim() {
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(animation -> {
            // For a 300 px wide view, the values run from 0 to 300; each one is stored, and
            // invalidate() redraws the bar at that width.
            progressWidth = (int) animation.getAnimatedValue();
            invalidate();
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isStarted = true;
                ViewHelper.INSTANCE.setVisible(lottieAnimationView, false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isStarted = false;
                // Clearing earlier listeners keeps repeated sweeps from stacking up onEnd calls on
                // the same Lottie view.
                lottieAnimationView.removeAllAnimatorListeners();
                lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (animationCallback != null)
                            animationCallback.onEnd();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                lottieAnimationView.playAnimation();
                ViewHelper.INSTANCE.setVisible(lottieAnimationView, true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // After a cancel, ValueAnimator also reports an end, so the end path above runs as
                // well.
                isStarted = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void show() {
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(VISIBLE);
            lottieAnimationView.playAnimation();
        }
        progressWidth = getMeasuredWidth();
        invalidate();
    }

    public void start() {
        post(() -> {
            if (isStarted) return;
            if (valueAnimator != null) {
                valueAnimator.start();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running sweep so its updates no longer invalidate a detached view.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    /**
     * Called once the Lottie animation that follows a finished sweep has ended.
     */
    public interface AnimationCallback {
        void onEnd();
    }
}
