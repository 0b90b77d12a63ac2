/*
 * Holds the state of one page in a gift-sending dialog. initExtra reads the page number, role and
 * gift list from the fragment arguments and copies the page number into the request bean.
 * getGiftItem then returns the gift at the last selected index, so initExtra should run first.
 */
package com.valrotec.module.liveroom.viewmodel

import android.os.Bundle

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.http.request.PageRequestBean

class ReferrerDialogGiftSendFragmentViewModel : BaseViewModel() {
    var pageNum = 0 // 页号
    var mLastSelected = 0 // 上次勾选的礼物Index
    private val pageSize = 8
    var role: String = ""
    var giftList: ArrayList<GiftItem> = arrayListOf()
    /**
     * Built on first access with the fixed page size of 8; initExtra later sets its current page
     * from the arguments.
     */
    val pageRequestBean: PageRequestBean by lazy {
        PageRequestBean().apply {
            pageSize = this@ReferrerDialogGiftSendFragmentViewModel.pageSize
        }
    }

    val privateChatGiftSendItemList: MutableList<GiftItem> = mutableListOf()

    override fun init() {

    }

    fun initExtra(arguments: Bundle?) {
        pageNum = arguments?.getInt("extra_gift_page_num", 0) ?: 0
        role = arguments?.getString("EXTRA_ROLE", "").toString()
        giftList = arguments?.getParcelableArrayList<GiftItem>("EXTRA_GIFT_ITEM_LIST") as ArrayList<GiftItem>
        pageRequestBean.currentPage = pageNum
    }

    fun getGiftItem(): GiftItem? {
        return if (giftList.size > 0) {
            giftList[mLastSelected]
        } else null
    }
}
