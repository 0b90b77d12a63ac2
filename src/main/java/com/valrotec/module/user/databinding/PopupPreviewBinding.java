/*
 * Declares the view references of popup_preview, among them a Banner, a SurfaceView and two
 * RoundedImageView avatars, plus a bindable PreviewViewModel. A concrete subclass looks the views
 * up, passes them to the constructor and implements setPreviewData. getPreviewData returns the
 * protected field that setter fills. The static inflate and bind methods route to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.popup_preview, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.PreviewViewModel;
import com.youth.banner.Banner;

public abstract class PopupPreviewBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is set once by the constructor and never reassigned, and it
     * refers to a view inside the inflated popup_preview tree.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btnPublish;
    @NonNull
    public final RoundedImageView idUserSmallAvatar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundedImageView rvRotateAvatar;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected PreviewViewModel mPreviewData;

    /**
     * Views must arrive in exactly this parameter order. Several parameters share a type (seven
     * TextViews, two RoundedImageViews, two ImageViews), so a swapped argument would still compile
     * but fill the wrong field.
     */
    protected PopupPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, Button btnPublish, RoundedImageView idUserSmallAvatar, ImageView ivBg,
            ImageView ivClose, RoundedImageView rvRotateAvatar, View statusBarView,
            SurfaceView surfaceView, TextView tvComment, TextView tvContent, TextView tvGift,
            TextView tvLike, TextView tvName, TextView tvShare, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnPublish = btnPublish;
        this.idUserSmallAvatar = idUserSmallAvatar;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.rvRotateAvatar = rvRotateAvatar;
        this.statusBarView = statusBarView;
        this.surfaceView = surfaceView;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvGift = tvGift;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }

    /**
     * Left to the subclass; whether a rebind follows depends on that implementation.
     */
    public abstract void setPreviewData(@Nullable PreviewViewModel previewData);

    /**
     * Null until setPreviewData has been called with a model.
     */
    @Nullable
    public PreviewViewModel getPreviewData() {
        return mPreviewData;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static PopupPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component; the layout id is still fixed to popup_preview.
     */
    @NonNull
    @Deprecated
    public static PopupPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupPreviewBinding>inflateInternal(inflater, R.layout.popup_preview, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the root view comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    public static PopupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopupPreviewBinding>inflateInternal(inflater, R.layout.popup_preview, null, false, component);
    }

    /**
     * For a view tree already inflated from popup_preview; the inherited bind result is cast to
     * this type.
     */
    @NonNull
    public static PopupPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupPreviewBinding)bind(component, view, R.layout.popup_preview);
    }
}
