/*
 * Holds the backpack gift list shown by PrivateChatGiftSendItemAdapter and tracks which entry is
 * selected. initExtra reads the fragment arguments and passes the gift data to setGiftList, which
 * builds PrivateChatGiftSendItem rows and records the preselected index. init must run before any
 * tap is handled, because it attaches the click listener. Taps become EventBus posts: the send
 * button and double taps post GiftClickEvent, while picking another row moves the selection and
 * posts ResetGiftSelectedEvent. mLastSelected is shared by the click handler, getGiftItem and
 * resetGiftSelected.
 */
package com.valrotec.module.message.viewmodel

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.callback.DoubleItemChildClickListener
import com.valrotec.android.tl.common.event.privatechat.ResetGiftSelectedEvent
import com.valrotec.android.tl.common.event.referrer.GiftClickEvent
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.PrivateChatGiftSendItemAdapter
import com.valrotec.module.message.bean.PrivateChatGiftSendItem
import org.greenrobot.eventbus.EventBus

/**
 * Description: 背包礼物viewModel
 */
class PrivateChatDialogGiftSendFragmentViewModel : BaseViewModel() {
    /**
     * Index of the flagged row in privateChatGiftSendItemList; the click handler unflags it before
     * moving and getGiftItem reads it, so it must stay below the list size.
     */
    var mLastSelected = 0//上次选中

    /**
     * 背包礼物列表
     */
    val privateChatGiftSendItemList: MutableList<PrivateChatGiftSendItem> =
        arrayListOf<PrivateChatGiftSendItem>()
    /**
     * The adapter wraps this same list instance, so rows added or changed in
     * privateChatGiftSendItemList appear only after a notifyDataSetChanged call.
     */
    val adapter = PrivateChatGiftSendItemAdapter(privateChatGiftSendItemList)

    //礼物列表
    var giftList: ArrayList<GiftItem> = ArrayList()

    override fun init() {
        //列表adapter
        adapter.run {
            setOnItemChildClickListener(
            object : DoubleItemChildClickListener() {
                // This handler only posts GiftClickEvent("doubleClick") for a row's itemView; it
                // does not change the selection.
                override fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    when (view.id) {
                        R.id.itemView -> {
                            EventBus.getDefault().post(GiftClickEvent("doubleClick"))
                        }
                    }
                }

                // Single taps are split by view id: the send button posts GiftClickEvent("click"),
                // and any other child view moves the selection to the tapped row.
                override fun onSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    when (view.id) {
                        R.id.tvSend -> {
                            //点击发送
                            EventBus.getDefault().post(GiftClickEvent("click"))
                        }
                        else -> {
                            //切换选中的礼物
                            privateChatGiftSendItemList[mLastSelected].isSelected = false
                            // Example: with row 2 selected, a tap on row 5 clears row 2's flag and
                            // sets row 5's, and mLastSelected becomes 5 after the refresh.
                            privateChatGiftSendItemList[position].isSelected = true
                            adapter.notifyDataSetChanged()
                            mLastSelected = position

                            //重置底部礼物信息选择
                            EventBus.getDefault().post(ResetGiftSelectedEvent())
                        }
                    }
                }
            })
        }
    }


    /**
     * Fills eight placeholder rows, indices 0 to 7 with price i + 1, and preselects row 0 to match
     * the default mLastSelected of 0.
     */
    fun initTestData() {
        for (i in 0..7) {
            val item = PrivateChatGiftSendItem()
            if (i == 0) {
                item.isSelected = true
            }
            item.giftName = "礼物名称$i"
            item.price = i + 1
            item.imgUrl = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F03%2F08%2F10%2F5b3d7b09307fd_610.jpg&refer=http%3A%2F%2Fpic.51yuansu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1649486150&t=604f5feba204b9cda792abe78bf2d593"
            privateChatGiftSendItemList.add(item)
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * Appends one row per response entry in order, so a row's index equals its entry's index only
     * if the list started empty; the row whose id matches selectGiftId becomes the selection.
     */
    fun setGiftList(
        giftList: List<GiftResponseData>,
        selectGiftId: String?,
    ) {
        giftList.forEachIndexed { index, it ->
            val item = PrivateChatGiftSendItem()
            it.let { gift ->
                item.giftName = gift.name
                item.price = gift.liaoMoney
                item.imgUrl = gift.imgPath
                item.svgaUrl = gift.svgPath

                item.specialEffects = gift.specialEffects
                // A null mp4Path is stored as an empty string.
                item.mp4Path = gift.mp4Path ?: ""
                item.mp4Width = gift.mp4Width
                item.mp4High = gift.mp4High
                item.mp4Alpha = gift.mp4Alpha
                item.mp4Show = gift.mp4Show
                item.giftId = gift.id
                item.cpGiftTag = gift.cpGiftTag
            }

            // The id is compared as text; TextUtils.equals returns false when selectGiftId is
            // null, so no row is flagged and mLastSelected keeps its previous value.
            if (TextUtils.equals(selectGiftId, "${it.id}")) {
                item.isSelected = true
                mLastSelected = index
            }

            privateChatGiftSendItemList.add(item)

        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 获取当前选中的礼物
     */
    fun getGiftItem(): PrivateChatGiftSendItem? {
        // Returns the row at mLastSelected whether or not its isSelected flag is set, and returns
        // null only for an empty list.
        if (privateChatGiftSendItemList.size > 0) {
            return privateChatGiftSendItemList[mLastSelected]
        }
        return null
    }

    /**
     * 初始化传入参数
     */
    fun initExtra(arguments: Bundle?) {
        // A null Bundle or an absent key leaves the matching list untouched.
        val mGiftList = arguments?.getParcelableArrayList<GiftItem>("EXTRA_GIFT_ITEM_LIST")
        val mGiftBeanList = arguments?.getParcelableArrayList<GiftResponseData>("EXTRA_GIFT_LIST")
        val selectGiftId = arguments?.getString("SELECTED_GIFT_ID")

        mGiftBeanList?.run {
            setGiftList(this, selectGiftId)
        }

        // The contents of giftList are replaced rather than the reference itself, so code holding
        // giftList sees the new items.
        mGiftList?.run {
            giftList.clear()
            giftList.addAll(this)
        }
    }


    /**
     * 重置礼物选择
     */
    fun resetGiftSelected() {
        // After this no row is flagged, yet mLastSelected is 0, so getGiftItem still returns the
        // first row of a non-empty list.
        privateChatGiftSendItemList.forEach {
            it.isSelected = false
        }
        mLastSelected = 0
        adapter.notifyDataSetChanged()
    }
}
