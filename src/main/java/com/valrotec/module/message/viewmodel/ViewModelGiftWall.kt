/*
 * Loads two gift walls for a chat with one friend: gifts received and gifts sent. Each wall has
 * its own list, an adapter built over that list when the object is created, and an empty-result
 * flag. Both fetches share friendRcUserCode, currentPage and pageSize, so set the friend code
 * before calling either. A non-success response leaves that wall's adapter and flag unchanged.
 */
package com.valrotec.module.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PrivateChatGiftBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.module.message.adapter.GiftWallAdapter
import com.valrotec.module.message.adapter.GiftWallFromMeAdapter

class ViewModelGiftWall : BaseViewModel(){

    var giftBeanList: MutableList<PrivateChatGiftBean> = mutableListOf()
    var giftWallAdapter = GiftWallAdapter(giftBeanList)
    /**
     * Set from the received-gifts response: true for an empty list, and null when the data is
     * null.
     */
    val isNotData1 = MutableLiveData(false)

    var giftBeanFromMeList: MutableList<PrivateChatGiftBean> = mutableListOf()
    var giftWallFromMeAdapter = GiftWallFromMeAdapter(giftBeanFromMeList)
    val isNotData2 = MutableLiveData(false)

    /**
     * Passed to both fetches as they are; nothing here moves currentPage forward, so each call
     * asks for the same page.
     */
    var currentPage = 1
    var pageSize = 20
    var friendRcUserCode = ""

    override fun init() {

    }

    /**
     * 收墙
     */
    fun getPrivateChatGiftToMeList(){
        GiftRepository.getPrivateChatGiftToMeList(
            friendRcUserCode,
            currentPage,
            pageSize,
            object : MoreResponseCallback<List<PrivateChatGiftBean>> {
                override fun onSuccess(response: MoreResponse<List<PrivateChatGiftBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        giftWallAdapter.setList(response.data)
                        // Assigned with value, which LiveData allows only on the main thread, so
                        // this relies on the callback running there.
                        isNotData1.value = response.data?.isEmpty()
                    }
                }

                override fun onFail(response: MoreResponse<List<PrivateChatGiftBean>>) {
                    super.onFail(response)
                }

            }
        )
    }

    /**
     * 送墙
     */
    fun getPrivateChatGiftFromMeList(){
        GiftRepository.getPrivateChatGiftFromMeList(
            friendRcUserCode,
            currentPage,
            pageSize,
            object : MoreResponseCallback<List<PrivateChatGiftBean>> {
                override fun onSuccess(response: MoreResponse<List<PrivateChatGiftBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        giftWallFromMeAdapter.setList(response.data)
                        // Same rule as the received wall: an empty list gives true and null data
                        // gives null.
                        isNotData2.value = response.data?.isEmpty()
                    }
                }

                override fun onFail(response: MoreResponse<List<PrivateChatGiftBean>>) {
                    super.onFail(response)
                }

            }
        )
    }

}
