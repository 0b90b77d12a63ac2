/*
 * Binds each muted group member into a list row showing nickname, avatar, age, city, constellation
 * and gender tags, a line naming who muted them, and an unban button. convert fills the tag
 * sections first and only then calls setDot, which reads their visibility to hide the separator
 * dots. It then wires the unban button and the row click. The admin flag is read on every bind and
 * decides whether a row opens a private chat and whether the unban button is gone. Unbanning goes
 * through ChatGroupRepository, and a success code posts CancelForbidEvent on the default EventBus.
 */
package com.valrotec.android.tl.common.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.event.chatgroup.CancelForbidEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatGroupRepository
import com.valrotec.android.tl.common.http.response.chatgroup.UltraGroupForbidData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AvatarHelper
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.recycler.RefreshRVAdapter
import com.valrotec.android.tl_common.R

import org.greenrobot.eventbus.EventBus

/**
 * admin is a var read inside convert, so a change applies to rows bound after it.
 */
class GroupNumberAdapter constructor(var admin : Boolean = true) : RefreshRVAdapter<UltraGroupForbidData, BaseViewHolder>(
        R.layout.list_item_group_number) {

    override fun convert(holder: BaseViewHolder, item: UltraGroupForbidData) {
        // The nickname goes to the limiter with 7 as the size. A null nickname, or a null result,
        // becomes an empty string.
        holder.setText(R.id.tvNickname, SubStringUtils.getLimitSizeStringWithEndDot(item.nickname ?: "", 7) ?: "")
        holder.getView<ImageView>(R.id.ivHead).load(AvatarHelper.getThumbAvatarX2(item.avatarImg))
        holder.setText(R.id.id_item_constellation_text,item.constellationText ?: "")

        // The text reads "muted by <creator>", with the creator's name wrapped in a font tag whose
        // color is the %s placeholder, and #3C4597 is passed alongside. Any % in the name is
        // doubled to %% so that %s stays the only specifier.
        val content = "被<font color=%s>${item.createUserNickname?.replace("%", "%%")}，</font>禁言了"
        val tvCreate = holder.getView<TextView>(R.id.tvCreate)
        StringUtils.setColorText(tvCreate, content, "#3C4597")
        // Tapping the line opens the muting user's profile. A null createUserId does nothing, and
        // an empty one is stopped in jumToUserPage.
        tvCreate.setOnClickListener { item.createUserId?.run { jumToUserPage(this) } }

        holder.getView<ImageView>(R.id.ivHead).setOnClickListener {
        }

        // Each of the age, location and constellation sections is set both ways, gone when its
        // text is empty and visible otherwise, so a recycled row does not carry over the previous
        // member's state here.
        if (TextUtils.isEmpty(item.ageRangeText)) {
            holder.setGone(R.id.id_item_age_rl, true)
        } else {
            holder.setText(R.id.id_item_age_text, item.ageRangeText)
            holder.setVisible(R.id.id_item_age_rl, true)
        }
        if (TextUtils.isEmpty(item.city)) {
            holder.setGone(R.id.id_item_location_rl, true)
        } else {
            holder.setText(R.id.idLocation, SubStringUtils.getLimitSizeStringWithEndDot(item.city ?: "", 4))
            holder.setVisible(R.id.id_item_location_rl, true)
        }
        // The section stays visible if either the text is non-empty or the numeric constellation
        // is non-zero. For example, empty text with constellation 3 shows the section with empty
        // text.
        if (TextUtils.isEmpty(item.constellationText) && item.constellation == 0) {
            holder.setGone(R.id.id_item_constellation_rl, true)
        } else {
            holder.setText(R.id.id_item_constellation_text, item.constellationText)
            holder.setVisible(R.id.id_item_constellation_rl, true)
        }

        if ((TextUtils.isEmpty(item.ageRangeText) || "保密" == item.ageRangeText)
            && TextUtils.isEmpty(item.constellationText) && TextUtils.isEmpty(item.city)) {
            holder.setGone(R.id.id_item_location_rl, true)
        }
        // Gender is shown only for a non-zero sex code, and its label comes from GenderType.
        item.sex.takeIf { it !=0 }?.apply {
            holder.setText(R.id.id_item_gender_text, GenderType.getGenderText(this))
            holder.setVisible(R.id.id_item_gender_rl, true)
        }

        // setDot must run after the section branches above, because it reads their final
        // visibility.
        setDot(holder)
        setForbidBtn(holder,item)
        initPrivateChat(holder,item)
    }

    /**
     * Opens the user center for userId with fixed source labels. An empty id returns without
     * navigating.
     */
    private fun jumToUserPage(userId: String) {
                if (TextUtils.isEmpty(userId)){
                    return
                }
        PageRouterManager.ins.jumpUserCenter(userId, false, "GroupMessageActivity", "头像", "聊群",
                "详情")
    }

    /**
     * 点击条目跳转私聊
     */
    private fun initPrivateChat(holder: BaseViewHolder,item: UltraGroupForbidData){
        // Only admin rows get a click listener. It opens a private chat with the member's userId,
        // rcUserCode, nickname (empty if null) and ageRange.
        if (admin){
            holder.itemView.setOnClickListener {

                PageRouterManager.ins.jumpPrivateChat(item.userId.toString(),item.rcUserCode,item.nickname
                        ?: "",item.ageRange)
            }
        }
    }

    /**
     * Wires the unban button so that tapping it asks the repository to delete the ban record
     * item.id.
     */
    private fun setForbidBtn(holder:BaseViewHolder,item: UltraGroupForbidData){

        holder.setGone(R.id.tv_forbid,admin)

        holder.getView<TextView>(R.id.tv_forbid).setOnClickListener {

            ChatGroupRepository.INS.delUserBanned(item.id,object : MoreResponseCallback<Any>{
                override fun onSuccess(response: MoreResponse<Any>) {

                    // The server message is toasted on every outcome. Only a success code also
                    // posts CancelForbidEvent with the member's userId.
                    if (HttpCode.isSuccessCode(response.code)){
                        ToastUtils.show(response.msg)
                        EventBus.getDefault().post(CancelForbidEvent(item.userId))
                    }else{
                        ToastUtils.show(response.msg)
                    }

                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show(response.msg)
                }

            })

        }

    }

    /**
     * Each separator dot is gone unless its matching section (age, location, constellation) is
     * VISIBLE, so a section that is only INVISIBLE also hides its dot.
     */
    private fun setDot(helper: BaseViewHolder) {
        val ageRl = helper.getView<View>(R.id.id_item_age_rl)
        val locationRl = helper.getView<View>(R.id.id_item_location_rl)
        val constellationRl = helper.getView<View>(R.id.id_item_constellation_rl)
        helper.setGone(R.id.viewDot0, ageRl.visibility != View.VISIBLE)
        helper.setGone(R.id.viewDot1, locationRl.visibility != View.VISIBLE)
        helper.setGone(R.id.viewDot2, constellationRl.visibility != View.VISIBLE)
    }
}
