/*
 * Binds a fragment's view tree to a UserViewModel. Views are found once through mapBindings, and
 * then executeBindings copies values from the view model's LiveData fields and adapters into seven
 * views. A 64-bit dirty mask records what changed: bits 0–3 are set by onFieldChange when one of
 * four observed LiveData fields reports a change, bit 4 by setUserViewModel, and bit 5 by
 * invalidateAll. executeBindings takes a copy of the mask and clears it under the instance lock.
 * It then re-reads only the values whose bits are set and re-registers the LiveData observers, so
 * later changes come back through onFieldChange. Setting the model or invalidating calls
 * requestRebind, which schedules the next executeBindings pass.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The table fills slots 8 through 71.
     * Slots 0–7 are not listed, so those views are found by other means inside mapBindings; they
     * are the root and the views that receive values in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with a fixed slot index, and the constructor reads bindings[index]
        // at that same number. Changing an index here without changing the matching cast there
        // hands the wrong view to the superclass.
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.cl_improve_info, 11);
        sViewsWithIds.put(R.id.iv_edit, 12);
        sViewsWithIds.put(R.id.tv_improve_title, 13);
        sViewsWithIds.put(R.id.iv_goto_edit, 14);
        sViewsWithIds.put(R.id.shadowView, 15);
        sViewsWithIds.put(R.id.ivAvatar, 16);
        sViewsWithIds.put(R.id.svgAvatar, 17);
        sViewsWithIds.put(R.id.ll_edit_info, 18);
        sViewsWithIds.put(R.id.tvMyPage, 19);
        sViewsWithIds.put(R.id.tvNickName, 20);
        sViewsWithIds.put(R.id.tvEditInfo, 21);
        sViewsWithIds.put(R.id.view1, 22);
        sViewsWithIds.put(R.id.tvUserInfo, 23);
        sViewsWithIds.put(R.id.wechatView, 24);
        sViewsWithIds.put(R.id.ivGuardTypeC, 25);
        sViewsWithIds.put(R.id.tvSignature, 26);
        sViewsWithIds.put(R.id.llTopTab, 27);
        sViewsWithIds.put(R.id.id_follow_ll, 28);
        sViewsWithIds.put(R.id.id_user_follow_num, 29);
        sViewsWithIds.put(R.id.id_fan_ll, 30);
        sViewsWithIds.put(R.id.id_user_fan_num, 31);
        sViewsWithIds.put(R.id.idLookMe, 32);
        sViewsWithIds.put(R.id.llRedPacket, 33);
        sViewsWithIds.put(R.id.linearView1, 34);
        sViewsWithIds.put(R.id.id_user_my_chat_room_cl, 35);
        sViewsWithIds.put(R.id.iv_my_room, 36);
        sViewsWithIds.put(R.id.tv_my_room, 37);
        sViewsWithIds.put(R.id.clWallt, 38);
        sViewsWithIds.put(R.id.walletView, 39);
        sViewsWithIds.put(R.id.myWalletTitle, 40);
        sViewsWithIds.put(R.id.ivWalltVLine, 41);
        sViewsWithIds.put(R.id.ivWalltNext, 42);
        sViewsWithIds.put(R.id.myPersonInfoContainer, 43);
        sViewsWithIds.put(R.id.myInfoTitle, 44);
        sViewsWithIds.put(R.id.llMsgRightAuth, 45);
        sViewsWithIds.put(R.id.tvRightAuthInfoTips, 46);
        sViewsWithIds.put(R.id.ivAuthSuccessLabel, 47);
        sViewsWithIds.put(R.id.tvRightAuthInfoTips2, 48);
        sViewsWithIds.put(R.id.tvRightAuthGo, 49);
        sViewsWithIds.put(R.id.tvRightAuthSuccess, 50);
        sViewsWithIds.put(R.id.llGuardTa, 51);
        sViewsWithIds.put(R.id.llGuardTypeC, 52);
        sViewsWithIds.put(R.id.tvGuardTypeC, 53);
        sViewsWithIds.put(R.id.llMyAuth, 54);
        sViewsWithIds.put(R.id.fl_tablayout, 55);
        sViewsWithIds.put(R.id.tabLayout, 56);
        sViewsWithIds.put(R.id.id_user_viewPager, 57);
        sViewsWithIds.put(R.id.giftPlayerView, 58);
        sViewsWithIds.put(R.id.toolbar, 59);
        sViewsWithIds.put(R.id.id_back_img2, 60);
        sViewsWithIds.put(R.id.tvRedPacket, 61);
        sViewsWithIds.put(R.id.idUserDrawerMenu2, 62);
        sViewsWithIds.put(R.id.fl_title, 63);
        sViewsWithIds.put(R.id.id_back_img, 64);
        sViewsWithIds.put(R.id.mSmallAvatar, 65);
        sViewsWithIds.put(R.id.text_title, 66);
        sViewsWithIds.put(R.id.tvWelfare, 67);
        sViewsWithIds.put(R.id.idUserDrawerMenu, 68);
        sViewsWithIds.put(R.id.tvSelectAvatar, 69);
        sViewsWithIds.put(R.id.Cl_moment_tab, 70);
        sViewsWithIds.put(R.id.tabLayoutTop, 71);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 6 and 7 have no public field in the superclass, so they are held here privately.
     * executeBindings writes totalShengMoneyText into slot 6 and totalLiaoMoneyText into slot 7.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the size of the bindings array, one past the largest slot (71) used in
        // sViewsWithIds. A new entry with a higher index needs this number raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and casts each slot to its view type for the
     * superclass constructor. The 4 is the number of local observable slots, matching ids 0–3 in
     * onFieldChange and in the updateLiveDataRegistration calls. A slot whose view is absent from
     * the layout arrives as null.
     */
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[63]
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[57]
            , (android.widget.ImageView) bindings[47]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (com.valrotec.android.tl.common.widget.RunNumberTextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[56]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.Toolbar) bindings[59]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (com.valrotec.android.tl.common.widget.MarqueeTextView2) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (com.valrotec.android.tl.common.view.ExpandTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.valrotec.android.tl.common.view.WeChatView) bindings[24]
            );
        // Clears the tags on the root and on the six views that executeBindings writes to, all
        // taken from slots 0–7, once mapBindings has used them to place the views.
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.numberRunView.setTag(null);
        this.rvLookMe.setTag(null);
        this.rvUserTag.setTag(null);
        this.tvLookCount.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every view receives its value even if setUserViewModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 (bit 5) instead of OR-ing it in. Bit 5 lies inside every mask tested in
        // executeBindings (0x3f, 0x31, 0x30, 0x32, 0x34, 0x38), so the next pass re-reads every
        // value, and dropping the other bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userViewModel == variableId) {
            setUserViewModel((com.valrotec.module.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.valrotec.module.user.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelMSeeMeBean((androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.bean.SeeMeBean>) object, fieldId);
            case 1 :
                return onChangeUserViewModelMBgImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserViewModelTotalLiaoMoneyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserViewModelTotalShengMoneyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its own bit (1 << localFieldId, here 0x1) only when fieldId is BR._all, which is how a
     * LiveData change is reported. Returning true tells the base class to request a rebind. The
     * three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeUserViewModelMSeeMeBean(androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.bean.SeeMeBean> UserViewModelMSeeMeBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelMBgImage(androidx.lifecycle.MutableLiveData<java.lang.String> UserViewModelMBgImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelTotalLiaoMoneyText(androidx.lifecycle.MutableLiveData<java.lang.String> UserViewModelTotalLiaoMoneyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelTotalShengMoneyText(androidx.lifecycle.MutableLiveData<java.lang.String> UserViewModelTotalShengMoneyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind and applies only the sections whose dirty bits are set. Values
     * default to null, so a null view model pushes nulls into every bound view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while the pass is
        // running then sets a fresh bit and triggers another pass instead of being wiped out by a
        // later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userViewModelLookMeUnReadText = null;
        java.lang.String userViewModelTotalLiaoMoneyTextGetValue = null;
        com.valrotec.android.tl.common.bean.SeeMeBean userViewModelMSeeMeBeanGetValue = null;
        java.lang.String mBgImageGetValue = null;
        com.valrotec.module.user.adapter.LookMeAdapter userViewModelLookMeAdapter = null;
        java.lang.String userViewModelTotalShengMoneyTextGetValue = null;
        com.valrotec.module.user.viewmodel.UserViewModel userViewModel = mUserViewModel;
        com.valrotec.module.user.adapter.UserTagAdapter userViewModelUserTagAdapter = null;
        androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.bean.SeeMeBean> userViewModelMSeeMeBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userViewModelTotalLiaoMoneyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userViewModelTotalShengMoneyText = null;
        java.lang.String userViewModelMSeeMeBeanMyLookMessageNum = null;
        java.lang.Integer userViewModelMSeeMeBeanMyLookMessageUnReadNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userViewModelMBgImage = null;

        // 0x3f covers bits 0–5, that is, any change at all. It only wraps the mSeeMeBean and
        // adapter reads; the later sections test their own masks.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is bit 0 (mSeeMeBean changed), bit 4 (new model) or bit 5 (full invalidate).
            if ((dirtyFlags & 0x31L) != 0) {


                if (userViewModel != null) {
                    // read userViewModel.mSeeMeBean
                    userViewModelMSeeMeBean = userViewModel.getMSeeMeBean();
                }
                // Registration runs even when the LiveData is null, which drops the observer left
                // in slot 0 by an earlier model. Otherwise slot 0 starts following this model's
                // mSeeMeBean, and its changes return as localFieldId 0.
                updateLiveDataRegistration(0, userViewModelMSeeMeBean);


                if (userViewModelMSeeMeBean != null) {
                    // read userViewModel.mSeeMeBean.getValue()
                    userViewModelMSeeMeBeanGetValue = userViewModelMSeeMeBean.getValue();
                }


                // With no SeeMeBean value, both the count and the unread number stay null.
                if (userViewModelMSeeMeBeanGetValue != null) {
                    // read userViewModel.mSeeMeBean.getValue().myLookMessageNum
                    userViewModelMSeeMeBeanMyLookMessageNum = userViewModelMSeeMeBeanGetValue.getMyLookMessageNum();
                    // read userViewModel.mSeeMeBean.getValue().myLookMessageUnReadNum
                    userViewModelMSeeMeBeanMyLookMessageUnReadNum = userViewModelMSeeMeBeanGetValue.getMyLookMessageUnReadNum();
                }


                // String concatenation turns the Integer into text. An unread count of 3 gives
                // "+3", and a null count gives "+null".
                userViewModelLookMeUnReadText = ("+" + userViewModelMSeeMeBeanMyLookMessageUnReadNum);
            }
            // 0x30 is bit 4 or bit 5 only. The adapters are plain getters, not LiveData, so they
            // get no registration and are re-read only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0) {


                if (userViewModel != null) {
                    // read userViewModel.lookMeAdapter
                    userViewModelLookMeAdapter = userViewModel.getLookMeAdapter();
                    // read userViewModel.userTagAdapter
                    userViewModelUserTagAdapter = userViewModel.getUserTagAdapter();
                }
            }
        }
        // 0x32 is bit 1 (mBgImage), bit 4 or bit 5. Slot 1 is re-registered so mBgImage changes
        // set bit 1.
        if ((dirtyFlags & 0x32L) != 0) {


                if (userViewModel != null) {
                    // read userViewModel.mBgImage
                    userViewModelMBgImage = userViewModel.getMBgImage();
                }
                updateLiveDataRegistration(1, userViewModelMBgImage);


                if (userViewModelMBgImage != null) {
                    // read userViewModel.mBgImage.getValue()
                    mBgImageGetValue = userViewModelMBgImage.getValue();
                }
        }
        // 0x34 is bit 2 (totalLiaoMoneyText), bit 4 or bit 5. It registers slot 2 and reads the
        // current string.
        if ((dirtyFlags & 0x34L) != 0) {


                if (userViewModel != null) {
                    // read userViewModel.totalLiaoMoneyText
                    userViewModelTotalLiaoMoneyText = userViewModel.getTotalLiaoMoneyText();
                }
                updateLiveDataRegistration(2, userViewModelTotalLiaoMoneyText);


                if (userViewModelTotalLiaoMoneyText != null) {
                    // read userViewModel.totalLiaoMoneyText.getValue()
                    userViewModelTotalLiaoMoneyTextGetValue = userViewModelTotalLiaoMoneyText.getValue();
                }
        }
        // 0x38 is bit 3 (totalShengMoneyText), bit 4 or bit 5. It registers slot 3 and reads the
        // current string.
        if ((dirtyFlags & 0x38L) != 0) {


                if (userViewModel != null) {
                    // read userViewModel.totalShengMoneyText
                    userViewModelTotalShengMoneyText = userViewModel.getTotalShengMoneyText();
                }
                updateLiveDataRegistration(3, userViewModelTotalShengMoneyText);


                if (userViewModelTotalShengMoneyText != null) {
                    // read userViewModel.totalShengMoneyText.getValue()
                    userViewModelTotalShengMoneyTextGetValue = userViewModelTotalShengMoneyText.getValue();
                }
        }
        // From here on, values are written to the views. Each write uses the same mask as the read
        // that produced its value, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes ivBg and the image string, which may be null, to a shared binding helper.
            com.valrotec.android.tl.common.event.BindingEvent.setNetworkImage(this.ivBg, mBgImageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Slot 6 shows totalShengMoneyText, and slot 7 below shows totalLiaoMoneyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userViewModelTotalShengMoneyTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userViewModelTotalLiaoMoneyTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // numberRunView gets the "+N" unread text, and tvLookCount gets myLookMessageNum
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberRunView, userViewModelLookMeUnReadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookCount, userViewModelMSeeMeBeanMyLookMessageNum);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands each RecyclerView the adapter held by the view model, or null when there is no
            // model, through a shared binding helper.
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.rvLookMe, userViewModelLookMeAdapter);
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.rvUserTag, userViewModelUserTagAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.mSeeMeBean
        flag 1 (0x2L): userViewModel.mBgImage
        flag 2 (0x4L): userViewModel.totalLiaoMoneyText
        flag 3 (0x8L): userViewModel.totalShengMoneyText
        flag 4 (0x10L): userViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
