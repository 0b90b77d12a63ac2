/*
 * Exposes the three FrameLayout containers and two ImageViews of fragment_common_call, together
 * with a bindable CommonCallViewModel from the callkit package, on top of ViewDataBinding. Callers
 * create it through the static inflate or bind factories. All of them end in inflateInternal or
 * ViewDataBinding.bind with this layout id and return the subclass that supplies the views. The
 * view fields are final and fixed at construction; the view model is set through the abstract
 * setter and read through the getter.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.callkit.callkit.viewmodel.CommonCallViewModel;
import com.valrotec.module.message.R;

public abstract class FragmentCommonCallBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flInteractionContainer;

    @NonNull
    public final FrameLayout flLargePreviewContainer;

    @NonNull
    public final FrameLayout flTopContainer;

    @NonNull
    public final ImageView ivLargePortrait;

    @NonNull
    public final ImageView ivMinimize;

    /**
     * Null until the subclass setter stores a view model.
     */
    @Bindable
    protected CommonCallViewModel mCommonCallViewModel;

    /**
     * The three FrameLayout arguments share a type, so their order here decides which container
     * each field names.
     */
    protected FragmentCommonCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flInteractionContainer, FrameLayout flLargePreviewContainer, FrameLayout flTopContainer,
        ImageView ivLargePortrait, ImageView ivMinimize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flInteractionContainer = flInteractionContainer;
        this.flLargePreviewContainer = flLargePreviewContainer;
        this.flTopContainer = flTopContainer;
        this.ivLargePortrait = ivLargePortrait;
        this.ivMinimize = ivMinimize;
    }

    public abstract void setCommonCallViewModel(@Nullable CommonCallViewModel commonCallViewModel);

    @Nullable
    public CommonCallViewModel getCommonCallViewModel() {
        return mCommonCallViewModel;
    }

    /**
     * Passes DataBindingUtil's default component on. With attachToRoot true the layout is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentCommonCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonCallBinding>inflateInternal(inflater, R.layout.fragment_common_call, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentCommonCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonCallBinding>inflateInternal(inflater, R.layout.fragment_common_call, null, false, component);
    }

    /**
     * For a view already inflated from fragment_common_call; the two-argument form casts the bound
     * result to this type.
     */
    public static FragmentCommonCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommonCallBinding)bind(component, view, R.layout.fragment_common_call);
    }
}
