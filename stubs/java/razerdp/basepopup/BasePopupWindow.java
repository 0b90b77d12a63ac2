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

    public BasePopupWindow(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public Context getContext() { return context; }

    public void setContentView(View view) {
        this.contentView = view;
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (!onBackPressed()) {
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

    public BasePopupWindow setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public boolean onBackPressed() { return false; }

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
        popupWindow.showAtLocation(anchor, popupGravity, 0, 0);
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
