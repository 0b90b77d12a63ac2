/*
 * Binds one moment entry into a history-style row of a multi-type list. The full convert first
 * lets a MomentHandle fill content, photos, like, share and count views, then sets this row's own
 * upload panels, post date, read count, quality icons, split lines and the more and gift buttons.
 * The payload overload of convert redraws only the part named by each comma-separated string
 * payload, and does a full bind when there are none. Tapping gift loads a gift list into a popup,
 * and picking a gift sends it. A successful send posts EventBus events for totals, animation and a
 * local gift comment, and likes the moment if the current entry is not yet liked. The last
 * MomentHandle and the open popup are kept in fields shared by every row this provider binds.
 */
package com.valrotec.module.moment.multiAdapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.adapter.QualityAdapter
import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.constant.UserAccountType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.ChatCircleGiftV4Popup
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.event.CommentOutEvent
import com.valrotec.android.tl.common.event.DynamicAddGiftNumEvent
import com.valrotec.android.tl.common.event.DynamicReceiveGiftNumEvent
import com.valrotec.android.tl.common.event.HandlerReleaseEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.RefreshCommentEvent
import com.valrotec.android.tl.common.event.UserActivitySvgPlayEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.http.response.CommentGiftResponse
import com.valrotec.android.tl.common.http.response.LikeResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.PrivateChatCircleRewardController
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.moment.R
import com.valrotec.module.moment.business.MomentHandle
import com.valrotec.module.moment.dialog.CCOperationDialog
import com.valrotec.module.moment.dialog.ChatCircleQualityDialog
import com.valrotec.module.umeng.statistics.StatisticHelper

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

class HistoryItemProvider : BaseItemProvider<MomentItemResponse>() {
    /**
     * Items that the owning multi adapter reports as type 5 are drawn by this provider, using the
     * layout below.
     */
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.include_center_history

    /**
     * Holds the handle built by the most recent full convert. The "like" payload calls into it, so
     * a payload bind that arrives before any full bind fails on the uninitialized lateinit.
     */
    private lateinit var momentHandle: MomentHandle

    override fun convert(helper: BaseViewHolder, item: MomentItemResponse) {
        // Shown again first because view holders are reused. A row hidden earlier for registerType
        // 13 or an upload state would otherwise stay hidden.
        helper.setGone(R.id.ll_operation, false)
        //是否为官方帐号
        this.initOfficial(helper,item)
        // The adapter is force-unwrapped, so binding before the provider is attached throws.
        momentHandle = MomentHandle(helper, item, 1, getAdapter()!!)
        momentHandle.initContent()
        momentHandle.initDrawPhotos()
        momentHandle.initJumDetailPage()
        momentHandle.initDuration()
        momentHandle.initLocation()
        momentHandle.initLike()
        momentHandle.initShare()
        momentHandle.initLikeNumText()
        momentHandle.initCommentNumText()
        this.initUploadStatus(helper, item)
        this.initPostDate(helper, item)
        this.initBrowseNumText(helper, item)
        this.initMore(helper, item)
        this.initSplitView(helper, item)
        initQuality(helper, item)
        initGift(helper, item)
        // Runs after every init above, so a pending upload hides the operation bar whatever the
        // earlier steps set.
        if (item.uploading || item.waiting) {
            helper.setGone(R.id.ll_operation, true)
        }
    }

    private fun initOfficial(holder: BaseViewHolder, item: MomentItemResponse) {
        // The official badge is visible only when userType equals TYPE_OFFICIAL.
        holder.setGone(R.id.tv_official_center,item.userType != UserAccountType.TYPE_OFFICIAL)
        if (item.registerType == 13){
            holder.setGone(R.id.ll_operation,true)
        }
    }

