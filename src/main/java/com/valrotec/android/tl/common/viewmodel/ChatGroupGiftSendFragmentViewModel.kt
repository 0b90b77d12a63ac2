/*
 * Loads one page of gifts for a gift picker and tracks which single gift is selected. The gifts go
 * into a list that the adapter holds by reference, so each append is shown once the adapter is
 * notified. initExtra should run before getGiftList so the request carries the page number from
 * the arguments. init sets up the click handler that moves the selection. getGiftItem then returns
 * the gift that is currently selected.
 */
package com.valrotec.android.tl.common.viewmodel

import android.os.Bundle
import com.valrotec.android.tl.common.adapter.ChatGroupGiftSendItemAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.ChatGroupGiftSendItem
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.GiftResponseData

class ChatGroupGiftSendFragmentViewModel : BaseViewModel() {

    /**
     * Page index taken from the fragment arguments. It is 0 until initExtra runs.
     */
    var pageNum: Int = 0
    private val pageSize = 8
    /**
     * Built on first access with a page size of 8. initExtra later sets currentPage on this same
     * instance.
     */
    val pageRequestBean by lazy {
        PageRequestBean().apply {
            this.pageSize = this@ChatGroupGiftSendFragmentViewModel.pageSize
        }
    }
    /**
     * The adapter receives this exact list, so it must be changed in place and then followed by a
     * notify call, not replaced.
     */
    val privateChatGiftSendItemList: MutableList<ChatGroupGiftSendItem> = arrayListOf()
    val adapter = ChatGroupGiftSendItemAdapter(privateChatGiftSendItemList)

    /**
     * Index of the selected gift. It starts at 0 to match the first gift that getGiftList marks as
     * selected.
     */
    private var mLastSelected: Int = 0

    override fun init() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            privateChatGiftSendItemList[mLastSelected].isSelected = false
            privateChatGiftSendItemList[position].isSelected = true
            adapter.notifyDataSetChanged()
            mLastSelected = position
        }
    }

    fun getGiftList() {
        SystemRepository.getPrivateChatGift(pageRequestBean,
            object : MoreResponseCallback<List<GiftResponseData>> {
                override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        val data = response.data ?: return
                        // Results are appended to whatever the list already holds. Nothing is
                        // cleared first.
                        data.forEachIndexed { index, item ->
                            val chatGroupGiftSendItem = ChatGroupGiftSendItem().apply {
                                this.giftName = item.name
                                this.price = item.liaoMoney.toInt()
                                this.imgUrl = item.imgPath
                                this.svgaUrl = item.svgPath
                                specialEffects = item.specialEffects.toInt()
                                giftId = item.id
                            }
                            //默认选中第一个礼物
                            if (index == 0) {
                                chatGroupGiftSendItem.isSelected = true;
                            }
                            privateChatGiftSendItemList.add(
                                chatGroupGiftSendItem
                            )
                        }
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(response: MoreResponse<List<GiftResponseData>>) {

                }
            })
    }

    fun getGiftItem(): ChatGroupGiftSendItem? {
        // Returns null while no gifts are loaded. Otherwise it returns the gift at mLastSelected.
        return if (privateChatGiftSendItemList.size > 0) privateChatGiftSendItemList[mLastSelected] else null
    }

    fun initExtra(arguments: Bundle?) {
        // A null Bundle or a missing key both give page 0.
        pageNum = arguments?.getInt("extra_gift_page_num") ?: 0
        pageRequestBean.currentPage = pageNum
    }
}
