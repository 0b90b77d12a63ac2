package com.valrotec.android.tl.common.fragment

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.ChatGroupGiftSendItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.SendGiftResponseData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.ViewModelChatGroupGift
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogChatGroupGiftBinding

class GiftPanelFragment(
    val fromRcUserCode: String,
    val toRcUserCode: String,
    var toNickname: String?,
) : BaseFragment<DialogChatGroupGiftBinding, ViewModelChatGroupGift>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val chargePageParams by lazy { mutableMapOf<String, Any>() }

    private var fragmentGiftWall = FragmentChatGroupGiftWall.newInstance(toRcUserCode)

    private val giftSendRequestBean by lazy { GiftSendRequestBean() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_group_gift
    }

    override fun getBindingVariable(): Int {
        return BR.chatGroupGiftViewModel
    }

    override fun init() {
        // 初始化ViewPager2
        initPager()
        // 获取页面配置
        getPageConfig()
        // 初始化Tab
        initTabs()
        // Tab和ViewPager关联
        initTabWithVp()
        // 绑定Tab和ViewPager关联
        bindTabWithVp()
    }

    fun initTabs() {
        getTabs().onEach {
            // Each tab built here is never added to the TabLayout; the visible tabs come from
            // TabLayoutMediator in bindTabWithVp.
            getTLMsgTitle().newTab().apply {
                text = it
            }
        }
    }

    /** 获取Tab数据*/
    fun getTabs(): List<String> {
        return arrayListOf("送礼", "礼物墙")
    }

    fun getTLMsgTitle() = getMBinding().tlTitle

    /** 包裹TabFragment*/
    fun getMsgFragmentList(): ArrayList<Fragment> {
        return arrayListOf(
            FragmentChatGroupGiftSend(
                fromRcUserCode,
                toRcUserCode,
                toNickname,
                object : FragmentChatGroupGiftSend.OptionListener {
                    override fun onRechargeClick() {
                    }
                }
            ),
            fragmentGiftWall
        )
    }

    /** 首次初始化时，viewpager2和tab联动*/
    fun initTabWithVp() {
        // 设置ViewPager滑动禁止
        getMBinding().vpList.isUserInputEnabled = false
        // 设置ViewPager的adapter
        activity?.let {
            // The adapter is bound to the host activity rather than this fragment. With no
            // activity attached, no adapter is set and the pager stays empty.
            getMBinding().vpList.adapter = object : FragmentStateAdapter(it) {
                // A fresh fragment list is built on every call, so the count and the created
                // fragment come from separate lists.
                override fun getItemCount() = getMsgFragmentList().size
                // Index 1 always returns the same fragmentGiftWall instance, because the field is
                // created once per panel.
                override fun createFragment(position: Int) = getMsgFragmentList()[position]
            }
        }

    }

    fun getViewPager() = getMBinding().vpList

    /** 初始化Tab与ViewPager2链接*/
    fun bindTabWithVp() {
        // The tab titles are read from getTabs() by position, so getTabs() must stay the same
        // length and order as getMsgFragmentList().
        tabLayoutMediator = TabLayoutMediator(getTLMsgTitle(), getViewPager()) { tab, position ->
            // 配置您的每个tab
            tab.text = getTabs()[position]
        }
        tabLayoutMediator?.attach()
    }

    /**
     * 送礼
     * */
    private fun sendGift(giftItem: ChatGroupGiftSendItem) {
        // A missing user info counts as a zero balance. Any gift with a positive price then sends
        // the user to recharge instead of calling the server.
        val balance = ConfigManager.userInfo?.balance ?: 0f
        if (balance < giftItem.price) {
            ToastUtils.show("余额不足")
            jumpChargePage()
            return
        }
        val giftId = giftItem.giftId
        // The request bean is lazily created once and reused, so each send overwrites the fields
        // of the previous one.
        giftSendRequestBean.giftId = giftId
        giftSendRequestBean.fromUserCode = fromRcUserCode
        giftSendRequestBean.toUserCode = toRcUserCode
        GiftRepository.privateChatSendGift(giftSendRequestBean, object : MoreResponseCallback<SendGiftResponseData> {
            override fun onSuccess(response: MoreResponse<SendGiftResponseData>) {
                // A callback can reach onSuccess with a non-success business code. Only that case
                // shows the server message; a real success shows nothing.
                if(!HttpCode.isSuccessCode(response.code)){
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<SendGiftResponseData>) {
                ToastUtils.show(response.msg)
            }

        })

    }

    private fun initIndicator(pages: Int, indicator: LinearLayout) {
        for (i in 0 until pages) {
            val image = LayoutInflater.from(context)
                .inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            image.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            indicator.addView(image)
        }
    }

    private fun getUserBalance() {
    }

    private fun initPager() {
    }

    private fun onIndicatorChanged(pre: Int, cur: Int) {
    }

    private fun getPageConfig() {
        val pageRequestBean = PageRequestBean()
        // Paging starts at page 0 with 8 items per page.
        pageRequestBean.currentPage = 0
        pageRequestBean.pageSize = 8
    }

    fun updateToNickname(toNickname: String?) {
        this.toNickname = toNickname
    }

    private fun jumpChargePage() {
        // The map is shared between calls, so it is cleared first to stop earlier keys from
        // leaking into this navigation.
        chargePageParams.clear()
        val balance = ConfigManager.userInfo?.balance ?: 0f
        // The balance is passed as a Double under "restChatCoin". For example, 12.5f arrives as
        // 12.5.
        chargePageParams["restChatCoin"] = balance.toDouble()
        PageRouterManager.getIns().navigate("/user/RechargeCoinActivity", chargePageParams)
    }

}
