/*
 * Shows two gift lists for one friend, gifts received and gifts sent, and the view model owns both
 * adapters. In init, the friend's code is read from the arguments into the view model. Every
 * onResume calls refreshList, which asks the view model to reload both lists. Returning to the
 * screen therefore fetches them again.
 */
package com.valrotec.android.tl.common.fragment

import android.os.Bundle

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.viewmodel.ViewModelChatGroupGiftWall
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.FragmentChatGroupGiftWallBinding

class FragmentChatGroupGiftWall : BaseFragment<FragmentChatGroupGiftWallBinding, ViewModelChatGroupGiftWall>() {

    companion object {
        const val EXTRA_FRIEND_RC_USER_CODE = "extra_friend_rc_user_code"

        /**
         * The friend's code goes in the arguments bundle so it survives the fragment being
         * recreated.
         */
        fun newInstance(friendRcUserCode: String): FragmentChatGroupGiftWall {
            val bundle = Bundle()
            bundle.putString(EXTRA_FRIEND_RC_USER_CODE, friendRcUserCode)
            val fragmentChatGroupGiftWall = FragmentChatGroupGiftWall()
            fragmentChatGroupGiftWall.arguments = bundle
            return fragmentChatGroupGiftWall
        }
    }

    /**
     * If the arguments or the key are missing, this gives an empty string instead of null.
     */
    val friendRcUserCode: String get() = arguments?.getString(EXTRA_FRIEND_RC_USER_CODE) ?: ""

    override fun getLayoutId(): Int = R.layout.fragment_chat_group_gift_wall
    override fun getBindingVariable(): Int = BR.giftWallViewModel

    override fun init() {
        mBinding.rvGiftToMe.adapter = mViewModel.giftWallAdapter
        mBinding.rvGiftFromMe.adapter = mViewModel.giftWallFromMeAdapter
        // refreshList runs in onResume, and the list requests rely on this code being set first.
        mViewModel.friendRcUserCode = friendRcUserCode

    }

    /**
     * Starts both list requests. The host can also call this outside onResume to reload the lists.
     */
    fun refreshList() {
        mViewModel.getPrivateChatGiftToMeList()
        mViewModel.getPrivateChatGiftFromMeList()
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }

}
