/*
 * Binds the activity_main layout for the main screen. It keeps one final reference per view that
 * has an id, plus a nested binding for the included drawer, and holds the MainViewModel variable
 * that the layout's expressions read. Each static factory either inflates activity_main or binds a
 * view that already holds it. The factories that take no component fill in DataBindingUtil's
 * default component and delegate to the variants that take one. A concrete subclass supplies
 * setMainViewModel and carries out the bindings.
 */
package com.valrotec.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl.common.view.CustomViewPager;
import com.valrotec.module.main.R;
import com.valrotec.module.main.ui.viewmodel.MainViewModel;
import com.valrotec.module.user.databinding.DrawerEndBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View BtnMine;

  @NonNull
  public final ConstraintLayout BtnMsg;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout bottomNavigationBar;

  @NonNull
  public final View btnAdd;

  @NonNull
  public final View btnGroup;

  @NonNull
  public final View btnMoment;

  /**
   * Holds a nested binding for an included layout rather than a View, so the drawer's own views
   * are reached through its fields. The subclass forwards invalidation, pending-binding checks and
   * the lifecycle owner to it.
   */
  @NonNull
  public final DrawerEndBinding drawerLr;

  @NonNull
  public final View emptyTabViewMsg;

  @NonNull
  public final FrameLayout flWaitForYouChatRoom;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final DrawerLayout idDrawerDl;

  @NonNull
  public final TextView idHomeChatCircle;

  @NonNull
  public final ImageView idRedPack;

  @NonNull
  public final ImageView imgNotifyClose;

  @NonNull
  public final ConstraintLayout includeTopBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivChatroom;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMoment;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNewerRedPackage;

  @NonNull
  public final LottieAnimationView lanChatroom;

  @NonNull
  public final LottieAnimationView lanMine;

  @NonNull
  public final LottieAnimationView lanMoment;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final LinearLayoutCompat llGroup;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llMine;

  @NonNull
  public final LinearLayoutCompat llMoment;

  @NonNull
  public final LinearLayout llNotifySetting;

  @NonNull
  public final CustomViewPager mainViewPager;

  @NonNull
  public final RadioButton radioBtnAdd;

  @NonNull
  public final RadioButton radioBtnGroup;

  @NonNull
  public final RadioButton radioBtnMine;

  @NonNull
  public final RadioButton radioBtnMoment;

  @NonNull
  public final RadioButton radioBtnMsg;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundedImageView rvHead;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textNotifyOpen;

  /**
   * Bound both ways in the subclass: it shows the view model's message-count LiveData, and text
   * typed into it is written back to that LiveData.
   */
  @NonNull
  public final TextView tvMessageMsgCount;

  /**
   * Stays null until a subclass's setMainViewModel stores a value; the binding code reads it and
   * does nothing with the view model's data while it is null.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 3, one
   * slot each for the drawer binding, the page-title LiveData and the message-count LiveData.
   * Every view argument is stored unchanged in its final field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BtnMine, ConstraintLayout BtnMsg, View bottomLine, LinearLayout bottomNavigationBar,
      View btnAdd, View btnGroup, View btnMoment, DrawerEndBinding drawerLr, View emptyTabViewMsg,
      FrameLayout flWaitForYouChatRoom, GiftPlayerView giftPlayerView, DrawerLayout idDrawerDl,
      TextView idHomeChatCircle, ImageView idRedPack, ImageView imgNotifyClose,
      ConstraintLayout includeTopBar, ImageView ivAdd, ImageView ivChatroom, ImageView ivMine,
      ImageView ivMoment, ImageView ivMsg, ImageView ivNewerRedPackage,
      LottieAnimationView lanChatroom, LottieAnimationView lanMine, LottieAnimationView lanMoment,
      LinearLayoutCompat llAdd, LinearLayoutCompat llGroup, LinearLayoutCompat llMessage,
      LinearLayoutCompat llMine, LinearLayoutCompat llMoment, LinearLayout llNotifySetting,
      CustomViewPager mainViewPager, RadioButton radioBtnAdd, RadioButton radioBtnGroup,
      RadioButton radioBtnMine, RadioButton radioBtnMoment, RadioButton radioBtnMsg,
      RadioGroup radioGroup, RoundedImageView rvHead, View statusBarView, TextView textNotifyOpen,
      TextView tvMessageMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnMine = BtnMine;
    this.BtnMsg = BtnMsg;
    this.bottomLine = bottomLine;
    this.bottomNavigationBar = bottomNavigationBar;
    this.btnAdd = btnAdd;
    this.btnGroup = btnGroup;
    this.btnMoment = btnMoment;
    this.drawerLr = drawerLr;
    this.emptyTabViewMsg = emptyTabViewMsg;
    this.flWaitForYouChatRoom = flWaitForYouChatRoom;
    this.giftPlayerView = giftPlayerView;
    this.idDrawerDl = idDrawerDl;
    this.idHomeChatCircle = idHomeChatCircle;
    this.idRedPack = idRedPack;
    this.imgNotifyClose = imgNotifyClose;
    this.includeTopBar = includeTopBar;
    this.ivAdd = ivAdd;
    this.ivChatroom = ivChatroom;
    this.ivMine = ivMine;
    this.ivMoment = ivMoment;
    this.ivMsg = ivMsg;
    this.ivNewerRedPackage = ivNewerRedPackage;
    this.lanChatroom = lanChatroom;
    this.lanMine = lanMine;
    this.lanMoment = lanMoment;
    this.llAdd = llAdd;
    this.llGroup = llGroup;
    this.llMessage = llMessage;
    this.llMine = llMine;
    this.llMoment = llMoment;
    this.llNotifySetting = llNotifySetting;
    this.mainViewPager = mainViewPager;
    this.radioBtnAdd = radioBtnAdd;
    this.radioBtnGroup = radioBtnGroup;
    this.radioBtnMine = radioBtnMine;
    this.radioBtnMoment = radioBtnMoment;
    this.radioBtnMsg = radioBtnMsg;
    this.radioGroup = radioGroup;
    this.rvHead = rvHead;
    this.statusBarView = statusBarView;
    this.textNotifyOpen = textNotifyOpen;
    this.tvMessageMsgCount = tvMessageMsgCount;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Returns null before any view model has been set, or after null was set.
   */
  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the layout by its id and casts the binding that the data binding library creates
    // for that layout to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(
        inflater
        , com.valrotec.module.main.R.layout.activity_main
        , root
        , attachToRoot
        , component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself,
   * typically through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, any layout parameters set on the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(
        inflater
        , com.valrotec.module.main.R.layout.activity_main
        , null
        , false
        , component);
  }

  /**
   * The view must be the root of an already inflated activity_main hierarchy; the view is not
   * inflated again here.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the activity_main layout id before the result is cast.
    return (ActivityMainBinding)bind(component, view, com.valrotec.module.main.R.layout.activity_main);
  }
}
