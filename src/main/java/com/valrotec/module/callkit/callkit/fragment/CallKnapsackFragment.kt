/*
 * Shows the gifts held in the user's knapsack during a call, splits them into pages of eight and
 * sends the selected gift to one receiver. init registers LiveData observers and then asks
 * CallGiftViewModel to load the knapsack and the balance. When the knapsack arrives, the observer
 * rebuilds giftList and one page fragment per eight gifts, then initPager wires ViewPager2 and a
 * dot indicator. A send tap from a page passes through mGiftAdapterListener to sendGiftByType,
 * which gates on enableSend and calls giveKnapsackGift. The result comes back through
 * giveKnapsackLiveData, which notifies listeners on success or reopens the gate.
 */
package com.valrotec.module.callkit.callkit.fragment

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
import com.valrotec.module.callkit.callkit.adapter.CallDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.callkit.callkit.adapter.GiftAdapterListener
import com.valrotec.module.callkit.callkit.viewmodel.CallGiftViewModel
import com.valrotec.module.calllib.common.TLCallMediaType
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentCallKnapsackBinding

import org.greenrobot.eventbus.EventBus

/**
 * 通话中背包
 */
class CallKnapsackFragment : CommonGiftFragment<FragmentCallKnapsackBinding, CallGiftViewModel>() {

    /**
     * Each argument getter reads the bundle again on every access and falls back to an empty
     * string when the key is absent, so these values also survive a recreated fragment.
     */
    private val toAvatar: String get() = arguments?.getString(EXTRA_TO_AVATAR) ?: ""
    private val toNickname: String get() = arguments?.getString(EXTRA_TO_NICKNAME) ?: ""
    private val userId: String get() = arguments?.getString(EXTRA_USER_ID) ?: ""
    /**
     * Stored with putSerializable so that a null Int can be passed in; the safe cast yields null
     * when the key is missing or holds another type.
     */
    private val sceneSourceType: Int? get() = arguments?.getSerializable(EXTRA_SCENE_SOURCE_TYPE) as? Int
    private val fromRcUserCode: String get() = arguments?.getString(EXTRA_FROM_RC_USER_CODE) ?: ""
    private val toRcUserCode: String get() = arguments?.getString(EXTRA_TO_RC_USER_CODE) ?: ""
    private var svgPlayQueue: MutableList<GiftBean> = mutableListOf()
    private var svgAImageView: SVGAImageView? = null
    private var giftAdapterListener: GiftAdapterListener? = null
    private var callback: ((m: GiftItem) -> Unit)? = null
    private val callType: TLCallMediaType? get() = arguments?.getSerializable(EXTRA_CALL_TYPE) as? TLCallMediaType
    private var mListener: CallGiftSendFragment.OptionListener? = null

    /**
     * One page fragment per eight gifts, rebuilt in full on every knapsack emission and handed to
     * the pager adapter.
     */
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * The flat list of every gift across all pages; the selected flag on these items is what
     * sendReferrerGift reads.
     */
    private val giftList = mutableListOf<GiftItem>()
    private var pagerAdapter: CallDialogGiftSendFragmentPagerAdapter? = null
    /**
     * Starts false, so a send is refused with the too-frequent toast until the knapsack has loaded
     * once.
     */
    private var enableSend = false
    /**
     * The page whose indicator dot is currently highlighted; onPageSelected updates it after
     * recolouring.
     */
    private var mPreIndex = 0

    /**
     * Handed to every page; it forwards each event to the outer listener, and on a send it first
     * runs the local send gate.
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

    override fun getLayoutId(): Int = R.layout.fragment_call_knapsack

    override fun getBindingVariable(): Int = BR.mViewModel

    /**
     * Observers are registered before the two loads start, and the results are handled only
     * through them.
     */
    override fun init() {
        initView()
        initObserver()
        mViewModel.getKnapsackGift()
        mViewModel.getUserBalance()
    }

