/*
 * Binds the person info screen's views to the LiveData fields of a PersonInfoViewModel, covering
 * the nickname, gender, age, cities, education, occupation, relationship and purpose rows,
 * signature, counters, and the avatar and tag lists. Each observed LiveData has a local field id
 * from 0 to 17, and a change to it sets the matching bit in mDirtyFlags. Bit 18 marks a new view
 * model and bit 19 marks a full invalidation. executeBindings takes and clears those bits,
 * recomputes only the blocks whose masks they hit, re-registers the LiveData it reads, and writes
 * the results to the views. The included top bar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.valrotec.module.user.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrotec.android.tl.common.event.BindingEvent;
import com.valrotec.module.user.BR;
import com.valrotec.module.user.adapter.UserAvatarGridAdapter;
import com.valrotec.module.user.adapter.UserTagAdapter;
import com.valrotec.module.user.viewmodel.PersonInfoViewModel;

/**
 * Every bind block's mask is its own field bit or bits ORed with 0xc0000, which is bit 18 (view
 * model set) plus bit 19 (invalidateAll). For example, the city block tests 0x1 \| 0xc0000 =
 * 0xc0001. So a new view model or a full invalidation recomputes every block, while a single
 * LiveData change recomputes only its own rows.
 */
public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    /**
     * Describes the one included layout: which parent slot hosts it and which slot of the bindings
     * array receives its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 73 must equal the count passed to mapBindings in the public constructor,
        // because both size the same bindings array of indices 0 to 72.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        // The include_top_bar layout sits inside the view at bindings index 1 (mboundView1), and
        // its child binding is stored at index 27. The private constructor later casts index 27 to
        // IncludeTopBarBinding.
        sIncludes.setIncludes(1
            , new String[] {"include_top_bar"}
            , new int[] {27}
            , new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // Maps view ids to bindings indices 28 to 72 for views that are only looked up by id and
        // carry no bound expression. Indices 0 to 26 are the tagged views that executeBindings
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 28);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvPreview, 29);
        sViewsWithIds.put(com.valrotec.module.user.R.id.relAvatar, 30);
        sViewsWithIds.put(com.valrotec.module.user.R.id.id_avatar_rl, 31);
        sViewsWithIds.put(com.valrotec.module.user.R.id.id_avatar_img, 32);
        sViewsWithIds.put(com.valrotec.module.user.R.id.id_camera_img, 33);
        sViewsWithIds.put(com.valrotec.module.user.R.id.iv_head_go, 34);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv1, 35);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_upload_reward_tip, 36);
        sViewsWithIds.put(com.valrotec.module.user.R.id.ivTips, 37);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv3, 38);
        sViewsWithIds.put(com.valrotec.module.user.R.id.ll_avatar_list, 39);
        sViewsWithIds.put(com.valrotec.module.user.R.id.view_shaow_album, 40);
        sViewsWithIds.put(com.valrotec.module.user.R.id.rl_add_album, 41);
        sViewsWithIds.put(com.valrotec.module.user.R.id.iv_add_img, 42);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_basic_data, 43);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_finish_basic_data_reward_tip, 44);
        sViewsWithIds.put(com.valrotec.module.user.R.id.ll_basic_data, 45);
        sViewsWithIds.put(com.valrotec.module.user.R.id.nickname_rl, 46);
        sViewsWithIds.put(com.valrotec.module.user.R.id.nickname_back, 47);
        sViewsWithIds.put(com.valrotec.module.user.R.id.id_fix_sex, 48);
        sViewsWithIds.put(com.valrotec.module.user.R.id.age_rl, 49);
        sViewsWithIds.put(com.valrotec.module.user.R.id.age_back, 50);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cityRl, 51);
        sViewsWithIds.put(com.valrotec.module.user.R.id.city_back, 52);
        sViewsWithIds.put(com.valrotec.module.user.R.id.cityRl2, 53);
        sViewsWithIds.put(com.valrotec.module.user.R.id.city_back2, 54);
        sViewsWithIds.put(com.valrotec.module.user.R.id.emotionalStateView, 55);
        sViewsWithIds.put(com.valrotec.module.user.R.id.emotional_back, 56);
        sViewsWithIds.put(com.valrotec.module.user.R.id.rl_friends_purpose, 57);
        sViewsWithIds.put(com.valrotec.module.user.R.id.id_fix_purpose, 58);
        sViewsWithIds.put(com.valrotec.module.user.R.id.purpose_back, 59);
        sViewsWithIds.put(com.valrotec.module.user.R.id.education_rl, 60);
        sViewsWithIds.put(com.valrotec.module.user.R.id.education_back, 61);
        sViewsWithIds.put(com.valrotec.module.user.R.id.occupation_rl, 62);
        sViewsWithIds.put(com.valrotec.module.user.R.id.occupation_back, 63);
        sViewsWithIds.put(com.valrotec.module.user.R.id.ll_myself, 64);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv6, 65);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_finish_introduction_reward_tip, 66);
        sViewsWithIds.put(com.valrotec.module.user.R.id.wish_rl, 67);
        sViewsWithIds.put(com.valrotec.module.user.R.id.iv_myself_go, 68);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvTagTitle, 69);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tv_finish_tag_reward_tip, 70);
        sViewsWithIds.put(com.valrotec.module.user.R.id.rl_tag, 71);
        sViewsWithIds.put(com.valrotec.module.user.R.id.iv_add_tag, 72);
    }
    /**
     * Root LinearLayout at index 0. It is only held so its layout tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * RelativeLayout at index 1 that hosts the included top bar. Like mboundView0, it is only kept
     * to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Arrow next to the age row. Its visibility is shown only while the birth date is empty (see
     * the 0xc1000 branch).
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Arrow next to the live city row. It becomes VISIBLE when the city value matches the
     * user_info_unimproved text and GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Arrow for the hometown row. It uses the same unimproved-text rule as the city arrow, with
     * dirty bit 0x200.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Arrow for the relationship row. It is VISIBLE while the emotional state LiveData holds null
     * and GONE once it holds any Integer.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Arrow for the friends purpose row. It is VISIBLE while the purpose Integer is null and GONE
     * once it is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Arrow for the education row. It follows the unimproved-text rule with dirty bit 0x2000.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Arrow for the occupation row. It follows the unimproved-text rule with dirty bit 0x10.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Arrow for the nickname row. It is VISIBLE only while the nickname equals one of the two
     * default nicknames.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Icon shown only when the sex value is neither 1 nor 2, which includes null, since null
     * unboxes to 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Icon shown only when the sex value is 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Icon shown only when the sex value is 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    /**
     * Inflation entry point. mapBindings walks the root view tree and fills a 73-slot array using
     * sIncludes and sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. Each cast below relies on the index assigned to that
     * view by the static tables or by its layout tag, so reordering the arguments breaks the
     * superclass field assignments.
     */
    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local observable fields, matching the ids 0 to 17 handled in
        // onFieldChange.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[48]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (com.noober.background.view.BLLinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[59]
            , (com.noober.background.view.BLRelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[43]
            , (com.noober.background.view.BLTextView) bindings[44]
            , (com.noober.background.view.BLTextView) bindings[66]
            , (com.noober.background.view.BLTextView) bindings[70]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[69]
            , (com.noober.background.view.BLTextView) bindings[36]
            , (android.view.View) bindings[40]
            , (com.noober.background.view.BLRelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[24]
            );
        // Each tagged view has its binding tag cleared once mapping is done, so the tag is no
        // longer read as binding metadata.
        this.ageText.setTag(null);
        this.educationText.setTag(null);
        this.emotionalText.setTag(null);
        this.friendsPurpose.setTag(null);
        // Registers the top bar as a child binding of this one, so its lifecycle and rebinding are
        // tied to this binding.
        setContainedBinding(this.includeTopBar);
        this.mAvatarRecyclerView.setTag(null);
        // The mboundView fields are assigned here, not in the superclass, because they are private
        // to this class. Each one is read from the same index its tag gave it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nicknameText.setTag(null);
        this.occupationText.setTag(null);
        this.rvUserTag.setTag(null);
        this.tv2.setTag(null);
        this.tvGender.setTag(null);
        this.tvHometown.setTag(null);
        this.tvLiveCity.setTag(null);
        this.tvTagCount.setTag(null);
        this.wishText.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set. With a null model every text becomes null.
        invalidateAll();
    }

    /**
     * Forces a full recompute on the next pass, for this binding and the included top bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80000 alone is enough because every bind block's
                // mask includes it, so no other pending bits need to be kept.
                mDirtyFlags = 0x80000L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately;
        // otherwise its views would keep stale values.
        includeTopBar.invalidateAll();
        // Schedules executeBindings instead of running it inline, so several changes made in a row
        // are folded into one pass.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when the included top bar
     * still has unexecuted bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and onFieldChange handlers
            // use, so a concurrent change is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by callers that address variables by BR id. Only BR.personInfoViewModel
     * is accepted, and any other id returns false without touching state. A non-null object of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.personInfoViewModel == variableId) {
            setPersonInfoViewModel((com.valrotec.module.user.viewmodel.PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, then sets bit 0x40000. That bit is in every block mask, so the next
     * pass reads all of the new model's LiveData and re-registers its observers. A null model
     * clears every bound text and sets the adapters to null.
     */
    @Override
    public void setPersonInfoViewModel(@Nullable com.valrotec.module.user.viewmodel.PersonInfoViewModel PersonInfoViewModel) {
        this.mPersonInfoViewModel = PersonInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Lets any observer of this binding's own personInfoViewModel property, such as a parent
        // binding, learn that it changed.
        notifyPropertyChanged(BR.personInfoViewModel);
        // Only schedules a rebind; the views are updated on the next executeBindings pass.
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration is only observed while a lifecycle
     * owner is set. The owner is forwarded so the included top bar's LiveData is also observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. localFieldId is the id given to
     * updateLiveDataRegistration for that LiveData, or 7 for the included top bar. Each case only
     * marks a dirty bit; a true result asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonInfoViewModelMCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonInfoViewModelMSignature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonInfoViewModelMDefaultNickname2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePersonInfoViewModelAvatarCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePersonInfoViewModelMOccupation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePersonInfoViewModelMTagCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePersonInfoViewModelMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
            case 8 :
                return onChangePersonInfoViewModelMEmotionalState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangePersonInfoViewModelMHometown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePersonInfoViewModelMSex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangePersonInfoViewModelMConstellation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePersonInfoViewModelMBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePersonInfoViewModelMEducation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePersonInfoViewModelMDefaultNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePersonInfoViewModelMEmotionalString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangePersonInfoViewModelMPurposeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangePersonInfoViewModelMPurpose((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 17 mark nothing and cause no rebind.
        return false;
    }
    /**
     * Local field 0 maps to bit 0x1. Every handler follows the same rule, with bit = 1 <<
     * localFieldId (e.g. id 14 gives 0x4000). Only BR._all is acted on, which is the id LiveData
     * changes are reported with.
     */
    private boolean onChangePersonInfoViewModelMCity(androidx.lifecycle.MutableLiveData<java.lang.String> MCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMSignature(androidx.lifecycle.MutableLiveData<java.lang.String> MSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMDefaultNickname2(androidx.lifecycle.MutableLiveData<java.lang.String> MDefaultNickname2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelAvatarCountText(androidx.lifecycle.MutableLiveData<java.lang.String> AvatarCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMOccupation(androidx.lifecycle.MutableLiveData<java.lang.String> MOccupation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMTagCount(androidx.lifecycle.MutableLiveData<java.lang.String> MTagCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> MNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for the included top bar is left out of the 0xfff7f guard in executeBindings. A
     * change there alone skips all recomputation here and only reaches the top bar through
     * executeBindingsOn at the end.
     */
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * An Integer LiveData, bit 0x100. Only its null-or-not state drives the relationship arrow.
     */
    private boolean onChangePersonInfoViewModelMEmotionalState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MEmotionalState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMHometown(androidx.lifecycle.MutableLiveData<java.lang.String> MHometown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400. Its value selects the gender text and which of the three sex icons is shown.
     */
    private boolean onChangePersonInfoViewModelMSex(androidx.lifecycle.MutableLiveData<java.lang.Integer> MSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMConstellation(androidx.lifecycle.MutableLiveData<java.lang.String> MConstellation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000. It drives both the age text and the age row's color and arrow, while the
     * constellation (0x800) only affects the text.
     */
    private boolean onChangePersonInfoViewModelMBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> MBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMEducation(androidx.lifecycle.MutableLiveData<java.lang.String> MEducation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000. It is grouped with the nickname (0x40) and the second default nickname (0x4)
     * under mask 0xc4044.
     */
    private boolean onChangePersonInfoViewModelMDefaultNickname(androidx.lifecycle.MutableLiveData<java.lang.String> MDefaultNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMEmotionalString(androidx.lifecycle.MutableLiveData<java.lang.String> MEmotionalString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMPurposeString(androidx.lifecycle.MutableLiveData<java.lang.String> MPurposeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoViewModelMPurpose(androidx.lifecycle.MutableLiveData<java.lang.Integer> MPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first computes every value whose mask is hit, and the second writes
     * views under the same masks. Each write mask equals or is contained in the mask of the block
     * that computed its value, so a view is never set from an unfilled default. It finishes by
     * executing the included top bar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically. A change that arrives during the pass sets
        // fresh bits and triggers another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setPersonInfoViewModel cannot swap the model
        // halfway through the pass.
        PersonInfoViewModel personInfoViewModel = mPersonInfoViewModel;
        java.lang.String personInfoViewModelMSignatureValue = null;
        java.lang.String personInfoViewModelAvatarCountTextValue = null;
        java.lang.String personInfoViewModelMTagCountValue = null;
        java.lang.String personInfoViewModelMNicknameValue = null;
        java.lang.String personInfoViewModelMOccupationValue = null;
        java.lang.String personInfoViewModelMEducationValue = null;
        java.lang.String personInfoViewModelMEmotionalStringValue = null;
        java.lang.String personInfoViewModelMPurposeStringValue = null;
        java.lang.String ageTextValue = null;
        java.lang.String genderText = null;
        UserTagAdapter personInfoViewModelUserTagAdapter = null;
        UserAvatarGridAdapter personInfoViewModelAvatarAdapter = null;
        // The int defaults of 0 happen to equal View.VISIBLE, but they are only written to views
        // when the matching block has overwritten them.
        int cityTextColor = 0;
        int cityBackVisibility = 0;
        int hometownTextColor = 0;
        int hometownBackVisibility = 0;
        int occupationTextColor = 0;
        int occupationBackVisibility = 0;
        int educationTextColor = 0;
        int educationBackVisibility = 0;
        int emotionalBackVisibility = 0;
        int purposeBackVisibility = 0;
        int ageTextColor = 0;
        int ageBackVisibility = 0;
        int nicknameBackVisibility = 0;
        int unknownSexVisibility = 0;
        int maleVisibility = 0;
        int femaleVisibility = 0;

        // 0xfff7f covers bits 0 to 19 except 0x80. Example: dirtyFlags of 0x80 alone gives 0x80 &
        // 0xfff7f = 0, so the whole compute phase is skipped.
        if ((dirtyFlags & 0xfff7fL) != 0) {
            // City row. When the value matches the unimproved text, the city text uses
            // color_C8C8C8 and the arrow mboundView12 is shown; otherwise it uses color_666769 and
            // the arrow is hidden.
            if ((dirtyFlags & 0xc0001L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMCity = personInfoViewModel != null ? personInfoViewModel.getMCity() : null;
                // Re-registering with the current LiveData moves the observer when the model, or
                // the LiveData it returns, has changed. Passing null removes the observer for id
                // 0.
                updateLiveDataRegistration(0, personInfoViewModelMCity);
                java.lang.String personInfoViewModelMCityValue = personInfoViewModelMCity != null ? personInfoViewModelMCity.getValue() : null;
                // reference comparison with the placeholder text
                boolean cityUnimprovedForText = personInfoViewModelMCityValue == tvLiveCity.getResources().getString(com.valrotec.module.user.R.string.user_info_unimproved);
                boolean cityUnimprovedForBack = personInfoViewModelMCityValue == mboundView12.getResources().getString(com.valrotec.module.user.R.string.user_info_unimproved);
                cityTextColor = getColorFromResource(tvLiveCity, cityUnimprovedForText ? com.valrotec.module.user.R.color.color_C8C8C8 : com.valrotec.module.user.R.color.color_666769);
                cityBackVisibility = cityUnimprovedForBack ? View.VISIBLE : View.GONE;
            }
            // Signature text only. It has no color or arrow logic.
            if ((dirtyFlags & 0xc0002L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMSignature = personInfoViewModel != null ? personInfoViewModel.getMSignature() : null;
                updateLiveDataRegistration(1, personInfoViewModelMSignature);
                personInfoViewModelMSignatureValue = personInfoViewModelMSignature != null ? personInfoViewModelMSignature.getValue() : null;
            }
            // Avatar count label, shown in tv2.
            if ((dirtyFlags & 0xc0008L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelAvatarCountText = personInfoViewModel != null ? personInfoViewModel.getAvatarCountText() : null;
                updateLiveDataRegistration(3, personInfoViewModelAvatarCountText);
                personInfoViewModelAvatarCountTextValue = personInfoViewModelAvatarCountText != null ? personInfoViewModelAvatarCountText.getValue() : null;
            }
            // Occupation row. It follows the same unimproved-text rule as the city, and the raw
            // value is also kept for occupationText.
            if ((dirtyFlags & 0xc0010L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMOccupation = personInfoViewModel != null ? personInfoViewModel.getMOccupation() : null;
                updateLiveDataRegistration(4, personInfoViewModelMOccupation);
                personInfoViewModelMOccupationValue = personInfoViewModelMOccupation != null ? personInfoViewModelMOccupation.getValue() : null;
                boolean occupationUnimprovedForText = personInfoViewModelMOccupationValue == occupationText.getResources().getString(com.valrotec.module.user.R.string.user_info_unimproved);
                boolean occupationUnimprovedForBack = personInfoViewModelMOccupationValue == mboundView22.getResources().getString(com.valrotec.module.user.R.string.user_info_unimproved);
                occupationTextColor = getColorFromResource(occupationText, occupationUnimprovedForText ? com.valrotec.module.user.R.color.color_C8C8C8 : com.valrotec.module.user.R.color.color_666769);
                occupationBackVisibility = occupationUnimprovedForBack ? View.VISIBLE : View.GONE;
            }
            // Tag counter text, shown in tvTagCount.
            if ((dirtyFlags & 0xc0020L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMTagCount = personInfoViewModel != null ? personInfoViewModel.getMTagCount() : null;
                updateLiveDataRegistration(5, personInfoViewModelMTagCount);
                personInfoViewModelMTagCountValue = personInfoViewModelMTagCount != null ? personInfoViewModelMTagCount.getValue() : null;
            }
            // 0xc4044 is 0xc0000 \| 0x4000 \| 0x40 \| 0x4, so a change to the nickname or to
            // either default nickname re-evaluates the arrow.
            if ((dirtyFlags & 0xc4044L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMNickname = personInfoViewModel != null ? personInfoViewModel.getMNickname() : null;
                MutableLiveData<java.lang.String> personInfoViewModelMDefaultNickname = personInfoViewModel != null ? personInfoViewModel.getMDefaultNickname() : null;
                updateLiveDataRegistration(6, personInfoViewModelMNickname);
                updateLiveDataRegistration(14, personInfoViewModelMDefaultNickname);
                personInfoViewModelMNicknameValue = personInfoViewModelMNickname != null ? personInfoViewModelMNickname.getValue() : null;
                // TextUtils.equals is null-safe and treats two nulls as equal. With no model,
                // nickname and default are both null, so the arrow ends up VISIBLE.
                boolean nicknameIsDefault = TextUtils.equals(personInfoViewModelMNicknameValue,
                        personInfoViewModelMDefaultNickname != null ? personInfoViewModelMDefaultNickname.getValue() : null);
                if (!nicknameIsDefault) {
                    // the second default nickname is only observed when the first one does not match
                    MutableLiveData<java.lang.String> personInfoViewModelMDefaultNickname2 = personInfoViewModel != null ? personInfoViewModel.getMDefaultNickname2() : null;
                    updateLiveDataRegistration(2, personInfoViewModelMDefaultNickname2);
                    nicknameIsDefault = TextUtils.equals(personInfoViewModelMNicknameValue,
                            personInfoViewModelMDefaultNickname2 != null ? personInfoViewModelMDefaultNickname2.getValue() : null);
                }
                // Example: nickname "A" with defaults "B" and "A" fails the first test, matches
                // the second, and shows mboundView4.
                nicknameBackVisibility = nicknameIsDefault ? View.VISIBLE : View.GONE;
            }
            // The adapters are read only when the model is replaced or everything is invalidated,
            // because they are plain getters and not LiveData. With a null model they stay null.
            if ((dirtyFlags & 0xc0000L) != 0 && personInfoViewModel != null) {
                personInfoViewModelUserTagAdapter = personInfoViewModel.getUserTagAdapter();
                personInfoViewModelAvatarAdapter = personInfoViewModel.getMAvatarAdapter();
            }
            // Only null versus non-null matters here. Any Integer, including 0, hides the arrow.
            if ((dirtyFlags & 0xc0100L) != 0) {
                MutableLiveData<java.lang.Integer> personInfoViewModelMEmotionalState = personInfoViewModel != null ? personInfoViewModel.getMEmotionalState() : null;
                updateLiveDataRegistration(8, personInfoViewModelMEmotionalState);
                java.lang.Integer personInfoViewModelMEmotionalStateValue = personInfoViewModelMEmotionalState != null ? personInfoViewModelMEmotionalState.getValue() : null;
                emotionalBackVisibility = personInfoViewModelMEmotionalStateValue != null ? View.GONE : View.VISIBLE;
            }
            // Hometown row. It uses the same text-color and arrow rule as the city, with arrow
            // mboundView14.
            if ((dirtyFlags & 0xc0200L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMHometown = personInfoViewModel != null ? personInfoViewModel.getMHometown() : null;
                updateLiveDataRegistration(9, personInfoViewModelMHometown);
                java.lang.String personInfoViewModelMHometownValue = personInfoViewModelMHometown != null ? personInfoViewModelMHometown.getValue() : null;
                boolean hometownUnimprovedForText = personInfoViewModelMHometownValue == tvHometown.getResources().getString(com.valrotec.module.user.R.string.user_info_unimproved);
                boolean hometownUnimprovedForBack = personInfoViewModelMHometownValue == mboundView14.getResources().getString(com.valrotec.module.user.R.string.user_info_unimproved);
                hometownTextColor = getColorFromResource(tvHometown, hometownUnimprovedForText ? com.valrotec.module.user.R.color.color_C8C8C8 : com.valrotec.module.user.R.color.color_666769);
                hometownBackVisibility = hometownUnimprovedForBack ? View.VISIBLE : View.GONE;
            }
            // Sex row. It computes the gender text and the visibility of the three icons in one
            // block, so they always change together.
            if ((dirtyFlags & 0xc0400L) != 0) {
                MutableLiveData<java.lang.Integer> personInfoViewModelMSex = personInfoViewModel != null ? personInfoViewModel.getMSex() : null;
                updateLiveDataRegistration(10, personInfoViewModelMSex);
                // safeUnbox turns a null Integer into 0, so a missing value falls into the secret
                // branch.
                int personInfoViewModelMSexValue = ViewDataBinding.safeUnbox(personInfoViewModelMSex != null ? personInfoViewModelMSex.getValue() : null);
                // Example: a value of 2 sets the female text, shows mboundView9 and hides
                // mboundView7 and mboundView8. Values like 0 or 3 show only mboundView7.
                boolean isFemale = personInfoViewModelMSexValue == 2;
                boolean isMale = personInfoViewModelMSexValue == 1;
                if (isMale) {
                    genderText = tvGender.getResources().getString(com.valrotec.module.user.R.string.select_gender_dialog_male);
                    unknownSexVisibility = View.GONE;
                } else if (isFemale) {
                    genderText = tvGender.getResources().getString(com.valrotec.module.user.R.string.select_gender_dialog_female);
                    unknownSexVisibility = View.GONE;
                } else {
                    genderText = tvGender.getResources().getString(com.valrotec.module.user.R.string.person_info_sex_secret);
                    unknownSexVisibility = View.VISIBLE;
                }
                maleVisibility = isMale ? View.VISIBLE : View.GONE;
                femaleVisibility = isFemale ? View.VISIBLE : View.GONE;
            }
            // 0xc1800 covers the birth date (0x1000) and the constellation (0x800), since both
            // feed the age text.
            if ((dirtyFlags & 0xc1800L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMBirthDate = personInfoViewModel != null ? personInfoViewModel.getMBirthDate() : null;
                updateLiveDataRegistration(12, personInfoViewModelMBirthDate);
                java.lang.String personInfoViewModelMBirthDateValue = personInfoViewModelMBirthDate != null ? personInfoViewModelMBirthDate.getValue() : null;
                boolean birthDateEmpty = TextUtils.isEmpty(personInfoViewModelMBirthDateValue);
                // The inner 0xc1000 test keeps a constellation-only change (0x800) from touching
                // the color and arrow. Example: 0x800 & 0xc1000 = 0, so only the text is rebuilt.
                if ((dirtyFlags & 0xc1000L) != 0) {
                    ageBackVisibility = birthDateEmpty ? View.VISIBLE : View.GONE;
                    ageTextColor = getColorFromResource(ageText, birthDateEmpty ? com.valrotec.module.user.R.color.color_C8C8C8 : com.valrotec.module.user.R.color.color_666769);
                }
                // An empty or null birth date shows the person_info_nodata text instead of a date.
                if (birthDateEmpty) {
                    ageTextValue = ageText.getResources().getString(com.valrotec.module.user.R.string.person_info_nodata);
                } else {
                    // the constellation is only observed while a birth date is set
                    MutableLiveData<java.lang.String> personInfoViewModelMConstellation = personInfoViewModel != null ? personInfoViewModel.getMConstellation() : null;
                    updateLiveDataRegistration(11, personInfoViewModelMConstellation);
                    // Example: birth date "X" and constellation "Y" give "X \| Y". Java string
                    // concatenation renders a null constellation as the word null.
                    ageTextValue = personInfoViewModelMBirthDateValue + " | "
                            + (personInfoViewModelMConstellation != null ? personInfoViewModelMConstellation.getValue() : null);
                }
            }
            // Education row. It uses the unimproved-text rule, with arrow mboundView20 and the raw
            // value shown in educationText.
            if ((dirtyFlags & 0xc2000L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMEducation = personInfoViewModel != null ? personInfoViewModel.getMEducation() : null;
                updateLiveDataRegistration(13, personInfoViewModelMEducation);
                personInfoViewModelMEducationValue = personInfoViewModelMEducation != null ? personInfoViewModelMEducation.getValue() : null;
                boolean educationUnimprovedForBack = personInfoViewModelMEducationValue == mboundView20.getResources().getString(com.valrotec.module.user.R.string.user_info_unimproved);
                boolean educationUnimprovedForText = personInfoViewModelMEducationValue == educationText.getResources().getString(com.valrotec.module.user.R.string.user_info_unimproved);
                educationBackVisibility = educationUnimprovedForBack ? View.VISIBLE : View.GONE;
                educationTextColor = getColorFromResource(educationText, educationUnimprovedForText ? com.valrotec.module.user.R.color.color_C8C8C8 : com.valrotec.module.user.R.color.color_666769);
            }
            // Relationship text comes from the string LiveData. Arrow visibility comes separately
            // from the Integer state under bit 0x100.
            if ((dirtyFlags & 0xc8000L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMEmotionalString = personInfoViewModel != null ? personInfoViewModel.getMEmotionalString() : null;
                updateLiveDataRegistration(15, personInfoViewModelMEmotionalString);
                personInfoViewModelMEmotionalStringValue = personInfoViewModelMEmotionalString != null ? personInfoViewModelMEmotionalString.getValue() : null;
            }
            // Friends purpose text. The matching Integer, under bit 0x20000, only controls the
            // purpose arrow.
            if ((dirtyFlags & 0xd0000L) != 0) {
                MutableLiveData<java.lang.String> personInfoViewModelMPurposeString = personInfoViewModel != null ? personInfoViewModel.getMPurposeString() : null;
                updateLiveDataRegistration(16, personInfoViewModelMPurposeString);
                personInfoViewModelMPurposeStringValue = personInfoViewModelMPurposeString != null ? personInfoViewModelMPurposeString.getValue() : null;
            }
            // Purpose Integer. It is VISIBLE-or-GONE only, like the emotional state.
            if ((dirtyFlags & 0xe0000L) != 0) {
                MutableLiveData<java.lang.Integer> personInfoViewModelMPurpose = personInfoViewModel != null ? personInfoViewModel.getMPurpose() : null;
                updateLiveDataRegistration(17, personInfoViewModelMPurpose);
                java.lang.Integer personInfoViewModelMPurposeValue = personInfoViewModelMPurpose != null ? personInfoViewModelMPurpose.getValue() : null;
                purposeBackVisibility = personInfoViewModelMPurposeValue != null ? View.GONE : View.VISIBLE;
            }
        }

        // Write phase. Each guard repeats the compute mask, so views change only when their inputs
        // were recomputed in this pass.
        if ((dirtyFlags & 0xc1800L) != 0) {
            TextViewBindingAdapter.setText(ageText, ageTextValue);
        }
        // Applied under the narrower birth-date mask, matching the branch that computed
        // ageTextColor and ageBackVisibility.
        if ((dirtyFlags & 0xc1000L) != 0) {
            ageText.setTextColor(ageTextColor);
            mboundView10.setVisibility(ageBackVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextViewBindingAdapter.setText(educationText, personInfoViewModelMEducationValue);
            educationText.setTextColor(educationTextColor);
            mboundView20.setVisibility(educationBackVisibility);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            TextViewBindingAdapter.setText(emotionalText, personInfoViewModelMEmotionalStringValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            TextViewBindingAdapter.setText(friendsPurpose, personInfoViewModelMPurposeStringValue);
        }
        // Both RecyclerViews get their adapters only when the model changes or everything is
        // invalidated. With a null model, null is passed for both.
        if ((dirtyFlags & 0xc0000L) != 0) {
            BindingEvent.setAdapter(mAvatarRecyclerView, personInfoViewModelAvatarAdapter);
            BindingEvent.setAdapter(rvUserTag, personInfoViewModelUserTagAdapter);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            mboundView12.setVisibility(cityBackVisibility);
            tvLiveCity.setTextColor(cityTextColor);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            mboundView14.setVisibility(hometownBackVisibility);
            tvHometown.setTextColor(hometownTextColor);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            mboundView16.setVisibility(emotionalBackVisibility);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            mboundView18.setVisibility(purposeBackVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            mboundView22.setVisibility(occupationBackVisibility);
            TextViewBindingAdapter.setText(occupationText, personInfoViewModelMOccupationValue);
            occupationText.setTextColor(occupationTextColor);
        }
        // Uses the wide nickname mask, because a default nickname change can flip the arrow
        // without changing the nickname text.
        if ((dirtyFlags & 0xc4044L) != 0) {
            mboundView4.setVisibility(nicknameBackVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            mboundView7.setVisibility(unknownSexVisibility);
            mboundView8.setVisibility(maleVisibility);
            mboundView9.setVisibility(femaleVisibility);
            TextViewBindingAdapter.setText(tvGender, genderText);
        }
        // The nickname text uses only bit 0x40 plus the model and invalidate bits, so default
        // nickname changes leave the shown text alone.
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(nicknameText, personInfoViewModelMNicknameValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            TextViewBindingAdapter.setText(tv2, personInfoViewModelAvatarCountTextValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewBindingAdapter.setText(tvTagCount, personInfoViewModelMTagCountValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(wishText, personInfoViewModelMSignatureValue);
        }
        // Runs on every pass, including passes where the compute phase was skipped, so changes to
        // the top bar alone are applied here.
        ViewDataBinding.executeBindingsOn(includeTopBar);
    }

    /**
     * Bit layout: 0x1 to 0x20000 are local fields 0 to 17, 0x40000 is the view model setter, and
     * 0x80000 is invalidateAll. It is only read or written under synchronized(this), and the
     * constructor resets it through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
