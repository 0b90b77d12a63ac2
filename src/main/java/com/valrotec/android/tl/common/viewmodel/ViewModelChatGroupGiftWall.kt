/*
 * Loads one page of private-chat gift records for one friend, either gifts received or gifts sent,
 * through GiftRepository. Each list is wrapped by its own adapter when the ViewModel is built. A
 * successful response replaces that adapter's contents through setList and updates the matching
 * empty flag. friendRcUserCode, currentPage and pageSize are read at call time, so they must be
 * set before either fetch.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.adapter.GiftWallAdapter
import com.valrotec.android.tl.common.adapter.GiftWallFromMeAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PrivateChatGiftBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository

class ViewModelChatGroupGiftWall : BaseViewModel(){
    //送给我的 数据
    var giftBeanList = mutableListOf<PrivateChatGiftBean>()
    var giftWallAdapter = GiftWallAdapter(giftBeanList)
    public val isNotData1 = MutableLiveData<Boolean>(false)
    //我送给对方的 数据
    var giftBeanFromMeList = mutableListOf<PrivateChatGiftBean>()
    var giftWallFromMeAdapter = GiftWallFromMeAdapter(giftBeanFromMeList)
    public val isNotData2 = MutableLiveData<Boolean>(false)
    /**
     * Shared by both fetches; neither method advances it, so paging is left to the caller.
     */
    var currentPage = 1
    var pageSize = 20
    var friendRcUserCode  = ""

    /**
     *  获取列表 送给我的 数据
     */
    fun getPrivateChatGiftToMeList() {
        GiftRepository.getPrivateChatGiftToMeList(friendRcUserCode,currentPage, pageSize
            ,object : MoreResponseCallback<List<PrivateChatGiftBean>>{
                override fun onSuccess(response: MoreResponse<List<PrivateChatGiftBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                            giftWallAdapter.setList(response.data)
                            // Set with value rather than postValue, so this callback must run on
                            // the main thread; null data sets the flag to null, not true.
                            isNotData1.value = response.data?.isEmpty()
                    }
                }
            })
    }

    /**
     *  获取列表 我送出去的 数据
     */
    fun getPrivateChatGiftFromMeList() {
        GiftRepository.getPrivateChatGiftFromMeList(friendRcUserCode,currentPage, pageSize
            ,object : MoreResponseCallback<List<PrivateChatGiftBean>>{
                override fun onSuccess(response: MoreResponse<List<PrivateChatGiftBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                            giftWallFromMeAdapter.setList(response.data)
                            // As with the received list, a non-success code leaves the adapter and
                            // the flag as they were.
                            isNotData2.value = response.data?.isEmpty()
                    }
                }
            })
    }


    override fun init() {

    }
}