    private fun initView() {
        // Stays hidden until initIndicator knows whether there is any gift to page through.
        mBinding.indicator.visibility = View.INVISIBLE
        mBinding.tvRecharge.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                jumpChargePage()
            }
        })
    }

    private fun jumpChargePage() {
        // When no scene was passed, 2 is used here, while the failed-balance path below uses 0.
        PageRouterManager.getIns().jumpChargePage(userId, sceneSourceType ?: 2)
    }

    private fun initObserver() {
        mViewModel.userBalanceLiveData.observe(this) {
            mBinding.tvBalance.text = it
        }
        mViewModel.giveKnapsackLiveData.observe(this) {
            // A null response means the request produced nothing to handle, so the gate is
            // reopened and nothing else happens.
            if (it.response == null) {
                enableSend = true
                return@observe
            }
            // Code 1002 reopens the gate and opens the charge page with the extra true flag; any
            // other code is checked for success.
            if (it.response.code == 1002) {
                enableSend = true
                PageRouterManager.getIns().jumpChargePage(userId, sceneSourceType ?: 0, true)
            } else {
                if (HttpCode.isSuccessCode(it.response.code)) {
                    if (it.giftItem != null) {
                        // The scene is tagged 19 for a video call and 20 for any other or missing
                        // call type before the gift is reported. On success enableSend stays
                        // false, so only a later knapsack emission reopens it.
                        it.giftItem.sceneSourceType =
                            if (callType == TLCallMediaType.VIDEO) 19
                            else 20
                        mListener?.onSendSuccess(it.giftItem)
                        EventBus.getDefault().post(SendGiftMessageInPrivateChatEvent(it.giftItem))
                        callback?.invoke(it.giftItem)
                    }
                } else {
                    enableSend = true
                    it.response.msg.toast()
                }
            }
        }
        // Every emission, even a null one, reopens the send gate before the list is checked.
        mViewModel.knapsackLiveData.observe(this) { data ->
            enableSend = true
            if (data == null) return@observe
            var num = data.size
            // In scene 7 one extra slot is counted, which can add a page: 16 gifts give num 17, so
            // three pages, and the third page holds no gift.
            if (sceneSourceType == 7) num++
            // 每页 8 个礼物
            var pageCount = num / 8
            // The division rounds up. For example, 19 gifts give 19 / 8 = 2 with 3 left over, so 3
            // pages.
            if (num % 8 > 0) {
                pageCount++
            }
            // Both lists are cleared so that a reload replaces the previous pages instead of
            // appending to them.
            giftList.clear()
            fragmentList.clear()
            val myUserInfo = ConfigManager.userInfo
            data.forEach {
                val giftItem = GiftItem().apply {
                    imgUrl = it.imgPath ?: ""
                    giftName = it.name ?: ""
                    price = it.liaoMoney?.toInt() ?: 0
                    giftId = it.id
                    //特效url 1 mp4
                    specialEffects = it.specialEffects
                    //svga 地址
                    svgaUrl = it.svgPath ?: ""
                    mp4Path = it.mp4Path ?: ""
                    mp4Width = it.mp4Width
                    mp4High = it.mp4High
                    mp4Alpha = it.mp4Alpha
                    mp4Show = it.mp4Show
                    fromRcUserCode = this@CallKnapsackFragment.fromRcUserCode
                    toRcUserCode = this@CallKnapsackFragment.toRcUserCode
                    giftRemark = it.remark
                }
                // The sender's nickname and avatar come from the stored user info; without it
                // these fields keep their defaults.
                if (myUserInfo != null) {
                    giftItem.fromNickname = myUserInfo.nickname
                    giftItem.fromUserAvatar = myUserInfo.avatarImg
                }
                giftList.add(giftItem)
            }
            // The first gift is preselected, so a send works without a tap; nothing resets the
            // flag on the other items here.
            if (giftList.isNotEmpty()) {
                giftList[0].selected = true
            }
            // With no gifts, one empty page is still added, so the pager always has at least one
            // fragment.
            if (pageCount == 0) {
                val fragment =
                    FragmentCallItemKnapsack.newInstance(arrayListOf(), "", mGiftAdapterListener)
                fragmentList.add(fragment)
            } else {
                // Page i takes indices from 8 * i up to 8 * i + 8, clipped to num. With 19 gifts
                // the pages hold 0 to 7, 8 to 15 and 16 to 18.
                for (item in 0 until pageCount) {
                    val start = 8 * item
                    var end = 8 * item + 8
                    if (end >= num) {
                        end = num
                    }
                    val splitGiftList = arrayListOf<GiftItem>()
                    giftList.forEachIndexed { index, giftItem ->
                        if (index in start until end) {
                            splitGiftList.add(giftItem)
                        }
                    }
                    val fragment =
                        FragmentCallItemKnapsack.newInstance(splitGiftList, "", mGiftAdapterListener)
                    fragmentList.add(fragment)
                }
            }
            initPager(data)
        }
    }

    /**
     * The adapter is built on the hosting activity, and offscreenPageLimit is set to the page
     * count so that every page stays alive; it never goes below 1, because ViewPager2 rejects 0.
     */
    private fun initPager(giftData: MutableList<KnapsackResponse>) {
        pagerAdapter = CallDialogGiftSendFragmentPagerAdapter(context as FragmentActivity, fragmentList)
        mBinding.viewPager2.adapter = pagerAdapter
        if (fragmentList.size <= 0) {
            mBinding.viewPager2.offscreenPageLimit = 1
        } else {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        // On each page change the old dot is greyed and the new one highlighted, and the new
        // position is then stored as the previous one.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })

        val count = fragmentList.size
        val indicator = mBinding.indicator
        initIndicator(count, indicator, giftData)
    }

    /**
     * Recolours two dots in the indicator: the previous page goes back to grey with the plain
     * drawable, and the current page turns yellow with the hover drawable.
     */
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val len = mBinding.indicator.childCount
        // Returns when there are no dots, or when either index is past the last dot, for example
        // before initIndicator has added them.
        if (len <= 0 || pre >= len || cur >= len) return
        if (pre >= 0) {
            mBinding.indicator.getChildAt(pre).let {
                val imgView = it as AppCompatImageView
                context?.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4)?.let { color -> imgView.setColorFilter(color) }
                imgView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            }
        }

        if (cur >= 0) {
            mBinding.indicator.getChildAt(cur).let {
                val imgView = it as AppCompatImageView
                context?.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A)?.let { color -> imgView.setColorFilter(color) }
                imgView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
            }
        }
    }

    /**
     * Rebuilds the row of dots from scratch, with one grey dot per page.
     */
    private fun initIndicator(pages: Int, indicator: LinearLayout, giftData: MutableList<KnapsackResponse>?) {
        indicator.removeAllViews()
        // An empty or null knapsack hides the indicator even though one empty page exists.
        if (giftData.isNullOrEmpty()) {
            indicator.visibility = View.INVISIBLE
            return
        }
        indicator.visibility = View.VISIBLE
        for (item in 0 until pages) {
            // Inflated with a null parent, so the dot's layout params come from addView and not
            // from the inflated layout.
            val view = LayoutInflater.from(context).inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            view.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4)?.let { view.setColorFilter(it) }
            indicator.addView(view)
        }
    }

    /**
     * Sends one unit of the selected gift to userId. Each early return reopens the gate, because
     * sendGiftByType has already closed it.
     */
    private fun sendReferrerGift() {
        var giftItem: GiftItem? = null
        // If several items were marked selected, the last one in list order wins.
        giftList.forEach {
            if (it.selected) {
                giftItem = it
            }
        }
        if (giftItem == null) {
            "请选择礼物".toast()
            enableSend = true
            return
        }
        // The !! is needed because giftItem is a local var assigned inside a lambda, so Kotlin
        // cannot smart-cast it after the null check.
        giftItem!!.toUserAvatar = toAvatar
        giftItem!!.toNickname = toNickname
        val sendGiftRequest = ReferrerPresentGiftRequestBean()
        sendGiftRequest.giftId = giftItem!!.giftId
        sendGiftRequest.receiveUserId.add(userId)
        sendGiftRequest.giftNum = 1
        // A user id that converts to -1 stops the send with a toast before the view model is
        // called.
        val toUserId = userId.safeConvertToLong()
        if (toUserId == -1L) {
            "请选择用户".toast()
            enableSend = true
            return
        }
        // The result arrives later through giveKnapsackLiveData, where the gate is reopened or the
        // listeners are notified.
        mViewModel.giveKnapsackGift(toUserId, giftItem!!, callType)
    }

    private fun sendGiftByType(action: String) {
        // enableSend is a one-shot gate: it is cleared here and set again when knapsackLiveData
        // next emits or the send fails, so a second tap while a send is under way shows the
        // too-frequent toast instead of sending.
        if (enableSend) {
            enableSend = false
            sendReferrerGift()
        } else {
            "送礼太频繁".toast()
        }
    }

    companion object {
        private const val EXTRA_TO_AVATAR = "toAvatar"
        private const val EXTRA_TO_NICKNAME = "toNickname"
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_SCENE_SOURCE_TYPE = "sceneSourceType"
        private const val EXTRA_FROM_RC_USER_CODE = "fromRcUserCode"
        private const val EXTRA_TO_RC_USER_CODE = "toRcUserCode"
        private const val EXTRA_CALL_TYPE = "callType"

        /**
         * The receiver, scene and call type go into the arguments, so a fragment the system
         * recreates keeps them; the play queue, views and listeners are not kept, and a recreated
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
            callback: ((m: GiftItem) -> Unit)? = null,
            callType: TLCallMediaType? = null,
            mListener: CallGiftSendFragment.OptionListener? = null
        ): CallKnapsackFragment {
            // Only the serialisable values go into the bundle; the call type is stored as a
            // Serializable and read back with a safe cast.
            val bundle = Bundle()
            bundle.putString(EXTRA_TO_AVATAR, toAvatar)
            bundle.putString(EXTRA_TO_NICKNAME, toNickname)
            bundle.putString(EXTRA_USER_ID, userId)
            bundle.putSerializable(EXTRA_SCENE_SOURCE_TYPE, sceneSourceType)
            bundle.putString(EXTRA_FROM_RC_USER_CODE, fromRcUserCode)
            bundle.putString(EXTRA_TO_RC_USER_CODE, toRcUserCode)
            bundle.putSerializable(EXTRA_CALL_TYPE, callType)
            val fragment = CallKnapsackFragment()
            fragment.arguments = bundle
            // These are plain field assignments, so they are lost if the system recreates the
            // fragment.
            fragment.svgPlayQueue = svgPlayQueue
            fragment.svgAImageView = svgAImageView
            fragment.giftAdapterListener = giftAdapterListener
            fragment.callback = callback
            fragment.mListener = mListener
            return fragment
        }
    }
}
