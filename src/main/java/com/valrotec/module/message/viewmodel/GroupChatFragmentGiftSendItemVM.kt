/*
 * Turns gift data passed in through a Bundle into selectable gift items shown by the adapter, and
 * tracks which item is selected. initExtra fills dataList, so it has to run before getGiftList,
 * which builds the items from it. init wires the adapter's click handling: a single tap on an item
 * moves the selection, while the send button or a double tap on an item posts a GiftClickEvent.
 * getGiftItem then returns the item at the tracked selected index.
 */
package com.valrotec.module.message.viewmodel

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.callback.DoubleItemChildClickListener
import com.valrotec.android.tl.common.event.referrer.GiftClickEvent
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.PrivateChatGiftSendItemAdapter
import com.valrotec.module.message.bean.PrivateChatGiftSendItem

import org.greenrobot.eventbus.EventBus

class GroupChatFragmentGiftSendItemVM : BaseViewModel() {
    /**
     * Index of the selected item; it starts at 0 to match the first item that getGiftList marks as
     * selected.
     */
    private var mLastSelected = 0
    var pageNum = 0
    private val pageSize = 8
    var dataList: ArrayList<GiftResponseData> = ArrayList()

    /**
     * Page size comes from pageSize (8); currentPage is filled in later by initExtra.
     */
    val pageRequestBean: PageRequestBean by lazy {
        PageRequestBean().apply {
            pageSize = this@GroupChatFragmentGiftSendItemVM.pageSize
        }
    }

    val privateChatGiftSendItemList: MutableList<PrivateChatGiftSendItem> = ArrayList()
    val adapter: PrivateChatGiftSendItemAdapter =
        PrivateChatGiftSendItemAdapter(privateChatGiftSendItemList)

    override fun init() {
        adapter.setOnItemChildClickListener(object : DoubleItemChildClickListener() {
            override fun onSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.tvSend) {
                    EventBus.getDefault().post(GiftClickEvent("click"))
                } else {
                    // Clears the old selection before marking the new one, so only one item stays
                    // selected; e.g. tapping position 3 after 0 deselects 0 and selects 3.
                    privateChatGiftSendItemList[mLastSelected].isSelected = false
                    privateChatGiftSendItemList[position].isSelected = true
                    // Refreshes the whole list because two rows change at once.
                    adapter.notifyDataSetChanged()
                    mLastSelected = position
                }
            }

            override fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.itemView) {
                    EventBus.getDefault().post(GiftClickEvent("doubleClick"))
                }
            }
        })
    }

    fun getGiftList() {
        for ((index, item) in dataList.withIndex()) {
            val privateChatGiftSendItem = PrivateChatGiftSendItem()
            privateChatGiftSendItem.giftName = item.name
            privateChatGiftSendItem.price = item.liaoMoney
            privateChatGiftSendItem.imgUrl = item.imgPath
            privateChatGiftSendItem.svgaUrl = item.svgPath
            privateChatGiftSendItem.specialEffects = item.specialEffects
            privateChatGiftSendItem.giftId = item.id
            // A null remark becomes an empty string.
            privateChatGiftSendItem.giftRemark = item.remark ?: ""

            // The first gift starts selected, matching mLastSelected's initial value of 0.
            if (index == 0) {
                privateChatGiftSendItem.isSelected = true
            }

            privateChatGiftSendItemList.add(privateChatGiftSendItem)
        }

        adapter.notifyDataSetChanged()
    }

    fun getGiftItem(): PrivateChatGiftSendItem? {
        // Returns null when no items are built yet; otherwise returns the item at mLastSelected.
        return if (privateChatGiftSendItemList.isNotEmpty()) {
            privateChatGiftSendItemList[mLastSelected]
        } else {
            null
        }
    }

    fun initExtra(arguments: Bundle?) {
        // When arguments or their keys are missing, this falls back to page 0 and an empty list.
        pageNum = arguments?.getInt("extra_gift_page_num", 0) ?: 0
        dataList = arguments?.getParcelableArrayList("extra_data_list") ?: arrayListOf()
        pageRequestBean.currentPage = pageNum
    }
}
