/*
 * Gives typed access to the comment-on-me item layout: eight child views, including text fields, a
 * header ConstraintLayout, an image and a CircleImageView for the user head. It declares no
 * bindable variables. The protected constructor receives each view from the subclass and stores it
 * in a final field. The inflate and bind overloads without a component supply DataBindingUtil's
 * default component and forward to the overloads that take one, which pass the item_comment_on_me
 * resource id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentOnMeBinding extends ViewDataBinding {
    /**
     * All eight view fields are final and set once in the constructor. Callers read and write the
     * views directly, since no variable drives them.
     */
    @NonNull
    public final android.widget.TextView itemCommentContent;
    @NonNull
    public final android.widget.TextView itemCommentContentLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemCommentHeadDetail;
    @NonNull
    public final android.widget.ImageView itemCommentInfoImage;
    @NonNull
    public final android.widget.TextView itemCommentInfoTime;
    @NonNull
    public final android.widget.TextView itemCommentReply;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView itemCommentUserHead;
    @NonNull
    public final android.widget.TextView itemCommentUserNickname;

    /**
     * The parameter order is fixed, and the subclass must pass views in exactly this order, not in
     * the order of their slots in the layout mapping.
     */
    protected ItemCommentOnMeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView itemCommentContent
        , android.widget.TextView itemCommentContentLabel
        , androidx.constraintlayout.widget.ConstraintLayout itemCommentHeadDetail
        , android.widget.ImageView itemCommentInfoImage
        , android.widget.TextView itemCommentInfoTime
        , android.widget.TextView itemCommentReply
        , de.hdodenhof.circleimageview.CircleImageView itemCommentUserHead
        , android.widget.TextView itemCommentUserNickname
    ) {
        // _localFieldCount is the count of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCommentContent = itemCommentContent;
        this.itemCommentContentLabel = itemCommentContentLabel;
        this.itemCommentHeadDetail = itemCommentHeadDetail;
        this.itemCommentInfoImage = itemCommentInfoImage;
        this.itemCommentInfoTime = itemCommentInfoTime;
        this.itemCommentReply = itemCommentReply;
        this.itemCommentUserHead = itemCommentUserHead;
        this.itemCommentUserNickname = itemCommentUserNickname;
    }

    @NonNull
    public static ItemCommentOnMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentOnMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; when it is false, root only
        // supplies layout parameters and may be null.
        return androidx.databinding.ViewDataBinding.<ItemCommentOnMeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.item_comment_on_me, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentOnMeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentOnMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ItemCommentOnMeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.item_comment_on_me, null, false, component);
    }

    @NonNull
    public static ItemCommentOnMeBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentOnMeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds the view as item_comment_on_me and casts the result to this type.
        return (ItemCommentOnMeBinding)bind(component, view, com.valrotec.module.message.R.layout.item_comment_on_me);
    }
}
