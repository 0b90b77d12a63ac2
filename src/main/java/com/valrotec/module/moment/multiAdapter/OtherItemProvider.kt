/*
 * Binds one moment row from another user's history list, with a full bind path and a lighter
 * payload path for partial refreshes. A full bind builds a fresh MomentHandle for the row and runs
 * its init steps. It then sets the post date, browse count, more-menu, divider lines, and the gift
 * and message click handlers. The payload overload reads comma-separated strings and updates only
 * the like, gift, comment or upload-progress views. The "like" payload uses the handle stored by
 * the most recent full bind.
 */
package com.valrotec.module.moment.multiAdapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.adapter.RewardAdapter
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.constant.UserAccountType
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.UserInfoActivitySvgPlayEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.response.LikeResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.moment.R
import com.valrotec.module.moment.business.MomentHandle
import com.valrotec.module.moment.dialog.CCOperationDialog

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * fromView is optional and is copied into each row's MomentHandle only when it is non-null.
 */
class OtherItemProvider(val fromView:String? = null) : BaseItemProvider<MomentItemResponse>() {
    /**
     * Replaced on every full bind, so it holds the handle for the row bound last. It must be set
     * by at least one full convert before a "like" payload arrives, or reading it throws.
     */
    private lateinit var momentHandle: MomentHandle

    override val layoutId: Int
        get() = R.layout.include_other_history


    override fun convert(helper: BaseViewHolder, item: MomentItemResponse) {
        initOfficial(helper, item)
        momentHandle =
            MomentHandle(helper, item, 1, getAdapter()!!)
        momentHandle.initContent()
        momentHandle.initDrawPhotos()
        momentHandle.initJumDetailPage()
        momentHandle.initDuration()
        momentHandle.initLocation()
        momentHandle.initLike() //点赞内容
        momentHandle.initShare()
        momentHandle.initLikeNumText() //点赞数
        momentHandle.initCommentNumText() //评论数
        momentHandle.initRewardList() //打赏

        log("埋点","他人的历史聊圈 convert   fromView:$fromView")
        fromView?.let {
            momentHandle.fromView = it
        }
        // The bottom action area is hidden while the post is still uploading or waiting.
        helper.setGone(R.id.four_part_cl, item.uploading || item.waiting)
        initPostDate(helper, item)
        initBrowseNumText(helper, item)
        initMore(helper, item)
        initSplitView(helper, item)

        // Tapping the gift area does nothing unless the reward list has entries. Otherwise it
        // first clicks the first avatar view, then posts a play event built from the first
        // reward's fields.
        helper.getView<View>(R.id.ll_gift).setOnClickListener {
            //打赏可以播放
            val rvReward = helper.getView<RecyclerView>(R.id.rv_reward)
            val rewardAdapter = rvReward.adapter as RewardAdapter
            if (rewardAdapter.data.size > 0) {
                //模拟点击第一个头像
                rvReward.getChildAt(0).performClick()
                //奖励播放
                val rewardItem = rewardAdapter.data[0]
                val response = GiftPlayData().apply {
                    this.svgPath = rewardItem.svgPath
                    this.mp4Path = rewardItem.mp4Path
                    this.mp4Alpha = rewardItem.mp4Alpha
                    this.mp4Show = rewardItem.mp4Show
                    this.mp4Width = rewardItem.mp4Width
                    this.mp4High = rewardItem.mp4High
                    // specialEffects is converted to Int here because GiftPlayData stores it as an
                    // Int.
                    this.specialEffects = rewardItem.specialEffects.toInt()
                }
                EventBus.getDefault().post(UserInfoActivitySvgPlayEvent(response))
            }
        }
        helper.getView<View>(R.id.ll_message).setOnClickListener {
            momentHandle.openDetails(helper.layoutPosition, item, 1)
        }
    }

    /**
     * The official badge shows only for the official account type. The operation block is hidden
     * when registerType is 13 and shown in every other case.
     */
    private fun initOfficial(holder: BaseViewHolder, item: MomentItemResponse) {
        holder.setGone(R.id.tv_official_other, item.userType != UserAccountType.TYPE_OFFICIAL)
        holder.setGone(R.id.ll_operation, false)
        if (item.registerType.toInt() == 13) {
            holder.setGone(R.id.ll_operation, true)
        }
    }

    /**
     * Both dividers are made visible first, so a recycled view does not keep an earlier hidden
     * state. Example: with three items, position 0 hides the top line, position 2 hides the bottom
     * line, and a single item hides both.
     */
    private fun initSplitView(helper: BaseViewHolder, item: MomentItemResponse) {
        // With no adapter, the position falls back to 0 and the size to 0. The row then counts as
        // first, and isLast compares against -1.
        val itemPosition: Int = getAdapter()?.getItemPosition(item) ?: 0
        val isFirst: Boolean = itemPosition == 0
        val isLast: Boolean = itemPosition == (getAdapter()?.data?.size ?: 0) - 1
        helper.setVisible(R.id.v_split_top, true)
        helper.setVisible(R.id.v_split_bottom, true)
        if (isFirst) {
            helper.setVisible(R.id.v_split_top, false)
        }
        if (isLast) {
            helper.setVisible(R.id.v_split_bottom, false)
        }

    }

