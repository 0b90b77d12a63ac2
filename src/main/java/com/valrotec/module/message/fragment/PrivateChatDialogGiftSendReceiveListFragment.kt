/*
 * Shows one page of a private chat gift dialog as a four-column grid of gifts. newInstance packs a
 * page number and two user codes into the arguments. init hands those arguments to the view model,
 * attaches the view model's adapter to the grid, and then asks the view model to load the list.
 */
package com.valrotec.module.message.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentPrivateChatGiftSendReceiveListBinding
import com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendReceiveListFragmentViewModel

class PrivateChatDialogGiftSendReceiveListFragment :
    BaseFragment<FragmentPrivateChatGiftSendReceiveListBinding, PrivateChatDialogGiftSendReceiveListFragmentViewModel>() {
    companion object {
        const val EXTRA_GIFT_NUM = "extra_gift_page_num"
        const val EXTRA_FROM_RC_USER_CODE = "EXTRA_FROM_RC_USER_CODE"
        const val EXTRA_TO_RC_USER_CODE = "EXTRA_TO_RC_USER_CODE"
        /**
         * The values travel in the Bundle rather than in fields, so a fragment that the system
         * recreates still has them.
         */
        fun newInstance(
            pageNum: Int,
            fromRcUserCode: String,
            toRcUserCode: String
        ): Fragment {
            val args = Bundle()
            args.putInt(EXTRA_GIFT_NUM, pageNum)
            args.putString(EXTRA_FROM_RC_USER_CODE, fromRcUserCode)
            args.putString(EXTRA_TO_RC_USER_CODE, toRcUserCode)
            val fragment = PrivateChatDialogGiftSendReceiveListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_private_chat_gift_send_receive_list
    }

    override fun getBindingVariable(): Int {
        return BR.privateChatDialogGiftSendReceiveViewModel
    }

    override fun init() {
        // The extras go in first and the list load goes last, so the load can use the page and
        // user codes, and its results reach an adapter already attached to the grid.
        mViewModel.initExtra(arguments)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyclerView.adapter = mViewModel.adapter
        mViewModel.getGiftList()
    }
}
