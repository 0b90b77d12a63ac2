/*
 * Keeps gender, age-range and purpose filter values, first read from SelectorManager and then
 * replaced by initExtra with intent extras where present.
 */
package com.valrotec.module.main.ui.viewmodel

import android.content.Intent
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.conditionselector.SelectorManager

class ConditionSelectorViewModel : BaseViewModel() {

    var gender = SelectorManager.selectGender()
    var ageRange = SelectorManager.selectAgeRange()
    var purpose = SelectorManager.selectPurpose()

    fun initExtra(intent: Intent) {
        // Missing extras fall back to the SelectorManager value.
        gender = intent.getIntExtra("sex", SelectorManager.selectGender())
        ageRange = intent.getIntExtra("ageRange", SelectorManager.selectAgeRange())
        purpose = intent.getIntExtra("friendsPurpose", SelectorManager.selectPurpose())
    }

    override fun init() {

    }

}
