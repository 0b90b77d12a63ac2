/*
 * Concrete binding for popup_lq_detail that keeps its views in step with an LQDetailModel. The
 * model exposes seven LiveData values and one ObservableField. executeBindings registers an
 * observer on each under local field ids 0 to 7. When one changes, onFieldChange sets that field's
 * bit in mDirtyFlags and returns true, so the library schedules a rebind. executeBindings then
 * snapshots and clears the flags and rereads only the values whose bit is set, or every value when
 * the whole-model bits 0x100 or 0x200 are set. Finally it pushes text and visibility to the
 * affected views.
 */
package com.valrotec.android.tl_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;

public class PopupLqDetailBindingImpl extends PopupLqDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have an id but no binding expression, so mapBindings finds them by id
        // and stores them at slots 13 to 17. The views with expressions, at slots 1 to 12, are
        // found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.id_user_small_avatar, 16);
        sViewsWithIds.put(R.id.fix_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views in slots 9, 10 and 12 are not public fields; they are kept only so executeBindings can
     * set their visibility from mIsTextType.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.view.View mboundView9;

    public PopupLqDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover the root, the twelve tagged views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopupLqDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are reserved, one per observable the layout reads from the model;
        // their ids 0 to 7 match the cases in onFieldChange and the low eight dirty bits.
        super(bindingComponent, root, 8
            , (com.youth.banner.Banner) bindings[14]
            , (android.view.View) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // The id-only views at slots 13 to 17 are not cleared here, because they were found by id
        // rather than by tag.
        this.rvRotateAvatar.setTag(null);
        this.surfaceView.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvGift.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Leaves only bit 0x200 set, and every read mask includes it, so the first pass reads and
        // applies every value even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 stands for a full refresh: each section mask in executeBindings
                // contains it, so all eight values are reread and reapplied.
                mDirtyFlags = 0x200L;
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
        // Only the previewData id is accepted; any other id returns false, which tells a generic
        // caller that the layout does not declare that variable.
        if (BR.previewData == variableId) {
            setPreviewData((com.valrotec.android.tl.common.viewmodel.LQDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewData(@Nullable com.valrotec.android.tl.common.viewmodel.LQDetailModel PreviewData) {
        this.mPreviewData = PreviewData;
        synchronized(this) {
            // Bit 0x100 is in every section mask, so replacing the model rereads all eight values
            // and moves each observer registration from the old model's objects to the new one's.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding that its previewData property changed.
        notifyPropertyChanged(BR.previewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so case n handles the observable registered at slot n; an id outside 0
        // to 7 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewDataMShareText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePreviewDataIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePreviewDataMIsVideoType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePreviewDataMLikeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePreviewDataMCommonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePreviewDataMIsTextType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePreviewDataData((androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.bean.LQDetailData>) object, fieldId);
            case 7 :
                return onChangePreviewDataMIsImageType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewDataMShareText(androidx.lifecycle.MutableLiveData<java.lang.String> PreviewDataMShareText, int fieldId) {
        // BR._all is the id reported when a whole LiveData or ObservableField value changes.
        // Setting bit 0x1 and returning true makes the library schedule a rebind that, if no other
        // bit is set, refreshes only tvShare.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataIndex(androidx.databinding.ObservableField<java.lang.String> PreviewDataIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 later drives tvTitle's text from index.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataMIsVideoType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PreviewDataMIsVideoType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 later drives surfaceView's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataMLikeText(androidx.lifecycle.MutableLiveData<java.lang.String> PreviewDataMLikeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 later drives tvLike's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataMCommonText(androidx.lifecycle.MutableLiveData<java.lang.String> PreviewDataMCommonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 later drives the text of both tvComment and tvGift.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataMIsTextType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PreviewDataMIsTextType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 later drives the visibility of the four views tied to mIsTextType.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataData(androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.bean.LQDetailData> PreviewDataData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 later drives tvContent and tvName from the data value.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataMIsImageType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PreviewDataMIsImageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 later drives tvTitle's visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving while this pass
            // runs sets a fresh bit and triggers another rebind, instead of being wiped out by
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String previewDataDataGetContent = null;
        androidx.lifecycle.MutableLiveData<com.valrotec.android.tl.common.bean.LQDetailData> previewDataData = null;
        com.valrotec.android.tl.common.bean.LQDetailData previewDataDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> previewDataMLikeText = null;
        java.lang.String previewDataMLikeTextGetValue = null;
        int previewDataMIsVideoTypeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> previewDataMIsImageType = null;
        // Reads the model once into a local, so every section below works from the same instance.
        com.valrotec.android.tl.common.viewmodel.LQDetailModel previewData = mPreviewData;
        androidx.lifecycle.MutableLiveData<java.lang.String> previewDataMShareText = null;
        java.lang.String previewDataMShareTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> previewDataMCommonText = null;
        java.lang.String previewDataMCommonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> previewDataMIsTextType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> previewDataMIsVideoType = null;
        int previewDataMIsTextTypeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> previewDataIndex = null;
        java.lang.String previewDataIndexGet = null;
        java.lang.String previewDataDataGetUserName = null;
        int previewDataMIsImageTypeViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0 to 9, that is the eight observables, the model and the full refresh;
        // if none is set, nothing is reread or applied.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is bit 0 plus the model and full-refresh bits. For example, a change to
            // mShareText alone sets 0x1, so this block runs and the other seven are skipped; their
            // locals stay null, which does no harm because their apply blocks are skipped too.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (previewData != null) {
                        // read previewData.mShareText
                        previewDataMShareText = previewData.getMShareText();
                    }
                    // Registering slot 0 even with a null value drops any observer left on a
                    // previous model's LiveData, so an old model stops triggering rebinds.
                    updateLiveDataRegistration(0, previewDataMShareText);


                    if (previewDataMShareText != null) {
                        // read previewData.mShareText.getValue()
                        previewDataMShareTextGetValue = previewDataMShareText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (previewData != null) {
                        // read previewData.index
                        previewDataIndex = previewData.getIndex();
                    }
                    // updateRegistration is used here because index is an ObservableField, not
                    // LiveData, so it is observed through property callbacks rather than a
                    // lifecycle owner.
                    updateRegistration(1, previewDataIndex);


                    if (previewDataIndex != null) {
                        // read previewData.index.get()
                        previewDataIndexGet = previewDataIndex.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (previewData != null) {
                        // read previewData.mIsVideoType
                        previewDataMIsVideoType = previewData.getMIsVideoType();
                    }
                    updateLiveDataRegistration(2, previewDataMIsVideoType);


                    // read ViewDataBinding.safeUnbox(previewData.mIsVideoType.getValue())
                    boolean previewDataMIsVideoTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsVideoTypeGetValue = ViewDataBinding.safeUnbox(previewDataMIsVideoType != null ? previewDataMIsVideoType.getValue() : null);
                // The value above comes from safeUnbox, which turns a missing model or a null
                // value into false, so surfaceView falls back to GONE; the branch records the
                // outcome in the local copy as bit 0x800 or 0x400.
                if((dirtyFlags & 0x304L) != 0) {
                    if(previewDataMIsVideoTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsVideoTypeGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(previewData.mIsVideoType.getValue()) ? View.VISIBLE : View.GONE
                    previewDataMIsVideoTypeViewVISIBLEViewGONE = ((previewDataMIsVideoTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsVideoTypeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model or an empty LiveData leaves the text null, and tvLike is then cleared.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (previewData != null) {
                        // read previewData.mLikeText
                        previewDataMLikeText = previewData.getMLikeText();
                    }
                    updateLiveDataRegistration(3, previewDataMLikeText);


                    if (previewDataMLikeText != null) {
                        // read previewData.mLikeText.getValue()
                        previewDataMLikeTextGetValue = previewDataMLikeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (previewData != null) {
                        // read previewData.mCommonText
                        previewDataMCommonText = previewData.getMCommonText();
                    }
                    updateLiveDataRegistration(4, previewDataMCommonText);


                    if (previewDataMCommonText != null) {
                        // read previewData.mCommonText.getValue()
                        previewDataMCommonTextGetValue = previewDataMCommonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (previewData != null) {
                        // read previewData.mIsTextType
                        previewDataMIsTextType = previewData.getMIsTextType();
                    }
                    updateLiveDataRegistration(5, previewDataMIsTextType);


                    // read ViewDataBinding.safeUnbox(previewData.mIsTextType.getValue())
                    boolean previewDataMIsTextTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsTextTypeGetValue = ViewDataBinding.safeUnbox(previewDataMIsTextType != null ? previewDataMIsTextType.getValue() : null);
                // When mIsTextType is true, views 9, 10 and 12 and rvRotateAvatar all turn visible
                // together; when it is false or missing, all four are GONE.
                if((dirtyFlags & 0x320L) != 0) {
                    if(previewDataMIsTextTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsTextTypeGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(previewData.mIsTextType.getValue()) ? View.VISIBLE : View.GONE
                    previewDataMIsTextTypeViewVISIBLEViewGONE = ((previewDataMIsTextTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsTextTypeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (previewData != null) {
                        // read previewData.data
                        previewDataData = previewData.getData();
                    }
                    updateLiveDataRegistration(6, previewDataData);


                    if (previewDataData != null) {
                        // read previewData.data.getValue()
                        previewDataDataGetValue = previewDataData.getValue();
                    }


                    // Content and user name are read only when the LiveData holds a value; with no
                    // value both stay null, and tvContent and tvName are cleared.
                    if (previewDataDataGetValue != null) {
                        // read previewData.data.getValue().getContent()
                        previewDataDataGetContent = previewDataDataGetValue.getContent();
                        // read previewData.data.getValue().getUserName()
                        previewDataDataGetUserName = previewDataDataGetValue.getUserName();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (previewData != null) {
                        // read previewData.mIsImageType
                        previewDataMIsImageType = previewData.getMIsImageType();
                    }
                    updateLiveDataRegistration(7, previewDataMIsImageType);


                    // read ViewDataBinding.safeUnbox(previewData.mIsImageType.getValue())
                    boolean previewDataMIsImageTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsImageTypeGetValue = ViewDataBinding.safeUnbox(previewDataMIsImageType != null ? previewDataMIsImageType.getValue() : null);
                // A false or missing mIsImageType hides tvTitle entirely, even though its text
                // comes from index.
                if((dirtyFlags & 0x380L) != 0) {
                    if(previewDataMIsImageTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsImageTypeGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(previewData.mIsImageType.getValue()) ? View.VISIBLE : View.GONE
                    previewDataMIsImageTypeViewVISIBLEViewGONE = ((previewDataMIsImageTypeGetValueViewDataBindingSafeUnboxPreviewDataMIsImageTypeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // the value it shows was reread in this pass.
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView10.setVisibility(previewDataMIsTextTypeViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(previewDataMIsTextTypeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(previewDataMIsTextTypeViewVISIBLEViewGONE);
            this.rvRotateAvatar.setVisibility(previewDataMIsTextTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.surfaceView.setVisibility(previewDataMIsVideoTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Both text views receive the same mCommonText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, previewDataMCommonTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGift, previewDataMCommonTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, previewDataDataGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, previewDataDataGetUserName);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, previewDataMLikeTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, previewDataMShareTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // tvTitle's text and its visibility come from different observables in separate
            // blocks, so either one can update without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, previewDataIndexGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvTitle.setVisibility(previewDataMIsImageTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewData.mShareText
        flag 1 (0x2L): previewData.index
        flag 2 (0x4L): previewData.mIsVideoType
        flag 3 (0x8L): previewData.mLikeText
        flag 4 (0x10L): previewData.mCommonText
        flag 5 (0x20L): previewData.mIsTextType
        flag 6 (0x40L): previewData.data
        flag 7 (0x80L): previewData.mIsImageType
        flag 8 (0x100L): previewData
        flag 9 (0x200L): null
        flag 10 (0x400L): previewData.mIsVideoType is false
        flag 11 (0x800L): previewData.mIsVideoType is true
        flag 12 (0x1000L): previewData.mIsTextType is false
        flag 13 (0x2000L): previewData.mIsTextType is true
        flag 14 (0x4000L): previewData.mIsImageType is false
        flag 15 (0x8000L): previewData.mIsImageType is true
    flag mapping end*/
}
