/*
 * Shows the user's backpack gifts in a private chat gift panel and sends the selected one to the
 * chat partner. When the view model emits the knapsack list, each entry becomes a GiftItem, and
 * the items are split into pages of eight. Each page is a FragmentPrivateItemKnapsack inside a
 * ViewPager2, with a row of dots marking the current page. A send tap on any page reaches
 * mGiftAdapterListener, which passes the enableSend gate and calls giveKnapsackGift. The reply
 * comes back through giveKnapsackLiveData, which either posts the gift to EventBus and the
 * callback or re-opens sending after a failure.
 */
package com.valrotec.module.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.tl.common.bean.GiftBean
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.wallet.KnapsackResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.SendGiftMessageInPrivateChatEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.GiftAdapterListener
import com.valrotec.module.message.adapter.PrivateChatDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.message.databinding.FragmentPrivateKnapsackBinding
import com.valrotec.module.message.viewmodel.PrivateGiftViewModel
import org.greenrobot.eventbus.EventBus

class PrivateFragmentKnapsack : CommonGiftFragment<FragmentPrivateKnapsackBinding, PrivateGiftViewModel>() {

    private val toAvatar: String get() = arguments?.getString(EXTRA_TO_AVATAR) ?: ""
    private val toNickname: String get() = arguments?.getString(EXTRA_TO_NICKNAME) ?: ""
    private val userId: String get() = arguments?.getString(EXTRA_USER_ID) ?: ""
    /**
     * The scene is stored with putSerializable so that a null scene can be kept. A missing or
     * non-Int value reads as null, and the two recharge paths then fall back to scene 2 or scene
     * 0.
     */
    private val sceneSourceType: Int? get() = arguments?.getSerializable(EXTRA_SCENE_SOURCE_TYPE) as? Int
    private val fromRcUserCode: String get() = arguments?.getString(EXTRA_FROM_RC_USER_CODE) ?: ""
    private val toRcUserCode: String get() = arguments?.getString(EXTRA_TO_RC_USER_CODE) ?: ""
    private var svgPlayQueue: MutableList<GiftBean> = mutableListOf()
    private var svgAImageView: SVGAImageView? = null
    private var giftAdapterListener: GiftAdapterListener? = null
    private var callback: ((gift: GiftItem) -> Unit)? = null

