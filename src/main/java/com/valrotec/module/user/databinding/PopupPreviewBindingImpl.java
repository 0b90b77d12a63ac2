/*
 * Keeps the preview popup's views in step with a PreviewViewModel. setPreviewData stores the
 * model, and the model's observable fields and LiveData report changes through onFieldChange. Each
 * change sets one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under the object lock, re-reads only the model values whose bits are set, and
 * moves listeners onto whatever observables the model now returns. It then writes text,
 * background, clickability and visibility to the publish button, title, name, content, avatar and
 * surface views. Bits 0x80 (model replaced) and 0x100 (invalidateAll) are in every mask, so either
 * one refreshes everything.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

/**
 * Observer slots 0 to 6 map to dirty bits 0x1 to 0x40, in this order: data value, index,
 * mIsVideoType, ttsCompleted, mIsTextType, data LiveData and mIsImageType. Bit 0x80 marks a newly
 * set view model and 0x100 a full invalidation, so 0x1ff covers every source bit.
 */
public class PopupPreviewBindingImpl extends PopupPreviewBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression go into slots 7 to 15 of the bindings array.
     * Views with expressions take slots 0 to 6 from their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.id_user_small_avatar, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
        sViewsWithIds.put(R.id.tv_share, 14);
        sViewsWithIds.put(R.id.tv_gift, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 16-element array covering slots 0 to
     * 15. The private constructor then casts that array into typed fields.
     */
    public PopupPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PopupPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots the base class allocates, matching cases 0 to 6 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, or
        // views land in the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 7
                , (com.youth.banner.Banner) bindings[9]
                , (android.widget.Button) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.SurfaceView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags on bound views removes the layout tags mapBindings used to locate
        // them.
        this.btnPublish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRotateAvatar.setTag(null);
        this.surfaceView.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view, so a later lookup on that view can return this
        // instance.
        setRootTag(root);
        // Runs after the all-ones field initializer and overwrites it with 0x100, then schedules
        // the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags takes this lock, so it cannot interleave with the
        // read-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from the first change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.previewData is accepted, and any other id returns false with nothing changed. Null
     * is passed through and clears the model. A non-PreviewViewModel object with that id fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.previewData == variableId) {
            setPreviewData((com.valrotec.module.user.viewmodel.PreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every mask, so a new model, or null, makes the next pass re-read and
     * re-register every observable. notifyPropertyChanged lets listeners on this binding's own
     * previewData property hear the change.
     */
    @Override
    public void setPreviewData(@Nullable com.valrotec.module.user.viewmodel.PreviewViewModel PreviewData) {
        this.mPreviewData = PreviewData;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.previewData);
        super.requestRebind();
    }

    /**
     * Called for the observer in slot localFieldId. Returning true records the change and leads to
     * a rebind. Example: ttsCompleted changes, so slot 3 sets bit 0x8. The next pass then matches
     * only masks containing 0x8 (0x188), and only the publish button is rewritten.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePreviewDataDataGetValue((com.valrotec.module.user.dialog.PreviewViewData) object, fieldId);
            case 1:
                return onChangePreviewDataIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangePreviewDataMIsVideoType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangePreviewDataTtsCompleted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangePreviewDataMIsTextType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangePreviewDataData((androidx.lifecycle.MutableLiveData<com.valrotec.module.user.dialog.PreviewViewData>) object, fieldId);
            case 6:
                return onChangePreviewDataMIsImageType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) counts. Any other fieldId returns false and sets
     * no bit, so such notifications from the PreviewViewData value leave tvContent and tvName as
     * they are.
     */
    private boolean onChangePreviewDataDataGetValue(com.valrotec.module.user.dialog.PreviewViewData PreviewDataDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the index field, setting bit 0x2. An ObservableField's set reports BR._all, so
     * each new title value is caught here.
     */
    private boolean onChangePreviewDataIndex(androidx.databinding.ObservableField<java.lang.String> PreviewDataIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewDataMIsVideoType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PreviewDataMIsVideoType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewDataTtsCompleted(androidx.databinding.ObservableField<java.lang.Boolean> PreviewDataTtsCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewDataMIsTextType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PreviewDataMIsTextType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 fires when the data LiveData emits. The value object it holds is watched separately
     * in slot 0.
     */
    private boolean onChangePreviewDataData(androidx.lifecycle.MutableLiveData<com.valrotec.module.user.dialog.PreviewViewData> PreviewDataData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviewDataMIsImageType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PreviewDataMIsImageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request and does two phases: it reads model values for each dirty group,
     * then writes only the views whose source bits were dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen together under the lock. A change that arrives while
            // views are being written then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String previewDataDataContent = null;
        androidx.databinding.ObservableField<java.lang.String> previewDataIndex = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> previewDataMIsVideoType = null;
        androidx.lifecycle.MutableLiveData<com.valrotec.module.user.dialog.PreviewViewData> previewDataData = null;
        int previewDataMIsTextTypeViewVISIBLEViewGONE = 0;
        // The model is read once into a local, so the whole pass uses a single model even if
        // setPreviewData runs meanwhile.
        com.valrotec.module.user.viewmodel.PreviewViewModel previewData = mPreviewData;
        int previewDataMIsVideoTypeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> previewDataTtsCompleted = null;
        com.valrotec.module.user.dialog.PreviewViewData previewDataDataGetValue = null;
        int previewDataMIsImageTypeViewVISIBLEViewGONE = 0;
        java.lang.String previewDataDataUserName = null;
        java.lang.String previewDataTtsCompletedBtnPublishAndroidStringPublishBtnPublishAndroidStringTtsLoading = null;
        boolean previewDataTtsCompletedGetValue = false;
        boolean previewDataMIsVideoTypeLiveDataGetValue = false;
        boolean previewDataMIsTextTypeLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> previewDataMIsImageType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> previewDataMIsTextType = null;
        boolean previewDataMIsImageTypeLiveDataGetValue = false;
        java.lang.String previewDataIndexGet = null;
        java.lang.Boolean previewDataTtsCompletedGet = null;
        android.graphics.drawable.Drawable previewDataTtsCompletedMBtnPublish1 = null;

        // Skips all reading when no source bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x182 is invalidate, new model or index change.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read previewData.index.get()
                    if (previewData != null) {
                        // read previewData.index
                        previewDataIndex = previewData.getIndex();
                    }
                    // Moves slot 1's listener onto the index field the model currently returns.
                    // When the model is null this passes null, which drops the old listener.
                    updateRegistration(1, previewDataIndex);


                    if (previewDataIndex != null) {
                        // read previewData.index.get()
                        previewDataIndexGet = previewDataIndex.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read previewData.mIsVideoType
                    if (previewData != null) {
                        // read previewData.mIsVideoType
                        previewDataMIsVideoType = previewData.getMIsVideoType();
                    }
                    // LiveData in slots 2, 4, 5 and 6 is observed through the binding's lifecycle
                    // owner. Without one set, their emissions never reach onFieldChange.
                    updateLiveDataRegistration(2, previewDataMIsVideoType);


                    // read previewData.mIsVideoType.getValue()
                    previewDataMIsVideoTypeLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(previewDataMIsVideoType != null ? previewDataMIsVideoType.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(previewDataMIsVideoTypeLiveDataGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    previewDataMIsVideoTypeViewVISIBLEViewGONE = previewDataMIsVideoTypeLiveDataGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read previewData.ttsCompleted
                    if (previewData != null) {
                        // read previewData.ttsCompleted
                        previewDataTtsCompleted = previewData.getTtsCompleted();
                    }
                    // Slot 3 follows the current ttsCompleted field, as slot 1 does for index.
                    updateRegistration(3, previewDataTtsCompleted);


                    if (previewDataTtsCompleted != null) {
                        // read previewData.ttsCompleted.get()
                        previewDataTtsCompletedGet = previewDataTtsCompleted.get();
                    }

                    // read previewData.ttsCompleted.get()
                    previewDataTtsCompletedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(previewDataTtsCompletedGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(previewDataTtsCompletedGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if((dirtyFlags & 0x188L) != 0) {
                    if(previewDataTtsCompletedGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // true selects the publish string and false the tts_loading string, both read
                    // from btnPublish's resources.
                    previewDataTtsCompletedBtnPublishAndroidStringPublishBtnPublishAndroidStringTtsLoading = previewDataTtsCompletedGetValue ? btnPublish.getResources().getString(R.string.publish) : btnPublish.getResources().getString(R.string.tts_loading);

                    // true selects the yellow background drawable and false the grey one.
                    // AppCompatResources resolves them against the button's context.
                    previewDataTtsCompletedMBtnPublish1 = previewDataTtsCompletedGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPublish.getContext(), R.drawable.btn_yellow_light) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPublish.getContext(), R.drawable.btn_grey_light);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read previewData.mIsTextType
                    if (previewData != null) {
                        // read previewData.mIsTextType
                        previewDataMIsTextType = previewData.getMIsTextType();
                    }
                    updateLiveDataRegistration(4, previewDataMIsTextType);


                    // read previewData.mIsTextType.getValue()
                    previewDataMIsTextTypeLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(previewDataMIsTextType != null ? previewDataMIsTextType.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(previewDataMIsTextTypeLiveDataGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    previewDataMIsTextTypeViewVISIBLEViewGONE = previewDataMIsTextTypeLiveDataGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a1L) != 0) {

                    // read previewData.data.getValue()
                    if (previewData != null) {
                        // read previewData.data
                        previewDataData = previewData.getData();
                    }
                    // The LiveData holder goes in slot 5, and the value it currently holds goes in
                    // slot 0. Replacing the value moves the slot 0 listener to the new object.
                    updateLiveDataRegistration(5, previewDataData);


                    if (previewDataData != null) {
                        // read previewData.data.getValue()
                        previewDataDataGetValue = previewDataData.getValue();
                    }
                    updateRegistration(0, previewDataDataGetValue);


                    // Content and userName stay null when no value is present, which clears
                    // tvContent and tvName.
                    if (previewDataDataGetValue != null) {
                        // read previewData.data.getValue().content and userName
                        previewDataDataContent = previewDataDataGetValue.getContent();
                        previewDataDataUserName = previewDataDataGetValue.getUserName();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read previewData.mIsImageType
                    if (previewData != null) {
                        // read previewData.mIsImageType
                        previewDataMIsImageType = previewData.getMIsImageType();
                    }
                    // Slot 6 drives tvTitle's visibility, independent of the index text in slot 1.
                    updateLiveDataRegistration(6, previewDataMIsImageType);


                    // read previewData.mIsImageType.getValue()
                    previewDataMIsImageTypeLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(previewDataMIsImageType != null ? previewDataMIsImageType.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(previewDataMIsImageTypeLiveDataGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    previewDataMIsImageTypeViewVISIBLEViewGONE = previewDataMIsImageTypeLiveDataGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Write phase. Each view is updated only when one of its own source bits, the model bit or
        // the invalidate bit was set.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPublish, previewDataTtsCompletedMBtnPublish1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPublish, previewDataTtsCompletedBtnPublishAndroidStringPublishBtnPublishAndroidStringTtsLoading);
            // Uses the same flag as the text and background, so the button takes taps only while
            // ttsCompleted holds true.
            this.btnPublish.setClickable(previewDataTtsCompletedGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // rvRotateAvatar shows only for the text type and is otherwise GONE.
            this.rvRotateAvatar.setVisibility(previewDataMIsTextTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The surface view shows only for the video type.
            this.surfaceView.setVisibility(previewDataMIsVideoTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, previewDataDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, previewDataDataUserName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvTitle gets its text from index and its visibility from mIsImageType under separate
            // masks, so either can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, previewDataIndexGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvTitle.setVisibility(previewDataMIsImageTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
