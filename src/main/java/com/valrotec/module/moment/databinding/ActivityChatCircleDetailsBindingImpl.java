/*
 * Keeps the three tab titles of the chat circle details screen styled by the view model's
 * selectIndex. setMv and changes to the ObservableInt selectIndex set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads the index, and gives
 * each title either @color/white with page_title_text_size or color_white_60 with
 * page_unselect_title_text_size. Index 0 selects tvNew, 4 selects tvRecommend and 5 selects
 * tvSubscribe. Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.valrotec.module.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.BR;
import com.valrotec.module.moment.R;

public class ActivityChatCircleDetailsBindingImpl extends ActivityChatCircleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced by id but carrying no expression, with their slots in the bindings
        // array; slots 1 to 3 are not listed, because the tab titles are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsViewPager, 4);
        sViewsWithIds.put(R.id.giftPlayerView, 5);
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.top_ll, 8);
    }
    /**
     * Root FrameLayout, kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityChatCircleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 9-slot array: slot 0 is the root, slots 1 to
        // 3 are the tab titles, and slots 4 to 8 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatCircleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, selectIndex as id 0, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl.common.view.CustomViewPager) bindings[4]
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags from the root and the three titles once they have been found.
        this.mboundView0.setTag(null);
        this.tvNew.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvSubscribe.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so the titles are styled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but bit 0x4 alone passes the 0x7 test in
                // executeBindings, so every title is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mv is accepted; any other id returns false and leaves state unchanged, while a
        // value of the wrong type throws ClassCastException.
        if (BR.mv == variableId) {
            setMv((com.valrotec.module.moment.viewmodel.ChatCircleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMv(@Nullable com.valrotec.module.moment.viewmodel.ChatCircleDetailsViewModel Mv) {
        this.mMv = Mv;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed, so executeBindings rereads selectIndex
            // and re-registers its listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells property callbacks on this binding that mv changed, before the rebind is queued.
        notifyPropertyChanged(BR.mv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectIndex registered in executeBindings; other ids are
                // not tracked and return false.
                return onChangeMvSelectIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvSelectIndex(androidx.databinding.ObservableInt MvSelectIndex, int fieldId) {
        // ObservableInt.set reports its change as BR._all, so only that id marks bit 0x1;
        // returning true lets the base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change made during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.valrotec.module.moment.viewmodel.ChatCircleDetailsViewModel mv = mMv;
        int mvSelectIndexGet = 0;
        boolean mvSelectIndexInt0 = false;
        boolean mvSelectIndexInt4 = false;
        boolean mvSelectIndexInt5 = false;
        androidx.databinding.ObservableInt mvSelectIndex = null;
        int tvNewAndroidColorColor_white_60TvNewAndroidColorWhite = 0;
        int tvRecommendAndroidColorColor_white_60TvRecommendAndroidColorWhite = 0;
        int tvSubscribeAndroidColorColor_white_60TvSubscribeAndroidColorWhite = 0;
        float javaLangStringTvNewGetResourcesGetDimensionMvSelectIndexInt01TvNewGetResourcesGetDimensionRPageTitleTextSize = 0;
        float tvRecommendGetResourcesGetDimensionMvSelectIndexInt4PageUnselectTitleTextSizeTvRecommendGetResourcesGetDimensionRPageTitleTextSize = 0;
        float tvSubscribeGetResourcesGetDimensionMvSelectIndexInt5PageUnselectTitleTextSizeTvSubscribeGetResourcesGetDimensionRPageTitleTextSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no model, mvSelectIndex stays null and the index stays 0, so tvNew gets the
                // selected style.
                if (mv != null) {
                    // read mv.selectIndex
                    mvSelectIndex = mv.getSelectIndex();
                }
                // Called on every pass so the listener follows whichever ObservableInt the current
                // model holds; null is passed when there is no model.
                updateRegistration(0, mvSelectIndex);

                if (mvSelectIndex != null) {
                    // read mv.selectIndex.get()
                    mvSelectIndexGet = mvSelectIndex.get();
                }

                // read mv.selectIndex.get() != 0
                mvSelectIndexInt0 = mvSelectIndexGet != 0;
                // read mv.selectIndex.get() != 4
                mvSelectIndexInt4 = mvSelectIndexGet != 4;
                // read mv.selectIndex.get() != 5
                mvSelectIndexInt5 = mvSelectIndexGet != 5;

                // Each pair of bits records which side of one title's choice was taken.
                if((dirtyFlags & 0x7L) != 0) {
                        if(mvSelectIndexInt0) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }
                if((dirtyFlags & 0x7L) != 0) {
                        if(mvSelectIndexInt4) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                }
                if((dirtyFlags & 0x7L) != 0) {
                        if(mvSelectIndexInt5) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                }
            // read (mv.selectIndex.get() != 0) ? @color/color_white_60 : @color/white
            tvNewAndroidColorColor_white_60TvNewAndroidColorWhite = getColorFromResource(tvNew, mvSelectIndexInt0 ? com.valrotec.module.moment.R.color.color_white_60 : com.valrotec.module.moment.R.color.white);
            // read (mv.selectIndex.get() != 0) ? @dimen/page_unselect_title_text_size : @dimen/page_title_text_size
            javaLangStringTvNewGetResourcesGetDimensionMvSelectIndexInt01TvNewGetResourcesGetDimensionRPageTitleTextSize = tvNew.getResources().getDimension(mvSelectIndexInt0 ? com.valrotec.module.moment.R.dimen.page_unselect_title_text_size : com.valrotec.module.moment.R.dimen.page_title_text_size);
            // read (mv.selectIndex.get() != 4) ? @dimen/page_unselect_title_text_size : @dimen/page_title_text_size
            tvRecommendGetResourcesGetDimensionMvSelectIndexInt4PageUnselectTitleTextSizeTvRecommendGetResourcesGetDimensionRPageTitleTextSize = tvRecommend.getResources().getDimension(mvSelectIndexInt4 ? com.valrotec.module.moment.R.dimen.page_unselect_title_text_size : com.valrotec.module.moment.R.dimen.page_title_text_size);
            // read (mv.selectIndex.get() != 4) ? @color/color_white_60 : @color/white
            tvRecommendAndroidColorColor_white_60TvRecommendAndroidColorWhite = getColorFromResource(tvRecommend, mvSelectIndexInt4 ? com.valrotec.module.moment.R.color.color_white_60 : com.valrotec.module.moment.R.color.white);
            // read (mv.selectIndex.get() != 5) ? @dimen/page_unselect_title_text_size : @dimen/page_title_text_size
            tvSubscribeGetResourcesGetDimensionMvSelectIndexInt5PageUnselectTitleTextSizeTvSubscribeGetResourcesGetDimensionRPageTitleTextSize = tvSubscribe.getResources().getDimension(mvSelectIndexInt5 ? com.valrotec.module.moment.R.dimen.page_unselect_title_text_size : com.valrotec.module.moment.R.dimen.page_title_text_size);
            // read (mv.selectIndex.get() != 5) ? @color/color_white_60 : @color/white
            tvSubscribeAndroidColorColor_white_60TvSubscribeAndroidColorWhite = getColorFromResource(tvSubscribe, mvSelectIndexInt5 ? com.valrotec.module.moment.R.color.color_white_60 : com.valrotec.module.moment.R.color.white);
        }
        // Example: selectIndex 4 makes mvSelectIndexInt4 false and the other two true, so
        // tvRecommend gets @color/white and page_title_text_size while tvNew and tvSubscribe get
        // color_white_60 and page_unselect_title_text_size; an index such as 1 gives all three the
        // unselected style.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvNew.setTextColor(tvNewAndroidColorColor_white_60TvNewAndroidColorWhite);
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the
            // value in pixels.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNew, javaLangStringTvNewGetResourcesGetDimensionMvSelectIndexInt01TvNewGetResourcesGetDimensionRPageTitleTextSize);
            this.tvRecommend.setTextColor(tvRecommendAndroidColorColor_white_60TvRecommendAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvRecommend, tvRecommendGetResourcesGetDimensionMvSelectIndexInt4PageUnselectTitleTextSizeTvRecommendGetResourcesGetDimensionRPageTitleTextSize);
            this.tvSubscribe.setTextColor(tvSubscribeAndroidColorColor_white_60TvSubscribeAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSubscribe, tvSubscribeGetResourcesGetDimensionMvSelectIndexInt5PageUnselectTitleTextSizeTvSubscribeGetResourcesGetDimensionRPageTitleTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mv.selectIndex
        flag 1 (0x2L): mv
        flag 2 (0x4L): null
    flag mapping end*/
}