    /**
     * 质量描述初始化
     */
    private fun initQuality(holder: BaseViewHolder, item: MomentItemResponse) {
        // Each bind installs a fresh horizontal layout manager and adapter on the nested list,
        // replacing whatever the recycled row held.
        val recyclerView = holder.getView<RecyclerView>(R.id.quality_recyclerView)
        val layoutmanage = LinearLayoutManager(context)
        layoutmanage.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutmanage
        // The list length sets the number of icons shown by QualityAdapter, and its values set
        // each icon's state. For example, grade 3 with no recommend gives three true entries, and
        // grade 1 gives a single false entry.
        val list: MutableList<Boolean> = ArrayList()

            // A null or 0 recommend falls back to grade, and any other recommend value overrides
            // grade. Values outside these cases leave the list empty and keep the label text and
            // colour from the row's previous binding.
            if (item.recommend == null||item.recommend == 0){
                when(item.grade){
                    1 -> {
                        list.add(false)
                        holder.setText(R.id.quality_tv,context.getString(R.string.quality_bad_or_normal))
                        holder.setTextColor(R.id.quality_tv,Color.parseColor("#66000000"))
                    }
                    2 -> {
                        list.add(true)
                        holder.setText(R.id.quality_tv,context.getString(R.string.quality_normal))
                        holder.setTextColor(R.id.quality_tv,Color.parseColor("#36CA78"))
                    }
                    3 -> {
                        // 0..2 is inclusive, so three entries are added. 0..4 below adds five.
                        for (i in 0..2){
                            list.add(true)
                        }
                        holder.setText(R.id.quality_tv,context.getString(R.string.quality_chosen))
                        holder.setTextColor(R.id.quality_tv,Color.parseColor("#FF7B21"))
                    }
                    4 -> {
                        for (i in 0..4){
                            list.add(true)
                        }
                        holder.setText(R.id.quality_tv,context.getString(R.string.quality_hot))
                        holder.setTextColor(R.id.quality_tv,Color.parseColor("#F34A3D"))
                    }
                    else -> {}
                }
            }else if (item.recommend == 2){
                for (i in 0..2){
                    list.add(true)
                }
                holder.setText(R.id.quality_tv,context.getString(R.string.quality_chosen))
                holder.setTextColor(R.id.quality_tv,Color.parseColor("#FF7B21"))
            }else if (item.recommend == 3){
                for (i in 0..4){
                    list.add(true)
                }
                holder.setText(R.id.quality_tv,context.getString(R.string.quality_hot))
                holder.setTextColor(R.id.quality_tv,Color.parseColor("#F34A3D"))
            }else if (item.recommend == 1){
                list.add(true)
                holder.setText(R.id.quality_tv,context.getString(R.string.quality_normal))
                holder.setTextColor(R.id.quality_tv,Color.parseColor("#36CA78"))
            }else if(item.recommend == 4){
                list.add(false)
                holder.setText(R.id.quality_tv,context.getString(R.string.quality_bad_or_normal))
                holder.setTextColor(R.id.quality_tv,Color.parseColor("#66000000"))
            }

        val adapter = QualityAdapter(list)
        recyclerView.adapter = adapter
        // The dialog is built from the adapter's context on each tap, so every tap opens a new
        // instance.
        holder.getView<ConstraintLayout>(R.id.quality_img_ll).setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                ChatCircleQualityDialog(adapter.context).show()

            }

        })
    }

    private fun initSplitView(helper: BaseViewHolder, item: MomentItemResponse) {
        // The position falls back to 0 only when no adapter is attached. In that case the top
        // split line is hidden.
        val position = if (getAdapter()?.getItemPosition(item) == null) 0 else getAdapter()?.getItemPosition(
            item
        )!!
        val isTop = position == 0
        // For a list of 3, position 0 hides the top line and position 2 hides the bottom line. A
        // single-item list hides both.
        val isBottom = position == (getAdapter()?.data?.size ?: 0) - 1
        // Both lines are reset to visible before the end checks because holders are recycled
        // between positions.
        helper.setVisible(R.id.v_split_top, true)
        helper.setVisible(R.id.v_split_bottom, true)
        if (isTop) {
            helper.setVisible(R.id.v_split_top, false)
        }

        if (isBottom) {
            helper.setVisible(R.id.v_split_bottom, false)
        }
    }

    private fun initMore(helper: BaseViewHolder, item: MomentItemResponse) {
        helper.getView<View>(R.id.iv_more).setOnClickListener {
            // The cast throws if this provider is used by any other adapter type. The dialog opens
            // only when momentPostBy is non-null, otherwise the tap does nothing.
            val momentBy = (getAdapter() as CCProviderMultiAdapter).momentPostBy
            if (momentBy != null) {
                CCOperationDialog(
                    context,
                    item,
                    0,
                    momentBy
                ).show()
            }
        }
    }

    private fun initPostDate(helper: BaseViewHolder, item: MomentItemResponse) {
        // The single space in this pattern lets the split below produce a day part and an HH:mm
        // part.
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val dateStr = simpleDateFormat.format(Date(TimeUtils.getTimeStamp(item.createTime,"yyyy-MM-dd HH:mm:ss")))
        val timeArr: List<String> = dateStr.split(" ")

        // When createTime is null neither text is set, so the views keep the previous binding's
        // values.
        if (item.createTime != null && timeArr.isNotEmpty()) {
            helper.setText(R.id.tv_time_day, timeArr[0])
        }

        if (item.createTime != null && timeArr.size > 1) {
            helper.setText(R.id.tv_time_hour, timeArr[1])
        }
    }

    /**
     * 已读
     */
    private fun initBrowseNumText(helper: BaseViewHolder, item: MomentItemResponse) {
        // The count and its separator dot are both hidden when browseNum is 0 or less. Otherwise
        // the text is the converted count followed by the read suffix string.
        val hasRead = ResUtils.getString(R.string.someone_read)
        helper.setVisible(R.id.tv_browseNum, item.browseNum > 0)
        helper.setVisible(R.id.fit_split_dot, item.browseNum > 0)
        if (item.browseNum > 0) {
            helper.setText(
                R.id.tv_browseNum,
                SubStringUtils.convertBrowseNum(item.browseNum) + hasRead
            )
        }
    }

    private fun initUploadStatus(helper: BaseViewHolder, item: MomentItemResponse) {
        // All three panels are hidden first, then each state is checked on its own. An item
        // reporting several states shows several panels.
        helper.setGone(R.id.cl_uploading, true)
        helper.setGone(R.id.cl_release_fail, true)
        helper.setGone(R.id.cl_release_waiting, true)
        if (item.isUploading()) {
            initUploading(helper, item)
        }
        if (item.isFailed()) {
            initFailed(helper, item)
        }
        if (item.isWaiting()) {
            initWaiting(helper, item)
        }

    }

    private fun initUploading(helper: BaseViewHolder, item: MomentItemResponse) {
        helper.setVisible(R.id.cl_uploading, item.isUploading())
        // The initial progress comes from the item, and later updates arrive through the
        // "UploadProgress" payload without a full bind.
        helper.getView<ProgressBar>(R.id.pb_uploading).progress = item.progress
    }

    private fun initFailed(helper: BaseViewHolder, item: MomentItemResponse) {
        helper.setVisible(R.id.cl_release_fail, item.isFailed())
        helper.getView<View>(R.id.iv_release_again).setOnClickListener {
            // Posts a retry request carrying the item's uuid, or an empty string when uuid is
            // null. Whatever subscribes performs the re-release.
            EventBus.getDefault()
                .post(
                    HandlerReleaseEvent(
                        1,
                        item.uuid ?: ""
                    )
                )
        }
    }

    private fun initWaiting(helper: BaseViewHolder, item: MomentItemResponse) {
        helper.setVisible(R.id.cl_release_waiting, item.isWaiting())
    }

    private fun initGift(helper: BaseViewHolder, item: MomentItemResponse) {
        helper.getView<View>(R.id.ll_click_gift).setOnClickListener {
            // Any popup still referenced is dismissed before a new list is requested, so at most
            // one gift popup stays tracked. The statistic fires on every tap, whatever the request
            // returns.
            if (popupGift != null) {
                popupGift!!.dismissPop()
                popupGift = null
            }
            getGiftList(helper, item.id, item.nickname, item)
            StatisticHelper.statistics("dynamic_gift") {
                it["from"] = "mymain_dynamic_tab"
            }
        }
    }

    private fun likeOrUnlike(item: MomentItemResponse) {
        // On a success code with data, missing fields default to status 0, count 0, empty text and
        // id -1. The posted event also carries the moment's reward flag, content, rcCode and image
        // for subscribers. Any other result shows the server message.
        MomentRepository.getIns().likeOrUnlike(item.id,
            object : MoreResponseCallback<LikeResponse> {
                override fun onSuccess(response: MoreResponse<LikeResponse>) {
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        val status = if (response.data?.likesStatus != null)
                            response.data?.likesStatus!!
                        else 0

                        val likesNum = if (response.data?.likesNum != null)
                            response.data?.likesNum!!
                        else 0

                        val likesNumText =
                            if (response.data?.likesNumText != null)
                                response.data?.likesNumText!!
                            else ""

                        val event = LikeOrUnlikeEvent(
                            if (response.data != null && response.data?.id != null)
                                response.data?.id!! else -1,
                            status,
                            likesNum,
                            likesNumText ?: ""
                        )
                        event.likeByReward = item.likeByReward
                        event.chatCircleContent = item.content ?: ""
                        event.rcUserCodeOfMoment = item.rcCode.toString()
                        event.imgPath = item.imgPath ?: ""
                        EventBus.getDefault().post(event)
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<LikeResponse>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    /**
     * Shared by every row this provider binds. It is replaced on each successful list load and
     * cleared when gift is tapped again.
     */
    var popupGift: ChatCircleGiftV4Popup? = null
    private fun getGiftList(
        holder: BaseViewHolder,
        dynamicId: Long,
        nickName: String?,
        item: MomentItemResponse
    ) {
        SystemRepository.getListGiftInfoOfDynamic(object :
            MoreResponseCallback<List<ChatCircleGiftResponse>> {
            override fun onSuccess(response: MoreResponse<List<ChatCircleGiftResponse>>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    // The lambda receives the chosen gift, records a reward statistic and hands
                    // off to giftSendListener. The popup anchors to this row's share image.
                    popupGift = ChatCircleGiftV4Popup(
                        context, response.data!!
                    ) {
                        StatisticHelper.statistics("reward") { paramsKey ->
                            paramsKey["from"] = "tab_my"
                            paramsKey["giftName"] = it.name
                            paramsKey["liaoMoney"] = it.liaoMoney
                            paramsKey["rewardType"] = "dynamic"
                        }
                        giftSendListener(dynamicId, nickName ?: "", item, it)
                    }
                    if (popupGift != null) {
                        popupGift!!.showPop(holder.getView(R.id.img_share))
                    }
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<List<ChatCircleGiftResponse>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * Created once on the first teen-mode tap and reused afterwards.
     */
    private var mTeenModeTipDialog: UnAvailableTipDialog? = null

    private fun giftSendListener(
        dynamicId: Long, nickName: String,
        momentItem: MomentItemResponse, item: ChatCircleGiftResponse
    ) {
        // The popup is closed before the teen-mode check, so it disappears even when sending is
        // blocked.
        if (popupGift != null) {
            popupGift!!.dismissPop()
        }
        // In teen mode only the tip dialog appears and no request is sent.
        if (ConfigManager.isTeenModel) {
            if (mTeenModeTipDialog == null) {
                mTeenModeTipDialog = UnAvailableTipDialog(context)
            }
            mTeenModeTipDialog!!.show()
            return
        }
        UserRepository.getIns().sendChatCircleGift(dynamicId,
            item.id.toLong(),
            1,
            object : MoreResponseCallback<MomentItemResponse> {
                override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                    // A success code with null data still runs the like check and the local gift
                    // comment below. Only the events that need response fields are skipped.
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null) {
                            PrivateChatCircleRewardController.sendChatCircleRewardEvent(
                                momentItem.rcCode,
                                response.data!!.imgPathWithSuffix,
                                response.data!!.imgPath,
                                item.imgPath,
                                item.name,
                                1,
                                response.data!!.content ?: "",
                                item.svgPath ?: "",
                                response.data!!.id
                            )

                            // These three events tell subscribers, keyed by dynamicId, the new
                            // gift money total, the received-gift count and the user's comment
                            // count taken from the response.
                            EventBus.getDefault().post(
                                DynamicAddGiftNumEvent(
                                    dynamicId, response.data!!.shengMoney,
                                    response.data!!.shengMoneyText ?: ""
                                )
                            )
                            EventBus.getDefault().post(
                                DynamicReceiveGiftNumEvent(
                                    dynamicId, response.data!!.giftReceivedNum,
                                    response.data!!.giftReceivedNumText ?: ""
                                )
                            )
                            EventBus.getDefault().post(
                                RefreshCommentEvent(
                                    response.data!!.commentNumOfUser,
                                    dynamicId,
                                    1
                                )
                            )

                            // Animation fields are copied from the chosen gift, not from the
                            // response, and specialEffects is converted to Int for GiftPlayData.
                            val data = GiftPlayData()
                            data.svgPath = item.svgPath
                            data.mp4Path = item.mp4Path
                            data.mp4Alpha = item.mp4Alpha
                            data.mp4Show = item.mp4Show
                            data.mp4Width = item.mp4Width
                            data.mp4High = item.mp4High
                            data.specialEffects = item.specialEffects.toInt()
                            EventBus.getDefault().post(
                                UserActivitySvgPlayEvent(data)
                            )
                        }
                        val adapter = getAdapter()
                        if (adapter != null) {
                            // The entry is re-read from the adapter's current data by position
                            // instead of trusting momentItem's fields. getOrNull returns null when
                            // the item is no longer found, and then no like is sent.
                            val currentItem: MomentItemResponse? =
                                adapter.data.getOrNull(adapter.getItemPosition(momentItem))
                            if (currentItem != null && currentItem.likesStatus != 1) {
                                // Marked so that the like event posted by likeOrUnlike reports
                                // that the like came from a reward.
                                momentItem.likeByReward = true
                                likeOrUnlike(momentItem)
                            }
                        }
                        // The gift message is shown as a comment through an event, without waiting
                        // for a comment reload.
                        sendOutComment(buildCommentData(item, nickName), dynamicId)
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<MomentItemResponse>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    private fun buildCommentData(
        item: ChatCircleGiftResponse,
        receiveNickname: String
    ): CommentGiftResponse {
        // Content stays empty and the gift image and name come from the chosen gift. Sender avatar
        // and nickname become null when ConfigManager holds no user info.
        val response = CommentGiftResponse()
        response.msgType = 2
        response.isInsert = true
        response.sendUserId = ConfigManager.userId.toLong()
        response.sendAvatarImg = ConfigManager.userInfo?.avatarImg
        response.sendNickname = ConfigManager.userInfo?.nickname
        response.content = ""
        response.userType = 1
        response.receiveNickname = receiveNickname
        response.giftImg = item.imgPath
        response.giftName = item.name
        return response
    }


    private fun sendOutComment(srcData: CommentGiftResponse, dynamicId: Long) {
        val comment = ArrayList<CommentOutData>()
        // The single built entry is wrapped in a list because CommentOutEvent carries a list
        // together with the moment id.
        val data = srcData.buildCommentOutData()
        comment.add(data)
        EventBus.getDefault().post(
            CommentOutEvent(
                comment,
                dynamicId,
                0
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MomentItemResponse, payloads: List<Any>) {
        // With no payloads the whole row is rebound through the two-argument convert. Otherwise
        // each String payload of the form "kind,args" updates one part. For example, "gift,0,0"
        // shows the tipping label, and "UploadProgress,40" sets the bar to 40. Non-String payloads
        // and unknown kinds are ignored.
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            this.convert(holder, item)
        } else {
            for (payload in payloads) {
                if (payload is String) {
                    val payladMsg = payload.split(",")
                    when (payladMsg[0]) {
                        "like" -> {
                            // The parts after "like" are two integers and a text, for example
                            // "like,1,12,12". The number parsing throws on a missing or
                            // non-numeric part.
                            momentHandle.initLikeView(holder,
                                payladMsg[1].toInt(),
                                payladMsg[2].toInt(),
                                payladMsg[3])
                        }
                        "comment" -> {
                            val comment = ResUtils.getString(R.string.comment)
                            val commentNum: Int = payladMsg[1].toInt()
                            // A positive count shows the number. Zero or less shows the comment
                            // label, and the view's visibility is then left as it was.
                            if (commentNum > 0) {
                                holder.setVisible(R.id.tv_message, true)
                                holder.setText(R.id.tv_message, commentNum.toString())
                            } else {
                                holder.setText(R.id.tv_message, comment)
                            }
                        }
                        "gift" -> {
                            // The second part is parsed as a double. Above 0 the third part is
                            // shown as the text, otherwise the tipping label is shown.
                            val gift = payladMsg[1].toDouble()
                            var giftNumText = if (gift > 0) payladMsg[2]
                            else ResUtils.getString(R.string.tipping)
                            holder.setText(R.id.tv_gift, giftNumText)
                        }
                        "UploadProgress" -> {
                            // Only this kind checks the part count, so "UploadProgress" alone
                            // changes nothing.
                            if (payladMsg.size > 1) {
                                val progress = payladMsg[1].toInt()
                                holder.getView<ProgressBar>(R.id.pb_uploading).progress =
                                    progress
                            }

                        }
                    }
                }
            }
        }
    }

}
