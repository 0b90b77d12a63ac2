/*
 * View model for ReferrerIntroduceShowDialog, and its init sets nothing up.
 */
package com.valrotec.module.liveroom.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class ReferrerIntroduceShowDialogVM : BaseViewModel() {
    override fun init() {

    }
}
