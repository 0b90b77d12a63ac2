package com.valrotec.module.callkit.callkit.fragment

import android.os.Bundle
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.RecyclerItemDecoration
import com.valrotec.module.callkit.callkit.viewmodel.ViewModelCallGiftWall
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentCallGiftWallBinding

class CallGiftWallFragment :
    BaseFragment<FragmentCallGiftWallBinding, ViewModelCallGiftWall>() {
    companion object {
        fun newInstance(friendRcUserCode: String) = CallGiftWallFragment().apply {
            arguments = Bundle().apply { putString("FRIEND_RC_USER_CODE", friendRcUserCode) }
        }
    }

    private val friendRcUserCode: String
        get() = arguments?.getString("FRIEND_RC_USER_CODE") ?: ""

    override fun getLayoutId(): Int =
            R.layout.fragment_call_gift_wall


    override fun getBindingVariable(): Int =
            BR.giftWallViewModel


    override fun init() {
        // The adapters belong to the view model, so they are reused when the view is rebuilt.
        mBinding.rvGiftToMe.adapter = mViewModel.giftWallAdapter
        mBinding.rvGiftFromMe.adapter = mViewModel.giftWallFromMeAdapter
        mBinding.rvGiftToMe.addItemDecoration(
            RecyclerItemDecoration(
                0,
                0,
                UiUtils.dp2px(5.0f),
                0
            )
        )
        mBinding.rvGiftFromMe.addItemDecoration(
            RecyclerItemDecoration(
                0,
                0,
                UiUtils.dp2px(5.0f),
                0
            )
        )
        // friendRcUserCode must be set before refreshList runs, which happens in onResume after
        // init.
        mViewModel.friendRcUserCode = friendRcUserCode
    }

    private fun refreshList() {
        mViewModel.getPrivateChatGiftToMeList()
        mViewModel.getPrivateChatGiftFromMeList()
    }

    /**
     * Both gift lists are reloaded every time the fragment resumes, so a gift sent while it was
     * paused appears on return.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }
}
