/*
 * Exposes the avatar and content views of the rv_item_emotion_pop_send layout as typed final
 * fields. They are set once by the protected constructor from views the concrete subclass maps.
 * Static inflate overloads build the layout fresh and bind overloads wrap an existing view. The
 * forms without a component fill in DataBindingUtil's default component and forward to deprecated
 * forms that pass the layout id to ViewDataBinding.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemEmotionPopSendBinding extends ViewDataBinding {
    /**
     * Set once from the view that the subclass maps for R.id.ivAvatar.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    /**
     * Set once from the view that the subclass maps for R.id.tvContent.
     */
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The parameters are positional: the image comes before the text, regardless of the order the
     * subclass's id table assigns slots.
     */
    protected RvItemEmotionPopSendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        // As final fields, these views stay fixed for the lifetime of the binding.
        this.tvContent = tvContent;
    }

    @NonNull
    public static RvItemEmotionPopSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemEmotionPopSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout params. With true, the view is
        // also attached.
        return androidx.databinding.ViewDataBinding.<RvItemEmotionPopSendBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.rv_item_emotion_pop_send, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemEmotionPopSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemEmotionPopSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent, and no parent layout params.
        return androidx.databinding.ViewDataBinding.<RvItemEmotionPopSendBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.rv_item_emotion_pop_send, null, false, component);
    }

    @NonNull
    public static RvItemEmotionPopSendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemEmotionPopSendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to the send type.
        return (RvItemEmotionPopSendBinding)bind(component, view, com.valrotec.module.main.R.layout.rv_item_emotion_pop_send);
    }
}
