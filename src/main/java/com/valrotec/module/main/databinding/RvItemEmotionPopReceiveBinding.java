/*
 * Exposes the avatar image and content text views of the rv_item_emotion_pop_receive layout as
 * typed public fields. These are set once by the protected constructor from views that the
 * concrete subclass maps. The static overloads either inflate the layout or bind an existing view.
 * The forms without a component use DataBindingUtil's default component and forward to the
 * deprecated forms, which pass the layout id to ViewDataBinding.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemEmotionPopReceiveBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps for R.id.ivAvatar.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    /**
     * Assigned once in the constructor from the view the subclass maps for R.id.tvContent.
     */
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Subclasses must pass the views in this order, image first and then text, because the
     * parameters are matched by position.
     */
    protected RvItemEmotionPopReceiveBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        // Both fields are final, so a binding keeps the views it was built with for its whole
        // life.
        this.tvContent = tvContent;
    }

    @NonNull
    public static RvItemEmotionPopReceiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemEmotionPopReceiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params. With true, the row
        // is also added to root.
        return androidx.databinding.ViewDataBinding.<RvItemEmotionPopReceiveBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.rv_item_emotion_pop_receive, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemEmotionPopReceiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemEmotionPopReceiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout params.
        return androidx.databinding.ViewDataBinding.<RvItemEmotionPopReceiveBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.rv_item_emotion_pop_receive, null, false, component);
    }

    @NonNull
    public static RvItemEmotionPopReceiveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemEmotionPopReceiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to the receive type.
        return (RvItemEmotionPopReceiveBinding)bind(component, view, com.valrotec.module.main.R.layout.rv_item_emotion_pop_receive);
    }
}
