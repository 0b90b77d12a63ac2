/*
 * Exposes the nine views of the dialog_referrer_interact_permission layout that have ids: five
 * CheckBoxes, two ConstraintLayouts, a RadioGroup and a TextView. Callers get an instance through
 * inflate, which inflates the layout via ViewDataBinding.inflateInternal, or through bind, which
 * wraps a view tree that already exists. In both cases the concrete subclass builds the object and
 * passes each view to the protected constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerInteractPermissionBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, so replacing a view in the hierarchy
     * later does not update these references.
     */
    @NonNull
    public final android.widget.CheckBox cbShow;
    @NonNull
    public final android.widget.CheckBox cbV431Voice;
    @NonNull
    public final android.widget.CheckBox cbVideo;
    @NonNull
    public final android.widget.CheckBox cbVideoAndVoice;
    @NonNull
    public final android.widget.CheckBox cbVoice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmotionPourOut;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReferrer;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * This parameter order fixes the order in which the subclass must pass its slot array entries;
     * the super call runs before any field is assigned.
     */
    protected DialogReferrerInteractPermissionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.CheckBox cbShow
        , android.widget.CheckBox cbV431Voice
        , android.widget.CheckBox cbVideo
        , android.widget.CheckBox cbVideoAndVoice
        , android.widget.CheckBox cbVoice
        , androidx.constraintlayout.widget.ConstraintLayout clEmotionPourOut
        , androidx.constraintlayout.widget.ConstraintLayout clReferrer
        , android.widget.RadioGroup radioGroup
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbShow = cbShow;
        this.cbV431Voice = cbV431Voice;
        this.cbVideo = cbVideo;
        this.cbVideoAndVoice = cbVideoAndVoice;
        this.cbVoice = cbVoice;
        this.clEmotionPourOut = clEmotionPourOut;
        this.clReferrer = clReferrer;
        this.radioGroup = radioGroup;
        this.tvSave = tvSave;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static DialogReferrerInteractPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the three-argument inflate delegates
     * here.
     */
    @NonNull
    @Deprecated
    public static DialogReferrerInteractPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerInteractPermissionBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_interact_permission, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is unattached and gets no parent layout parameters.
     */
    @NonNull
    public static DialogReferrerInteractPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerInteractPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerInteractPermissionBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_interact_permission, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating; the cast relies on the view coming from this
     * layout.
     */
    @NonNull
    public static DialogReferrerInteractPermissionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerInteractPermissionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogReferrerInteractPermissionBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_interact_permission);
    }
}
