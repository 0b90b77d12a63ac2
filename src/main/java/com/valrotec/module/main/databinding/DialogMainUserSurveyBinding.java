/*
 * Abstract binding for the dialog_main_user_survey layout. It exposes four views as public final
 * fields: a content ConstraintLayout, close and confirm ImageViews, and a RecyclerView. The
 * constructor receives those views already found and stores them. Instances come from the static
 * inflate and bind methods. The short overloads forward DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind the layout through ViewDataBinding.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMainUserSurveyBinding extends ViewDataBinding {
    /**
     * Each field is marked NonNull, so the layout is expected to contain every one of these ids.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivConfirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserSurvey;

    /**
     * The views arrive in the order clContent, ivClose, ivConfirm, rvUserSurvey. A subclass must
     * pass them in exactly this order.
     */
    protected DialogMainUserSurveyBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivConfirm
        , androidx.recyclerview.widget.RecyclerView rvUserSurvey
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.rvUserSurvey = rvUserSurvey;
    }

    @NonNull
    public static DialogMainUserSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMainUserSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<DialogMainUserSurveyBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_main_user_survey, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMainUserSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMainUserSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<DialogMainUserSurveyBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_main_user_survey, null, false, component);
    }

    @NonNull
    public static DialogMainUserSurveyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMainUserSurveyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id, so view must be the root of dialog_main_user_survey.
        return (DialogMainUserSurveyBinding)bind(component, view, com.valrotec.module.main.R.layout.dialog_main_user_survey);
    }
}
