/*
 * Concrete binding for the head-refresh user layout. It turns two ObservableInt values of the view
 * model, topIndex and viewType, into the tab title's visibility, the two tab text colours and the
 * two indicator visibilities, and it wires the two tab clicks back to switchView. All pending work
 * is tracked in mDirtyFlags: 0x1 means topIndex changed, 0x2 means viewType changed, 0x4 means the
 * model was replaced and 0x8 means a full invalidation. A setter call or invalidateAll sets bits
 * and requests a rebind. executeBindings then reads the model, re-registers the observables and
 * updates only the views whose inputs are dirty. Later observable changes come back through
 * onFieldChange and set bits again.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class FragmentHeadRefreshUserBindingImpl extends FragmentHeadRefreshUserBinding implements com.valrotec.module.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 hold views known only by id; slots 0 to 5 hold the root drawer and the
        // expression-bound views, in the order the private constructor's casts show.
        sViewsWithIds.put(R.id.iv_head_bg, 6);
        sViewsWithIds.put(R.id.view_title_bg, 7);
        sViewsWithIds.put(R.id.id_user_drawer_menu, 8);
        sViewsWithIds.put(R.id.srl_content, 9);
        sViewsWithIds.put(R.id.rv_user_content, 10);
    }
    /**
     * mCallback6 carries source id 2 and goes on the chatting-room tab; mCallback5 carries source
     * id 1 and goes on the message-board tab.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentHeadRefreshUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHeadRefreshUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: slot 0 is topIndex and slot 1 is viewType, matching
        // the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.valrotec.android.tl.common.view.RefreshSlideLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags these views carried from the layout, now that mapBindings has used them
        // to find the views.
        this.clTabTitle.setTag(null);
        this.idDrawerDl.setTag(null);
        this.tvChattingRoom.setTag(null);
        this.tvMessageBoard.setTag(null);
        this.viewIndicator1.setTag(null);
        this.viewIndicator2.setTag(null);
        setRootTag(root);
        // Each listener passes its source id back to _internalCallbackOnClick; both are built once
        // and reused.
        mCallback6 = new com.valrotec.module.user.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.valrotec.module.user.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the full pass it triggers attaches them under
        // bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing: both executeBindings masks, 0xd
                // and 0xe, include 0x8, so every view is recomputed.
                mDirtyFlags = 0x8L;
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
        if (BR.refreshUserViewMode == variableId) {
            setRefreshUserViewMode((com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefreshUserViewMode(@Nullable com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode RefreshUserViewMode) {
        this.mRefreshUserViewMode = RefreshUserViewMode;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new model reruns the topIndex and
            // viewType branches and moves both registrations to the new observables.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own observable property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.refreshUserViewMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshUserViewModeTopIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRefreshUserViewModeViewType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshUserViewModeTopIndex(androidx.databinding.ObservableInt RefreshUserViewModeTopIndex, int fieldId) {
        // ObservableInt.set reports its change with BR._all, so this check catches every value
        // change; returning true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshUserViewModeViewType(androidx.databinding.ObservableInt RefreshUserViewModeViewType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer refreshUserViewModeTopIndexGet = null;
        com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode refreshUserViewMode = mRefreshUserViewMode;
        boolean refreshUserViewModeTopIndexAtLeast1 = false;
        java.lang.Integer refreshUserViewModeViewTypeGet = null;
        int clTabTitleVisibility = 0;
        boolean refreshUserViewModeViewTypeInt1 = false;
        boolean refreshUserViewModeViewTypeInt0 = false;
        int tvMessageBoardTextColor = 0;
        int viewIndicator2Visibility = 0;
        int tvChattingRoomTextColor = 0;
        androidx.databinding.ObservableInt refreshUserViewModeTopIndex = null;
        int viewIndicator1Visibility = 0;
        androidx.databinding.ObservableInt refreshUserViewModeViewType = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (refreshUserViewMode != null) {
                    // read refreshUserViewMode.topIndex
                    refreshUserViewModeTopIndex = refreshUserViewMode.getTopIndex();
                }
                // Moves the slot-0 observer onto the current topIndex, or drops it when the model
                // or field is null, so later changes keep reaching onFieldChange case 0.
                updateRegistration(0, refreshUserViewModeTopIndex);

                // safeUnbox turns a null Integer into 0, so with no model the check 0 >= 1 fails
                // and the title becomes GONE; a topIndex of 2 makes it VISIBLE.
                if (refreshUserViewModeTopIndex != null) {
                    // read refreshUserViewMode.topIndex.get()
                    refreshUserViewModeTopIndexGet = refreshUserViewModeTopIndex.get();
                }

                // read refreshUserViewMode.topIndex.get() >= 1
                refreshUserViewModeTopIndexAtLeast1 = androidx.databinding.ViewDataBinding.safeUnbox(refreshUserViewModeTopIndexGet) >= 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (refreshUserViewModeTopIndexAtLeast1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read refreshUserViewMode.topIndex.get() >= 1 ? View.VISIBLE : View.GONE
                clTabTitleVisibility = ((refreshUserViewModeTopIndexAtLeast1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x8 | 0x4 | 0x2, so a topIndex-only change skips the tab colours and
            // indicators.
            if ((dirtyFlags & 0xeL) != 0) {

                if (refreshUserViewMode != null) {
                    // read refreshUserViewMode.viewType
                    refreshUserViewModeViewType = refreshUserViewMode.getViewType();
                }
                // Slot 1 follows the current viewType observable in the same way slot 0 follows
                // topIndex.
                updateRegistration(1, refreshUserViewModeViewType);

                // Example: viewType 1 gives the chatting room the title colour and a visible
                // indicator2, while the message board gets the hint colour and indicator1 is
                // INVISIBLE. viewType 0, including a null model unboxed to 0, gives the reverse.
                // Any other value, such as 2, gives both tabs the hint colour and hides both
                // indicators.
                if (refreshUserViewModeViewType != null) {
                    // read refreshUserViewMode.viewType.get()
                    refreshUserViewModeViewTypeGet = refreshUserViewModeViewType.get();
                }

                // read refreshUserViewMode.viewType.get() == 1
                refreshUserViewModeViewTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(refreshUserViewModeViewTypeGet) == 1;
                // read refreshUserViewMode.viewType.get() == 0
                refreshUserViewModeViewTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(refreshUserViewModeViewTypeGet) == 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (refreshUserViewModeViewTypeInt1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (refreshUserViewModeViewTypeInt0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read refreshUserViewMode.viewType.get() == 1 ? @color/recommend_user_title_text_color : @color/edit_text_hint_text_color
                tvChattingRoomTextColor = ((refreshUserViewModeViewTypeInt1) ? (getColorFromResource(tvChattingRoom, R.color.recommend_user_title_text_color)) : (getColorFromResource(tvChattingRoom, R.color.edit_text_hint_text_color)));
                // read refreshUserViewMode.viewType.get() == 0 ? @color/recommend_user_title_text_color : @color/edit_text_hint_text_color
                tvMessageBoardTextColor = ((refreshUserViewModeViewTypeInt0) ? (getColorFromResource(tvMessageBoard, R.color.recommend_user_title_text_color)) : (getColorFromResource(tvMessageBoard, R.color.edit_text_hint_text_color)));
                // read refreshUserViewMode.viewType.get() == 0 ? View.VISIBLE : View.INVISIBLE
                viewIndicator1Visibility = ((refreshUserViewModeViewTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read refreshUserViewMode.viewType.get() == 1 ? View.VISIBLE : View.INVISIBLE
                viewIndicator2Visibility = ((refreshUserViewModeViewTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.clTabTitle.setVisibility(clTabTitleVisibility);
        }
        // Listeners are attached only on a full pass; they read the model at click time, so
        // replacing the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvChattingRoom.setOnClickListener(mCallback6);
            this.tvMessageBoard.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // INVISIBLE keeps each indicator's layout space, so switching tabs does not shift the
            // row.
            this.tvChattingRoom.setTextColor(tvChattingRoomTextColor);
            this.tvMessageBoard.setTextColor(tvMessageBoardTextColor);
            this.viewIndicator1.setVisibility(viewIndicator1Visibility);
            this.viewIndicator2.setVisibility(viewIndicator2Visibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode refreshUserViewMode = mRefreshUserViewMode;
        boolean refreshUserViewModeJavaLangObjectNull = false;

        // Source id 1 comes from the message-board tab and calls switchView(0); id 2 comes from
        // the chatting-room tab and calls switchView(1). A click does nothing when no model is
        // set, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                refreshUserViewModeJavaLangObjectNull = (refreshUserViewMode) != (null);
                if (refreshUserViewModeJavaLangObjectNull) {
                    refreshUserViewMode.switchView(0);
                }
                break;
            }
            case 2: {
                refreshUserViewModeJavaLangObjectNull = (refreshUserViewMode) != (null);
                if (refreshUserViewModeJavaLangObjectNull) {
                    refreshUserViewMode.switchView(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
