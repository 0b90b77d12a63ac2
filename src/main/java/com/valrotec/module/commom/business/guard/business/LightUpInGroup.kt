/*
 * Builds the pop-up content shown after a guard is lit up successfully: it inflates the layout,
 * fills in the guarded user's nickname and portrait from the item's guard info, and sets a label
 * chosen by the guard type.
 */
package com.valrotec.module.commom.business.guard.business

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.commom.business.R

/**
 * 点亮守护成功之后的总动画
 */
class LightUpInGroup(
    ctx: Context,
    guardPayItem: GuardPayItem) : PopupLightUpGuard.PopupLight() {
    init {
        // 加载popup_content视图
        content = LayoutInflater.from(ctx).inflate(R.layout.popup_content_light_up_ta_in_guard_group, null)

        // 查找并设置视图中的元素
        val whomNickname = guardPayItem.guardBean?.tlGuardWhomNickname.toString()
        content?.findViewById<TextView>(R.id.tvBeGuardedNickname)?.text = whomNickname

        content?.findViewById<ImageView>(R.id.civPortrait)?.load(guardPayItem.guardBean?.tlGuardWhomPortrait)

        // Only guard types 1, 2 and 3 map to a label; any other type leaves the text empty, so the
        // label shows blank.
        var tips = ""
        when (guardPayItem.guardType) {
            1 -> {
                tips = "点亮守护灯牌"
            }
            2 -> {
                tips = "点亮大哥守护灯牌"
            }
            3 -> {
                tips = "点亮女神守护灯牌"
            }
        }
        content?.findViewById<TextView>(R.id.tvGuardLabel)?.text = tips
    }
}
