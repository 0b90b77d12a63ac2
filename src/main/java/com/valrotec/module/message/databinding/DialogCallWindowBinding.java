/*
 * Declares the view handles and view model slot for the dialog_call_window layout together with
 * static factories that inflate or bind it. Overloads without a component fall back to
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * inflateInternal or bind with the layout id. A subclass supplies the three views positionally;
 * the constructor stores them and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel;
import com.valrotec.module.message.R;

public abstract class DialogCallWindowBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setCallViewModel and read back by getCallViewModel; null until
     * set.
     */
    @Bindable
    protected CallWindowViewModel mCallViewModel;
    public final FrameLayout flRingWindowContainer;
    public final TextView tvRemainMoney;
    public final TextView tvWaitingLabel;

    /**
     * The two TextViews share a type, so passing tvRemainMoney and tvWaitingLabel in swapped order
     * would compile but put each view in the other's field.
     */
    protected DialogCallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout flRingWindowContainer, TextView tvRemainMoney,
                                      TextView tvWaitingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRingWindowContainer = flRingWindowContainer;
        this.tvRemainMoney = tvRemainMoney;
        this.tvWaitingLabel = tvWaitingLabel;
    }

    public abstract void setCallViewModel(@Nullable CallWindowViewModel callViewModel);

    @Nullable
    public CallWindowViewModel getCallViewModel() {
        return mCallViewModel;
    }

    @NonNull
    public static DialogCallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCallWindowBinding>inflateInternal(inflater, R.layout.dialog_call_window, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCallWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCallWindowBinding>inflateInternal(inflater, R.layout.dialog_call_window, null, false, component);
    }

    /**
     * Binds a view already inflated from dialog_call_window, using the default component.
     */
    public static DialogCallWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCallWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCallWindowBinding)bind(component, view, R.layout.dialog_call_window);
    }
}
