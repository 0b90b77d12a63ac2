package com.valrotec.android.tl.common.widget.addresspicker

import com.valrotec.android.tl.common.bean.bean.CityBean
import com.valrotec.android.tl.common.bean.bean.DistrictBean
import com.valrotec.android.tl.common.bean.bean.ProvinceBean

/**
 * Result of the CityPickerView: the picked province / city / district (null for the levels the
 * wheel type does not show), or a cancel.
 */
abstract class OnCityItemClickListener {
    open fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {}

    open fun onCancel() {}
}
