/*
 * Shows the gift-sending page of a text live room and sends the chosen gift to the receiver named
 * in the arguments. The init method wires up the recharge button, observes balance and gift
 * config, and starts both loads. The gift config is split into pages of eight, each shown as an
 * item fragment in a ViewPager2 with a row of dots, and mPreIndex tracks the page on screen. A tap
 * on a gift reads that page's selected gift, fills in sender and receiver details, blocks the send
 * when this channel is muted, then posts the request and routes the reply to the charge page, a
 * toast or OptionListener.
 */
package com.valrotec.module.textroom.fragment.gift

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
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.request.SendGiftBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.DialogGiftSendFragmentPagerAdapter
import com.valrotec.module.liveroom.databinding.DialogTextLiveGiftSendBinding
import com.valrotec.module.liveroom.viewmodel.ViewModelTextLiveGiftSend
import com.valrotec.module.textroom.viewmodel.TextLiveRoomMsgViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 文字直播间送礼物页面
 */
class FragmentTextLiveGiftSend : BaseFragment<DialogTextLiveGiftSendBinding, ViewModelTextLiveGiftSend>() {

    /**
     * Read from the arguments on each access; it is 0 when missing.
     */
    private val belongToId: Long get() = arguments?.getLong(EXTRA_BELONG_TO_ID) ?: 0L
    private val fromRcUserCode: String get() = arguments?.getString(EXTRA_FROM_RC_USER_CODE) ?: ""
    private val toRcUserCode: String get() = arguments?.getString(EXTRA_TO_RC_USER_CODE) ?: ""
    val toNickname: String? get() = arguments?.getString(EXTRA_TO_NICKNAME)
    val toAvatar: String? get() = arguments?.getString(EXTRA_TO_AVATAR)
    /**
     * Set only by newInstance; sendGift reads it, so a fragment built any other way fails when it
     * sends a gift.
     */
    lateinit var userInfo: RcUserExtraInfo
    val anchorUserId: String? get() = arguments?.getString(EXTRA_ANCHOR_USER_ID)
    val channelName: String? get() = arguments?.getString(EXTRA_CHANNEL_NAME)
    var mListener: OptionListener? = null

    private var pagerAdapter: DialogGiftSendFragmentPagerAdapter? = null


    /**
     * One item fragment per page, in page order, appended by the page-config observer.
     */
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * Index of the page on screen, updated by the page callback; onGiftClickEvent sends the gift
     * selected on this page.
     */
    private var mPreIndex = 0


    /**
     * onSendClick follows a successful server reply, and onCloseDialog follows a send blocked by a
     * mute.
     */
    interface OptionListener {

        fun onSendClick(giftItem: GiftItem)
        fun onCloseDialog()

    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_text_live_gift_send
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        getMBinding().tvRecharge.setOnClickListener(object : ClickListener() {
            override fun click(view: View?) {
                // Logs the same recharge event that sendGift sends when its reply leads to the
                // charge page.
                StatisticHelper.statistics("recharge") { paramsKey ->
                    paramsKey["fromView"] = "tab_valrotec_live"
                    paramsKey["rechargeScene"] = "textChatRoom"
                    paramsKey["live_type"] = "textChatRoom"
                }
                //跳转充值页面
                mViewModel.jumpChargePage(anchorUserId, 8)

            }
        })


        mViewModel.userBalanceLiveData.observe(this) {
            getMBinding().tvBalance.text = it
        }

        mViewModel.pageConfigLiveData.observe(this) { data ->
            val pageCount = (data.size + 7) / 8
            // pageCount rounds size/8 up: 19 gifts give (19+7)/8 = 3 pages, sliced [0,8), [8,16)
            // and [16,19), so only the last page can be short; 0 gifts give no pages, yet
            // initPager still runs.
            for (i in 0 until pageCount) {
                val subData = if (i != pageCount - 1) {
                    data.subList(i * 8, (i + 1) * 8)
                } else {
                    data.subList(i * 8, data.size)
                }

                // subList is a view backed by data, so it is copied into a list the page owns.
                val list = ArrayList<GiftResponseData>()
                subData.forEach {
                    list.add(it)
                }

                // Page numbers passed to the item start at 1.
                val item = FragmentTextLiveGiftSendItem.newInstance(i + 1, list)
                item.onGiftItemListener = object :
                    FragmentTextLiveGiftSendItem.OnGiftItemListener {
                    override fun sendGift(action: String?) {
                        onGiftClickEvent(action ?: "")
                    }
                }
                fragmentList.add(item)
            }
            initPager()
        }

