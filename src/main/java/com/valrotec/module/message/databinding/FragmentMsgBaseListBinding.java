/*
 * Holds the views of the base message-list layout (RecyclerView rvMsg, SmartRefreshLayout srlMsg
 * and SVGAImageView svgMsg) and a nullable BaseMsgFragmentViewModel variable. Static factories
 * inflate or bind R.layout.fragment_msg_base_list; overloads without a component forward to their
 * twins with DataBindingUtil.getDefaultComponent(), which call ViewDataBinding.inflateInternal or
 * bind and cast the result. A concrete subclass fills the final fields through the protected
 * constructor and implements the setter.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.BaseMsgFragmentViewModel;

public abstract class FragmentMsgBaseListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMsg;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlMsg;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgMsg;

    /**
     * Written only by the subclass setter and read back as-is by the getter, so it is null until
     * set.
     */
    @Bindable
    @Nullable
    protected BaseMsgFragmentViewModel mBaseMsgFragmentViewModel;

    /**
     * The three views are stored as given, and _localFieldCount sets how many observable slots the
     * base class tracks.
     */
    protected FragmentMsgBaseListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull RecyclerView rvMsg, @NonNull SmartRefreshLayout srlMsg,
            @NonNull SVGAImageView svgMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMsg = rvMsg;
        this.srlMsg = srlMsg;
        this.svgMsg = svgMsg;
    }

    public abstract void setBaseMsgFragmentViewModel(@Nullable BaseMsgFragmentViewModel baseMsgFragmentViewModel);

    @Nullable
    public BaseMsgFragmentViewModel getBaseMsgFragmentViewModel() {
        return mBaseMsgFragmentViewModel;
    }

    @NonNull
    public static FragmentMsgBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, and the returned root is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMsgBaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and attachToRoot false leave the caller to add the root to a container.
        return (FragmentMsgBaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_base_list,
                null, false, component);
    }

    @NonNull
    public static FragmentMsgBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only supplies the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMsgBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (FragmentMsgBaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_base_list,
                root, attachToRoot, component);
    }

    public static FragmentMsgBaseListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsgBaseListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base class resolve the binding for this layout before the cast.
        return (FragmentMsgBaseListBinding)bind(component, view, R.layout.fragment_msg_base_list);
    }
}
