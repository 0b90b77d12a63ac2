/*
 * Binds the text chat screen with gift lists to an inflated tree. The library maps 28 slots: the
 * root at slot 0, two copies of the gift animation layout at slots 7 and 8, and 25 id'd views. The
 * constructor passes those views to the parent by slot. Both included layouts are child bindings,
 * and every invalidate, pending check, lifecycle change and rebind goes to the first and then the
 * second. The text chat view model is only stored, since executeBindings reads no variable.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class ActivityOfficialTextChatXiaoMeiBindingImpl extends ActivityOfficialTextChatXiaoMeiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots cover 0 for the root, 7 and 8 for the includes, and 1–6 plus 9–27 for the id'd
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Both includes use the same gift animation layout under the same name, so they are told
        // apart only by their slots, 7 and 8.
        sIncludes.setIncludes(0,
            new String[] {"include_gift_anim_view", "include_gift_anim_view"},
            new int[] {7, 8},
            new int[] {com.valrotec.android.tl_common.R.layout.include_gift_anim_view, com.valrotec.android.tl_common.R.layout.include_gift_anim_view});
        // The ids skip 7 and 8, which the includes already hold.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSendBusinessCard, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.giftListContainer, 4);
        sViewsWithIds.put(R.id.giftListDataContainer, 5);
        sViewsWithIds.put(R.id.headContainer, 6);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.ivBg, 10);
        sViewsWithIds.put(R.id.ivChatBg, 11);
        sViewsWithIds.put(R.id.ivEmptyGiftListBg, 12);
        sViewsWithIds.put(R.id.ivMore, 13);
        sViewsWithIds.put(R.id.ivReceiveGift, 14);
        sViewsWithIds.put(R.id.ivSendGift, 15);
        sViewsWithIds.put(R.id.receiveGiftListContainer, 16);
        sViewsWithIds.put(R.id.rvReceiveGift, 17);
        sViewsWithIds.put(R.id.rvSendGift, 18);
        sViewsWithIds.put(R.id.sendGiftListContainer, 19);
        sViewsWithIds.put(R.id.statusBarView, 20);
        sViewsWithIds.put(R.id.svgImageView, 21);
        sViewsWithIds.put(R.id.topBar, 22);
        sViewsWithIds.put(R.id.tvContactService, 23);
        sViewsWithIds.put(R.id.tvEmptyGiftList, 24);
        sViewsWithIds.put(R.id.tvOnlineStatus, 25);
        sViewsWithIds.put(R.id.tvTitle, 26);
        sViewsWithIds.put(R.id.userHeadContainer, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfficialTextChatXiaoMeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills the array sized by 28; each index cast below must lie within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialTextChatXiaoMeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts run through slots 1 to 27 in order. Each must match the view's real type and
        // its slot above, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[7]
            , (com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        // Both gift animation bindings become children here; the overrides below depend on both
        // being registered.
        setContainedBinding(this.includeGiftAnimView1);
        setContainedBinding(this.includeGiftAnimView2);
        setRootTag(root);
        // Called last so the two children and all view fields exist before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets it
                // back to 0.
                mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so a full invalidate leaves neither include stale.
        includeGiftAnimView1.invalidateAll();
        includeGiftAnimView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first include is checked, then the second; pending work in either makes the whole
        // binding pending.
        if (includeGiftAnimView1.hasPendingBindings()) {
            return true;
        }
        if (includeGiftAnimView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the owner so they follow this binding's lifecycle.
        includeGiftAnimView1.setLifecycleOwner(lifecycleOwner);
        includeGiftAnimView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other returns false and leaves the view model
        // untouched.
        if (67 == variableId) {
            setTextChatViewModel((com.valrotec.module.message.viewmodel.TextChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextChatViewModel(@Nullable com.valrotec.module.message.viewmodel.TextChatViewModel TextChatViewModel) {
        // Stores the reference only, with no rebind; executeBindings does not read it.
        this.mTextChatViewModel = TextChatViewModel;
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
        // Child bindings run in the same order they were registered, first then second.
        executeBindingsOn(includeGiftAnimView1);
        executeBindingsOn(includeGiftAnimView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
