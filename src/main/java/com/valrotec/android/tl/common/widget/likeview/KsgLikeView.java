package com.valrotec.android.tl.common.widget.likeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floating "like" animation: every {@link #addFavor} sends one of the like images up from the
 * bottom centre. Taps are counted; when no tap came for {@link #CLAP_END_DELAY} ms, the listener
 * gets the taps of that burst and the taps of the whole run since the view was created.
 */
public class KsgLikeView extends FrameLayout {

    public interface OnHandClapEndListener {
        void onHandClapEnd(int count, int continuousCount);
    }

    private static final long CLAP_END_DELAY = 1000L;
    private static final long FLOAT_DURATION = 1500L;

    private final List<Integer> likeImages = new ArrayList<>();
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnHandClapEndListener onHandClapEndListener;
    private boolean animationEnd = true;
    private int clapCount = 0;
    private int continuousCount = 0;
    private final Runnable clapEndRunnable = new Runnable() {
        @Override
        public void run() {
            int count = clapCount;
            clapCount = 0;
            if (onHandClapEndListener != null) {
                onHandClapEndListener.onHandClapEnd(count, continuousCount);
            }
        }
    };

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KsgLikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLikeImages(List<Integer> images) {
        likeImages.clear();
        if (images != null) {
            likeImages.addAll(images);
        }
    }

    public void setOnHandClapEndListener(OnHandClapEndListener listener) {
        this.onHandClapEndListener = listener;
    }

    public boolean isAnimationEnd() {
        return animationEnd;
    }

    /**
     * Marks the current animation as finished, so the next tap may start a new one.
     */
    public void setAnimationEnd() {
        animationEnd = true;
    }

    /**
     * Starts one floating like. [isClap] counts the tap towards the clap listener; [fromDoubleClick]
     * tells that it came from a double tap on the content, which floats from the centre instead.
     */
    public void addFavor(boolean isClap, boolean fromDoubleClick) {
        animationEnd = false;
        if (isClap) {
            clapCount++;
            continuousCount++;
            handler.removeCallbacks(clapEndRunnable);
            handler.postDelayed(clapEndRunnable, CLAP_END_DELAY);
        }
        if (likeImages.isEmpty()) {
            animationEnd = true;
            return;
        }
        final ImageView image = new ImageView(getContext());
        image.setImageResource(likeImages.get(random.nextInt(likeImages.size())));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                fromDoubleClick ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(image, lp);
        float rise = getHeight() > 0 ? getHeight() * 0.6f : 300f;
        float drift = (random.nextFloat() - 0.5f) * (getWidth() > 0 ? getWidth() / 2f : 100f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(image, "translationY", 0f, -rise),
                ObjectAnimator.ofFloat(image, "translationX", 0f, drift),
                ObjectAnimator.ofFloat(image, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(image, "scaleX", 0.6f, 1.2f),
                ObjectAnimator.ofFloat(image, "scaleY", 0.6f, 1.2f));
        set.setDuration(FLOAT_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(image);
                animationEnd = true;
            }
        });
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
