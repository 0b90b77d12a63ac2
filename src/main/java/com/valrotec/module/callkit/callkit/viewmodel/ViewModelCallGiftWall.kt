/*
 * Loads two gift lists for the friend named by friendRcUserCode and feeds each list into its own
 * adapter. A matching flag tells the view when that list came back empty. Both requests share
 * currentPage and pageSize, so changing either value affects both lists. friendRcUserCode should
 * be set before either loader runs, since it starts empty.
 */
package com.valrotec.module.callkit.callkit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.adapter.GiftWallAdapter
import com.valrotec.android.tl.common.adapter.GiftWallFromMeAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PrivateChatGiftBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository

class ViewModelCallGiftWall : BaseViewModel() {


    var giftBeanList: MutableList<PrivateChatGiftBean> = mutableListOf()
    /**
     * The adapter keeps the list object given here, so later reassigning giftBeanList does not
     * rebind the adapter.
     */
    var giftWallAdapter: GiftWallAdapter = GiftWallAdapter(giftBeanList)
    /**
     * Written by getPrivateChatGiftToMeList; true means the returned list was empty.
     */
    val isNotData1: MutableLiveData<Boolean> = MutableLiveData(false)
    var giftBeanFromMeList: MutableList<PrivateChatGiftBean> = mutableListOf()
    var giftWallFromMeAdapter: GiftWallFromMeAdapter = GiftWallFromMeAdapter(giftBeanFromMeList)
    val isNotData2: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Neither loader changes these values, so repeated calls fetch the same page of 20.
     */
    var currentPage: Int = 1
    var pageSize: Int = 20
    var friendRcUserCode: String = ""

    override fun init() {
    }

    fun getPrivateChatGiftToMeList() {
        GiftRepository.getPrivateChatGiftToMeList(friendRcUserCode, currentPage, pageSize, object: MoreResponseCallback<List<PrivateChatGiftBean>> {
            override fun onSuccess(response: MoreResponse<List<PrivateChatGiftBean>>) {
                if (!HttpCode.isSuccessCode(response.code)) return
                // setList replaces the adapter's contents. When data is null, isEmpty yields null,
                // so the flag becomes null instead of true or false.
                giftWallAdapter.setList(response.data)
                // setValue, unlike postValue, must run on the main thread.
                isNotData1.value = response.data?.isEmpty()
            }

            override fun onFail(response: MoreResponse<List<PrivateChatGiftBean>>) {
                super.onFail(response)
            }
        })
    }

    fun getPrivateChatGiftFromMeList() {
        GiftRepository.getPrivateChatGiftFromMeList(friendRcUserCode, currentPage, pageSize, object:MoreResponseCallback<List<PrivateChatGiftBean>> {
            override fun onSuccess(response: MoreResponse<List<PrivateChatGiftBean>>) {
                if (!HttpCode.isSuccessCode(response.code)) return
                // Mirrors the loader above but targets giftWallFromMeAdapter and isNotData2, with
                // the same null-data behaviour for the flag.
                giftWallFromMeAdapter.setList(response.data)
                isNotData2.value = response.data?.isEmpty()
            }

            override fun onFail(response: MoreResponse<List<PrivateChatGiftBean>>) {
                super.onFail(response)
            }
        })
    }
}
