/*
 * Holds plain state for a pager screen: an adapter and fragment list for the view to fill, a
 * loading flag starting true, and a selected index starting at 1.
 */
package com.valrotec.module.main.ui.viewmodel

import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class SubscribeViewModel : BaseViewModel() {

    var pagerAdapter: PagerAdapter? = null

    var loading: MutableLiveData<Boolean> = MutableLiveData(true)
    var selectIndex = ObservableInt(1)


    var mFragmentList = ArrayList<Fragment>()


    override fun init() {

    }

}
