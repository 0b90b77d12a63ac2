/*
 * Concrete binding for dialog_referrer_online_user that also owns the binding of an included item
 * layout. The constructor maps eleven slots, passes them to the parent, and registers the included
 * binding as contained. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that child so both bindings stay in step. The layout itself has
 * no variables, so this binding's own pass only clears its flag.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class DialogReferrerOnlineUserBindingImpl extends DialogReferrerOnlineUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots are the root at 0, nine id-mapped views at 1 to 9, and the include at
        // 10. setIncludes(0, ...) states that the include sits directly under the view in slot 0.
        // mapBindings then creates the item_referrer_online_user binding for the included view and
        // stores that binding, not a view, in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"item_referrer_online_user"},
            new int[] {10},
            new int[] {R.layout.item_referrer_online_user});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTopRightUser, 1);
        sViewsWithIds.put(R.id.ivAvatar0, 2);
        sViewsWithIds.put(R.id.ivAvatar1, 3);
        sViewsWithIds.put(R.id.ivAvatar2, 4);
        sViewsWithIds.put(R.id.tvOnRoomHistoryCount, 5);
        sViewsWithIds.put(R.id.tvOnlineCountTips, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogReferrerOnlineUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 must match the IncludedLayouts size and the highest slot plus one. Slot 10 is read
        // below as bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogReferrerOnlineUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.valrotec.module.liveroom.databinding.ItemReferrerOnlineUserBinding) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the layout root, cast to FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers myView as a contained binding so its rebinds are scheduled through this
        // binding. This has to run before invalidateAll, which calls into myView.
        setContainedBinding(this.myView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child before scheduling, so the next pass finds both bindings dirty.
        myView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one is dirty, so a caller
        // checking before executePendingBindings does not skip the child.
        if (myView.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner. Without this call the
        // child would have none.
        myView.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's own flag
        // is cleared.
        executeBindingsOn(myView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
