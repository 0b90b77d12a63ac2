/*
 * Gives typed access to the fragment_private_chat_emoji layout, whose one exposed view is the
 * RelativeLayout mEmojiBoardContainer, and holds an EmojiViewModel. Each static inflate or bind
 * overload ends in ViewDataBinding with this layout's resource id.
 * FragmentPrivateChatEmojiBindingImpl resolves the container from the tree and implements
 * setMViewModel.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.viewmodel.EmojiViewModel;

public abstract class FragmentPrivateChatEmojiBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout mEmojiBoardContainer;
    /**
     * Marked bindable, giving the BR.mViewModel id that setVariable matches before calling
     * setMViewModel.
     */
    @Bindable
    protected EmojiViewModel mMViewModel;

    /**
     * The container is handed in already located, so the field is final and never reassigned.
     */
    protected FragmentPrivateChatEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout mEmojiBoardContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmojiBoardContainer = mEmojiBoardContainer;
    }

    public abstract void setMViewModel(@Nullable EmojiViewModel mViewModel);

    /**
     * Null until setMViewModel has stored a model.
     */
    @Nullable
    public EmojiViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Fills in the default binding component. The tree is attached to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentPrivateChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return ViewDataBinding.<FragmentPrivateChatEmojiBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_private_chat_emoji, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates detached from any parent, so XML layout params on the root wait until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentPrivateChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return ViewDataBinding.<FragmentPrivateChatEmojiBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_private_chat_emoji, null, false, bindingComponent);

    }

    /**
     * Expects the root view of an already inflated fragment_private_chat_emoji layout. The cast
     * assumes the binding found for that view is of this type.
     */
    @NonNull
    public static FragmentPrivateChatEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatEmojiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (FragmentPrivateChatEmojiBinding) ViewDataBinding.<FragmentPrivateChatEmojiBinding>bind(bindingComponent, view, com.valrotec.module.message.R.layout.fragment_private_chat_emoji);

    }
}
