/*
 * Carries out the activity_main bindings. Its constructor collects the 43 view slots of the
 * inflated tree in one pass, then keeps a bitmask of pending changes. executeBindings reads that
 * mask: it copies the view model's page-title LiveData into mboundView1, copies its message-count
 * LiveData into tvMessageMsgCount, and installs a text watcher that writes edits back to the
 * LiveData. Setting the view model, a LiveData change or invalidateAll sets bits and requests a
 * rebind. The nested drawer binding is invalidated, checked, given the lifecycle owner and run
 * alongside this one.
 */
package com.valrotec.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.main.BR;
import com.valrotec.module.main.R;
import com.valrotec.module.main.ui.viewmodel.MainViewModel;
import com.valrotec.module.user.databinding.DrawerEndBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * Slot 0, the root, includes the drawer_end layout, and the nested binding for it lands in slot
   * 3. The constructor casts that slot to DrawerEndBinding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 4 through 42. Slots 0, 1 and 2 (the root, mboundView1 and
   * tvMessageMsgCount) have no entry here, so mapBindings finds them as views that carry binding
   * expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(43);
    sIncludes.setIncludes(0, 
            new String[] {"drawer_end"},
            new int[] {3},
            new int[] {com.valrotec.module.user.R.layout.drawer_end});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainViewPager, 4);
    sViewsWithIds.put(R.id.statusBarView, 5);
    sViewsWithIds.put(R.id.includeTopBar, 6);
    sViewsWithIds.put(R.id.rv_head, 7);
    sViewsWithIds.put(R.id.id_home_chat_circle, 8);
    sViewsWithIds.put(R.id.id_red_pack, 9);
    sViewsWithIds.put(R.id.ll_notify_setting, 10);
    sViewsWithIds.put(R.id.img_notify_close, 11);
    sViewsWithIds.put(R.id.text_notify_open, 12);
    sViewsWithIds.put(R.id.giftPlayerView, 13);
    sViewsWithIds.put(R.id.radioGroup, 14);
    sViewsWithIds.put(R.id.llGroup, 15);
    sViewsWithIds.put(R.id.ivChatroom, 16);
    sViewsWithIds.put(R.id.lanChatroom, 17);
    sViewsWithIds.put(R.id.radioBtnGroup, 18);
    sViewsWithIds.put(R.id.llMoment, 19);
    sViewsWithIds.put(R.id.ivMoment, 20);
    sViewsWithIds.put(R.id.lanMoment, 21);
    sViewsWithIds.put(R.id.radioBtnMoment, 22);
    sViewsWithIds.put(R.id.llAdd, 23);
    sViewsWithIds.put(R.id.ivAdd, 24);
    sViewsWithIds.put(R.id.radioBtnAdd, 25);
    sViewsWithIds.put(R.id.llMessage, 26);
    sViewsWithIds.put(R.id.ivMsg, 27);
    sViewsWithIds.put(R.id.radioBtnMsg, 28);
    sViewsWithIds.put(R.id.llMine, 29);
    sViewsWithIds.put(R.id.ivMine, 30);
    sViewsWithIds.put(R.id.lanMine, 31);
    sViewsWithIds.put(R.id.radioBtnMine, 32);
    sViewsWithIds.put(R.id.bottomNavigationBar, 33);
    sViewsWithIds.put(R.id.btnGroup, 34);
    sViewsWithIds.put(R.id.btnMoment, 35);
    sViewsWithIds.put(R.id.btnAdd, 36);
    sViewsWithIds.put(R.id.BtnMsg, 37);
    sViewsWithIds.put(R.id.emptyTabViewMsg, 38);
    sViewsWithIds.put(R.id.BtnMine, 39);
    sViewsWithIds.put(R.id.bottomLine, 40);
    sViewsWithIds.put(R.id.ivNewerRedPackage, 41);
    sViewsWithIds.put(R.id.flWaitForYouChatRoom, 42);
  }
  /**
   * Shows the page title. Only this binding references it, so the base class has no public field
   * for it.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  // Writes text typed into tvMessageMsgCount back into the view model
  private androidx.databinding.InverseBindingListener tvMessageMsgCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the watched text changes. It copies the current text into the LiveData only when
    // both the view model and its LiveData are non-null; otherwise the edit stays in the view
    // alone.
    @Override
    public void onChange() {
      // Inverse of mainViewModel.messageMsgCountLiveData.getValue()
      String mainViewModelMessageMsgCountLiveDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMessageMsgCount);
      // mainViewModel
      MainViewModel mainViewModel = mMainViewModel;
      // mainViewModel != null
      boolean mainViewModelJavaLangObjectNull = false;
      // mainViewModel.messageMsgCountLiveData
      androidx.lifecycle.MutableLiveData<java.lang.String> mainViewModelMessageMsgCountLiveData = null;



      mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
      if (mainViewModelJavaLangObjectNull) {




        mainViewModelMessageMsgCountLiveData = mainViewModel.messageMsgCountLiveData;

        boolean mainViewModelMessageMsgCountLiveDataJavaLangObjectNull = false;
        mainViewModelMessageMsgCountLiveDataJavaLangObjectNull = (mainViewModelMessageMsgCountLiveData) != (null);
        if (mainViewModelMessageMsgCountLiveDataJavaLangObjectNull) {




          // setValue notifies observers, which sets bit 0x4 and schedules a rebind that writes the
          // same string back to tvMessageMsgCount. TextViewBindingAdapter.setText leaves an equal
          // text in place, so this does not loop.
          mainViewModelMessageMsgCountLiveData.setValue(((java.lang.String) (mainViewModelMessageMsgCountLiveDataGetValue)));
        }
      }
    }
  };

  /**
   * Bit legend: 0x1 drawer binding changed, 0x2 page-title value changed, 0x4 message-count value
   * changed, 0x8 view model replaced, 0x10 full rebind. Starting at -1 marks every bit dirty
   * before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 43-element array indexed by the slot
    // numbers in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed-field slots used by onFieldChange; each later argument is
    // the array slot for one view, in the order the base constructor declares them.
    super(bindingComponent, root, 3
      , (android.view.View) bindings[39]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
      , (android.view.View) bindings[40]
      , (android.widget.LinearLayout) bindings[33]
      , (android.view.View) bindings[36]
      , (android.view.View) bindings[34]
      , (android.view.View) bindings[35]
      , (com.valrotec.module.user.databinding.DrawerEndBinding) bindings[3]
      , (android.view.View) bindings[38]
      , (android.widget.FrameLayout) bindings[42]
      , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[13]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[41]
      , (com.airbnb.lottie.LottieAnimationView) bindings[17]
      , (com.airbnb.lottie.LottieAnimationView) bindings[31]
      , (com.airbnb.lottie.LottieAnimationView) bindings[21]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
      , (android.widget.LinearLayout) bindings[10]
      , (com.valrotec.android.tl.common.view.CustomViewPager) bindings[4]
      , (android.widget.RadioButton) bindings[25]
      , (android.widget.RadioButton) bindings[18]
      , (android.widget.RadioButton) bindings[32]
      , (android.widget.RadioButton) bindings[22]
      , (android.widget.RadioButton) bindings[28]
      , (android.widget.RadioGroup) bindings[14]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      );
    // Registers the included binding as a child of this one, so the library routes its rebind
    // requests through this binding.
    this.setContainedBinding(this.drawerLr);
    // Clears the tags that mapBindings used to find these views, leaving the tags free for other
    // use.
    this.idDrawerDl.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvMessageMsgCount.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass fills both texts and installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it, because 0x10 alone already selects every
        // branch in executeBindings.
        mDirtyFlags = 0x10L;
    }
    drawerLr.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A bind is pending while this binding has any dirty bit or while the drawer binding still has
    // work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (drawerLr.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true only for BR.mainViewModel; any other variable id is ignored and returns false.
    boolean variableSet = true;
    if (BR.mainViewModel == variableId) {
      setMainViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
    synchronized(this) {
      // Marks only the view model bit; executeBindings then reads both LiveData fields again from
      // the new object.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The drawer binding gets the same owner, so its LiveData expressions are observed too.
    drawerLr.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration (1 and 2) or the drawer's
    // slot 0; returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDrawerLr((com.valrotec.module.user.databinding.DrawerEndBinding) object, fieldId);
      case 1 :
        return onChangeMainViewModelPageTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMainViewModelMessageMsgCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDrawerLr(DrawerEndBinding DrawerLr, int fieldId) {
    // Only a whole-object change, BR._all, marks the binding dirty; a change to one named property
    // returns false and triggers nothing.
    if (fieldId == com.valrotec.module.main.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainViewModelPageTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelPageTitleLiveData, int fieldId) {
    if (fieldId == com.valrotec.module.main.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainViewModelMessageMsgCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelMessageMsgCountLiveData, int fieldId) {
    if (fieldId == com.valrotec.module.main.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while this pass
      // runs sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mainViewModelMessageMsgCountLiveDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mainViewModelPageTitleLiveData = null;
    java.lang.String mainViewModelPageTitleLiveDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mainViewModelMessageMsgCountLiveData = null;
    com.valrotec.module.main.ui.viewmodel.MainViewModel mainViewModel = mMainViewModel;

    // 0x1e is 0x2|0x4|0x8|0x10, 0x1a is 0x2|0x8|0x10 and 0x1c is 0x4|0x8|0x10. For example, with
    // only 0x2 set, 0x2&0x1a is nonzero and 0x2&0x1c is zero, so only the page title is read
    // again. With 0x8 set, both texts are read again.
    if ((dirtyFlags & 0x1eL) != 0) {



        if ((dirtyFlags & 0x1aL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.pageTitleLiveData
                    mainViewModelPageTitleLiveData = mainViewModel.pageTitleLiveData;
                }
                // Moves observation of slot 1 to the current LiveData, dropping any previous one.
                // A null value stops observation when the view model is null. The LiveData is
                // observed only once a lifecycle owner has been set.
                updateLiveDataRegistration(1, mainViewModelPageTitleLiveData);


                if (mainViewModelPageTitleLiveData != null) {
                    // read mainViewModel.pageTitleLiveData.getValue()
                    mainViewModelPageTitleLiveDataGetValue = mainViewModelPageTitleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.messageMsgCountLiveData
                    mainViewModelMessageMsgCountLiveData = mainViewModel.messageMsgCountLiveData;
                }
                // Same as slot 1 but for the message count. Because the slot is observed again on
                // each pass, replacing the view model makes later edits flow to the new LiveData.
                updateLiveDataRegistration(2, mainViewModelMessageMsgCountLiveData);


                if (mainViewModelMessageMsgCountLiveData != null) {
                    // read mainViewModel.messageMsgCountLiveData.getValue()
                    mainViewModelMessageMsgCountLiveDataGetValue = mainViewModelMessageMsgCountLiveData.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // With a null view model or LiveData, this writes a null title to the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mainViewModelPageTitleLiveDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageMsgCount, mainViewModelMessageMsgCountLiveDataGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Installed only on a full rebind, so replacing the view model or changing the LiveData
        // does not add a second watcher.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMessageMsgCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMessageMsgCountandroidTextAttrChanged);
    }
    // Runs the drawer binding's pending work in the same pass, after this binding's own views are
    // updated.
    executeBindingsOn(drawerLr);
  }
}
