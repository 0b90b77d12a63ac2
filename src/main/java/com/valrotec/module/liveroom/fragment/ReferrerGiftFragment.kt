/*
 * Shows one tab of a gift data list that is built by BaseDataListFragment. The channel, tab type
 * and object type go into arguments and are handed to GiftListViewModel.
 */
package com.valrotec.module.liveroom.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.ui.fragment.BaseDataListFragment
import com.valrotec.android.tl_common.databinding.RvDataListBinding
import com.valrotec.module.liveroom.viewmodel.GiftListViewModel

class ReferrerGiftFragment : BaseDataListFragment<RvDataListBinding, GiftListViewModel>() {

    override fun init() {
        initView()
    }

    companion object {
        /**
         * The three bundle keys must match the ones GiftListViewModel.initIntent reads.
         */
        fun getInstance(channelName: String, tabType: Int, objectType: Int): Fragment {
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putInt("REFERRER_GIFT_TYPE", tabType)
            bundle.putInt("REFERRER_OBJECT_TYPE", objectType)
            val fragment: Fragment = ReferrerGiftFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Without arguments the view model is never given the channel or types.
     */
    override fun initData() {
        arguments?.let {
            mViewModel.initIntent(it)
        }
    }
}
