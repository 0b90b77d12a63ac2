/*
 * Binds each top-level comment of a comment dialog into a row with avatar, nickname, location,
 * constellation and age badges, content, like state, and a nested list of sub-level replies backed
 * by a CommentSubLevelAdapter. The row at position 0 is handled differently: it shows the gift
 * list and top line and hides the reply bar, nested list and load-more areas. User actions are not
 * handled here. Replies and likes are posted on the default EventBus, and deletes open a
 * DeleteCommentDialog; each carries the row's current position. Later changes arrive as payloads
 * through the three-argument convert and update only the nested list and its fold footer.
 */
package com.valrotec.module.moment.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ReplyCommentEvent
import com.valrotec.android.tl.common.event.ReplyLikeOrUnlikeEvent
import com.valrotec.android.tl.common.http.response.GetCommentResponse
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.moment.R
import com.valrotec.module.moment.dialog.DeleteCommentDialog
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus

/**
 * Takes the initial comment list as the adapter's backing data, so getItemPosition looks items up
 * in that same list.
 */
class CommentDialogAdapter(data: MutableList<GetCommentResponse>) : BaseQuickAdapter<GetCommentResponse, BaseViewHolder>(R.layout.list_item_comment_dialog, data) {
    /**
     * Full bind. Header and badges are set first, then the content, reply, sub-level, load-more
     * and like sections are filled in that order.
     */
    override fun convert(holder: BaseViewHolder, item: GetCommentResponse) {
        Glide.with(context).load(item.avatarImg).placeholder(R.drawable.ic_default_profile_photo)
            .into(holder.getView<ImageView>(R.id.ivHead))
        holder.getView<CircleImageView>(R.id.ivHead).setOnClickListener(AvatarClickListener(item))
        holder.setText(R.id.tvNickname, item.nickname)
        // getItemPosition(item) is looked up on every call. Index 0 marks the header comment,
        // which hides the reply bar, the nested reply list and both footer views.
        holder.setGone(R.id.reply_fix_rl, getItemPosition(item) == 0)
        holder.setGone(R.id.child_recyclerView, getItemPosition(item) == 0)
        holder.setGone(R.id.child_bottom, getItemPosition(item) == 0)
        holder.setGone(R.id.load_more_anim, getItemPosition(item) == 0)
        // The gift block is hidden for every other row and shown for row 0. For row 0,
        // initGiftList below makes the final decision.
        holder.setGone(R.id.cl_giftList, getItemPosition(item) != 0)
        holder.setVisible(R.id.cl_giftList, getItemPosition(item) == 0)
        // For row 0, initGiftList hides cl_giftList again and shows it only when there is a
        // non-empty sender list, overriding the visibility set just above.
        if (getItemPosition(item) == 0) {
            this.initGiftList(holder, item)
            holder.setVisible(R.id.top_line, true)
        } else {
            holder.setGone(R.id.cl_giftList, true)
            holder.setGone(R.id.top_line, true)
        }


        // These three flags record which badges are shown, and they decide the separator dots near
        // the end of this method.
        var showCity = false
        if (item.city.isNullOrBlank()) {
            holder.setGone(R.id.id_item_location_rl, true)
        } else {
            holder.setVisible(R.id.id_item_location_rl, true)
            showCity = true
            // The city keeps at most its first two characters in both branches. An ellipsis is added
            // only when it has more than three; a three-character city is cut to two with no ellipsis.
            if (item.city!!.length > 3) {
                holder.setText(R.id.id_item_location_city_text, item.city!!.substring(0,2)+"…")
            } else {
                holder.setText(R.id.id_item_location_city_text, item.city!!.take(2))
            }
        }
        // Both this badge and the age badge are hidden when the text is blank or equals the
        // user_undefine string resource.
        var showConstellat = false

        if (item.constellationText.isNullOrBlank() || item.constellationText == ResUtils.getString(R.string.user_undefine)) {
            holder.setGone(R.id.id_item_constellation_rl, true)

        } else {
            holder.setVisible(R.id.id_item_constellation_rl, true)
            holder.setText(R.id.id_item_constellation_text, item.constellationText)
            showConstellat = true
        }
        var showAge = false
        if (item.ageRangeText.isNullOrBlank() || item.ageRangeText == ResUtils.getString(R.string.user_undefine)) {
            holder.setGone(R.id.id_item_age_rl, true)
        } else {
            holder.setVisible(R.id.id_item_age_rl, true)
            holder.setText(R.id.id_item_age_text, item.ageRangeText)
            showAge = true
        }
        // Sex 1 loads the male icon and 2 loads the female icon.
        when (item.sex) {
            1 -> Glide.with(context).load(R.drawable.ic_male_blue_white)
                .into(holder.getView<ImageView>(R.id.id_item_gender_ima))
            2 -> Glide.with(context).load(R.drawable.ic_female_red_white)
                .into(holder.getView<ImageView>(R.id.id_item_gender_ima))
        }
        // The author badge appears when the commenter's userId equals the dynamicUserId of the
        // post being commented on.
        if (item.userId==item.dynamicUserId){
            holder.setVisible(R.id.id_item_author_rl, true)
        }else{
            holder.setGone(R.id.id_item_author_rl, true)
        }

        // The age dot needs age plus at least one earlier badge, and the location dot needs both
        // city and constellation. For example, with city and age shown but no constellation, the
        // age dot is visible and the location dot is gone.
        holder.setVisible(R.id.id_item_age_dot,showAge && (showCity||showConstellat))
        holder.setGone(R.id.id_item_age_dot,!(showAge && (showCity||showConstellat)))
        holder.setVisible(R.id.id_item_location_dot,showCity && showConstellat)
        holder.setGone(R.id.id_item_location_dot,!(showCity && showConstellat))

        this.initContent(holder, item)

        this.initReply(holder, item)

        this.initSubLevelReply(holder, item)

        // initLoadMore reads the nested adapter's size. It must run after initSubLevelReply has
        // refilled that adapter with this item's replies, or it would see the previous item's
        // count.
        this.initLoadMore(holder, item)

        this.initLikeOrUnlike(holder, item)
    }

