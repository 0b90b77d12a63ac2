/*
 * Shows a paged gift-sending panel between two chat users. The sender and receiver codes from the
 * arguments are copied into the view model, which then loads the page configuration and the user's
 * balance. When the page count arrives, one ChatGroupGiftSendFragment per page is built and handed
 * to a ViewPager2, with a row of dot views as its indicator. Each page change recolors the old and
 * new dot and stores the new index in mPreIndex. The send button reads that index to ask the
 * current page for its selected gift, then passes the gift to the view model's sendGift.
 */
package com.valrotec.android.tl.common.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.adapter.ChatGroupDialogGiftSendFragmentPagerAdapter
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.viewmodel.ChatGroupViewModelGiftSend
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogChatGroupGiftSendBinding

class FragmentChatGroupGiftSend :
    BaseFragment<DialogChatGroupGiftSendBinding, ChatGroupViewModelGiftSend>() {

    companion object {
        const val EXTRA_FROM_RC_USER_CODE = "extra_from_rc_user_code"
        const val EXTRA_TO_RC_USER_CODE = "extra_to_rc_user_code"
        const val EXTRA_TO_NICKNAME = "extra_to_nickname"

        /**
         * The user codes and the nickname go in the arguments bundle so they survive the fragment
         * being recreated; the listener can't go in a bundle, so a recreated panel has none.
         */
        fun newInstance(
            fromRcUserCode: String,
            toRcUserCode: String,
            toNickname: String?,
            mListener: FragmentChatGroupGiftSend.OptionListener? = null
        ): FragmentChatGroupGiftSend {
            val bundle = Bundle()
            bundle.putString(EXTRA_FROM_RC_USER_CODE, fromRcUserCode)
            bundle.putString(EXTRA_TO_RC_USER_CODE, toRcUserCode)
            bundle.putString(EXTRA_TO_NICKNAME, toNickname)
            val fragmentChatGroupGiftSend = FragmentChatGroupGiftSend()
            fragmentChatGroupGiftSend.arguments = bundle
            fragmentChatGroupGiftSend.mListener = mListener
            return fragmentChatGroupGiftSend
        }
    }

    /**
     * If the arguments or the key are missing, this gives an empty string instead of null.
     */
    val fromRcUserCode: String get() = arguments?.getString(EXTRA_FROM_RC_USER_CODE) ?: ""
    val toRcUserCode: String get() = arguments?.getString(EXTRA_TO_RC_USER_CODE) ?: ""
    val toNickname: String? get() = arguments?.getString(EXTRA_TO_NICKNAME)
    /**
     * Only newInstance sets this, so after the fragment is recreated it is null. A recharge tap
     * then reaches only the view model.
     */
    var mListener: FragmentChatGroupGiftSend.OptionListener? = null
    /**
     * Only the page-config observer fills this list. Its order must match the pager's pages,
     * because mPreIndex indexes into it.
     */
    private val fragmentList = ArrayList<Fragment>()
    private var pagerAdapter: ChatGroupDialogGiftSendFragmentPagerAdapter? = null
    override fun getLayoutId(): Int = R.layout.dialog_chat_group_gift_send
    override fun getBindingVariable(): Int = BR.chatGroupGiftSendViewModel

    /**
     * Holds the index of the page last reported as selected. It starts at 0, the pager's first
     * page.
     */
    private var mPreIndex = 0
    override fun init() {
        mBinding.btnSend.setOnClickListener {
            // Until pages are loaded, a tap does nothing. The cast below holds because the config
            // observer adds only ChatGroupGiftSendFragment entries.
            if (fragmentList.size <= 0) return@setOnClickListener
            val currentFragment = fragmentList[mPreIndex] as ChatGroupGiftSendFragment
            // If the page returns null, no gift is sent.
            currentFragment.getGiftItem()?.let {
                mViewModel.sendGift(it)
            }
        }

        mBinding.tvRecharge.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                mViewModel.jumpChargePage()
                mListener?.onRechargeClick()
            }
        })

        mViewModel.userBalanceLiveData.observe(this) {
            mBinding.tvBalance.text = it
        }

        // Pages are numbered from 1, so a pageTotal of 3 adds pages 1, 2 and 3. A pageTotal of 0
        // adds no pages and leaves the send button inert.
        mViewModel.pageConfigLiveData.observe(this) {
            val count: Int = it.pageTotal
            for (i in 0 until count) {
                fragmentList.add(ChatGroupGiftSendFragment.newInstance(i + 1))
            }
            initPager()
        }
        mViewModel.fromRcUserCode = fromRcUserCode
        mViewModel.toRcUserCode = toRcUserCode
        // For a null nickname, toString gives the text "null", so the view model always receives a
        // non-null string.
        mViewModel.toNickname = toNickname.toString()
        // The codes are set before both requests are made.
        mViewModel.getPageConfig()
        mViewModel.getUserBalance()
    }


    fun initPager() {
        // This cast assumes the host context is a FragmentActivity.
        pagerAdapter = ChatGroupDialogGiftSendFragmentPagerAdapter(context as FragmentActivity, fragmentList)
        mBinding.viewPager2.adapter = pagerAdapter
        // ViewPager2 rejects an offscreen limit below 1, so an empty list uses 1. Otherwise every
        // page is kept alive.
        if (fragmentList.size <= 0) {
            mBinding.viewPager2.offscreenPageLimit = 1
        } else {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The previous dot goes back to the F4F4F4 tint and the new one takes FFE60A. The
                // new position is then kept for the next change and for the send button.
                onIndicatorChanged(mPreIndex,position)
                mPreIndex = position
            }
        })
        initIndicator(fragmentList.size,mBinding.indicator)
    }


    private fun onIndicatorChanged(pre:Int,cur:Int){
        var indicatorSize = mBinding.indicator.childCount
        // Returns without change when there are no dots or either index is past the last dot.
        if (indicatorSize <= 0 || pre >= indicatorSize || cur >= indicatorSize) return
        //pre
        if (pre >= 0){
            var preImageView = mBinding.indicator.getChildAt(pre) as AppCompatImageView
            context?.let {  preImageView.setColorFilter(it.getColor(R.color.color_F4F4F4)) }
            preImageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
        }
        //cur
        if (cur >= 0){
            var curImageView = mBinding.indicator.getChildAt(cur) as AppCompatImageView
            context?.let {  curImageView.setColorFilter(it.getColor(R.color.color_FFE60A)) }
            curImageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
        }
    }



    /**
     * Adds one dot per page, inflated without a parent, which is why the lint check is suppressed.
     * Each dot starts with the unselected drawable and tint.
     */
    @SuppressLint("InflateParams")
    private fun initIndicator(pages: Int,indicator: LinearLayout) {
        for (i in 0 until pages) {
            val imageView = LayoutInflater.from(context)
                .inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            imageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.let {
                imageView.setColorFilter(it.getColor(R.color.color_F4F4F4))
            }
            indicator.addView(imageView)
        }
    }

    /**
     * Lets the host react when the recharge text is tapped.
     */
    interface OptionListener {
        fun onRechargeClick()
    }

}
