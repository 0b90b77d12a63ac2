/*
 * Shows three guard list tabs in a ViewPager2, each a ReferrerGuardGroupListFragment, and keeps
 * them in step with a three-button radio group. init bolds the first button and starts observing.
 * It then asks the view model for the guard setting and the list total. The pager is built only
 * when the setting LiveData emits, through initTab. A tab change from either the radio group or a
 * swipe bolds the matching button and reports that tab's name from tabStatisticList to
 * StatisticHelper.
 */
package com.valrotec.module.commom.business.guard.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.FragmentGuardMyBinding
import com.valrotec.module.commom.business.guard.vm.GuardMyFragmentVM
import com.valrotec.module.umeng.statistics.StatisticHelper

class GuardMyFragment(): BaseFragment<FragmentGuardMyBinding, GuardMyFragmentVM>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_guard_my
    }

    override fun getBindingVariable(): Int {
        return com.valrotec.module.commom.business.BR.mViewModel
    }

    override fun init() {
        // The first tab starts out selected, so its button is bolded here; the listeners that keep
        // bold text in sync only exist after initTab runs.
        mBinding.rb01.paint.isFakeBoldText =true
        initObserve()
        //获取守护设置
        mViewModel.getGuardSetting()

        //守护勋章列表授权关系总数
        mViewModel.getGuardListTotal()
    }

    /**统计流程
     */
    val tabStatisticList = listOf(
        "tab_my_Protect_me_GuardianList",
        "tab_my_Protect_me_BigBrotherGuardianList",
        "tab_my_Protect_me_GoddessGuardianList"
    )

    /***
     *LiveData 数据监听
     */
    fun initObserve() {
        // Every emission of the guard setting rebuilds the tabs; the emitted value itself is not
        // read.
        mViewModel.getGuardSettingLiveData.observe(this) {
            initTab()
        }
    }

    private fun initTab() {
        // Pages are built in the order 1, 2, 3, so guardType n sits at pager index n-1 and its
        // fromView is tabStatisticList[n-1].
        val list: MutableList<Fragment> = ArrayList()
        val b01 = Bundle()
        // Each page gets its guardType, isLiveRoom set to false and its statistic name through its
        // arguments Bundle.
        b01.putInt("guardType", 1)
        b01.putBoolean("isLiveRoom", false)
        b01.putString("fromView", tabStatisticList[0])
        val f01= ReferrerGuardGroupListFragment()
        f01.arguments = b01
        val f02=  ReferrerGuardGroupListFragment()
        val b02 = Bundle()
        b02.putInt("guardType", 2)
        b02.putBoolean("isLiveRoom", false)
        b02.putString("fromView", tabStatisticList[1])

        f02.arguments = b02

        val f03 =  ReferrerGuardGroupListFragment()
        val b03 = Bundle()
        b03.putInt("guardType", 3)
        b03.putBoolean("isLiveRoom", false)
        b03.putString("fromView", tabStatisticList[2])

        f03.arguments = b03

        list.add(f01)
        list.add(f02)
        list.add(f03)

        mBinding.run {

            // activity!! requires the fragment to still be attached when the setting emits; a null
            // activity throws here.
            viewPager2.adapter =
                PagerAdapter(
                    activity!!,
                    list
                )
            // With a limit of 3 and only three pages, every page stays created once the pager has
            // laid them out.
            viewPager2.offscreenPageLimit = 3
            // Any checked id other than rb_01 or rb_02 selects page 2.
            rgType.setOnCheckedChangeListener { _, it ->
                if (it == R.id.rb_01) {
                    viewPager2.currentItem = 0
                    rb01.paint.isFakeBoldText =true
                    rb02.paint.isFakeBoldText =false
                    rb03.paint.isFakeBoldText =false
                } else if (it == R.id.rb_02){
                    viewPager2.currentItem = 1
                    rb01.paint.isFakeBoldText =false
                    rb02.paint.isFakeBoldText =true
                    rb03.paint.isFakeBoldText =false
                }else{
                    viewPager2.currentItem = 2
                    rb01.paint.isFakeBoldText =false
                    rb02.paint.isFakeBoldText =false
                    rb03.paint.isFakeBoldText =true
                }
                // currentItem is read after it is set above, so the logged name belongs to the
                // newly selected tab.
                StatisticHelper.statistics(tabStatisticList[viewPager2.currentItem])
            }
            viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Mirrors the pager position back onto the radio group after a swipe; any position
                // other than 0 or 1 is treated as the third tab.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if(position==0){
                        rb01.isChecked = true
                        rb01.paint.isFakeBoldText =true
                        rb02.paint.isFakeBoldText =false
                        rb03.paint.isFakeBoldText =false
                    }else if(position==1){
                        rb02.isChecked = true
                        rb01.paint.isFakeBoldText =false
                        rb02.paint.isFakeBoldText =true
                        rb03.paint.isFakeBoldText =false
                    }else{
                        rb03.isChecked = true
                        rb01.paint.isFakeBoldText =false
                        rb02.paint.isFakeBoldText =false
                        rb03.paint.isFakeBoldText =true
                    }
                    // position indexes tabStatisticList directly, so the list must keep exactly
                    // one entry per page, in page order.
                    StatisticHelper.statistics(tabStatisticList[position])
                }
            })
        }
    }


}
