/*
 * Gives typed access to the dialog_up_to_wall layout: a CardView btnCancel and three TextViews,
 * btnFinishChatRoom, btnFinishPersonInfo and btnFinishShareMoment, held in final fields set once
 * by the constructor. Static inflate overloads create the tree from the layout id through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing root. Those without a
 * component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpToWallBinding extends ViewDataBinding {
    /**
     * Declared as CardView, not TextView, so it is the one field whose type differs; a subclass
     * must cast its slot accordingly.
     */
    @NonNull
    public final androidx.cardview.widget.CardView btnCancel;
    @NonNull
    public final android.widget.TextView btnFinishChatRoom;
    @NonNull
    public final android.widget.TextView btnFinishPersonInfo;
    @NonNull
    public final android.widget.TextView btnFinishShareMoment;

    /**
     * Parameters come in field order; the three TextViews share a type, so swapping them still
     * compiles but binds the wrong view.
     */
    protected DialogUpToWallBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.cardview.widget.CardView btnCancel
        , android.widget.TextView btnFinishChatRoom
        , android.widget.TextView btnFinishPersonInfo
        , android.widget.TextView btnFinishShareMoment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnFinishChatRoom = btnFinishChatRoom;
        this.btnFinishPersonInfo = btnFinishPersonInfo;
        this.btnFinishShareMoment = btnFinishShareMoment;
    }

    @NonNull
    public static DialogUpToWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpToWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogUpToWallBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_up_to_wall, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpToWallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpToWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds the root view itself.
        return androidx.databinding.ViewDataBinding.<DialogUpToWallBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_up_to_wall, null, false, component);
    }

    @NonNull
    public static DialogUpToWallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpToWallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a dialog_up_to_wall layout for the cast to this type to hold.
        return (DialogUpToWallBinding)bind(component, view, com.valrotec.module.main.R.layout.dialog_up_to_wall);
    }
}
