/*
 * Binds the parts shared by group-chat rows: a time label, the sender's avatar and nickname, a
 * canceled-send marker and a sensitive-word warning. convert first tags the row with its item,
 * then sets the time label by comparing the item with the next adapter item. It then resolves
 * sender info from the local user cache or from the extra JSON carried in the message.
 * isStillShowing lets a later callback compare against that row tag. resendMessage and
 * sensitiveWordTip are separate steps that a row binds when its layout has those views.
 */
package com.valrotec.module.message.im.groupchat

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AvatarHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.message.R
import com.valrotec.module.message.im.cache.RcUserInfoCacheManager

import de.hdodenhof.circleimageview.CircleImageView

import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

/**
 * Description : 定义此类的目的是为了方便做针对聊天item的统一处理，例如时间的处理，发送人信息的处理
 */
abstract class BaseGroupChatItemProvider : BaseItemProvider<CustomMessage>() {
    /**
     * Sender info comes from the local user cache when its extra is non-empty, otherwise from the
     * extra carried in the message; if neither parses, avatar and nickname are cleared and the
     * avatar click does nothing.
     */
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        // The row remembers the item it shows now, so a late callback of an earlier bind can tell
        // (isStillShowing) that the row has moved on.
        helper.itemView.setTag(R.id.gc_iv_image_h, item)
        /*
        * 处理时间
        * */
        handleTime(helper, item)
        /*
        * 处理发送者
        *
        * 可以区别融云提供的缓存，还是用我们自己的缓存
        * */
        val info: RcUserExtraInfo?
        val rcUserCache = RcUserInfoCacheManager.getRcUserCache(
            item.message?.content?.userInfo?.userId ?: "",
            UserInfo::class.java
        )
        // The cache is used for the extra JSON only when its extra is non-empty; otherwise the
        // message's own extra is parsed. A cache entry with an empty extra still supplies the name
        // and portrait below, because that branch tests only rcUserCache.
        info = if (rcUserCache != null && !TextUtils.isEmpty(rcUserCache.extra)) {
            GsonHelper.fromJson(rcUserCache.extra, RcUserExtraInfo::class.java)
        } else {
            GsonHelper.fromJson(item.message?.content?.userInfo?.extra, RcUserExtraInfo::class.java)
        }
        info?.let {
            val avatar = helper.getView<CircleImageView>(R.id.gc_ci_avatar)
            val nickName = helper.getView<TextView>(R.id.gc_tv_nickName)
            // A missing rcUserCode is filled from the message's sender id.
            if (TextUtils.isEmpty(it.rcUserCode)) {
                it.rcUserCode = item.message?.senderUserId
            }
            if (rcUserCache != null) {
                // The cached name overrides any nickname in the parsed extra.
                it.nickname = rcUserCache.name ?: ""
                if (TextUtils.isEmpty(info.headImg)) { //没有头像就拿头像
                    it.headImg = rcUserCache.portraitUri?.toString()
                }
                avatar.load(info.headImg)
                nickName.text = rcUserCache?.name ?: ""
            } else {
                // With no cache entry, headImg is set to a thumbnail of the message portrait, but
                // the view loads the full portrait URI.
                info.headImg = AvatarHelper.getThumbAvatarX1(item.message?.content?.userInfo?.portraitUri?.toString())
                avatar.load(item.message?.content?.userInfo?.portraitUri?.toString() ?: "")
                nickName.text = item.message?.content?.userInfo?.name ?: ""
            }
            avatar.setOnClickListener {
                //跳转个人资料页
                val longValue: Long = if (info.userId != null && info.userId != 0L) {
                    info.userId!!
                } else {
                    info.valrotecUserId.toLong()
                }
                PageRouterManager.getIns()
                    .jumpUserCenter(longValue.toString(), false, "FlashChatActivity", "头像", "消息")
            }
        } ?: run {
            // Clearing the avatar, click listener and name stops a recycled row from showing or
            // opening the previous sender.
            val avatar = helper.getView<CircleImageView>(R.id.gc_ci_avatar)
            avatar.load("")
            avatar.setOnClickListener(null)
            helper.getView<TextView>(R.id.gc_tv_nickName).text = ""
        }
    }

    /** Whether the row of [helper] still shows [item], i.e. was not bound to another since. */
    protected fun isStillShowing(helper: BaseViewHolder, item: CustomMessage) =
        helper.itemView.getTag(R.id.gc_iv_image_h) === item

    /**
     * The last adapter position always shows its time. Any other row shows it only when its
     * message was sent more than 5 minutes after the message at the next position. For example,
     * 10:07 against 10:01 shows the label, while 10:04 against 10:01 hides it.
     */
    fun handleTime(helper: BaseViewHolder, item: CustomMessage) {
        //adapter 最底部的数据时间要显示
        if (helper.adapterPosition == (getAdapter()?.data?.size ?: 0) - 1) {
            //始终显示时间
            val format = TimeFormat(context, item.message?.sentTime ?: 0)
            helper.setText(R.id.gc_tv_time, format.detailTime)
            helper.getView<View>(R.id.gc_tv_time).visibility = View.VISIBLE
        } else {
            //判断是否大于5分钟，如果是显示时间不是就隐藏
            val data = getAdapter()?.data
            // position + 1 is in range here, because the last position took the first branch; a
            // null adapter gives null data and hides the label.
            val lastItem = data?.get(helper.adapterPosition + 1)
            if (lastItem != null) {
                if (lastItem.message != null && item.message != null) {
                    // 5 * 60 * 1000 is five minutes in milliseconds. A negative difference, where
                    // the next message is newer, also hides the label.
                    if (item.message!!.sentTime - lastItem.message!!.sentTime > 5 * 60 * 1000) {
                        val format = TimeFormat(context, item.message!!.sentTime)
                        helper.setText(R.id.gc_tv_time, format.detailTime)
                        helper.getView<View>(R.id.gc_tv_time).visibility = View.VISIBLE
                    } else {
                        helper.getView<View>(R.id.gc_tv_time).visibility = View.GONE
                    }
                } else {
                    helper.getView<View>(R.id.gc_tv_time).visibility = View.GONE
                }
            } else {
                helper.getView<View>(R.id.gc_tv_time).visibility = View.GONE
            }
        }
    }

    //消息重发相关处理
    fun resendMessage(helper: BaseViewHolder, item: CustomMessage) {
        // Hiding first and showing only for a CANCELED send keeps a recycled row from keeping the
        // marker of an earlier item.
        helper.setGone(R.id.ivViolation, true)
        //客户端撤回
        if (item.message?.sentStatus == Message.SentStatus.CANCELED) {
            helper.setVisible(R.id.ivViolation, true)
        }
    }

    /**
     * @description  处理敏感词相关提示
     */
    fun sensitiveWordTip(helper: BaseViewHolder, item: CustomMessage) {
        val tvWarnTips = helper.getView<TextView>(R.id.tvWarnTips)
        // Reset to GONE so that rows without a content expansion entry hide any warning left from
        // a recycled bind.
        tvWarnTips.visibility = View.GONE
        // Only the expansion key content is shown; formatWarnTips makes the view visible again.
        item.message?.expansion?.forEach {
            if (TextUtils.equals(it.key, "content")) {
                val warnTipsContent = it.value
                formatWarnTips(tvWarnTips, warnTipsContent)

            }
        }
    }

    private fun formatWarnTips(tvWarnTips: TextView, warnTipsContent: String) {
        tvWarnTips.visibility = View.VISIBLE
        // source 为 drawable 资源 id
        val logoRes = R.drawable.ic_msg_warn_icon
        // The getter answers only the src built from logoRes below, returning the icon bounded to
        // an 18dp square; any other source gets null.
        val imageGetter = Html.ImageGetter { source ->
            if (source == logoRes.toString()) {
                val d: Drawable =
                    ResUtils.getDrawable(logoRes)
                d.setBounds(0, 0, DisplayHelper.dip2px(18), DisplayHelper.dip2px(18) - 0)
                d
            } else {
                null
            }
        }

        // The drawable resource id, as a decimal string, is the img src that the getter matches
        // back to logoRes. warnTipsContent is appended and parsed as HTML too.
        val logo = "<img src='" + logoRes + "'/> "
        val content = logo + warnTipsContent
        tvWarnTips.text = Html.fromHtml(content, imageGetter, null)
    }

}
