/*
 * Holds a nullable PagerAdapter and a mutable fragment list that callers assign and fill; init
 * does nothing.
 */
package com.valrotec.module.message.viewmodel

import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class MessageViewModel : BaseViewModel() {
    override fun init() {

    }

    var pagerAdapter: PagerAdapter? = null
    var mFragmentList: ArrayList<Fragment> = ArrayList()
}
