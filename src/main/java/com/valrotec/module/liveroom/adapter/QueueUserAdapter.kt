/*
 * Binds users waiting in the mic queue. Each row shows an avatar, the rank text supplied by the
 * item, a nickname cut with a limit of 20, and a profile line. Its last cell shows either a pay
 * icon with the paid coin amount or the time the user has waited.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.ApplyUserBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ImageStyle.appendStyle
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.liveroom.R

/**
 * 推荐官-排麦用户适配器
 */
class QueueUserAdapter : BaseQuickAdapter<ApplyUserBean, BaseViewHolder>(R.layout.item_referrer_queue_user) {

    override fun convert(holder: BaseViewHolder, item: ApplyUserBean) {
        holder.apply {
            getView<ImageView>(R.id.ivAvatar).load(appendStyle(item.avatarImg, "resize_w100px_jpg"))
            setText(R.id.tvNo, item.rankNum)
            setText(R.id.tvUserName, StringUtils.getStringBytesNum(item.nickname, 20))
            setText(R.id.tvUserInfo, getBaseInfo(item))
            // A null liaoMoney counts as 0. A positive amount shows the icon and the amount and
            // hides the wait time, and zero does the reverse.
            if ((item.liaoMoney ?: 0) > 0) {
                setVisible(R.id.ivPayIcon, true)
                setGone(R.id.tvLiaoMoney, false)
                setGone(R.id.tvTime, true)
                setText(R.id.tvLiaoMoney, item.liaoMoney.toString())
            } else {
                setGone(R.id.ivPayIcon, true)
                setGone(R.id.tvLiaoMoney, true)
                setGone(R.id.tvTime, false)
                // Minutes become milliseconds in Long arithmetic, so the product cannot overflow
                // Int. For example, 5 minutes gives 5 × 60 × 1000 = 300000 ms before formatting.
                setText(R.id.tvTime, TimeUtils.getSecondToDayHourMinutes(item.waitMinutes.toLong() * 60 * 1000))
            }
        }
    }

    /**
     * Returns "" for a null bean. Otherwise it builds the profile line from the gender, age range,
     * city and constellation texts.
     */
    private fun getBaseInfo(bean: ApplyUserBean?) =
        bean?.let {
            UserInfoUtil.instance
                .getInfo(
                    genderText = it.sexText,
                    ageRangeText = it.ageRangeText,
                    city = it.city,
                    constellationText = it.constellationText
                )
        } ?: ""
}
