/*
 * Exposes the two image views and two text views of the layout_referrer_1v1_introduction layout as
 * final fields, plus static factories that build them. The overloads without a component argument
 * add DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal for fresh views or to ViewDataBinding.bind for an
 * existing tree. A subclass supplies the four views once through the protected constructor, after
 * which callers read and change the views themselves.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutReferrer1v1IntroductionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView editTroduceView;
    @NonNull
    public final android.widget.ImageView ivIntroductionTips;
    @NonNull
    public final android.widget.TextView tvIntroduction;
    @NonNull
    public final android.widget.TextView tvIntroduction2;

    /**
     * The arguments map one-to-one onto the fields of the same name. The two ImageView and the two
     * TextView parameters are each interchangeable by type, so a wrong order compiles yet binds
     * the wrong view.
     */
    protected LayoutReferrer1v1IntroductionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView editTroduceView
        , android.widget.ImageView ivIntroductionTips
        , android.widget.TextView tvIntroduction
        , android.widget.TextView tvIntroduction2
    ) {
        // Passes the root and the observed-field count upward before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.editTroduceView = editTroduceView;
        this.ivIntroductionTips = ivIntroductionTips;
        this.tvIntroduction = tvIntroduction;
        this.tvIntroduction2 = tvIntroduction2;
    }

    /**
     * attachToRoot decides whether the new view is added to root; either way root's type shapes
     * the layout parameters.
     */
    @NonNull
    public static LayoutReferrer1v1IntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReferrer1v1IntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutReferrer1v1IntroductionBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.layout_referrer_1v1_introduction, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and false attachToRoot, so the returned root view stands alone until the
     * caller places it.
     */
    @NonNull
    public static LayoutReferrer1v1IntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReferrer1v1IntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutReferrer1v1IntroductionBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.layout_referrer_1v1_introduction, null, false, component);
    }

    /**
     * Expects a view inflated from layout_referrer_1v1_introduction, since that layout id is what
     * the two-argument form passes on.
     */
    @NonNull
    public static LayoutReferrer1v1IntroductionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReferrer1v1IntroductionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutReferrer1v1IntroductionBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.layout_referrer_1v1_introduction);
    }
}
