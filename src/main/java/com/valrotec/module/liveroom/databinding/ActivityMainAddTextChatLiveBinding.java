/*
 * Declares the typed view holder for activity_main_add_text_chat_live: three public final view
 * references, filled once by the constructor, plus static factories that either inflate the layout
 * or wrap an existing view. The short overloads add DataBindingUtil's default component and call
 * the long forms. Those pass the layout id to ViewDataBinding, which builds the binding class for
 * this layout. No bindable variable is declared.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainAddTextChatLiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTextChatRoot;
    @NonNull
    public final android.widget.TextView etTopic;

    /**
     * Subclasses pass the views they found in the inflated tree; the references are final and
     * assigned only here.
     */
    protected ActivityMainAddTextChatLiveBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , androidx.constraintlayout.widget.ConstraintLayout clTextChatRoot
        , android.widget.TextView etTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clTextChatRoot = clTextChatRoot;
        this.etTopic = etTopic;
    }

    @NonNull
    public static ActivityMainAddTextChatLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddTextChatLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the inflated tree.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddTextChatLiveBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add_text_chat_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainAddTextChatLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddTextChatLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root element's layout parameters are not resolved
        // against any container.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddTextChatLiveBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add_text_chat_live, null, false, component);
    }

    @NonNull
    public static ActivityMainAddTextChatLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddTextChatLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (ActivityMainAddTextChatLiveBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_main_add_text_chat_live);
    }
}
