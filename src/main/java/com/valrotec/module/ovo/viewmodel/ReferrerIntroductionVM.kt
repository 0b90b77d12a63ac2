/*
 * View model for the introduction page; its init hook does nothing.
 */
package com.valrotec.module.ovo.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * @Description 简介页
 */
class ReferrerIntroductionVM: BaseViewModel() {
    override fun init() {

    }
}
