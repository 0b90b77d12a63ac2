/*
 * Holds typed references to the SmartRefreshLayout and RecyclerView of
 * fragment_comment_from_me_layout and one bindable ViewModelCommentFromMe slot, on top of
 * ViewDataBinding. The static inflate and bind factories all reach inflateInternal or
 * ViewDataBinding.bind with this layout id, and return the subclass that supplies the two views.
 * The abstract setter stores the view model and the getter reads it back.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.ViewModelCommentFromMe;

public abstract class FragmentCommentFromMeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCommentOnMe;

    @NonNull
    public final SmartRefreshLayout srlComment;

    /**
     * Null until the setter is called; nothing in this class reads it except the getter.
     */
    @Bindable
    protected ViewModelCommentFromMe mCommentFromMeViewModel;

    /**
     * The RecyclerView comes before the refresh layout here, whatever order the subclass finds
     * them in.
     */
    protected FragmentCommentFromMeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvCommentOnMe, SmartRefreshLayout srlComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommentOnMe = rvCommentOnMe;
        this.srlComment = srlComment;
    }

    public abstract void setCommentFromMeViewModel(@Nullable ViewModelCommentFromMe commentFromMeViewModel);

    @Nullable
    public ViewModelCommentFromMe getCommentFromMeViewModel() {
        return mCommentFromMeViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
     * to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentCommentFromMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentFromMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentFromMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_comment_from_me_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the caller to place the root
     * view.
     */
    @NonNull
    public static FragmentCommentFromMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentFromMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentFromMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_comment_from_me_layout, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_comment_from_me_layout; the two-argument form casts
     * the result to this type.
     */
    public static FragmentCommentFromMeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentFromMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommentFromMeLayoutBinding)bind(component, view, R.layout.fragment_comment_from_me_layout);
    }
}
