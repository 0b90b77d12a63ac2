/*
 * Typed binding for fragment_group_chat_gift_list. It exposes four views by id: a LinearLayout
 * indicator, two TextViews (tvBalance and tvRecharge) and a ViewPager2. It also holds one bindable
 * FragmentGroupChatGiftListViewModel. The subclass constructor passes the views in and they stay
 * fixed. The view model is assigned through the abstract setter and read back through the getter.
 * The static inflate and bind overloads add DataBindingUtil's default component and this layout's
 * id, so callers never call the constructor directly.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGroupChatGiftListBinding extends ViewDataBinding {
    /**
     * All four view fields are final and non-null, each set once from the mapped view that has its
     * id.
     */
    @NonNull
    public final android.widget.LinearLayout indicator;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvRecharge;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Stays null until setFragmentGroupChatGiftListVM or setVariable assigns it; the getter
     * returns it unchanged.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.FragmentGroupChatGiftListViewModel mFragmentGroupChatGiftListVM;

    /**
     * The views come in the order indicator, balance, recharge, pager;
     * FragmentGroupChatGiftListBindingImpl casts them from slots 4, 1, 2 and 3, so this order
     * differs from the slot order.
     */
    protected FragmentGroupChatGiftListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout indicator
        , android.widget.TextView tvBalance
        , android.widget.TextView tvRecharge
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.tvBalance = tvBalance;
        this.tvRecharge = tvRecharge;
        this.viewPager2 = viewPager2;
    }

    /**
     * The subclass decides what assignment does; FragmentGroupChatGiftListBindingImpl only stores
     * it.
     */
    public abstract void setFragmentGroupChatGiftListVM(@Nullable com.valrotec.module.message.viewmodel.FragmentGroupChatGiftListViewModel FragmentGroupChatGiftListVM);

    @Nullable
    public com.valrotec.module.message.viewmodel.FragmentGroupChatGiftListViewModel getFragmentGroupChatGiftListVM() {
        return mFragmentGroupChatGiftListVM;
    }

    @NonNull
    public static FragmentGroupChatGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding; when attachToRoot is false, root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentGroupChatGiftListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_group_chat_gift_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupChatGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return androidx.databinding.ViewDataBinding.<FragmentGroupChatGiftListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_group_chat_gift_list, null, false, component);
    }

    @NonNull
    public static FragmentGroupChatGiftListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatGiftListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_group_chat_gift_list
        // layout.
        return (FragmentGroupChatGiftListBinding)bind(component, view, com.valrotec.module.message.R.layout.fragment_group_chat_gift_list);
    }
}