    /**
     * Refreshes the top-level like section from the item's own fields. The count view is hidden
     * when likesNum is 0, and likesStatus 1 selects the liked icon and pink text.
     */
    private fun initLikeOrUnlike(holder: BaseViewHolder, item: GetCommentResponse) {
        holder.setVisible(R.id.like_num, item.likesNum > 0)
        holder.setText(R.id.like_num, item.likesNumText)
        val likeImg = holder.getView<ImageView>(R.id.like)
        val likeLL = holder.getView<LinearLayout>(R.id.like_ll)
        if (item.likesStatus == 1) {
            likeImg.setImageResource(R.drawable.ic_comment_sub_level_like)
            holder.setTextColor(R.id.like_num, Color.parseColor("#FF4D94"))
        } else {
            likeImg.setImageResource(R.drawable.ic_comment_sub_level_unlike)
            holder.setTextColor(R.id.like_num, Color.parseColor("#686868"))
        }

        // The click posts the row's position at click time together with item.id, and item.id!!
        // throws if the id is null. The like itself is handled by the event's subscriber.
        likeLL.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                EventBus.getDefault().post(ReplyLikeOrUnlikeEvent(getItemPosition(item), item.id!!))
            }
        })
    }

    /**
     * partial refresh driven by payloads
     */
    override fun convert(holder: BaseViewHolder, item: GetCommentResponse, payloads: List<Any>) {
        // With payloads present, only the matching pieces of the row are touched and a full bind
        // is skipped.
        super.convert(holder, item, payloads)
        // Empty payloads mean a plain notifyItemChanged, so the whole row is rebound.
        if (payloads.isEmpty()) {
            this.convert(holder, item)
        } else {
            payloads.forEach {
                if (it is String) {
                    // String payloads take one of two forms, "delete,<commentId>" or
                    // "like,<likesNum>,<likesStatus>,<commentId>,<likesNumText>". For example,
                    // "like,12,1,88,12" gives num 88, likeNum 12, likeStatus 1 and likeNumText
                    // "12".
                    val split = it.split(",")
                    if (split.isEmpty()) {
                        return@forEach
                    }
                    if (split[0] == "delete") {
                        this.deleteReply(holder, split[1].toLong(), item)
                    } else if (split[0] == "like") {

                        val num = split[3].toLong()
                        val likeNum = split[1].toInt()
                        val likeStatus = split[2].toInt()
                        val likeNumText = split[4]
                        // initLikeOrUnlike reads the item's own fields, so the parsed count and
                        // status are used only for sub-level replies. A top-level item must
                        // already hold the new values when this payload arrives.
                        if (item.id != null && item.id == num) {
                            this.initLikeOrUnlike(holder, item)
                        } else {
                            refreshSubLevelReplyLikeOrUnLike(holder,num,likeNum,likeStatus,likeNumText)
                        }
                    }
                } else if (it is List<*>) {
                    // A list payload is a freshly loaded page of sub-level replies, and the
                    // unchecked cast assumes every element is a GetCommentResponse.
                    this.addSubLevelComment(holder, it as MutableList<GetCommentResponse>, item)
                } else if (it is GetCommentResponse) {
                    // A single GetCommentResponse payload is a newly posted reply to this comment.
                    this.insertReply(holder, it, item)
                }
            }
        }

    }

    /**
     * Finds the first nested reply whose id equals commentId and writes the new like fields into
     * it. It then notifies that row with the "like" payload so the sub-adapter can refresh just
     * the like views. When there is no adapter or no match, nothing changes.
     */
    private fun refreshSubLevelReplyLikeOrUnLike(holder: BaseViewHolder, commentId:Long, likeNum:Int, likeStatus: Int,likeNumText:String) {
        val recyclerView = holder.getView<RecyclerView>(R.id.child_recyclerView)
        if (recyclerView.adapter != null) {
            val adapter = (recyclerView.adapter as CommentSubLevelAdapter)
            var position = -1;
            // The labelled run block lets return@loop leave forEach at the first match instead of
            // scanning the rest.
            run loop@{
                adapter.data.forEach {
                    if (it.id!=null&&it.id==commentId){
                        position = adapter.getItemPosition(it);
                        return@loop
                    }
                }
            }

            if (position != -1) {
                adapter.data[position].likesNumText = likeNumText
                adapter.data[position].likesNum = likeNum
                adapter.data[position].likesStatus = likeStatus
                adapter.notifyItemChanged(position, "like")
            }
        }
    }

    /**
     * init remark user gift List
     */
    private fun initGiftList(holder: BaseViewHolder, item: GetCommentResponse) {

        // Fills the header row's gift strip and builds the sender summary line from sendGiftInfo.
        val giftListRv = holder.getView<RecyclerView>(R.id.rv_gift)
        // The layout manager is set only the first time this view is bound. The gift adapter is
        // set on every bind so it shows the current item's gift images.
        val giftImg = item.sendGiftInfo?.giftImg ?: ArrayList()
        giftListRv.adapter = UserGiftListAdapter(giftImg.toMutableList())
        if (giftListRv.layoutManager == null) {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            giftListRv.layoutManager = linearLayoutManager
        }
        // A missing or blank amount is shown as "0".
        var shengMoneyText = item.sendGiftInfo?.shengMoneyText ?: ""
        if (shengMoneyText.isBlank()) {
            shengMoneyText = "0"
        }

        // Hidden by default. It becomes visible again only in the branch below where at least one
        // sender exists.
        holder.setGone(R.id.cl_giftList, true)
        if (item.sendGiftInfo!=null&&item.sendGiftInfo!!.userInfoVOS.isNotEmpty()){
            holder.setVisible(R.id.tv_send_name, true)
            val sendGiftUserTotalNum = item.sendGiftInfo?.sendGiftUserTotalNum ?: 0
            // The count suffix is added only when more than 3 users sent gifts, for example 5
            // gives "等5人".
            val showNumText = if (sendGiftUserTotalNum > 3) "等" + sendGiftUserTotalNum + "人" else ""
            var sendName = ""
            item.sendGiftInfo?.userInfoVOS?.let {
                if (it.isNullOrEmpty()) {
                    holder.setGone(R.id.tv_send_name, true)
                }else{
                    // At most three names are listed. The loop stops at the last element or once i
                    // reaches 2, and every name before that gets a trailing comma. With five
                    // senders A to E the text is "@A,@B,@C", and with two it is "@A,@B". Each
                    // nickname is cut to 50 by getLimitSizeStringWithEndDot, and a null nickname
                    // becomes empty.
                    var i = 0
                    for (info in it) {
                        if (i == it.size - 1 || i >= 2) {
                            sendName += "@" + SubStringUtils.getLimitSizeStringWithEndDot(info.nickname?:"",50)
                            break
                        } else {
                            sendName += "@" + SubStringUtils.getLimitSizeStringWithEndDot(info.nickname?:"",50) + ","
                        }
                        i++
                    }
                    sendName += showNumText
                    // The fixed reward text with the amount always ends the line, after the
                    // optional count suffix.
                    sendName += ",打赏" + shengMoneyText+"聊币礼物"

                    holder.setVisible(R.id.cl_giftList, true)
                }
            }
            holder.setText(R.id.tv_send_name, sendName)
        }else{
            holder.setGone(R.id.tv_send_name, true)
        }

    }

    /**
     * Appends a loaded page of replies to the nested list, removes duplicates, and recomputes the
     * fold footer from the new count.
     */
    private fun addSubLevelComment(
        holder: BaseViewHolder,
        dataList: List<GetCommentResponse>,
        item: GetCommentResponse
    ) {
        val recyclerView = holder.getView<RecyclerView>(R.id.child_recyclerView)
        val child_bottom = holder.getView<LinearLayout>(R.id.child_bottom)
        val load_more_anim = holder.getView<LinearLayout>(R.id.load_more_anim)
        val tvLoadMore = holder.getView<TextView>(R.id.tv_load_more)
        val foldLayout = holder.getView<LinearLayout>(R.id.fold_ll)
        val tvLoadImg = holder.getView<ImageView>(R.id.loadMore_img)
        // The loading animation is hidden because the page has arrived.
        load_more_anim.visibility = View.GONE
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as CommentSubLevelAdapter).data.addAll(dataList)
            val data = (recyclerView.adapter as CommentSubLevelAdapter).data
            // HashSet.add returns false for an id already seen, so the filter keeps the first
            // occurrence of each id in list order. Null ids are also collapsed, so only the first
            // reply with a null id survives.
            val mSet: MutableSet<Long?> = HashSet()
            val mList = data.filter { mSet.add(it.id) }
            (recyclerView.adapter as CommentSubLevelAdapter).data.clear()
            (recyclerView.adapter as CommentSubLevelAdapter).data.addAll(ArrayList(mList))
            (recyclerView.adapter as CommentSubLevelAdapter).notifyDataSetChanged()
            val i = (recyclerView.adapter as CommentSubLevelAdapter).data.size
            // i is the number of replies now shown. If every reply is loaded (i >=
            // commentNumOfUser) and there are more than 3, the footer offers to close, shows the
            // fold icon and gets a fold listener. If there are more than 3 but not all are loaded,
            // it offers more. At 3 or fewer it is hidden. For example, with commentNumOfUser 10, i
            // 8 shows "more" and i 10 shows "close".
            if (i >= item.commentNumOfUser && i > 3) {
                child_bottom.visibility = View.VISIBLE
                tvLoadMore.text = context.getString(R.string.close_reply)
                tvLoadImg.setImageResource(R.drawable.ic_comment_sub_level_put_away)
                foldLayout.setOnClickListener(
                    FoldSubLevelClickListener(recyclerView, this, item, tvLoadMore, holder)
                )
            } else if (i > 3) {
                child_bottom.visibility = View.VISIBLE
                tvLoadMore.text = context.getString(R.string.open_for_more_reply)
                tvLoadImg.setImageResource(R.drawable.ic_comment_more_sub_level)
            } else {
                child_bottom.visibility = View.GONE
            }
        }
    }

    /**
     * Adds one newly posted reply to the nested list with the same de-duplication and footer rules
     * as addSubLevelComment. It then refreshes the row's like icon and colour.
     */
    private fun insertReply(holder: BaseViewHolder, insertData: GetCommentResponse, item: GetCommentResponse) {
        val recyclerView = holder.getView<RecyclerView>(R.id.child_recyclerView)
        val child_bottom = holder.getView<LinearLayout>(R.id.child_bottom)
        val load_more_anim = holder.getView<LinearLayout>(R.id.load_more_anim)
        val tvLoadMore = holder.getView<TextView>(R.id.tv_load_more)
        val tvLoadImg = holder.getView<ImageView>(R.id.loadMore_img)
        val foldLayout = holder.getView<LinearLayout>(R.id.fold_ll)
        // The footer is shown first and then recomputed below only when the nested adapter exists.
        child_bottom.visibility = View.VISIBLE
        load_more_anim.visibility = View.GONE
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as CommentSubLevelAdapter).data.add(insertData)
            val data = (recyclerView.adapter as CommentSubLevelAdapter).data
            val mSet: MutableSet<Long?> = java.util.HashSet()
            val mList = data.filter { mSet.add(it.id) }
            (recyclerView.adapter as CommentSubLevelAdapter).data.clear()
            (recyclerView.adapter as CommentSubLevelAdapter).data.addAll(ArrayList(mList))
            (recyclerView.adapter as CommentSubLevelAdapter).notifyDataSetChanged()
            val i = (recyclerView.adapter as CommentSubLevelAdapter).data.size
            if (i >= item.commentNumOfUser && i > 3) {
                child_bottom.visibility = View.VISIBLE
                tvLoadMore.text = context.getString(R.string.close_reply)
                tvLoadImg.setImageResource(R.drawable.ic_comment_sub_level_put_away)
                foldLayout.setOnClickListener(InsertFoldClickListener(recyclerView, this, item, tvLoadMore, holder))
            } else if (i > 3) {
                child_bottom.visibility = View.VISIBLE
                tvLoadMore.text = context.getString(R.string.open_for_more_reply)
                tvLoadImg.setImageResource(R.drawable.ic_comment_more_sub_level)
            } else {
                child_bottom.visibility = View.GONE
            }
        }
        // Only the visibility, icon and colour of the like count are refreshed here, and the count
        // text keeps its previous value.
        holder.setVisible(R.id.like_num, item.likesNum > 0)
        val likeImg = holder.getView<ImageView>(R.id.like)
        if (item.likesStatus == 1) {
            likeImg.setImageResource(R.drawable.ic_comment_sub_level_like)
            holder.setTextColor(R.id.like_num, Color.parseColor("#FF4D94"))
        } else {
            likeImg.setImageResource(R.drawable.ic_comment_sub_level_unlike)
            holder.setTextColor(R.id.like_num, Color.parseColor("#686868"))
        }

        // Here the click listener goes on the like icon itself, whereas initLikeOrUnlike attaches
        // it to the like_ll container.
        likeImg.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                EventBus.getDefault().post(ReplyLikeOrUnlikeEvent(getItemPosition(item), item.id!!))
            }
        })
    }

    /**
     * init replay loadmore
     */
    internal fun initLoadMore(holder: BaseViewHolder, item: GetCommentResponse) {
        val child_bottom = holder.getView<LinearLayout>(R.id.child_bottom)
        val tvLoadMore = holder.getView<TextView>(R.id.tv_load_more)
        val load_more_anim = holder.getView<LinearLayout>(R.id.load_more_anim)
        val recyclerView = holder.getView<RecyclerView>(R.id.child_recyclerView)
        val tvLoadImg = holder.getView<ImageView>(R.id.loadMore_img)
        val foldLayout = holder.getView<LinearLayout>(R.id.fold_ll)
        // The icon is reset to "more" on every bind because a recycled holder may still show the
        // fold icon.
        tvLoadImg.setImageResource(R.drawable.ic_comment_more_sub_level)
        // The footer appears only when the comment has more than 3 replies in total, and the
        // loading animation always starts hidden.
        if (item.commentNumOfUser > 0) {
            load_more_anim.visibility = View.GONE
            if (item.commentNumOfUser > 3) {
                child_bottom.visibility = View.VISIBLE
            } else {
                child_bottom.visibility = View.GONE
            }
            if (recyclerView.adapter != null) {
                val i = (recyclerView.adapter as CommentSubLevelAdapter).data.size
                // When exactly 3 replies are shown, the label states how many remain. For example,
                // 10 total minus 3 shown gives "7". Any other count uses the generic "more" label.
                if (i == 3) {
                    tvLoadMore.text = context.getString(
                        R.string.open_num_reply,
                        (item.commentNumOfUser - i).toString() + ""
                    )
                } else {
                    tvLoadMore.text = context.getString(R.string.open_for_more_reply)
                }
            }
        } else {
            child_bottom.visibility = View.GONE
            load_more_anim.visibility = View.GONE
        }
        // The listener is replaced on every bind, so it always holds this row's views and item.
        foldLayout.setOnClickListener(
            LoadMoreFoldClickListener(child_bottom, load_more_anim, recyclerView, this, item)
        )
    }

    /**
     * Removes the nested reply with the given id, if present, and recomputes the fold footer using
     * the same thresholds as addSubLevelComment.
     */
    private fun deleteReply(holder: BaseViewHolder, commentId: Long, item: GetCommentResponse) {

        val recyclerView = holder.getView<RecyclerView>(R.id.child_recyclerView)
        val child_bottom = holder.getView<LinearLayout>(R.id.child_bottom)
        val load_more_anim = holder.getView<LinearLayout>(R.id.load_more_anim)
        val tvLoadMore = holder.getView<TextView>(R.id.tv_load_more)
        val tvLoadImg = holder.getView<ImageView>(R.id.loadMore_img)
        val foldLayout = holder.getView<LinearLayout>(R.id.fold_ll)
        child_bottom.visibility = View.VISIBLE
        load_more_anim.visibility = View.GONE
        if (recyclerView.adapter != null) {
            var position = -1
            // The labelled run block stops the scan at the first reply whose id matches.
            run loop@{
                (recyclerView.adapter as CommentSubLevelAdapter).data.forEach {
                    if (it.id != null && it.id == commentId) {
                        position = (recyclerView.adapter as CommentSubLevelAdapter).getItemPosition(it)
                        return@loop
                    }
                }
            }
            Log.d("Delete", "positin is:$position")
            // -1 means the reply is not in the nested list, so nothing is removed but the footer
            // is still recomputed.
            if (position != -1) {
                (recyclerView.adapter as CommentSubLevelAdapter).data.removeAt(position)
                (recyclerView.adapter as CommentSubLevelAdapter).notifyItemRangeRemoved(position, 1)
            }
            val i = (recyclerView.adapter as CommentSubLevelAdapter).data.size
            if (i >= item.commentNumOfUser && i > 3) {
                child_bottom.visibility = View.VISIBLE
                tvLoadMore.text = context.getString(R.string.close_reply)
                tvLoadImg.setImageResource(R.drawable.ic_comment_sub_level_put_away)
                foldLayout.setOnClickListener(DeleteFoldClickListener(recyclerView, this, item, tvLoadMore, holder))
            } else if (i > 3) {
                child_bottom.visibility = View.VISIBLE
                tvLoadMore.text = context.getString(R.string.open_for_more_reply)
                tvLoadImg.setImageResource(R.drawable.ic_comment_more_sub_level)
            } else {
                child_bottom.visibility = View.GONE
            }
        }
    }

    private fun initSubLevelReply(holder: BaseViewHolder, item: GetCommentResponse) {
        // The item bound to this holder is stored on the sub-level list on every bind, and the
        // reply, delete and like callbacks look up its position when they fire.
        val recyclerView = holder.getView<RecyclerView>(R.id.child_recyclerView)
        recyclerView.setTag(R.id.child_recyclerView, item)
        // The first bind of a holder creates the nested adapter, its listeners, its layout manager
        // and its decoration. Later binds keep all of these and only swap the data.
        if (recyclerView.adapter == null) {
            val dataList = ArrayList<GetCommentResponse>()
            // Replies are copied into a new list, so the nested adapter never shares the item's
            // own comments list.
            item.comments?.let { dataList.addAll(it) }
            val adapter = CommentSubLevelAdapter(dataList)
            adapter.replyListener = ListItemListener {
                // A blank name means the target user cannot be replied to, so a toast is shown and
                // no event is posted.
                if (it.name.isBlank()){
                    ToastUtils.show(ResUtils.getString(R.string.toast_user_not_exit))
                    return@ListItemListener
                }
                // Newlines are stripped from the name before it goes into the reply event.
                EventBus.getDefault()
                    .post(ReplyCommentEvent(it.name.replace("\n", ""), it.userDynamicCommentId, boundPosition(recyclerView)))
            }
            adapter.deleteListener = ListItemListener { id -> DeleteCommentDialog(context, id, boundPosition(recyclerView)).show() }
            adapter.likeListener = ListItemListener { id ->
                EventBus.getDefault().post(ReplyLikeOrUnlikeEvent(boundPosition(recyclerView), id))
            }
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            recyclerView.adapter = adapter
            recyclerView.layoutManager = linearLayoutManager
            // The decoration is added only in this first-bind branch, because addItemDecoration
            // adds another decoration each time it is called.
            recyclerView.addItemDecoration(InitSubLevelDecoration())

        } else {
            // Reused adapter: its data is cleared and refilled with this item's replies, followed
            // by a full refresh.
            val dataList = ArrayList<GetCommentResponse>()
            item.comments?.let { dataList.addAll(it) }
            (recyclerView.adapter as CommentSubLevelAdapter).data.clear()
            (recyclerView.adapter as CommentSubLevelAdapter).data.addAll(dataList)
            (recyclerView.adapter as CommentSubLevelAdapter).notifyDataSetChanged()
        }

    }

    /**
     * Reads the item tagged on the nested list at bind time. Listeners created once per holder
     * therefore report the row bound now, not the row that existed when they were made.
     */
    private fun boundPosition(view: View): Int =
        getItemPosition(view.getTag(R.id.child_recyclerView) as GetCommentResponse)

    /**
     * init item content
     */
    private fun initContent(holder: BaseViewHolder, item: GetCommentResponse) {
        // Sets the content text, gift parts and the click action on the content view.
        val content = holder.getView<TextView>(R.id.content)

        content.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // Clicking the header comment at row 0 does nothing.
                if (getItemPosition(item) == 0) {
                    return
                }
                // If the current user wrote the comment or owns the post, the click opens the
                // delete dialog. Otherwise it starts a reply to the comment's author.
                if (item.userId.toString() == ConfigManager.userId || item.dynamicUserId == ConfigManager.userId.toLong()) {
                    DeleteCommentDialog(
                        context,
                        item.id!!, getItemPosition(item)
                    ).show()
                } else {
                    // A null nickname means the author cannot be replied to, so a toast is shown
                    // instead of posting an event.
                    if (item.nickname==null){
                        ToastUtils.show(ResUtils.getString(R.string.toast_user_not_exit))
                        return
                    }
                    EventBus.getDefault()
                        .post(ReplyCommentEvent(item.nickname!!.replace("\n", ""), item.id!!, getItemPosition(item)))
                }
            }
        })
        // commentType 0 is plain text with gift views hidden, and 1 is a gift comment. Any other
        // value leaves these views as they were.
        when (item.commentType) {
            0 -> {
                holder.setText(R.id.content, item.content)
                holder.setGone(R.id.gift_img, true)
                holder.setGone(R.id.tv_gift_name, true)
            }
            1 -> {
                // The text is cut right after the first "打赏", keeping those two characters. For
                // example, "A打赏B" is shown as "A打赏", and the gift image and bracketed gift name
                // follow it.
                holder.setText(R.id.content, item.content?.let { it.substring(0, it.indexOf("打赏") + 2) })
                holder.setVisible(R.id.gift_img, true)
                holder.setVisible(R.id.tv_gift_name, true)
                Glide.with(context).load(item.giftImg).into(holder.getView<ImageView>(R.id.gift_img))
                holder.setText(R.id.tv_gift_name, "[" + item.giftName + "]")
            }
        }
    }

    /**
     * init replay button
     */
    private fun initReply(holder: BaseViewHolder, item: GetCommentResponse) {
        // The click on the reply bar is handled by ReplyFixClickListener, which receives this item
        // and this adapter.
        holder.getView<TextView>(R.id.child_reply_fix).setOnClickListener(ReplyFixClickListener(item, this))
    }
}
