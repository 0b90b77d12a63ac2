/*
 * Loads one page of gifts exchanged between two users into a list shown by
 * PrivateChatGiftSendReceiveListItemAdapter. initExtra should run before getGiftList, because it
 * copies the page number and both user codes from the arguments into pageRequestBean, which
 * getGiftList sends to GiftRepository. Each successful response is mapped to PrivateChatGiftItem
 * rows, which are appended, and then the adapter is refreshed.
 */
package com.valrotec.module.message.viewmodel

import android.os.Bundle
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.request.GiftSendReceiveRequestBean
import com.valrotec.android.tl.common.http.response.GiftSendReceiveResponseData
import com.valrotec.module.message.adapter.PrivateChatGiftSendReceiveListItemAdapter
import com.valrotec.module.message.bean.PrivateChatGiftItem

/**
 * Description: 发送收到礼物列表viewModel
 */
class PrivateChatDialogGiftSendReceiveListFragmentViewModel : BaseViewModel() {
    private var mLastSelected = 0//上次选中

    var pageNum = 0
    var fromRcUserCode = ""
    var toRcUserCode = ""
    /**
     * Number of rows per request; it is copied into pageRequestBean when the bean is first built.
     */
    private val pageSize = 8

    /**
     * 请求数据
     */
    val pageRequestBean: GiftSendReceiveRequestBean by lazy {
        // Built lazily on first access, which normally happens in initExtra; the bean starts with
        // pageSize 8 and then receives the page number and user codes.
        GiftSendReceiveRequestBean().apply {
            this.pageSize = this@PrivateChatDialogGiftSendReceiveListFragmentViewModel.pageSize
        }
    }

    /**
     * 礼物列表
     */
    val privateChatGiftSendItemList: MutableList<PrivateChatGiftItem> = arrayListOf<PrivateChatGiftItem>()
    /**
     * The adapter shares this list instance, so new rows appear after notifyDataSetChanged.
     */
    val adapter = PrivateChatGiftSendReceiveListItemAdapter(privateChatGiftSendItemList)
    override fun init() {

    }

    //测试数据
    fun initTestData() {
        for (i in 0..7) {
            val item = PrivateChatGiftItem()
            item.giftName = "礼物名称$i"
            item.giftCount = i + 1
            item.imgUrl = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F03%2F08%2F10%2F5b3d7b09307fd_610.jpg&refer=http%3A%2F%2Fpic.51yuansu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1649486150&t=604f5feba204b9cda792abe78bf2d593"
            privateChatGiftSendItemList.add(item)
        }
        adapter.notifyDataSetChanged()
    }

    fun getGiftList() {
        GiftRepository.getPrivateSendReceiveGiftList(pageRequestBean, object : MoreResponseCallback<List<GiftSendReceiveResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftSendReceiveResponseData>>) {
                // A response with a non-success code or null data leaves the list unchanged.
                if (!HttpCode.isSuccessCode(response.code)) return
                if (response.data == null) return
                response.data?.forEachIndexed { index, it ->
                    val item = PrivateChatGiftItem()
                    item.let { item1 ->
                        it.giftName?.let { name -> item1.giftName = name }
                        item1.giftCount=it.allCount
                        item1.imgUrl=it.giftImg
                    }

                    // Rows are appended, so each further call adds to the rows already shown.
                    privateChatGiftSendItemList.add(item)
                }
                adapter.notifyDataSetChanged()
            }

            // Failures are ignored; the list and the adapter keep their current state.
            override fun onFail(response: MoreResponse<List<GiftSendReceiveResponseData>>) {
            }

        })
    }

    fun initExtra(arguments: Bundle?) {
         // A null Bundle or a missing key falls back to page 0 and empty user codes.
         pageNum = arguments?.getInt("extra_gift_page_num", 0) ?: 0
         fromRcUserCode = arguments?.getString("EXTRA_FROM_RC_USER_CODE", "") ?: ""
         toRcUserCode = arguments?.getString("EXTRA_TO_RC_USER_CODE", "") ?: ""
        // Accessing pageRequestBean here creates it, so pageSize is already set when the fields
        // below are assigned.
        pageRequestBean.currentPage = pageNum
        pageRequestBean.fromUserCode = fromRcUserCode
        pageRequestBean.toUserCode = toRcUserCode
    }
}
