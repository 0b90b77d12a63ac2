/*
 * Abstract binding for the activity_create_splash layout. It exposes the seven views callers use
 * as public final fields and holds the @Bindable CreateSplashViewModel, while a subclass supplies
 * the setter. Each static inflate and bind method hands R.layout.activity_create_splash to the
 * data-binding library. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.CreateSplashViewModel;

public abstract class ActivityCreateSplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCreateChatroom;
    @NonNull
    public final LinearLayout idCreateChatroomLl;
    @NonNull
    public final LinearLayout idCreateReleaseLl;
    @NonNull
    public final LinearLayout idSplashDelete;
    @NonNull
    public final ImageView imGift;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final ImageView tvTitle2;
    /**
     * Protected so the subclass setter can store it; getCreateSplashViewModel returns it as
     * stored, null until set.
     */
    @Bindable
    protected CreateSplashViewModel mCreateSplashViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views arrive already
     * located in the inflated layout and stay fixed for the life of the binding.
     */
    protected ActivityCreateSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCreateChatroom
            , LinearLayout idCreateChatroomLl
            , LinearLayout idCreateReleaseLl
            , LinearLayout idSplashDelete
            , ImageView imGift
            , View statusBarView
            , ImageView tvTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateChatroom = btnCreateChatroom;
        this.idCreateChatroomLl = idCreateChatroomLl;
        this.idCreateReleaseLl = idCreateReleaseLl;
        this.idSplashDelete = idSplashDelete;
        this.imGift = imGift;
        this.statusBarView = statusBarView;
        this.tvTitle2 = tvTitle2;
    }

    public abstract void setCreateSplashViewModel(@Nullable CreateSplashViewModel CreateSplashViewModel);

    @Nullable
    public CreateSplashViewModel getCreateSplashViewModel() {
        return mCreateSplashViewModel;
    }

    @NonNull
    public static ActivityCreateSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateSplashBinding>inflateInternal(inflater, R.layout.activity_create_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateSplashBinding>inflateInternal(inflater, R.layout.activity_create_splash, null, false, component);
    }

    /**
     * For a view already inflated from activity_create_splash; the cast relies on the library
     * returning this layout's binding for that layout id.
     */
    public static ActivityCreateSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateSplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateSplashBinding) bind(component, view, R.layout.activity_create_splash);
    }
}
