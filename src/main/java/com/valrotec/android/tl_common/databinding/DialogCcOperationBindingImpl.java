/*
 * Binds the dialog_cc_operation layout to a CCOperationDialogVM and shows or hides four text views
 * according to the Integer in the view model's type LiveData. setMv and LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads mv.type and sets visibilities. A type of 0 shows tvDelete, 2 shows
 * tvCloseUnlike, and 1 shows both tvReport and tvUnlike; each of those four that is not selected
 * becomes GONE. The LiveData is registered as local field 0, so its changes return through
 * onFieldChange.
 */
package com.valrotec.android.tl_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.valrotec.android.tl.common.viewmodel.CCOperationDialogVM;
import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;

public class DialogCcOperationBindingImpl extends DialogCcOperationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These three views carry ids but no expressions and land at fixed slots 5, 6 and 7 of the
    // bindings array. The views with expressions fill slots 1 to 4 through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_subscribe, 5);
    sViewsWithIds.put(R.id.v_split, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // 0x1: mv.type changed, 0x2: mv changed, 0x4: everything
  private long mDirtyFlags = -1L;

  public DialogCcOperationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills an 8-slot array. Slot 0 is the root
    // ConstraintLayout, slots 1 to 4 are the tagged views and slots 5 to 7 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogCcOperationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the superclass parameter order: btnCancel=7, tvCloseUnlike=4,
    // tvDelete=3, tvReport=2, tvSubscribe=5, tvUnlike=1, vSplit=6. A local field count of 1
    // reserves slot 0 for mv.type.
    super(bindingComponent, root, 1, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags served only as markers for mapBindings and are cleared once the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.tvCloseUnlike.setTag(null);
    this.tvDelete.setTag(null);
    this.tvReport.setTag(null);
    this.tvUnlike.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the four visibilities even if no
    // view model is ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the "everything" bit. Any bit within 0x7 makes executeBindings recompute all four
        // visibilities.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the -1 the field starts with before invalidateAll
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the mv variable id is accepted. Any other id returns false and changes nothing.
    if (BR.mv == variableId) {
      setMv((CCOperationDialogVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMv(@Nullable CCOperationDialogVM Mv) {
    // The field is written before the dirty bit is set, so the scheduled rebind reads the new
    // object. A null value is accepted, and the rebind then treats the type as 0.
    this.mMv = Mv;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding's mv property, such as an enclosing binding, that it
    // changed.
    notifyPropertyChanged(BR.mv);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is mv.type, as registered by updateLiveDataRegistration(0, ...). Any other slot is
    // ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMvType((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMvType(MutableLiveData<Integer> MvType, int fieldId) {
    // Only a change reported as BR._all marks mv.type dirty and returns true. Any other fieldId
    // returns false and leaves the views unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock. A change that arrives while this pass runs sets
      // fresh bits and gets its own pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxMvTypeGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> mvType = null;
    com.valrotec.android.tl.common.viewmodel.CCOperationDialogVM mv = mMv;

    java.lang.Integer mvTypeGetValue = null;
    int mvTypeGetValueViewVISIBLEViewGONE = 0;
    int mvTypeGetValueViewVISIBLEViewGONE1 = 0;
    int mvTypeGetValueViewVISIBLEViewGONE2 = 0;
    boolean mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt0 = false;
    boolean mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt2 = false;
    boolean mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt1 = false;

    // 0x7 covers the mv.type, mv and everything bits. With none set, the views keep their current
    // visibility.
    if ((dirtyFlags & 0x7L) != 0) {



          if (mv != null) {
            // read mv.type
            mvType = mv.getType();
          }
          // Registration repeats on every pass, so a new view model or a replaced LiveData is
          // observed in place of the old one. A null mvType drops the old observer.
          updateLiveDataRegistration(0, mvType);


          // If mv, its LiveData or the held value is null, safeUnbox yields 0. For example, a null
          // mv leads to tvDelete VISIBLE and the other three GONE.
          if (mvType != null) {
            // read mv.type.getValue()
            mvTypeGetValue = mvType.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(mv.type.getValue())
          androidxDatabindingViewDataBindingSafeUnboxMvTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mvTypeGetValue);
          // read androidx.databinding.ViewDataBinding.safeUnbox(mv.type.getValue()) == 0
          mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxMvTypeGetValue) == (0);
          // read androidx.databinding.ViewDataBinding.safeUnbox(mv.type.getValue()) == 2
          mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxMvTypeGetValue) == (2);
          // read androidx.databinding.ViewDataBinding.safeUnbox(mv.type.getValue()) == 1
          mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxMvTypeGetValue) == (1);
        // Records the == 0 result as bit 0x100 or 0x80 in the local copy only. mDirtyFlags was
        // already cleared, so these bits last just for this pass.
        if((dirtyFlags & 0x7L) != 0) {
          if(mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt0) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
        // The == 2 result goes into bit 0x40 or 0x20 of the local copy.
        if((dirtyFlags & 0x7L) != 0) {
          if(mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt2) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }
        // The == 1 result goes into bit 0x10 or 0x8 of the local copy.
        if((dirtyFlags & 0x7L) != 0) {
          if(mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt1) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


          // read androidx.databinding.ViewDataBinding.safeUnbox(mv.type.getValue()) == 0 ? View.VISIBLE : View.GONE
          mvTypeGetValueViewVISIBLEViewGONE = ((mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt0) ? (View.VISIBLE) : (View.GONE));
          // read androidx.databinding.ViewDataBinding.safeUnbox(mv.type.getValue()) == 2 ? View.VISIBLE : View.GONE
          mvTypeGetValueViewVISIBLEViewGONE1 = ((mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt2) ? (View.VISIBLE) : (View.GONE));
          // read androidx.databinding.ViewDataBinding.safeUnbox(mv.type.getValue()) == 1 ? View.VISIBLE : View.GONE
          mvTypeGetValueViewVISIBLEViewGONE2 = ((mvTypeGetValueAndroidxDatabindingViewDataBindingSafeUnboxMvTypeGetValueInt1) ? (View.VISIBLE) : (View.GONE));
    }
    // Worked example: type 1 sets tvReport and tvUnlike to VISIBLE and tvDelete and tvCloseUnlike
    // to GONE. A type of 5 sets all four to GONE. tvSubscribe, vSplit and btnCancel are never
    // changed here.
    if ((dirtyFlags & 0x7L) != 0) {

      this.tvCloseUnlike.setVisibility(mvTypeGetValueViewVISIBLEViewGONE1);
      this.tvDelete.setVisibility(mvTypeGetValueViewVISIBLEViewGONE);
      // tvReport and tvUnlike share the == 1 result, so they always show or hide together.
      this.tvReport.setVisibility(mvTypeGetValueViewVISIBLEViewGONE2);
      this.tvUnlike.setVisibility(mvTypeGetValueViewVISIBLEViewGONE2);
    }
  }
}
