/*
 * Exposes the status bar view and confirm TextView of the activity_young_introduce layout, and
 * holds one bindable YoungIntroduceViewModel. The static inflate and bind methods give
 * ViewDataBinding this layout id so it can build the concrete subclass. That subclass calls the
 * protected constructor with the two found views and implements the abstract setter, whose stored
 * value the getter here returns.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYoungIntroduceBinding extends ViewDataBinding {
    /**
     * Both view fields are final, set once by the constructor and never reassigned.
     */
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Stays null until setYoungIntroduceViewModel is called on the subclass.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.YoungIntroduceViewModel mYoungIntroduceViewModel;

    /**
     * The views are stored as passed, with no null check; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityYoungIntroduceBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View statusBarView
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setYoungIntroduceViewModel(@Nullable com.valrotec.module.user.viewmodel.YoungIntroduceViewModel YoungIntroduceViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.YoungIntroduceViewModel getYoungIntroduceViewModel() {
        return mYoungIntroduceViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
     * supplies layout parameters. The default component is used.
     */
    @NonNull
    public static ActivityYoungIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYoungIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_young_introduce, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, through the component overload.
     */
    @NonNull
    public static ActivityYoungIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYoungIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_young_introduce, null, false, component);
    }

    /**
     * For a view already inflated from activity_young_introduce, with the default component.
     */
    @NonNull
    public static ActivityYoungIntroduceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYoungIntroduceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind finds or creates the binding for this layout id, and the cast
        // narrows it to this type.
        return (ActivityYoungIntroduceBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_young_introduce);
    }
}
