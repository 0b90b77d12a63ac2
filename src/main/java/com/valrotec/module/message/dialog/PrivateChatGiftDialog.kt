/*
 * Bottom-sheet dialog for sending gifts in a private chat. It shows a tab strip over a ViewPager2
 * of pages: gift sending, gift wall and backpack, with a limited-time page inserted when such
 * gifts exist. initView sets up click handlers and starts three asynchronous requests. The
 * limited-time gift response decides the final page list before the pager and tabs are built. The
 * user-label response fills the spending-level progress area. The big-gift-pack lookup posts to a
 * LiveData whose observer shows or hides the recharge banner. The backpack is always the last
 * entry in fragmentList, and several checks rely on index size-1 being that page.
 */
package com.valrotec.module.message.dialog

import com.valrotec.android.tl.common.http.response.GiftResponseData
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.RechargeBigGiftPackInBean
import com.valrotec.android.tl.common.bean.referrer.UserLabelBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.dialog.KnapsackExplanationDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.BannerActiveUtil
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateChatGiftBinding
import com.valrotec.module.message.fragment.FragmentGiftSend
import com.valrotec.module.message.fragment.FragmentGiftWall
import com.valrotec.module.message.fragment.PrivateFragmentKnapsack
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

/**
 * mCurrentItem is the tab that initTabs selects first. selectedGiftId is passed only to the
 * limited-time page.
 */
