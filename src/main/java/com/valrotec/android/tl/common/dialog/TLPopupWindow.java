package com.valrotec.android.tl.common.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

/**
 * In-app notification popup shown over the current screen (received gift, like, message, invite,
 * guard banners). It hides itself {@link #AUTO_HIDE_DELAY} ms after it was last shown;
 * {@link #resetRunnable()} restarts that timer and {@link #removeRunnable()} cancels it.
 * <p>
 * With isFilter true (the default) touches on the content go through a gesture filter: a tap calls
 * {@link #onSingleTapUp()} and an upward fling hides the popup. With false the content view keeps
 * its own touch handling and only plain clicks reach {@link #onSingleTapUp()} when the content has
 * no click listener of its own.
 */
public abstract class TLPopupWindow extends BaseDialog {

    public static final long AUTO_HIDE_DELAY = 5000L;

    protected PopupWindow popupWindow;

    /**
     * Whether the popup is on screen; Kotlin subclasses read it as {@code isShowing}.
     */
    protected boolean isShowing;

    private final boolean isFilter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = this::hide;
    private View anchor;
    private int contentLayoutId;

    public TLPopupWindow(@NonNull Context context) {
        this(context, true);
    }

    public TLPopupWindow(@NonNull Context context, boolean isFilter) {
        super(context);
        this.isFilter = isFilter;
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> {
            isShowing = false;
            removeRunnable();
        });
        popupWindow.setContentView(new View(context));
    }

    /**
     * Width the popup is shown with; the whole window width unless a subclass says otherwise.
     */
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The layout id last given to {@link #setContentView(int)}, 0 when the content is a view.
     */
    public int getContentView() {
        return contentLayoutId;
    }

    public void setContentView(int layoutId) {
        Context context = getCtxRef().get();
        if (context == null) {
            return;
        }
        setContentView(LayoutInflater.from(context).inflate(layoutId, null, false));
        contentLayoutId = layoutId;
    }

    public void setContentView(@NonNull View view) {
        contentLayoutId = 0;
        popupWindow.setContentView(view);
        if (isFilter) {
            final GestureDetector detector = new GestureDetector(view.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            return true;
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            TLPopupWindow.this.onSingleTapUp();
                            return true;
                        }

                        @Override
                        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                            if (e1 != null && e2 != null && e1.getY() - e2.getY() > 0 && Math.abs(velocityY) > Math.abs(velocityX)) {
                                hide();
                                return true;
                            }
                            return false;
                        }
                    });
            view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        } else if (!view.hasOnClickListeners()) {
            view.setOnClickListener(v -> onSingleTapUp());
        }
    }

    /**
     * Called when the content is tapped; subclasses open the related page.
     */
    protected void onSingleTapUp() {
        removeRunnable();
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public View getAnchor() {
        return anchor;
    }

    /**
     * Shows at the top of the anchor's window, or only restarts the auto-hide timer when already
     * showing.
     */
    public void show(@NonNull View anchor) {
        setAnchor(anchor);
        if (isShowing()) {
            resetRunnable();
        } else {
            showAtLocation(anchor, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Shows over the anchor set last; nothing happens before one was set.
     */
    @Override
    public void show() {
        if (anchor != null) {
            show(anchor);
        }
    }

    public void showAtLocation(@NonNull View parent, int gravity, int x, int y) {
        if (parent.getWindowToken() == null) {
            return;
        }
        anchor = parent;
        popupWindow.setWidth(getWidth());
        popupWindow.setHeight(getHeight());
        popupWindow.showAtLocation(parent, gravity, x, y);
        isShowing = popupWindow.isShowing();
        resetRunnable();
    }

    @Override
    public void hide() {
        removeRunnable();
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Restarts the auto-hide timer.
     */
    public void resetRunnable() {
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY);
    }

    /**
     * Cancels the auto-hide timer, so the popup stays until hidden.
     */
    public void removeRunnable() {
        handler.removeCallbacks(hideRunnable);
    }
}
