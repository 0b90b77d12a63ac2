// Stand-in for XPopup (com.lxj.xpopup): written from this project's calls only, not the vendor's code.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A popup shown in a Dialog. On first show the layout from getImplLayoutId() is inflated into
 * this view, then initPopupContent() and onCreate() run; onShow() follows each show. Back
 * presses go to onBackPressed() and dismiss the popup unless it returns true.
 * The popup is a LifecycleOwner: created with its content, resumed while shown, stopped when
 * dismissed and destroyed by destroy().
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private Dialog dialog;
    private boolean created;
    private boolean showing;
    private View popupImplView;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) { super(context); }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycleRegistry; }

    /** The content inflated from getImplLayoutId(), or null before the first show. */
    public View getPopupImplView() { return popupImplView; }

    protected int getImplLayoutId() { return 0; }

    protected void initPopupContent() {}

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected boolean onBackPressed() { return false; }

    public void destroy() {
        dismiss();
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    public boolean isShow() { return showing; }

    public boolean isDismiss() { return !showing; }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                addView(popupImplView);
            }
            initPopupContent();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            created = true;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext());
        dialog.setContentView(this);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (!onBackPressed()) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        dialog.show();
        showing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }
}
