/*
 * Shows one page of the group-chat gift panel as a four-column grid, with the gift list and
 * selection held in its view model. Instances must come from newInstance, because init reads the
 * page number and the gift list from the arguments it sets, and the parent panel then calls
 * getGiftItem to read the chosen gift.
 */
package com.valrotec.module.message.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatGiftSendItem
import com.valrotec.module.message.databinding.FragmentGroupChatGiftSendItemBinding
import com.valrotec.module.message.viewmodel.GroupChatFragmentGiftSendItemVM

/**
 * 群聊发送礼物 -> 礼物面板item
 *
 */
class FragmentGroupChatGiftSendItem : BaseFragment<FragmentGroupChatGiftSendItemBinding, GroupChatFragmentGiftSendItemVM>() {

    companion object {
        const val EXTRA_GIFT_NUM = "extra_gift_page_num"
        const val EXTRA_DATA_LIST = "extra_data_list"

        /**
         * Stores pageNum under EXTRA_GIFT_NUM and dataList under EXTRA_DATA_LIST;
         * putParcelableArrayList needs an ArrayList of Parcelable items, which is why the caller
         * copies its slice.
         */
        fun newInstance(pageNum: Int, dataList: ArrayList<GiftResponseData>): Fragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_GIFT_NUM, pageNum)
            bundle.putParcelableArrayList(EXTRA_DATA_LIST, dataList)
            val fragment = FragmentGroupChatGiftSendItem()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_group_chat_gift_send_item

    override fun getBindingVariable(): Int = BR.groupChatFragmentGiftSendItemVM

    override fun init() {
        mViewModel.initExtra(arguments)
        // With four columns, a full page of eight gifts fills two rows.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyclerView.adapter = mViewModel.adapter
        mViewModel.getGiftList()
    }

    /**
     * 选择的礼物信息
     */
    fun getGiftItem(): PrivateChatGiftSendItem? = mViewModel.getGiftItem()

}
