/*
 * Backs the in-call gift picker. It owns the gift list behind CallGiftSendItemAdapter, tracks the
 * selected index and reports send and double-tap actions as EventBus GiftClickEvent posts. Items
 * come from loadGiftList or initTestData. init must run to attach the click listener, and
 * initExtra should run before loadGiftList so the request carries the page it sets.
 */
package com.valrotec.module.callkit.callkit.viewmodel

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.callback.DoubleItemChildClickListener
import com.valrotec.android.tl.common.event.referrer.GiftClickEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.module.callkit.callkit.adapter.CallGiftSendItemAdapter
import com.obmemex.module.callkit.R

import org.greenrobot.eventbus.EventBus

class CallDialogGiftSendFragmentViewModel : BaseViewModel() {
    var pageNum = 0

    /**
     * lazy defers reading pageSize until first access, when the later-declared pageSize already
     * holds 8; an eager initializer would run first and read 0.
     */
    val pageRequestBean: PageRequestBean by lazy {
        PageRequestBean().apply {
            pageSize = this@CallDialogGiftSendFragmentViewModel.pageSize
        }
    }
    private val pageSize = 8

    /**
     * The adapter is built on this list, and each change made here is followed by
     * notifyDataSetChanged.
     */
    val privateChatGiftSendItemList: MutableList<GiftItem> = mutableListOf()

    val adapter = CallGiftSendItemAdapter(privateChatGiftSendItemList)

    var giftList: ArrayList<GiftItem> = arrayListOf()

    /**
     * Index of the selected gift: single taps update it and getGiftItem reads it.
     */
    var mLastSelected = 0

    override fun init() {
        adapter.setOnItemChildClickListener(object : DoubleItemChildClickListener() {
            override fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.itemView -> {
                        EventBus.getDefault().post(GiftClickEvent("doubleClick"))
                    }
                }
            }

            override fun onSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tvSend -> {
                        EventBus.getDefault().post(GiftClickEvent("click"))
                    }
                    else -> {
                        // Unflags the previous item before flagging the tapped one; e.g. tapping
                        // position 3 with mLastSelected 0 clears item 0, sets item 3 and stores 3.
                        privateChatGiftSendItemList[mLastSelected].selected = false
                        privateChatGiftSendItemList[position].selected = true
                        adapter.notifyDataSetChanged()
                        mLastSelected = position
                    }
                }
            }
        })
    }

    /**
     * Adds pageSize items named by index and priced index+1 (item 0 costs 1, item 7 costs 8), with
     * the first one preselected.
     */
    fun initTestData() {
        for (i in 0 until pageSize) {
            val ele = GiftItem()
            if (i == 0) {
                ele.selected = true
            }
            ele.giftName = "礼物名称$i"
            ele.price = i + 1
            ele.imgUrl =
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F03%2F08%2F10%2F5b3d7b09307fd_610.jpg&refer=http%3A%2F%2Fpic.51yuansu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1649486150&t=604f5feba204b9cda792abe78bf2d593"
            privateChatGiftSendItemList.add(ele)
        }
        adapter.notifyDataSetChanged()
    }

    fun loadGiftList() {
        SystemRepository.getPrivateChatGift(pageRequestBean, object : MoreResponseCallback<List<GiftResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // A success code with null data leaves the list untouched.
                    if (response.data == null) {
                        return
                    }
                    response.data?.forEachIndexed { index, it ->
                        val item = GiftItem().apply {
                            giftName = it.name
                            // liaoMoney and specialEffects are converted with toInt, and a null
                            // mp4Path becomes an empty string.
                            price = it.liaoMoney.toInt()
                            imgUrl = it.imgPath
                            svgaUrl = it.svgPath
                            specialEffects = it.specialEffects.toInt()
                            giftId = it.id
                            mp4Path = it.mp4Path ?: ""
                            mp4Width = it.mp4Width
                            mp4High = it.mp4High
                            mp4Alpha = it.mp4Alpha
                            mp4Show = it.mp4Show
                        }
                        // On a first load, this lines up with mLastSelected's default of 0.
                        if (index == 0) {
                            item.selected = true
                        }
                        privateChatGiftSendItemList.add(item)
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            // Failures are ignored and the list stays as it was.
            override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
            }
        })
    }

    /**
     * Returns null only for an empty list; otherwise it returns the item at mLastSelected.
     */
    fun getGiftItem(): GiftItem? {
        if (privateChatGiftSendItemList.size > 0) {
            return privateChatGiftSendItemList[mLastSelected]
        }
        return null
    }

    fun initExtra(arguments: Bundle?) {
        // A missing bundle or a missing key both give page 0.
        pageNum = arguments?.getInt("extra_gift_page_num", 0)?:0
        val giftList: ArrayList<GiftItem>? = arguments?.getParcelableArrayList<GiftItem>("EXTRA_GIFT_ITEM_LIST")
        if (giftList != null) {
            this.giftList.clear()
            this.giftList.addAll(giftList)
        }
        pageRequestBean.currentPage = pageNum
    }
}
