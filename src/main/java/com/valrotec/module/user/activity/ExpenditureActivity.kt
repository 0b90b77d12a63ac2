/*
 * Expenditure variant of the bill record screen: it supplies the expenditure title string and the
 * EXPENDITURE type code, and BaseBillRecordActivity handles the rest.
 */
package com.valrotec.module.user.activity

import com.valrotec.android.tl.common.bean.BillRecordType
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityCommonBillRecordBinding
import com.valrotec.module.user.viewmodel.CommonBillViewModel

class ExpenditureActivity :
    BaseBillRecordActivity<ActivityCommonBillRecordBinding, CommonBillViewModel>() {
    override fun getTopTitle(): String {
        return getString(R.string.bill_record_expenditure)
    }

    override fun getType(): Int {
        return BillRecordType.EXPENDITURE.mType
    }
}
