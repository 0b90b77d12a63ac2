/*
 * Loads two gift-wall lists for the user named by friendRcUserCode, one of gifts received and one
 * of gifts sent, and gives each list to its own adapter. Each loader sends currentPage, pageSize
 * and that code to UserRepository. On a success code, it replaces the whole list in its adapter
 * and sets the matching empty flag. Set friendRcUserCode before calling either loader, because
 * each request reads it when it is sent.
 */
package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.UltraGiftBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.module.liveroom.adapter.TextLiveGiftWallAdapter
import com.valrotec.module.liveroom.adapter.TextLiveGiftWallFromMeAdapter

class ViewModelTextLiveGiftWall : BaseViewModel() {

    override fun init() {

    }

    //收礼物
    var giftBeanList: MutableList<UltraGiftBean> = ArrayList()
    /**
     * The adapter is built over giftBeanList, but results are handed to it later through setList.
     */
    var giftWallAdapter = TextLiveGiftWallAdapter(giftBeanList)
    /**
     * Set to true after a successful receive response with an empty list. Because isEmpty is
     * reached through a safe call, null data stores null here.
     */
    val isNotData1 = MutableLiveData(false)

    //送礼物
    var giftBeanFromMeList: MutableList<UltraGiftBean> = ArrayList()
    var giftWallFromMeAdapter = TextLiveGiftWallFromMeAdapter(giftBeanFromMeList)
    val isNotData2 = MutableLiveData(false)


    /**
     * Both requests read these same values, and nothing in this class advances currentPage, so
     * both fetch the same page (for example page 1 of 20 items).
     */
    var currentPage = 1
    var pageSize = 20

    var friendRcUserCode = ""


    fun getUltraGroupGiftWallReceivePage() {
        UserRepository.getIns()
            .getUltraGroupGiftWallReceivePage(currentPage, pageSize, friendRcUserCode, 21,
                object : MoreResponseCallback<List<UltraGiftBean>> {
                    override fun onSuccess(response: MoreResponse<List<UltraGiftBean>>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            giftWallAdapter.setList(response.data)
                            // LiveData.value may only be set on the main thread, so this
                            // assignment needs the callback to arrive there.
                            isNotData1.value = response.data?.isEmpty()
                        }
                    }
                })
    }

    fun getUltraGroupGiftWallSendPage() {
        UserRepository.getIns()
            .getUltraGroupGiftWallSendPage(currentPage, pageSize, friendRcUserCode, 21,
                object : MoreResponseCallback<List<UltraGiftBean>> {
                    override fun onSuccess(response: MoreResponse<List<UltraGiftBean>>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            giftWallFromMeAdapter.setList(response.data)
                            // Mirrors the receive path for the sent list, with the same null rule
                            // for isNotData2.
                            isNotData2.value = response.data?.isEmpty()
                        }
                    }
                })
    }


}
