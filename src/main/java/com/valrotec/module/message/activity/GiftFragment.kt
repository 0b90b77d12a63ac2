/*
 * Hosts two gift tabs for received and sent gifts by giving BaseInteractiveFragment its pages, tab
 * labels, tab layout, view pager and title, all read from the ActivityGiftBinding views.
 */
package com.valrotec.module.message.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.CommonTabLayout
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityGiftBinding
import com.valrotec.module.message.fragment.BaseInteractiveFragment
import com.valrotec.module.message.fragment.FragmentSendToMe
import com.valrotec.module.message.viewmodel.GiftViewModel

class GiftFragment : BaseInteractiveFragment<ActivityGiftBinding, GiftViewModel>() {

    override fun getLayoutId(): Int =
            R.layout.activity_gift
    override fun getBindingVariable(): Int =
            BR.giftViewModel

    /**
     * The pages pair with getTabs by index: index 0 is FragmentSendToMe with the first label, and
     * index 1 is FragmentSendFromMe with the second. Reordering one list without the other
     * mislabels the tabs.
     */
    override fun getMsgFragmentList(): ArrayList<Fragment> {
        return arrayListOf(
            FragmentSendToMe(),
            FragmentSendFromMe()
        )
    }

    override fun getTabs(): List<String> {
        return arrayListOf(
            "收到的礼物",
            "送出的礼物"
        )
    }

    override fun getTLMsgTitle(): CommonTabLayout {
        return mBinding.tabLayout
    }

    override fun getViewPager(): ViewPager2 {
        return mBinding.vpGiftList
    }

    /**
     * Title string handed to the base class for this screen.
     */
    override fun getItemTitle(): String {
        return "礼物"
    }

}
