/*
 * Gives typed access to the dialog_auto_seat layout's two text views, tvCancal and tvConfirm, and
 * provides static inflate and bind methods for it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. The subclass fills both
 * fields from its mapped view array, and the binding holds no variables.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAutoSeatBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor; no click listener is attached here, so callers must
     * wire its action.
     */
    @NonNull
    public final android.widget.TextView tvCancal;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * tvCancal comes first and tvConfirm second, the same order as their slots 1 and 2 in the
     * subclass.
     */
    protected DialogAutoSeatBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancal
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancal = tvCancal;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogAutoSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAutoSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource and returns the binding for its root, adding that
        // root to root only if attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<DialogAutoSeatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_auto_seat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAutoSeatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAutoSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root means the top view's layout attributes are not turned into layout params.
        return androidx.databinding.ViewDataBinding.<DialogAutoSeatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_auto_seat, null, false, component);
    }

    @NonNull
    public static DialogAutoSeatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAutoSeatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The binding found for view must have been made from dialog_auto_seat, or the cast throws
        // ClassCastException.
        return (DialogAutoSeatBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_auto_seat);
    }
}
