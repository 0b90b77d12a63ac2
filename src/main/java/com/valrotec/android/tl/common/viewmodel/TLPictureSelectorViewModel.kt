/*
 * Holds the selected picture paths, and an adapter constructed with that same list object; init
 * does nothing.
 */
package com.valrotec.android.tl.common.viewmodel

import com.valrotec.android.tl.common.adapter.PictureSelectorAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class TLPictureSelectorViewModel : BaseViewModel() {
    val selectedList: MutableList<String> = mutableListOf()
    val selectedAdapter = PictureSelectorAdapter(selectedList)

    override fun init() {

    }
}
