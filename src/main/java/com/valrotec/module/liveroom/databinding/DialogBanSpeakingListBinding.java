/*
 * Binds the dialog_ban_speaking_list layout and provides static inflate and bind methods. Its list
 * and refresh views carry the same rvAdminList and srlAdminList ids as the admin-list dialog.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * and the subclass passes both views in from its mapped array.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBanSpeakingListBinding extends ViewDataBinding {
    /**
     * The list view, set once in the constructor; no adapter is attached here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAdminList;
    /**
     * Wraps the list for pull-to-refresh; no listener is registered here.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlAdminList;

    /**
     * The list comes before the refresh layout; the subclass reads them from slots 2 and 1.
     */
    protected DialogBanSpeakingListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAdminList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlAdminList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAdminList = rvAdminList;
        this.srlAdminList = srlAdminList;
    }

    @NonNull
    public static DialogBanSpeakingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBanSpeakingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only shapes the layout params of the inflated
        // top view; with true, the tree is added to it.
        return androidx.databinding.ViewDataBinding.<DialogBanSpeakingListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_ban_speaking_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBanSpeakingListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBanSpeakingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result has no parent and its top view's layout attributes
        // are not turned into layout params.
        return androidx.databinding.ViewDataBinding.<DialogBanSpeakingListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_ban_speaking_list, null, false, component);
    }

    @NonNull
    public static DialogBanSpeakingListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBanSpeakingListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Valid only when view is the root of a dialog_ban_speaking_list hierarchy, since the
        // result is cast to this type.
        return (DialogBanSpeakingListBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_ban_speaking_list);
    }
}
