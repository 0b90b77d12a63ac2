/*
 * Binds applicant rows: avatar with a resize style suffix, nickname cut by StringUtils at 16, wait
 * time, an optional coin amount, and an action label chosen by the room type given at
 * construction.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.ApplyUserBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.liveroom.R

class ApplyUserAdapter(private val roomType: Int?): BaseQuickAdapter<ApplyUserBean, BaseViewHolder>(
    R.layout.item_referrer_apply_user) {

    /**
     * When false, the coin view is hidden and its text is left unset. Set it before the rows are
     * bound.
     */
    var isPay = false

    override fun convert(holder: BaseViewHolder, item: ApplyUserBean) {
        holder.getView<ImageView>(R.id.ivAvatar)
            .load(ImageStyle.appendStyle(item.avatarImg, "resize_w100px_jpg"))
        holder.setText(R.id.tvUserName, StringUtils.getStringBytesNum(item.nickname, 16))
        holder.setText(
            R.id.tvTime,
            TimeUtils.getSecondToDayHourMinutes(item.waitMinutes.toLong() * 60 * 1000)
        )
        holder.setGone(R.id.tvCoin, !isPay)
        if (isPay) {
            holder.setText(R.id.tvCoin, item.liaoMoney.toString())
        }
        // Emotion-pour-out room types, as judged by ReferrerRoomResponse, show "接受"; all others,
        // including a null roomType passed through, show "荐绍TA".
        holder.getView<TextView>(R.id.tvRefrerrer).text =  if (ReferrerRoomResponse.isEmotionPourOut(roomType)) "接受" else "荐绍TA"
    }
}
