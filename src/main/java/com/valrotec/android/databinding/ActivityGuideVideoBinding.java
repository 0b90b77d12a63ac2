/*
 * Gives the activity_guide_video layout a typed handle on its SurfaceView and one bindable
 * GuideVideoActivityVM slot. Static factories inflate the layout or attach to an already inflated
 * root. The view model setter is abstract, so it comes from the concrete binding instance that
 * inflate and bind return, while the getter simply reads the protected field. The surface
 * reference is set once in the constructor; the view model starts null and may be replaced or
 * cleared.
 */
package com.valrotec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideVideoBinding extends ViewDataBinding {
    /**
     * A public final view reference set once in the constructor, separate from the bindable view
     * model field below.
     */
    @NonNull
    public final android.view.SurfaceView mSurfaceView;

    /**
     * Null until the setter runs; getMainViewModelTest returns it unchanged, so callers must
     * handle null.
     */
    @Bindable
    protected com.valrotec.android.viewmodel.GuideVideoActivityVM mMainViewModelTest;

    protected ActivityGuideVideoBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.SurfaceView mSurfaceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSurfaceView = mSurfaceView;
    }

    /**
     * Accepts null, which clears the stored view model.
     */
    public abstract void setMainViewModelTest(@Nullable com.valrotec.android.viewmodel.GuideVideoActivityVM MainViewModelTest);

    @Nullable
    public com.valrotec.android.viewmodel.GuideVideoActivityVM getMainViewModelTest() {
        return mMainViewModelTest;
    }

    @NonNull
    public static ActivityGuideVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; otherwise root only lends layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityGuideVideoBinding>inflateInternal(inflater, com.valrotec.android.R.layout.activity_guide_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent here, so the new view is detached and carries no parent-derived layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityGuideVideoBinding>inflateInternal(inflater, com.valrotec.android.R.layout.activity_guide_video, null, false, component);
    }

    @NonNull
    public static ActivityGuideVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a layout inflated from activity_guide_video; the library builds
        // the binding and the cast narrows it.
        return (ActivityGuideVideoBinding)bind(component, view, com.valrotec.android.R.layout.activity_guide_video);
    }
}
