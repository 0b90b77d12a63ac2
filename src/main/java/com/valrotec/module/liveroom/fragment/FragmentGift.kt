/*
 * Shows the gift panel as pages of up to eight gifts and sends the gift the user picks. init asks
 * the view model for the gift list matching objectType and role, and every emission of
 * pageConfigLiveData rebuilds giftList, the page fragments, the pager and its dot indicator. Each
 * page reports back through mGiftAdapterListener, so a send first goes through sendGiftByType and
 * only then reaches the outer listener. objectType picks the request: 2 goes to the wallet request
 * tied to belongToId, anything else to the referrer request on the channel. A 1002 reply opens the
 * charge page, while a success reply records the spend and invokes callback.
 */
package com.valrotec.module.liveroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.SendGiftBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.liveroom.databinding.FragmentGiftBinding
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.fragment.base.GiftAdapterListener
import com.valrotec.module.liveroom.viewmodel.LiveRoomGiftViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

class FragmentGift : CommonGiftFragment<FragmentGiftBinding, LiveRoomGiftViewModel>() {
    /**
     * Each of these getters reads arguments again on every access; a missing key gives "" for the
     * strings and 0 for the Ints.
     */
    private val channelName: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_CHANNEL_NAME) ?: ""
    private val toAvatar: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_TO_AVATAR) ?: ""
    private val toNickname: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_TO_NICKNAME) ?: ""
    private val userId: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_USER_ID) ?: ""
    private val role: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_ROLE) ?: ""
    private val objectType: Int get() = arguments?.getInt(ReferrerGiftDialog.EXTRA_OBJECT_TYPE) ?: 0
    /**
     * Null when the key is absent or holds a value of another type, because of the as? casts; the
     * same holds for sceneSourceType.
     */
    private val belongToId: Long? get() = arguments?.getSerializable(ReferrerGiftDialog.EXTRA_BELONG_TO_ID) as? Long
    private val sceneSourceType: Int? get() = arguments?.getSerializable(ReferrerGiftDialog.EXTRA_SCENE_SOURCE_TYPE) as? Int
    private val anchorUserId: String? get() = arguments?.getString(ReferrerGiftDialog.EXTRA_ANCHOR_USER_ID)
    private val roomType: Int get() = arguments?.getInt(ReferrerGiftDialog.EXTRA_ROOM_TYPE) ?: 0
    private var giftAdapterListener: GiftAdapterListener? = null
    private var callback:((giftItem:GiftItem)->Unit)? = null

    companion object {
        /**
         * The page takes the gift panel's arguments (the room, the receiver and the scene, under
         * ReferrerGiftDialog's keys), so a page the system recreates keeps them; the listener and
         * the callback are not kept, and a recreated page reports to none.
         */
        fun newInstance(panelArguments: Bundle, giftAdapterListener: GiftAdapterListener? = null, callback:((giftItem:GiftItem)->Unit)? = null): FragmentGift {
            val fragment = FragmentGift()
            // Bundle's copy constructor copies the mappings, so later changes to the caller's
            // bundle don't reach this page.
            fragment.arguments = Bundle(panelArguments)
            fragment.giftAdapterListener = giftAdapterListener
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * Page index last passed to onIndicatorChanged, so that dot can be dimmed when the next page
     * is selected.
     */
    private var mPreIndex = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_gift
    }

    private var pagerAdapter: ReferrerDialogGiftSendFragmentPagerAdapter? = null

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        initView()
        initObserver()
    }

    private fun initView() {
        mViewModel.getPageConfig(objectType, role)
    }

    private val fragmentList:MutableList<Fragment> = ArrayList<Fragment>()
    private val giftList = ArrayList<GiftItem>()
    private fun initObserver() {
        mViewModel.pageConfigLiveData.observe(this) {
            // count includes the red packet slot added below, so the page maths covers it: 15
            // gifts with sceneSourceType 7 give count 16 and 2 pages, and 16 gifts give 17 and 3
            // pages.
            var count : Int = it?.size ?: 0
            if (sceneSourceType == 7){
                count = count.plus(1)
            }
            var pageCount = count / 8
            if (count % 8 > 0) {
                pageCount ++
            }
            // Both lists are cleared, so a later emission replaces the pages instead of appending
            // to them.
            giftList.clear()
            fragmentList.clear()
            it?.forEach {
                val giftItem = GiftItem().apply {
                    imgUrl = it.imgPath ?: ""
                    giftName = it.name ?: ""
                    price = it.liaoMoney?.toInt() ?: 0
                    giftId = it.id?.toLong() ?: 0
                    specialEffects = it.specialEffects?: 0
                    svgaUrl = it.svgPath ?: ""
                    mp4Path = it.mp4Path ?: ""
                    mp4Width = it.mp4Width
                    mp4High = it.mp4High
                    mp4Alpha = it.mp4Alpha
                    mp4Show = it.mp4Show
                }
                giftList.add(giftItem)
            }
            if (sceneSourceType == 7){
                // The red packet tile goes fourth, or last when there are fewer than three gifts:
                // with 2 gifts it lands at index 2.
                val sendRedpacketIndex = if (giftList.size < 3) giftList.size else 3
                val redPacketItem = GiftItem().apply {
                    isSendRedpacket = true
                }
                giftList.add(sendRedpacketIndex, redPacketItem)
            }
            if (giftList.isNotEmpty()) {
                // The first tile starts selected, so a send works without a tap; with an empty
                // config and scene 7 that tile is the red packet.
                giftList[0].selected = true
            }
            // A null config builds no pages and skips initPager, even though pageCount may be 1.
            if (it != null) {
                for (i in 0 until pageCount) {
                    val start = i * 8
                    var end = start + 8
                    end = if (end > count) {
                        count
                    } else {
                        end
                    }
                    val subList = ArrayList<GiftItem>()
                    // Slices giftList by index: page 1 of a count of 16 takes indices 8 through
                    // 15. end is capped at count, which matches giftList.size in both the red
                    // packet and no red packet cases.
                    giftList.forEachIndexed { index, giftItem ->
                        if (index in start until end) {
                            subList.add(giftItem)
                        }
                    }
                    // Pages get the wrapping listener, not the caller's, so sending runs here
                    // first.
                    val fragment = ReferrerDialogGiftSendFragment.newInstance(subList, role, mGiftAdapterListener)
                    fragmentList.add(fragment)
                }
                initPager()
            }
        }
    }

    /**
     * onSend sends before notifying the outer listener, while the other two methods only forward.
     * The outer listener may be null, for example on a page the system recreated.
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
        private fun initPager() {
        // The pages are this fragment's children, so they go when the panel closes.
        pagerAdapter = ReferrerDialogGiftSendFragmentPagerAdapter(this, fragmentList)
        mBinding.viewPager2.adapter = pagerAdapter
        if (fragmentList.size <= 0) {
            // ViewPager2 rejects a limit of 0, so an empty pager uses 1. Otherwise the limit
            // equals the page count, which keeps every page built.
            mBinding.viewPager2.offscreenPageLimit = 1;
        } else {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        // initPager runs on each config emission, and each run registers another callback.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        initIndicator(fragmentList.size, mBinding.indicator)
    }
    /**
     * Dims the dot at pre and highlights the one at cur. The cast relies on initIndicator adding
     * only AppCompatImageView children.
     */
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val childCount: Int = mBinding.indicator.childCount
        // 边界值判断
        if (childCount > 0 && pre < childCount && cur < childCount) {
            if (pre >= 0) {
                val preView: AppCompatImageView = mBinding.indicator.getChildAt(pre) as AppCompatImageView
                context?.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4)?.let {
                    preView.setColorFilter(
                        it
                    )
                };
                preView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            }
            if (cur >= 0) {
                val curView: AppCompatImageView = mBinding.indicator.getChildAt(cur) as AppCompatImageView
                context?.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A)?.let {
                    curView.setColorFilter(
                        it
                    )
                }
                curView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
            }
        }
    }

    private fun initIndicator(pages: Int, indicator: LinearLayout) {
        // Clearing first keeps the dot count equal to the page count when the config emits again.
        indicator.removeAllViews()
        (0 until pages).forEach { _ ->
            val imageView = LayoutInflater.from(context).inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            // Every dot starts in the normal, grey-tinted state; only onIndicatorChanged
            // highlights one.
            imageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4)?.let {
                imageView.setColorFilter(it)
            }
            indicator.addView(imageView)
        }
    }

    private fun sendTextLiveGift(action: String){
        // The gift sent is the last item in giftList whose selected flag is set. When none is set,
        // a prompt is shown and nothing is sent.
        val giftItem = giftList.findLast { it.selected }
        if (giftItem == null){
            toast("请选择礼物")
            return
        }
        statisticsGiftData(action,giftItem)
        // The receiver's avatar and nickname are written onto the selected item before the
        // callback receives it. When role is "0", the nickname becomes a fixed label.
        giftItem.toUserAvatar = toAvatar
        giftItem.toNickname = toNickname
        if (role == "0"){
            giftItem.toNickname = "主播"
        }
        val belongToId = belongToId
        // Without belongToId, nothing is sent, but the reward statistic above has already been
        // recorded.
        if (belongToId != null) {
            val bean = SendGiftBean(belongToId, giftItem.giftId, 1, userId,1)
            WalletRepository.getIns().presentGift(bean, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // Code 1002 leads to the charge page, and any other non-success code shows the
                    // server message. Only on success is the price added to the user's spend and
                    // callback invoked.
                    if (response.code == 1002){
                        statisticsRecharge()
                        PageRouterManager.getIns().jumpChargePage(anchorUserId, sceneSourceType ?: 0, true)
                    } else if (!HttpCode.isSuccessCode(response.code)) {
                        toast(response.msg)
                    } else {
                        UserLabelUtil.instance.addExpenseLiaoMoney(giftItem.price)
                        callback?.invoke(giftItem)
                    }
                }
            })
        }
    }

    /**
     * Maps the room kind to the recharge event's fields. objectType 1 with roomType 4 gives "live"
     * and "1V1", objectType 2 gives "textChatRoom" for both, and roomType 5 leaves live_type
     * empty.
     */
    private fun statisticsRecharge(){
        StatisticHelper.statistics("recharge") {
            val objectTypeContent: String
            var liveServiceType = ""
            when (objectType) {
                1 -> {
                    objectTypeContent = "live"
                    when (roomType) {
                        1 -> {
                            liveServiceType = "1Vn"
                        }
                        4 -> {
                            liveServiceType = "1V1"
                        }
                    }
                }
                2 -> {
                    objectTypeContent = "textChatRoom"
                    liveServiceType = "textChatRoom"
                }
                else -> {
                    objectTypeContent = ""
                }
            }
            it.put("fromView", "tab_valrotec_live")
            it.put("rechargeScene", objectTypeContent)
            it.put("live_type", liveServiceType)
        }
    }

    /**
     * Builds the reward event. rewardType is always "live", and roomType 5 switches only fromView,
     * leaving liveType empty.
     */
    private fun statisticsGiftData (action: String,giftItem: GiftItem) {
        var fromViewContent = "tab_valrotec_live"
        var liveServiceType = ""
        val rewardTypeContent: String = "live"
        when (objectType) {
            1 -> {
                when (roomType) {
                    //1Vn服务
                    1 -> {
                        liveServiceType = "1Vn"
                    }
                    //1V1服务
                    4 -> {
                        liveServiceType = "1V1"
                    }
                    5 -> {
                        fromViewContent = "tab_valrotec_private_live"
                    }
                }
            }
            2 -> {
                liveServiceType = "textChatRoom"
            }

        }
        StatisticHelper.statistics("reward") {
            it.put("fromView", fromViewContent)
            it.put("giftName", giftItem.giftName)
            it.put("action", action)
            it.put("liveType", liveServiceType)
            it.put("rewardType", rewardTypeContent)
            it.put("liaoMoney", giftItem.price)
        }
    }

    /**
     * Unlike the text room path, this path records no reward statistic and needs no belongToId. It
     * sends one gift to the single userId on channelName and handles the reply the same way.
     */
    private fun sendReferrerGift(action: String){
        val giftItem = giftList.findLast { it.selected }
        if (giftItem == null){
            toast("请选择礼物")
            return
        }
        giftItem.toUserAvatar = toAvatar
        giftItem.toNickname = toNickname
        if (role == "0"){
            giftItem.toNickname = "主播"
        }
        val bean = ReferrerPresentGiftRequestBean().apply {
            this.channelName = this@FragmentGift.channelName
            this.giftId = giftItem.giftId
            this.receiveUserId.add(userId)
            this.giftNum = 1
        }
        ReferrerRepository.MYSELF.presentGift(bean, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (response.code == 1002){
                    statisticsRecharge()
                    PageRouterManager.getIns().jumpChargePage(anchorUserId, sceneSourceType ?: 0, true)
                } else if (!HttpCode.isSuccessCode(response.code)) {
                    toast(response.msg)
                } else {
                    UserLabelUtil.instance.addExpenseLiaoMoney(giftItem.price)
                    callback?.invoke(giftItem)
                }
            }
        })
    }

    private fun sendGiftByType(action: String) {
        // Only objectType 2 uses the wallet request; every other value, including the default 0
        // for a missing argument, uses the referrer request.
        if (objectType == 2) {
            sendTextLiveGift(action)
        } else {
            sendReferrerGift(action)
        }
    }
}
