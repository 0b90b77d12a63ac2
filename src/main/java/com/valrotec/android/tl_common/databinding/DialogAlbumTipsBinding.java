/*
 * Holds the two text views of the dialog_album_tips layout. Static methods return a binding either
 * by inflating that layout or by attaching to a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and passes it to the
 * deprecated overload that takes one. That overload hands the layout id to the ViewDataBinding
 * helpers, which return the concrete binding.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

/**
 * Binding for the dialog_album_tips layout: one field per view with an id that the code uses.
 */
public abstract class DialogAlbumTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvUploadAlbum;

  /**
   * The views come in already found in the layout and are stored once; the fields are final, so a
   * binding never points at other views later.
   */
  protected DialogAlbumTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvUploadAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvUploadAlbum = tvUploadAlbum;
  }

  @NonNull
  public static DialogAlbumTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root; otherwise root
    // only supplies layout parameters, or is absent.
    return ViewDataBinding.<DialogAlbumTipsBinding>inflateInternal(inflater, R.layout.dialog_album_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlbumTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the binding's root view to a container itself.
    return ViewDataBinding.<DialogAlbumTipsBinding>inflateInternal(inflater, R.layout.dialog_album_tips, null, false, component);
  }

  @NonNull
  public static DialogAlbumTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlbumTipsBinding)bind(component, view, R.layout.dialog_album_tips);
  }
}
