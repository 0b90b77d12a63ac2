/*
 * Fills rows of the history list from OnlineUserBean items. Each row gets an avatar loaded with
 * the "resize_w100px_jpg" style appended, a nickname passed through StringUtils.getStringBytesNum
 * with 16, and one info line. getBaseInfo builds that info line by handing gender, age range, city
 * and constellation texts to UserInfoUtil.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.OnlineUserBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.liveroom.R

/**
 * @Description 推荐位-载入历史
 */
class ReferrerHistoryUserAdapter : BaseQuickAdapter<OnlineUserBean, BaseViewHolder>(R.layout.item_referrer_history_user) {
    override fun convert(holder: BaseViewHolder, item: OnlineUserBean) {
        holder.getView<ImageView>(R.id.ivAvatar).load(ImageStyle.appendStyle(item.avatarImg, "resize_w100px_jpg"))
        holder.setText(R.id.tvUserName, StringUtils.getStringBytesNum(item.nickname, 16))
        holder.setText(R.id.tvUserInfo, getBaseInfo(item))
    }

    /**
     * 获取基本信息
     * 性别,如：女｜20｜重庆｜处女座
     */
    private fun getBaseInfo(bean: OnlineUserBean?): String {
        // A null bean yields an empty string, so the info TextView is cleared rather than left
        // unset.
        return bean?.let {         //性别,如：女｜20｜重庆｜处女座
                UserInfoUtil.instance.getInfo(
                    genderText = bean.sexText,
                    ageRangeText = bean.ageRangeText,
                    city = bean.city,
                    constellationText = bean.constellationText
                )
            } ?: ""
    }
}
