/*
 * Loads the user's backpack gifts, shows them in a paged grid of eight per page with dot
 * indicators, and sends the selected gift. init asks the view model for the list, and the
 * knapsackLiveData observer turns each response into a GiftItem, cuts the list into
 * FragmentItemKnapsack pages and sets up the pager and the dots. A send tap on a page comes back
 * through mGiftAdapterListener to sendGiftByType, which picks the text-room or referrer path; both
 * end in giveKnapsackGift, whose result arrives in the giveKnapsackLiveData observer. The
 * enableSend flag is shared across these steps and gates each send until a result or a refreshed
 * list releases it.
 */
package com.valrotec.module.liveroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.wallet.KnapsackResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.SendGiftBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.liveroom.databinding.FragmentKnapsackBinding
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.fragment.base.GiftAdapterListener
import com.valrotec.module.liveroom.viewmodel.LiveRoomGiftViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 背包礼物
 */
class FragmentKnapsack : CommonGiftFragment<FragmentKnapsackBinding,LiveRoomGiftViewModel>() {

    /**
     * Each of these getters reads the arguments bundle anew on every access; a missing key gives
     * an empty string or 0, and a missing value or one of another type gives null for belongToId
     * and sceneSourceType.
     */
    private val channelName: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_CHANNEL_NAME) ?: ""
    private val toAvatar: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_TO_AVATAR) ?: ""
    private val toNickname: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_TO_NICKNAME) ?: ""
    private val userId: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_USER_ID) ?: ""
    private val role: String get() = arguments?.getString(ReferrerGiftDialog.EXTRA_ROLE) ?: ""
    private val objectType: Int get() = arguments?.getInt(ReferrerGiftDialog.EXTRA_OBJECT_TYPE) ?: 0
    private val belongToId: Long? get() = arguments?.getSerializable(ReferrerGiftDialog.EXTRA_BELONG_TO_ID) as? Long
    private val sceneSourceType: Int? get() = arguments?.getSerializable(ReferrerGiftDialog.EXTRA_SCENE_SOURCE_TYPE) as? Int
    private val anchorUserId: String? get() = arguments?.getString(ReferrerGiftDialog.EXTRA_ANCHOR_USER_ID)
    private val roomType: Int get() = arguments?.getInt(ReferrerGiftDialog.EXTRA_ROOM_TYPE) ?: 0
    private var giftAdapterListener: GiftAdapterListener? = null
    /**
     * Called with the sent gift only after the server returns a success code.
     */
    private var callback : ((giftItem : GiftItem) -> Unit)? = null

    companion object {
        /**
         * The page takes the gift panel's arguments (the room, the receiver and the scene, under
         * ReferrerGiftDialog's keys), so a page the system recreates keeps them; the listener and
         * the callback are not kept, and a recreated page reports to none.
         */
        fun newInstance(panelArguments: Bundle, giftAdapterListener: GiftAdapterListener? = null, callback : ((giftItem : GiftItem) -> Unit)? = null): FragmentKnapsack {
            val fragment = FragmentKnapsack()
            fragment.arguments = Bundle(panelArguments)
            fragment.giftAdapterListener = giftAdapterListener
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * Starts false, so no send is possible until the knapsack list has arrived once and the
     * observer sets it to true.
     */
    private var enableSend : Boolean = false
    private lateinit var pagerAdapter: ReferrerDialogGiftSendFragmentPagerAdapter

    private val fragmentList : MutableList<Fragment> = mutableListOf()
    private val giftList : ArrayList<GiftItem> = arrayListOf()
    /**
     * The page selected last, so its dot can be reset when another page is selected.
     */
    private var mPreIndex = 0

    override fun getLayoutId(): Int = R.layout.fragment_knapsack

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        initView()
        initObserver()
    }

    private fun initView(){
        // The dots stay hidden until initIndicator finds gifts to show.
        mBinding.indicator.visibility = View.INVISIBLE
        mViewModel.getKnapsackGift()
    }

    private fun initObserver(){
        mViewModel.giveKnapsackLiveData.observe(this) {
            // A result with no response re-enables sending and does nothing else.
            it.response ?: run {
                enableSend = true
                return@observe
            }
            // Code 1002 is handled before the success check: it records a recharge event and opens
            // the charge page, with 0 as the scene when sceneSourceType is absent.
            if(it.response.code == 1002) {
                enableSend = true
                statisticsRecharge()
                PageRouterManager.getIns().jumpChargePage( anchorUserId,sceneSourceType?: 0,true)
                return@observe
            }
            // On success enableSend stays false; only the list observer below sets it back to
            // true.
            if(HttpCode.isSuccessCode(it.response.code)){
                it.giftItem?.let { giftItem ->
                    callback?.invoke(giftItem)
                }
            }else{
                enableSend = true
                toast(it.response.msg)
            }
        }
        mViewModel.knapsackLiveData.observe(this) {
            // Set before the null check, so even a null list releases the send gate.
            enableSend = true

            it ?: return@observe
            var count = it.size
            // Scene type 7 reserves one slot more than there are gifts. For example, 16 gifts give
            // count 17 and three pages, and the third page's slice is empty.
            sceneSourceType?.let { sceneType ->
                if(sceneType == 7) count ++
            }
            // This rounds up: 17 slots give 17 / 8 = 2 plus 1 for the remainder, so 3 pages.
            var pageSize = count / 8
            if(count % 8 > 0)pageSize++

            giftList.clear()
            fragmentList.clear()

            it.forEach { response ->
                val giftItem = GiftItem()
                giftItem.imgUrl = response.imgPath ?: ""
                giftItem.giftName = response.name ?: ""
                // liaoMoney is cut to an Int here, and that value is what the reward statistics
                // report as price.
                giftItem.price = response.liaoMoney?.toInt() ?: 0
                giftItem.giftId = response.id
                giftItem.specialEffects = response.specialEffects
                giftItem.svgaUrl = response.svgPath ?: ""
                giftItem.mp4Path = response.mp4Path ?: ""
                giftItem.mp4Width = response.mp4Width
                giftItem.mp4High = response.mp4High
                giftItem.mp4Alpha = response.mp4Alpha
                giftItem.mp4Show = response.mp4Show
                giftList.add(giftItem)
            }

            // The first gift starts selected, so a send right after loading has a target without a
            // tap.
            if(giftList.isNotEmpty()) giftList[0].selected = true

            for (currentPage in 0 until pageSize){
                val startIndex = currentPage * 8
                var endIndex = startIndex + 8
                // This clamps the last page's end. With count 17, page 2 runs from index 16 up to
                // 17.
                if(endIndex >= count) endIndex = count
                val list: ArrayList<GiftItem> = arrayListOf()
                // Every page scans the whole gift list and keeps only the indices inside its
                // range.
                giftList.forEachIndexed { index, giftItem ->
                    if(index in startIndex until endIndex){
                        list.add(giftItem)
                    }
                }
                // All pages report to the same internal listener, which routes sends through the
                // gate in sendGiftByType.
                fragmentList.add(FragmentItemKnapsack.newInstance(role = role, giftItems = list, giftAdapterListener = mGiftAdapterListener))
            }
            initPager(it)
        }
    }

    private val mGiftAdapterListener: GiftAdapterListener = object:GiftAdapterListener{
        override fun onSelected(giftItem: GiftItem) {
            giftAdapterListener?.onSelected(giftItem)
        }

        override fun onSend(giftItem: GiftItem,action: String) {
            sendGiftByType(action)
            giftAdapterListener?.onSend(giftItem,action)
        }

        override fun onSendRedPacket() {
            giftAdapterListener?.onSendRedPacket()
        }
    }

    private fun initPager(giftData:ArrayList<KnapsackResponse>?){
        // A new adapter is built on each list arrival, from the fragmentList just rebuilt.
        pagerAdapter = ReferrerDialogGiftSendFragmentPagerAdapter(fragmentList = fragmentList, fragment = this)
        mBinding.viewPager2.adapter = pagerAdapter
        // Keeping every page offscreen holds them all in memory. ViewPager2 rejects a limit below
        // 1 other than its default value, so an empty list uses 1.
        if(fragmentList.size <= 0){
            mBinding.viewPager2.offscreenPageLimit = 1
        }else mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        // onPageSelected highlights the new dot and resets the old one, using mPreIndex.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        initIndicator(fragmentList.size, mBinding.indicator, giftData)
    }

    private fun onIndicatorChanged(pre:Int, cur:Int) {
        val len = mBinding.indicator.childCount
        // This skips indices that have no dot, such as when there are no dots yet or a stale
        // mPreIndex from a longer list.
        if(len <= 0 || pre >= len || cur >= len) return
        if (pre >= 0) {
            (mBinding.indicator.getChildAt(pre) as AppCompatImageView).apply {
                this@FragmentKnapsack.context?.let {
                    setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
                }
                setImageResource( io.rong.imkit.R.drawable.rc_ext_indicator)
            }
        }
        if (cur >= 0) {
            (mBinding.indicator.getChildAt(cur) as AppCompatImageView).apply {
                this@FragmentKnapsack.context?.let {
                    setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A))
                }
                setImageResource( io.rong.imkit.R.drawable.rc_ext_indicator_hover)
            }
        }
    }

    private fun initIndicator(pages: Int, indicator: LinearLayout, giftData: ArrayList<KnapsackResponse>?) {
        indicator.removeAllViews()
        // No gifts means the indicator stays hidden even though the pager adapter is set.
        if(giftData.isNullOrEmpty()){
            indicator.visibility = View.INVISIBLE
            return
        }
        indicator.visibility = View.VISIBLE
        // The number of dots follows the number of pages built, not the number of gifts.
        for (i in 0 until pages) {
            // Inflated with no parent, so each dot gets the layout's default parameters when
            // added.
            val imgView = LayoutInflater.from(context).inflate( io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            imgView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            // Every dot starts in the unselected colour; the highlight comes only from
            // onPageSelected.
            context?.let {
                imgView.setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            }

            indicator.addView(imgView)
        }
    }

    private fun sendTextLiveGift(action:String){
        var mCurrentGiftItem : GiftItem? = null
        // If more than one item is flagged, the last selected one in list order is sent.
        giftList.forEach {
            if(it.selected){
                mCurrentGiftItem = it
            }
        }
        if (mCurrentGiftItem == null){
            toast("请选择礼物")
            enableSend = true
            return
        }
        // Statistics are recorded before the user id check, so a send rejected below is still
        // counted.
        this.statisticsGiftData(action,mCurrentGiftItem!!)
        mCurrentGiftItem?.toUserAvatar = toAvatar
        mCurrentGiftItem?.toNickname = toNickname
        //role 0 是主播 这里显示为 主播
        if (role== "0") {
            mCurrentGiftItem?.toNickname = "主播"
        }
        // Without a target owner id the method ends here with sending re-enabled and no request
        // made.
        if (belongToId == null) enableSend = true
        belongToId?.let { // 目标用户归属ID
            val request = SendGiftBean( it, mCurrentGiftItem?.giftId ?: 0L, 1, userId, 1)
            val toUserId = userId.safeConvertToLong()
            // The code takes -1 from safeConvertToLong as no usable receiver id.
            if(toUserId == -1L){
                toast("请选择用户")
                enableSend = true
                return
            }

            // The gift item passed on carries the receiver avatar and nickname set above.
            mViewModel.giveKnapsackGift(toUserId,mCurrentGiftItem!!,sceneSourceType?:0)
        }
    }

    private fun statisticsRecharge(){
        StatisticHelper.statistics("recharge") {
            // Scenes other than objectType 1 and 2 send empty strings for the scene and the live
            // type.
            var rechargeScene = ""

            var liveType =""
            if(objectType == 1){
                //语聊房
                rechargeScene = "live"
                // Only room types 1 and 4 have a label; any other room type sends an empty live
                // type.
                liveType = when(roomType){
                    1 -> "1Vn"
                    4 -> "1V1"
                    else -> ""
                }
            }else if(objectType == 2){
                //文本聊天室
                rechargeScene = "textChatRoom"
                liveType = "textChatRoom"
            }

            it["fromView"]  = "tab_valrotec_live"
            it["rechargeScene"] = rechargeScene
            it["live_type"] = liveType
        }
    }

    private fun statisticsGiftData(action: String,giftItem :GiftItem){
        var liveType =""
        var fromView = "tab_valrotec_live"
        if(objectType == 1){
            //语聊房
            liveType = when(roomType){
                1 -> "1Vn"
                4 -> "1V1"
                // Room type 5 changes the source view and leaves the live type empty.
                5 -> {
                    fromView = "tab_valrotec_private_live"
                     ""
                }
                else -> ""
            }
        }else if(objectType == 2){
            //文本聊天室
            liveType = "textChatRoom"
        }
        StatisticHelper.statistics("reward") {
            it["fromView"] = fromView
            it["giftName"] = giftItem.giftName
            it["action"] = action
            it["liveType"] = liveType
            it["rewardType"] = "live"
            // This is the price taken from liaoMoney when the list was mapped.
            it["liaoMoney"] = giftItem.price
        }

    }

    /**
     * Unlike the text-room path, this path records no reward statistics and needs no target owner
     * id.
     */
    private fun sendReferrerGift(){
        var mCurrentGiftItem : GiftItem? = null
        giftList.forEach {
            if(it.selected){
                mCurrentGiftItem = it
            }
        }
        if (mCurrentGiftItem == null){
            toast("请选择礼物")
            enableSend = true
            return
        }
        mCurrentGiftItem?.toUserAvatar = toAvatar
        mCurrentGiftItem?.toNickname = toNickname
        //role 0 是主播 这里显示为 主播
        if (role == "0") {
            mCurrentGiftItem?.toNickname = "主播"
        }
        val request = ReferrerPresentGiftRequestBean()
        request.channelName = channelName
        request.giftId = mCurrentGiftItem?.giftId
        request.receiveUserId.add(userId)
        request.giftNum = 1

        // The same -1 check as the text path guards the receiver id.
        val toUserId = userId.safeConvertToLong()

        if(toUserId == -1L){
            toast("请选择用户")
            enableSend = true
            return
        }
        mViewModel.giveKnapsackGift(toUserId,mCurrentGiftItem!!,sceneSourceType?:0)
    }

    private fun sendGiftByType(action:String){
        // Only one send is allowed until the knapsack list arrives again or the send fails; a
        // second tap before that just shows the too-frequent toast.
        if(enableSend){
            enableSend = false
            // Object type 2 is the text chat room; every other type uses the referrer path.
            if(objectType == 2){
                sendTextLiveGift(action)
            }else{
                sendReferrerGift()
            }
        }else{
            toast("送礼太频繁")
        }
    }
}
