/*
 * Binds a large profile-style layout to a UserInfoViewModel. The constructor locates 69 views, and
 * executeBindings puts three LiveData strings into three text views, installs one click listener
 * and sets one RecyclerView adapter. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock
 * and refreshes only the views whose masks overlap them. Bit 3 (a new view model) and bit 4 (full
 * invalidation) each refresh every value read from the model, while bits 0–2 each refresh a single
 * text view.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

/**
 * The listener interface lets the chat view's click callback call back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentTaBindingImpl extends FragmentTaBinding implements com.valrotec.module.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings gets nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 6–68 of the bindings array; slots 0–5 hold the root and the five
     * expression-bound views, which are not listed here and whose tags the constructor clears
     * after lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idUserBigAvator, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.collapsingToolbarLy, 9);
        sViewsWithIds.put(R.id.relView, 10);
        sViewsWithIds.put(R.id.mAlbumRecyclerView, 11);
        sViewsWithIds.put(R.id.shadowView, 12);
        sViewsWithIds.put(R.id.idUserMyChatRoomRl, 13);
        sViewsWithIds.put(R.id.id_user_chatRoom_img, 14);
        sViewsWithIds.put(R.id.mAvatarRecyclerView, 15);
        sViewsWithIds.put(R.id.cdAddAvatar, 16);
        sViewsWithIds.put(R.id.ivEmptyBg, 17);
        sViewsWithIds.put(R.id.llEmptyToGo, 18);
        sViewsWithIds.put(R.id.tvImprove, 19);
        sViewsWithIds.put(R.id.btGoto, 20);
        sViewsWithIds.put(R.id.tvNickName, 21);
        sViewsWithIds.put(R.id.userPrivilegeView, 22);
        sViewsWithIds.put(R.id.ivUserLabel, 23);
        sViewsWithIds.put(R.id.ivGuardTypeC, 24);
        sViewsWithIds.put(R.id.view1, 25);
        sViewsWithIds.put(R.id.tvUserInfo, 26);
        sViewsWithIds.put(R.id.wechatView, 27);
        sViewsWithIds.put(R.id.ll_code, 28);
        sViewsWithIds.put(R.id.tv_user_id, 29);
        sViewsWithIds.put(R.id.iv_copy, 30);
        sViewsWithIds.put(R.id.ivWhoGuard, 31);
        sViewsWithIds.put(R.id.id_follow_ll, 32);
        sViewsWithIds.put(R.id.id_fan_ll, 33);
        sViewsWithIds.put(R.id.ll_my_tag, 34);
        sViewsWithIds.put(R.id.signatureView, 35);
        sViewsWithIds.put(R.id.tv_self_introduction, 36);
        sViewsWithIds.put(R.id.tvSignature, 37);
        sViewsWithIds.put(R.id.iv_right_arrow, 38);
        sViewsWithIds.put(R.id.tv_certification_information, 39);
        sViewsWithIds.put(R.id.ll_real_person, 40);
        sViewsWithIds.put(R.id.iv_real_person, 41);
        sViewsWithIds.put(R.id.iv_real_name, 42);
        sViewsWithIds.put(R.id.clAvatar, 43);
        sViewsWithIds.put(R.id.waveChatting, 44);
        sViewsWithIds.put(R.id.ivAvatar, 45);
        sViewsWithIds.put(R.id.svgAvatar, 46);
        sViewsWithIds.put(R.id.tvRoomChatting, 47);
        sViewsWithIds.put(R.id.tvWaitRooming, 48);
        sViewsWithIds.put(R.id.ivOnline, 49);
        sViewsWithIds.put(R.id.ivClickToFollowBg, 50);
        sViewsWithIds.put(R.id.ivClickToFollow, 51);
        sViewsWithIds.put(R.id.id_user_tab, 52);
        sViewsWithIds.put(R.id.id_user_viewPager, 53);
        sViewsWithIds.put(R.id.llContact, 54);
        sViewsWithIds.put(R.id.tvRefrerrer, 55);
        sViewsWithIds.put(R.id.friend_status_view, 56);
        sViewsWithIds.put(R.id.ivAttend, 57);
        sViewsWithIds.put(R.id.friend_status_text, 58);
        sViewsWithIds.put(R.id.friend_private_chat_text, 59);
        sViewsWithIds.put(R.id.guardMe, 60);
        sViewsWithIds.put(R.id.toolbar, 61);
        sViewsWithIds.put(R.id.mMoreView, 62);
        sViewsWithIds.put(R.id.fl_title, 63);
        sViewsWithIds.put(R.id.id_back_img, 64);
        sViewsWithIds.put(R.id.mSmallAvatar, 65);
        sViewsWithIds.put(R.id.text_title, 66);
        sViewsWithIds.put(R.id.mMoreView2, 67);
        sViewsWithIds.put(R.id.giftPlayerView, 68);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings fills a 69-element array, indices 0–68, so the size must be one more than the
     * largest slot in sViewsWithIds.
     */
    public FragmentTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private FragmentTaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three LiveData slots
        // handled in onFieldChange; each cast must match the view type found at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[68]
            , (com.valrotec.module.commom.business.guard.view.GuardEntranceView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[52]
            , (androidx.viewpager.widget.ViewPager) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (com.valrotec.android.tl.common.view.ShadowLayout) bindings[50]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[49]
            , (com.noober.background.view.BLImageView) bindings[42]
            , (com.noober.background.view.BLImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[18]
            , (com.noober.background.view.BLLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[65]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[12]
            , (com.noober.background.view.BLRelativeLayout) bindings[35]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.Toolbar) bindings[61]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (com.valrotec.android.tl.common.widget.UserPrivilegeView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[44]
            , (com.valrotec.android.tl.common.view.WeChatView) bindings[27]
            );
        // These views and the root at slot 0 are the ones with binding expressions; their tags are
        // reset to null once lookup has finished.
        this.idUserFanNum.setTag(null);
        this.idUserFollowNum.setTag(null);
        this.idUserMyChatRoomText.setTag(null);
        this.llChat.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUserTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.valrotec.module.user.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created: it sets bit 4 (0x10), and every mask in
        // executeBindings includes that bit, so the first pass fills all text views, the adapter
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones field initializer and any
                // pending bits; this loses nothing because 0x10 alone already enters every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including just a LiveData bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the userInfoViewModel id is accepted; any other id leaves state unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.userInfoViewModel == variableId) {
            setUserInfoViewModel((com.valrotec.module.user.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoViewModel(@Nullable com.valrotec.module.user.viewmodel.UserInfoViewModel UserInfoViewModel) {
        // The field is stored before bit 3 is set, so the next executeBindings reads the new
        // model; null is allowed and then every read is skipped and the bound views get null.
        this.mUserInfoViewModel = UserInfoViewModel;
        synchronized(this) {
            // Bit 3 (0x8) overlaps masks 0x19, 0x1a, 0x1c and 0x18, so a new model refreshes all
            // three texts and the adapter but not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; unknown
        // slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoViewModelMFansCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInfoViewModelTagTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInfoViewModelMFollowsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelMFansCount(androidx.lifecycle.MutableLiveData<java.lang.String> UserInfoViewModelMFansCount, int fieldId) {
        // Reacts only to BR._all, the id used for a LiveData value change; returning true asks for
        // a rebind. Example: a new fans count sets 0x1, and in executeBindings only the 0x19
        // branch overlaps it, so only the fan-count text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelTagTitle(androidx.lifecycle.MutableLiveData<java.lang.String> UserInfoViewModelTagTitle, int fieldId) {
        // Bit 1 (0x2) only overlaps mask 0x1a, so a tag-title change rewrites just the chat-room
        // text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelMFollowsCount(androidx.lifecycle.MutableLiveData<java.lang.String> UserInfoViewModelMFollowsCount, int fieldId) {
        // Bit 2 (0x4) only overlaps mask 0x1c, so a follows-count change rewrites just the
        // follow-count text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked step, so a bit set by another thread during this
        // pass stays set for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoViewModelMFansCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userInfoViewModelMFansCount = null;
        java.lang.String userInfoViewModelTagTitleGetValue = null;
        com.valrotec.module.user.adapter.UserTagAdapter userInfoViewModelUserTagAdapter = null;
        java.lang.String userInfoViewModelMFansCountToString = null;
        java.lang.String userInfoViewModelMFollowsCountGetValue = null;
        java.lang.String userInfoViewModelMFollowsCountToString = null;
        // The field is read once into a local so every branch in this pass works with the same
        // model even if the setter runs meanwhile.
        com.valrotec.module.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> userInfoViewModelTagTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userInfoViewModelMFollowsCount = null;

        // 0x1f covers bits 0–4; when none is set, no model or LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: a fans-count change, a new model or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.mFansCount
                        userInfoViewModelMFansCount = userInfoViewModel.getMFansCount();
                    }
                    // Runs even when the model is null, so slot 0 then tracks null and
                    // onFieldChange case 0 follows whichever LiveData is current.
                    updateLiveDataRegistration(0, userInfoViewModelMFansCount);


                    if (userInfoViewModelMFansCount != null) {
                        // read userInfoViewModel.mFansCount.getValue()
                        userInfoViewModelMFansCountGetValue = userInfoViewModelMFansCount.getValue();
                    }
                // Same mask as the enclosing branch, so it is always true here; a null value skips
                // toString and leaves the text null.
                if((dirtyFlags & 0x19L) != 0) {
                    if(userInfoViewModelMFansCountGetValue != null) {
                        // read userInfoViewModel.mFansCount.getValue().toString()
                        userInfoViewModelMFansCountToString = userInfoViewModelMFansCountGetValue.toString();
                    }
                }
            }
            // 0x1a is bits 1, 3 and 4; the tag title value is used directly, without toString.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.tagTitle
                        userInfoViewModelTagTitle = userInfoViewModel.getTagTitle();
                    }
                    updateLiveDataRegistration(1, userInfoViewModelTagTitle);


                    if (userInfoViewModelTagTitle != null) {
                        // read userInfoViewModel.tagTitle.getValue()
                        userInfoViewModelTagTitleGetValue = userInfoViewModelTagTitle.getValue();
                    }
            }
            // 0x18 is bits 3 and 4 only: the adapter depends on no LiveData, so it is fetched
            // again only for a new model or full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.getUserTagAdapter()
                        userInfoViewModelUserTagAdapter = userInfoViewModel.getUserTagAdapter();
                    }
            }
            // 0x1c is bits 2, 3 and 4, mirroring the fans-count branch for the follows count.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.mFollowsCount
                        userInfoViewModelMFollowsCount = userInfoViewModel.getMFollowsCount();
                    }
                    updateLiveDataRegistration(2, userInfoViewModelMFollowsCount);


                    if (userInfoViewModelMFollowsCount != null) {
                        // read userInfoViewModel.mFollowsCount.getValue()
                        userInfoViewModelMFollowsCountGetValue = userInfoViewModelMFollowsCount.getValue();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(userInfoViewModelMFollowsCountGetValue != null) {
                        // read userInfoViewModel.mFollowsCount.getValue().toString()
                        userInfoViewModelMFollowsCountToString = userInfoViewModelMFollowsCountGetValue.toString();
                    }
                }
            }
        }
        // When the model, the LiveData or its value is null, null is passed to setText for the fan
        // count.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserFanNum, userInfoViewModelMFansCountToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserFollowNum, userInfoViewModelMFollowsCountToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserMyChatRoomText, userInfoViewModelTagTitleGetValue);
        }
        // Only bit 4 sets the listener, so a model swap leaves it in place; the callback reads
        // mUserInfoViewModel at click time anyway.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llChat.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the model's adapter, or null when there is no model.
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.rvUserTag, userInfoViewModelUserTagAdapter);
        }
    }

    /**
     * sourceId is ignored because only callback 1 exists; a click while no model is set does
     * nothing, and the local copy keeps the null check and the call on the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrotec.module.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
        // userInfoViewModel != null
        boolean userInfoViewModelJavaLangObjectNull = false;



        userInfoViewModelJavaLangObjectNull = (userInfoViewModel) != (null);
        if (userInfoViewModelJavaLangObjectNull) {




            userInfoViewModel.onClickChat();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoViewModel.mFansCount
        flag 1 (0x2L): userInfoViewModel.tagTitle
        flag 2 (0x4L): userInfoViewModel.mFollowsCount
        flag 3 (0x8L): userInfoViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
