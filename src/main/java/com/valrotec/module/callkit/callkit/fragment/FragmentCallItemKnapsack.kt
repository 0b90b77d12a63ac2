/*
 * Shows the gift items passed in the arguments as a four-column grid and reports clicks to an
 * optional GiftAdapterListener. newInstance puts the list and role into a Bundle. init passes that
 * Bundle to the view model and then binds mViewModel.giftList to the adapter, and the click
 * handlers look items up in that same list by position. A red packet item, the send button, a
 * plain tap and a double tap each lead to a different listener call. A plain tap keeps exactly one
 * item selected. An EventBus event clears the selection.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.callback.DoubleItemChildClickListener
import com.valrotec.android.tl.common.event.referrer.ReferrerDialogGiftSendFragmentClickEvent
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.callkit.callkit.adapter.CallKnapsackItemAdapter
import com.valrotec.module.callkit.callkit.adapter.GiftAdapterListener
import com.valrotec.module.callkit.callkit.viewmodel.CallDialogGiftSendFragmentViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentCallItemKnapsackBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 背包
 */
class FragmentCallItemKnapsack(
    val giftAdapterListener: GiftAdapterListener? = null
) : BaseFragment<FragmentCallItemKnapsackBinding, CallDialogGiftSendFragmentViewModel>() {

    /**
     * Stays null until init runs, so an earlier event only clears the flags and does not redraw.
     */
    private var adapter: CallKnapsackItemAdapter? = null

    companion object {
        const val EXTRA_GIFT_ITEM_LIST = "EXTRA_GIFT_ITEM_LIST"
        const val EXTRA_ROLE = "EXTRA_ROLE"
        const val EXTRA_GIFT_NUM = "extra_gift_page_num"

        /**
         * The listener goes to the constructor, while the gift list and role go in the Bundle.
         * role defaults to an empty string.
         */
        fun newInstance(
            giftItems: ArrayList<GiftItem>,
            role: String = "",
            giftAdapterListener: GiftAdapterListener? = null
        ): Fragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_GIFT_ITEM_LIST, giftItems)
            bundle.putString(EXTRA_ROLE, role)

            val fragment = FragmentCallItemKnapsack(giftAdapterListener)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_item_knapsack
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        // Must run before setList below, which reads giftList from the view model.
        mViewModel.initExtra(arguments)

        // Four items per row, so ten gifts fill three rows (4, 4, 2).
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)

        adapter = CallKnapsackItemAdapter()
        mBinding.recyclerView.adapter = adapter

        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.rv_empty_view,
            null
        )
        // dip2px turns 50 dp into pixels, so the empty-list view sits 50 dp down on any screen
        // density.
        ViewHelper.setMarginTop(view, DisplayHelper.dip2px(50))
        adapter?.setEmptyView(view)

        adapter?.setList(mViewModel.giftList)
        adapter?.setOnItemChildClickListener(object : DoubleItemChildClickListener() {
            override fun onSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The red packet check comes first, so tapping any child of such an item only
                // calls onSendRedPacket. The item is neither selected nor sent.
                if (mViewModel.giftList.get(position).isSendRedpacket) {
                    giftAdapterListener?.onSendRedPacket()
                } else {
                    if (view.id == R.id.tvSend) {
                        giftAdapterListener?.onSend(mViewModel.giftList.get(position), "click")
                    } else {
                        // Clearing every flag before setting one keeps the selection exclusive.
                        // For example, tapping position 2 after position 0 leaves only 2 selected.
                        for (item in mViewModel.giftList) {
                            item.selected = false
                        }
                        mViewModel.giftList.get(position).selected = true
                        // A full refresh is needed because the row that was selected before also
                        // has to redraw.
                        adapter.notifyDataSetChanged()
                        mViewModel.mLastSelected = position
                        giftAdapterListener?.onSelected(mViewModel.giftList.get(position))
                    }
                }
            }

            override fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only a double tap on the item root sends. The red packet check is not applied on
                // this path.
                if (view.id == R.id.itemView) {
                    giftAdapterListener?.onSend(mViewModel.giftList.get(position), "doubleClick")
                }
            }
        })
    }

    fun getGiftItem(): GiftItem? {
        return mViewModel.getGiftItem()
    }

    /**
     * 点击礼物发送的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerDialogGiftSendFragmentClickEvent(event: ReferrerDialogGiftSendFragmentClickEvent) {
        // Clears all selection flags but leaves mLastSelected unchanged.
        for (item in mViewModel.giftList) {
            item.selected = false
        }
        adapter?.notifyDataSetChanged()
    }


    override fun enableEventBus(): Boolean {
        return true
    }
}
