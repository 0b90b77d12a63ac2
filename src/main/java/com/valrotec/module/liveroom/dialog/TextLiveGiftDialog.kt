/*
 * Shows a bottom-sheet gift picker that loads a gift catalog through its view model, splits it
 * into pages of eight inside a ViewPager2 with a row of indicator dots, and sends the chosen gift
 * to one user. initView registers with EventBus and attaches observers, then asks for the page
 * config and the balance. Each config result rebuilds giftList, the page fragments and the pager.
 * The send button calls one of two repositories depending on objectType. On a success code the
 * dialog closes and the gift is handed to callback; code 1002 opens the charge page instead.
 */
package com.valrotec.module.liveroom.dialog

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.SendGiftBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.liveroom.databinding.DialogTextLiveGiftBinding
import com.valrotec.module.liveroom.fragment.ReferrerDialogGiftSendFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * objectType 2 routes sends through the wallet repository and any other value through the referrer
 * repository. If belongToId is null, the wallet path never sends. callback receives the selected
 * GiftItem only after the server returns a success code.
 */
class TextLiveGiftDialog(
    private val channelName: String,
    private val toAvatar: String,
    private val toNickname: String,
    private val userId: String,
    private val role: String,
    private val objectType: Int,
    private val belongToId: Long?,
    private val sceneSourceType: Int?,
    private val anchorUserId: String?,
    private val callback: (GiftItem) -> Unit
) : AbsSlideVMBottomDialog<DialogTextLiveGiftBinding, TextLiveGiftDialogViewModel>() {

    /**
     * Index of the page whose dot is highlighted. It starts at 0 and is passed as the previous
     * index on each page change.
     */
    private var mPreIndex = 0

    //礼物列表
    val giftList = arrayListOf<GiftItem>()
    /**
     * The adapter is recreated on every config result.
     */
    private lateinit var pagerAdapter: ReferrerDialogGiftSendFragmentPagerAdapter
    /**
     * Shared with the adapter, and cleared and refilled on every config emission.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun getLayoutId() = R.layout.dialog_referrer_gift

    /**
     * Any CloseDialogEvent posted while this dialog is registered closes it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    override fun dismiss() {
        // onDestroyView checks isRegistered, so it does not unregister a second time after this
        // runs.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun onDestroyView() {
        // Back press, swipe and outside taps close the dialog without calling dismiss() above.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Observers are attached before getPageConfig and getBalance are triggered, so their results
     * go straight into the views.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        mViewModel.selectedGift = null
        mViewModel.role = role
        initObserver()
        initGiftList()
        initListener()
        mBinding.ivAvatar.load(toAvatar)
        mViewModel.getPageConfig(objectType)
        mViewModel.getBalance()
    }

    private fun initListener() {
        mBinding.tvRecharge.setOnClickListener {
            PageRouterManager.getIns().jumpChargePage(anchorUserId, sceneSourceType ?: 0)
            dismiss()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnSend.setOnClickListener {
            // Only the value 2 selects the text-live send; any other objectType uses the referrer
            // send.
            if (objectType == 2) {
                sendTextLiveGift()
            } else {
                sendReferrerGift()
            }
        }
    }

    private fun initObserver() {
        mViewModel.balanceLiveData.observe(this) {
            // The balance is truncated to an integer, so 12.9 is shown as "12".
            mBinding.tvBalance.text = "${it.toInt()}"
        }
        mViewModel.pageConfigLiveData.observe(this) {
            val dataCount = it?.size ?: 0
            // This is ceiling division: 17 gifts give 2 full pages plus a remainder of 1, so 3
            // pages. 16 gifts give 2 pages, and a null list gives 0.
            val pageCount = if (dataCount % 8 > 0) {
                dataCount / 8 + 1;
            } else {
                dataCount / 8;
            }
            // Both lists are cleared first so that a repeated emission does not add duplicate
            // gifts or pages.
            giftList.clear()
            fragmentList.clear()
            //列表数据转换
            it?.forEach { data ->
                val item = GiftItem()
                item.imgUrl = data.imgPath ?: ""
                item.giftName = data.name ?: ""
                // Missing price or id values become 0. The price is truncated to an integer.
                item.price = data.liaoMoney?.toInt() ?: 0
                item.giftId = data.id?.toLong() ?: 0L
                item.specialEffects = data.specialEffects ?: 0
                item.svgaUrl = data.svgPath ?: ""
                item.mp4Path = data.mp4Path ?: ""
                item.mp4Width = data.mp4Width
                item.mp4High = data.mp4High
                item.mp4Alpha = data.mp4Alpha
                item.mp4Show = data.mp4Show
                giftList.add(item)
            }
            if (giftList.isNotEmpty()) {
                // The first gift is preselected, so Send works without a tap.
                giftList[0].selected = true
            }
            // A null list leaves both lists empty and does not rebuild the pager.
            if (it != null) {
                for (j in 0 until pageCount) {
                    val start = j * 8
                    var end = start + 8
                    // Clamps the last page. With 17 gifts, page 2 covers start 16 to end 17 and
                    // holds one gift.
                    if (end >= dataCount) {
                        end = dataCount
                    }
                    val giftIntList = arrayListOf<GiftItem>()
                    // Each page scans the whole giftList and keeps the indices in the range start
                    // until end.
                    giftList.forEachIndexed { index, gift ->
                        if (index in start until end)
                            giftIntList.add(gift)
                    }
                    // The page list holds the same GiftItem objects as giftList. The send methods
                    // read the selected flag from giftList.
                    val pageFragment = ReferrerDialogGiftSendFragment.newInstance(giftIntList,role)
                    fragmentList.add(pageFragment)
                }
                initPager()
            }
        }
    }

    fun initPager() {
        pagerAdapter =
            ReferrerDialogGiftSendFragmentPagerAdapter(this, fragmentList)
        mBinding.viewPager2.adapter = pagerAdapter
        // With no pages the limit is 1. Otherwise every page is kept alive off screen.
        if (fragmentList.size <= 0) {
            mBinding.viewPager2.offscreenPageLimit = 1
        } else {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        // Each page change moves the highlight from mPreIndex to the new position and then records
        // that position.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        initIndicator(fragmentList.size, mBinding.indicator)
    }

    /**
     * 切换小圆点
     * 参数：选中的和取消选中的
     */
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val size = mBinding.indicator.childCount
        // The call is ignored when there are no dots or when either index is past the dot count.
        if (size > 0 && pre < size && cur < size) {
            if (pre >= 0) {
                mBinding.indicator.getChildAt(pre).apply {
                    this@TextLiveGiftDialog.context?.let {
                        (this as AppCompatImageView).setColorFilter(
                            it.getColor(
                                com.valrotec.android.tl_common.R.color.color_F4F4F4
                            )
                        )
                    }
                    (this as AppCompatImageView).setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
                }
            }

            if (cur >= 0) {
                mBinding.indicator.getChildAt(cur).apply {
                    this@TextLiveGiftDialog.context?.let {
                        (this as AppCompatImageView).setColorFilter(
                            it.getColor(
                                com.valrotec.android.tl_common.R.color.color_FFE60A
                            )
                        )
                    }
                    (this as AppCompatImageView).setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
                }
            }
        }
    }

    /**
     * init indicator
     */
    private fun initIndicator(pages: Int, indicatorLL: LinearLayout) {
        // Old dots are removed so that the count matches the new page count. Every dot starts with
        // the grey filter.
        indicatorLL.removeAllViews()
        for (i in 0 until pages) {
            val indicator = LayoutInflater.from(context)
                .inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            indicator.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.let {
                indicator.setColorFilter(it.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            }
            indicatorLL.addView(indicator)
        }
    }

    private fun initGiftList() {

    }

    /**
     * 文字语聊礼物赠送
     */
    private fun sendTextLiveGift() {
        // Scans for gifts with selected set. If several are set, the last one wins.
        var giftItem: GiftItem? = null
        giftList.forEach {
            if (it.selected) {
                giftItem = it
            }
        }
        if (giftItem == null) {
            toast("请选择礼物")
            return
        }
        // Writes the receiver's avatar and nickname into the shared GiftItem. In role "0" the
        // nickname is replaced with a fixed label.
        giftItem?.apply {
            toUserAvatar = toAvatar
            toNickname = this@TextLiveGiftDialog.toNickname
            if (mViewModel.role == "0") {
                toNickname = "主播"
            }
        }


        // Nothing is sent when belongToId is null, even though the item above was already
        // modified.
        belongToId?.also {
            // A missing gift id falls back to 0.
            val bean = SendGiftBean(it, giftItem?.giftId ?: 0L, 1, userId, 1)
            WalletRepository.getIns().presentGift(bean,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        //没钱、需要充值
                        if (response.code == 1002) {
                            PageRouterManager.getIns().jumpChargePage(
                                anchorUserId,
                                sceneSourceType ?: 0,
                                true
                            )
                            return
                        } else if (!HttpCode.isSuccessCode(response.code)) {
                            toast(response.msg)
                            return
                        }
                        // The dialog is dismissed first, and then callback receives the selected
                        // item.
                        dismiss()
                        callback(giftItem!!)
                    }
                })
        }
    }

    /**
     * 赠送导推礼物
     */
    private fun sendReferrerGift() {
        // Same selection rule as the text-live path: the last gift with selected set is used.
        var giftItem: GiftItem? = null
        giftList.forEach {
            if (it.selected) {
                giftItem = it
            }
        }
        if (giftItem == null) {
            toast("请选择礼物")
            return
        }
        // The same receiver fields are stamped as in sendTextLiveGift, including the fixed label
        // for role "0".
        giftItem?.apply {
            toUserAvatar = toAvatar
            toNickname = this@TextLiveGiftDialog.toNickname
            if (mViewModel.role == "0") {
                toNickname = "主播"
            }
        }
        //赠送导推的礼物
        val params = ReferrerPresentGiftRequestBean().apply {
            this.channelName = this@TextLiveGiftDialog.channelName
            this.giftId = giftItem?.giftId ?: 0L
            this.receiveUserId.add(userId)
            this.giftNum = 1
        }
        ReferrerRepository.MYSELF.presentGift(params,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    //没钱、需要充值
                    if (response.code == 1002) {
                        // Unlike the text-live path, this shows a toast before opening the charge
                        // page and does not pass the extra flag. The dialog stays open.
                        toast(ResUtils.getString(R.string.no_money_toast))
                        PageRouterManager.getIns().jumpChargePage(
                            anchorUserId,
                            sceneSourceType ?: 0
                        )
                        return
                    } else if (!HttpCode.isSuccessCode(response.code)) {
                        toast(response.msg)
                        return
                    }
                    // On success this matches the text-live path: the dialog is dismissed, then
                    // callback receives the selected item.
                    dismiss()
                    callback(giftItem!!)
                }
            })
    }
}