    /**
     * The operation dialog opens only when the adapter's momentPostBy is set. The value is read at
     * tap time, not at bind time.
     */
    private fun initMore(helper: BaseViewHolder, item: MomentItemResponse) {
        helper.getView<ImageView>(R.id.iv_more).setOnClickListener {
            val momentPostBy = (getAdapter() as CCProviderMultiAdapter).momentPostBy
            if (momentPostBy != null) {
                CCOperationDialog(
                    context, item, 0, momentPostBy
                ).show()
            }
        }
    }

    private fun initPostDate(helper: BaseViewHolder, item: MomentItemResponse) {
        val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val timeStamp: Long? = TimeUtils.getTimeStamp(item.createTime, "yyyy-MM-dd HH:mm:ss")
        // getTimeStamp gives 0 for a createTime that is empty or does not parse as "yyyy-MM-dd
        // HH:mm:ss", so the unwrap below does not throw.
        val dateStr: String = sdf.format(Date(timeStamp!!))
        // The pattern has exactly one space, so index 0 is the date part and index 1 is the HH:mm
        // part.
        val dateArray = dateStr.split(" ").toTypedArray()
        // When createTime is null, neither time view is updated by this bind.
        if (item.createTime != null && dateArray.isNotEmpty()) {
            helper.setText(R.id.tv_time_day, dateArray[0])
        }
        if (item.createTime != null && dateArray.size > 1) {
            helper.setText(R.id.tv_time_hour, dateArray[1])
        }
    }

    /**
     * The count and its separator dot show only when browseNum is above 0. Example: a positive
     * count shows convertBrowseNum's text followed by the read suffix, while 0 hides both views.
     */
    private fun initBrowseNumText(helper: BaseViewHolder, item: MomentItemResponse) {
        val readSuffix = ResUtils.getString(R.string.someone_read)
        helper.setVisible(R.id.tv_browseNum, item.browseNum > 0)
        helper.setVisible(R.id.fit_split_dot, item.browseNum > 0)
        if (item.browseNum > 0) {
            helper.setText(R.id.tv_browseNum, SubStringUtils.convertBrowseNum(item.browseNum) + readSuffix)
        }
    }

    //点赞,取消赞
    private fun likeOrUnlike(item: MomentItemResponse) {
        MomentRepository.getIns().likeOrUnlike(item.id,
            object : MoreResponseCallback<LikeResponse> {

                override fun onSuccess(response: MoreResponse<LikeResponse>) {
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        //设置emit信息
                        val emitData = LikeOrUnlikeEvent(
                            response.data?.id ?: -1L,
                            response.data?.likesStatus ?: 0,

                            response.data?.likesNum ?: 0,
                            response.data?.likesNumText ?: ""
                        )
                        emitData.likeByReward = item.likeByReward
                        emitData.chatCircleContent = item.content ?: ""
                        emitData.rcUserCodeOfMoment = item.rcCode.toString()
                        emitData.imgPath = item.imgPath ?: ""
                        EventBus.getDefault().post(emitData)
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
     * An empty payload list falls back to a full bind. Each String payload is split on commas, and
     * its first token picks the view to update. Payloads that are not strings, and unknown tokens,
     * are ignored.
     */
    override fun convert(helper: BaseViewHolder, item: MomentItemResponse, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            for (`object` in payloads) {
                if (`object` is String) {
                    val urls = `object`.split(",").toTypedArray()
                    when (urls[0]) {
                        "like" -> {
                            // A like payload needs at least four tokens; the second and third must
                            // parse as Int.
                            momentHandle.initLikeView(helper, urls[1].toInt(), urls[2].toInt()
                            ,urls[3])
                        }
                        "gift" -> {
                            val likeNumValue = urls[1].toDouble()
                            var likeText = urls[2]
                            // Example: "gift,0,x" parses to 0.0, so the tipping label replaces
                            // "x". "gift,2,2" keeps "2".
                            if (!(likeNumValue > 0)) {
                                likeText = ResUtils.getString(R.string.tipping)
                            }
                            helper.setText(R.id.tv_gift, likeText)
                        }
                        "comment" -> {
                            val defaultStr = ResUtils.getString(R.string.comment)
                            // Example: "comment,3" makes the message text visible and shows "3".
                            // "comment,0" shows the default comment label instead.
                            val commentNumValue = urls[1].toInt()
                            if (commentNumValue > 0) {
                                helper.setVisible(R.id.tv_message, true)
                                helper.setText(R.id.tv_message, commentNumValue.toString())
                            } else {
                                helper.setText(R.id.tv_message, defaultStr)
                            }
                        }
                        "UploadProgress" -> {
                            // Example: "UploadProgress,40" sets the bar to 40. A bare
                            // "UploadProgress" changes nothing.
                            if (urls.size > 1) {
                                helper.getView<ProgressBar>(R.id.pb_uploading).progress = urls[1].toInt()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The multi-type adapter sends items whose type is 7 to this provider.
     */
    override val itemViewType: Int
        get() = 7
}
