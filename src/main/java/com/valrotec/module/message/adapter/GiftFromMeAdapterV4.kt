/*
 * Binds a gift the current user sent, headed by that user's nickname and avatar from
 * ConfigManager. It shows the formatted time, gift name and value. The description's receiver
 * nickname is replaced by a display name that takes the friend remark into account; that remark is
 * looked up from the database in a main-scope coroutine. Taps go to the sender's profile,
 * sendBackListener or itemClick.
 */
package com.valrotec.module.message.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.GiftBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.message.R
import kotlinx.coroutines.launch

class GiftFromMeAdapterV4(data: MutableList<GiftBean>, val clz: String, val scene: String) :
    GiftAdapter(data, R.layout.item_gift_from_me_v4) {

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        holder.setText(R.id.item_gift_user_nickname, ConfigManager.userInfo?.nickname)
        GlideWrapper.load(item.giftImg, holder.getView(R.id.item_gift_info_image))
        try {
            // Converts "yyyy-MM-dd HH:mm:ss" text to "yyyy/MM/dd HH:mm". If this throws, the raw
            // createTime is shown unchanged.
            val time = TimeUtils.formatTime(item.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")
            holder.setText(R.id.item_gift_info_time, time)
        } catch (e: Exception) {
            e.printStackTrace()
            holder.setText(R.id.item_gift_info_time, item.createTime)
        }

        // The holder may be rebound to another item before this lookup finishes; the result is
        // then dropped.
        holder.itemView.setTag(R.id.item_gift_info, item)
        CoroutineHelper.MAIN.launch {
            val friendInfo = DBHelper.findRemarkFriendNameInfoAsync(ConfigManager.userId, item.receiveUserId)
            if (holder.itemView.getTag(R.id.item_gift_info) !== item) return@launch
            // friendInfo may be null, and then no remark is passed to getDisplayName.
            val name = UserInfoUtil.instance.getDisplayName(item.receiveNickname, friendInfo?.remark)
            // Replaces every occurrence of receiveNickname in belongToName; if the nickname does
            // not occur, the text is shown unchanged.
            holder.setText(R.id.item_gift_info, item.belongToName.replace(item.receiveNickname, name))
        }

        holder.setText(R.id.item_gift_value, "${item.liaoMoney.toInt()}聊币")
        holder.setText(R.id.tvGiftName, "${item.giftName} x1")
        holder.getView<View>(R.id.item_gift_user_head).setOnClickListener {
            // The avatar shown is the current user's, and the tap opens sendUserId's profile.
            PageRouterManager.getIns().jumpUserCenter(item.sendUserId, false, clz, "头像", scene)
        }
        GlideWrapper.load(ConfigManager.userInfo?.avatarImg, holder.getView<ImageView>(R.id.item_gift_user_head))
        holder.getView<View>(R.id.item_gift_send_back).visibility = View.VISIBLE
        // Hidden on every bind so a recycled holder never shows photos.
        holder.getView<View>(R.id.ivPhotos).visibility = View.GONE
        holder.getView<View>(R.id.item_gift_send_back).setOnClickListener {
            val id = item.id
            sendBackListener?.invoke(id,it)
        }
        holder.getView<View>(R.id.item_comment_head_detail).setOnClickListener {
            itemClick?.invoke(item)
        }
        holder.setGone(R.id.item_gift_send_back, true)
    }
}
