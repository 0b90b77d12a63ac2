/*
 * Holds an optional AboutUsItem, set through the secondary constructor or directly; init does
 * nothing.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.module.user.enum_.AboutUsItem

class AboutUsViewModel() : BaseViewModel() {
    var aboutUsItem: AboutUsItem? = null

    override fun init() {

    }

    constructor(aboutUsItem: AboutUsItem) : this() {
        this.aboutUsItem = aboutUsItem
    }
}
