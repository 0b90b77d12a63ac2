/*
 * Open base view model whose init does nothing; CreateContentViewModel extends it.
 */
package com.valrotec.module.base.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

open class BaseMainAddViewModel : BaseViewModel() {
    override fun init() {

    }
}