    companion object {
        /**
         * Gifts per pager page; it is also the divisor in the page-count arithmetic.
         */
        private const val MAX_ITEM_COUNT = 8
        private const val EXTRA_TO_AVATAR = "toAvatar"
        private const val EXTRA_TO_NICKNAME = "toNickname"
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_SCENE_SOURCE_TYPE = "sceneSourceType"
        private const val EXTRA_FROM_RC_USER_CODE = "fromRcUserCode"
        private const val EXTRA_TO_RC_USER_CODE = "toRcUserCode"

        /**
         * The receiver and the scene go into the arguments, so a fragment the system recreates
         * keeps them; the play queue, view, listener and callback are not kept, and a recreated
         * fragment reports to none.
         */
        fun newInstance(
            toAvatar: String,
            toNickname: String,
            userId: String,
            sceneSourceType: Int?,
            fromRcUserCode: String,
            toRcUserCode: String,
            svgPlayQueue: MutableList<GiftBean> = mutableListOf(),
            svgAImageView: SVGAImageView? = null,
            giftAdapterListener: GiftAdapterListener? = null,
            callback: ((gift: GiftItem) -> Unit)? = null,
        ): PrivateFragmentKnapsack {
            val bundle = Bundle()
            bundle.putString(EXTRA_TO_AVATAR, toAvatar)
            bundle.putString(EXTRA_TO_NICKNAME, toNickname)
            bundle.putString(EXTRA_USER_ID, userId)
            bundle.putSerializable(EXTRA_SCENE_SOURCE_TYPE, sceneSourceType)
            bundle.putString(EXTRA_FROM_RC_USER_CODE, fromRcUserCode)
            bundle.putString(EXTRA_TO_RC_USER_CODE, toRcUserCode)
            val fragment = PrivateFragmentKnapsack()
            fragment.arguments = bundle
            fragment.svgPlayQueue = svgPlayQueue
            fragment.svgAImageView = svgAImageView
            fragment.giftAdapterListener = giftAdapterListener
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * Every page fragment gets this one listener. On a send it starts the request here first and
     * only then forwards to the outer listener, which may be null, in which case nothing is
     * forwarded.
     */
    private val mGiftAdapterListener = object : GiftAdapterListener {
        override fun onSelected(giftItem: GiftItem) {
            giftAdapterListener?.onSelected(giftItem)
        }

        override fun onSend(giftItem: GiftItem, action: String) {
            sendGiftByType(action)
            giftAdapterListener?.onSend(giftItem, action)
        }

        override fun onSendRedPacket() {
            giftAdapterListener?.onSendRedPacket()
        }
    }
    private var pagerAdapter: PrivateChatDialogGiftSendFragmentPagerAdapter? = null
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * The page selected last, so its dot can be dimmed when the next page is selected.
     */
    private var mPreIndex: Int = 0
    /**
     * All knapsack gifts in server order. The selected flags on these items are what
     * sendReferrerGift scans to pick the gift to send.
     */
    private val giftList = arrayListOf<GiftItem>()

    public override fun getLayoutId(): Int {
        return R.layout.fragment_private_knapsack
    }

    public override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    /**
     * Views and observers are set up before the two requests, so their emissions land on observers
     * that are already registered.
     */
    public override fun init() {
        initView()
        initObserver()
        mViewModel.getKnapsackGift()
        mViewModel.getUserBalance()
    }

    private fun initView() {
        // The dots stay hidden until initIndicator finds at least one gift.
        mBinding.indicator.visibility = View.INVISIBLE
        mBinding.tvRecharge.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                jumpChargePage()
            }

        })
    }

    /**
     * The recharge button falls back to scene 2 when no scene was given.
     */
    private fun jumpChargePage() {
        PageRouterManager.getIns()
            .jumpChargePage(userId, sceneSourceType ?: 2)
    }

    private fun initObserver() {
        mViewModel.userBalanceLiveData.observe(this) {
            mBinding.tvBalance.text = it
        }
        mViewModel.giveKnapsackLiveData.observe(this) {
            // With no response at all, sending is re-opened and nothing else happens.
            if (it.response == null) {
                enableSend = true
                return@observe
            }
            // code 1002 opens the recharge page
            if (it.response!!.code == 1002) {
                enableSend = true
                PageRouterManager.getIns().jumpChargePage(
                    userId,
                    sceneSourceType ?: 0,
                    true
                )
                return@observe
            }
            // Any other non-success code re-opens sending and shows the server's message.
            if (!HttpCode.isSuccessCode(it.response!!.code)) {
                enableSend = true
                toast(it.response!!.msg)
                return@observe
            }
            // On success, the event and the callback fire only when a gift item came back with the
            // result.
            it.giftItem?.let {
                EventBus.getDefault().post(SendGiftMessageInPrivateChatEvent(it))
                callback?.invoke(it)
            }
        }
        mViewModel.knapsackLiveData.observe(this) { giftData: ArrayList<KnapsackResponse>? ->
            enableSend = true
            giftData ?: return@observe
            // For example, 17 gifts give 17 / 8 = 2 pages with a remainder of 1, so 3 pages. In
            // scene 7, 16 gifts count as 17, which also gives 3 pages; the third page's filter
            // then matches no index, so that page gets an empty list.
            var dataSize = giftData.size
            // scene 7 counts one extra slot when paging
            if (sceneSourceType == 7) {
                dataSize += 1
            }
            var pageCount = dataSize / MAX_ITEM_COUNT
            if (dataSize % MAX_ITEM_COUNT > 0) {
                pageCount++
            }
            // Both lists are cleared so a second emission rebuilds the pages instead of appending
            // to them.
            giftList.clear()
            fragmentList.clear()
            val userInfo = ConfigManager.userInfo
            giftData.forEach {
                val giftItem = GiftItem()
                giftItem.imgUrl = it.imgPath ?: ""
                giftItem.giftName = it.name ?: ""
                // A null price becomes 0; any other value is converted with toInt.
                giftItem.price = it.liaoMoney?.toInt() ?: 0
                giftItem.giftId = it.id
                giftItem.specialEffects =
                    it.specialEffects
                giftItem.svgaUrl = it.svgPath ?: ""
                giftItem.mp4Path = it.mp4Path ?: ""
                giftItem.mp4Width = it.mp4Width
                giftItem.mp4High = it.mp4High
                giftItem.mp4Alpha = it.mp4Alpha
                giftItem.mp4Show = it.mp4Show
                giftItem.fromRcUserCode = fromRcUserCode
                giftItem.toRcUserCode = toRcUserCode
                giftItem.giftRemark = it.remark
                // The sender's name and avatar come from the stored user info and stay unset when
                // there is none.
                userInfo?.let { userInfo ->
                    giftItem.fromNickname = userInfo.nickname
                    giftItem.fromUserAvatar = userInfo.avatarImg
                }
                giftList.add(giftItem)
            }
            if (giftList.isNotEmpty()) {
                // The first gift is preselected, so a send works without the user tapping a gift
                // first.
                giftList[0].selected = true
            }
            // Zero pages happens only with an empty list outside scene 7. One empty page is still
            // added so the pager has something to show.
            if (pageCount == 0) {
                mGiftAdapterListener.let {
                    fragmentList.add(
                        FragmentPrivateItemKnapsack.newInstance(
                            giftItems = arrayListOf(),
                            role = "",
                            mGiftAdapterListener
                        )
                    )
                }
            } else {
                for (i in 0 until pageCount) {
                    val start = i * MAX_ITEM_COUNT
                    var end = start + MAX_ITEM_COUNT
                    // The last page is clamped to the item count. For example, with 17 items, page
                    // 3 has start 16 and end 24, clamped to 17, so it holds one gift.
                    if (end >= dataSize) {
                        end = dataSize
                    }
                    // Each page scans the whole list by index and gets its own copy of the
                    // matching slice.
                    val data = giftList.filterIndexed { index, item ->
                        (index in start until (end))
                    }
                    mGiftAdapterListener.let {
                        fragmentList.add(
                            FragmentPrivateItemKnapsack.newInstance(
                                giftItems = ArrayList(data),
                                role = "",
                                mGiftAdapterListener
                            )
                        )
                    }
                }
            }
            initPager(giftData)
        }
    }

    private fun initPager(giftData: ArrayList<KnapsackResponse>) {
        // A new adapter is built from the rebuilt page list on every emission.
        pagerAdapter = PrivateChatDialogGiftSendFragmentPagerAdapter(
            context as FragmentActivity,
            fragmentList
        )
        mBinding.viewPager2.adapter = pagerAdapter
        // ViewPager2 rejects an offscreen limit of 0, hence the floor of 1. Otherwise every page
        // is kept alive offscreen.
        if (fragmentList.size <= 0) {
            mBinding.viewPager2.offscreenPageLimit = 1
        } else {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Dims the previous page's dot and highlights the new one, then remembers the new
                // position for the next change.
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        initIndicator(fragmentList.size, mBinding.indicator, giftData)
    }

    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val childCount = mBinding.indicator.childCount
        // Returns without changing anything when there are no dots or either index is past the
        // last dot.
        if (childCount <= 0 || pre >= childCount || cur >= childCount) {
            return
        }
        if (pre >= 0) {
            val preIndicator: AppCompatImageView =
                (mBinding.indicator.getChildAt(pre) as AppCompatImageView)
            context?.let {
                preIndicator.setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            }
            preIndicator.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
        }
        if (cur >= 0) {
            val curIndicator: AppCompatImageView =
                (mBinding.indicator.getChildAt(cur) as AppCompatImageView)
            context?.let {
                curIndicator.setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A))
            }
            curIndicator.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
        }
    }

    private fun initIndicator(
        pages: Int,
        indicator: LinearLayout,
        giftData: ArrayList<KnapsackResponse>?
    ) {
        indicator.removeAllViews()
        // With no gifts the dots are hidden, while the pager still shows its single empty page.
        if (giftData.isNullOrEmpty()) {
            indicator.visibility = View.INVISIBLE
            return
        }
        indicator.visibility = View.VISIBLE
        for (i in 0 until pages) {
            val pageIndicator =
                LayoutInflater.from(context).inflate(io.rong.imkit.R.layout.rc_ext_indicator, null)
            val pageIndicatorImg: AppCompatImageView = pageIndicator as AppCompatImageView
            pageIndicatorImg.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.let {
                pageIndicatorImg.setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            }
            indicator.addView(pageIndicatorImg)
        }
    }

    private fun sendReferrerGift() {
        // If several items were flagged selected, the last flagged one in list order is sent.
        var giftItem: GiftItem? = null
        giftList.forEach {
            if (it.selected) {
                giftItem = it
            }
        }
        // With no selected gift, the user sees a toast and sending is re-opened so they can try
        // again.
        if (giftItem == null) {
            toast("请选择礼物")
            enableSend = true
            return
        }
        // The receiver's avatar and nickname are written onto the shared list item itself before
        // it is sent.
        giftItem!!.toUserAvatar = toAvatar
        giftItem!!.toNickname = toNickname
        val referrerPresentGiftRequestBean = ReferrerPresentGiftRequestBean()
        referrerPresentGiftRequestBean.giftId = giftItem!!.giftId
        referrerPresentGiftRequestBean.receiveUserId = mutableListOf(userId)
        referrerPresentGiftRequestBean.giftNum = 1
        // A value of -1L is treated as having no valid receiver, so the request is not made and
        // sending is re-opened.
        val toUserId = userId.safeConvertToLong()
        if (toUserId == -1L) {
            toast("请选择用户")
            enableSend = true
            return
        }
        // The result arrives through giveKnapsackLiveData, where sending is re-opened on failure.
        mViewModel.giveKnapsackGift(toUserId, giftItem!!)
    }

    /**
     * Starts false, so sends are refused until the first knapsack list has been delivered.
     */
    private var enableSend = false
    private fun sendGiftByType(action: String) {
        // Sending is switched off before the request, so a double tap cannot send twice. The next
        // knapsackLiveData emission or a failed send switches it back on.
        if (enableSend) {
            enableSend = false
            sendReferrerGift()
        } else {
            // While a send is pending or before the list has loaded, taps only show a toast.
            toast("送礼太频繁")
        }
    }
}
