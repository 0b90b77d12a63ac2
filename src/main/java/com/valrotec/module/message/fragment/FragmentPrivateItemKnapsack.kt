/*
 * Shows backpack gift items in a four-column grid and reports selections and sends to the
 * GiftAdapterListener given to the constructor. newInstance puts the gift list and role into the
 * arguments bundle; init has the view model read them, then binds its giftList to a
 * PrivateKnapsackItemAdapter that has an empty view. DoubleItemChildClickListener splits child
 * clicks into single and double clicks. A single click either asks for a red packet, sends the
 * gift, or marks one item as selected, while a double click on the item view sends. An EventBus
 * event clears every selection.
 */
package com.valrotec.module.message.fragment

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
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.GiftAdapterListener
import com.valrotec.module.message.adapter.PrivateKnapsackItemAdapter
import com.valrotec.module.message.databinding.FragmentPrivateItemKnapsackBinding
import com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 礼物背包
class FragmentPrivateItemKnapsack(
    val giftAdapterListener: GiftAdapterListener? = null
) : BaseFragment<FragmentPrivateItemKnapsackBinding,PrivateChatDialogGiftSendFragmentViewModel>() {
    companion object {
        const val EXTRA_GIFT_ITEM_LIST = "EXTRA_GIFT_ITEM_LIST"
        const val EXTRA_GIFT_NUM = "extra_gift_page_num"
        const val EXTRA_ROLE = "EXTRA_ROLE"
        /**
         * The listener goes to the constructor, while the list and role go into arguments that
         * mViewModel.initExtra reads in init.
         */
        fun newInstance(
            giftItems: ArrayList<GiftItem>,
            role:String="",
            giftAdapterListener: GiftAdapterListener? = null): Fragment {
            val args = Bundle()
            args.putParcelableArrayList(EXTRA_GIFT_ITEM_LIST, giftItems)
            args.putString( EXTRA_ROLE, role)
            val fragment = FragmentPrivateItemKnapsack(giftAdapterListener)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until init runs, so the event handler calls it through a null-safe call.
     */
    var adapter:PrivateKnapsackItemAdapter?=null

    override fun getLayoutId(): Int {
        return R.layout.fragment_private_item_knapsack
    }

    override fun getBindingVariable() = BR.mViewModel

    override fun init() {
        mViewModel.initExtra(arguments)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        this.adapter = PrivateKnapsackItemAdapter()
        mBinding.recyclerView.adapter=this.adapter
        // Inflated without a parent and pushed down 50dp; the adapter shows it when giftList is
        // empty.
        val emptyView: View = LayoutInflater.from(requireContext()).inflate(R.layout.rv_empty_view, null)
        ViewHelper.setMarginTop(emptyView, DisplayHelper.dip2px(50))
        adapter?.setEmptyView(emptyView)
        adapter?.setList(mViewModel.giftList)
        adapter?.setOnItemChildClickListener(object : DoubleItemChildClickListener() {
            override fun onSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // A red-packet item only forwards onSendRedPacket, whichever child view was
                // tapped.
                if (mViewModel.giftList[position].isSendRedpacket) {
                    giftAdapterListener?.onSendRedPacket()
                } else  {
                    if (view.id == R.id.tvSend) {
                        giftAdapterListener?.onSend(mViewModel.giftList[position],"click")
                    } else{
                        // Every item's flag is cleared before the tapped one is set, so only that
                        // item stays selected; the whole grid is then redrawn.
                        mViewModel.giftList.forEach { it.selected=false }
                        mViewModel.giftList[position].selected=true
                        adapter.notifyDataSetChanged()
                        // Records the tapped position in the view model alongside the selected
                        // flag.
                        mViewModel.mLastSelected=position
                        giftAdapterListener?.onSelected(mViewModel.giftList[position])
                    }
                }
            }

            override fun onDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Only a double tap on the item view sends, tagged doubleClick rather than the
                // click tag used by the tvSend button.
                if(view.id==R.id.itemView){
                    giftAdapterListener?.onSend(mViewModel.giftList[position],"doubleClick")
                }
            }
        })
    }

    /**
     * Which item counts as chosen is decided by the view model, not by the adapter.
     */
    fun getGiftItem(): GiftItem? {
        return mViewModel.getGiftItem()
    }

    // 清空所有礼物的选中状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerDialogGiftSendFragmentClickEvent(event: ReferrerDialogGiftSendFragmentClickEvent) {
        // The event's contents are not read; any such event clears all selected flags and redraws
        // the grid.
        mViewModel.giftList.forEach { it.selected=false }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Returning true opts this fragment into the EventBus subscription that the Subscribe method
     * above needs.
     */
    override fun enableEventBus(): Boolean {
        return true
    }
}
