/*
 * Base adapter for comment rows in the message module. Subclasses implement convert and call these
 * protected helpers, each with a view id from their own layout and the bound CommentBean.
 * setNickname is the one asynchronous step: it tags the row view with the item and sets the text
 * only after a database lookup. Click helpers send taps either to the user-center route, tagged
 * with the constructor's scene, or to the listener properties the host assigns.
 */
package com.valrotec.module.message.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.CommentBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import kotlinx.coroutines.launch

/**
 * scene is passed as the last argument of every head-click jump, so each subclass labels where the
 * jump came from.
 */
abstract class CommentAdapter(
    data: MutableList<CommentBean>, layoutResId: Int, val scene: String
) : BaseMsgAdapter<CommentBean>(layoutResId, data) {
    /**
     * Called from setOnItemClick with the tapped comment. When null, taps do nothing.
     */
    var itemClickListener: ((CommentBean) -> Unit)? = null
    /**
     * Not invoked here. Subclasses wire it to their reply button, and it is skipped when null.
     */
    var replyClickListener: ((CommentBean) -> Unit)? = null

    protected fun setNickname(helper: BaseViewHolder, id: Int, item: CommentBean) {
        // The friend remark is looked up off the bind call, so the nickname text is set later; if
        // the holder is rebound first, the result is dropped.
        helper.itemView.setTag(id, item)
        CoroutineHelper.MAIN.launch {
            val findRemarkFriendNameInfoAsync =
                DBHelper.findRemarkFriendNameInfoAsync(ConfigManager.userId, item.userId)
            // The tag is keyed by the same view id as the text, so each nickname view keeps its
            // own last bound item.
            if (helper.itemView.getTag(id) !== item) return@launch
            val displayName = UserInfoUtil.instance.getDisplayName(
                formatNickname(item.nickname), findRemarkFriendNameInfoAsync?.remark
            )
            helper.setText(id, displayName)
        }
    }

    protected fun formatNickname(nickname: String): String {
        // Names longer than 9 characters become the first 8 plus "...". For example, "ABCDEFGHIJ"
        // becomes "ABCDEFGH...". A 9-character name is kept whole.
        return if (nickname.length > 9) nickname.substring(0, 8) + "..." else nickname
    }

    protected fun setCommentFromMeNickname(helper: BaseViewHolder, id: Int, item: CommentBean) {
        helper.setText(id, formatNickname(item.beRepliedUserNickname))
    }

    protected fun setHead(helper: BaseViewHolder, id: Int, item: CommentBean) {
        GlideWrapper.load(item.avatarImg, helper.getView(id))
    }

    protected fun setCommentContent(helper: BaseViewHolder, id: Int, item: CommentBean) {
        var content = item.content
        // Content longer than 20 characters is cut to its first 11 plus "...". A 25-character
        // comment shows as 14 characters, while one of 15 to 20 characters is kept whole.
        if (content.length > 20) {
            content = content.substring(0, 11) + "..."
        }
        helper.setText(id, content)
    }

    protected fun setInfoTime(helper: BaseViewHolder, id: Int, item: CommentBean) {
        // createTime is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy/MM/dd HH:mm". If
        // formatting throws, the raw createTime string is shown instead.
        try {
            helper.setText(
                id, TimeUtils.formatTime(
                    item.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            helper.setText(id, item.createTime)
        }
    }

    protected fun setStatusView(helper: BaseViewHolder, id: Int, item: CommentBean) {
        // Only an onlineStatus of exactly 0 hides the view. Any other value shows it.
        helper.getView<View>(id).visibility =
            if (item.onlineStatus == 0) View.GONE else View.VISIBLE
    }

    protected fun setImgPath(helper: BaseViewHolder, id: Int, item: CommentBean) {
        // An empty imgPath makes no load call. For a comma-separated list only the first entry is
        // loaded, so "a.jpg,b.jpg" shows "a.jpg".
        if (item.imgPath.isNotEmpty()) {
            val imageView = helper.getView<ImageView>(id)
            if (item.imgPath.contains(",")) {
                val imgPaths = item.imgPath.split(",")
                GlideWrapper.load(imgPaths[0], imageView)
            } else {
                GlideWrapper.load(item.imgPath, imageView)
            }
        }
    }

    protected fun setOnHeadClick(helper: BaseViewHolder, id: Int, item: CommentBean) {
        helper.getView<View>(id).setOnClickListener {
            PageRouterManager.getIns().jumpUserCenter(
                item.userId, false, "CommentActivity", "头像", scene
            )
        }
    }

    protected fun setOnItemClick(helper: BaseViewHolder, id: Int, item: CommentBean) {
        helper.getView<View>(id).setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }
}
