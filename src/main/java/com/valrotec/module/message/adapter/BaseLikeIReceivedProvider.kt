/*
 * Binds the shared parts of a received-like row: avatar, reformatted time and a nickname that may
 * be replaced by a saved friend remark. Tapping the row fetches the liked moment by id. On success
 * it sends a one-item list both as a sticky event and as a route extra to the moment detail page.
 * Tapping the avatar opens a voice room when the item has a room code, and the user center
 * otherwise. Subclasses bind the rest of the row for their type T and can split comma-joined image
 * paths with getImgList.
 */
package com.valrotec.module.message.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.LikeIReceivedItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.event.DetailDataTranslationEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.message.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * fromMessage only changes the source label handed to the user center in
 * jumpToPersonalInfo(userId).
 */
abstract class BaseLikeIReceivedProvider<T : LikeIReceivedItem>(val fromMessage: Boolean = false) :
    BaseItemProvider<T>() {

    /**
     * Listeners are set again on every bind, so a recycled holder's click always acts on the item
     * it currently shows.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        holder.itemView.setOnClickListener {
            getMomentById(item)
        }
        initHead(holder, item)
        initDateTime(holder, item)
        initNickname(holder, item)
    }

    //点击动态列表获取动态详情
    private fun getMomentById(item: LikeIReceivedItem) {
        // The id is converted to Long before the request. The callbacks only toast or navigate and
        // never touch adapter data.
        MomentRepository.getIns().getMomentById(item.userDynamicId.toLong(), object :
            MoreResponseCallback<MomentItemResponse> {
            override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                // Navigation needs both a success code and non-null data. Either missing case
                // shows the server's msg instead.
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null) {
                        val list = arrayListOf<MomentItemResponse>()
                        list.add(response.data!!)
                        // The same one-element list goes out as a sticky event and as the
                        // "details" extra, so a subscriber that registers after navigation still
                        // receives it. onlyOne true with position and itemPosition 0 point the
                        // detail page at that single element.
                        EventBus.getDefault().postSticky(DetailDataTranslationEvent(list))
                        ARouter.getInstance().build("/moment/ChatCircleDetailsActivity")
                            .withParcelableArrayList("details", list)
                            .withInt("detailsType", 2)
                            .withBoolean("onlyOne", true)
                            .withInt("position", 0)
                            .withBoolean("isUserPage", false)
                            .withInt("itemPosition", 0)
                            .navigation()
                    } else {
                        ToastUtils.show(response.msg)
                    }
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            // Transport failures show a fixed message rather than response.msg.
            override fun onFail(response: MoreResponse<MomentItemResponse>) {
                ToastUtils.show("网络开小差")
            }

        })
    }

    /**
     * Each comma-separated piece is kept, including empty ones: "a.jpg,b.jpg" gives two entries,
     * "a.jpg," gives "a.jpg" and "", and "" gives one empty entry.
     */
    protected fun getImgList(imgPath: String): ArrayList<String> {
        val split = imgPath.split(",")
        val imgList = arrayListOf<String>()
        split.forEach {
            imgList.add(it)
        }
        return imgList
    }

    private fun initNickname(holder: BaseViewHolder, item: LikeIReceivedItem) {
        // The remark lookup resumes later on the main thread; if the holder has been rebound by
        // then, the result is dropped.
        holder.itemView.setTag(R.id.tvNickname, item)
        CoroutineHelper.MAIN.launch {
            val remarkInfo = DBHelper.findRemarkFriendNameInfoAsync(ConfigManager.userId, item.userId)
            // The check compares references, so a rebind to any other item instance discards the
            // result, even an equal one.
            if (holder.itemView.getTag(R.id.tvNickname) !== item) return@launch
            // remarkInfo is null when no remark record is found, and getDisplayName gets that null
            // as the remark argument.
            holder.setText(
                R.id.tvNickname,
                UserInfoUtil.instance.getDisplayName(item.nickname, remarkInfo?.remark)
            )
        }
    }

    private fun initDateTime(holder: BaseViewHolder, item: LikeIReceivedItem) {
        // createTime is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy/MM/dd HH:mm", which
        // drops the seconds.
        try {
            holder.setText(
                R.id.tvDateTime,
                TimeUtils.formatTime(
                    item.createTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy/MM/dd HH:mm"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // When formatting throws for any reason, the raw createTime string is shown unchanged.
            holder.setText(R.id.tvDateTime, item.createTime)
        }
    }

    /**
     * Status 0 shows the online icon and 1 the offline icon, each hiding ivChatting. Status 2
     * hides the status icon and shows ivChatting. Any other value leaves both views as a previous
     * bind left them.
     */
    private fun initStatus(holder: BaseViewHolder, item: LikeIReceivedItem) {
        when (item.status) {
            0 -> {
                holder.setVisible(R.id.ivOnlineStatus, true)
                holder.setGone(R.id.ivChatting, true)
                holder.setImageResource(R.id.ivOnlineStatus, R.drawable.friend_online_status_on_line)
            }
            1 -> {
                holder.setVisible(R.id.ivOnlineStatus, true)
                holder.setGone(R.id.ivChatting, true)
                holder.setImageResource(R.id.ivOnlineStatus, R.drawable.friend_online_status_off_line)
            }
            2 -> {
                holder.setGone(R.id.ivOnlineStatus, true)
                holder.setVisible(R.id.ivChatting, true)
            }
        }
    }

    private fun jumpToPersonalInfo(item: LikeIReceivedItem) {
        // A non-empty roomCode takes priority and opens a voice room list holding just that code
        // at index 0. A null or empty code goes to the user center.
        if (TextUtils.isEmpty(item.roomCode)) {
            jumpToPersonalInfo(item.userId)
        } else {
            PageRouterManager.getIns()
                .jumpVoiceRoom(arrayListOf(item.roomCode), 0, false, false)
        }
    }

    private fun jumpToPersonalInfo(userId: String) {
        // Apart from userId, every argument is a fixed label, and only the next-to-last one
        // depends on fromMessage.
        PageRouterManager.getIns().jumpUserCenter(
            userId, false, "LikeIReceivedActivity", "头像",
            if (fromMessage) "消息" else "我的", "收到的赞"
        )
    }

    private fun initHead(holder: BaseViewHolder, item: LikeIReceivedItem) {
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        GlideWrapper.load(item.avatarImg, ivHead)
        ivHead.setOnClickListener { jumpToPersonalInfo(item) }
    }

    private fun jumpToDetail(helper: BaseViewHolder, item: LikeIReceivedItem) {
    }
}
