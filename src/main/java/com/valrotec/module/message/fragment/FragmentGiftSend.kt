/*
 * Shows a paged set of gifts for a chat partner, along with the balance and a recharge button, and
 * sends the gift selected on the current page. init copies the argument values into
 * ViewModelGiftSend and registers observers. It then requests either the private chat list or the
 * limited-time list, and also the balance. When a list arrives it is cut into pages of eight, each
 * held by a PrivateChatDialogGiftSendFragment. initPager then builds the ViewPager2 and a row of
 * dot indicators, which follow the selected page through mPreIndex. After that, EventBus events
 * send the current page's gift, clear selections on the other pages and refresh the balance.
 */
package com.valrotec.module.message.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.event.BalanceUpdateFinished
import com.valrotec.android.tl.common.event.privatechat.ResetGiftSelectedEvent
import com.valrotec.android.tl.common.event.referrer.GiftClickEvent
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.PrivateChatDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.message.databinding.DialogPrivateChatGiftSendBinding
import com.valrotec.module.message.viewmodel.ViewModelGiftSend
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentGiftSend : BaseFragment<DialogPrivateChatGiftSendBinding, ViewModelGiftSend>() {

    /**
     * Defaults to 1 when the fragment has no arguments; init fetches the private chat list for 1
     * and the limited-time list for any other value.
     */
    val type: Int get() = arguments?.getInt(EXTRA_TYPE) ?: 1
    val toUserId: String get() = arguments?.getString(EXTRA_TO_USER_ID) ?: ""
    val fromRcUserCode: String get() = arguments?.getString(EXTRA_FROM_RC_USER_CODE) ?: ""
    val toRcUserCode: String get() = arguments?.getString(EXTRA_TO_RC_USER_CODE) ?: ""
    val toNickname: String? get() = arguments?.getString(EXTRA_TO_NICKNAME)
    /**
     * This lives only in a field and is not stored in the arguments, so a recreated fragment has
     * no listener.
     */
    var mListener: OptionListener? = null
    /**
     * Compared with each gift id's string form to choose the page the pager opens on.
     */
    val selectedGiftId: String? get() = arguments?.getString(EXTRA_SELECTED_GIFT_ID)

    /**
     * Holds one page fragment per eight gifts, in list order; mPreIndex indexes into this list.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private var pagerAdapter: PrivateChatDialogGiftSendFragmentPagerAdapter? = null
    /**
     * The page holding the preselected gift; it stays 0 when no id matches.
     */
    private var mCurrentItem = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_chat_gift_send
    }

    override fun getBindingVariable(): Int {
        return BR.giftSendViewModel
    }

    override fun init() {

        // Set before any request is made below.
        mViewModel.toUserId = toUserId

        mBinding.apply {
            tvRecharge.setOnClickListener(object : ClickListener() {
                override fun click(v: View) {
                    mViewModel.jumpChargePage()
                    mListener?.onRechargeClick()
                }
            })
        }

        mViewModel.userBalanceLiveData.observe(this) {
            mBinding.tvBalance.text = it
        }

        mViewModel.privateChatGiftListLiveData.observe(this) {
            val giftList = it?.data
            // A null or empty list leaves the pager without adapter or indicators.
            if (giftList?.isNotEmpty() == true) {
                // Split the gifts into pages of 8
                val giftSize = giftList.size
                // This is ceiling division. For example, 17 gifts give 17 / 8 = 2 with remainder
                // 1, so 3 pages, while 16 gifts give exactly 2.
                val totalGiftPage = if (giftSize % 8 == 0) {
                    giftSize / 8
                } else {
                    giftSize / 8 + 1
                }
                LogUtils.debugLogD("giftTotalPage", "size:${giftSize} totalGiftPage:${totalGiftPage}")
                var currentPage = 0
                var startIndex: Int  = 0
                var endIndex: Int
                while (currentPage < totalGiftPage) {
                    LogUtils.debugLogD("giftCurrentPage", "giftCurrentPage:${currentPage}")
                    startIndex = currentPage * 8
                    endIndex = startIndex + 8
                    // The end index is clamped for the last page. With 17 gifts, page 2 starts at
                    // 16 and its end of 24 is cut to 17, so that page holds one gift.
                    if (endIndex > giftSize) {
                        endIndex = giftSize
                    }
                    val newGiftList = arrayListOf<GiftResponseData>()
                    giftList.subList(startIndex, endIndex)?.apply {
                        forEach {
                            newGiftList.add(it)
                            // If the selected id is on the second page, mCurrentItem becomes 1 and
                            // the pager opens there.
                            if (TextUtils.equals(it.id.toString(), selectedGiftId)) {
                                log("giftList", "mCurrentItem:${currentPage}")
                                mCurrentItem = currentPage
                            }
                        }
                    }

                    LogUtils.debugLogD("newGiftList", "newGiftList:${newGiftList.size}")
                    fragmentList.add(
                        PrivateChatDialogGiftSendFragment.newInstance(
                            newGiftList,
                            if (TextUtils.isEmpty(selectedGiftId)) {
                                giftList.first().id.toString()
                            } else {
                                selectedGiftId
                            }
                        )
                    )
                    currentPage += 1
                }
                // This runs only after every page fragment has been built, because the adapter and
                // indicator count come from fragmentList.
                initPager()
            }
        }
        mViewModel.fromRcUserCode = fromRcUserCode
        mViewModel.toRcUserCode = toRcUserCode
        mViewModel.toNickname = toNickname.toString()
        // The type picks which gift list is loaded, and both results reach the same observer
        // above.
        if (type == 1) {
            mViewModel.getPrivateChatGiftList()
        } else {
            mViewModel.getLimitedTimeGifts()
        }
        mViewModel.getUserBalance()
    }

    /**
     * The index of the last selected page, starting at 0. Gift sending and selection reset use it
     * to find the page currently shown.
     */
    private var mPreIndex = 0

    fun initPager() {
        pagerAdapter =
            PrivateChatDialogGiftSendFragmentPagerAdapter(
                context as FragmentActivity, fragmentList
            )
        mBinding.viewPager2.adapter = pagerAdapter
        // Keeping every page alive lets the event handlers reach any page fragment. The else
        // branch keeps the limit at 1, because ViewPager2 rejects values below 1 other than its
        // default constant.
        if (fragmentList.size > 0) {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        } else {
            mBinding.viewPager2.offscreenPageLimit = 1
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        // The dots are created before setCurrentItem, so they exist when the selection callback
        // tries to highlight one.
        initIndicator(fragmentList.size, mBinding.indicator)
        mBinding.viewPager2.setCurrentItem(mCurrentItem, false)
    }

    private fun onIndicatorChanged(preIndex: Int, curIndex: Int) {
        val indicatorChildCount = mBinding.indicator.childCount
        // Skips the update while no dots exist yet.
        if (indicatorChildCount <= 0) return

        // For example, moving from page 0 to page 2 tints dot 0 grey with the plain drawable and
        // dot 2 yellow with the hover drawable. An index past the dot count skips both updates.
        if (preIndex < indicatorChildCount && curIndex < indicatorChildCount) {
            if (preIndex >= 0) {
                val preView = mBinding.indicator.getChildAt(preIndex) as AppCompatImageView
                context?.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4)
                    ?.let { preView.setColorFilter(it) }
                preView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            }
            if (curIndex >= 0) {
                val curView = mBinding.indicator.getChildAt(curIndex) as AppCompatImageView
                context?.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A)?.let { curView.setColorFilter(it) }
                curView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftClickEvent(event: GiftClickEvent) {
        // Only a visible fragment acts on the click.
        if (isVisible) {
            if (fragmentList.size <= 0) return
            (fragmentList[mPreIndex] as PrivateChatDialogGiftSendFragment).getGiftItem()?.let {
                statisticsGiftData(event.action, it)
                mViewModel.sendGift(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetGiftSelectedEvent(event: ResetGiftSelectedEvent) {
        // Clears the selection on every page except the current one, and only while this fragment
        // is resumed and has pages.
        if (isResumed && !fragmentList.isNullOrEmpty()) {
            fragmentList.forEachIndexed { index, fragment ->
                if (index != mPreIndex) {
                    (fragment as PrivateChatDialogGiftSendFragment).resetGiftSelected()
                }
            }
        }
    }

    private fun statisticsGiftData(action: String, giftItem: GiftItem) {
        val fromView = " privatechat"
        // Records a reward event carrying the gift name, its price and the action from the click
        // event.
        StatisticHelper.statistics("reward") { paramsKey ->
            paramsKey.put("fromView", fromView)
            paramsKey.put("giftName", giftItem.giftName)
            paramsKey.put("action", action)
            paramsKey.put("rewardType", "privatechat")
            paramsKey.put("liaoMoney", giftItem.price)
        }
    }

    private fun initIndicator(pageSize: Int, indicator: LinearLayout) {
        // Adds one grey dot per page. Inflating with a null root drops the layout parameters from
        // the dot's XML root, so addView gives it the LinearLayout defaults.
        for (index in 0 until pageSize) {
            val imageView = LayoutInflater.from(context)
                .inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            imageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4)?.let { imageView.setColorFilter(it) }
            indicator.addView(imageView)
        }
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread, so this view update assumes
     * the event is posted from the main thread.
     */
    @Subscribe
    fun onBalanceUpdateFinished(event: BalanceUpdateFinished) {
        mBinding.tvBalance.text = event.balance?.toInt().toString()
    }

    interface OptionListener {
        fun onRechargeClick()
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_TO_USER_ID = "toUserId"
        private const val EXTRA_FROM_RC_USER_CODE = "fromRcUserCode"
        private const val EXTRA_TO_RC_USER_CODE = "toRcUserCode"
        private const val EXTRA_TO_NICKNAME = "toNickname"
        private const val EXTRA_SELECTED_GIFT_ID = "selectedGiftId"

        /**
         * The type, ids, nickname and preselected gift go into the arguments, so a fragment the
         * system recreates keeps them; the listener is not kept, and a recreated fragment reports
         * to none.
         */
        fun newInstance(
            type: Int,
            toUserId: String,
            fromRcUserCode: String,
            toRcUserCode: String,
            toNickname: String?,
            mListener: OptionListener? = null,
            selectedGiftId: String? = null,
        ): FragmentGiftSend {
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            bundle.putString(EXTRA_TO_USER_ID, toUserId)
            bundle.putString(EXTRA_FROM_RC_USER_CODE, fromRcUserCode)
            bundle.putString(EXTRA_TO_RC_USER_CODE, toRcUserCode)
            bundle.putString(EXTRA_TO_NICKNAME, toNickname)
            bundle.putString(EXTRA_SELECTED_GIFT_ID, selectedGiftId)
            val fragment = FragmentGiftSend()
            fragment.arguments = bundle
            fragment.mListener = mListener
            return fragment
        }
    }
}
