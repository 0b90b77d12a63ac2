/*
 * Fills FragmentReferrerGuardABinding from an inflated layout tree that has no data variables. The
 * public constructor has mapBindings collect the root and 26 views with ids into an array. The
 * private constructor casts every slot into the superclass fields, clears and tags the root, then
 * requests a first rebind. The remaining methods only keep one dirty bit, which invalidateAll sets
 * and executeBindings clears, so no view content is set by this class.
 */
package com.valrotec.module.commom.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.commom.business.R;

public class FragmentReferrerGuardABindingImpl extends FragmentReferrerGuardABinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is reserved for the root, so the 26 ids take slots 1 to 26. One root plus 26 ids gives
   * the size 27 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vTopBg, 1);
    sViewsWithIds.put(R.id.ivGuard, 2);
    sViewsWithIds.put(R.id.ivGuardStatus, 3);
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvGuardStatus, 6);
    sViewsWithIds.put(R.id.ivGuardMedal, 7);
    sViewsWithIds.put(R.id.ivGuardTips, 8);
    sViewsWithIds.put(R.id.cvContent, 9);
    sViewsWithIds.put(R.id.ivContentTips, 10);
    sViewsWithIds.put(R.id.tvTips, 11);
    sViewsWithIds.put(R.id.cvContent2, 12);
    sViewsWithIds.put(R.id.clPrivilege1, 13);
    sViewsWithIds.put(R.id.ivMedal, 14);
    sViewsWithIds.put(R.id.clPrivilege2, 15);
    sViewsWithIds.put(R.id.svgaJoinAvatar, 16);
    sViewsWithIds.put(R.id.ivJoinAvatar, 17);
    sViewsWithIds.put(R.id.clPrivilege3, 18);
    sViewsWithIds.put(R.id.svgaJoin, 19);
    sViewsWithIds.put(R.id.ivJoin, 20);
    sViewsWithIds.put(R.id.vBottomBg, 21);
    sViewsWithIds.put(R.id.llMore, 22);
    sViewsWithIds.put(R.id.tvMore, 23);
    sViewsWithIds.put(R.id.ivMore, 24);
    sViewsWithIds.put(R.id.rvGuardPay, 25);
    sViewsWithIds.put(R.id.btnGuard, 26);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentReferrerGuardABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentReferrerGuardABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, not slot order. For example,
    // btnGuard in slot 26 comes first and vTopBg in slot 1 comes last. A mismatch between the two
    // orders binds the wrong views or fails at a cast.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (androidx.cardview.widget.CardView) bindings[9]
      , (androidx.cardview.widget.CardView) bindings[12]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.LinearLayout) bindings[22]
      , (androidx.recyclerview.widget.RecyclerView) bindings[25]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (android.view.View) bindings[1]
      );
    // Slot 0 is the root itself, so this cast requires the layout's root element to be a
    // ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a pass. That pass only clears the bit, since no
    // expressions are bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that the writers use. The result is true from
    // construction until executeBindings has run.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroed under the lock shared with invalidateAll. An invalidate that comes after this point
    // keeps 0x1 for the next pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
