/*
 * Binds GuardGroupUserInfoBean rows to an avatar, a shortened nickname, a guard medal, a time tip
 * and an action button. Both the medal image and the button label depend on isHighlighted. Tapping
 * the button reports the row's absolute adapter position and a matching action string to
 * myGuardClickCallBack.
 */
package com.valrotec.module.commom.business.guard.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.bean.referrer.GuardGroupUserInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.commom.business.R

class ReferrerMyGuardAdapter(mData: MutableList<GuardGroupUserInfoBean>) :
    BaseQuickAdapter<GuardGroupUserInfoBean, BaseViewHolder>(
        R.layout.item_referrer_my_guard,
        mData
    ) {
    /**
     * When null, button taps do nothing.
     */
    var myGuardClickCallBack: MyGuardClickCallBack? = null

    override fun convert(holder: BaseViewHolder, item: GuardGroupUserInfoBean) {
        val avatar = holder.getView<RoundedImageView>(R.id.ivAvatar)
        val nickName = holder.getView<TextView>(R.id.tvNickName)
        val guard = holder.getView<TextView>(R.id.tvGuard)
        val guardStatus = holder.getView<TextView>(R.id.tvGuardStatus)

        avatar.load(item.avatar)
        // Names longer than 5 characters are cut to 5 plus "...", so "abcdefg" becomes "abcde...".
        // A null or empty name clears the text.
        if (!TextUtils.isEmpty(item.nickname)) {
            if (item.nickname.length > 5) {
                val substring = item.nickname.substring(0, 5)
                nickName.text = "${substring}..."
            } else {
                nickName.text = item.nickname.toString()
            }
        } else {
            nickName.text = ""
        }
        val guardType = holder.getView<ImageView>(R.id.ivGuardType)

        guardType.visibility = View.GONE
        // Same slot sizes as ReferrerGuardGroupAdapter: 77x17dp for guardType 4 or 5, otherwise
        // 66x17dp.
        if (item.guardType == 4 || item.guardType == 5) {
            ViewHelper.setViewWidthHeight(
                guardType,
                UiUtils.dp2px(77f),
                UiUtils.dp2px(17f)
            )
        } else {
            ViewHelper.setViewWidthHeight(
                guardType,
                UiUtils.dp2px(66f),
                UiUtils.dp2px(17f)
            )
        }
        // With no setting for this guardType, the medal stays hidden and the button keeps whatever
        // label it had from the layout or an earlier binding.
        val guardSettingByType = ConfigManager.getGuardSettingByType(item.guardType)
        guardSettingByType?.let {
            // An isHighlighted of 0 shows imgPathOfMedal with "继续点亮"; any other value shows
            // imgPathOfMedalGrey with "点亮TA".
            if (item.isHighlighted == 0) {
                guardType.load(it.imgPathOfMedal)
                guard.text = "继续点亮"
            } else {
                guardType.load(it.imgPathOfMedalGrey)
                guard.text = "点亮TA"
            }
            guardType.visibility = View.VISIBLE
        }

        // Cleared first, so a recycled row doesn't show the previous item's tip when timeTips is
        // null.
        guardStatus.text = ""
        item.timeTips?.let {
            guardStatus.text = it
        }

        // The position is read at tap time, so it reflects later inserts and removals. It can be
        // RecyclerView.NO_POSITION (-1) if the holder is no longer attached to the adapter.
        guard.setOnClickListener {
            // isHighlighted is read again on tap, and the branch matches the label above: 0 sends
            // "_Continue_to_Illuminate" and any other value sends "_Click_to_Light_TA".
            if (item.isHighlighted == 0) {
                myGuardClickCallBack?.let {
                    it.onGuard(
                        holder.getAbsoluteAdapterPosition(),
                        "_Continue_to_Illuminate"
                    )
                }
            } else {
               myGuardClickCallBack?.let {
                   it.onGuard(
                       holder.getAbsoluteAdapterPosition(),
                       "_Click_to_Light_TA"
                   )
               }
            }
        }
    }
}
