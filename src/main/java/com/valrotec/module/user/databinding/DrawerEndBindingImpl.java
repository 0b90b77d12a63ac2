/*
 * Completes the drawer_end binding for a layout with no variables or expressions. The constructor
 * pulls seventeen slots out of the view tree with mapBindings and passes sixteen of them up as the
 * typed fields. It keeps slot 0 as the root LinearLayout, tags the root and calls invalidateAll.
 * The only state is mDirtyFlags, guarded by the object's monitor: 1 after invalidateAll and 0
 * after executeBindings, which sets no view values.
 */
package com.valrotec.module.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.R;

public class DrawerEndBindingImpl extends DrawerEndBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts and start at 1, since slot 0 is the root. Adding a
        // view needs a new slot here, a larger count in the constructor, and a new argument at its
        // name position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idPersonInfoLy, 1);
        sViewsWithIds.put(R.id.tvCode, 2);
        sViewsWithIds.put(R.id.tvCopyCode, 3);
        sViewsWithIds.put(R.id.idMoneyLy, 4);
        sViewsWithIds.put(R.id.idLikeLy, 5);
        sViewsWithIds.put(R.id.idAnchorLy, 6);
        sViewsWithIds.put(R.id.idInviteCodeLy, 7);
        sViewsWithIds.put(R.id.idInputInviteCodeLy, 8);
        sViewsWithIds.put(R.id.idPrerogative, 9);
        sViewsWithIds.put(R.id.idWelfare, 10);
        sViewsWithIds.put(R.id.idAnchorCenter, 11);
        sViewsWithIds.put(R.id.idPrivateChatManage, 12);
        sViewsWithIds.put(R.id.idYoungMode, 13);
        sViewsWithIds.put(R.id.idConvention, 14);
        sViewsWithIds.put(R.id.llCustomerService, 15);
        sViewsWithIds.put(R.id.idSettingLy, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DrawerEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the root slot plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DrawerEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order. For example,
        // idAnchorCenter, first by name, lives in slot 11, while idPersonInfoLy, in slot 1, is the
        // eighth argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view, so
        // looking the binding up from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
