/*
 * Binds one moment row in a multi-type RecyclerView list: the author's name and avatar, the action
 * bar, comments shown under the post, online or chat badges, the divider, the name colour and the
 * privilege labels. A full bind runs convert(helper, item), which also builds a MomentHandle and
 * stores it in one shared field. The payload overload refreshes only parts of a row. It reads
 * comma-separated strings, comment lists or a replacement MomentItemResponse, and its "like"
 * branch reuses that stored handle. The click listener and post source come from the owning
 * CCProviderMultiAdapter, so the provider only works inside that adapter type.
 */
package com.valrotec.module.moment.multiAdapter

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.constant.UserAccountType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.android.tl.common.widget.UserPrivilegeView
import com.valrotec.module.moment.R
import com.valrotec.module.moment.adapter.CommentOutAdapter
import com.valrotec.module.moment.business.MomentHandle
import com.valrotec.module.moment.dialog.CCOperationDialog
import com.valrotec.module.moment.listener.ItemClickListener
import com.valrotec.module.moment.listener.ReadRestListener
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * The type value chooses main-page or personal-page handling, and fromView is sent with the
 * avatar-click statistics event and handed to MomentHandle.
 */
class NormalItemProvider(
    val type: Int,
    val fromView: String? = null
) : BaseItemProvider<MomentItemResponse>() {
    /**
     * One field serves every row this provider binds, and each full bind overwrites it. A "like"
     * payload therefore uses the handle from the most recent full bind, and at least one full bind
     * must run before any "like" payload.
     */
    private lateinit var momentHandle: MomentHandle

    /**
     * These values are passed on to MomentHandle; a type equal to MainPageType is treated as the
     * main page, and any other value as the personal page.
     */
    companion object {
        const val MainPageType = 0
        const val CenterPageType = 1
    }

    override val layoutId: Int
        get() = R.layout.rv_moment_item

    override fun convert(helper: BaseViewHolder, item: MomentItemResponse) {
        helper.setText(
            R.id.tv_username, UserInfoUtil.instance
                .getDisplayName(item.nickname?.replace("\n", " "), item.friendNotes)
        )
        helper.setVisible(R.id.four_part_cl, true)
        // The four action buttons and the comment list share one condition, so an item that is
        // uploading or waiting hides all five together.
        helper.setVisible(R.id.ll_star, !item.uploading && !item.waiting)
        helper.setVisible(R.id.ll_share, !item.uploading && !item.waiting)
        helper.setVisible(R.id.ll_message, !item.uploading && !item.waiting)
        helper.setVisible(R.id.ll_gift, !item.uploading && !item.waiting)
        helper.setVisible(R.id.rv_for_multiple, !item.uploading && !item.waiting)
        //添加评论外显
        initOutComment(item, helper)
        //设置 右上角角标 是否在线、聊天中、等我加入
        initHeadStatus(helper, item.onlineStatus, item.roomCode.orEmpty(), item.roomType, item)
        //点击头像统计
        helper.getView<View>(R.id.tvRoomChatting).setOnClickListener {
            // The chatting badge and the avatar do the same thing: they report a head click to the
            // adapter's listener and log "to_ta_main" with fromView.
            getItemClickListener()?.onClickHead(item, helper)
            StatisticHelper.statistics("to_ta_main") {
                it.put("fromView", fromView)
            }
        }
        helper.getView<View>(R.id.civ_profile_photo).setOnClickListener {
            getItemClickListener()?.onClickHead(item, helper)
            StatisticHelper.statistics("to_ta_main") {
                it.put("fromView", fromView)
            }
        }
        // getAdapter()!! throws if the provider is not attached to an adapter. init() runs right
        // after construction, before fromView is copied in below.
        if (isMainPageList()) {
            //首页的
            momentHandle = MomentHandle(
                helper,
                item,
                MainPageType,
                getAdapter()!!
            ).also { it.init() }
        } else {
            //我的页面
            momentHandle = MomentHandle(
                helper,
                item,
                CenterPageType,
                getAdapter()!!
            ).also { it.init() }
        }
        log("埋点","convert   fromView:" +  fromView)
        // fromView is only assigned when it is non-null; otherwise the handle keeps the value it
        // already had.
        if (fromView != null){
            momentHandle.fromView = fromView
        }
        helper.getView<ImageView>(R.id.iv_more).setOnClickListener {
            // The operation dialog only opens when the adapter supplies a non-null momentPostBy;
            // otherwise the tap does nothing.
            getMomentPostBy()?.also { postBy ->
                CCOperationDialog(context, item, 0, postBy).show()
            }
        }
        initDivide(helper, item)
        initOfficialTextColor(helper, item)
        initUserPrivilege(helper, item)
    }

    /**
     * A missing userLabel, or any missing field in it, becomes 0 for that value.
     */
    private fun initUserPrivilege(helper: BaseViewHolder, item: MomentItemResponse) {
        helper.getView<UserPrivilegeView>(R.id.userPrivilegeView).setData(
            item.userLabel?.privateCall ?: 0,
            item.userLabel?.recharge ?: 0,
            item.userLabel?.expense ?: 0
        )
    }

    private fun initOfficialTextColor(
        helper: BaseViewHolder,
        item: MomentItemResponse
    ) {
        // The colour is set on both branches because views are recycled, so a row that showed an
        // official user must be reset for the next user.
        if (item.userType == UserAccountType.TYPE_OFFICIAL) //官方人员,橙色
            helper.getView<TextView>(R.id.tv_username).setTextColor(Color.parseColor("#FF7B21"))
        else//黑色
            helper.getView<TextView>(R.id.tv_username).setTextColor(Color.parseColor("#333436"))

    }

    private fun initDivide(
        helper: BaseViewHolder,
        item: MomentItemResponse
    ) {
        // The divider is hidden only when the list holds exactly one item and it is this one; with
        // two items, both rows show it.
        if (getAdapter()?.getItemPosition(item) == 0 && getAdapter()?.data?.size == 1) {
            helper.setGone(R.id.v_divide, true)
        } else {
            helper.setGone(R.id.v_divide, false)
        }
    }

    private fun isMainPageList() = type == MainPageType

    private fun getMomentPostBy(): MomentPostBy? {
        // The cast throws ClassCastException if the adapter is any type other than
        // CCProviderMultiAdapter; the same holds for the click-listener getter below.
        return (getAdapter() as CCProviderMultiAdapter).momentPostBy
    }

    private fun getItemClickListener(): ItemClickListener? {
        return (getAdapter() as CCProviderMultiAdapter).mItemClickListener
    }

    /**
     * Empty payloads fall through to a full bind. Otherwise each payload updates only its own part
     * of the row: a string is split on commas and dispatched on its first field, a list replaces
     * the comment list, and a MomentItemResponse refreshes the avatar and name.
     */
    override fun convert(helper: BaseViewHolder, item: MomentItemResponse, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            payloads.forEach {
                if (it is String) {
                    // Fields are read by position. For example, "like,12,1,12" gives likeCount 12,
                    // isLike 1 and likeText "12". Too few fields throw IndexOutOfBoundsException,
                    // and non-numeric count fields throw NumberFormatException.
                    val split = it.split(",")
                    when (split[0]) {
                        "like" -> {
                            val likeCount = split[1].toInt()
                            val isLike = split[2].toInt()
                            val likeText = split[3]
                            momentHandle.initLikeView(helper, likeCount, isLike, likeText)
                        }
                        "comment" -> {
                            val commentText = ResUtils.getString(R.string.comment)
                            val num = split[1].toInt()
                            // A positive count shows the number itself; zero or less shows the
                            // localized "comment" label in its place.
                            if (num > 0) {
                                helper.setVisible(R.id.tv_message, true)
                                helper.setText(R.id.tv_message, num.toString())
                            } else {
                                helper.setText(R.id.tv_message, commentText)
                            }
                        }
                        "gift" -> {
                            val num = split[1].toDouble()
                            var giftText = split[2]
                            // Written as !(num > 0), so zero, negative values and NaN all fall
                            // back to the tipping label; for example, "gift,0,0" shows that label
                            // instead of "0".
                            if (!(num > 0)) {
                                giftText = ResUtils.getString(R.string.tipping)
                            }
                            helper.setText(R.id.tv_gift, giftText)
                        }
                        "browse" -> {
                            val someoneBrowse = ResUtils.getString(R.string.someone_browse)
                            // The browse count in the payload only drives the text and visibility
                            // of tv_browseNum. The separator dots below still read item.browseNum
                            // from the bound item.
                            val num = split[1].toInt()
                            if (num > 0) {
                                helper.setVisible(R.id.tv_browseNum, true)
                                helper.setText(
                                    R.id.tv_browseNum,
                                    SubStringUtils.convertBrowseNum(num) + someoneBrowse
                                )
                            } else {
                                helper.setVisible(R.id.tv_browseNum, false)
                            }
                            val isSelf = ConfigManager.userId == item.userId
                            // The follow tag appears only when the author is followed or mutually
                            // followed and is not the current user.
                            val isShowFollow =
                                (item.followStatus == FollowStatus2.FOLLOWED || item.followStatus == FollowStatus2.EACH_FOLLOW) && !isSelf
                            helper.setGone(R.id.tv_subscribe_show, !isShowFollow)
                            // The first dot needs both the follow tag and a non-blank ipCity.
                            val isShowFinesNumView =
                                if (isShowFollow) {
                                    item.ipCity?.isNotBlank() ?: false
                                } else {
                                    false
                                }
                            // The second dot needs browseNum > 0 together with either a non-blank
                            // ipCity or the follow tag. For example, a blank ipCity, browseNum 5
                            // and a followed author show dot 2 but hide dot 1.
                            val isShowLikeNumView =
                                if (item.ipCity?.isNotBlank() == true && item.browseNum > 0) {
                                    true
                                } else {
                                    val isBrowseNum =
                                        item.browseNum > 0
                                    (isBrowseNum && isShowFollow)
                                }
                            helper.setGone(R.id.fit_split_dot_1, !isShowFinesNumView)
                            helper.setGone(R.id.fit_split_dot_2, !isShowLikeNumView)
                        }
                        "Follow_Status" -> {
                            // This repeats the browse branch's visibility rules, but it takes the
                            // follow status from the payload rather than from item.followStatus.
                            val followStatus = split[1].toInt()
                            val isShowFollow =
                                (followStatus == FollowStatus2.FOLLOWED || followStatus == FollowStatus2.EACH_FOLLOW) && item.userId != ConfigManager.userId
                            helper.setGone(R.id.tv_subscribe_show, !isShowFollow)
                            val isShowFinesNumView =
                                if (isShowFollow) {
                                    item.ipCity?.isNotBlank() ?: false
                                } else {
                                    false
                                }
                            val isShowLikeNumView =
                                if (item.ipCity?.isNotBlank() == true && item.browseNum > 0) {
                                    true
                                } else {
                                    val isBrowseNum =
                                        item.browseNum > 0
                                    (isBrowseNum && isShowFollow)
                                }
                            helper.setGone(R.id.fit_split_dot_1, !isShowFinesNumView)
                            helper.setGone(R.id.fit_split_dot_2, !isShowLikeNumView)
                        }
                        "head_status" -> {
                            Log.d("Head_Status", "from part update")
                            // The payload status decides which badge is visible, but the attach
                            // listener built inside initHeadStatus still checks item.onlineStatus
                            // to run the wave animation.
                            val onLineStatus = split[1].toInt()
                            initHeadStatus(
                                helper,
                                onLineStatus,
                                item.roomCode.orEmpty(),
                                item.roomType,
                                item
                            )
                        }
                        "" -> {
                            // A payload with an empty key, such as ",3", splits into ["", "3"] and
                            // shows "3人鼓励". Zero or less hides the view and clears its text.
                            val num = split[1].toInt()
                            helper.setGone(R.id.tv_reward_number, num <= 0)
                            if (num > 0) {
                                helper.setText(R.id.tv_reward_number, num.toString() + "人鼓励")
                            } else {
                                helper.setText(R.id.tv_reward_number, "")
                            }
                        }
                    }
                }
                //评论外显item
                else if (it is MutableList<*>) {
                    // The cast is unchecked: the element types are not verified here, so a list of
                    // other objects only fails later, when its elements are used as
                    // CommentOutData.
                    insertOutComment(
                        helper,
                        it as MutableList<CommentOutData>
                    )
                }
                //更新头像与昵称
                else if (it is MomentItemResponse) {
                    // Only the avatar and display name are taken from the payload object; the rest
                    // of the row keeps the bound item's data.
                    helper.getView<ImageView>(R.id.civ_profile_photo)
                        .load(it.avatarImg.orEmpty())
                    helper.setText(
                        R.id.tv_username, UserInfoUtil.instance
                            .getDisplayName(
                                it.nickname?.replace("\n", " "),
                                it.friendNotes
                            )
                    )
                }
            }
        }
    }

    /**
     * commentsOfUser is serialized to JSON and read back with Gson as List<CommentOutData>, so any
     * shape Gson can map becomes that type; null gives an empty list.
     */
    private fun initOutComment(item: MomentItemResponse, holder: BaseViewHolder) {
        val commentOutList: List<CommentOutData> = if (item.commentsOfUser != null) {
            val gson = Gson()
            val jsonStr: String =
                gson.toJson(item.commentsOfUser)
            val listType: TypeToken<List<CommentOutData>> =
                object : TypeToken<List<CommentOutData>>() {}
            gson.fromJson(jsonStr, listType.type)
        } else ArrayList()
        val rv = holder.getView<RecyclerView>(R.id.rv_for_multiple)
        // A tap on the list, on one of its items or on its "read rest" control forwards to
        // ll_click_message, so every path opens the same message view.
        rv.setOnClickListener {
            holder.getView<LinearLayout>(R.id.ll_click_message).performClick()
        }
        // The inner adapter and layout manager are created only the first time a recycled view is
        // bound; later binds replace the adapter's data and call notifyDataSetChanged.
        if (rv.adapter == null) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            val commentOutAdapter = CommentOutAdapter(commentOutList.toMutableList())
            commentOutAdapter.setOnItemClickListener { _, _, _ ->
                holder.getView<LinearLayout>(R.id.ll_click_message).performClick()
            }
            commentOutAdapter.readRestListener = (object : ReadRestListener {
                override fun onClick() {
                    holder.getView<LinearLayout>(R.id.ll_click_message).performClick()
                }
            })
            rv.adapter = commentOutAdapter

        } else {
            (rv.adapter as CommentOutAdapter).data.clear()
            (rv.adapter as CommentOutAdapter).data.addAll(commentOutList)
            (rv.adapter as CommentOutAdapter).notifyDataSetChanged()
        }
        // An empty comment list hides the whole RecyclerView, so the row takes no space for it.
        if ((rv.adapter as CommentOutAdapter).data.isEmpty()) {
            rv.visibility = View.GONE
        } else {
            rv.visibility = View.VISIBLE
        }
    }

    /**
     * The list is copied before use, and the adapter only changes if initOutComment already
     * installed one during a full bind.
     */
    private fun insertOutComment(holder: BaseViewHolder, dataList: List<CommentOutData>) {
        val commentOutList: MutableList<CommentOutData> = ArrayList()
        commentOutList.addAll(dataList)
        val rv = holder.getView<RecyclerView>(R.id.rv_for_multiple)
        if (rv.adapter != null) {
            (rv.adapter as CommentOutAdapter).data.clear()
            (rv.adapter as CommentOutAdapter).data.addAll(commentOutList)
            (rv.adapter as CommentOutAdapter).notifyDataSetChanged()
        }
        if ((rv.adapter as CommentOutAdapter).data.isEmpty()) {
            rv.visibility = View.GONE
        } else {
            rv.visibility = View.VISIBLE
        }
    }

    /**
     * All three badges are reset first, then at most one is shown, by priority. Status 3 shows the
     * chatting badge; otherwise newWaitSeatStatus 1 shows the waiting badge; otherwise status 0
     * shows the online dot. For example, status 0 with waiting status 1 shows only the waiting
     * badge.
     */
    private fun initHeadStatus(
        helper: BaseViewHolder,
        onlineStatus: Int,
        roomCode: String,
        roomType: Int,
        item: MomentItemResponse
    ) {
        Log.d(
            "OnLineStatus",
            "onlineStatus value is :$onlineStatus ,roomCode value is :$roomCode"
        )
        val titleGradient = helper.getView<WaveView>(R.id.waveChatting)
        helper.setVisible(R.id.iv_online, false)
        helper.setVisible(R.id.tvRoomChatting, false)
        helper.setVisible(R.id.tvWaitRooming, false)
        // itemView.tag holds the listener added by the previous bind. Removing it first keeps one
        // listener per view; without this, every rebind would add another listener holding an
        // older item.
        if (helper.itemView.tag != null && helper.itemView.tag is View.OnAttachStateChangeListener) {
            log("initHeadStatus:removeOnAttachStateChangeListener")
            helper.itemView.removeOnAttachStateChangeListener(helper.itemView.tag as View.OnAttachStateChangeListener)
        }
        val attachListener: View.OnAttachStateChangeListener =
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // While the row is attached, the wave animation runs only when
                    // item.onlineStatus is 3, and it always stops when the row detaches.
                    if (item.onlineStatus == 3) {
                        titleGradient.start()
                    } else {
                        titleGradient.stop()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    titleGradient.stop()
                }
            }
        helper.itemView.addOnAttachStateChangeListener(attachListener)
        helper.itemView.tag = attachListener
        if (onlineStatus == 3) { //表明正在该用户正在聊天
            helper.setVisible(R.id.tvRoomChatting, true)
        } else if (item.newWaitSeatStatus == 1) {
            helper.setVisible(R.id.tvWaitRooming, true)
        } else {
            if (onlineStatus == 0) { //在线
                helper.setVisible(R.id.iv_online, true)
            }
        }
    }

    /**
     * The owning multi-type adapter sends every item whose view type is 4 to this provider, so the
     * two values must match.
     */
    override val itemViewType: Int
        get() = 4
}
