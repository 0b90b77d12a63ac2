/*
 * Binds each received-gift row: sender name, avatar, gift image, formatted time, gift details and
 * value, plus tap handlers. The display name comes from an async database lookup of the sender's
 * remark, guarded against recycled holders by a view tag. Return-gift and detail taps are
 * forwarded to callbacks inherited from GiftAdapter, while clz and scene only travel with the
 * avatar jump.
 */
package com.valrotec.module.message.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.GiftBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.message.R
import kotlinx.coroutines.launch

class GiftToMeAdapter(data: MutableList<GiftBean>, val clz: String, val scene: String) : GiftAdapter(data, R.layout.item_gift_history) {

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        // The remark name is looked up asynchronously on the main scope; if the holder is rebound
        // to another item before it returns, the result is dropped.
        holder.itemView.setTag(R.id.item_gift_user_nickname, item)
        CoroutineHelper.MAIN.launch {
            val remarkFriendNameInfo = DBHelper.findRemarkFriendNameInfoAsync(ConfigManager.userId, item.sendUserId)

            // This is an identity comparison, so only a rebind to a different bean object discards
            // the result; rebinding the same bean still lets the text update.
            if (holder.itemView.getTag(R.id.item_gift_user_nickname) !== item) return@launch
            holder.setText(R.id.item_gift_user_nickname, UserInfoUtil.instance.getDisplayName(item.sendNickname, remarkFriendNameInfo?.remark))
        }
        GlideWrapper.load(item.giftImg, holder.getView(R.id.item_gift_info_image))

        try {
            val sourceTime = item.createTime
            // Converts the stored time from the dash form with seconds to a slash form without
            // seconds; if parsing throws, the raw createTime string is shown instead.
            val formatTime = TimeUtils.formatTime(sourceTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")
            holder.setText(R.id.item_gift_info_time, formatTime)
        } catch (e: Exception) {
            e.printStackTrace()
            holder.setText(R.id.item_gift_info_time, item.createTime)
        }

        holder.setText(R.id.item_gift_info, item.belongToName)
        // The value is truncated toward zero, so 12.9 shows as 12 followed by the unit suffix.
        holder.setText(R.id.item_gift_value, item.liaoMoney.toInt().toString() + "聊币")
        holder.setText(R.id.tvGiftName, item.giftName + " x1")
        holder.getView<View>(R.id.item_gift_user_head).setOnClickListener {
            PageRouterManager.getIns().jumpUserCenter(item.sendUserId, false, clz, "头像", scene)
        }
        GlideWrapper.load(item.sendAvatarImg, holder.getView(R.id.item_gift_user_head))
        holder.getView<View>(R.id.item_gift_send_back).visibility = View.VISIBLE
        holder.getView<View>(R.id.ivPhotos).visibility = View.GONE
        // Anonymous senders (anonymous == 1) get a toast instead of the send-back callback; a null
        // callback makes the tap do nothing.
        holder.getView<View>(R.id.item_gift_send_back).setOnClickListener { view -> if (item.anonymous == 1) {
            ToastUtils.show("匿名用户不支持回礼")
        } else {
            sendBackListener?.invoke(item.id, view)
        } }
        holder.getView<View>(R.id.item_comment_head_detail).setOnClickListener {
            itemClick?.invoke(item)
        }
    }
}
