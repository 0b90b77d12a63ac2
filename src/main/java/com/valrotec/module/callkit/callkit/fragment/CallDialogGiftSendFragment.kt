/*
 * Shows one page of gifts in a four-column grid for the call gift dialog. newInstance puts the
 * page number into the arguments. init hands those arguments to the view model before it attaches
 * the adapter and loads the list. getGiftItem reads the current choice back from the view model.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.module.callkit.callkit.viewmodel.CallDialogGiftSendFragmentViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentCallGiftSendBinding

/**
 * 语音/视频通话礼物fragment
 */
class CallDialogGiftSendFragment: BaseFragment<FragmentCallGiftSendBinding, CallDialogGiftSendFragmentViewModel>() {
    override fun getLayoutId() = R.layout.fragment_call_gift_send

    override fun getBindingVariable() = BR.mViewModel

    override fun init() {
        // The arguments reach the view model before the adapter is attached and before the list is
        // loaded.
        mViewModel.initExtra(arguments)

        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)

        mBinding.recyclerView.adapter = mViewModel.adapter

        mViewModel.loadGiftList()
    }

    fun getGiftItem(): GiftItem? {
        return mViewModel.getGiftItem()
    }

    companion object {
        const val EXTRA_GIFT_ITEM_LIST = "EXTRA_GIFT_ITEM_LIST"
        const val EXTRA_GIFT_NUM = "extra_gift_page_num"

        /**
         * Builds a new fragment whose only argument is the page number, stored under
         * EXTRA_GIFT_NUM.
         */
        fun newInstance(pageNum: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_GIFT_NUM, pageNum)
            val fragment: Fragment = CallDialogGiftSendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
