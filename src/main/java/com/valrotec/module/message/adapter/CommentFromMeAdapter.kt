/*
 * Binds rows for comments the current user wrote. The commenter's nickname and avatar come from
 * the logged-in profile in ConfigManager, not from the item. The reply button is always hidden. A
 * "回复@name: " label appears only when the comment has a topParentId other than "0" or null.
 */
package com.valrotec.module.message.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.CommentBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.message.R

class CommentFromMeAdapter(data: MutableList<CommentBean>) :
    CommentAdapter(data, R.layout.item_comment_from_me, "消息-聊圈评论-我评论的") {
    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        setCommentContent(helper,R.id.item_comment_content,item)
        // With no stored profile the nickname falls back to an empty string, which formatNickname
        // keeps as is.
        helper.setText(
            R.id.item_comment_user_nickname,
            formatNickname(ConfigManager.userInfo?.nickname ?: "")
        )
        setImgPath(helper, R.id.item_comment_info_image, item)
        setOnHeadClick(helper, R.id.item_comment_user_head, item)
        setOnItemClick(helper, R.id.item_comment_head_detail, item)
        setInfoTime(helper, R.id.item_comment_info_time, item)
        // A topParentId that is neither "0" nor null marks a reply inside a thread. That row shows
        // whom it replied to, and every other row has the label gone.
        if (!TextUtils.equals(item.topParentId, "0") && !TextUtils.equals(item.topParentId, null)) {
            helper.setVisible(R.id.item_comment_content_label, true)
            helper.setText(
                R.id.item_comment_content_label, "回复@${item.beRepliedUserNickname}: "
            )
            val equals = TextUtils.equals(ConfigManager.userId, item.dynamicUserId)
        } else {
            helper.setGone(R.id.item_comment_content_label, true)
        }
        GlideWrapper.load(
            ConfigManager.userInfo?.avatarImg, helper.getView(R.id.item_comment_user_head)
        )
        // Reply is hidden because these are the user's own comments.
        helper.setGone(R.id.item_comment_reply, true)
    }
}
