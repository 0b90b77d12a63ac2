/*
 * Bottom-sheet dialog that shows up to three guard purchase pages in a pager, or only the C page
 * when isShowOnlyTypeC is true. Every page gets the same arguments and uses this dialog as its
 * purchase callback. initView calls initTab to set the tab labels, builds the pages, and then
 * selects a tab through setTab. setTab restyles the tabs and logs a statistic. On a successful
 * purchase, onGuardPaySuccess attaches this dialog's guardBean to the item, notifies the outer
 * callback, posts an ActivateGuardEvent and closes the dialog.
 */
package com.valrotec.module.commom.business.guard.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.bean.referrer.GuardBean
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.ActivateGuardEvent
import com.valrotec.android.tl.common.fragment.callback.GuardPayCallBack
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogReferredGuardBinding
import com.valrotec.module.commom.business.guard.fragment.ReferrerGuardAFragment
import com.valrotec.module.commom.business.guard.fragment.ReferrerGuardBFragment
import com.valrotec.module.commom.business.guard.fragment.ReferrerGuardCFragment
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.EventBus

/**
 * 导流守护，Fragment 弹框
 * @param sceneSourceType 场景
 * @param beGuardedUserId 被守护用户ID
 * @param channelName 频道名称
 * @param selectTabPosition 选择哪个tab
 * @param guardBean 导流守护信息
 * @param isShowOnlyTypeC 是否只显示C类型
 * @param fromView 从哪里拉起的，用于打点
 */
