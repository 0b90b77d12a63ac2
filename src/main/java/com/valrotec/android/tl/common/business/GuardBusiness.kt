/*
 * Shows guard-related popups on top of an activity's decor view. The light-up popup is the only
 * one kept in a field, so hideLightUpGuard can close the most recently shown one. The whole-guard,
 * entrance and friend entrance popups are built and shown in one step and are not kept. Overloads
 * without an Activity use ActivityHelper's top activity and do nothing when there is none.
 */
package com.valrotec.android.tl.common.business

import android.app.Activity

import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.dialog.PopupFriendEntranceWholeGuard
import com.valrotec.android.tl.common.dialog.PopupIEntranceWholeGuard
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.android.tl.common.dialog.PopupLightUpWholeGuard
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.manager.ActivityHelper

/**
 * 与收到守护信息有关的处理
 */
class GuardBusiness
{

    // Last light-up popup shown. Each show replaces it, so hide reaches only the newest one.
    private var popup: PopupLightUpGuard? = null

    /**
     * 点亮守护
     */
    fun showLightUpGuard(activity: Activity, popupLight: PopupLightUpGuard.PopupLight) {
        log("showLightUpGuard", "showLightUpGuard")
        popup = PopupLightUpGuard(activity, popupLight)
        popup?.show(activity.window.decorView)
    }

    /**
     * 隐藏点亮守护
     */
    fun hideLightUpGuard() {
        popup?.hide()
    }

    // Does nothing when no activity is on top, and popup stays unchanged.
    fun showLightUpGuard(popupLight: PopupLightUpGuard.PopupLight) {
        ActivityHelper.getTopActivity()?.let {
            showLightUpGuard(it, popupLight)
        }
    }

    // ------------------------- guard whole server notice------------------------------------

    fun showGuardIconIfNeeded() {

    }

    /**
     * 点亮守护
     */
    fun showWholeGuard(guardPayItem: GuardPayItem? = null) {
        guardPayItem?.let {
            val guardType = guardPayItem.guardType ?: 0
            // Only guard types 4 and 5 get a popup. A null type becomes 0 and is skipped, as is an
            // item without guardBean.
            if (guardType == 4 || guardType == 5) {
                guardPayItem.guardBean?.let {
                    showWholeGuard(it.tlWhoGuardNickname ?: "", guardType, guardPayItem.imgPath, guardPayItem.svgPath)
                }
            }
        }
    }

    /**
     * 点亮守护
     */
    fun showWholeGuard(tlWhoNickname: String, guardType: Int, imgPathOfNotice: String?, vgPathOfNotice: String?) {
        // Nickname and notice paths go straight to PopupLightUpWholeGuard; no popup is shown
        // without a top activity.
        ActivityHelper.getTopActivity()?.let {
            PopupLightUpWholeGuard(
                it,
                tlWhoNickname,
                guardType,
                imgPathOfNotice,
                vgPathOfNotice
            ).show(it.window.decorView)
        }
    }

    /**
     * 哗哗哗，进场守护动画
     */
    fun showIEntranceWholeGuard(
        activity: Activity, guardType: Int, imgPathOfNotice: String?, vgPathOfNotice: String?) {
        // The popup is not stored, so this class cannot hide it later; the friend entrance popup
        // below is handled the same way.
        PopupIEntranceWholeGuard(activity, guardType, imgPathOfNotice, vgPathOfNotice)
            .show(activity.window.decorView)
    }

    /**
     * 好友进场守护
     */
    fun showFriendEntranceWholeGuard(
        activity: Activity,
        guardType: Int,
        tlWhoGuardPortrait: String,
        tlWhoGuardNickname: String,
        imgPathOfNotice: String?,
        vgPathOfNotice: String?
    ) {
        PopupFriendEntranceWholeGuard(activity, guardType, tlWhoGuardPortrait, tlWhoGuardNickname, imgPathOfNotice, vgPathOfNotice)
            .show(activity.window.decorView)
    }

    fun onReceivedMessage() {

    }

    // ------------------------- guard whole server notice------------------------------------

}
