/*
 * Bottom dialog that shows an anchor's wished gifts to the audience, a summary of who has pushed
 * for them, and a one-tap way to send one. Showing the dialog attaches an observer to the shared
 * WishedGiftManager live data, asks the manager to reload the channel's wish list and separately
 * fetches the push list; dismissing it detaches the observer. Each observed list switches between
 * the empty and non-empty views and feeds the adapter, whose click sends one gift through
 * presentGift. On success the dialog closes, the wish list is reloaded and a GiftItem built from
 * the wish is passed to callback.
 */
package com.valrotec.module.base.dialog

import com.valrotec.android.tl.common.bean.referrer.WishedGiftListPushBean
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.dialog.AbsBindingVMBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.module.base.adapter.WishedGiftAudienceAdapter
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.base.viewmodel.TodayWishedGiftViewModel
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftAndienceBinding

/**
 * Desc:  观众可见的今日心愿礼物列表
 */
class TodayWishedGiftAudienceDialog (
    ctx: Context,
    private val channelName:String,
    private val toAvatar: String,
    private val toNickname: String,
    private val userId: String,
    private val role: String,
    private val objectType: Int,
    private val belongToId: Long?,
    // 礼物来源场景
    private val sceneSourceType: Int?,
    // 当前主播ID
    private val anchorUserId: String?,
    private val callback:(GiftItem)->Unit
): AbsBindingVMBottomDialog<DialogTodayWishedGiftAndienceBinding, TodayWishedGiftViewModel>(ctx){

    override fun getLayoutId(): Int {
        return R.layout.dialog_today_wished_gift_andience
    }

    /**
     * Created on the first non-empty list and reused afterwards.
     */
    private var adapter: WishedGiftAudienceAdapter? = null
    /**
     * Stays empty unless setAnchorPortrait is called before initView.
     */
    private var portrait: String = ""
    private var nickname: String = ""

    /**
     * The only place portrait and nickname reach the views, so setter calls made after this are
     * not shown.
     */
    override fun initView() {
        updateAnchorPortrait()
        updateAnchorNickname()
    }

    /**
     * The observer is attached after super.show so that isShowing is already true when data
     * arrives; updateGiftList ignores data while the dialog is hidden.
     */
    override fun show() {
        super.show()
        WishedGiftManager.myself.wishedGiftLiveData.observeForever(observer)
        // The reload result comes back through the observer, not through a return value.
        WishedGiftManager.myself.getWishListForAnchor(channelName)
        getPushList()
    }

    /**
     * observeForever is not bound to a lifecycle, so the observer must be removed here or it keeps
     * receiving updates after the dialog closes.
     */
    override fun dismiss() {
        WishedGiftManager.myself.wishedGiftLiveData.removeObserver(observer)
        super.dismiss()
    }

    fun setAnchorPortrait(portrait: String) {
        this.portrait = portrait
    }

    fun setAnchorNickname(nickname: String) {
        this.nickname = nickname
    }

    private fun updateAnchorNickname() {
        mBinding.tvNickname.text = nickname
    }

    private fun updateAnchorPortrait() {
        mBinding.ivPortrait.load(portrait)
    }

    private fun getPushList() {
        // Only a success code with non-null data changes the views; any other response leaves the
        // push row as it was.
        ReferrerRepository.MYSELF.getWishedGiftPushList(channelName, 3, 1, object : MoreResponseCallback<List<WishedGiftListPushBean>> {
            override fun onSuccess(response: MoreResponse<List<WishedGiftListPushBean>>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null){
                    // An empty list hides both the push row and its arrow.
                    if (response.data!!.isEmpty()){
                        mBinding.includeNonEmpty.includePush.root.visibility = View.GONE
                        mBinding.includeNonEmpty.ivArrow.visibility = View.GONE
                    }else{
                        mBinding.includeNonEmpty.includePush.root.visibility = View.VISIBLE
                        mBinding.includeNonEmpty.ivArrow.visibility = View.VISIBLE
                        mBinding.includeNonEmpty.includePush.livPortrait.updatePushList(response.data!!)
                        mBinding.includeNonEmpty.includePush.tvPushCount.setTextColor(Color.parseColor("#FF333333"))
                        // The count shown is dataTotal from the response, not the size of the
                        // returned list.
                        mBinding.includeNonEmpty.includePush.tvPushCount.text = "${response.dataTotal}人助力"

                        // The listener is set again on each successful load and opens the push
                        // list for the same channel.
                        mBinding.includeNonEmpty.includePush.root.setOnClickListener {
                            WishedGiftPushDialog(context, channelName).show()
                        }
                    }
                }
            }
        })
    }

    /**
     * A null bean passes a null list, which produces the empty state.
     */
    private val observer = Observer<WishedListForAnchorBean> { bean ->
        updateGiftList(bean?.giftList)
    }

    /**
     * Does nothing while the dialog is not showing.
     */
    fun updateGiftList(giftList: ArrayList<WishedGiftPushBean>?) {
        if (!isShowing) return
        // A null or empty list shows the empty view with its fixed message and hides the gift
        // list.
        if (giftList.isNullOrEmpty()) {
            mBinding.includeEmpty.root.visibility = View.VISIBLE
            mBinding.includeEmpty.tvEmpty.setText("未设置心愿礼物，暂无法助力")
            mBinding.includeNonEmpty.root.visibility = View.GONE
            return
        }
        mBinding.includeEmpty.root.visibility = View.GONE
        mBinding.includeNonEmpty.root.visibility = View.VISIBLE

        // The adapter and layout manager are set only when the RecyclerView has no adapter; later
        // lists go through setList alone.
        if (mBinding.includeNonEmpty.rvGiftList.adapter == null) {
            adapter = WishedGiftAudienceAdapter(giftList, object : WishedGiftAudienceAdapter.WishedGiftEvent{
                override fun onClickPresentGift(item: WishedGiftPushBean) {
                    presentGift(item)
                }
            })
            mBinding.includeNonEmpty.rvGiftList.adapter = adapter
            mBinding.includeNonEmpty.rvGiftList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        adapter?.setList(giftList)
    }

    /**
     * 赠送礼物
     */
    private fun presentGift(item: WishedGiftPushBean) {
        val requestBean = ReferrerPresentGiftRequestBean()
        requestBean.channelName = channelName
        // A wish without giftId sends id 0.
        requestBean.giftId = item.giftId ?: 0
        // The gift goes to the userId given to the constructor, and exactly one is sent.
        requestBean.receiveUserId.add(userId)
        requestBean.giftNum = 1

        ReferrerRepository.MYSELF.presentGift(requestBean, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // Code 1002 is checked before the general success test; it shows the no-money
                // toast and opens the charge page, with the scene type defaulting to 0, and the
                // dialog stays open.
                if (response.code == 1002){
                    toast(ResUtils.getString(R.string.no_money_toast))
                    PageRouterManager.getIns().jumpChargePage(anchorUserId, sceneSourceType ?: 0)
                    return
                }
                // Any other failure shows the server's message and keeps the dialog open.
                if (!HttpCode.isSuccessCode(response.code)) {
                    toast(response.msg)
                    return
                }
                // Dismissing first removes the observer, so the reload below reaches other
                // observers but not this dialog.
                dismiss()
                WishedGiftManager.myself.getWishListForAnchor(channelName)
                // Fields missing from item.gift default to 0 or an empty string, except mp4Alpha
                // and mp4Show, which default to -1; giftId comes from gift.id here, not from the
                // item's giftId used in the request.
                val giftItem = GiftItem().apply {
                    this.giftId = item.gift?.id ?: 0
                    this.imgUrl = item.gift?.imgPath ?: ""
                    this.svgaUrl = item.gift?.svgPath ?: ""
                    this.mp4Path = item.gift?.mp4Path ?: ""
                    this.mp4Width = item.gift?.mp4Width ?: 0
                    this.mp4High = item.gift?.mp4High ?: 0
                    this.mp4Alpha = item.gift?.mp4Alpha ?: -1
                    this.mp4Show = item.gift?.mp4Show ?: -1
                    this.giftName = item.gift?.name ?: ""
                    this.toNickname = this@TodayWishedGiftAudienceDialog.toNickname
                    this.specialEffects = item.gift?.specialEffects ?: 0
                }
                // The gift's liaoMoney, or 0 if absent, is added to the user's expense before
                // callback receives the item.
                UserLabelUtil.instance.addExpenseLiaoMoney(item.gift?.liaoMoney ?: 0)
                callback(giftItem)
            }
        })
    }
}