class ReferredGuardDialog(
    val mContext: Context,
    val sceneSourceType: Int,
    val beGuardedUserId: String? = null,
    val channelName: String? = null,
    val selectTabPosition: Int? = 0,
    val guardBean: GuardBean? = null,
    val isShowOnlyTypeC: Boolean? = false,
    val fromView: String? = null,
) : AbsBindingBottomDialog<DialogReferredGuardBinding>(mContext), GuardPayCallBack {
    override fun getLayoutId(): Int {
        return R.layout.dialog_referred_guard
    }

    /**
     * Optional outer listener. onGuardPaySuccess calls it after it has filled in the item's
     * guardBean.
     */
    var guardPayCallBack: GuardPayCallBack? = null

    override fun initView() {
        initTab()

        val fragments: MutableList<Fragment> = ArrayList()
        // One Bundle instance is set as the arguments of every page, so all of them read the same
        // scene, user, channel and fromView values. Null values are left out of the bundle, not
        // stored as null.
        val bundle = Bundle()
        bundle.putInt("sceneSourceType", sceneSourceType)
        beGuardedUserId?.let { bundle.putString("beGuardedUserId", beGuardedUserId) }
        channelName?.let { bundle.putString("channelName", channelName) }
        fromView?.let { bundle.putString("fromView", fromView) } // 从哪里拉起的，用于打点

        // isShowOnlyTypeC 不展示tab，展示类型C的样式
        if (isShowOnlyTypeC == true) {
            val fragmentC: ReferrerGuardCFragment = ReferrerGuardCFragment()
            fragmentC.arguments = bundle
            fragmentC.guardPayCallBack = this
            fragments.add(fragmentC)
        } else {
            val fragmentA: ReferrerGuardAFragment = ReferrerGuardAFragment()
            fragmentA.arguments = bundle
            val fragmentB: ReferrerGuardBFragment = ReferrerGuardBFragment()
            fragmentB.arguments = bundle
            val fragmentC: ReferrerGuardCFragment = ReferrerGuardCFragment()
            fragmentC.arguments = bundle

            // 设置小弹框的回调
            fragmentA.guardPayCallBack = this
            fragmentB.guardPayCallBack = this
            fragmentC.guardPayCallBack = this

            fragments.add(fragmentA)
            fragments.add(fragmentB)
            fragments.add(fragmentC)

            mBinding.vpGuard.isUserInputEnabled = false // 禁止滑动
            mBinding.tvTab1.setOnClickListener {
                setTab(0)
                fromView?.let {
                    StatisticHelper.statistics(it + "_Click_to_guard_ta")
                }
            }
            mBinding.tvTab2.setOnClickListener {
                setTab(1)
                fromView?.let {
                    StatisticHelper.statistics(it + "_BigBrotherGuards")
                }
            }
            mBinding.tvTab3.setOnClickListener {
                setTab(2)
                fromView?.let {
                    StatisticHelper.statistics(it + "_Big_Brother_of_the_Entire_Network")
                }
            }
        }
        // The tab row shows only when the flag is exactly false. A null flag still takes the else
        // branch above and builds all three pages, but it hides the tabs here and skips the tab
        // selection below.
        mBinding.tvTab1.visibility = if (isShowOnlyTypeC == false) View.VISIBLE else View.GONE
        mBinding.tvTab2.visibility = if (isShowOnlyTypeC == false) View.VISIBLE else View.GONE
        mBinding.tvTab3.visibility = if (isShowOnlyTypeC == false) View.VISIBLE else View.GONE
        mBinding.llTab.visibility = if (isShowOnlyTypeC == false) View.VISIBLE else View.GONE
        // mContext must be a FragmentActivity here, or this cast throws.
        mBinding.vpGuard.adapter = PagerAdapter(mContext as FragmentActivity, fragments)
        // A limit of 3 keeps all pages loaded, so switching tabs does not recreate a page.
        mBinding.vpGuard.offscreenPageLimit = 3

        if (isShowOnlyTypeC == true) {
            // With no tab row, the pager gets a 20dp top margin instead.
            ViewHelper.setMarginTop(mBinding.vpGuard, UiUtils.dp2px(20f))
        }

        if (isShowOnlyTypeC == false) {
            // 如果选择了不同的tab，就选中相应的tab
            selectTabPosition?.let {
                setTab(it, false)
            } ?: setTab(0)
        }
    }

    /**
     * Resets all three tabs to the unselected style first, then highlights only the tab at index.
     * For example, index 1 makes tab 2 bold and white with its background and logs fromView +
     * "_BigBrotherGuards". An index outside 0..2 leaves every tab unselected and dot empty, so
     * nothing is logged, but the pager is still asked to move to that index.
     */
    private fun setTab(index: Int, smoothScroll: Boolean = true) {
        mBinding.tvTab1.background = null
        mBinding.tvTab2.background = null
        mBinding.tvTab3.background = null
        mBinding.tvTab1.setTextColor(context.resources.getColor(R.color.color_white_40))
        mBinding.tvTab2.setTextColor(context.resources.getColor(R.color.color_white_40))
        mBinding.tvTab3.setTextColor(context.resources.getColor(R.color.color_white_40))
        mBinding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        mBinding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        mBinding.tvTab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        var dot = ""
        when (index) {
            0 -> {
                mBinding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mBinding.tvTab1.setBackgroundResource(R.drawable.ic_common_referrer_guard_tab1)
                mBinding.tvTab1.setTextColor(context.resources.getColor(R.color.white))
                dot = "_Click_to_guard_ta"
            }

            1 -> {
                mBinding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mBinding.tvTab2.setBackgroundResource(R.drawable.ic_common_referrer_guard_tab2)
                mBinding.tvTab2.setTextColor(context.resources.getColor(R.color.white))
                dot = "_BigBrotherGuards"
            }

            2 -> {
                mBinding.tvTab3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mBinding.tvTab3.setBackgroundResource(R.drawable.ic_common_referrer_guard_tab3)
                mBinding.tvTab3.setTextColor(context.resources.getColor(R.color.white))
                dot = "_Big_Brother_of_the_Entire_Network"
            }
        }
        mBinding.vpGuard.setCurrentItem(index, smoothScroll)
        // Logs only when both fromView and the tab suffix are non-empty.
        if (!TextUtils.isEmpty(fromView) && !TextUtils.isEmpty(dot)) {
            StatisticHelper.statistics(fromView + dot)
        }
    }

    /**
     * 守护购买成功
     */
    override fun onGuardPaySuccess(guardPayItem: GuardPayItem) {
        // Replaces the item's guardBean with the one this dialog was given, which may be null. The
        // outer callback and the event both receive the item after this change.
        guardPayItem.guardBean = guardBean
        guardPayCallBack?.onGuardPaySuccess(guardPayItem)

        // A missing guardBean or channel name is sent as an empty string. dismiss runs last, after
        // both notifications.
        EventBus.getDefault().post(ActivateGuardEvent(guardPayItem, guardBean?.channelName ?: ""))
        dismiss()
    }

    /**
     * Tab labels depend on the logged-in user's sex: any value other than 2 gets the "big brother"
     * labels, and 2 gets the "goddess/big sister" labels. With no user info, the layout's own
     * texts stay.
     */
    private fun initTab() {
        val userInfo = ConfigManager.userInfo
        userInfo?.let {
            if (userInfo.sex != 2) {
                mBinding.tvTab2.text = "大哥守护"
                mBinding.tvTab3.text = "全网大哥大"
            } else {
                mBinding.tvTab2.text = "女神守护"
                mBinding.tvTab3.text = "全网大姐大"
            }
        }
    }
}