class PrivateChatGiftDialog constructor(context: FragmentActivity,
                                        val fromRcUserCode: String,
                                        val toRcUserCode: String,
                                        toNickname: String?,
                                        val toUserId: String,
                                        val mCurrentItem: Int = 0,
                                        val selectedGiftId: String? = null) :
    AbsBindingBottomDialog<DialogPrivateChatGiftBinding>(context) {

    companion object {
        /**
         * Shared by every instance of the dialog. It is overwritten on each page selection, so it
         * holds the page last selected in any instance.
         */
        var currentItem = 0
    }


    private val contextActivity = context
    /**
     * The first gift page and the backpack are built in property initializers, which read the
     * constructor parameter. Only the limited-time page, built later inside getLimitedTimeGifts,
     * reads this property. So updateToNickname reaches that page only if it is called before the
     * response arrives.
     */
    var toNickname: String? = toNickname
    private var fragmentGiftWall: FragmentGiftWall? = null

    //发送礼物：业绩来源（1：直播间，2：私聊）
    private val sceneSourceType = 2

    /**
     * Initializers run in declaration order, so this block runs before fragmentList is built. That
     * is why the fragmentGiftWall!! used there is non-null.
     */
    init {
        fragmentGiftWall = FragmentGiftWall.newInstance(toRcUserCode)
    }

    /** 标题列表 */
    private val titleList = arrayListOf(
        "送礼",
        "礼物墙",
        ""
    )

    /** fragment列表 */
    private val fragmentList = arrayListOf<BaseFragment<out ViewDataBinding, out BaseViewModel>>(
        FragmentGiftSend.newInstance(
            1,
            toUserId,
            fromRcUserCode,
            toRcUserCode,
            toNickname,
            object : FragmentGiftSend.OptionListener {
                // A recharge action on the gift page closes this dialog.
                override fun onRechargeClick() {
                    dismiss()
                }
            }
        ),
        fragmentGiftWall!!,
        PrivateFragmentKnapsack.newInstance(
            "",
            toNickname ?: "",
            toUserId,
            sceneSourceType,
            fromRcUserCode,
            toRcUserCode
        ) { dismiss() }
    )

    /** 对象礼物请求参数 */
    private val giftSendRequestBean: GiftSendRequestBean by lazy {
        GiftSendRequestBean()
    }
    /**
     * The posted Int is only a signal. The observer in initListener reads
     * BannerActiveUtil.rechargeBigGiftPackInBean rather than the value.
     */
    val getBigGiftPackInBeanLiveData = MyMutableLiveData<Int>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_chat_gift
    }

    /** 初始化tab指示器 */
    private fun initTabs() {
        val tabLayout = mBinding.tabLayout
        val vpList = mBinding.vpList
        // The callback gets the tapped tab position and moves the pager to it.
        tabLayout.setupViewPager2(vpList, titleList, mCurrentItem) { position ->
            mBinding.vpList.currentItem = position
            // The last tab is the backpack, whose title is empty. Its indicator is set to zero
            // width so no underline appears under a blank tab.
            if (position == fragmentList.size - 1) {
                mBinding.tabLayout.setIndicatorWidth(0f)
            } else {
                mBinding.tabLayout.setIndicatorWidth(22f)
            }
        }
    }

    fun getUserLabel() {
        ReferrerRepository.MYSELF.getUserLabel(ConfigManager.userId,
            object : MoreResponseCallback<UserLabelBean> {
                override fun onSuccess(response: MoreResponse<UserLabelBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        // The new level fields are merged into the cached label. If no label is
                        // cached, apply is skipped and null is written back, and initExpense then
                        // does nothing.
                        val myUserLabel = ConfigManager.myUserLabel?.apply {
                            expenseLevel = response.data!!.expenseLevel
                            expenseLiaoMoney = response.data!!.expenseLiaoMoney
                        }
                        ConfigManager.myUserLabel = myUserLabel
                        initExpense()
                    }
                }

                override fun onFail(response: MoreResponse<UserLabelBean>) {
                    super.onFail(response)
                }
            })
    }

    private fun initPager() {

    }

    /** 获取限时礼物数量，根据数量显示TAB */
    fun getLimitedTimeGifts() {
        SystemRepository.getLimitedTimeGifts(object : MoreResponseCallback<List<GiftResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    // Tabs and pager are built on every outcome, including failure, so the dialog
                    // never stays without pages.
                    initTabAndVp()
                    return
                }
                // A null or empty list leaves the three default pages unchanged.
                if (response.data != null && (response.data as List<*>) .isNotEmpty()) {
                    // Titles and pages are inserted at the same index 2 so they stay aligned, and
                    // the backpack remains the last page.
                    titleList.add(2, "限时")
                    fragmentList.add(
                        2,
                        FragmentGiftSend.newInstance(
                            2,
                            toUserId,
                            fromRcUserCode,
                            toRcUserCode,
                            toNickname,
                            object : FragmentGiftSend.OptionListener {
                                override fun onRechargeClick() {
                                    dismiss()
                                }
                            },
                            selectedGiftId
                        )
                    )
                }
                // Building only after the response means the adapter and tabs see the final list
                // size, either 3 or 4.
                initTabAndVp()
            }

            override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                ToastUtils.show(response.msg)
                initTabAndVp()
            }
        })
    }

    /**
     * The adapter is attached before the tabs are linked to the pager.
     */
    fun initTabAndVp() {
        initTabWithVp()
        initTabs()
    }


    /** 初始化ViewPager及页面切换监听 */
    private fun initTabWithVp() {
        // Swiping is disabled, so pages change only through tab taps or tvKnapsack.
        mBinding.vpList.isUserInputEnabled = false
        mBinding.vpList.adapter = object : FragmentStateAdapter(contextActivity) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instances from fragmentList instead of creating new
                // fragments.
                return fragmentList[position]
            }
        }
        mBinding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentItem = position
                // tvKnapsack acts as the backpack label. It is white when that page is selected
                // and translucent white otherwise.
                if (position == fragmentList.size - 1) {
                    mBinding.tvKnapsack.setTextColor(Color.WHITE)
                } else {
                    mBinding.tvKnapsack.setTextColor(Color.parseColor("#4DFFFFFF"))
                }
            }
        })
    }

    override fun initView() {
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        mBinding.tvKnapsack.setOnClickListener {
            // Jumps to the last page, the backpack.
            mBinding.vpList.currentItem = fragmentList.size - 1
        }
        // 充值礼物
        mBinding.ivRechargeBigGiftPack.run {
            setOnClickListener {
                val bigGiftPackInBean = BannerActiveUtil.rechargeBigGiftPackInBean
                bigGiftPackInBean?.systemActivity?.run {
                    // The activity page URL gets the current user id and the activity id appended
                    // as query parameters.
                    var url = "$activityUrl?userId=${ConfigManager.userId}&activityId=$id"
                    val params = HashMap<String, Any>()
                    params["performanceUserId"] = toUserId
                    // Marks the private-chat scene, the same value as sceneSourceType.
                    params["sceneSourceType"] = 2
                    WebViewUtils.jumpActive("", url, false, params)
                }
                // The dialog closes on tap even when no cached activity exists and no page is
                // opened.
                dismiss()
            }
        }
        mBinding.ivQuestion.setOnClickListener {
            KnapsackExplanationDialog(contextActivity).show()
        }
        initListener()
        // These requests are asynchronous and complete in any order. initListener runs first so
        // the observer is registered before getActiveBigGiftPack can post.
        getLimitedTimeGifts()
        getUserLabel()
        getActiveBigGiftPack()
    }


    private fun initExpense() {
        ConfigManager.myUserLabel?.run {
            // A level of 0 or below leaves clUserLabel in its layout-default visibility.
            if (expenseLevel <= 0) {
                return
            }
            mBinding.clUserLabel.visibility = View.VISIBLE
            val bean = UserLabelUtil.instance
                .getUserLabelByLevel(expenseLevel) ?: return
            LiveRoomLevelUtil.instance.getLevelImg(bean.level)?.run {
                mBinding.ivUserLabel.setImageResource(this)
            }
            // Example: startRange 100, endRange 199, expenseLiaoMoney 150 gives "50" coins still
            // needed (199-150+1).
            mBinding.tvLevelDes.text =
                "距离${expenseLevel + 1}级还差${bean.endRange - expenseLiaoMoney + 1}聊币"
            //进度条
            val total = (bean.endRange - bean.startRange + 1).toDouble()
            // use works out to expenseLiaoMoney minus startRange. In the example, total is 100 and
            // use is 50.
            val use = total - (bean.endRange - expenseLiaoMoney + 1)
            val maxValueDp = UiUtils.dp2px(148f)
            val minValueDp = UiUtils.dp2px(4f)
            var valueDp = 0
            // At exactly startRange, use is 0, so valueDp stays 0 and the bar is hidden below.
            if (use > 0 && total > 0) {
                try {
                    // The ratio is rounded to two decimals, for example 0.50, then scaled by the
                    // 148dp width in pixels. At 3x density that is 0.5*444 = 222px.
                    val division =
                        BigDecimal.valueOf(use).divide(BigDecimal.valueOf(total), 2, RoundingMode.HALF_UP)
                    val value = BigDecimal.valueOf(division.toDouble())
                        .multiply(BigDecimal.valueOf(maxValueDp.toDouble()))
                        .toInt()
                    // Any nonzero progress is drawn at least 4dp wide so it stays visible.
                    valueDp = max(value, minValueDp)
                } catch (e: Exception) {
                    log("异常：$e")
                }
            }
            mBinding.vProgress.run {
                if (valueDp > 0) {
                    // Width is set only for a positive value; otherwise the bar is hidden.
                    ViewHelper.setViewWidth(this, valueDp)
                }
                visibility = if (valueDp > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    private fun initListener() {
        getBigGiftPackInBeanLiveData.observe(contextActivity) {
            val bigGiftPackInBean = BannerActiveUtil.rechargeBigGiftPackInBean
            // The banner shows only for a cached bean whose status is exactly 1.
            val isShowActiveView =
                bigGiftPackInBean != null && bigGiftPackInBean.status != null && bigGiftPackInBean.status == 1

            // 大礼包活动
            mBinding.ivRechargeBigGiftPack.run {
                if (isShowActiveView) {
                    visibility = View.VISIBLE
                    // The negative top margin pulls the content up to overlap the banner; it is
                    // reset to 0 when the banner is hidden.
                    ViewHelper.setMarginTop(mBinding.llContent, DisplayHelper.dip2px(-8))
                } else {
                    visibility = View.GONE
                    ViewHelper.setMarginTop(mBinding.llContent, 0)
                }
            }
        }
    }


    override fun show() {
        super.show()
        getUserBalance()
    }

    private fun getUserBalance() {
    }

    fun updateToNickname(toNickname: String?) {
        this.toNickname = toNickname
    }

    fun getActiveBigGiftPack() {
        // A cached bean skips the request, and only the signal is posted so the observer
        // re-evaluates the cache.
        if (BannerActiveUtil.rechargeBigGiftPackInBean != null) {
            getBigGiftPackInBeanLiveData.postValue(1)
        } else {
            SystemRepository.getActiveBigGiftPack(object : MoreResponseCallback<RechargeBigGiftPackInBean> {
                override fun onSuccess(response: MoreResponse<RechargeBigGiftPackInBean>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        return
                    }
                    response.data?.run {
                        // An inactive or incomplete activity clears the cache and still posts, so
                        // the banner is hidden. A non-success code or null data posts nothing, and
                        // the banner keeps its layout default.
                        if (status == null || status!! != 1 || response.data?.systemActivity == null) {
                            BannerActiveUtil.rechargeBigGiftPackInBean = null
                            getBigGiftPackInBeanLiveData.postValue(1)
                            return
                        }
                        BannerActiveUtil.rechargeBigGiftPackInBean = response.data
                        getBigGiftPackInBeanLiveData.postValue(1)
                    }
                }

                override fun onFail(response: MoreResponse<RechargeBigGiftPackInBean>) {
                    super.onFail(response)
                }
            })
        }
    }

}
