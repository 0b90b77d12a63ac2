/*
 * Builds a two-page pager of gift wall lists for one friend and asks the view model to reload both
 * lists each time the fragment resumes. newInstance puts the friend code in the arguments, and
 * init reads it back and copies it into the arguments of two FragmentGiftWallList pages, with type
 * 1 for one page and type 2 for the other. init then links the tab strip to the pager and finally
 * sets the code on the view model. The two loaders in onResume read that code from the view model.
 */
package com.valrotec.module.message.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentGiftWallBinding
import com.valrotec.module.message.viewmodel.ViewModelGiftWall

/**
 * Hosts two gift wall lists for one friend; the code given to newInstance is kept in the
 * arguments and forwarded to both child pages and to the view model.
 */
class FragmentGiftWall :
    BaseFragment<FragmentGiftWallBinding, ViewModelGiftWall>() {
    companion object {
        fun newInstance(friendRcUserCode: String) = FragmentGiftWall().apply {
            arguments = Bundle().apply { putString("FRIEND_RC_USER_CODE", friendRcUserCode) }
        }
    }

    /**
     * Gives an empty string when there are no arguments or the key is absent, so the pages and the
     * view model never receive null.
     */
    private val friendRcUserCode: String
        get() = arguments?.getString("FRIEND_RC_USER_CODE") ?: ""

    /**
     * Page titles and fragments are kept by index, so index 0 of titles labels index 0 of
     * fragments.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_wall
    }

    override fun getBindingVariable(): Int {
        return BR.giftWallViewModel
    }

    override fun init() {
        titles.add("收到的礼物")
        titles.add("我送Ta的")
        // Type 1 pages load the gifts received from the friend and type 2 pages load the gifts
        // sent to them, as chosen in FragmentGiftWallList.getGiftWall.
        val giftToMeFragment = FragmentGiftWallList()
        val giftFromMeFragment = FragmentGiftWallList()
        Bundle().apply {
            putString("FRIEND_RC_USER_CODE", friendRcUserCode)
            putInt("GIFT_WALL_TYPE", 1)
        }.also {
            giftToMeFragment.arguments = it
        }
        Bundle().apply {
            putString("FRIEND_RC_USER_CODE", friendRcUserCode)
            putInt("GIFT_WALL_TYPE", 2)
        }.also {
            giftFromMeFragment.arguments = it
        }
        fragments.add(giftToMeFragment)
        fragments.add(giftFromMeFragment)
        mBinding.vp2.adapter = PagerAdapter(this, fragments)
        mBinding.tab.setTextsize(11F)
        // The callback gets the selected page index: 0 moves the indicator to the start and 1
        // moves it to the end, matching the two pages.
        mBinding.tab.setupViewPager2(mBinding.vp2, titles, 0, 11F, 11F) {
            ViewHelper.setViewGravity(
                mBinding.ivTabIndicator,
                if (it == 0) Gravity.START else Gravity.END
            )
        }
        mViewModel.friendRcUserCode = friendRcUserCode
    }

    private fun refreshList() {
        mViewModel.getPrivateChatGiftToMeList()
        mViewModel.getPrivateChatGiftFromMeList()
    }

    /**
     * Runs on every resume, including a return from another screen, so both lists are requested
     * again each time.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }
}
