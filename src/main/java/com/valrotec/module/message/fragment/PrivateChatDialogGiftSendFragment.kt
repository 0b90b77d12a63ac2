/*
 * Shows the gifts of a private chat dialog in a grid. The factory puts the gift list and an
 * optional preselected id into the arguments, and init passes them to the ViewModel and binds the
 * ViewModel's adapter. The host then reads the chosen item or clears the selection through two
 * methods that forward to the ViewModel, so both need init to have run first.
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
import com.valrotec.module.message.databinding.FragmentPrivateChatGiftSendBinding
import com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel

import java.util.ArrayList

class PrivateChatDialogGiftSendFragment :
    BaseFragment<FragmentPrivateChatGiftSendBinding, PrivateChatDialogGiftSendFragmentViewModel>() {

    companion object {
        const val EXTRA_GIFT_LIST = "EXTRA_GIFT_LIST"
        const val SELECTED_GIFT_ID = "SELECTED_GIFT_ID"

        /**
         * A null selectedGiftId is stored as a null string under SELECTED_GIFT_ID, and the list is
         * stored as parcelables under EXTRA_GIFT_LIST.
         */
        fun newInstance(giftList: ArrayList<GiftResponseData>, selectedGiftId: String? = null): Fragment = Bundle().apply {
            putParcelableArrayList(EXTRA_GIFT_LIST, giftList)
            putString(SELECTED_GIFT_ID, selectedGiftId)
        }.let {
            PrivateChatDialogGiftSendFragment().apply {
                setArguments(it)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_private_chat_gift_send

    override fun getBindingVariable(): Int = BR.privateChatDialogGiftSendViewModel

    override fun init() {
        // The ViewModel reads both keys from the arguments before its adapter is attached to the
        // grid.
        mViewModel.initExtra(arguments)
        // Four columns: for example, ten gifts fill three rows, the last holding two.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyclerView.adapter = mViewModel.adapter
    }

    fun getGiftItem(): PrivateChatGiftSendItem? = mViewModel.getGiftItem()

    fun resetGiftSelected() {
        mViewModel.resetGiftSelected()
    }
}
