/*
 * Gives typed access to the refresh layout and list of fragment_comment_on_me_layout, plus a
 * bindable ViewModelCommentOnMe slot, on top of ViewDataBinding. Every static factory resolves to
 * inflateInternal or ViewDataBinding.bind with this one layout id, which produces the subclass
 * that fills the two final view fields. The abstract setter writes the view model and the getter
 * returns it unchanged.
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
import com.valrotec.module.message.viewmodel.ViewModelCommentOnMe;

public abstract class FragmentCommentOnMeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCommentOnMe;

    @NonNull
    public final SmartRefreshLayout srlComment;

    /**
     * Starts null; the getter returns whatever the setter last stored, including null.
     */
    @Bindable
    protected ViewModelCommentOnMe mCommentOnMeViewModel;

    /**
     * The arguments come list first, then refresh layout; both are stored once and never replaced.
     */
    protected FragmentCommentOnMeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvCommentOnMe, SmartRefreshLayout srlComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommentOnMe = rvCommentOnMe;
        this.srlComment = srlComment;
    }

    public abstract void setCommentOnMeViewModel(@Nullable ViewModelCommentOnMe commentOnMeViewModel);

    @Nullable
    public ViewModelCommentOnMe getCommentOnMeViewModel() {
        return mCommentOnMeViewModel;
    }

    /**
     * Supplies the default component from DataBindingUtil; with attachToRoot false the view is
     * inflated against root but not added to it.
     */
    @NonNull
    public static FragmentCommentOnMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentOnMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentOnMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_comment_on_me_layout, root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null parent and no attachment, through the deprecated component
     * overload.
     */
    @NonNull
    public static FragmentCommentOnMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentOnMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentOnMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_comment_on_me_layout, null, false, component);
    }

    /**
     * For a view already inflated from fragment_comment_on_me_layout; the two-argument form casts
     * whatever bind returns to this type.
     */
    public static FragmentCommentOnMeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentOnMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommentOnMeLayoutBinding)bind(component, view, R.layout.fragment_comment_on_me_layout);
    }
}
