/*
 * Shows a list of gift items in a four-column grid and reports the user's choices to an optional
 * GiftAdapterListener. The items arrive through the fragment arguments, which the view model reads
 * in init, and the adapter displays that list from the view model. A single tap on a red-packet
 * item, a tap on the send button, or a tap elsewhere on an item each lead to a different callback.
 * Taps elsewhere make that item the only selected one. A double tap sends the item, and an
 * EventBus event clears every selection.
 */
package com.valrotec.module.liveroom.fragment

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
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.KnapsackItemAdapter
import com.valrotec.module.liveroom.databinding.FragmentItemKnapsackBinding
import com.valrotec.module.liveroom.fragment.base.GiftAdapterListener
import com.valrotec.module.liveroom.viewmodel.ReferrerDialogGiftSendFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The listener is optional; each callback is guarded by ?.let, so with null a tap still changes
 * the selection but reports nothing.
 */
class FragmentItemKnapsack(val giftAdapterListener: GiftAdapterListener? = null) :
    BaseFragment<FragmentItemKnapsackBinding, ReferrerDialogGiftSendFragmentViewModel>() {

    companion object {
        const val EXTRA_GIFT_NUM = "extra_gift_page_num"
        const val EXTRA_GIFT_ITEM_LIST = "EXTRA_GIFT_ITEM_LIST"
        const val EXTRA_ROLE = "EXTRA_ROLE"

        /**
         * The list and role go into the arguments Bundle under the keys above, while the listener
         * is handed straight to the constructor instead of the Bundle.
         */
        fun newInstance(
            giftItems: ArrayList<GiftItem>,
            role: String = "",
            giftAdapterListener: GiftAdapterListener? = null
        ): Fragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_GIFT_ITEM_LIST, giftItems)
            bundle.putString(EXTRA_ROLE, role)
            val fragment = FragmentItemKnapsack(giftAdapterListener)
            fragment.arguments = bundle
            return fragment
        }
    }

    var adapter: KnapsackItemAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_item_knapsack

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        // The arguments must reach the view model before giftList is read further down.
        mViewModel.initExtra(arguments)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = KnapsackItemAdapter()
        mBinding.recyclerView.adapter = adapter
        // The empty view is inflated with no parent and given a 50dp top margin, converted to
        // pixels.
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.rv_empty_view, null)
        ViewHelper.setMarginTop(view, DisplayHelper.dip2px(50))
        adapter?.setEmptyView(view)

        adapter?.setList(mViewModel.giftList)
        adapter?.setOnItemChildClickListener(object : DoubleItemChildClickListener() {
            override fun onSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The red-packet check comes first, so tapping such an item never selects it or
                // calls onSend.
                if (mViewModel.giftList[position].isSendRedpacket) {
                    giftAdapterListener?.let {
                        giftAdapterListener.onSendRedPacket()
                    }
                } else {
                    if (view.id == R.id.tvSend) {
                        giftAdapterListener?.let {
                            giftAdapterListener.onSend(mViewModel.giftList[position], "click")
                        }

                    } else {
                        // Clearing every flag before setting one keeps a single selection; tapping
                        // position 2 after 0 leaves only item 2 selected and mLastSelected at 2.
                        // Here adapter is the callback parameter, which shadows the field.
                        for (data in mViewModel.giftList) {
                            data.selected = false
                        }

                        mViewModel.giftList[position].selected = true
                        adapter.notifyDataSetChanged()
                        mViewModel.mLastSelected = position

                        giftAdapterListener?.let {
                            giftAdapterListener.onSelected(mViewModel.giftList[position])
                        }
                    }
                }

            }

            // Only a double tap on R.id.itemView sends, tagged "doubleClick"; this path skips the
            // red-packet check.
            override fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //双击发送礼物
                if (view.id == R.id.itemView) {
                    giftAdapterListener?.let {
                        giftAdapterListener.onSend(mViewModel.giftList[position], "doubleClick")
                    }
                }
            }
        })
    }

    fun getGiftItem(): GiftItem {
        // The !! throws a NullPointerException when the view model has no item to return.
        return mViewModel.getGiftItem()!!
    }


    /**
     * Runs on the main thread and clears every selected flag, but leaves mLastSelected unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerDialogGiftSendFragmentClickEvent(event: ReferrerDialogGiftSendFragmentClickEvent) {
        for (data in mViewModel.giftList) {
            data.selected = false
        }

        adapter?.notifyDataSetChanged()
    }

    override fun enableEventBus(): Boolean = true
}
