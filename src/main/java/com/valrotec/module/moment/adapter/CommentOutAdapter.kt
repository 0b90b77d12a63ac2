/*
 * Binds each top-level comment row: the avatar and nickname, then either a plain comment or an
 * author reply with a gift, and then at most the first nested reply through initSubComment. For
 * plain comments and nested replies, text that does not fit on the first line is moved into a
 * second TextView after layout. If that text still takes more than one line, it is cut with an
 * ellipsis and a "more" view is shown. The item is stored as a tag on tv_comment, so posted layout
 * callbacks can tell whether the recycled holder still shows the same item. Taps on the row or on
 * a "more" view all go to readRestListener.
 */
package com.valrotec.module.moment.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.moment.R
import com.valrotec.module.moment.listener.ReadRestListener

class CommentOutAdapter(data: MutableList<CommentOutData>) :
    BaseQuickAdapter<CommentOutData, BaseViewHolder>(R.layout.list_item_out_comment, data) {

    /**
     * Optional; a tap on the row, more1_CL or more2_CL calls onClick on it, and while it is null
     * those taps do nothing.
     */
    var readRestListener: ReadRestListener? = null

    override fun convert(holder: BaseViewHolder, item: CommentOutData) {
        holder.setText(R.id.tv_nickname, item.nickname.toString())
        // Tagging the view with this item lets the posted callbacks below skip their work when a
        // recycled holder has since been bound to another item.
        holder.getView<TextView>(R.id.tv_comment).setTag(R.id.tv_comment, item)

        // The listener gets no arguments, so it cannot tell which row was tapped.
        holder.getView<View>(R.id.root_view).setOnClickListener {
            readRestListener?.onClick()
        }

        Glide.with(context).load(item.avatarImg).placeholder(R.drawable.ic_default_profile_photo)
            .into(holder.getView(R.id.ivHead))

        // 0 is a plain comment and 1 an author reply; any other value leaves these views as they
        // were last bound.
        when (item.commentType) {
            0 -> {
                // 普通评论
                holder.setText(R.id.tv_comment, item.content)
                holder.setGone(R.id.img_gift, true)
                holder.setGone(R.id.tv_gift_name, true)
                holder.setGone(R.id.fix_split, false)
                holder.setGone(R.id.tv_reply_author, true)

                val tvComment = holder.getView<TextView>(R.id.tv_comment)
                tvComment.setTextColor(Color.parseColor("#FF000000"))

                val top1SecondContent = holder.getView<TextView>(R.id.top1_second_content)
                val clMore1 = holder.getView<ConstraintLayout>(R.id.more1_CL)
                clMore1.setOnClickListener(object : ClickListener() {
                    override fun click(v: View?) {
                        readRestListener?.onClick()
                    }
                })

                // 首行放不下的内容移到第二个 TextView
                tvComment.post {
                    // Runs after layout, because layout is null until the TextView is measured;
                    // the tag check drops runs queued for an earlier item.
                    val layout = tvComment.layout
                    if (layout != null && tvComment.getTag(R.id.tv_comment) === item) {
                        val content = item.content

                        if (content != null) {
                            // Example: content of 30 characters with 12 fitting on the first line
                            // gives lineEndIndex 12, so tvComment keeps 12 characters and
                            // top1SecondContent gets the other 18.
                            val lineEndIndex = layout.getLineEnd(0)
                            val text = tvComment.text
                            val textContains1Line = text.subSequence(0, lineEndIndex).toString()
                            var lengthContain1Line = textContains1Line.length
                            // The text was set from content, so its offsets match content; when
                            // everything fits, the second TextView and the more view are hidden.
                            if (content.length > lengthContain1Line) {// 大于一行
                                top1SecondContent.visibility = View.VISIBLE
                                val substring: String? =
                                    content.substring(lengthContain1Line)
                                val firstLine: String? =
                                    content.substring(0, lengthContain1Line)
                                tvComment.text = firstLine
                                top1SecondContent.text = substring

                                // Posted again because the second TextView must be laid out with
                                // its new text before its line count is known.
                                top1SecondContent.post {
                                    val layout1 = top1SecondContent.layout
                                    if (tvComment.getTag(R.id.tv_comment) !== item) return@post
                                    if (top1SecondContent.lineCount > 1) {// 大于1行 二次折叠
                                        val lineEnd = layout1.getLineEnd(0)

                                        val subSequence = top1SecondContent.text.subSequence(
                                            0,
                                            lineEnd
                                        )
                                        val toString = subSequence.toString()

                                        // Drops 6 characters from the end of the first line to
                                        // make room for the ellipsis: lineEnd 20 keeps 14
                                        // characters plus "…", and at 6 or fewer the whole line is
                                        // kept.
                                        if (lineEnd > 6) {
                                            val trimmedLine = toString.substring(0, lineEnd - 6)
                                            top1SecondContent.text = "$trimmedLine…"
                                        } else {
                                            val trimmedLine = toString.substring(0, lineEnd)
                                            top1SecondContent.text = "$trimmedLine…"
                                        }

                                        // more1_CL is shown only when the second TextView was cut.
                                        clMore1.visibility = View.VISIBLE
                                    } else {
                                        clMore1.visibility = View.GONE

                                    }
                                }
                            } else { // 一行

                                top1SecondContent.visibility = View.GONE
                                clMore1.visibility = View.GONE

                            }
                        }
                    }


                }


            }
            // Author reply: tv_comment shows the gray label instead of the content, the gift icon
            // and name are shown, and the overflow views are hidden because no split is posted
            // here.
            1 -> {
                //作者回复
                holder.setGone(R.id.fix_split, true)

                val tvComment = holder.getView<TextView>(R.id.tv_comment)
                tvComment.setTextColor(Color.parseColor("#FF7E7E7E"))

                holder.setVisible(R.id.tv_reply_author, true)

                holder.setText(R.id.tv_comment, "作者：")

                holder.setVisible(R.id.img_gift, true)
                holder.setVisible(R.id.tv_gift_name, true)

                Glide.with(context).load(item.giftImg).into(holder.getView<ImageView>(R.id.img_gift))


                holder.setText(R.id.tv_gift_name, item.giftName.toString())

                holder.setGone(R.id.top1_second_content, true)
                holder.setGone(R.id.more1_CL, true)
            }
            else -> {
            }

        }
        initSubComment(holder, item)
    }

    /**
     * 二级评论
     */
    private fun initSubComment(holder: BaseViewHolder, data: CommentOutData) {
        // Only the first entry of comments is displayed; an empty list hides the child block and
        // its overflow views, and a null list, handled by the check at the end, hides child_ll
        // only.
        val dataSubList = data.comments
        if (dataSubList != null) {
            if (dataSubList.size > 0) { //有评论
                val dataSub = dataSubList[0]
                holder.setVisible(R.id.child_ll, true)

                holder.setText(R.id.tv_child_nickname, dataSub.nickname.toString())

                Glide.with(context).load(dataSub.avatarImg)
                    .placeholder(R.drawable.ic_default_profile_photo)
                    .into(holder.getView(R.id.child_ivHead))

                holder.setText(R.id.tv_child_comment, dataSub.content)

                // Each pair of calls leaves the view visible, so the reply target's name and
                // separator always show for a nested reply.
                holder.setVisible(R.id.comment_for_someone, true)
                holder.setGone(R.id.comment_for_someone, false)
                holder.setVisible(R.id.tv_someone_name, true)
                holder.setGone(R.id.tv_someone_name, false)
                holder.setVisible(R.id.tv_someone_name_split, true)

                holder.setGone(R.id.tv_someone_name_split, false)

                holder.setText(R.id.tv_someone_name, dataSub.beRepliedUserNickname.toString())

                val tvChildComment = holder.getView<TextView>(R.id.tv_child_comment)
                val top2SecondContent = holder.getView<TextView>(R.id.top2_second_content)
                val clMore2 = holder.getView<ConstraintLayout>(R.id.more2_CL)

                clMore2.setOnClickListener(object : ClickListener() {
                    override fun click(v: View?) {
                        readRestListener?.onClick()
                    }
                })

                // 首行放不下的内容移到第二个 TextView
                tvChildComment.post {
                    // Compares the parent row's tag with data, so a callback queued for an earlier
                    // item on a recycled holder returns without touching the child views.
                    if (holder.getView<TextView>(R.id.tv_comment).getTag(R.id.tv_comment) !== data) return@post
                    val content = dataSub.content
                    if (content != null) {
                        // As in the top-level branch, nothing is split while layout is null.
                        val lineEndIndex = tvChildComment.layout?.getLineEnd(0) ?: return@post
                        val text = tvChildComment.text
                        val textContains1Line = text.subSequence(0, lineEndIndex).toString()
                        // Same split as the top-level comment: characters past the first line move
                        // to top2SecondContent.
                        val lengthContain1Line = textContains1Line.length

                        if (content.length > lengthContain1Line) { // 折叠
                            top2SecondContent.visibility = View.VISIBLE
                            val substring: String? =
                                dataSub.content?.substring(lengthContain1Line)
                            val firstLine: String? =
                                dataSub.content?.substring(0, lengthContain1Line)
                            tvChildComment.text = firstLine
                            top2SecondContent.text = substring
                            top2SecondContent.post {
                                val layout = top2SecondContent.layout
                                // A second TextView longer than one line is cut with an ellipsis
                                // and more2_CL is shown; otherwise more2_CL is hidden.
                                if (top2SecondContent.lineCount > 1) { // 二次折叠
                                    val lineEnd2 = layout.getLineEnd(0)

                                    val subSequence =
                                        top2SecondContent.text.subSequence(0, lineEnd2)
                                    val toString = subSequence.toString()

                                    // toString.length equals lineEnd2, so this matches the
                                    // top-level rule: 25 characters keep 19 plus "…", and 6 or
                                    // fewer keep all of them.
                                    if (toString.length > 6) {
                                        val trimmedLine = toString.substring(0, lineEnd2 - 6)
                                        top2SecondContent.text = "$trimmedLine…"
                                    } else {
                                        top2SecondContent.text = "$toString…"

                                    }

                                    clMore2.visibility = View.VISIBLE
                                } else {
                                    clMore2.visibility = View.GONE

                                }
                            }
                        } else { // 不折叠
                            top2SecondContent.visibility = View.GONE
                            clMore2.visibility = View.GONE

                        }
                    }
                }
            } else {
                // Empty list: the nested reply and its overflow views are hidden, so a recycled
                // row shows none of them.
                holder.setGone(R.id.child_ll, true)
                holder.setGone(R.id.top2_second_content, true)
                holder.setGone(R.id.more2_CL, true)

            }
        }
        // With a null list, only child_ll is hidden.
        if (data.comments == null) {
            holder.setGone(R.id.child_ll, true)

        }

    }

}
