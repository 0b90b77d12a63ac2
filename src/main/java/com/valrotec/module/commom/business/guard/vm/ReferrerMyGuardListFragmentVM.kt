/*
 * Pages through the current user's guards of type mGuardType. getBundle reads guardType and
 * fromView from the fragment arguments. getListMyGuardUser then requests page 1 on refresh, or the
 * page after mCurrentPage otherwise, and merges the results into mData. It posts isRefresh on
 * success and null on failure to getGroupLiveData.
 */
package com.valrotec.module.commom.business.guard.vm

import android.os.Bundle
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.GuardGroupUserInfoBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

class ReferrerMyGuardListFragmentVM: BaseViewModel() {
    /**
     * This 2 holds only until getBundle, because Bundle.getInt returns 0 when guardType is
     * missing.
     */
    var mGuardType = 2
    var fromView:String? = ""
    val mData= mutableListOf<GuardGroupUserInfoBean>()
    val getGroupLiveData = MyMutableLiveData<Boolean>()

    val pageSize = 20
    var mCurrentPage = 1
    var isCanLoadMore = true

    override fun init() {}


    fun getBundle(bundle: Bundle){
        mGuardType = bundle.getInt("guardType")
        fromView = bundle.getString("fromView")
    }

    fun getListMyGuardUser(isRefresh:Boolean){
        // Example: with mCurrentPage at 3, load-more asks for page 4. mCurrentPage itself changes
        // only on success, so a failed request does not skip a page.
        val currentPage = if(isRefresh){
           1
        }else{
            mCurrentPage+1
        }

        ReferrerRepository.MYSELF.getListMyGuardUser(mGuardType,currentPage,pageSize,object : MoreResponseCallback<List<GuardGroupUserInfoBean>>{
            override fun onSuccess(response: MoreResponse<List<GuardGroupUserInfoBean>>) {
                if(isRefresh){
                    mCurrentPage = 1
                    mData.clear()
                }else{
                    mCurrentPage++
                }
                isCanLoadMore = false
                val data = response.data as MutableList<GuardGroupUserInfoBean>?
                if(data!=null&&data.isNotEmpty()){
                    // A full page suggests more remain: 20 items keeps loading on, 13 turns it
                    // off. A null or empty payload leaves it false.
                    isCanLoadMore = data.size >= pageSize
                    data.forEach {
                        // Each item is stamped with the type it was requested under.
                        it.guardType = mGuardType
                        mData.add(it)
                    }
                }
                getGroupLiveData.postValue(isRefresh)
            }

            override fun onFail(response: MoreResponse<List<GuardGroupUserInfoBean>>) {
                super.onFail(response)
                // Null tells observers the request failed, as distinct from true or false; mData
                // is left untouched.
                getGroupLiveData.postValue(null)
            }
        })
    }

}
