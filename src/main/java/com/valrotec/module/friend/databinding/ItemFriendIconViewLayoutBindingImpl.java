/*
 * Binds the friend icon row by mapping fourteen views, passing them to the parent constructor, and
 * creating four click listeners that carry source ids 1 to 4. On a pass that follows
 * invalidateAll, executeBindings attaches those listeners to the four row containers. Each click
 * comes back through _internalCallbackOnClick, which reads the current FriendViewModel and calls
 * the matching click method. Because the listeners are attached once and the model is read at
 * click time, swapping the model needs no reattachment.
 */
package com.valrotec.module.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.friend.BR;
import com.valrotec.module.friend.R;
import com.valrotec.module.friend.generated.callback.OnClickListener;
import com.valrotec.module.friend.viewmodel.FriendViewModel;

public class ItemFriendIconViewLayoutBindingImpl extends ItemFriendIconViewLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 4 are not listed here, so they are found by
        // their binding tags, and the ids below fill slots 5 to 13.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_friend_follow_img, 5);
        sViewsWithIds.put(R.id.id_friend_follow_num_text, 6);
        sViewsWithIds.put(R.id.id_friend_my_friend_img, 7);
        sViewsWithIds.put(R.id.id_friend_friend_num_text, 8);
        sViewsWithIds.put(R.id.id_friend_mutual_img, 9);
        sViewsWithIds.put(R.id.id_friend_mutual_num_text, 10);
        sViewsWithIds.put(R.id.id_friend_who_see_me_img, 11);
        sViewsWithIds.put(R.id.id_friend_who_see_me_num_text, 12);
        sViewsWithIds.put(R.id.ic_friend_split_line_view, 13);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public ItemFriendIconViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root takes slot 0, the rows take 1 to 4, and the id-mapped
        // views take 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFriendIconViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clearing the tags on the root and the four rows removes the markers used for mapping;
        // setRootTag then stores this binding on the root view.
        this.functionContainer.setTag(null);
        this.idFriendFollowRl.setTag(null);
        this.idFriendMutualRl.setTag(null);
        this.idFriendMyFriendRl.setTag(null);
        this.idFriendWhoSeeMeRl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 4);
        // Source ids map to rows as follows: 1 is the follow row, 2 the my-friend row, 3 the
        // mutual row and 4 the who-sees-me row, matching the setOnClickListener calls in
        // executeBindings.
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.friendViewModel == variableId) {
            setFriendViewModel((FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendViewModel(@Nullable FriendViewModel FriendViewModel) {
        this.mFriendViewModel = FriendViewModel;
        synchronized(this) {
            // Only 0x1 is raised here, and executeBindings never tests it, so the listeners are
            // not reattached; clicks still use the new model because they read mFriendViewModel
            // when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.friendViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendViewModel FriendViewModel = mFriendViewModel;
        // Example: after the constructor's invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is
        // nonzero, so all four listeners are set. After only setFriendViewModel, dirtyFlags is 0x1
        // and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.idFriendFollowRl.setOnClickListener(mCallback7);
            this.idFriendMutualRl.setOnClickListener(mCallback9);
            this.idFriendMyFriendRl.setOnClickListener(mCallback8);
            this.idFriendWhoSeeMeRl.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // friendViewModel != null
        boolean friendViewModelJavaLangObjectNull = false;
        // friendViewModel
        com.valrotec.module.friend.viewmodel.FriendViewModel friendViewModel = mFriendViewModel;


        // The field is read once into a local, so the null check and the call use the same model;
        // when no model is set, every click does nothing.
        friendViewModelJavaLangObjectNull = friendViewModel != null;
        switch(sourceId) {
            case 4: {
                if (friendViewModelJavaLangObjectNull) {
                    friendViewModel.clickWhoSeeMe();
                }
                break;
            }
            case 3: {
                if (friendViewModelJavaLangObjectNull) {
                    friendViewModel.clickMutual();
                }
                break;
            }
            case 1: {
                if (friendViewModelJavaLangObjectNull) {
                    friendViewModel.clickFollow();
                }
                break;
            }
            case 2: {
                if (friendViewModelJavaLangObjectNull) {
                    // Source id 2 comes from the my-friend row, yet it calls clickFan.
                    friendViewModel.clickFan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
