/*
 * Backs one page of a gift-sending dialog. initExtra reads the page number and that page's gifts
 * from the fragment arguments, then copies the page number into a lazily built request bean with
 * page size 8. getGiftList turns those gifts into list items shared with the adapter, and
 * getGiftItem returns the item at mLastSelected. initExtra must run before getGiftList, or
 * getGiftList sees an empty dataList.
 */
package com.valrotec.module.liveroom.viewmodel

import android.os.Bundle
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.module.liveroom.adapter.TextLiveGiftSendItemAdapter
import com.valrotec.module.liveroom.bean.TextLiveGiftSendItem

class TextLiveFragmentDialogGiftSendItemVM :BaseViewModel() {
    var pageNum = 0

    private val pageSize: Int = 8
    var dataList = arrayListOf<GiftResponseData>()


    /**
     * Built on first access; the qualified this picks the view model's own pageSize of 8 rather
     * than the bean's field.
     */
    val pageRequestBean: PageRequestBean by lazy { PageRequestBean().apply {pageSize = this@TextLiveFragmentDialogGiftSendItemVM.pageSize } }

    val privateChatGiftSendItemList = mutableListOf<TextLiveGiftSendItem>()
    val adapter = TextLiveGiftSendItemAdapter(privateChatGiftSendItemList)

    /**
     * 将 dataList 转为礼物项加入列表，首项默认选中，然后刷新列表
     */
    fun getGiftList() {
        dataList.forEachIndexed { index, it ->
            val giftItem = TextLiveGiftSendItem().apply {
                this.giftName = it.name
                this.price = it.liaoMoney
                this.imgUrl = it.imgPath
                this.svgaUrl = it.svgPath
                this.mp4Path = it.mp4Path?:""
                this.mp4Width = it.mp4Width
                this.mp4High = it.mp4High
                this.mp4Alpha = it.mp4Alpha
                this.mp4Show = it.mp4Show
                this.specialEffects = it.specialEffects?:0
                this.giftId = it.id
            }
            // Only the first item starts selected, which matches mLastSelected starting at 0.
            if (index == 0) giftItem.selected = true

            privateChatGiftSendItemList.add(giftItem)
        }

        adapter.notifyDataSetChanged()
    }


    var mLastSelected = 0

    fun getGiftItem(): TextLiveGiftSendItem? {
        // Returns null on an empty list; otherwise mLastSelected must stay below the list size.
        return if (privateChatGiftSendItemList.size > 0) privateChatGiftSendItemList[mLastSelected] else null
    }





    override fun init() {

    }



    fun initExtra(arguments: Bundle?) {
        pageNum = arguments?.getInt("extra_gift_page_num", 0) ?: 0
        dataList = arguments?.getParcelableArrayList<GiftResponseData>("extra_data_list") ?: arrayListOf()

        pageRequestBean.currentPage = pageNum
    }




}
