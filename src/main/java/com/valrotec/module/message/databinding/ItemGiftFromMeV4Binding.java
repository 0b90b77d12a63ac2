/*
 * Gives typed access to the item_gift_from_me_v4 item layout through ten child views: two
 * ConstraintLayouts, four TextViews, two ImageViews and a CircleImageView, with no bindable
 * variables. The protected constructor receives the views from a subclass and stores each in a
 * final field. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and forward to the overloads that take one, which pass the item_gift_from_me_v4
 * resource id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftFromMeV4Binding extends ViewDataBinding {
    /**
     * All ten view fields are final and set once by the constructor. With no variables declared,
     * callers set view content directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemCommentHeadDetail;
    @NonNull
    public final android.widget.TextView itemGiftInfo;
    @NonNull
    public final android.widget.ImageView itemGiftInfoImage;
    @NonNull
    public final android.widget.TextView itemGiftInfoTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemGiftSendBack;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView itemGiftUserHead;
    @NonNull
    public final android.widget.TextView itemGiftUserNickname;
    @NonNull
    public final android.widget.TextView itemGiftValue;
    @NonNull
    public final android.widget.ImageView ivPhotos;
    @NonNull
    public final android.widget.TextView tvGiftName;

    /**
     * A subclass must pass views in this parameter order; each argument is stored in the field of
     * the same name.
     */
    protected ItemGiftFromMeV4Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemCommentHeadDetail
        , android.widget.TextView itemGiftInfo
        , android.widget.ImageView itemGiftInfoImage
        , android.widget.TextView itemGiftInfoTime
        , androidx.constraintlayout.widget.ConstraintLayout itemGiftSendBack
        , de.hdodenhof.circleimageview.CircleImageView itemGiftUserHead
        , android.widget.TextView itemGiftUserNickname
        , android.widget.TextView itemGiftValue
        , android.widget.ImageView ivPhotos
        , android.widget.TextView tvGiftName
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCommentHeadDetail = itemCommentHeadDetail;
        this.itemGiftInfo = itemGiftInfo;
        this.itemGiftInfoImage = itemGiftInfoImage;
        this.itemGiftInfoTime = itemGiftInfoTime;
        this.itemGiftSendBack = itemGiftSendBack;
        this.itemGiftUserHead = itemGiftUserHead;
        this.itemGiftUserNickname = itemGiftUserNickname;
        this.itemGiftValue = itemGiftValue;
        this.ivPhotos = ivPhotos;
        this.tvGiftName = tvGiftName;
    }

    @NonNull
    public static ItemGiftFromMeV4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftFromMeV4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters and may be null.
        return androidx.databinding.ViewDataBinding.<ItemGiftFromMeV4Binding>inflateInternal(inflater, com.valrotec.module.message.R.layout.item_gift_from_me_v4, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftFromMeV4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftFromMeV4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot.
        return androidx.databinding.ViewDataBinding.<ItemGiftFromMeV4Binding>inflateInternal(inflater, com.valrotec.module.message.R.layout.item_gift_from_me_v4, null, false, component);
    }

    @NonNull
    public static ItemGiftFromMeV4Binding bind(@NonNull android.view.View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftFromMeV4Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds the view as item_gift_from_me_v4 and casts the result to this type.
        return (ItemGiftFromMeV4Binding)bind(component, view, com.valrotec.module.message.R.layout.item_gift_from_me_v4);
    }
}