        // Set before getPageConfig and getUserBalance start; a missing nickname becomes the text
        // "null" here, because toString is called on a null String?.
        mViewModel.fromRcUserCode = fromRcUserCode
        mViewModel.toRcUserCode = toRcUserCode
        mViewModel.toNickname = toNickname.toString()
        mViewModel.getPageConfig()
        mViewModel.getUserBalance()

    }

    /**
     * Records a reward event with the gift's name and price and the tap action.
     */
    private fun statisticsGiftData(action: String,giftItem: GiftItem){
        StatisticHelper.statistics("reward") { paramsKey ->
            paramsKey["fromView"] = "tab_valrotec_live"
            paramsKey["giftName"] = giftItem.giftName
            paramsKey["action"] = action
            paramsKey["liveType"] = "textChatRoom"
            paramsKey["rewardType"] = "live"
            paramsKey["liaoMoney"] = giftItem.price
        }
    }

    /**
     *  礼物点击事件回调
     */
    fun onGiftClickEvent(action: String) {
        log("onGiftClickEvent 礼物 接收事件")
        // Without pages there is no selected gift to send.
        if (fragmentList.size <= 0) return
        // The cast holds because the observer only adds FragmentTextLiveGiftSendItem instances.
        val giftFragment: FragmentTextLiveGiftSendItem =
            fragmentList[mPreIndex] as FragmentTextLiveGiftSendItem
        val giftItem = giftFragment.getGiftItem()
        // The event is recorded before the mute check and the request, so it is logged even when
        // the send is blocked or fails.
        giftItem?.let { statisticsGiftData(action, it) }
        if (giftItem != null) {
            // A missing current user leaves the sender name and avatar empty.
            giftItem.fromNickname = ConfigManager.userInfo?.nickname ?: ""
            giftItem.fromUserAvatar = ConfigManager.userInfo?.avatarImg ?: ""
            giftItem.toNickname = toNickname ?: ""
            giftItem.toUserAvatar = toAvatar ?: ""
            giftItem.toRcUserCode = toRcUserCode
            sendGift(giftItem)
        }
    }


    /**
     * Returns true only when the shared mute event names this room's channel; an event for another
     * channel, with an empty channel name, or no event at all counts as not muted.
     */
    private fun checkIsNotSpeak(): Boolean {
        val settingEvent = TextLiveRoomMsgViewModel.textLiveNotSpeakEvent
        if (settingEvent != null && !TextUtils.isEmpty(settingEvent.channelName) && settingEvent.channelName == channelName) {
            return settingEvent.isNotSpeak
        }
        return false
    }

