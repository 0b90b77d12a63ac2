/*
 * Binds rows for comments other users left for the current user. The nickname is resolved
 * asynchronously through the friend remark, and the avatar comes from the item. Whether the
 * "回复@name: " label shows depends on who owns the post and on parentId. Each row shows a reply
 * button that hands the item to replyClickListener.
 */
package com.valrotec.module.message.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.CommentBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.message.R

class CommentOnMeAdapter(data: MutableList<CommentBean>) :
    CommentAdapter(data, R.layout.item_comment_on_me, "消息-聊圈评论-评论我的") {
    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        setCommentContent(helper, R.id.item_comment_content, item)
        // Unlike the "from me" rows, the name shown here may be replaced by the user's remark for
        // that friend once the lookup finishes.
        setNickname(helper, R.id.item_comment_user_nickname, item)
        setImgPath(helper, R.id.item_comment_info_image, item)
        setOnHeadClick(helper, R.id.item_comment_user_head, item)
        setOnItemClick(helper, R.id.item_comment_head_detail, item)
        setInfoTime(helper, R.id.item_comment_info_time, item)
        // On the current user's own post, only comments with a parentId other than null or "0" get
        // the label. On someone else's post the label is always shown.
        if (TextUtils.equals(ConfigManager.userId, item.dynamicUserId)) {
            if (!TextUtils.equals(item.parentId, null) && !TextUtils.equals(item.parentId, "0")) {
                helper.setVisible(R.id.item_comment_content_label, true)
                helper.setText(
                    R.id.item_comment_content_label,
                    "回复@${item.beRepliedUserNickname}: "
                )
            } else {
                helper.setGone(R.id.item_comment_content_label, true)
            }
        } else {
            helper.setVisible(R.id.item_comment_content_label, true)
            helper.setText(R.id.item_comment_content_label, "回复@${item.beRepliedUserNickname}: ")
        }
        setHead(helper, R.id.item_comment_user_head, item)
        // The listener is reassigned on each bind, so a recycled button always reports the item
        // currently bound.
        helper.setVisible(R.id.item_comment_reply, true)
        helper.getView<View>(R.id.item_comment_reply).setOnClickListener {
            replyClickListener?.invoke(item)
        }
    }
}
