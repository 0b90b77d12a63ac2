/*
 * Bottom-sheet panel for sending gifts to one receiver in a live or text chat room. It holds a
 * gift page and a knapsack page in a ViewPager2 that only the two tab labels switch, and shows the
 * viewer's balance and spending-level progress. It also offers guard, recharge and gift-pack
 * activity entries. Every room, receiver and scene value is read back from the arguments bundle
 * through getters, while the gift callback lives only in a field. EventBus is registered in
 * initView and unregistered in onDestroyView, so close and red-packet events reach the panel only
 * while its view exists. The last selected tab is kept in a static member of
 * ReferrerGiftDialogViewModel, shared by every instance, so the next panel opens on it.
 */
package com.valrotec.module.liveroom.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.GuardBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.KnapsackExplanationDialog
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.event.referrer.GiftClickEvent
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.BannerActiveUtil
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardDialog
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.liveroom.databinding.DialogReferrerGiftBinding
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketEvent
import com.valrotec.module.liveroom.fragment.FragmentGift
import com.valrotec.module.liveroom.fragment.FragmentKnapsack
import com.valrotec.module.liveroom.fragment.base.GiftAdapterListener
import com.valrotec.module.umeng.statistics.StatisticHelper

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReferrerGiftDialog : AbsSlideVMBottomDialog<DialogReferrerGiftBinding, ReferrerGiftDialogViewModel>() {
    /**
     * Each getter reads the bundle on every access; a missing string key gives "" and a missing
     * int key gives 0, since Bundle.getInt defaults to 0.
     */
    private val channelName: String get() = arguments?.getString(EXTRA_CHANNEL_NAME) ?: ""
    private val toAvatar: String get() = arguments?.getString(EXTRA_TO_AVATAR) ?: ""
    private val toNickname: String get() = arguments?.getString(EXTRA_TO_NICKNAME) ?: ""
    private val userId: String get() = arguments?.getString(EXTRA_USER_ID) ?: ""
    private val role: String get() = arguments?.getString(EXTRA_ROLE) ?: ""
    private val objectType: Int get() = arguments?.getInt(EXTRA_OBJECT_TYPE) ?: 0
    /**
     * Stored with putSerializable so that null survives the round trip; a null or non-Int value
     * reads back as null, and the recharge jump then uses 0.
     */
    private val sceneSourceType: Int? get() = arguments?.getSerializable(EXTRA_SCENE_SOURCE_TYPE) as? Int
    private val anchorUserId: String? get() = arguments?.getString(EXTRA_ANCHOR_USER_ID)
    /**
     * statisticsGiftData also checks the value 5, which switches the fromView key instead of
     * setting liveType.
     */
    val roomType: Int get() = arguments?.getInt(EXTRA_ROOM_TYPE) ?: 0   //1 1vn  4 1V1
    /**
     * The room's avatar and nickname from this response go into the gift-pack activity page as
     * share parameters when it is present.
     */
    private val listRoomResponse: ReferrerRoomResponse? get() = arguments?.getSerializable(EXTRA_LIST_ROOM_RESPONSE) as? ReferrerRoomResponse
    /**
     * Held only in memory, unlike the bundle values, and invoked after a page reports a chosen
     * gift.
     */
    private var callback: ((GiftItem) -> Unit)? = null

    companion object {
        const val EXTRA_CHANNEL_NAME = "channelName"
        const val EXTRA_TO_AVATAR = "toAvatar"
        const val EXTRA_TO_NICKNAME = "toNickname"
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_ROLE = "role"
        const val EXTRA_OBJECT_TYPE = "objectType"
        /**
         * Written by newInstance and passed on with the whole bundle to the gift and knapsack
         * pages.
         */
        const val EXTRA_BELONG_TO_ID = "belongToId"
        const val EXTRA_SCENE_SOURCE_TYPE = "sceneSourceType"
        const val EXTRA_ANCHOR_USER_ID = "anchorUserId"
        const val EXTRA_ROOM_TYPE = "roomType"
        const val EXTRA_LIST_ROOM_RESPONSE = "listRoomResponse"
        const val EXTRA_ANONYMOUS = "anonymous"
        const val EXTRA_IS_ANONYMOUS = "isAnonymous"
        const val EXTRA_ANONYMOUS_NICK = "anonymousNick"

        /**
         * The room, the receiver and the scene go into the arguments, so a panel the system
         * recreates keeps them, and its gift and knapsack pages take the same arguments; the
         * callback is not kept, and a recreated panel reports to none.
         */
        fun newInstance(
            channelName: String,
            toAvatar: String,
            toNickname: String,
            userId: String,
            role: String,
            objectType: Int,
            belongToId: Long?,
            sceneSourceType: Int?,
            anchorUserId: String?,
            roomType: Int,   //1 1vn  4 1V1
            listRoomResponse: ReferrerRoomResponse? = null,
            anonymous: Int = 0,
            isAnonymous: Boolean = false,
            anonymousNick: String? = "匿名用户",
            callback: ((GiftItem) -> Unit)? = null
        ): ReferrerGiftDialog {
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL_NAME, channelName)
            bundle.putString(EXTRA_TO_AVATAR, toAvatar)
            bundle.putString(EXTRA_TO_NICKNAME, toNickname)
            bundle.putString(EXTRA_USER_ID, userId)
            bundle.putString(EXTRA_ROLE, role)
            bundle.putInt(EXTRA_OBJECT_TYPE, objectType)
            bundle.putSerializable(EXTRA_BELONG_TO_ID, belongToId)
            bundle.putSerializable(EXTRA_SCENE_SOURCE_TYPE, sceneSourceType)
            bundle.putString(EXTRA_ANCHOR_USER_ID, anchorUserId)
            bundle.putInt(EXTRA_ROOM_TYPE, roomType)
            bundle.putSerializable(EXTRA_LIST_ROOM_RESPONSE, listRoomResponse)
            bundle.putInt(EXTRA_ANONYMOUS, anonymous)
            bundle.putBoolean(EXTRA_IS_ANONYMOUS, isAnonymous)
            bundle.putString(EXTRA_ANONYMOUS_NICK, anonymousNick)
            // The arguments are attached before the fragment is shown, so the getters above see
            // them from initView on.
            val dialog = ReferrerGiftDialog()
            dialog.arguments = bundle
            dialog.callback = callback
            return dialog
        }
    }

    private var mPreIndex = 0
    /**
     * Notified when a red-packet send is requested, either by the gift page's listener or by
     * ToSendReferrerRedPacketEvent; the panel dismisses right after.
     */
    var onGiftDialogListener: OnGiftDialogListener? = null
    private var pagerAdapter: ReferrerDialogGiftSendFragmentPagerAdapter? = null
    /**
     * The order of insertion in initView fixes the page indexes: 0 is the gift page and 1 is the
     * knapsack page, matching the tab clicks and onPageSelected.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    val giftList: ArrayList<GiftItem> = arrayListOf()

    /**
     * 礼物项监听
     */
    private val giftAdapterListener: GiftAdapterListener = object : GiftAdapterListener {
        override fun onSelected(giftItem: GiftItem) {
        }

        override fun onSend(giftItem: GiftItem, action: String) {
        }

        override fun onSendRedPacket() {
            onGiftDialogListener?.onSendRedPacket()
            dismiss()
        }
    }

    /**
     * Any CloseDialogEvent posted on the default bus closes this panel, but only between
     * registration in initView and unregistration in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToSendReferrerRedPacketEvent(event: ToSendReferrerRedPacketEvent) {
        onGiftDialogListener?.onSendRedPacket()
        dismiss()
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_gift
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView; without it the bus would keep calling a panel
        // whose view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        //EventBus
        EventBus.getDefault().register(this)
        // Both page callbacks dismiss first and then invoke the stored callback, so the caller
        // receives the gift after the panel has started closing.
        fragmentList.add(
            FragmentGift.newInstance(requireArguments(), giftAdapterListener) {
                dismiss()
                callback?.invoke(it)
            }
        )
        fragmentList.add(
            FragmentKnapsack.newInstance(requireArguments()) {
                dismiss()
                callback?.invoke(it)
            }
        )
        StatisticHelper.statistics("tab_valrotec_live_Reward")
        initTab()
        // Clears any selection left in the view model so a reopened panel starts with no gift
        // picked.
        mViewModel.selectedGift = null
        mViewModel.role = role

        mBinding.ivQuestion.setOnClickListener {
            KnapsackExplanationDialog(requireContext()).show()
        }
        // initPager must follow the two fragmentList additions above, because the adapter is built
        // from that list.
        initPager()
        initObserver()
        initListener()
        mBinding.ivAvatar.load(toAvatar)
        // The results arrive through balanceLiveData and getBigGiftPackInBeanLiveData, which
        // initObserver has just subscribed to.
        mViewModel.getBalance()
        mViewModel.getActiveBigGiftPack()

        //userLabel 用户 用户等级是否显示
        mBinding.clUserLabel.visibility = View.GONE
        val userLabelConfig = ConfigManager.myUserLabel
        // The label area stays hidden unless the config exists and its expenseLevel is above 0.
        if (userLabelConfig != null && userLabelConfig.expenseLevel > 0) {
            mBinding.clUserLabel.visibility = View.VISIBLE
            val userLabel =
                UserLabelUtil.instance.getUserLabelByLevel(userLabelConfig.expenseLevel)
            if (userLabel != null) {
                val levelImg = LiveRoomLevelUtil.instance.getLevelImg(userLabel.level)
                if (levelImg != null) {
                    mBinding.ivUserLabel.setImageResource(levelImg)
                }
                // Coins still needed to pass the current level's endRange; e.g. endRange 999 and
                // expenseLiaoMoney 600 give 400.
                val youNeedAll = userLabel.endRange - userLabelConfig.expenseLiaoMoney + 1
                mBinding.tvLevelDes.text =
                    "距离" + (userLabelConfig.expenseLevel + 1) + "级还差" + youNeedAll + "聊币"
                // With startRange 500 and endRange 999 this gives 500, so currentLevelHave is 500
                // - 400 = 100.
                val currentLevelAll = userLabel.endRange - userLabel.startRange + 1
                val currentLevelHave = currentLevelAll - youNeedAll.toDouble()
                val broad = UiUtils.dp2px(148f).toDouble()
                var mProgressLp = UiUtils.dp2px(4f) //基本线宽
                if (currentLevelHave > 0 && currentLevelAll > 0) {
                    try {
                        val haveDecimal: BigDecimal = BigDecimal.valueOf(currentLevelHave)
                        val allDecimal: BigDecimal = BigDecimal.valueOf(currentLevelAll.toDouble())
                        // The ratio is rounded half-up to two places and then scaled by 148 dp in
                        // pixels; 100/500 gives 0.20, and if 148 dp is 444 px the bar becomes 88
                        // px.
                        mProgressLp = BigDecimal.valueOf(
                            haveDecimal.divide(allDecimal, 2, BigDecimal.ROUND_HALF_UP)
                                .toDouble()
                        ).multiply(
                            BigDecimal.valueOf(
                                broad
                            )
                        ).toInt()
                        // A non-zero ratio is floored at 4 dp so that a small amount of progress
                        // stays visible.
                        if (mProgressLp < UiUtils.dp2px(4f)) {
                            mProgressLp = UiUtils.dp2px(4f)
                        }
                    } catch (e: Exception) {
                        // On any failure the width drops to 0, which hides the bar below.
                        log("异常：$e")
                        mProgressLp = 0
                    }
                } else {
                    mProgressLp = 0
                }
                // A width of 0 leaves the layout width untouched and only hides the view.
                if (mProgressLp > 0) {
                    ViewHelper.setViewWidth(mBinding.vProgress, mProgressLp)
                }
                mBinding.vProgress.visibility = if (mProgressLp > 0) View.VISIBLE else View.GONE
            }
        }
        // Swiping is disabled, so the tvGift and tvKnapsack clicks are the only way to change
        // page.
        mBinding.viewPager2.setUserInputEnabled(false)
        mBinding.tvGift.setOnClickListener { v: View? ->
            mBinding.viewPager2.setCurrentItem(
                0
            )
        }
        mBinding.tvKnapsack.setOnClickListener { v: View? ->
            mBinding.viewPager2.setCurrentItem(
                1
            )
        }
        // Restores the tab last stored by onPageSelected; that value is static, so it carries
        // across panels and is not part of the saved arguments.
        mBinding.viewPager2.setCurrentItem(ReferrerGiftDialogViewModel.currentItem)
        // The URL is activityUrl followed by userId, activityId and belongToId, with the channel
        // name used as belongToId; the panel dismisses even when no activity banner is loaded.
        mBinding.ivRechargeBigGiftPack.setOnClickListener {
            val bannerGiftPakInBean =
                BannerActiveUtil.rechargeBigGiftPackInBean
            val activityBanner = bannerGiftPakInBean?.systemActivity
            if (activityBanner != null) {
                val urlBuilder = StringBuffer()
                urlBuilder.append(activityBanner.activityUrl)
                urlBuilder.append("?userId=")
                    .append(ConfigManager.userId)
                urlBuilder.append("&activityId=")
                    .append(activityBanner.id)
                urlBuilder.append("&belongToId=")
                    .append(channelName)
                val extParams = HashMap<String, Any?>()
                listRoomResponse?.let {
                    extParams["shareAvatar"] = it.avatarImgOfRoom
                    extParams["shareNickName"] = it.nicknameOfRoom
                }
                extParams["performanceUserId"] = userId
                // The scene source type sent to the activity page is fixed at 7 here, not taken
                // from the sceneSourceType argument.
                extParams["sceneSourceType"] = 7
                WebViewUtils.jumpActive(
                    "",
                    urlBuilder.toString(),
                    true,
                    extParams
                )
            }
            dismiss()
        }
    }

    private fun initTab() {
        // With no userInfo, the B and C tab texts keep the values from the layout; sex 2 selects
        // the female wording and any other value the male one.
        ConfigManager.userInfo?.let {
            if (it.sex != 2) {
                mBinding.tvGuardB.text = "大哥守护"
                mBinding.tvGuardC.text = "全网大哥大"
            } else {
                mBinding.tvGuardB.text = "女神守护"
                mBinding.tvGuardC.text = "全网大姐大"
            }
        }

        // The three guard tabs build the same GuardBean, with the receiver from the arguments and
        // the viewer from ConfigManager. They differ only in the statistics key and the integer 0,
        // 1 or 2 passed after the channel name. Each one shows ReferredGuardDialog and then closes
        // this panel.
        mBinding.tvGuardA.setOnClickListener {
            val objectInfo = GuardBean()
            objectInfo.tlGuardWhomNickname = toNickname
            objectInfo.tlGuardWhomPortrait = toAvatar
            objectInfo.tlGuardWhomUserId = userId
            objectInfo.channelName = channelName
            val myInfo = ConfigManager.userInfo
            myInfo?.let {
                objectInfo.tlWhoGuardNickname = it.nickname
                objectInfo.tlWhoGuardPortrait = it.avatarImg
                // If userInfo is null, the viewer fields of the bean are left unset.
                objectInfo.tlWhoGuardUserId = it.id.toString()
            }
            StatisticHelper.statistics("tab_valrotec_live_Reward_Click_to_guard_ta")
            ReferredGuardDialog(
                requireContext(), 7, userId, channelName, 0,
                objectInfo, null, "tab_valrotec_live_Reward"
            ).show()
            dismiss()
        }

        mBinding.tvGuardB.setOnClickListener {
            val objectInfo = GuardBean()
            objectInfo.tlGuardWhomNickname = toNickname
            objectInfo.tlGuardWhomPortrait = toAvatar
            objectInfo.tlGuardWhomUserId = userId
            objectInfo.channelName = channelName
            val myInfo = ConfigManager.userInfo
            myInfo?.let {
                objectInfo.tlWhoGuardNickname = it.nickname
                objectInfo.tlWhoGuardPortrait = it.avatarImg
                objectInfo.tlWhoGuardUserId = it.id.toString()
            }
            StatisticHelper.statistics("tab_valrotec_live_Reward_BigBrotherGuards")
            ReferredGuardDialog(
                requireContext(), 7, userId, channelName, 1,
                objectInfo, null, "tab_valrotec_live_Reward"
            ).show()
            dismiss()
        }

        mBinding.tvGuardC.setOnClickListener {
            val objectInfo = GuardBean()
            objectInfo.tlGuardWhomNickname = toNickname
            objectInfo.tlGuardWhomPortrait = toAvatar
            objectInfo.tlGuardWhomUserId = userId
            objectInfo.channelName = channelName
            val myInfo = ConfigManager.userInfo
            myInfo?.let {
                objectInfo.tlWhoGuardNickname = it.nickname
                objectInfo.tlWhoGuardPortrait = it.avatarImg
                objectInfo.tlWhoGuardUserId = it.id.toString()
            }
            StatisticHelper.statistics("tab_valrotec_live_Reward_Big_Brother_of_the_Entire_Network")
            ReferredGuardDialog(
                requireContext(), 7, userId, channelName, 2,
                objectInfo, null, "tab_valrotec_live_Reward"
            ).show()
            dismiss()
        }
    }

    /**
     * 配置viewpager2
     */
    private fun initPager() {
        pagerAdapter =
            ReferrerDialogGiftSendFragmentPagerAdapter(this, fragmentList)
        mBinding.viewPager2.setAdapter(pagerAdapter)
        // ViewPager2 rejects an offscreen limit of 0, so an empty list still gets 1; with both
        // pages the limit of 2 keeps both alive.
        if (fragmentList.size <= 0) {
            mBinding.viewPager2.setOffscreenPageLimit(1)
        } else {
            mBinding.viewPager2.setOffscreenPageLimit(fragmentList.size)
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Saved statically so the next panel, through initView, opens on this tab.
                ReferrerGiftDialogViewModel.currentItem = position
                when (position) {
                    0 -> {
                        // The inactive tab is dimmed to translucent white and the active one is
                        // full white.
                        mBinding.tvKnapsack.setTextColor(Color.parseColor("#4DFFFFFF"))
                        mBinding.tvGift.setTextColor(Color.WHITE)
                    }

                    1 -> {
                        mBinding.tvKnapsack.setTextColor(Color.WHITE)
                        mBinding.tvGift.setTextColor(Color.parseColor("#4DFFFFFF"))
                    }
                }
            }
        })
    }

    /**
     * 监听通知
     */
    private fun initObserver() {
        // The balance is truncated, not rounded, for display, so 12.9 shows as "12".
        mViewModel.balanceLiveData.observe(this, Observer { balance: Float ->
            mBinding.tvBalance.text =
                balance.toInt().toString()
        })
        // The emitted Int is ignored; visibility depends only on whether the banner bean's status
        // is 1.
        mViewModel.getBigGiftPackInBeanLiveData.observe(this,
            Observer<Int> {
                mBinding.ivRechargeBigGiftPack.visibility =
                    if (BannerActiveUtil.rechargeBigGiftPackInBean?.status == 1
                    ) View.VISIBLE else View.GONE
            }
        )
    }

    /**
     * 充值统计通知
     */
    private fun statisticsRecharge() {
        // objectType 1 reports "live", with liveType 1Vn or 1V1 for room types 1 and 4, and ""
        // otherwise. objectType 2 reports textChatRoom for both fields. Any other objectType sends
        // an empty rechargeScene.
        StatisticHelper.statistics("recharge") { paramsKey ->
            var target = "textChatRoom"
            var liveType = ""
            if (objectType == 1) {
                target = "live"
                if (roomType == 1) {
                    liveType = "1Vn"
                } else if (roomType == 4) {
                    liveType = "1V1"
                }
            } else if (objectType == 2) {
                target = "textChatRoom"
                liveType = "textChatRoom"
            } else {
                target = ""
            }
            paramsKey.put("fromView", "tab_valrotec_live")
            paramsKey.put("rechargeScene", target)
            paramsKey.put("live_type", liveType)
        }
    }

    private fun initListener() {
        // The statistics are sent before the jump, and the panel closes afterwards; a null
        // sceneSourceType is passed as 0.
        mBinding.tvRecharge.setOnClickListener(View.OnClickListener {
            //统计
            statisticsRecharge()
            PageRouterManager.getIns().jumpChargePage(
                anchorUserId,
                sceneSourceType ?: 0
            )
            dismiss()
        })
        mBinding.ivClose.setOnClickListener { view: View? -> dismiss() }
    }

    /**
     * 统计送礼事件
     *
     * @param event
     * @param giftItem
     */
    private fun statisticsGiftData(event: GiftClickEvent, giftItem: GiftItem) {
        // For objectType 1 with roomType 5, fromView becomes the private-live tab and liveType
        // stays "".
        var fromView = "tab_valrotec_live"
        var liveType = ""
        if (objectType == 1) {
            if (roomType == 1) {
                liveType = "1Vn"    // 1vn直播间
            } else if (roomType == 4) {
                liveType = "1V1"   // 1v1直播间
            } else if (roomType == 5) {
                fromView = "tab_valrotec_private_live"
            }
        } else if (objectType == 2) {
            liveType = "textChatRoom"   //文字房
        }
        StatisticHelper.statistics("reward") { paramsKey ->
            paramsKey.put("fromView", fromView)
            paramsKey.put("giftName", giftItem.giftName)
            paramsKey.put("action", event.action)
            paramsKey.put("liveType", liveType)
            paramsKey.put("rewardType", "live")
            paramsKey.put("liaoMoney", giftItem.price)
        }
    }


    /**
     * Implemented by the host, which learns through it that the user asked to send a red packet
     * from this panel.
     */
    interface OnGiftDialogListener {
        fun onSendRedPacket()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftClickEvent(event: GiftClickEvent) {
    }
}
