/*
 * Holds address and region selection state for a location screen, and on init loads the full
 * position list from UserRepository into mPermisionList. The selected province, city and district
 * each start as an empty PositionBean and mIndex starts at 0, so observers always get an initial
 * value.
 */
package com.valrotec.module.user.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PositionBean
import com.valrotec.module.user.adapter.LocationAdapter

import java.util.ArrayList

class LocationViewModel : BaseViewModel() {
    val mAddress: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts as an empty list, so observers never see null before data arrives.
     */
    var mDataList: MutableLiveData<ArrayList<PositionBean>> = MutableLiveData(ArrayList())

    var mProvince: MutableLiveData<PositionBean> = MutableLiveData(PositionBean())
    var mCity: MutableLiveData<PositionBean> = MutableLiveData(PositionBean())
    var mDistrict: MutableLiveData<PositionBean> = MutableLiveData(PositionBean())

    var mPermisionList: MutableLiveData<List<PositionBean>> = MutableLiveData(mutableListOf())
    var mIndex: MutableLiveData<Int> = MutableLiveData(0)

    var mLocationAdapter: LocationAdapter? = null

    override fun init() {
        getAllPosition();
    }

    private fun getAllPosition() {
        UserRepository.getIns()
                .getAllPosition(object : MoreResponseCallback<List<PositionBean>> {
                    override fun onSuccess(response: MoreResponse<List<PositionBean>>) {
                        Log.d("Position", "getPosition all success")
                        response.run {
                            if (data != null && HttpCode.isSuccessCode(code)) {
                                // This uses setValue rather than postValue, so the assignment
                                // relies on the callback running on the main thread; a failed or
                                // data-less response leaves the previous list in place.
                                mPermisionList.value = data;
                            }
                        }
                    }

                    override fun onFail(response: MoreResponse<List<PositionBean>>) {
                        Log.d("Position", "getPosition all failed")
                    }
                })
    }

    fun getDataList() {

    }

    fun getAllProvince() {

    }

    fun getALlDistrictByDsCode() {

    }

    fun getAllCityByAdCode() {

    }


}
