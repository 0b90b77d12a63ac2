/*
 * Shows a four-column grid of gift items and turns taps on them into selection or send actions for
 * the dialog that hosts it. The gift list and role travel in the arguments bundle and are unpacked
 * by the view model, while the GiftAdapterListener is passed straight into the constructor. Single
 * taps either pick a gift or send it, and double taps send it. A bus event clears the selection.
 * Selection state lives on the shared GiftItem objects in mViewModel.giftList, so the adapter,
 * both click paths and the event handler all read and change the same list.
 */
package com.valrotec.module.liveroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.callback.DoubleItemChildClickListener
import com.valrotec.android.tl.common.event.referrer.ReferrerDialogGiftSendFragmentClickEvent
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerGiftItemAdapter
import com.valrotec.module.liveroom.databinding.FragmentReferrerGiftSendBinding
import com.valrotec.module.liveroom.fragment.base.GiftAdapterListener
import com.valrotec.module.liveroom.viewmodel.ReferrerDialogGiftSendFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NotifyDataSetChanged")
class ReferrerDialogGiftSendFragment(val giftAdapterListener: GiftAdapterListener? = null) :
    BaseFragment<FragmentReferrerGiftSendBinding, ReferrerDialogGiftSendFragmentViewModel>() {

    companion object {
        const val EXTRA_GIFT_ITEM_LIST = "EXTRA_GIFT_ITEM_LIST"

        const val EXTRA_GIFT_NUM = "extra_gift_page_num"

        const val EXTRA_ROLE = "EXTRA_ROLE"

        /**
         * Only the list and role go into the bundle. The listener is held as a constructor
         * property, so it is not part of the saved arguments.
         */
        fun newInstance(
            giftItems: ArrayList<GiftItem>, role: String = "", giftAdapterListener: GiftAdapterListener? = null
        ): Fragment {
            val args = Bundle()
            args.putParcelableArrayList(EXTRA_GIFT_ITEM_LIST, giftItems)
            args.putString(EXTRA_ROLE, role)
            val fragment = ReferrerDialogGiftSendFragment(giftAdapterListener)
            fragment.arguments = args
            return fragment
        }
    }

    var adapter: ReferrerGiftItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_gift_send
    }

    override fun getBindingVariable(): Int {
        return BR.referrerDialogGiftSendViewModel
    }

    override fun init() {
        // This must run before the adapter is filled, because setList below reads
        // mViewModel.giftList, which initExtra fills from the bundle.
        mViewModel.initExtra(arguments)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4) //每行4个布局
        adapter = ReferrerGiftItemAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter?.setList(mViewModel.giftList)
        adapter?.setOnItemChildClickListener(object : DoubleItemChildClickListener() {
            override fun onSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The red-packet check comes before the view-id check. Any single tap on a
                // red-packet item, including one on tvSend, goes to onSendRedPacket and never
                // selects or sends a gift.
                if (mViewModel.giftList[position].isSendRedpacket) {
                    giftAdapterListener?.onSendRedPacket()
                } else if (view.id == R.id.tvSend) {
                    giftAdapterListener?.onSend(mViewModel.giftList[position], "click")
                } else {
                    // All flags are cleared before one is set, so exactly one item stays selected.
                    // Every row is refreshed because both the old and the new selected row change.
                    for (giftItem in mViewModel.giftList) {
                        giftItem.selected = false
                    }
                    mViewModel.giftList[position].selected = true
                    adapter.notifyDataSetChanged()
                    mViewModel.mLastSelected = position
                    giftAdapterListener?.onSelected(mViewModel.giftList[position])
                }
            }

            override fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Double taps send only when they land on the item root of an ordinary gift.
                // Red-packet items ignore double taps.
                if (view.id == R.id.itemView && !mViewModel.giftList[position].isSendRedpacket) {
                    giftAdapterListener?.onSend(mViewModel.giftList[position], "doubleClick")
                }
            }

        })
    }


    /**
     * The !! throws NullPointerException when the view model has no current gift, so callers must
     * call this only after a gift is available.
     */
    fun getGiftItem(): GiftItem {
        return mViewModel.getGiftItem()!!
    }

    /**
     * Runs on the main thread and clears every selection flag in the shared list. mLastSelected is
     * left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerDialogGiftSendFragmentClickEvent(event: ReferrerDialogGiftSendFragmentClickEvent) {
        for (giftItem in mViewModel.giftList) {
            giftItem.selected = false
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Returns true to opt into event bus delivery for the handler above.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

}
