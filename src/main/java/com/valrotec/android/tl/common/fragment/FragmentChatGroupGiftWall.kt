package com.valrotec.android.tl.common.fragment

import android.os.Bundle
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.viewmodel.ViewModelChatGroupGiftWall
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.FragmentChatGroupGiftWallBinding

class FragmentChatGroupGiftWall : BaseFragment<FragmentChatGroupGiftWallBinding, ViewModelChatGroupGiftWall>() {
    companion object {
        fun newInstance(friendRcUserCode: String) = FragmentChatGroupGiftWall().apply {
            arguments = Bundle().apply { putString("FRIEND_RC_USER_CODE", friendRcUserCode) }
        }
    }

    private val friendRcUserCode: String
        get() = arguments?.getString("FRIEND_RC_USER_CODE") ?: ""


    override fun getLayoutId(): Int = R.layout.fragment_chat_group_gift_wall
    override fun getBindingVariable(): Int = BR.giftWallViewModel

    override fun init() {
        // Both lists take their adapters from the view model.
        mBinding.rvGiftToMe.adapter = mViewModel.giftWallAdapter
        mBinding.rvGiftFromMe.adapter = mViewModel.giftWallFromMeAdapter
        mViewModel.friendRcUserCode = friendRcUserCode

    }

    /**
     * Public so a host can reload both lists outside onResume.
     */
    fun refreshList() {
        mViewModel.getPrivateChatGiftToMeList()
        mViewModel.getPrivateChatGiftFromMeList()
    }

    /**
     * Both lists reload each time the fragment resumes, so they are fetched again on every return
     * to the screen.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

}
