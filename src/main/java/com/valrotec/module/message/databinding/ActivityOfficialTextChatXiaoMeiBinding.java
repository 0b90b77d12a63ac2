/*
 * Declares typed fields and inflate/bind entry points for the activity_official_text_chat_xiao_mei
 * layout, and holds a TextChatViewModel that a subclass supplies through setTextChatViewModel. The
 * constructor only stores the views and nested bindings it is handed; finding them in the inflated
 * tree happens before it is called. Both inflate and bind end in ViewDataBinding calls that use
 * this layout id. When no component is given, they use DataBindingUtil's default component.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.TextChatViewModel;

/**
 * Abstract because setTextChatViewModel is left to a subclass; callers obtain instances through
 * the static inflate and bind methods.
 */
public abstract class ActivityOfficialTextChatXiaoMeiBinding extends ViewDataBinding {

    @Bindable
    protected TextChatViewModel mTextChatViewModel;
  @NonNull
  public final Button btnSendBusinessCard;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final FrameLayout giftListContainer;
  @NonNull
  public final ConstraintLayout giftListDataContainer;
  @NonNull
  public final View headContainer;
  /**
   * The two include fields are nested bindings of the same gift-animation layout rather than
   * views, so each carries its own variables and rebinds.
   */
  @NonNull
  public final IncludeGiftAnimViewBinding includeGiftAnimView1;
  @NonNull
  public final IncludeGiftAnimViewBinding includeGiftAnimView2;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final ImageView ivChatBg;
  @NonNull
  public final ImageView ivEmptyGiftListBg;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivReceiveGift;
  @NonNull
  public final ImageView ivSendGift;
  @NonNull
  public final LinearLayout receiveGiftListContainer;
  @NonNull
  public final RecyclerView rvReceiveGift;
  @NonNull
  public final RecyclerView rvSendGift;
  @NonNull
  public final LinearLayout sendGiftListContainer;
  @NonNull
  public final View statusBarView;
  @NonNull
  public final SVGAImageView svgImageView;
  @NonNull
  public final RelativeLayout topBar;
  @NonNull
  public final TextView tvContactService;
  @NonNull
  public final TextView tvEmptyGiftList;
  @NonNull
  public final TextView tvOnlineStatus;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ConstraintLayout userHeadContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields can be
   * registered. The views must arrive in exactly this parameter order, which the subclass matches
   * slot by slot.
   */
  protected ActivityOfficialTextChatXiaoMeiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendBusinessCard, EditText etContent,
      FrameLayout fragmentContainer, FrameLayout giftListContainer,
      ConstraintLayout giftListDataContainer, View headContainer,
      IncludeGiftAnimViewBinding includeGiftAnimView1,
      IncludeGiftAnimViewBinding includeGiftAnimView2, ImageView ivBack, ImageView ivBg,
      ImageView ivChatBg, ImageView ivEmptyGiftListBg, ImageView ivMore, ImageView ivReceiveGift,
      ImageView ivSendGift, LinearLayout receiveGiftListContainer, RecyclerView rvReceiveGift,
      RecyclerView rvSendGift, LinearLayout sendGiftListContainer, View statusBarView,
      SVGAImageView svgImageView, RelativeLayout topBar, TextView tvContactService,
      TextView tvEmptyGiftList, TextView tvOnlineStatus, TextView tvTitle,
      ConstraintLayout userHeadContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendBusinessCard = btnSendBusinessCard;
    this.etContent = etContent;
    this.fragmentContainer = fragmentContainer;
    this.giftListContainer = giftListContainer;
    this.giftListDataContainer = giftListDataContainer;
    this.headContainer = headContainer;
    this.includeGiftAnimView1 = includeGiftAnimView1;
    this.includeGiftAnimView2 = includeGiftAnimView2;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivChatBg = ivChatBg;
    this.ivEmptyGiftListBg = ivEmptyGiftListBg;
    this.ivMore = ivMore;
    this.ivReceiveGift = ivReceiveGift;
    this.ivSendGift = ivSendGift;
    this.receiveGiftListContainer = receiveGiftListContainer;
    this.rvReceiveGift = rvReceiveGift;
    this.rvSendGift = rvSendGift;
    this.sendGiftListContainer = sendGiftListContainer;
    this.statusBarView = statusBarView;
    this.svgImageView = svgImageView;
    this.topBar = topBar;
    this.tvContactService = tvContactService;
    this.tvEmptyGiftList = tvEmptyGiftList;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTitle = tvTitle;
    this.userHeadContainer = userHeadContainer;
  }

  /**
   * Left to the subclass, which decides how the new view model is stored and when the views
   * rebind.
   */
  public abstract void setTextChatViewModel(@Nullable TextChatViewModel textChatViewModel);

  @Nullable
  public TextChatViewModel getTextChatViewModel() {
    return mTextChatViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and the caller attaches the view itself.
   */
  @NonNull
  public static ActivityOfficialTextChatXiaoMeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialTextChatXiaoMeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and wraps the result in a binding; component may be null.
    return ViewDataBinding.<ActivityOfficialTextChatXiaoMeiBinding>inflateInternal(inflater, R.layout.activity_official_text_chat_xiao_mei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficialTextChatXiaoMeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialTextChatXiaoMeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialTextChatXiaoMeiBinding>inflateInternal(inflater, R.layout.activity_official_text_chat_xiao_mei, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOfficialTextChatXiaoMeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficialTextChatXiaoMeiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind for this layout id is cast to this type, so the view must come from
    // activity_official_text_chat_xiao_mei.
    return (ActivityOfficialTextChatXiaoMeiBinding)bind(component, view, R.layout.activity_official_text_chat_xiao_mei);
  }
}
