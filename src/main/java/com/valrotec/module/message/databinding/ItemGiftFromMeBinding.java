/*
 * Gives typed access to the gift-from-me item layout: seven child views, including a header
 * ConstraintLayout, a RelativeLayout, text fields, an image and a CircleImageView. It declares no
 * bindable variables. The protected constructor stores each view in a final field. Inflate and
 * bind overloads without a component supply DataBindingUtil's default component and forward to the
 * overloads that take one, which pass the item_gift_from_me resource id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftFromMeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor. Callers update the views directly,
     * because no variable drives them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemCommentHeadDetail;
    @NonNull
    public final android.widget.RelativeLayout itemGiftHeadRl;
    @NonNull
    public final android.widget.TextView itemGiftInfo;
    @NonNull
    public final android.widget.ImageView itemGiftInfoImage;
    @NonNull
    public final android.widget.TextView itemGiftInfoTime;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView itemGiftUserHead;
    @NonNull
    public final android.widget.TextView itemGiftValue;

    /**
     * The parameter order is fixed and does not follow the slot order used in the subclass, so
     * each argument must be matched to its view by id.
     */
    protected ItemGiftFromMeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemCommentHeadDetail
        , android.widget.RelativeLayout itemGiftHeadRl
        , android.widget.TextView itemGiftInfo
        , android.widget.ImageView itemGiftInfoImage
        , android.widget.TextView itemGiftInfoTime
        , de.hdodenhof.circleimageview.CircleImageView itemGiftUserHead
        , android.widget.TextView itemGiftValue
    ) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCommentHeadDetail = itemCommentHeadDetail;
        this.itemGiftHeadRl = itemGiftHeadRl;
        this.itemGiftInfo = itemGiftInfo;
        this.itemGiftInfoImage = itemGiftInfoImage;
        this.itemGiftInfoTime = itemGiftInfoTime;
        this.itemGiftUserHead = itemGiftUserHead;
        this.itemGiftValue = itemGiftValue;
    }

    @NonNull
    public static ItemGiftFromMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftFromMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters and may be null.
        return androidx.databinding.ViewDataBinding.<ItemGiftFromMeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.item_gift_from_me, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftFromMeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftFromMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ItemGiftFromMeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.item_gift_from_me, null, false, component);
    }

    @NonNull
    public static ItemGiftFromMeBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftFromMeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds the view as item_gift_from_me and casts the result to this type.
        return (ItemGiftFromMeBinding)bind(component, view, com.valrotec.module.message.R.layout.item_gift_from_me);
    }
}
