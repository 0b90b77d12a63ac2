/*
 * Shows one page of a gift grid. newInstance stores the page number in the arguments. init hands
 * the arguments to the view model, lays the view model's adapter out in four columns and asks it
 * for the gift list. getGiftItem forwards to the view model so a parent can read the selected gift
 * from this page.
 */
package com.valrotec.android.tl.common.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.viewmodel.ChatGroupGiftSendFragmentViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.FragmentChatGroupGiftSendBinding

class ChatGroupGiftSendFragment:BaseFragment<FragmentChatGroupGiftSendBinding,ChatGroupGiftSendFragmentViewModel>(){

    companion object {
        const val EXTRA_GIFT_NUM = "extra_gift_page_num"

        fun newInstance(pageNum: Int): Fragment{
            val bundle = Bundle()
            bundle.putInt(EXTRA_GIFT_NUM,pageNum)
            val chatGroupGiftSendFragment = ChatGroupGiftSendFragment()
            chatGroupGiftSendFragment.arguments = bundle
            return chatGroupGiftSendFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_group_gift_send
    }

    override fun getBindingVariable(): Int {
        return BR.chatGroupGiftSendViewModel
    }

    override fun init() {
        // The arguments reach the view model before getGiftList runs, so this call has to stay
        // first.
        mViewModel.initExtra(arguments)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(),4)
        mBinding.recyclerView.adapter = mViewModel.adapter
        mViewModel.getGiftList()
    }

    fun getGiftItem() = mViewModel.getGiftItem()

}
