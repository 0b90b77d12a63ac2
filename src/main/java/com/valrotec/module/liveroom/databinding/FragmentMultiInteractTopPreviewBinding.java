/*
 * Gives typed access to the five views of the multi-interact top preview layout and holds its view
 * model. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which call ViewDataBinding with the
 * fragment_multi_interact_top_preview resource. A subclass passes the views through the protected
 * constructor and implements the setter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopPreviewViewModel;

public abstract class FragmentMultiInteractTopPreviewBinding extends ViewDataBinding {
    /**
     * All five view fields are final and set once in the constructor. viewLayer is typed as a
     * plain View.
     */
    @NonNull
    public final CardView cardAnchor;
    @NonNull
    public final FrameLayout flAnchorSeat;
    @NonNull
    public final FrameLayout flSeat1;
    @NonNull
    public final FrameLayout flSeat2;
    @NonNull
    public final View viewLayer;
    /**
     * Null until a model is set; the getter returns it unchanged.
     */
    @Bindable
    protected MultiInteractTopPreviewViewModel mMultiInteractTopPreviewViewModel;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this sequence.
     */
    protected FragmentMultiInteractTopPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardAnchor, FrameLayout flAnchorSeat, FrameLayout flSeat1,
        FrameLayout flSeat2, View viewLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAnchor = cardAnchor;
        this.flAnchorSeat = flAnchorSeat;
        this.flSeat1 = flSeat1;
        this.flSeat2 = flSeat2;
        this.viewLayer = viewLayer;
    }

    public abstract void setMultiInteractTopPreviewViewModel(@Nullable MultiInteractTopPreviewViewModel MultiInteractTopPreviewViewModel);

    @Nullable
    public MultiInteractTopPreviewViewModel getMultiInteractTopPreviewViewModel() {
        return mMultiInteractTopPreviewViewModel;
    }

    @NonNull
    public static FragmentMultiInteractTopPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiInteractTopPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_multi_interact_top_preview and returns the binding
        // typed as this class.
        return ViewDataBinding.<FragmentMultiInteractTopPreviewBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_multi_interact_top_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultiInteractTopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiInteractTopPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<FragmentMultiInteractTopPreviewBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_multi_interact_top_preview, null, false, component);
    }

    @NonNull
    public static FragmentMultiInteractTopPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiInteractTopPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for an existing view to this type, so the view should come from the
        // same layout.
        return (FragmentMultiInteractTopPreviewBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_multi_interact_top_preview);
    }
}
