/*
 * Wires the audience wished-gift dialog: two of its own views plus two included layouts whose
 * bindings become children of this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own part and then forward to both children, so one
 * call on the parent reaches the whole tree. The parent has no variables and writes nothing to its
 * own views.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class DialogTodayWishedGiftAndienceBindingImpl extends DialogTodayWishedGiftAndienceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five entries match the five slots. Both layouts are included under slot 0, the root,
        // and their bindings land in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"dialog_today_wished_gift_non_empty_list_audience", "dialog_today_wished_gift_empty_list"},
            new int[] {3, 4},
            new int[] {R.layout.dialog_today_wished_gift_non_empty_list_audience, R.layout.dialog_today_wished_gift_empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPortrait, 1);
        sViewsWithIds.put(R.id.tvNickname, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogTodayWishedGiftAndienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The five slots are: 0 the root, 1 ivPortrait, 2 tvNickname, 3 the non-empty include, 4
        // the empty include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTodayWishedGiftAndienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftEmptyListBinding) bindings[4]
            , (com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftNonEmptyListAudienceBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child with this parent, so a rebind requested by a child is routed
        // through the parent.
        setContainedBinding(this.includeNonEmpty);
        setContainedBinding(this.includeEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both children are invalidated as well, so a full refresh on the parent also refreshes
        // the included layouts.
        includeNonEmpty.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if it or either child is dirty, returning at the first
        // true.
        if (includeNonEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so any lifecycle-aware observers in the children follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeNonEmpty.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Child bind passes run after the parent's own flag is cleared, non-empty list first and
        // then empty list.
        executeBindingsOn(includeNonEmpty);
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
