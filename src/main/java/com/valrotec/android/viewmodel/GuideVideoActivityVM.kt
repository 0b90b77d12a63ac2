/*
 * Backs the guide video screen; its init does no setup.
 */
package com.valrotec.android.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * 引导视频
 */
class GuideVideoActivityVM : BaseViewModel() {
    override fun init() {
    }
}
