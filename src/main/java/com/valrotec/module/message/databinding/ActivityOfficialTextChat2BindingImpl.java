/*
 * Binds a chat-screen layout to an OfficialTextChatViewModel by copying its text and text-color
 * LiveData into the tvCallingState label, and it also drives two nested gift-animation bindings.
 * The static tables tell mapBindings which of 40 slots each view or include fills, and the
 * constructor casts those slots into the superclass fields and schedules a first full bind.
 * Setters and change callbacks only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks match. Invalidation, the lifecycle owner and execution are passed down to the two nested
 * bindings alongside the outer one.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;

public class ActivityOfficialTextChat2BindingImpl extends ActivityOfficialTextChat2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The forty slots hold the root at index 0, the container at 1, the bound label at 2, the
        // two includes at 3 and 4, and the views looked up by id at 5 to 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Both includes use the same gift-animation layout and sit inside the container at slot 1.
        // They land in slots 3 and 4, which the constructor hands over as includeGiftAnimView1 and
        // includeGiftAnimView2.
        sIncludes.setIncludes(1, 
            new String[] {"include_gift_anim_view", "include_gift_anim_view"},
            new int[] {3, 4},
            new int[] {com.valrotec.android.tl_common.R.layout.include_gift_anim_view,
                com.valrotec.android.tl_common.R.layout.include_gift_anim_view});
        // These views are found by resource id rather than by binding tag. Each number is the slot
        // the constructor reads from the bindings array, so changing a number here means moving
        // the matching cast in the constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvOnlineStatus, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.ivChatBg, 12);
        sViewsWithIds.put(R.id.headContainer, 13);
        sViewsWithIds.put(R.id.waveView, 14);
        sViewsWithIds.put(R.id.ivHeadFriend, 15);
        sViewsWithIds.put(R.id.llCallBehavior, 16);
        sViewsWithIds.put(R.id.civCall, 17);
        sViewsWithIds.put(R.id.civMute, 18);
        sViewsWithIds.put(R.id.civSpeak, 19);
        sViewsWithIds.put(R.id.myWaveView, 20);
        sViewsWithIds.put(R.id.ivHeadMine, 21);
        sViewsWithIds.put(R.id.ivConnectLine, 22);
        sViewsWithIds.put(R.id.ivFollow, 23);
        sViewsWithIds.put(R.id.tvCallOther, 24);
        sViewsWithIds.put(R.id.ivCall, 25);
        sViewsWithIds.put(R.id.giftListContainer, 26);
        sViewsWithIds.put(R.id.tvEmptyGiftList, 27);
        sViewsWithIds.put(R.id.giftListDataContainer, 28);
        sViewsWithIds.put(R.id.receiveGiftListContainer, 29);
        sViewsWithIds.put(R.id.ivReceiveGift, 30);
        sViewsWithIds.put(R.id.rvReceiveGift, 31);
        sViewsWithIds.put(R.id.sendGiftListContainer, 32);
        sViewsWithIds.put(R.id.ivSendGift, 33);
        sViewsWithIds.put(R.id.rvSendGift, 34);
        sViewsWithIds.put(R.id.ivEmptyGiftListBg, 35);
        sViewsWithIds.put(R.id.etContent, 36);
        sViewsWithIds.put(R.id.btnSendBusinessCard, 37);
        sViewsWithIds.put(R.id.fragmentContainer, 38);
        sViewsWithIds.put(R.id.svgImageView, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityOfficialTextChat2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 40-element array from the two
        // tables above, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialTextChat2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches the four cases in onFieldChange.
        // The casts must follow the superclass parameter order, and a slot holding a view of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (android.widget.EditText) bindings[36]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[13]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[14]
            );
        // Links the two nested bindings to this one, so they are treated as part of this binding.
        setContainedBinding(this.includeGiftAnimView1);
        setContainedBinding(this.includeGiftAnimView2);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // These three views have already been placed in their slots by mapBindings, so their
        // binding tags are reset to null.
        this.mboundView1.setTag(null);
        this.tvCallingState.setTag(null);
        this.userHeadContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come last: it marks everything dirty, so the first executeBindings reads the
        // view model and fills in the label.
        invalidateAll();
    }

    /**
     * Assigning exactly 0x20 instead of OR-ing replaces whatever was pending, including the
     * all-ones value mDirtyFlags starts with. Because 0x20 is inside every mask in
     * executeBindings, the next pass recomputes both the text and the color. The nested bindings
     * are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeGiftAnimView1.invalidateAll();
        includeGiftAnimView2.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own flags are non-zero or when either nested binding still
     * has work; only the flag read is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGiftAnimView1.hasPendingBindings()) {
            return true;
        }
        if (includeGiftAnimView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.textChatViewModel is accepted. Any other id leaves the state untouched and returns
     * false, so a caller can tell the variable does not belong to this layout. A value of another
     * type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textChatViewModel == variableId) {
            setTextChatViewModel((com.valrotec.module.message.viewmodel.OfficialTextChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x10, which lies in both masks, so the next bind re-reads and re-registers both
     * LiveData fields from the new view model. Passing null leaves the label with null text and
     * color 0 after the rebind.
     */
    public void setTextChatViewModel(@Nullable com.valrotec.module.message.viewmodel.OfficialTextChatViewModel TextChatViewModel) {
        this.mTextChatViewModel = TextChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textChatViewModel);
        super.requestRebind();
    }

    /**
     * Passed on to the nested bindings so any LiveData they observe follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView1.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a field was registered under. Slots 0 and 2 are the text and color
     * LiveData registered in executeBindings, and slots 1 and 3 are the nested bindings; any other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextChatViewModelTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeGiftAnimView1((com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) object, fieldId);
            case 2 :
                return onChangeTextChatViewModelTextColorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeGiftAnimView2((com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets flag 0x1 and returns true to ask for a rebind; any other
     * field id is ignored.
     */
    private boolean onChangeTextChatViewModelTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TextChatViewModelTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for the first nested binding, but flag 0x2 lies in no mask of
     * executeBindings. It therefore only forces a pass in which the nested binding is executed
     * again.
     */
    private boolean onChangeIncludeGiftAnimView1(com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding IncludeGiftAnimView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 lies only in the color mask 0x34, so a color change leaves the label text alone.
     */
    private boolean onChangeTextChatViewModelTextColorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextChatViewModelTextColorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Behaves like the first nested-binding handler: flag 0x8 matches no mask and only triggers a
     * pass.
     */
    private boolean onChangeIncludeGiftAnimView2(com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding IncludeGiftAnimView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared together under the lock, so a change that arrives during
     * binding sets fresh bits for the next pass instead of being lost. Mask 0x35 is the union of
     * the text mask 0x31 (flags 0x1, 0x10, 0x20) and the color mask 0x34 (0x4, 0x10, 0x20). For
     * example, after only the color LiveData changes, dirtyFlags is 0x4. Then 0x4 & 0x31 is 0, so
     * the text is skipped, while 0x4 & 0x34 is 0x4, so the color is re-read and applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textChatViewModelTextLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> textChatViewModelTextLiveData = null;
        com.valrotec.module.message.viewmodel.OfficialTextChatViewModel textChatViewModel = mTextChatViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> textChatViewModelTextColorLiveData = null;
        int textChatViewModelTextColorLiveDataGet = 0;

        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (textChatViewModel != null) {
                        // read textChatViewModel.textLiveData
                        textChatViewModelTextLiveData = textChatViewModel.textLiveData;
                    }
                    // Points slot 0 at the current text LiveData, or at null when there is no view
                    // model, so later value changes come back through case 0 of onFieldChange.
                    updateLiveDataRegistration(0, textChatViewModelTextLiveData);


                    if (textChatViewModelTextLiveData != null) {
                        // read textChatViewModel.textLiveData.getValue()
                        textChatViewModelTextLiveDataGet = textChatViewModelTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (textChatViewModel != null) {
                        // read textChatViewModel.textColorLiveData
                        textChatViewModelTextColorLiveData = textChatViewModel.textColorLiveData;
                    }
                    // Does the same for slot 2 with the color LiveData, so color changes come back
                    // through case 2.
                    updateLiveDataRegistration(2, textChatViewModelTextColorLiveData);


                    // safeUnbox turns a null Integer into 0. With no view model or no value, the
                    // label therefore gets color int 0, which Android treats as fully transparent.
                    textChatViewModelTextColorLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(textChatViewModelTextColorLiveData != null ? textChatViewModelTextColorLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvCallingState.setTextColor(textChatViewModelTextColorLiveDataGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallingState, textChatViewModelTextLiveDataGet);
        }
        // Runs on every pass, whatever this binding's flags were, so the nested bindings flush
        // their own pending changes here.
        executeBindingsOn(includeGiftAnimView1);
        executeBindingsOn(includeGiftAnimView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textChatViewModel.textLiveData
        flag 1 (0x2L): includeGiftAnimView1
        flag 2 (0x4L): textChatViewModel.textColorLiveData
        flag 3 (0x8L): includeGiftAnimView2
        flag 4 (0x10L): textChatViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