    fun sendGift(giftItem: GiftItem?) {
        if (giftItem == null) {
            toast("请选择礼物")
            return
        }
        if (checkIsNotSpeak()) {
            // Hides any toast on screen, shows the mute message after 200 ms, then asks the
            // listener to close the dialog.
            ToastUtils.hide()
            ToastUtils.showDelayed("你已被禁言，无法打赏", 200)
            mListener?.onCloseDialog()
            return
        }

        // Receiver details are applied again because sendGift is public and may be called without
        // onGiftClickEvent.
        giftItem.toUserAvatar = toAvatar ?: ""
        giftItem.toNickname = toNickname ?: ""

        // Sends one unit of the chosen gift to userInfo.valrotecUserId in room belongToId.
        val bean = SendGiftBean(
            belongToId,
            giftItem.giftId,
            1,
            userInfo.valrotecUserId,
            1
        )
        // Code 1002 is checked before the general success test and leads to a recharge event and
        // the charge page; any other non-success code shows the server message; only success adds
        // the price to the user's expense total and notifies the listener.
        WalletRepository.getIns().presentGift(bean, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (response.code == 1002) {
                    StatisticHelper.statistics("recharge") { paramsKey ->
                        paramsKey["fromView"] = "tab_valrotec_live"
                        paramsKey["rechargeScene"] = "textChatRoom"
                        paramsKey["live_type"] = "textChatRoom"
                    }
                    PageRouterManager.getIns().jumpChargePage(true)
                } else if (!HttpCode.isSuccessCode(response.code)) {
                    toast(response.msg)
                } else {
                    val userLabelUtil = UserLabelUtil.instance
                    userLabelUtil.addExpenseLiaoMoney(giftItem.price)

                    mListener?.onSendClick(giftItem)
                }
            }
        })
    }


    fun initPager() {
        // Requires the host context to be a FragmentActivity.
        pagerAdapter = DialogGiftSendFragmentPagerAdapter(context as FragmentActivity, fragmentList)
        getMBinding().viewPager2.adapter = pagerAdapter
        // ViewPager2 rejects an offscreen limit of 0, so an empty list uses 1; otherwise every
        // page is kept alive.
        if (fragmentList.size <= 0) {
            getMBinding().viewPager2.offscreenPageLimit = 1
        } else {
            getMBinding().viewPager2.offscreenPageLimit = fragmentList.size
        }

        getMBinding().viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Passes the old index before it is overwritten, so the previous dot turns grey
                // and the new one is highlighted.
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        // Dots are added in page order, so dot i matches page i.
        initIndicator(fragmentList.size, getMBinding().indicator)
    }

    /**
     * indicator点切换
     *
     * @param pre 原来的位置
     * @param cur 当前的位置
     */
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val count = getMBinding().indicator.childCount
        // Out-of-range indexes are ignored, so a call made before the dots exist changes nothing;
        // for example, with 3 dots, pre 2 and cur 3 leave both dots as they were.
        if (count <= 0 || pre >= count || cur >= count) {
            return
        }
        // Negative indexes are skipped separately, so one valid side can still be updated.
        if (pre >= 0) {
            val preImg = getMBinding().indicator.getChildAt(pre) as AppCompatImageView
            context?.let { preImg.setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4)) }
            preImg.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
        }
        if (cur >= 0) {
            val curImg = getMBinding().indicator.getChildAt(cur) as AppCompatImageView
            context?.let { curImg.setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A)) }
            curImg.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
        }
    }


    private fun initIndicator(count: Int, container: LinearLayout) {
        // Every dot starts in the grey, unselected state; with no context attached, the dot gets
        // no tint.
        for (i in 0 until count) {
            val imageView =
                LayoutInflater.from(context).inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            imageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.let { imageView.setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4)) }
            container.addView(imageView)
        }
    }

    companion object {
        private const val EXTRA_BELONG_TO_ID = "belongToId"
        private const val EXTRA_FROM_RC_USER_CODE = "fromRcUserCode"
        private const val EXTRA_TO_RC_USER_CODE = "toRcUserCode"
        private const val EXTRA_TO_NICKNAME = "toNickname"
        private const val EXTRA_TO_AVATAR = "toAvatar"
        private const val EXTRA_ANCHOR_USER_ID = "anchorUserId"
        private const val EXTRA_CHANNEL_NAME = "channelName"

        /**
         * The room, ids, nickname, avatar and channel go into the arguments, so a fragment the
         * system recreates keeps them; the receiver's info (read when a gift is sent) and the
         * listener are not kept, as a recreated fragment is in no open dialog and sends nothing.
         */
        fun newInstance(
            belongToId: Long,
            fromRcUserCode: String,
            toRcUserCode: String,
            toNickname: String?,
            toAvatar: String?,
            userInfo: RcUserExtraInfo,
            anchorUserId: String?,
            channelName: String?,
            mListener: OptionListener? = null
        ): FragmentTextLiveGiftSend {
            val bundle = Bundle()
            bundle.putLong(EXTRA_BELONG_TO_ID, belongToId)
            bundle.putString(EXTRA_FROM_RC_USER_CODE, fromRcUserCode)
            bundle.putString(EXTRA_TO_RC_USER_CODE, toRcUserCode)
            bundle.putString(EXTRA_TO_NICKNAME, toNickname)
            bundle.putString(EXTRA_TO_AVATAR, toAvatar)
            bundle.putString(EXTRA_ANCHOR_USER_ID, anchorUserId)
            bundle.putString(EXTRA_CHANNEL_NAME, channelName)
            val fragment = FragmentTextLiveGiftSend()
            fragment.arguments = bundle
            fragment.userInfo = userInfo
            fragment.mListener = mListener
            return fragment
        }
    }
}
