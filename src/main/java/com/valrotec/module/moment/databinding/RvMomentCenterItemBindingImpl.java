/*
 * Binds a moment list item layout by finding its views once by id and handing them to the
 * superclass; there are no data expressions to apply. The static id table maps each view id to a
 * slot in a bindings array. The public constructor has mapBindings fill that array from the
 * inflated tree, and the private constructor casts each slot to its view type. The only mutable
 * state is a dirty-flag field guarded by synchronizing on this binding: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. The view model
 * can be set but is only stored.
 */
package com.valrotec.module.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.BR;
import com.valrotec.module.moment.R;

public class RvMomentCenterItemBindingImpl extends RvMomentCenterItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves every view
     * through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to a fixed slot in the bindings array; slot 0 is left for the root
     * view, which the private constructor reads as bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 71 with no gaps or repeats, which is why the public constructor asks
        // for an array of 72. Adding a view here means raising that count and passing the new slot
        // in the superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv_day2, 2);
        sViewsWithIds.put(R.id.tv_month, 3);
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_ip_fit, 6);
        sViewsWithIds.put(R.id.tv_ip_show, 7);
        sViewsWithIds.put(R.id.tv_browseNum, 8);
        sViewsWithIds.put(R.id.tv_official, 9);
        sViewsWithIds.put(R.id.cl, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.expend_pr, 12);
        sViewsWithIds.put(R.id.tv_expend, 13);
        sViewsWithIds.put(R.id.tv_shrink_bottom, 14);
        sViewsWithIds.put(R.id.ll_moment_photo, 15);
        sViewsWithIds.put(R.id.iv_for_9_16_ll, 16);
        sViewsWithIds.put(R.id.iv_for_9_16, 17);
        sViewsWithIds.put(R.id.iv_for_9_16_play, 18);
        sViewsWithIds.put(R.id.iv_for_1_1_ll, 19);
        sViewsWithIds.put(R.id.iv_for_1_1, 20);
        sViewsWithIds.put(R.id.iv_for_1_1_play, 21);
        sViewsWithIds.put(R.id.ll_single_line, 22);
        sViewsWithIds.put(R.id.iv_moment_photo1, 23);
        sViewsWithIds.put(R.id.iv_moment_photo2, 24);
        // Slot order does not follow put order here: iv_moment_photo_2_2 takes 26 and
        // iv_moment_photo3 takes 25, so the constructor must read them by slot number, not by
        // position in this list.
        sViewsWithIds.put(R.id.iv_moment_photo_2_2, 26);
        sViewsWithIds.put(R.id.iv_moment_photo3, 25);
        sViewsWithIds.put(R.id.iv_moment_photo_3_3, 27);
        sViewsWithIds.put(R.id.ll_two_line, 28);
        sViewsWithIds.put(R.id.iv_moment_photo4, 29);
        sViewsWithIds.put(R.id.iv_moment_photo5, 30);
        sViewsWithIds.put(R.id.iv_moment_photo6, 31);
        sViewsWithIds.put(R.id.ll_like, 32);
        sViewsWithIds.put(R.id.iv_like, 33);
        sViewsWithIds.put(R.id.tv_like, 34);
        sViewsWithIds.put(R.id.iv_more, 35);
        sViewsWithIds.put(R.id.uploading, 36);
        sViewsWithIds.put(R.id.waiting, 37);
        sViewsWithIds.put(R.id.fail_cl, 38);
        sViewsWithIds.put(R.id.fail_text, 39);
        sViewsWithIds.put(R.id.fail_release_again, 40);
        sViewsWithIds.put(R.id.ad_cl, 41);
        sViewsWithIds.put(R.id.ad_fit, 42);
        sViewsWithIds.put(R.id.ad_close_img, 43);
        sViewsWithIds.put(R.id.bottom_ll, 44);
        sViewsWithIds.put(R.id.ll_location, 45);
        sViewsWithIds.put(R.id.img_location, 46);
        sViewsWithIds.put(R.id.tv_location, 47);
        sViewsWithIds.put(R.id.lv_topic, 48);
        sViewsWithIds.put(R.id.quality_rl, 49);
        sViewsWithIds.put(R.id.quality_recyclerView, 50);
        sViewsWithIds.put(R.id.quality_tv, 51);
        sViewsWithIds.put(R.id.quality_img_ll, 52);
        sViewsWithIds.put(R.id.quality_img, 53);
        sViewsWithIds.put(R.id.four_part_cl, 54);
        sViewsWithIds.put(R.id.ll_share, 55);
        sViewsWithIds.put(R.id.ll_click_share, 56);
        sViewsWithIds.put(R.id.img_share, 57);
        sViewsWithIds.put(R.id.tv_share, 58);
        sViewsWithIds.put(R.id.ll_star, 59);
        sViewsWithIds.put(R.id.ll_click_star, 60);
        sViewsWithIds.put(R.id.img_star, 61);
        sViewsWithIds.put(R.id.tv_star, 62);
        sViewsWithIds.put(R.id.ll_message, 63);
        sViewsWithIds.put(R.id.ll_click_message, 64);
        sViewsWithIds.put(R.id.img_message, 65);
        sViewsWithIds.put(R.id.tv_message, 66);
        sViewsWithIds.put(R.id.ll_gift, 67);
        sViewsWithIds.put(R.id.ll_click_gift, 68);
        sViewsWithIds.put(R.id.tv_gift, 69);
        sViewsWithIds.put(R.id.rv_for_multiple, 70);
        sViewsWithIds.put(R.id.view, 71);
    }

    /**
     * Walks the inflated view tree once with mapBindings to fill a 72-entry array indexed by the
     * slots above, then hands that array to the private constructor.
     */
    public RvMomentCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private RvMomentCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange never reporting a change.
        // Each argument is cast from its slot, so the cast order must follow the superclass
        // parameter order: for example slot 41 (ad_cl) comes first and slot 0 (the root) is the
        // fifty-first view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[28]
            , (com.donkingliang.labels.LabelsView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.TextView) bindings[8]
            , (com.valrotec.android.tl.common.view.SelectableTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tag on the root view before setRootTag records this binding on it, so the
        // root can later be mapped back to this binding.
        this.getRoot().setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the dirty flags to all ones, replaces them with
        // 0x2L, and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings take, so a reader
        // on another thread never sees a partly written long.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Lets the library schedule executeBindings later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value and the 0x2L
            // set by invalidateAll. It stays true until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.momentItemViewModel == variableId) {
            setMomentItemViewModel((com.valrotec.module.moment.viewmodel.MomentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only writes the field: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it, so the views do not change because of this call.
     */
    public void setMomentItemViewModel(@Nullable com.valrotec.module.moment.viewmodel.MomentItemViewModel MomentItemViewModel) {
        this.mMomentItemViewModel = MomentItemViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
