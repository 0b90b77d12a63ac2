/*
 * Keeps the create-content screen's views in step with a CreateContentViewModel. It finds the
 * layout's views once and then turns changes in nine view-model observables into text, progress
 * and visibility updates. Change callbacks and the model setter only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * re-reads and rewrites only the groups whose bits are set. Until a model is set through
 * setVariable or setCreateContentViewModel, the bound views get the defaults a null model yields.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

/**
 * Concrete binding for the layout: the view fields come from ActivityCreateContentBinding, while
 * this class holds the pending-work flags and the logic that copies model values into those views.
 */
public class ActivityCreateContentBindingImpl extends ActivityCreateContentBinding {

    /**
     * Null because the layout has no include tags, so there are no child bindings to create, flush
     * or ask about pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry no expression but
        // still need a field. Slots 16 to 41 follow slots 0 to 15, which mapBindings fills from
        // the tags of the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 16);
        sViewsWithIds.put(R.id.id_content_delete, 17);
        sViewsWithIds.put(R.id.id_release_text, 18);
        sViewsWithIds.put(R.id.id_text_num, 19);
        sViewsWithIds.put(R.id.id_recyclerview, 20);
        sViewsWithIds.put(R.id.cl_video_2_1, 21);
        sViewsWithIds.put(R.id.iv_video_iv_2_1, 22);
        sViewsWithIds.put(R.id.id_video_delete_2_1, 23);
        sViewsWithIds.put(R.id.tv_video_time_2_1, 24);
        sViewsWithIds.put(R.id.cl_video_1_2, 25);
        sViewsWithIds.put(R.id.iv_video_iv_1_2, 26);
        sViewsWithIds.put(R.id.id_video_delete_1_2, 27);
        sViewsWithIds.put(R.id.tv_video_time_1_2, 28);
        sViewsWithIds.put(R.id.cons_address, 29);
        sViewsWithIds.put(R.id.iv_has_position, 30);
        sViewsWithIds.put(R.id.ic_has_position_close, 31);
        sViewsWithIds.put(R.id.tv_fit, 32);
        sViewsWithIds.put(R.id.ultraGroupListTitle, 33);
        sViewsWithIds.put(R.id.rvUltraGroup, 34);
        sViewsWithIds.put(R.id.labelsSyncGroup, 35);
        sViewsWithIds.put(R.id.labels, 36);
        sViewsWithIds.put(R.id.iv_recording_start, 37);
        sViewsWithIds.put(R.id.tv_preview, 38);
        sViewsWithIds.put(R.id.wave_surface_view, 39);
        sViewsWithIds.put(R.id.wave_from_view, 40);
        sViewsWithIds.put(R.id.animation_view, 41);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root ConstraintLayout in slot 0 and mboundView1 the RelativeLayout in
     * slot 1. Neither has a public field, but mboundView1's visibility follows mShowTopPart.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Field n owns bit 1 << n, so recordStatus, local id 5, is 0x20. Starting at -1, with every
     * bit set, makes hasPendingBindings report true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count, one more than the highest index, 41, used below; mapBindings walks
        // the view tree once to fill the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityCreateContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching cases 0 to 8 in onFieldChange and
        // the slot numbers passed to the registration calls. Each cast must match the view type in
        // its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 9
                , (com.airbnb.lottie.LottieAnimationView) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (com.valrotec.android.tl.common.view.CircularProgressView) bindings[13]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[22]
                , (com.donkingliang.labels.LabelsView) bindings[36]
                , (com.donkingliang.labels.LabelsView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (com.valrotec.android.tl.common.view.CircularProgressView) bindings[11]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[33]
                , (com.veltavia.wavecanvas.view.WaveformView) bindings[40]
                , (com.veltavia.wavecanvas.view.WaveSurfaceView) bindings[39]
                );
        // The bound views were found through their binding tags, so those tags are cleared here,
        // leaving each view's tag free for other code.
        this.clDeleteRecord.setTag(null);
        this.clHasNoPosition.setTag(null);
        this.clHasPosition.setTag(null);
        this.clRecorded.setTag(null);
        this.clRecording.setTag(null);
        this.cpRecorded.setTag(null);
        this.idContent.setTag(null);
        this.ivMicrophone.setTag(null);
        this.ivMicrophoneBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recordView.setTag(null);
        this.startProgress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvProgress.setTag(null);
        this.tvStatusDescribe.setTag(null);
        // Stores this binding on the root view so later lookups through DataBindingUtil on the
        // same root can find it.
        setRootTag(root);
        // Queues the first full pass, so the bound views get their initial values on the next
        // frame or when executePendingBindings is called.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in. Nothing is lost, because every group mask in
     * executeBindings includes 0x400, so the next pass re-reads all nine sources and rewrites
     * every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * With no included layouts there are no child bindings to ask, so the local flags are the
     * whole answer.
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
     * Accepts only the createContentViewModel id. For any other id nothing changes, and false
     * tells the caller that the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.createContentViewModel == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the model.
            setCreateContentViewModel((com.valrotec.module.user.viewmodel.CreateContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x200, which is part of every group mask, so the next pass re-reads all nine
     * observables from the new model and moves each listener off the old one. It also notifies
     * anyone observing the binding's own createContentViewModel property, then schedules that
     * pass.
     */
    public void setCreateContentViewModel(@Nullable com.valrotec.module.user.viewmodel.CreateContentViewModel CreateContentViewModel) {
        this.mCreateContentViewModel = CreateContentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.createContentViewModel);
        super.requestRebind();
    }

    /**
     * The library calls this when a registered observable changes. localFieldId is the slot given
     * to updateRegistration or updateLiveDataRegistration in executeBindings, so slot 5 here is
     * recordStatus. Returning true makes the library schedule a rebind; a slot outside 0 to 8
     * returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCreateContentViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCreateContentViewModelRecordPlayProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeCreateContentViewModelRecordProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeCreateContentViewModelRecordDescribe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeCreateContentViewModelRecordProgressDescribe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeCreateContentViewModelRecordStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeCreateContentViewModelIsEmptyAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeCreateContentViewModelMShowTopPart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeCreateContentViewModelShowRecordingPopup((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all, the id an ObservableField reports from set) marks bit
     * 0x1. Any other property id returns false, so no rebind is queued.
     */
    private boolean onChangeCreateContentViewModelAddress(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData changes arrive as BR._all. Bit 0x2 leads only to cpRecorded's progress being
     * rewritten.
     */
    private boolean onChangeCreateContentViewModelRecordPlayProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 leads only to startProgress being rewritten.
     */
    private boolean onChangeCreateContentViewModelRecordProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 leads only to tvStatusDescribe's text being rewritten.
     */
    private boolean onChangeCreateContentViewModelRecordDescribe(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 leads only to tvProgress's text being rewritten.
     */
    private boolean onChangeCreateContentViewModelRecordProgressDescribe(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives five visibilities at once: clDeleteRecord, clRecorded, clRecording,
     * ivMicrophone and ivMicrophoneBg.
     */
    private boolean onChangeCreateContentViewModelRecordStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 switches between the clHasPosition and clHasNoPosition panels.
     */
    private boolean onChangeCreateContentViewModelIsEmptyAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableBoolean also notifies with BR._all; bit 0x80 toggles idContent and mboundView1
     * together.
     */
    private boolean onChangeCreateContentViewModelMShowTopPart(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 toggles recordView and tvStatusDescribe together.
     */
    private boolean onChangeCreateContentViewModelShowRecordingPopup(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that lands while views are being
     * set then marks fresh bits and requests another pass instead of being wiped out at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in whenever the model or an observable is null: null text, 0 for
        // numbers and false for flags. The visibility choices below then map those defaults to
        // concrete states.
        java.lang.String createContentViewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> createContentViewModelAddress = null;
        int createContentViewModelRecordPlayProgressGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> createContentViewModelRecordDescribe = null;
        int createContentViewModelRecordStatusGet = 0;
        int createContentViewModelRecordProgressGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> createContentViewModelRecordPlayProgress = null;
        androidx.databinding.ObservableBoolean createContentViewModelMShowTopPart = null;
        // Read once into a local, so the whole pass works from one model even if
        // setCreateContentViewModel runs in the meantime.
        com.valrotec.module.user.viewmodel.CreateContentViewModel createContentViewModel = mCreateContentViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> createContentViewModelIsEmptyAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> createContentViewModelRecordStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> createContentViewModelRecordProgress = null;
        java.lang.String createContentViewModelRecordDescribeGet = null;
        androidx.databinding.ObservableBoolean createContentViewModelShowRecordingPopup = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> createContentViewModelRecordProgressDescribe = null;
        java.lang.String createContentViewModelRecordProgressDescribeGet = null;
        boolean createContentViewModelRecordStatusInt2 = false;
        boolean createContentViewModelRecordStatusInt0 = false;
        boolean createContentViewModelRecordStatusInt1 = false;
        boolean createContentViewModelIsEmptyAddressGet = false;
        java.lang.Boolean createContentViewModelIsEmptyAddressBoolean = null;
        boolean createContentViewModelMShowTopPartGet = false;
        boolean createContentViewModelShowRecordingPopupGet = false;
        java.lang.Integer createContentViewModelRecordProgressBoxInt = null;
        java.lang.Integer createContentViewModelRecordStatusBoxInt = null;
        java.lang.Integer createContentViewModelRecordPlayProgressBoxInt = null;
        int createContentViewModelRecordStatusInt2ViewVISIBLEViewINVISIBLE = 0;
        int createContentViewModelRecordStatusInt0ViewVISIBLEViewINVISIBLE = 0;
        int createContentViewModelRecordStatusInt1ViewVISIBLEViewINVISIBLE = 0;
        int createContentViewModelIsEmptyAddressViewGONEViewVISIBLE = 0;
        int createContentViewModelIsEmptyAddressViewVISIBLEViewGONE = 0;
        int createContentViewModelMShowTopPartViewVISIBLEViewINVISIBLE = 0;
        int createContentViewModelShowRecordingPopupViewVISIBLEViewINVISIBLE = 0;

        // bits 0x1..0x100 are the observed fields, 0x200 the view model, 0x400 a full rebind
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group runs if its own bit, 0x200 (new model) or 0x400 (full pass) is set; 0x601
            // is 0x400 | 0x200 | 0x1. For example, a change to address alone leaves dirtyFlags at
            // 0x1, so only this group and the tvAddress write at the end run.
            if ((dirtyFlags & 0x601L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.address
                    createContentViewModelAddress = createContentViewModel.getAddress();
                }
                // Registering a null reference drops slot 0's listener, so with no model nothing
                // is observed. With a new model, the listener moves from the old ObservableField
                // to the new one.
                updateRegistration(0, createContentViewModelAddress);


                if (createContentViewModelAddress != null) {
                    // read createContentViewModel.address.get()
                    createContentViewModelAddressGet = createContentViewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.recordPlayProgress
                    createContentViewModelRecordPlayProgress = createContentViewModel.getRecordPlayProgress();
                }
                // LiveData in slots 1 to 6 is observed only while a lifecycle owner is set on this
                // binding. Without one, later values never reach onFieldChange and the views keep
                // what the last pass wrote.
                updateLiveDataRegistration(1, createContentViewModelRecordPlayProgress);


                // A LiveData with no value yet returns null from getValue, which safeUnbox turns
                // into 0, so cpRecorded then shows progress 0.
                if (createContentViewModelRecordPlayProgress != null) {
                    // read createContentViewModel.recordPlayProgress.getValue()
                    createContentViewModelRecordPlayProgressBoxInt = createContentViewModelRecordPlayProgress.getValue();
                }


                // read safeUnbox(createContentViewModel.recordPlayProgress.getValue())
                createContentViewModelRecordPlayProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(createContentViewModelRecordPlayProgressBoxInt);
            }
            // 0x604 is 0x400 | 0x200 | 0x4. The recordProgress value feeds startProgress, with
            // null read as 0 in the same way.
            if ((dirtyFlags & 0x604L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.recordProgress
                    createContentViewModelRecordProgress = createContentViewModel.getRecordProgress();
                }
                updateLiveDataRegistration(2, createContentViewModelRecordProgress);


                if (createContentViewModelRecordProgress != null) {
                    // read createContentViewModel.recordProgress.getValue()
                    createContentViewModelRecordProgressBoxInt = createContentViewModelRecordProgress.getValue();
                }


                // read safeUnbox(createContentViewModel.recordProgress.getValue())
                createContentViewModelRecordProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(createContentViewModelRecordProgressBoxInt);
            }
            // Strings are passed through without unboxing, so a null recordDescribe reaches
            // tvStatusDescribe as null text.
            if ((dirtyFlags & 0x608L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.recordDescribe
                    createContentViewModelRecordDescribe = createContentViewModel.getRecordDescribe();
                }
                updateLiveDataRegistration(3, createContentViewModelRecordDescribe);


                if (createContentViewModelRecordDescribe != null) {
                    // read createContentViewModel.recordDescribe.getValue()
                    createContentViewModelRecordDescribeGet = createContentViewModelRecordDescribe.getValue();
                }
            }
            // Same pattern for recordProgressDescribe, whose text goes to tvProgress.
            if ((dirtyFlags & 0x610L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.recordProgressDescribe
                    createContentViewModelRecordProgressDescribe = createContentViewModel.getRecordProgressDescribe();
                }
                updateLiveDataRegistration(4, createContentViewModelRecordProgressDescribe);


                if (createContentViewModelRecordProgressDescribe != null) {
                    // read createContentViewModel.recordProgressDescribe.getValue()
                    createContentViewModelRecordProgressDescribeGet = createContentViewModelRecordProgressDescribe.getValue();
                }
            }
            // recordStatus is compared to 2, 0 and 1, and at most one comparison is true. Status 1
            // makes clRecording VISIBLE and the other four INVISIBLE. A null status unboxes to 0
            // and shows only the microphone pair. A status of 3 hides all five.
            if ((dirtyFlags & 0x620L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.recordStatus
                    createContentViewModelRecordStatus = createContentViewModel.getRecordStatus();
                }
                updateLiveDataRegistration(5, createContentViewModelRecordStatus);


                if (createContentViewModelRecordStatus != null) {
                    // read createContentViewModel.recordStatus.getValue()
                    createContentViewModelRecordStatusBoxInt = createContentViewModelRecordStatus.getValue();
                }


                // read safeUnbox(createContentViewModel.recordStatus.getValue())
                createContentViewModelRecordStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(createContentViewModelRecordStatusBoxInt);
                // read safeUnbox(createContentViewModel.recordStatus.getValue()) == 2
                createContentViewModelRecordStatusInt2 = (createContentViewModelRecordStatusGet) == (2);
                // read safeUnbox(createContentViewModel.recordStatus.getValue()) == 0
                createContentViewModelRecordStatusInt0 = (createContentViewModelRecordStatusGet) == (0);
                // read safeUnbox(createContentViewModel.recordStatus.getValue()) == 1
                createContentViewModelRecordStatusInt1 = (createContentViewModelRecordStatusGet) == (1);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (createContentViewModelRecordStatusInt2) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (createContentViewModelRecordStatusInt0) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (createContentViewModelRecordStatusInt1) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // INVISIBLE rather than GONE, so the hidden status views keep their space in the
                // layout.
                createContentViewModelRecordStatusInt2ViewVISIBLEViewINVISIBLE = ((createContentViewModelRecordStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                createContentViewModelRecordStatusInt0ViewVISIBLEViewINVISIBLE = ((createContentViewModelRecordStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                createContentViewModelRecordStatusInt1ViewVISIBLEViewINVISIBLE = ((createContentViewModelRecordStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // true shows clHasNoPosition and sets clHasPosition to GONE; false, which a null value
            // also yields, does the reverse. GONE here frees the space, unlike the INVISIBLE used
            // for the other groups.
            if ((dirtyFlags & 0x640L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.isEmptyAddress
                    createContentViewModelIsEmptyAddress = createContentViewModel.isEmptyAddress();
                }
                updateLiveDataRegistration(6, createContentViewModelIsEmptyAddress);


                if (createContentViewModelIsEmptyAddress != null) {
                    // read createContentViewModel.isEmptyAddress.getValue()
                    createContentViewModelIsEmptyAddressBoolean = createContentViewModelIsEmptyAddress.getValue();
                }


                // read safeUnbox(createContentViewModel.isEmptyAddress.getValue())
                createContentViewModelIsEmptyAddressGet = androidx.databinding.ViewDataBinding.safeUnbox(createContentViewModelIsEmptyAddressBoolean);
                if ((dirtyFlags & 0x640L) != 0) {
                    if (createContentViewModelIsEmptyAddressGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (createContentViewModelIsEmptyAddressGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read safeUnbox(createContentViewModel.isEmptyAddress.getValue()) ? View.GONE : View.VISIBLE
                createContentViewModelIsEmptyAddressViewGONEViewVISIBLE = ((createContentViewModelIsEmptyAddressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(createContentViewModel.isEmptyAddress.getValue()) ? View.VISIBLE : View.GONE
                createContentViewModelIsEmptyAddressViewVISIBLEViewGONE = ((createContentViewModelIsEmptyAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mShowTopPart goes through updateRegistration, so it is observed with or without a
            // lifecycle owner. A null model leaves the flag false and both top views INVISIBLE.
            if ((dirtyFlags & 0x680L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.mShowTopPart
                    createContentViewModelMShowTopPart = createContentViewModel.getMShowTopPart();
                }
                updateRegistration(7, createContentViewModelMShowTopPart);


                if (createContentViewModelMShowTopPart != null) {
                    // read createContentViewModel.mShowTopPart.get()
                    createContentViewModelMShowTopPartGet = createContentViewModelMShowTopPart.get();
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (createContentViewModelMShowTopPartGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read createContentViewModel.mShowTopPart.get() ? View.VISIBLE : View.INVISIBLE
                createContentViewModelMShowTopPartViewVISIBLEViewINVISIBLE = ((createContentViewModelMShowTopPartGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // As with mShowTopPart, false or a null model hides recordView and tvStatusDescribe
            // with INVISIBLE.
            if ((dirtyFlags & 0x700L) != 0) {

                if (createContentViewModel != null) {
                    // read createContentViewModel.showRecordingPopup
                    createContentViewModelShowRecordingPopup = createContentViewModel.getShowRecordingPopup();
                }
                updateRegistration(8, createContentViewModelShowRecordingPopup);


                if (createContentViewModelShowRecordingPopup != null) {
                    // read createContentViewModel.showRecordingPopup.get()
                    createContentViewModelShowRecordingPopupGet = createContentViewModelShowRecordingPopup.get();
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (createContentViewModelShowRecordingPopupGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read createContentViewModel.showRecordingPopup.get() ? View.VISIBLE : View.INVISIBLE
                createContentViewModelShowRecordingPopupViewVISIBLEViewINVISIBLE = ((createContentViewModelShowRecordingPopupGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // View writes happen after all reads, each behind the same mask as its read group, so a
        // pass touches only the views whose sources or model changed.
        if ((dirtyFlags & 0x620L) != 0) {

            this.clDeleteRecord.setVisibility(createContentViewModelRecordStatusInt2ViewVISIBLEViewINVISIBLE);
            this.clRecorded.setVisibility(createContentViewModelRecordStatusInt2ViewVISIBLEViewINVISIBLE);
            this.clRecording.setVisibility(createContentViewModelRecordStatusInt1ViewVISIBLEViewINVISIBLE);
            this.ivMicrophone.setVisibility(createContentViewModelRecordStatusInt0ViewVISIBLEViewINVISIBLE);
            this.ivMicrophoneBg.setVisibility(createContentViewModelRecordStatusInt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.clHasNoPosition.setVisibility(createContentViewModelIsEmptyAddressViewVISIBLEViewGONE);
            this.clHasPosition.setVisibility(createContentViewModelIsEmptyAddressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.cpRecorded.setProgress(createContentViewModelRecordPlayProgressGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // idContent and mboundView1 always receive the same visibility value.
            this.idContent.setVisibility(createContentViewModelMShowTopPartViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(createContentViewModelMShowTopPartViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.recordView.setVisibility(createContentViewModelShowRecordingPopupViewVISIBLEViewINVISIBLE);
            // tvStatusDescribe gets its visibility from showRecordingPopup here and its text from
            // recordDescribe below, so bits 0x100 and 0x8 update it independently.
            this.tvStatusDescribe.setVisibility(createContentViewModelShowRecordingPopupViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.startProgress.setProgress(createContentViewModelRecordProgressGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // one. A null address leaves tvAddress empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, createContentViewModelAddressGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, createContentViewModelRecordProgressDescribeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Runs whenever recordDescribe's bit is set, even while showRecordingPopup keeps the
            // view INVISIBLE, so the text is already current when the view is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDescribe, createContentViewModelRecordDescribeGet);
        }
    }
}
