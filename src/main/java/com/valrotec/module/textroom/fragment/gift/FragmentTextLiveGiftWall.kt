/*
 * Shows two gift-wall lists for one friend, one for gifts to me and one for gifts from me, and
 * each list has its own adapter from the view model. init attaches both adapters, passes the
 * friend's user code to the view model and adds the same spacing to each list. Loading is left to
 * refreshList.
 */
package com.valrotec.module.textroom.fragment.gift

import android.os.Bundle
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.RecyclerItemDecoration
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentTextLiveGiftWallBinding
import com.valrotec.module.liveroom.viewmodel.ViewModelTextLiveGiftWall

/**
 * The user code comes in through newInstance and is kept in the arguments, so it is restored if the
 * system recreates the fragment.
 */
class FragmentTextLiveGiftWall :
    BaseFragment<FragmentTextLiveGiftWallBinding, ViewModelTextLiveGiftWall>()  {
    companion object {
        fun newInstance(friendRcUserCode: String) = FragmentTextLiveGiftWall().apply {
            arguments = Bundle().apply { putString("FRIEND_RC_USER_CODE", friendRcUserCode) }
        }
    }

    /**
     * Read from the arguments on each access; if the arguments or the key are missing, this gives
     * an empty code rather than null.
     */
    private val friendRcUserCode: String
        get() = arguments?.getString("FRIEND_RC_USER_CODE") ?: ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_live_gift_wall
    }

    override fun getBindingVariable(): Int {
        return BR.ultraGroupGiftWallViewModel
    }

    override fun init() {
        mBinding.rvGiftToMe.adapter = mViewModel.giftWallAdapter
        mBinding.rvGiftFromMe.adapter = mViewModel.giftWallFromMeAdapter
        mViewModel.friendRcUserCode = friendRcUserCode
        // Both lists get the same decoration, with 5dp converted to pixels passed as its third
        // value.
        mBinding.rvGiftToMe.addItemDecoration(
            RecyclerItemDecoration(
                0,
                0,
                UiUtils.dp2px(5f).toInt(),
                0,
            )
        )
        mBinding.rvGiftFromMe.addItemDecoration(
            RecyclerItemDecoration(
                0,
                0,
                UiUtils.dp2px(5f).toInt(),
                0,
            )
        )
    }

    private fun refreshList(){
        mViewModel.getUltraGroupGiftWallReceivePage()
        mViewModel.getUltraGroupGiftWallSendPage()
    }

    /**
     * Reloads both pages on every resume, not just once, so each return to the foreground fetches
     * the lists again.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

}
