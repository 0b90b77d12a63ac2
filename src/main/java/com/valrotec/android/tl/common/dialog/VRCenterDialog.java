/*
 * Builds a centred dialog 285 dp wide with a title, a replaceable content area and optional cancel
 * and confirm buttons. The host activity is held weakly, so helpers check it before showing
 * toasts, starting activities or showing the dialog. replaceContent sets the title, colours,
 * button texts and content view in one call. Confirming always opens the system overlay-permission
 * screen for this app before calling the given listener.
 */
package com.valrotec.android.tl.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;

import com.valrotec.android.tl.common.util.DisplayHelper;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl.common.util.UIKit;
import com.valrotec.android.tl_common.R;

import java.lang.ref.WeakReference;

public class VRCenterDialog extends Dialog {

    private ClickListener mClickListener;
    /**
     * Holds the activity weakly so the dialog does not keep it reachable; every use checks get()
     * for null.
     */
    private WeakReference<Activity> reference;

    /**
     * True while the activity is still reachable.
     */
    public boolean enable() {
        return reference.get() != null;
    }

    public void showToast(String msg) {
        if (reference.get() != null) {
            Toast.makeText(reference.get(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns false and starts nothing when the activity has been released.
     */
    public boolean startActivity(Intent intent) {
        if (reference.get() != null) {
            reference.get().startActivity(intent);
            return true;
        }
        return false;
    }

    private FrameLayout container;

    private TextView title;
    private View divider;
    private TextView cancel;
    private TextView confirm;

    public VRCenterDialog(Activity activity, ClickListener clickListener) {
        super(activity, R.style.CustomDialog);
        mClickListener = clickListener;
        reference = new WeakReference<>(activity);
        // Inflated with no parent, then added by addContentView with match width and wrap height.
        View view = getLayoutInflater().inflate(R.layout.layout_float_permission_dialog, null, false);
        Point point = new Point();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Service.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(point);
        setCanceledOnTouchOutside(false);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // Fixes the window width at 285 dp converted to pixels; x and y zero leave it at its
        // default position.
        params.width = DisplayHelper.INSTANCE.dip2px(285);

        // Passes the edited attributes to the dialog's window-change hook.
        onWindowAttributesChanged(params);
        init(view);

    }

    private void init(View view) {
        container = view.findViewById(R.id.container);
        title = view.findViewById(R.id.title);
        divider = view.findViewById(R.id.b_divider);
        cancel = view.findViewById(R.id.btn_cancel);
        confirm = view.findViewById(R.id.btn_confirm);
        // All buttons and the divider start hidden until replaceContent supplies button texts.
        divider.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);

    }

    public void replaceContent(final String titleText, String cancelText, String confirmText, View view, final ClickListener clickListener) {
        // -1 for every colour keeps the current text colours.
        replaceContent(titleText, -1, cancelText, -1, confirmText, -1, view, clickListener);
    }

    public void replaceContent(final String titleText, @ColorRes int titleColor, String cancelText, @ColorRes int cancelColor, String confirmText, @ColorRes int confirmColor, View view, final ClickListener clickListener) {
        // -1 skips recolouring; any id above -1 is resolved through the app resources.
        if (titleColor > -1) {
            title.setTextColor(UIKit.getResources().getColor(titleColor));
        }
        if (cancelColor > -1) {
            cancel.setTextColor(UIKit.getResources().getColor(cancelColor));
        }
        if (confirmColor > -1) {
            confirm.setTextColor(UIKit.getResources().getColor(confirmColor));
        }

        title.setText(titleText);
        divider.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);
        // Counts the visible buttons. With both texts set, count is 2 and the divider appears;
        // with one or none it stays hidden.
        int count = 0;
        if (!TextUtils.isEmpty(cancelText)) {
            ++count;
            cancel.setText(cancelText);
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClickCancel(VRCenterDialog.this);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(confirmText)) {
            ++count;
            confirm.setText(confirmText);
            confirm.setVisibility(View.VISIBLE);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The settings screen opens before the listener runs, even when the listener
                    // is null.
                    jumpSetting();
                    if (clickListener != null) {
                        clickListener.onClickConfirm(VRCenterDialog.this);
                    }
                }
            });
        }
        if (count == 2) {
            divider.setVisibility(View.VISIBLE);
        }

        if (container != null && view != null) {
            container.removeAllViews();
            // A view may have only one parent, so it is detached from its old one before being
            // added; addView would throw otherwise.
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }
            container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }


    @Override
    public void show() {
        Activity activity = reference.get();
        // Skips showing over a finishing or destroyed activity; if the reference is already
        // cleared, the dialog still shows.
        if ((activity != null) && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        super.show();
    }

    public void updateTitle(String txt) {
        title.setText(txt);
    }

    private void jumpSetting() {
        // Targets this app's own package with a package URI so settings opens its
        // overlay-permission page directly.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
        LogUtils.debugLogD("packageName = " + getContext().getPackageName());
        getContext().startActivity(intent);
    }

    public interface ClickListener {
        void onClickConfirm(Dialog dialog);

        /**
         * Default no-op, so callers need only implement onClickConfirm.
         */
        default void onClickCancel(Dialog dialog) {

        }
    }

}
