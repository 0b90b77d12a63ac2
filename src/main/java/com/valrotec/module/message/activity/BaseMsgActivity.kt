/*
 * Base screen for a tabbed message page: subclasses supply the fragments, tab titles, page title
 * and, optionally, the status bar view, tab layout and pager. init sets up the top bar, adapts the
 * status bar view if there is one, installs a FragmentStateAdapter on the pager, then links tabs
 * to pages with a TabLayoutMediator. Steps whose view is null are skipped.
 */
package com.valrotec.module.message.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.message.viewmodel.BaseMessageViewModel

abstract class BaseMsgActivity<DB : ViewDataBinding, VM : BaseMessageViewModel> :
    BaseActivity<DB, VM>() {
    abstract fun getMsgFragmentList(): ArrayList<Fragment>
    abstract fun getTabs(): List<String>
    abstract fun getItemTitle(): String
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The adapter must be set before bindTabWithVp, because TabLayoutMediator.attach throws if the
     * pager has no adapter yet.
     */
    override fun init() {
        initTopBar(getItemTitle())
        getStatusBarView()?.let { adaptStatusBarView(it) }
        initTabs()
        initTabWithVp()
        bindTabWithVp()
    }

    open fun getStatusBarView(): View? = null

    open fun getTLMsgTitle(): TabLayout? = null

    open fun getViewPager(): ViewPager2? = null

    fun initTabs() {
        getTabs().forEach {
            getTLMsgTitle()?.newTab()?.let { tab ->
                tab.text = it
            }
        }
    }

    fun initTabWithVp() {
        // The fragment list is fetched anew on every adapter call, so createFragment gets whatever
        // instance the subclass builds for that position.
        getViewPager()?.adapter = object : FragmentStateAdapter(this@BaseMsgActivity) {
            override fun getItemCount(): Int {
                return getMsgFragmentList().size
            }

            override fun createFragment(position: Int): Fragment {
                return getMsgFragmentList()[position]
            }
        }
    }

    fun bindTabWithVp() {
        // The mediator is attached only when both views exist. It titles tab N from getTabs()[N],
        // so getTabs needs at least as many entries as there are fragments, or the lookup goes out
        // of range.
        if (getTLMsgTitle() != null && getViewPager() != null) {
            tabLayoutMediator = TabLayoutMediator(
                getTLMsgTitle()!!,
                getViewPager()!!
            ) { tab, position -> tab.text = getTabs()[position] }.apply {
                attach()
            }
        }
    }
}
