/*
 * Base fragment that pairs a ViewPager2 with a CommonTabLayout, where subclasses supply the tab
 * titles, the child fragments and, optionally, the status bar view, tab layout and pager. init
 * adapts the status bar view, attaches a FragmentStateAdapter to the pager, then binds the tabs to
 * that pager. If the pager hook returns null, no adapter or tabs are attached; if the tab layout
 * hook returns null, only the tab binding is skipped.
 */
package com.valrotec.module.message.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.util.ViewPage2Manger
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.message.viewmodel.BaseMessageViewModel

/**
 * 互动界面基类，子类提供标签与子Fragment
 */
abstract class BaseInteractiveFragment<DB : ViewDataBinding, VM : BaseMessageViewModel> :
    BaseFragment<DB, VM>() {

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * The adapter is attached before the tabs, so the pager already has its pages when the tabs
     * are bound to it.
     */
    override fun init() {
        getStatusBarView()?.let { adaptStatusBarView(it) }
        initTabWithVp()
        initTabs()
    }

    /**
     * 状态栏工具条视图
     */
    open fun getStatusBarView(): View? {
        return null
    }

    /**
     * 标签视图
     */
    open fun getTLMsgTitle(): CommonTabLayout? {
        return null
    }

    /**
     * 视图控制器
     */
    open fun getViewPager(): ViewPager2? {
        return null
    }

    /**
     * 消息类别集合
     */
    abstract fun getTabs(): List<String>

    /**
     * 子Fragment类别集合。
     */
    abstract fun getMsgFragmentList(): ArrayList<Fragment>

    fun initTabs() {
        // Both views must be present; if either is null, the tabs are left unbound.
        val tlMsgTitle: CommonTabLayout = getTLMsgTitle() ?: return
        val pager: ViewPager2 = getViewPager() ?: return
        tlMsgTitle.setupViewPager2(
            pager,
            ArrayList(getTabs()),
        ) {

        }
    }

    fun initTabWithVp(){
        // getMsgFragmentList() is called again on every count and create request, so a subclass
        // that builds a new list per call hands out fresh instances; its order should match
        // getTabs() so tab i shows page i.
        getViewPager()?.adapter = object : FragmentStateAdapter(this@BaseInteractiveFragment) {
            override fun getItemCount(): Int {
                return getMsgFragmentList().size
            }

            override fun createFragment(position: Int): Fragment {
                return getMsgFragmentList().get(position)
            }
        }
        getViewPager()?.apply {
            // with() brings ViewPage2Manger's extension into scope, applied to the pager that
            // apply made the receiver.
            with(ViewPage2Manger) { initViewPager2Sensitivity() }
        }
    }

    abstract fun getItemTitle(): String
}
