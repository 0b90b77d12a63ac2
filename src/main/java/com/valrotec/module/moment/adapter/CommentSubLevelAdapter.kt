/*
 * Renders one reply row under a moment comment and sends the row's user actions to listeners set
 * by the host. `convert` fills the texts and the avatar, and shows the "replied to someone" part
 * only for nested replies. It then calls three helpers: one wires the reply button, one draws and
 * wires the like control, and one splits long content across two text views. Reply, delete and
 * like taps are passed to `replyListener`, `deleteListener` and `likeListener` and never change
 * the item here. A string payload starting with "like" redraws only the like control.
 */
package com.valrotec.module.moment.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ChatCircleDetailStopPlayEvent
import com.valrotec.android.tl.common.event.ReplyCommentEvent
import com.valrotec.android.tl.common.http.response.GetCommentResponse
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.moment.R
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus

class CommentSubLevelAdapter(data: MutableList<GetCommentResponse>) :
    BaseQuickAdapter<GetCommentResponse, BaseViewHolder>(R.layout.list_item_sub_level_comment, data) {

    /**
     * Receives a `ReplyCommentEvent` built from the nickname (empty string if null) and comment
     * id, from the reply button or from content taps by other users.
     */
    var replyListener: ListItemListener<ReplyCommentEvent>? = null
    /**
     * Receives the comment id when a content tap comes from a user allowed to delete it; nothing
     * happens if it is unset.
     */
    var deleteListener: ListItemListener<Long>? = null

    /**
     * Receives the comment id on each like tap; the row only shows the new state after a "like"
     * payload or a full rebind.
     */
    var likeListener: ListItemListener<Long>? = null

    override fun convert(holder: BaseViewHolder, item: GetCommentResponse) {
        // True when the reply targets the top-level comment directly; false for a reply to another
        // reply, which then shows the "to someone" name.
        val areEqual = item.topParentId == item.parentId
        holder.setText(R.id.tv_comment, item.content)
        holder.setText(R.id.tv_someone_name, item.beRepliedUserNickname)
        holder.setText(R.id.tv_nickname, item.nickname)
        // A direct reply gets a separator with a trailing space; a nested reply gets a bare colon.
        if (areEqual)
            holder.setText(R.id.tv_nickname_split, ": ")
        else holder.setText(R.id.tv_nickname_split, ":")
        Glide.with(context).load(item.avatarImg)
            .placeholder(R.drawable.ic_default_profile_photo)
            .into(holder.getView(R.id.ivHead))
        // Captured once per bind; a null `userId` becomes the string "null" here, but such a user
        // never matches the current user below.
        val userIdText = item.userId.toString()
        holder.getView<CircleImageView>(R.id.ivHead)
            .setOnClickListener(object : ClickListener() {
                override fun click(v: View) {
                    // Playback is stopped before leaving the page.
                    EventBus.getDefault().post(ChatCircleDetailStopPlayEvent())
                    // Tapping your own avatar opens your own page; any other avatar opens the user
                    // info route with the id and a chat-circle flag.
                    if (item.userId != null && item.userId.toString() == ConfigManager.userId) {
                        PageRouterManager.getIns()
                            .jumpMinePage()
                    } else {
                        val map: MutableMap<String, Any> = mutableMapOf()
                        map["USER_USER_INFO_USER_ID"] = userIdText
                        map["IS_FROM_CHAT_CIRCLE"] = true
                        PageRouterManager.getIns()
                            .navigate("/user/UserInfoActivity", map)
                    }
                }
            })
        // Each view is set visible and then gone with opposite flags, so for a direct reply the
        // "to someone" views end up gone and for a nested reply visible.
        holder.setVisible(R.id.comment_for_someone, !areEqual)
        holder.setGone(R.id.comment_for_someone, areEqual)
        holder.setVisible(R.id.tv_someone_name, !areEqual)
        holder.setGone(R.id.tv_someone_name, areEqual)
        holder.setVisible(R.id.tv_someone_name_split, !areEqual)
        holder.setGone(R.id.tv_someone_name_split, areEqual)
        initReply(holder, item)
        initLike(holder, item)
        initContent(holder, item)
    }

    private fun initLike(
        holder: BaseViewHolder,
        item: GetCommentResponse
    ) {
        // The count is hidden at zero likes, but its text and color are still set so a later
        // payload can show it.
        holder.setVisible(R.id.like_num, item.likesNum > 0)
        holder.setText(R.id.like_num, item.likesNumText)
        val imageView: ImageView = holder.getView(R.id.like)
        val likeLl: LinearLayout = holder.getView(R.id.like_ll)
        // Only status 1 counts as liked; any other value draws the unliked icon and the grey text
        // color.
        if (item.likesStatus == 1) {
            imageView.setImageResource(R.drawable.ic_comment_sub_level_like)
            holder.setTextColor(R.id.like_num, Color.parseColor("#FF4D94"))

        } else {
            imageView.setImageResource(R.drawable.ic_comment_sub_level_unlike)
            holder.setTextColor(R.id.like_num, Color.parseColor("#686868"))
        }
        likeLl.setOnClickListener(object :
            ClickListener() {
            override fun click(v: View) {
                likeListener?.clickItem(item.id)

            }
        })
    }

    private fun initReply(holder: BaseViewHolder, item: GetCommentResponse) {
        holder.getView<TextView>(R.id.child_reply_fix)
            .setOnClickListener(object : ClickListener() {
                override fun click(v: View) {
                    // A null nickname shows a toast and sends no event, so the empty-string
                    // fallback below never reaches the listener from this button.
                    if (item.nickname == null) {
                        ToastUtils.show(ResUtils.getString(R.string.toast_user_not_exit))
                        return
                    }
                    replyListener?.clickItem(ReplyCommentEvent(item.nickname ?: "", item.id))

                }
            })
    }

    private fun initContent(holder: BaseViewHolder, item: GetCommentResponse) {
        val contentTv = holder.getView<TextView>(R.id.tv_comment)
        val contentTv2 = holder.getView<TextView>(R.id.tv_content2)
        contentTv.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                val myUserId = ConfigManager.userId.toLong()
                // On the first line, the comment author or the owner of the moment gets a delete
                // action; everyone else gets a reply.
                if (item.userId == myUserId || item.dynamicUserId == myUserId) {
                    deleteListener?.clickItem(item.id)
                    return
                }
                replyListener?.clickItem(ReplyCommentEvent(item.nickname ?: "", item.id))
            }

        })

        contentTv2.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                val userId = item.userId
                val myUserId = ConfigManager.userId.toLong()
                // On the continuation text only the comment author gets delete, so the moment
                // owner gets reply here, unlike on the first line.
                if (userId == myUserId) {
                    deleteListener?.clickItem(item.id)
                } else
                    replyListener?.clickItem(ReplyCommentEvent(item.nickname ?: "", item.id))
            }

        })

        // The first line stays in tv_comment, the rest of the content goes to tv_content2
        contentTv.post {
            // Posting waits for layout so `layout` is measured. For example, 30-character content
            // whose first line ends at 18 leaves 0..18 in `tv_comment` and puts 18..30 in
            // `tv_content2`.
            val layout = contentTv.layout
            val lineEnd = layout.getLineEnd(0)
            val text = contentTv.text
            val substring = text.subSequence(0, lineEnd).toString()
            // `content` must be non-null here; if it all fits on one line, the second view is
            // hidden and given empty text.
            if (lineEnd == item.content!!.length) {
                contentTv2.visibility = View.GONE
            } else {
                contentTv2.visibility = View.VISIBLE
            }
            val rest = item.content!!.substring(lineEnd, item.content!!.length)
            contentTv2.text = rest
        }
    }

    override fun convert(holder: BaseViewHolder, item: GetCommentResponse, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // An empty payload list means a full rebind; otherwise only known string payloads are
        // handled.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            for (o in payloads) {
                if (o is String) {
                    // For example, "like,..." splits to ["like", ...] and triggers `initLike`;
                    // other keys are ignored.
                    val split = o.split(",")
                    if (split.isEmpty()) continue
                    if (split[0] == "like") initLike(holder, item)
                }
            }
        }
    }
}
