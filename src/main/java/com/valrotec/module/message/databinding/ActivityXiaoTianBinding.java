/*
 * Declares typed handles for nine views of the activity_xiao_tian layout, the mMViewModel slot,
 * and the static factories that inflate or bind that layout. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. A concrete subclass locates the views and passes
 * them positionally to the constructor, which stores each in its final field.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.XiaoTianViewModel;

public abstract class ActivityXiaoTianBinding extends ViewDataBinding {
    /**
     * Set through setMViewModel in the subclass and returned by getMViewModel; null until set.
     */
    @Bindable
    protected XiaoTianViewModel mMViewModel;
    /**
     * Each handle is assigned once in the constructor and never reassigned, so callers may cache
     * them.
     */
    public final Button btnSendBusinessCard;
    public final EditText etContent;
    public final FrameLayout fragmentContainer;
    public final ImageView ivBack;
    public final ImageView ivBg;
    public final View statusBarView;
    public final RelativeLayout topBar;
    public final TextView tvTitle;
    public final ConstraintLayout userHeadContainer;

    /**
     * Parameter order is the contract with the subclass: swapping two views of the same type, such
     * as ivBack and ivBg, compiles but puts each view in the other's field.
     */
    protected ActivityXiaoTianBinding(Object _bindingComponent,
                                      View _root, int _localFieldCount, Button btnSendBusinessCard,
                                      EditText etContent, FrameLayout fragmentContainer,
                                      ImageView ivBack, ImageView ivBg, View statusBarView,
                                      RelativeLayout topBar, TextView tvTitle,
                                      ConstraintLayout userHeadContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendBusinessCard = btnSendBusinessCard;
        this.etContent = etContent;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.statusBarView = statusBarView;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
        this.userHeadContainer = userHeadContainer;
    }

    public abstract void setMViewModel(@Nullable XiaoTianViewModel mViewModel);

    @Nullable
    public XiaoTianViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static ActivityXiaoTianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiaoTianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the activity_xiao_tian layout id to inflateInternal so the result is this binding
        // type.
        return ViewDataBinding.<ActivityXiaoTianBinding>inflateInternal(inflater, R.layout.activity_xiao_tian, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXiaoTianBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiaoTianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityXiaoTianBinding>inflateInternal(inflater, R.layout.activity_xiao_tian, null, false, component);
    }

    public static ActivityXiaoTianBinding bind(@NonNull View view) {
        // For a view inflated from activity_xiao_tian elsewhere; the lookup is keyed by that
        // layout id and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiaoTianBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXiaoTianBinding)bind(component, view, R.layout.activity_xiao_tian);
    }
}
