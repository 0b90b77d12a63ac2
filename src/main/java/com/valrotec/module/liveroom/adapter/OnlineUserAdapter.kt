/*
 * Binds online users into rows with an avatar, a shortened nickname, a rank cell and a coin
 * amount. The layout depends on whether the viewer is the anchor. For the anchor, the action
 * button is hidden in text-live rooms, and the coin count goes on the left in place of the profile
 * line. The button's background and label show whether the user holds one of the three seat ids.
 * For other viewers, the profile line always shows and the coin count goes on the right. The seat
 * ids are mutable, so a caller can change them and rebind.
 */
package com.valrotec.module.liveroom.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.OnlineUserBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ImageStyle.appendStyle
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.liveroom.R

/**
 * 在线用户列表适配器
 */
class OnlineUserAdapter(
    private val isAnchor: Boolean,
    var userIdOfSeat: String?,
    var userIdOf2Seat: String? = null,
    var userIdOf3Seat: String? = null,
    private val objectType: Int
) :
    BaseQuickAdapter<OnlineUserBean, BaseViewHolder>(R.layout.item_referrer_online_user) {

    /**
     * Registering tvRefrerrer as a child-click view sends taps on the action button to the
     * adapter's item-child click listener rather than the row click.
     */
    init {
        addChildClickViewIds(R.id.tvRefrerrer)
    }

    override fun convert(holder: BaseViewHolder, item: OnlineUserBean) {
        holder.apply {
            val tvNo = holder.getView<TextView>(R.id.tvNo)
            val tvRefrerrer = holder.getView<TextView>(R.id.tvRefrerrer)
            getView<ImageView>(R.id.ivAvatar).load(appendStyle(item.avatarImg, "resize_w100px_jpg"))
            setText(R.id.tvUserName, StringUtils.getStringBytesNum(item.nickname, 16))
            if (isAnchor) {
                if (ReferrerRoomResponse.CREATOR.checkIsTextLive(objectType)) {
                    setVisible(R.id.tvRefrerrer, false)
                } else {
                    setVisible(R.id.tvRefrerrer, true)
                }

                // A null coin value counts as 0. Only users with a positive amount get a rank,
                // taken from the row position: the third row with 50 coins shows "3", and a row
                // with 0 coins shows "-".
                if ((item.liaoMoneyCurrent ?: 0) > 0) {
                    setVisible(R.id.tvLiaoMoneyLeft, true)
                    setText(R.id.tvLiaoMoneyLeft, item.liaoMoneyCurrent.toString())
                    tvNo.text = (holder.layoutPosition + 1).toString()
                    setVisible(R.id.tvUserInfo, false)
                } else {
                    tvNo.text = "-"
                    setGone(R.id.tvLiaoMoneyLeft, true)
                    setVisible(R.id.tvUserInfo, true)
                    setText(R.id.tvUserInfo, getBaseInfo(item))
                }
                // A match on any of the three seat ids selects the in-seat background.
                // checkIsReferrer(objectType) then chooses the first label of each pair, and
                // otherwise the second.
                if (item.userId == userIdOfSeat || item.userId == userIdOf2Seat || item.userId == userIdOf3Seat) {
                    tvRefrerrer.setBackgroundResource(R.drawable.bg_referrering)
                    tvRefrerrer.text =
                        if (ReferrerRoomResponse.CREATOR.checkIsReferrer(objectType)) "抱下TA" else "荐绍中"
                } else {
                    tvRefrerrer.setBackgroundResource(R.drawable.publish_btn_bg)
                    tvRefrerrer.text =
                        if (ReferrerRoomResponse.CREATOR.checkIsReferrer(objectType)) "连线" else "荐绍TA"
                }
            } else {
                // In the non-anchor branch, the action button's visibility and the left coin view
                // are never set here.
                setVisible(R.id.tvUserInfo, true)
                setText(R.id.tvUserInfo, getBaseInfo(item))
                if ((item.liaoMoneyCurrent ?: 0) > 0) {
                    setVisible(R.id.tvLiaoMoneyRight, true)
                    setText(R.id.tvLiaoMoneyRight, item.liaoMoneyCurrent.toString())
                    tvNo.text = (holder.layoutPosition + 1).toString()
                } else {
                    setGone(R.id.tvLiaoMoneyRight, true)
                    tvNo.text = "-"
                }
            }
            // 更新显示的排名的文字颜色
            when (tvNo.text.toString()) {
                "1" -> tvNo.setTextColor(Color.parseColor("#FF4F50"))
                "2" -> tvNo.setTextColor(Color.parseColor("#FF7B21"))
                "3" -> tvNo.setTextColor(Color.parseColor("#F7C500"))
                else -> tvNo.setTextColor(Color.BLACK)
            }
        }
    }

    /**
     * Returns "" for a null bean. Otherwise it passes the gender, age range, city and
     * constellation texts to UserInfoUtil to build the profile line.
     */
    private fun getBaseInfo(bean: OnlineUserBean?) =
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
