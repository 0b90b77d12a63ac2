/*
 * Binds one PrivateChatFriendResponseData to a reusable friend row: name, avatar, status badges, a
 * joined age and constellation line, city, education, verification, guard medal, and either up to
 * three images or a signature or tag line. The RecyclerView calls convert on every bind. convert
 * hands tag text to getTargetStr and image slots to initImages. Rows are recycled, so each view is
 * put back into a known visibility before it is used. An attach-state listener kept in
 * itemView.tag is swapped on each bind so animations start and stop with the row's window
 * attachment.
 */
package com.valrotec.module.friend.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.PrivateChatFriendResponseData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.AvatarHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.view.ClatteringView
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.android.tl.common.view.recycler.RefreshRVAdapter
import com.valrotec.module.friend.R

class FriendItemRefreshAdapter @JvmOverloads constructor(
    private val needTime: Boolean = false,
    private val showPrivateChat: Boolean = false
) :
    RefreshRVAdapter<PrivateChatFriendResponseData, BaseViewHolder>(
        R.layout.item_recommend_new_friend_v5
    ) {
    /**
     * Branches set views both visible and gone because the holder may still show the previous
     * item's state.
     */
    override fun convert(holder: BaseViewHolder, item: PrivateChatFriendResponseData) {
        //设置名称
        holder.getView<TextView>(R.id.tvNickname).text =
            UserInfoUtil.instance.getDisplayName(item.nickname, item.friendNotes)
        //设置头像
        holder.getView<ImageView>(R.id.ivHead).load(
            AvatarHelper.getThumbAvatarX2(item.avatarImg)
        )
        val tvTarget = holder.getView<TextView>(R.id.tvTarget)
        val tvIntroduction = holder.getView<TextView>(R.id.tv_introduction)
        val llImage = holder.getView<View>(R.id.llImage)
        val waveChatting = holder.getView<WaveView>(R.id.waveChatting)
        val tvRoomChatting = holder.getView<TextView>(R.id.tvRoomChatting)
        val tvWaitSeat = holder.getView<TextView>(R.id.tvWaitSeat)
        val viewOnlineStatus = holder.getView<View>(R.id.viewOnlineStatus)
        val ivGuardTypeC = holder.getView<ImageView>(R.id.iv_guard_type_c)
        val sIvAvatarDecoration = holder.getView<SVGAImageView>(R.id.sIvAvatarDecoration)
        val clatteringView: ClatteringView = holder.getView(R.id.clattering_view)

        // The listener from an earlier bind is removed first; otherwise each rebind of a recycled
        // row would add another listener tied to an old item, and its onlineStatus could restart
        // the wave for the wrong user.
        if (holder.itemView.tag != null && holder.itemView.tag is View.OnAttachStateChangeListener) {
            holder.itemView.removeOnAttachStateChangeListener(holder.itemView.tag as View.OnAttachStateChangeListener)
        }
        // The listener captures this bind's item and views; attaching starts the guard icon
        // animation and runs the wave only for onlineStatus 3, the same value that shows
        // tvRoomChatting.
        val attachListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                Log.d(
                    "FriendItemRefreshAdapter",
                    "onViewAttachedToWindow is called"
                )
                clatteringView.startGuardIconAnimation()
                if (item.onlineStatus==3){
                    waveChatting.start()
                }else{
                    waveChatting.stop()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                Log.d(
                    "FriendItemRefreshAdapter",
                    "onViewDetachedFromWindow is called"
                )
                // Detaching stops both animations so rows scrolled off screen keep no running
                // animation.
                clatteringView.stopGuardIconAnimation()
                waveChatting.stop()
            }
        }
        holder.itemView.addOnAttachStateChangeListener(attachListener)
        // Storing the listener in the tag is how the next bind finds and removes it, so this
        // itemView's tag is reserved for that purpose.
        holder.itemView.tag = attachListener
        //设置等待状态显示
        tvWaitSeat.visibility = View.GONE
        viewOnlineStatus.visibility = View.GONE
        if (item.newWaitSeatStatus == 1) {
            // 1：候补中
            tvWaitSeat.visibility = View.VISIBLE
        } else {
            if (item.onlineStatus == 0) {
                viewOnlineStatus.visibility = View.VISIBLE
            }
        }
        // The register time text is set even when the view is gone, so it is current if needTime
        // is used on a later bind.
        holder.setGone(R.id.tv_register_time, !needTime)
        holder.setText(R.id.tv_register_time, item.createTime)
        if (item.onlineStatus == 3)
            tvRoomChatting.visibility = View.VISIBLE
        else
            tvRoomChatting.visibility = View.GONE
        //根据在线状态调整注册时间的上边距
        val lp = holder.getView<TextView>(R.id.tv_register_time).layoutParams as ConstraintLayout.LayoutParams
        // Example: onlineStatus 3 with needTime true gives a 14dp top margin; every other case,
        // including onlineStatus 3 with needTime false, gives 7dp.
        if (item.onlineStatus == 3 && needTime) {
            lp.topMargin = DisplayHelper.dip2px(14)
        } else {
            lp.topMargin = DisplayHelper.dip2px(7)
        }
        // Age range and constellation are joined with a middle dot, e.g. "25" and "Leo" give
        // "25·Leo"; only a constellation gives "Leo" with no leading dot, and both empty give
        // empty text.
        val userInfo = StringBuffer()
        if (!TextUtils.isEmpty(item.ageRangeText)) {
            userInfo.append(item.ageRangeText)
        }
        val ivGender = holder.getView<ImageView>(R.id.ivGender)
        // Sex 1 shows the male icon and 2 the female icon; any other value hides the icon.
        when (item.sex) {
            1 -> {
                ivGender.visibility = View.VISIBLE
                ivGender.setImageResource(R.drawable.ic_new_friend_gender_male)
            }

            2 -> {
                ivGender.visibility = View.VISIBLE
                ivGender.setImageResource(R.drawable.ic_new_friend_gender_flmale)
            }

            else -> ivGender.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.constellationText)) {
            if (userInfo.length > 0) {
                userInfo.append("·")
            }
            userInfo.append(item.constellationText)
        }
        holder.setText(R.id.tvUserInfo, userInfo)

        // The city row is hidden when empty, and its text is only written when present, so a
        // hidden row may still hold an earlier city.
        holder.setGone(R.id.llCity, TextUtils.isEmpty(item.city))
        if (!TextUtils.isEmpty(item.city)) {
            holder.getView<TextView>(R.id.tvCity).text = item.city
        }

        holder.setGone(R.id.tv_education, TextUtils.isEmpty(item.educationText))
        if (!TextUtils.isEmpty(item.educationText)) {
            holder.setText(R.id.tv_education, item.educationText)
        }

        // 真人认证
        holder.setGone(R.id.ll_real_person, item.realPersonAuthentication != 1)

        // Medal and headwear are hidden first, so guard types 4 or 5 with no setting from
        // ConfigManager still leave both gone; with a setting the headwear animation loops.
        if (item.guardType==4||item.guardType==5) {
            ivGuardTypeC.visibility = View.GONE
            sIvAvatarDecoration.visibility = View.GONE

            val guardSettingItem = ConfigManager.getGuardSettingByType(item.guardType)
            if (guardSettingItem != null) {
                ivGuardTypeC.visibility = View.VISIBLE
                ivGuardTypeC.load(guardSettingItem.imgPathOfMedal)
                sIvAvatarDecoration.visibility = View.VISIBLE
                GiftUtils.playSvgLoop(
                    holder.itemView.context, sIvAvatarDecoration,
                    guardSettingItem.decorationOfHeadwearImg, null
                )
            }
        } else {
            ivGuardTypeC.visibility = View.GONE
            sIvAvatarDecoration.visibility = View.GONE
        }
        //图片列表为空时显示签名或标签，否则显示图片
        val imgVOS = item.imgVOS
        // Images take priority over the signature, and the signature over tags; a null or empty
        // list falls through to the text branch.
        if (imgVOS != null && !imgVOS.isEmpty()) {
            tvTarget.visibility = View.GONE
            tvIntroduction.visibility = View.GONE
            llImage.visibility = View.VISIBLE
            initImages(holder, item)
        } else {
            llImage.visibility = View.GONE
            //交友目标
            if (TextUtils.isEmpty(item.signature)) {
                tvIntroduction.visibility = View.GONE
                // A null or empty tag string hides tvTarget and clears its text so no old tags
                // remain.
                val target = getTargetStr(item)
                if (!TextUtils.isEmpty(target)) {
                    tvTarget.visibility = View.VISIBLE
                    tvTarget.text = target
                } else {
                    tvTarget.visibility = View.GONE
                    tvTarget.text = ""
                }
            } else {
                tvIntroduction.visibility = View.VISIBLE
                tvTarget.visibility = View.GONE
                tvIntroduction.text = item.signature
            }
        }
    }

    /**
     * 标签
     */
    private fun getTargetStr(item: PrivateChatFriendResponseData): String? {
        // Each tag name is followed by a full-width comma, then the last comma is removed, e.g.
        // tags A and B give the prefix followed by "A，B"; an empty list returns null, which
        // convert treats as no target.
        if (item.tagList.isNotEmpty()) {
            var buffer = StringBuffer()
            buffer.append("标签：")
            for (bean in item.tagList) {
                buffer.append(bean.userTagName).append("，")
            }
            // The prefix holds no such comma, so with at least one tag the last comma comes after
            // it and the check passes.
            if (buffer.lastIndexOf("，") > 0) {
                buffer = buffer.deleteCharAt(buffer.lastIndexOf("，"))
            }
            return buffer.toString()
        }
        return null
    }

    /**
     * 初始化动态图片，最多显示3张
     */
    private fun initImages(helper: BaseViewHolder, item: PrivateChatFriendResponseData) {
        // All three slots are hidden first, then slot i is shown for index 0 to 2 when its imgPath
        // is not null; entries past the third are skipped, and a null path leaves its slot empty
        // without moving later images up, e.g. a null then a path shows only the second slot.
        val ivImage1 = helper.getView<RoundedImageView>(R.id.ivImage1)
        val ivImage2 = helper.getView<RoundedImageView>(R.id.ivImage2)
        val ivImage3 = helper.getView<RoundedImageView>(R.id.ivImage3)
        ivImage1.visibility = View.GONE
        ivImage2.visibility = View.GONE
        ivImage3.visibility = View.GONE

        val bindDynamics = item.imgVOS
        if (bindDynamics != null) {
            for (i in bindDynamics.indices) {
                val dynamic = bindDynamics[i]
                when (i) {
                    0 -> {
                        val cover = dynamic.imgPath
                        if (cover != null) {
                            ivImage1.visibility = View.VISIBLE
                            ivImage1.load(cover)
                        }
                    }

                    1 -> {
                        val cover = dynamic.imgPath
                        if (cover != null) {
                            ivImage2.visibility = View.VISIBLE
                            ivImage2.load(cover)
                        }
                    }

                    2 -> {
                        val cover = dynamic.imgPath
                        if (cover != null) {
                            ivImage3.visibility = View.VISIBLE
                            ivImage3.load(cover)
                        }
                    }
                }
            }
        }
    }
}
