/*
 * Gives typed access to the fragment_text_live_gift_wall layout: two final RecyclerView fields,
 * rvGiftFromMe and rvGiftToMe, and one nullable ViewModelTextLiveGiftWall slot stored under the
 * name UltraGroupGiftWallViewModel. The static inflate and bind methods give this layout's id to
 * ViewDataBinding, which creates the concrete subclass. That subclass passes both located lists
 * into the protected constructor and supplies the abstract setter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTextLiveGiftWallBinding extends ViewDataBinding {
    /**
     * Final, assigned from the first list argument of the constructor. Which view it gets depends
     * on the order in which the subclass passes its slots.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftFromMe;
    /**
     * Final, assigned from the second list argument. Swapping the argument order in a subclass
     * would silently swap the two lists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftToMe;

    /**
     * Null until set through the subclass setter. The getter returns it unchanged, so readers must
     * handle null.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ViewModelTextLiveGiftWall mUltraGroupGiftWallViewModel;

    protected FragmentTextLiveGiftWallBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvGiftFromMe
        , androidx.recyclerview.widget.RecyclerView rvGiftToMe
    ) {
        // The superclass takes the component, the root and the observable-field count. Both list
        // references are stored afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGiftFromMe = rvGiftFromMe;
        this.rvGiftToMe = rvGiftToMe;
    }

    public abstract void setUltraGroupGiftWallViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ViewModelTextLiveGiftWall UltraGroupGiftWallViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ViewModelTextLiveGiftWall getUltraGroupGiftWallViewModel() {
        return mUltraGroupGiftWallViewModel;
    }

    @NonNull
    public static FragmentTextLiveGiftWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and so avoids the deprecated overload that takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveGiftWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the inflated views to root. The returned
        // binding still wraps the gift wall's own top view.
        return androidx.databinding.ViewDataBinding.<FragmentTextLiveGiftWallBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_text_live_gift_wall, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTextLiveGiftWallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveGiftWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the root comes back detached, and its layout_ attributes are
        // not resolved.
        return androidx.databinding.ViewDataBinding.<FragmentTextLiveGiftWallBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_text_live_gift_wall, null, false, component);
    }

    @NonNull
    public static FragmentTextLiveGiftWallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveGiftWallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library looks up the binding for this layout id. The cast then narrows that generic
        // result to this class.
        return (FragmentTextLiveGiftWallBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_text_live_gift_wall);
    }
}
