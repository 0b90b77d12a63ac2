/*
 * Shows one page of gifts in a four-column grid and turns taps into send requests for the host.
 * newInstance puts the page number and gift list into the arguments, and init hands them to the
 * view model, wires the adapter, then asks the view model to load the list. A single tap on an
 * item posts a click event that every subscribed instance of this fragment uses to clear its
 * selection, and only then marks the tapped item. A tap on the send button or a double tap on an
 * item calls onGiftItemListener, and the host reads the selection through getGiftItem.
 */
package com.valrotec.module.textroom.fragment.gift

import com.valrotec.android.tl.common.bean.GiftItem
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.callback.DoubleItemChildClickListener
import com.valrotec.android.tl.common.event.referrer.ReferrerDialogGiftSendFragmentClickEvent
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.TextLiveGiftSendItem
import com.valrotec.module.liveroom.databinding.FragmentTextLiveGiftSendItemBinding
import com.valrotec.module.liveroom.viewmodel.TextLiveFragmentDialogGiftSendItemVM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentTextLiveGiftSendItem :
    BaseFragment<FragmentTextLiveGiftSendItemBinding, TextLiveFragmentDialogGiftSendItemVM>() {

    /**
     * Implemented by the host; the action is "click" for the send button and "doubleClick" for a
     * double tap on an item.
     */
    interface OnGiftItemListener {
        fun sendGift(action: String?)
    }

    /**
     * While this is null, send taps and double taps do nothing, because both calls go through a
     * safe call.
     */
    var onGiftItemListener: OnGiftItemListener? = null

    companion object {

        const val EXTRA_GIFT_NUM: String = "extra_gift_page_num"
        const val EXTRA_DATA_LIST: String = "extra_data_list"

        fun newInstance(
            pageNum: Int,
            dataList: ArrayList<GiftResponseData>
        ): FragmentTextLiveGiftSendItem {
            // Stored as arguments so the page number and gift list come back when the system
            // recreates the fragment; GiftResponseData must be Parcelable for this call.
            val bundle = Bundle().apply {
                putInt(EXTRA_GIFT_NUM, pageNum)
                putParcelableArrayList(EXTRA_DATA_LIST, dataList)
            }
            return FragmentTextLiveGiftSendItem().apply {
                arguments = bundle
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_live_gift_send_item
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun init() {
        mViewModel.initExtra(arguments)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyclerView.adapter = mViewModel.adapter
        mViewModel.adapter?.setOnItemChildClickListener(object : DoubleItemChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.tvSend) {
                    log("onGiftClickEvent 礼物 接收事件 发送 R.id.tvSend")
                    onGiftItemListener?.sendGift("click")
                } else {
                    // Posted before the new selection is set, because ThreadMode.MAIN with a post
                    // from the main thread runs the handler at once and clears every item. The
                    // tapped item is therefore the only one left selected.
                    EventBus.getDefault().post(ReferrerDialogGiftSendFragmentClickEvent(position))
                    (mViewModel.privateChatGiftSendItemList[mViewModel.mLastSelected] as TextLiveGiftSendItem).isSelected =
                        false
                    (mViewModel.privateChatGiftSendItemList[position] as TextLiveGiftSendItem).isSelected =
                        true
                    adapter.notifyDataSetChanged()
                    // Remembered so the next single tap can unselect this item directly.
                    mViewModel?.mLastSelected = position
                }
            }

            override fun onDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.itemView) {
                    log("onGiftClickEvent 礼物 接收事件 发送 onDoubleClick")
                    onGiftItemListener?.sendGift("doubleClick")
                }
            }
        })
        // Runs after the adapter is attached, so the loaded items go into a grid that is already
        // set up.
        mViewModel.getGiftList()
    }

    fun getGiftItem(): GiftItem? {
        // The page's selected item, copied into the GiftItem the send path fills and sends.
        return mViewModel.getGiftItem()?.let {
            GiftItem().apply {
                giftId = it.giftId
                // A null name or URL becomes an empty string and a null price becomes 0.
                giftName = it.giftName ?: ""
                imgUrl = it.imgUrl ?: ""
                svgaUrl = it.svgaUrl ?: ""
                price = it.price ?: 0
                selected = it.selected
                specialEffects = it.specialEffects
                mp4Path = it.mp4Path
                mp4Width = it.mp4Width
                mp4High = it.mp4High
                mp4Alpha = it.mp4Alpha
                mp4Show = it.mp4Show
            }
        }
    }

    /**
     * Runs for every posted click, including this page's own, and unselects all items here. The
     * page that was tapped reselects its item after the post returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerDialogGiftSendFragmentClickEvent(event: ReferrerDialogGiftSendFragmentClickEvent) {
        for (vm in mViewModel.privateChatGiftSendItemList) {
            vm.isSelected = false
        }
        mViewModel.adapter?.notifyDataSetChanged()
    }
}
