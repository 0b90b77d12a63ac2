// Stand-in for BasePopup (razerdp.basepopup): written from this project's calls only, not the vendor's code.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow wrapper: the content view is shown at the popup gravity over the activity's
 * window. Back presses go to onBackPressed() and dismiss unless it returns true.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private View contentView;
    private int popupGravity = Gravity.CENTER;
    private int backgroundColor;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private int overlayStatusbarMode;
    private boolean backPressEnable = true;
    private int offsetX;
    private int offsetY;
    private int maxWidth;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /** The activity the popup was made for (its context unwrapped), or null when there is none. */
    public Activity getContext() { return findActivity(context); }

    public boolean isOutSideDismiss() { return outSideDismiss; }

    /** Whether a touch outside the content closes the popup. */
    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        popupWindow.setFocusable(outSideDismiss || backPressEnable);
    }

    public boolean isOutSideTouchable() { return outSideTouchable; }

    /** Whether touches outside the content reach the views below. */
    public void setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        popupWindow.setOutsideTouchable(outSideTouchable);
        popupWindow.setTouchable(true);
    }

    public int getOverlayStatusbarMode() { return overlayStatusbarMode; }

    /**
     * The mode is only stored and never applied in this stub, unlike BasePopup, where it decides
     * whether the popup covers the status bar.
     */
    public void setOverlayStatusbarMode(int overlayStatusbarMode) { this.overlayStatusbarMode = overlayStatusbarMode; }

    public boolean isBackPressEnable() { return backPressEnable; }

    /** When false a back press is only passed to onBackPressed() and never closes the popup. */
    public void setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        popupWindow.setFocusable(outSideDismiss || backPressEnable);
    }

    public int getWidth() { return popupWindow.getWidth(); }

    public void setWidth(int width) { popupWindow.setWidth(maxWidth > 0 ? Math.min(width, maxWidth) : width); }

    public int getHeight() { return popupWindow.getHeight(); }

    public void setHeight(int height) { popupWindow.setHeight(height); }

    public int getMaxWidth() { return maxWidth; }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        int width = popupWindow.getWidth();
        if (maxWidth > 0 && (width > maxWidth || width == ViewGroup.LayoutParams.MATCH_PARENT)) {
            popupWindow.setWidth(maxWidth);
        }
    }

    public int getOffsetX() { return offsetX; }

    public void setOffsetX(int offsetX) { this.offsetX = offsetX; }

    public int getOffsetY() { return offsetY; }

    public void setOffsetY(int offsetY) { this.offsetY = offsetY; }

    public void setContentView(View view) {
        this.contentView = view;
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (!onBackPressed() && backPressEnable) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        popupWindow.setContentView(view);
    }

    public View getContentView() { return contentView; }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    /**
     * The color is only stored and no background mask is drawn in this stub, unlike BasePopup,
     * which shades the screen behind the content with it.
     */
    public BasePopupWindow setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public boolean onBackPressed() { return false; }

    /**
     * This stub never calls onTouchEvent, onInterceptTouchEvent or onOutSideTouch, whereas
     * BasePopup passes touch events to these callbacks.
     */
    public boolean onTouchEvent(MotionEvent event) { return false; }

    public boolean onInterceptTouchEvent(MotionEvent event) { return false; }

    public boolean onOutSideTouch(MotionEvent event, boolean touchInBackground, boolean isPressed) { return false; }

    public boolean isShowing() { return popupWindow.isShowing(); }

    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || contentView == null || popupWindow.isShowing()) {
            return;
        }
        View anchor = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, popupGravity, offsetX, offsetY);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
