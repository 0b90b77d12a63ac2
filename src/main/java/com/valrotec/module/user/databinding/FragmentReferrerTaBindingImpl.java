/*
 * Finds the layout's views and pushes data from UserInfoViewModel into four of them: the fan
 * count, the follow count, the chat room text and the tag list adapter. The constructor walks the
 * view tree once with mapBindings into a 38-slot array, then marks everything dirty. Setting the
 * view model, or a change in one of three observed LiveData values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and re-reads
 * only the values the bits cover. It also re-registers the LiveData observers and writes text or
 * the adapter into the views. The bit meanings are listed in the flag mapping at the end.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class FragmentReferrerTaBindingImpl extends FragmentReferrerTaBinding {

    /**
     * Null because this layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps a view resource id to its slot in the bindings array for views that have an id but
        // no binding expression. Numbering starts at 5 because slot 0 is the root and slots 1–4
        // are the views found through their binding tags. For example, R.id.btGoto maps to slot
        // 16, which the constructor passes on as btGoto.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTopInfo, 5);
        sViewsWithIds.put(R.id.relView, 6);
        sViewsWithIds.put(R.id.mAlbumRecyclerView, 7);
        sViewsWithIds.put(R.id.shadowView, 8);
        sViewsWithIds.put(R.id.idUserMyChatRoomRl, 9);
        sViewsWithIds.put(R.id.id_user_chatRoom_img, 10);
        sViewsWithIds.put(R.id.mAvatarRecyclerView, 11);
        sViewsWithIds.put(R.id.cdAddAvatar, 12);
        sViewsWithIds.put(R.id.ivEmptyBg, 13);
        sViewsWithIds.put(R.id.llEmptyToGo, 14);
        sViewsWithIds.put(R.id.tvImprove, 15);
        sViewsWithIds.put(R.id.btGoto, 16);
        sViewsWithIds.put(R.id.tvNickName, 17);
        sViewsWithIds.put(R.id.userPrivilegeView, 18);
        sViewsWithIds.put(R.id.ivGuardTypeC, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.tvUserInfo, 21);
        sViewsWithIds.put(R.id.ivWhoGuard, 22);
        sViewsWithIds.put(R.id.id_follow_ll, 23);
        sViewsWithIds.put(R.id.id_fan_ll, 24);
        sViewsWithIds.put(R.id.signatureView, 25);
        sViewsWithIds.put(R.id.tvSignature, 26);
        sViewsWithIds.put(R.id.markView, 27);
        sViewsWithIds.put(R.id.clAvatar, 28);
        sViewsWithIds.put(R.id.waveChatting, 29);
        sViewsWithIds.put(R.id.ivAvatar, 30);
        sViewsWithIds.put(R.id.svgAvatar, 31);
        sViewsWithIds.put(R.id.tvRoomChatting, 32);
        sViewsWithIds.put(R.id.tvWaitRooming, 33);
        sViewsWithIds.put(R.id.ivOnline, 34);
        sViewsWithIds.put(R.id.ivClickToFollowBg, 35);
        sViewsWithIds.put(R.id.ivClickToFollow, 36);
        sViewsWithIds.put(R.id.id_user_viewPager, 37);
    }
    /**
     * The root FrameLayout from slot 0. It is kept privately because the base class exposes no
     * field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReferrerTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, covering indices 0 through 37, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentReferrerTaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching localFieldId 0–2 in
        // onFieldChange. The arguments must follow the base constructor's parameter order. For
        // example, bindings[3] becomes idUserFanNum and bindings[4] becomes rvUserTag.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[36]
            , (com.valrotec.android.tl.common.view.ShadowLayout) bindings[35]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (com.valrotec.android.tl.common.widget.UserPrivilegeView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[29]
            );

        // The binding tags that let mapBindings locate these views are cleared once the views are
        // found. From then on, the views are reached through the fields.
        this.idUserFanNum.setTag(null);
        this.idUserFollowNum.setTag(null);
        this.idUserMyChatRoomText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUserTag.setTag(null);

        // Links the root view to this binding so a later bind on the same view or
        // DataBindingUtil.getBinding returns it.
        setRootTag(root);
        // Schedules the first executeBindings so every bound view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. Bit 0x10 appears in every mask that
                // executeBindings tests (0x1f, 0x19, 0x1a, 0x18 and 0x1c), so this single bit
                // recomputes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before the
            // constructor's invalidateAll. It stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows the variable does not belong to
        // this layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.userInfoViewModel == variableId) {
            setUserInfoViewModel((com.valrotec.module.user.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoViewModel(@Nullable com.valrotec.module.user.viewmodel.UserInfoViewModel UserInfoViewModel) {
        this.mUserInfoViewModel = UserInfoViewModel;
        synchronized(this) {
            // Bit 0x8 is included in the masks for all four views (0x19, 0x1a, 0x18 and 0x1c), so
            // replacing the view model refreshes all of them.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners of the binding's own userInfoViewModel property.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.userInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration: 0
        // for the fan count, 1 for the tag title and 2 for the follow count. Returning true asks
        // the runtime for a rebind, and any other id returns false.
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
        // Only BR._all sets the bit, which is the id a LiveData change is reported with. Any other
        // fieldId returns false and triggers nothing. Bit 0x1 falls only inside mask 0x19, so only
        // the fan count is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelTagTitle(androidx.lifecycle.MutableLiveData<java.lang.String> UserInfoViewModelTagTitle, int fieldId) {
        // Bit 0x2 falls only inside mask 0x1a, so a tag title change rebinds just
        // idUserMyChatRoomText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelMFollowsCount(androidx.lifecycle.MutableLiveData<java.lang.String> UserInfoViewModelMFollowsCount, int fieldId) {
        // Bit 0x4 falls only inside mask 0x1c, so a follow count change rebinds just
        // idUserFollowNum.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while
        // bindings run sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoViewModelMFansCountToString = null;
        com.valrotec.module.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
        java.lang.String userInfoViewModelTagTitleGetValue = null;
        com.valrotec.module.user.adapter.UserTagAdapter userInfoViewModelUserTagAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userInfoViewModelMFansCount = null;
        java.lang.String userInfoViewModelMFollowsCountToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userInfoViewModelTagTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userInfoViewModelMFollowsCount = null;
        java.lang.String userInfoViewModelMFansCountGetValue = null;
        java.lang.String userInfoViewModelMFollowsCountGetValue = null;

        // 0x1f covers all five bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the fan count bit, the view model bit and the invalidate-all bit.
            // Worked case: after a fan count change, the flags equal 0x1. That value ANDed with
            // 0x19 is nonzero, while ANDed with 0x1a, 0x18 and 0x1c it is zero, so only this block
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.mFansCount
                        userInfoViewModelMFansCount = userInfoViewModel.getMFansCount();
                    }
                    // Moves observer slot 0 to the current view model's LiveData, or clears it
                    // when that is null. Without this, a replaced view model's LiveData would keep
                    // driving this view while the new one went unobserved.
                    updateLiveDataRegistration(0, userInfoViewModelMFansCount);


                    if (userInfoViewModelMFansCount != null) {
                        // read userInfoViewModel.mFansCount.getValue()
                        userInfoViewModelMFansCountGetValue = userInfoViewModelMFansCount.getValue();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    // A null view model, a null LiveData or a null value all leave the text null,
                    // and null is then passed to setText.
                    if(userInfoViewModelMFansCountGetValue != null) {
                        // read (userInfoViewModel.mFansCount.getValue()).toString()
                        userInfoViewModelMFansCountToString = userInfoViewModelMFansCountGetValue.toString();
                    }
                }
            }
            // Unlike the counts, the tag title value is passed to setText without a toString call.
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
            // The adapter is read as a plain property, not as LiveData. It is read again only when
            // the view model is set or everything is invalidated, so replacing the adapter inside
            // the same view model is not picked up by itself.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.userTagAdapter
                        userInfoViewModelUserTagAdapter = userInfoViewModel.getUserTagAdapter();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.mFollowsCount
                        userInfoViewModelMFollowsCount = userInfoViewModel.getMFollowsCount();
                    }
                    // Observer slot 2 works as slot 0 does, but for the follow count LiveData.
                    updateLiveDataRegistration(2, userInfoViewModelMFollowsCount);


                    if (userInfoViewModelMFollowsCount != null) {
                        // read userInfoViewModel.mFollowsCount.getValue()
                        userInfoViewModelMFollowsCountGetValue = userInfoViewModelMFollowsCount.getValue();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(userInfoViewModelMFollowsCountGetValue != null) {
                        // read (userInfoViewModel.mFollowsCount.getValue()).toString()
                        userInfoViewModelMFollowsCountToString = userInfoViewModelMFollowsCountGetValue.toString();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // These writes reuse the same masks as the reads above, so a view is touched only when
            // its own value may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserFanNum, userInfoViewModelMFansCountToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserFollowNum, userInfoViewModelMFollowsCountToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserMyChatRoomText, userInfoViewModelTagTitleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the adapter to the tag RecyclerView through BindingEvent.setAdapter. The
            // adapter is null when no view model is set.
            com.valrotec.android.tl.common.event.BindingEvent.setAdapter(this.rvUserTag, userInfoViewModelUserTagAdapter);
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
