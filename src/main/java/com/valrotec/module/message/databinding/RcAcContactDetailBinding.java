/*
 * Declares typed fields for the seventeen named views of rc_ac_contact_detail, plus static
 * factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, and those call ViewDataBinding with the layout id. The subclass looks
 * up the views and passes them in once through the protected constructor. The fields are final and
 * never reassigned.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A subclass must pass all seventeen views to the constructor in field-name order. That order is
 * not the order the views appear in the layout.
 */
public abstract class RcAcContactDetailBinding extends ViewDataBinding {
    /**
     * The cancel and send TextViews are exposed so callers can attach their own handlers.
     */
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView contactName;
    /**
     * The age, constellation, gender and location rows each come as a RelativeLayout together with
     * the TextView inside it. This lets a caller hide a whole row or change only its text.
     */
    @NonNull
    public final android.widget.RelativeLayout idItemAgeRl;
    @NonNull
    public final android.widget.TextView idItemAgeText;
    @NonNull
    public final android.widget.RelativeLayout idItemConstellationRl;
    @NonNull
    public final android.widget.TextView idItemConstellationText;
    @NonNull
    public final android.widget.RelativeLayout idItemGenderRl;
    @NonNull
    public final android.widget.TextView idItemGenderText;
    @NonNull
    public final android.widget.RelativeLayout idItemLocationRl;
    /**
     * Note the naming: idLocation, not idItemLocationText, is the text view of the location row.
     */
    @NonNull
    public final android.widget.TextView idLocation;
    @NonNull
    public final android.widget.TextView send;
    /**
     * Wraps the target portrait, the name and the attribute rows.
     */
    @NonNull
    public final android.widget.LinearLayout targetInfoContainer;
    @NonNull
    public final android.widget.TextView targetName;
    @NonNull
    public final android.widget.ImageView targetPortrait;
    /**
     * viewDot0, viewDot1 and viewDot2 are plain Views, which sit after the gender, age and
     * location rows respectively in the layout.
     */
    @NonNull
    public final android.view.View viewDot0;
    @NonNull
    public final android.view.View viewDot1;
    @NonNull
    public final android.view.View viewDot2;

    /**
     * Parameters are alphabetical by field name, so a subclass has to map its slots to this order.
     * For example, cancel comes first although its view sits late in the layout.
     */
    protected RcAcContactDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView contactName
        , android.widget.RelativeLayout idItemAgeRl
        , android.widget.TextView idItemAgeText
        , android.widget.RelativeLayout idItemConstellationRl
        , android.widget.TextView idItemConstellationText
        , android.widget.RelativeLayout idItemGenderRl
        , android.widget.TextView idItemGenderText
        , android.widget.RelativeLayout idItemLocationRl
        , android.widget.TextView idLocation
        , android.widget.TextView send
        , android.widget.LinearLayout targetInfoContainer
        , android.widget.TextView targetName
        , android.widget.ImageView targetPortrait
        , android.view.View viewDot0
        , android.view.View viewDot1
        , android.view.View viewDot2
    ) {
        // ViewDataBinding keeps the root and the component; this class stores only the seventeen
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.contactName = contactName;
        this.idItemAgeRl = idItemAgeRl;
        this.idItemAgeText = idItemAgeText;
        this.idItemConstellationRl = idItemConstellationRl;
        this.idItemConstellationText = idItemConstellationText;
        this.idItemGenderRl = idItemGenderRl;
        this.idItemGenderText = idItemGenderText;
        this.idItemLocationRl = idItemLocationRl;
        this.idLocation = idLocation;
        this.send = send;
        this.targetInfoContainer = targetInfoContainer;
        this.targetName = targetName;
        this.targetPortrait = targetPortrait;
        this.viewDot0 = viewDot0;
        this.viewDot1 = viewDot1;
        this.viewDot2 = viewDot2;
    }

    /**
     * When attachToRoot is true, the new tree is added under root, and the binding is returned
     * either way.
     */
    @NonNull
    public static RcAcContactDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcAcContactDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates rc_ac_contact_detail and returns the binding that ViewDataBinding creates for
        // it.
        return androidx.databinding.ViewDataBinding.<RcAcContactDetailBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rc_ac_contact_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters on the layout's root element are not applied.
     */
    @NonNull
    public static RcAcContactDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcAcContactDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false for attachToRoot, so the caller has to add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<RcAcContactDetailBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rc_ac_contact_detail, null, false, component);
    }

    /**
     * The view must be the root of an already inflated rc_ac_contact_detail tree.
     */
    @NonNull
    public static RcAcContactDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcAcContactDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding match the view to this layout before the result is
        // cast.
        return (RcAcContactDetailBinding)bind(component, view, com.valrotec.module.message.R.layout.rc_ac_contact_detail);
    }
}
