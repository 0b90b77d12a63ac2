/*
 * Gives typed access to the fragment_text_live_emoji layout: one final field holds the FrameLayout
 * that serves as the emoji board container, and one nullable slot holds an EmojiViewModel. The
 * static inflate and bind methods pass this layout's id to ViewDataBinding, which builds the
 * concrete subclass and passes the located views into the protected constructor. Writing the model
 * is left abstract, so the subclass decides what setting it triggers.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTextLiveEmojiBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass looked up by id, and final, so
     * it points at that same view for the binding's whole life.
     */
    @NonNull
    public final android.widget.FrameLayout mEmojiBoardContainer;

    /**
     * Starts null. The subclass setter writes it and getMViewModel reads it, so a caller sees null
     * until a model has been set.
     */
    @Bindable
    protected com.valrotec.module.textroom.viewmodel.EmojiViewModel mMViewModel;

    /**
     * The caller supplies _localFieldCount, the number of observable fields the subclass tracks,
     * and the container view it has already located.
     */
    protected FragmentTextLiveEmojiBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout mEmojiBoardContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmojiBoardContainer = mEmojiBoardContainer;
    }

    public abstract void setMViewModel(@Nullable com.valrotec.module.textroom.viewmodel.EmojiViewModel MViewModel);

    @Nullable
    public com.valrotec.module.textroom.viewmodel.EmojiViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentTextLiveEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default component, so callers avoid the deprecated overload that
        // takes the component explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root, but
        // the returned binding still wraps this layout's own top view.
        return androidx.databinding.ViewDataBinding.<FragmentTextLiveEmojiBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_text_live_emoji, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTextLiveEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container, and the view comes back detached.
        return androidx.databinding.ViewDataBinding.<FragmentTextLiveEmojiBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_text_live_emoji, null, false, component);
    }

    @NonNull
    public static FragmentTextLiveEmojiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextLiveEmojiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library picks the binding type registered for this layout id, so the cast only
        // narrows that result to this class.
        return (FragmentTextLiveEmojiBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_text_live_emoji);
    }
}
