/*
 * Shows a bottom dialog of private-chat gifts and sends the chosen gift. initView requests up to
 * 300 gifts in one call, splits them into pages of 8, gives each page its own fragment in a
 * ViewPager2, and adds one dot per page that lights up for the current page. show() fetches the
 * balance from the server and stores it in ConfigManager.userInfo. sendGift compares that stored
 * balance with the gift price before it calls GiftRepository. On success it sends a GiftMessage
 * into the conversation and posts EventBus events. The recharge button, and a balance that is too
 * low, both open the recharge page and dismiss the dialog.
 */
package com.valrotec.module.message.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.PrivateChatGiftMessageEvent
import com.valrotec.android.tl.common.event.SendGiftEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.http.response.SendGiftResponseData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.PrivateChatDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.message.bean.PrivateChatGiftSendItem
import com.valrotec.module.message.databinding.DialogPrivateChatGiftSendBinding
import com.valrotec.module.message.fragment.PrivateChatDialogGiftSendFragment

import org.greenrobot.eventbus.EventBus

/**
 * toNickname is a var so the same dialog can be reused after updateToNickname changes it; the two
 * user codes are fixed and go into every send request.
 */
class PrivateChatGiftSendDialog(
    val context: FragmentActivity,
    val fromRcUserCode: String,
    val toRcUserCode: String,
    var toNickname: String?
) : AbsBindingBottomDialog<DialogPrivateChatGiftSendBinding>(
    context
) {
    /**
     * One map is reused; jumpChargePage clears it before each navigation so no older key is left
     * in it.
     */
    private val chargePageParams by lazy {
        mutableMapOf<String, Any>()
    }

    override fun getLayoutId() = R.layout.dialog_chat_group_gift_send
    /**
     * Page whose dot is lit, so onPageSelected knows which dot to dim; it starts at 0, the pager's
     * first page.
     */
    private var mPreIndex = 0
    /**
     * Filled only by getPageConfig, one fragment per page of at most 8 gifts, and then handed to
     * the pager adapter.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private lateinit var pagerAdapter: PrivateChatDialogGiftSendFragmentPagerAdapter
    /**
     * The gift list is requested here, while the balance is requested in show(); the recharge
     * button dismisses only after starting navigation.
     */
    override fun initView() {
        getPageConfig()
        mBinding.tvRecharge.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                jumpChargePage()
                dismiss()
            }
        })
    }

    private val tlImMessageViewModel: TLIMMessageViewModel = TLIMMessageViewModel.myself

    /**
     * One bean is reused; each send overwrites its gift id and both user codes before the request.
     */
    private val giftSendRequestBean by lazy {
        GiftSendRequestBean()
    }

    /**
     * The check uses the balance cached in ConfigManager, which getUserBalance refreshes; with no
     * userInfo the balance counts as 0. Example: balance 5 and price 10 open the recharge page and
     * send no request.
     */
    private fun sendGift(giftItem: PrivateChatGiftSendItem) {
        //礼物余额不足
        val userInfo=ConfigManager.userInfo
        if ((userInfo?.balance ?: 0f) < giftItem.price) {
            jumpChargePage()
            dismiss()
            return
        }
        giftSendRequestBean.giftId = giftItem.giftId
        giftSendRequestBean.fromUserCode = fromRcUserCode
        giftSendRequestBean.toUserCode = toRcUserCode
        GiftRepository.privateChatSendGift(giftSendRequestBean, object :
            MoreResponseCallback<SendGiftResponseData> {
            // A callback to onSuccess can still carry an error code, so the code is checked and
            // its message shown as a toast.
            override fun onSuccess(response: MoreResponse<SendGiftResponseData>) {
                val code = response.code
                if (HttpCode.isSuccessCode(code)) {
                    dismiss()
                    // The message always has count 1 and takes its images and name from the gift;
                    // sender fields come from the current user in ConfigManager.
                    val giftMessage = GiftMessage.obtain()
                    giftMessage.setCount(1)
                    giftMessage.setUrl(giftItem.imgUrl)
                    giftMessage.setSvgPath(giftItem.svgaUrl)
                    giftMessage.setName(giftItem.giftName)
                    giftMessage.fromRcUserCode =  ConfigManager.userInfo?.rcUserCode
                    giftMessage.fromNickname =  ConfigManager.userInfo?.nickname
                    giftMessage.toNickname = toNickname
                    giftMessage.fromAvatarImg =  ConfigManager.userInfo?.avatarImg
                    // Puts the gift into the private conversation with toRcUserCode, together with
                    // a localized gift-message text.
                    tlImMessageViewModel.sendPrivateChatMessage(
                        toRcUserCode,
                        giftMessage,
                        ResUtils.getString(com.valrotec.android.tl_common.R.string.conversation_list_gift_message_content)
                    )
                    // Tells other listeners that a gift was sent, then hands them the built
                    // message along with giftItem.fromRcUserCode.
                    EventBus.getDefault().post(SendGiftEvent(true))
                    EventBus.getDefault().post(PrivateChatGiftMessageEvent(giftMessage,giftItem.fromRcUserCode))
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<SendGiftResponseData>) {
                ToastUtils.show(response.msg)
            }
        })
    }


    /**
     * indicator滚动改变点状态
     * @param pre 前一个页面位置
     * @param cur 当前页面位置
     */
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        // Both indices must be below the dot count, and each negative index is skipped on its own;
        // every child is cast to AppCompatImageView, which holds because initIndicator adds only
        // those.
        val indicatorCount = mBinding.indicator.childCount
        if (indicatorCount > 0 && pre < indicatorCount && cur < indicatorCount) {
            if (pre >= 0) {
                (mBinding.indicator.getChildAt(pre) as AppCompatImageView).setColorFilter(context.getColor(
                    com.valrotec.android.tl_common.R.color.color_F4F4F4
                ))
                (mBinding.indicator.getChildAt(pre) as AppCompatImageView).setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            }
            if (cur >= 0) {
                (mBinding.indicator.getChildAt(cur) as AppCompatImageView).setColorFilter(context.getColor(
                    com.valrotec.android.tl_common.R.color.color_FFE60A
                ))
                (mBinding.indicator.getChildAt(cur) as AppCompatImageView).setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
            }
        }
    }

    /**
     * A single request for page 1 with size 300, so at most 300 gifts are shown.
     */
    private fun getPageConfig() {
        val pageResponseBean = PageRequestBean()
        pageResponseBean.currentPage = 1
        pageResponseBean.pageSize = 300
        SystemRepository.getPrivateChatGift(pageResponseBean, object :
            MoreResponseCallback<List<GiftResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                val giftResponseData = response.data
                // With no data, no fragments, pager or dots are created.
                if (null == giftResponseData || giftResponseData.isEmpty()) return
                val totalGiftSize = giftResponseData.size
                // Ceiling division by 8: 19 gifts give (19 + 7) / 8 = 3 pages.
                val totalGiftPage = (totalGiftSize + 8 - 1) / 8
                LogUtils.debugLogD("giftTotalPage", "size:$totalGiftSize totalGiftPage:$totalGiftPage")
                for (currentGiftIndex in 0 until totalGiftPage) {
                    LogUtils.debugLogD("giftCurrentPage", "giftCurrentPage:$currentGiftIndex")
                    //分页
                    val nextGiftIndex = (currentGiftIndex + 1) * 8
                    //计算每页结束的下标
                    val toIndex = if (nextGiftIndex > totalGiftSize) totalGiftSize else nextGiftIndex
                    //截取每页的数据源
                    val currentPageList = mutableListOf<GiftResponseData>()
                    // The items are copied into a new list, so each fragment owns its page data
                    // instead of a view onto the response list.
                    for (giftInfo in giftResponseData.subList(
                        currentGiftIndex * 8,
                        toIndex
                    )) {
                        currentPageList.add(giftInfo)
                    }
                    LogUtils.debugLogD("newGiftList", "newGiftList:" + currentPageList.size)
                    fragmentList.add(
                        PrivateChatDialogGiftSendFragment.Companion.newInstance(
                            currentPageList as ArrayList<GiftResponseData>
                        )
                    )
                }
                initPager()
            }

            override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * The offscreen limit equals the page count, so every gift page stays created; with no pages
     * it uses 1, because ViewPager2 rejects 0.
     */
    private fun initPager() {
        pagerAdapter = PrivateChatDialogGiftSendFragmentPagerAdapter(context, fragmentList)
        mBinding.viewPager2.adapter = pagerAdapter
        if (fragmentList.size <= 0) {
            mBinding.viewPager2.offscreenPageLimit = 1
        } else {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Dims the old dot, lights the new one, and then records the new page as the previous
            // one.
            override fun onPageSelected(position: Int) {
                //indicator 滚动改变
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        // One dot per fragment, so dot indices match page positions.
        initIndicator(fragmentList.size, mBinding.indicator)
    }

    /**
     * 初始化indicator
     */
    private fun initIndicator(pages: Int, indicator: LinearLayout) {
        // Each dot is inflated without a parent and starts dimmed; onIndicatorChanged lights one
        // of them.
        for (i in 0 until pages) {
            val indicatorView = LayoutInflater.from(context)
                .inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            indicatorView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            indicatorView.setColorFilter(context.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            indicator.addView(indicatorView)
        }
    }

    /**
     * The balance is fetched again each time the dialog is shown, after the base show runs.
     */
    override fun show() {
        super.show()
        getUserBalance()
    }

    private fun getUserBalance() {
        // Error codes are ignored without a message, and null data counts as 0. The label shows
        // only the integer part (12.9 shows "12"), and the value goes into userInfo, which is then
        // assigned back to ConfigManager.
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float?> {
            override fun onSuccess(response: MoreResponse<Float?>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    return
                }
                val balance = response.data ?: 0f
                mBinding.tvBalance.setText("" + balance.toInt())
                val userInfo = ConfigManager.userInfo
                if (userInfo != null) {
                    userInfo.balance = balance
                }
                ConfigManager.userInfo = userInfo
            }

            // On failure the label and cached balance keep their earlier values.
            override fun onFail(response: MoreResponse<Float?>) {
                //失败时不提示
            }
        })
    }

    /**
     * Only gift messages built after this call use the new nickname.
     */
    fun updateToNickname(toNickname: String?) {
        this.toNickname = toNickname
    }

    /**
     * Passes the cached balance as a Double under "restChatCoin", or 0.0 when there is no
     * userInfo.
     */
    private fun jumpChargePage() {
        chargePageParams.clear()
        chargePageParams["restChatCoin"] = (ConfigManager.userInfo?.balance?:0).toDouble()
        PageRouterManager.getIns().navigate("/user/RechargeCoinActivity", chargePageParams)
    }
}
