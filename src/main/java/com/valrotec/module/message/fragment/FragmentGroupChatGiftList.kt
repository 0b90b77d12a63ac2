/*
 * Shows a group-chat gift panel as pages of up to eight gifts in a ViewPager2, with a row of dot
 * indicators, the user's balance and a recharge button. init registers observers on the view
 * model, then requests the page config and the balance. When the config arrives, the gift list is
 * split into page fragments, and initPager builds the adapter, the page callback and the dots.
 * mPreIndex is shared state: the page callback keeps it at the current page, onIndicatorChanged
 * uses it to restyle dots, and a GiftClickEvent reads the selected gift from that page and sends
 * it to the dialog's selected member in its group.
 */
package com.valrotec.module.message.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.event.referrer.GiftClickEvent
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.PrivateChatDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.message.databinding.FragmentGroupChatGiftListBinding
import com.valrotec.module.message.dialog.GroupChatGiftInfoDialog
import com.valrotec.module.message.viewmodel.FragmentGroupChatGiftListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mDialog supplies the target member and group id for sends and is dismissed after a successful
 * send; mListener is optional and is only told about recharge taps.
 */
class FragmentGroupChatGiftList(val mDialog: GroupChatGiftInfoDialog, var mListener: OptionListener? = null):
    BaseFragment<FragmentGroupChatGiftListBinding, FragmentGroupChatGiftListViewModel>() {

    /**
     * Holds one FragmentGroupChatGiftSendItem per page, in page order; onGiftClickEvent indexes it
     * with mPreIndex, so its order must match the pager's.
     */
    private val fragmentList = ArrayList<Fragment>()
    private var pagerAdapter: PrivateChatDialogGiftSendFragmentPagerAdapter? = null
    /**
     * Position of the page last selected in the pager; it starts at 0 and serves both as the
     * previous dot to reset and as the page whose selected gift is sent.
     */
    private var mPreIndex = 0

    override fun getLayoutId(): Int = R.layout.fragment_group_chat_gift_list

    override fun getBindingVariable(): Int = BR.fragmentGroupChatGiftListVM

    override fun init() {
        mBinding.tvRecharge.setOnClickListener(object :ClickListener(){
            override fun click(v: View) {
                mViewModel.jumpChargePage()
                mListener?.onRechargeClick()
            }
        })
        mViewModel.userBalanceLiveData.observe(this, Observer {
            mBinding.tvBalance.text = it
        })
        // Only a true result closes the dialog; a false result leaves the panel open.
        mViewModel.sendGiftResult.observe(this, Observer {
            if (it) {
                mDialog.dismiss()
            }
        })
        mViewModel.pageConfigLiveData.observe(this, Observer { moreResponse ->
            moreResponse.data?.let { list ->
                val giftSize = list.size
                // 每页 8 个礼物
                val pageSize = (giftSize + 7) / 8
                // The page count is the size divided by 8, rounded up: for 17 gifts pageSize is
                // (17 + 7) / 8 = 3, giving slices 0..8, 8..16 and 16..17, so the last page holds
                // one gift; with no gifts the loop does not run.
                for (index in 0 until pageSize) {
                    var sublist: List<GiftResponseData>
                    if (index != (pageSize - 1)) {
                        sublist = list.subList(index * 8, (index + 1) * 8)
                    } else {
                        sublist = list.subList(index * 8, giftSize)
                    }
                    // subList is only a view over the response list, so the slice is copied into
                    // an ArrayList, the type newInstance needs to put it into the Bundle.
                    val arrayList = ArrayList<GiftResponseData>()
                    sublist.forEach { data ->
                        arrayList.add(data)
                    }
                    // Page numbers passed to the page fragment start at 1, while list indexes
                    // start at 0.
                    fragmentList.add(FragmentGroupChatGiftSendItem.newInstance(index + 1, arrayList))
                }
                // Runs even when no pages were built, so the pager always gets an adapter.
                initPager()
            }
        })
        // Requests go out only after the observers above are registered, so their results reach
        // those observers.
        mViewModel.getPageConfig()
        mViewModel.getUserBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftClickEvent(event: GiftClickEvent) {
        // Ignores gift clicks while this panel is not shown, and when no pages exist, since
        // fragmentList[mPreIndex] would then throw.
        if (!isVisible) return
        if (fragmentList.size <= 0) return
        val fragment = fragmentList[mPreIndex] as FragmentGroupChatGiftSendItem
        // Nothing is sent when the current page has no selected gift.
        fragment.getGiftItem()?.let { giftItem ->
            mViewModel.sendGift(mDialog.getSelectMember(), mDialog.tlGroupId, giftItem)
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    fun initPager() {
        // Requires the host context to be a FragmentActivity; any other context makes this cast
        // throw.
        pagerAdapter = PrivateChatDialogGiftSendFragmentPagerAdapter(context as FragmentActivity, fragmentList)
        mBinding.viewPager2.adapter = pagerAdapter
        // ViewPager2 rejects an offscreen limit of 0, so an empty list uses 1; otherwise all pages
        // are kept attached.
        if (fragmentList.size <= 0) {
            mBinding.viewPager2.offscreenPageLimit = 1
        } else {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Restyles the old and new dots before updating mPreIndex, because
                // onIndicatorChanged needs the old index.
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        val pages = fragmentList.size
        val indicator = mBinding.indicator
        initIndicator(pages, indicator)
    }

    interface OptionListener {
        fun onRechargeClick()
    }

    /**
     * Resets the dot at pre to the plain image with the color_F4F4F4 tint and marks the dot at cur
     * with the hover image and the color_FFE60A tint; returns early when no dots exist yet or when
     * either index is out of range.
     */
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val count = mBinding.indicator.childCount
        if (count <= 0) return
        if (pre >= count || cur >= count) return
        if (pre >= 0) {
            val preImg = mBinding.indicator.getChildAt(pre) as AppCompatImageView
            context?.let { context ->
                preImg.setColorFilter(context.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            }
            preImg.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
        }
        if (cur >= 0) {
            val curImg = mBinding.indicator.getChildAt(cur) as AppCompatImageView
            context?.let { context ->
                curImg.setColorFilter(context.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A))
            }
            curImg.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
        }
    }

    /**
     * Adds one unselected dot per page; no dot is marked as current here.
     */
    private fun initIndicator(pages: Int, indicator: LinearLayout) {
        for (i in 0 until pages) {
            val indicatorView = LayoutInflater.from(context).inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            indicatorView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.let { context ->
                indicatorView.setColorFilter(context.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            }
            indicator.addView(indicatorView)
        }
    }

}
