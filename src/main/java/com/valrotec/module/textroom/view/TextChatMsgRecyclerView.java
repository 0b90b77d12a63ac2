/*
 * Routes touches for a RecyclerView: a gesture that starts left of the screen's midpoint keeps the
 * parent from intercepting, while one starting right of it lets the parent take over from the
 * first move. Every constructor runs initView, so middleX is set before any touch arrives.
 * doTopGradualEffect separately adds a decoration that saves an offscreen layer before the
 * children draw and masks its top edge after they draw. A registered OnViewTouchListener hears
 * each press and each release.
 */
package com.valrotec.module.textroom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl.common.util.UiUtils;

public class TextChatMsgRecyclerView extends RecyclerView {
    private int startX;
    OnViewTouchListener onViewTouchListener;

    public TextChatMsgRecyclerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TextChatMsgRecyclerView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextChatMsgRecyclerView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Uses the screen width, not this view's width, while ev.getX() below is view-local; on a
        // 1080-pixel screen middleX becomes 540.
        rightX = UiUtils.getScreenWidth(context);
        middleX = rightX / 2f;
    }

    boolean isNotScrolled;
    int layerId;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is not masked, so pointer-down and pointer-up actions of extra fingers carry
        // index bits, match no case and go straight to super.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // touches starting on the right half don't let this list keep the gesture
                if (startX > middleX) {
                    isNotScrolled = true;
                } else {
                    isNotScrolled = false;
                }
                // Claimed on every down whatever the side, so the parent cannot take the gesture
                // before the first move decides.
                getParent().requestDisallowInterceptTouchEvent(true);
                LogUtils.d("dispatchTouchEvent rv: ACTION_DOWN ");
                if (onViewTouchListener != null) {
                    onViewTouchListener.onDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isNotScrolled) {
                    LogUtils.d("isNotScrolled ： " + isNotScrolled + "不允许分发");
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    LogUtils.d("isNotScrolled ： " + isNotScrolled + " 可以分发");
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                LogUtils.d("dispatchTouchEvent rv: ACTION_MOVE ");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtils.d("dispatchTouchEvent rv: ACTION_UP ");
                // Releases the claim so the next gesture starts from the parent's default; onUp
                // fires for a cancel as well as a release.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onViewTouchListener != null) {
                    onViewTouchListener.onUp();
                }
                break;
        }

        // The event always reaches RecyclerView afterwards, so the list still scrolls and children
        // still get touches whichever branch ran.
        return super.dispatchTouchEvent(ev);
    }

    private int startY;
    private float rightX;
    private float middleX;

    /**
     * 从顶部渐变到透明的效果
     */
    public void doTopGradualEffect() {
        Paint mPaint = new Paint();
        Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);
        // Alpha runs from 0 at y 0 to full at y 100 and stays full below that, since CLAMP repeats
        // the end color.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, 100,
                new int[]{Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP);
        this.addItemDecoration(new ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                super.onDrawOver(c, parent, state);
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                // DST_IN keeps the children's pixels scaled by this gradient's alpha: fully hidden
                // at y 0, about half at y 50, unchanged from 100 to 200, and rows below 200 are
                // not drawn over.
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);
                mPaint.setXfermode(null);
                c.restoreToCount(layerId);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                super.onDraw(c, parent, state);
                // RecyclerView calls onDraw before drawing its children and onDrawOver after, so
                // the children land in this layer and the restore in onDrawOver composites it
                // back.
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    public void setOnViewTouchListener(OnViewTouchListener onViewTouchListener) {
        this.onViewTouchListener = onViewTouchListener;
    }

    public interface OnViewTouchListener {
        void onDown();

        void onUp();
    }
}
