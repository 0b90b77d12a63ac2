/*
 * Keeps the recording popup's views in step with a RecordPopViewModel. The model's observables
 * report through onFieldChange into bits of mDirtyFlags, and executeBindings reads and clears
 * those bits under the object lock. For each dirty group it re-reads the value and re-registers
 * listeners. It then swaps which icon and progress ring is visible, sets both rings' progress, and
 * sets the tips and countdown texts. Bits 0x10 (new model) and 0x20 (invalidateAll) are in every
 * mask, so either one refreshes every view.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

/**
 * Slots 0 to 3 map to bits 0x1 mIsStartRecording, 0x2 mRecordPercentText, 0x4 mRecordTips and 0x8
 * mRecordPercent. 0x10 marks a new view model and 0x20 a full invalidation, so 0x3f covers every
 * source bit.
 */
public class PopupRecordingBindingImpl extends PopupRecordingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views fill slots 7 to 13 of the bindings array. Bound views take slots 0 to 6 from
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.id_release_text, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.iv_microphone, 10);
        sViewsWithIds.put(R.id.tv_preview, 11);
        sViewsWithIds.put(R.id.wave_surface_view, 12);
        sViewsWithIds.put(R.id.wave_from_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the recording tips. It has no public field in the base class, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopupRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-element array, slots 0 to 13, in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PopupRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, matching cases 0 to 3 in onFieldChange. The casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.valrotec.android.tl.common.view.CircularProgressView) bindings[5]
                , (com.valrotec.android.tl.common.view.CircularProgressView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (com.veltavia.wavecanvas.view.WaveformView) bindings[13]
                , (com.veltavia.wavecanvas.view.WaveSurfaceView) bindings[12]
        );
        // Removes the layout tags used to locate the bound views.
        this.ivRecordingComplete.setTag(null);
        this.ivRecordingStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recordProgress.setTag(null);
        this.startProgress.setTag(null);
        this.tvCountdown.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share this lock with the read-and-clear in executeBindings, so no change is
        // lost between them.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the first change until executeBindings clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.recordViewModel is accepted, and any other id returns false. Null is passed on
        // and clears the model.
        if (BR.recordViewModel == variableId) {
            setRecordViewModel((com.valrotec.module.user.viewmodel.RecordPopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in every mask, so a new or null model makes the next pass re-read and
     * re-register all four observables.
     */
    @Override
    public void setRecordViewModel(@Nullable com.valrotec.module.user.viewmodel.RecordPopViewModel recordViewModel) {
        this.mRecordViewModel = recordViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recordViewModel);
        super.requestRebind();
    }

    /**
     * Returns true once the change is recorded, which leads to a rebind. Example: mRecordPercent
     * set to 40 reports slot 3 and sets bit 0x8. The next pass matches mask 0x38 and gives both
     * progress rings 40, leaving other views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecordViewModelMIsStartRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRecordViewModelMRecordPercentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeRecordViewModelMRecordTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeRecordViewModelMRecordPercent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification marks slot 0 dirty. The other three handlers follow the same
     * rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeRecordViewModelMIsStartRecording(androidx.databinding.ObservableBoolean RecordViewModelMIsStartRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordViewModelMRecordPercentText(androidx.databinding.ObservableField<java.lang.String> RecordViewModelMRecordPercentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordViewModelMRecordTips(androidx.databinding.ObservableField<java.lang.String> RecordViewModelMRecordTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordViewModelMRecordPercent(androidx.databinding.ObservableInt RecordViewModelMRecordPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model values for each dirty group first, then writes only the views tied to those
     * groups.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under one lock, so a change during the writes sets a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recordViewModelMIsStartRecordingGet = false;
        androidx.databinding.ObservableField<java.lang.String> recordViewModelMRecordPercentText = null;
        androidx.databinding.ObservableField<java.lang.String> recordViewModelMRecordTips = null;
        java.lang.String recordViewModelMRecordPercentTextGet = null;
        int recordViewModelMRecordPercentGet = 0;
        androidx.databinding.ObservableInt recordViewModelMRecordPercent = null;
        androidx.databinding.ObservableBoolean recordViewModelMIsStartRecording = null;
        // The model is read once, so the whole pass works on a single model.
        com.valrotec.module.user.viewmodel.RecordPopViewModel recordViewModel = mRecordViewModel;
        int recordViewModelMIsStartRecordingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String recordViewModelMRecordTipsGet = null;
        int recordViewModelMIsStartRecordingViewVISIBLEViewINVISIBLE1 = 0;

        // Skips all reading when no source bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is invalidate, new model or a mIsStartRecording change.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read recordViewModel.mIsStartRecording.get()
                    if (recordViewModel != null) {
                        // read recordViewModel.mIsStartRecording
                        recordViewModelMIsStartRecording = recordViewModel.getMIsStartRecording();
                    }
                    // Moves slot 0's listener onto the current ObservableBoolean. Null, when there
                    // is no model, drops the old listener.
                    updateRegistration(0, recordViewModelMIsStartRecording);


                    // read recordViewModel.mIsStartRecording.get()
                    if (recordViewModelMIsStartRecording != null) {
                        // read recordViewModel.mIsStartRecording.get()
                        recordViewModelMIsStartRecordingGet = recordViewModelMIsStartRecording.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(recordViewModelMIsStartRecordingGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // The two values are always opposite. While recording, the start icon and
                    // startProgress are VISIBLE, and the complete icon and recordProgress are
                    // INVISIBLE. Otherwise it is the reverse. INVISIBLE keeps each view's layout
                    // space, so switching does not shift the layout.
                    recordViewModelMIsStartRecordingViewVISIBLEViewINVISIBLE = recordViewModelMIsStartRecordingGet ? View.VISIBLE : View.INVISIBLE;
                    recordViewModelMIsStartRecordingViewVISIBLEViewINVISIBLE1 = recordViewModelMIsStartRecordingGet ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read recordViewModel.mRecordPercentText.get()
                    if (recordViewModel != null) {
                        // read recordViewModel.mRecordPercentText
                        recordViewModelMRecordPercentText = recordViewModel.getMRecordPercentText();
                    }
                    // Slot 1 follows the current countdown text field.
                    updateRegistration(1, recordViewModelMRecordPercentText);


                    if (recordViewModelMRecordPercentText != null) {
                        // read recordViewModel.mRecordPercentText.get()
                        recordViewModelMRecordPercentTextGet = recordViewModelMRecordPercentText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read recordViewModel.mRecordTips.get()
                    if (recordViewModel != null) {
                        // read recordViewModel.mRecordTips
                        recordViewModelMRecordTips = recordViewModel.getMRecordTips();
                    }
                    // Slot 2 follows the current tips field. Its value stays null when the model
                    // is null, which clears the tips text.
                    updateRegistration(2, recordViewModelMRecordTips);


                    if (recordViewModelMRecordTips != null) {
                        // read recordViewModel.mRecordTips.get()
                        recordViewModelMRecordTipsGet = recordViewModelMRecordTips.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read recordViewModel.mRecordPercent.get()
                    if (recordViewModel != null) {
                        // read recordViewModel.mRecordPercent
                        recordViewModelMRecordPercent = recordViewModel.getMRecordPercent();
                    }
                    // Slot 3 follows the current percent. The value stays 0 when the model or
                    // field is null, which empties both rings.
                    updateRegistration(3, recordViewModelMRecordPercent);


                    if (recordViewModelMRecordPercent != null) {
                        // read recordViewModel.mRecordPercent.get()
                        recordViewModelMRecordPercentGet = recordViewModelMRecordPercent.get();
                    }
            }
        }
        // Write phase. All four views change visibility together, so the two pairs never show at
        // the same time.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivRecordingComplete.setVisibility(recordViewModelMIsStartRecordingViewVISIBLEViewINVISIBLE1);
            this.ivRecordingStart.setVisibility(recordViewModelMIsStartRecordingViewVISIBLEViewINVISIBLE);
            this.recordProgress.setVisibility(recordViewModelMIsStartRecordingViewVISIBLEViewINVISIBLE1);
            this.startProgress.setVisibility(recordViewModelMIsStartRecordingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes the tips into the private tips view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordViewModelMRecordTipsGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both rings get the same percent, so whichever one is visible shows the current
            // progress.
            this.recordProgress.setProgress(recordViewModelMRecordPercentGet);
            this.startProgress.setProgress(recordViewModelMRecordPercentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Countdown text comes from mRecordPercentText, separate from the integer that drives
            // the rings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, recordViewModelMRecordPercentTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
