/*
 * Declares the typed view handles and the view model slot for the activity_xiao_mei layout, plus
 * the static entry points that produce a concrete binding for it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * the layout through inflateInternal; bind does the same for a view already inflated. The
 * constructor only stores views a subclass has already located and forwards the rest to
 * ViewDataBinding, so which view lands in which field is fixed by the subclass's argument order.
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
import com.valrotec.module.message.viewmodel.XiaoMeiViewModel;

public abstract class ActivityXiaoMeiBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and returned by getTextChatViewModel; null until a model is
     * set.
     */
    @Bindable
    protected XiaoMeiViewModel mTextChatViewModel;
    /**
     * Filled once in the constructor, so callers reach views without findViewById and always get
     * the same objects for the binding's life.
     */
    public final Button btnSendBusinessCard;
    public final EditText etContent;
    public final FrameLayout fragmentContainer;
    public final ImageView ivBack;
    public final ImageView ivBg;
    public final ImageView ivMore;
    public final View statusBarView;
    public final RelativeLayout topBar;
    public final TextView tvContactService;
    public final TextView tvOnlineStatus;
    public final TextView tvTitle;
    public final ConstraintLayout userHeadContainer;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
     * parameters are positional, so a subclass must pass them in exactly this order.
     */
    protected ActivityXiaoMeiBinding(Object _bindingComponent,
                                     View _root, int _localFieldCount, Button btnSendBusinessCard,
                                     EditText etContent, FrameLayout fragmentContainer,
                                     ImageView ivBack, ImageView ivBg, ImageView ivMore,
                                     View statusBarView, RelativeLayout topBar,
                                     TextView tvContactService, TextView tvOnlineStatus,
                                     TextView tvTitle, ConstraintLayout userHeadContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendBusinessCard = btnSendBusinessCard;
        this.etContent = etContent;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivMore = ivMore;
        this.statusBarView = statusBarView;
        this.topBar = topBar;
        this.tvContactService = tvContactService;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvTitle = tvTitle;
        this.userHeadContainer = userHeadContainer;
    }

    /**
     * Implemented by the concrete binding, which decides whether storing a model also schedules a
     * rebind.
     */
    public abstract void setTextChatViewModel(@Nullable XiaoMeiViewModel textChatViewModel);

    @Nullable
    public XiaoMeiViewModel getTextChatViewModel() {
        return mTextChatViewModel;
    }

    @NonNull
    public static ActivityXiaoMeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiaoMeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_xiao_mei and returns the binding for that layout; the
        // component may be null.
        return ViewDataBinding.<ActivityXiaoMeiBinding>inflateInternal(inflater, R.layout.activity_xiao_mei, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXiaoMeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiaoMeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityXiaoMeiBinding>inflateInternal(inflater, R.layout.activity_xiao_mei, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated activity_xiao_mei, since the lookup is
     * keyed by that layout id.
     */
    public static ActivityXiaoMeiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiaoMeiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXiaoMeiBinding)bind(component, view, R.layout.activity_xiao_mei);
    }
}
