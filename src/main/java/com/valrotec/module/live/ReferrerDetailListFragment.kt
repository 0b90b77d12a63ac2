/*
 * Shows the referrer list as a full detail page rather than a preview. Blacklist filtering is
 * switched on before the base setup runs, and pull-to-refresh is turned off.
 * GlobalObj.isOpenReferrerDetail stays true from initView until the view is destroyed. Back
 * presses are passed to the current room page.
 */
package com.valrotec.module.live

import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentReferrerListBinding
import com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel

class ReferrerDetailListFragment : ReferrerListFragment<FragmentReferrerListBinding, TLReferrerListViewModel>() {

    override fun isPreview() = false

    override fun getLayoutId() = R.layout.fragment_referrer_list

    override fun getBindingVariable() = BR.referrerViewModel

    override fun initView() {
        // Set before super.initView so the base setup already sees it.
        mViewModel.filterBlack = true

        super.initView()

        mBinding.srlReferrerList.setEnableRefresh(false)

        // 表示打开中介直播间
        GlobalObj.isOpenReferrerDetail = true
    }

    fun onGoBack() {
        // 触发房间的返回方法
        val fragment = getCurrentFragment()
        fragment?.onGoBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        GlobalObj.isOpenReferrerDetail = false
    }

}
