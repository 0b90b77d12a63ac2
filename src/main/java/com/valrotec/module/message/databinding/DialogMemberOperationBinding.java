/*
 * Gives typed access to the dialog_member_operation layout, whose one named view is a RecyclerView
 * held in rvAvatar. The inflate overloads inflate this layout through inflateInternal, and the
 * bind overloads wrap an existing view through the base bind. The overloads without a component
 * use DataBindingUtil's default component. A subclass supplies the recycler view through the
 * protected constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMemberOperationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAvatar;

    /**
     * Takes the single view reference and stores it. The superclass receives only the component,
     * the root and the local field count.
     */
    protected DialogMemberOperationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAvatar = rvAvatar;
    }

    @NonNull
    public static DialogMemberOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // guides the layout parameters of the result.
        return androidx.databinding.ViewDataBinding.<DialogMemberOperationBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_member_operation, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMemberOperationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag return a tree that is not attached to any container.
        return androidx.databinding.ViewDataBinding.<DialogMemberOperationBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_member_operation, null, false, component);
    }

    @NonNull
    public static DialogMemberOperationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberOperationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which layout the view came from, and the returned
        // binding is cast to this type.
        return (DialogMemberOperationBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_member_operation);
    }
}
