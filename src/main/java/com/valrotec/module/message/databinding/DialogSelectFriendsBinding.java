/*
 * Gives typed access to the views of the dialog_select_friends layout so dialog code can reach
 * them without looking up ids. The static inflate and bind factories all resolve to that one
 * layout id and return the subclass the data binding library pairs with it, whose constructor
 * fills every final field once from the inflated tree. The layout declares no variables, so the
 * binding holds no state beyond the view references, and anything shown in these views, such as
 * the list's contents, has to be set by the caller on the fields directly.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.module.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogSelectFriendsBinding extends ViewDataBinding {
  /**
   * Every field name here matches its view id except this one, whose id in the layout is
   * animation_view.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivWechat;

  /**
   * line1 and line2 are typed only as View, so only the base View methods are available on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Nothing in this binding sets an adapter or layout manager on the list; the caller must do that
   * after inflating.
   */
  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Also a plain View, unlike ivWechat, which keeps its CircleImageView type.
   */
  @NonNull
  public final View wechatContainerBg;

  /**
   * Receives the views already found by the subclass in the order of these parameters, which
   * differs from their slot order in the layout map; _localFieldCount goes to the base class
   * unchanged.
   */
  protected DialogSelectFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView ivMore, CircleImageView ivWechat, View line1,
      View line2, RecyclerView rvFriends, TextView tvConfirm, TextView tvMore, TextView tvTitle,
      TextView tvTitle2, View wechatContainerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivMore = ivMore;
    this.ivWechat = ivWechat;
    this.line1 = line1;
    this.line2 = line2;
    this.rvFriends = rvFriends;
    this.tvConfirm = tvConfirm;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.wechatContainerBg = wechatContainerBg;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated view to root, false
   * uses root only for layout parameters.
   */
  @NonNull
  public static DialogSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with this layout id, so the cast result type is
    // fixed by the id.
    return ViewDataBinding.<DialogSelectFriendsBinding>inflateInternal(inflater, R.layout.dialog_select_friends, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with no attachment, so the returned view gets container layout parameters
   * only when the caller adds it.
   */
  @NonNull
  @Deprecated
  public static DialogSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectFriendsBinding>inflateInternal(inflater, R.layout.dialog_select_friends, null, false, component);
  }

  /**
   * Binds an already inflated dialog_select_friends tree; the cast in the overload below holds
   * only for a view from that layout.
   */
  public static DialogSelectFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectFriendsBinding)bind(component, view, R.layout.dialog_select_friends);
  }
}
