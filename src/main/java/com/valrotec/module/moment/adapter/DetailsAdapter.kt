/*
 * Binds each moment in a full-screen list with one moment per page. For each moment it chooses the
 * image, video or text layout, loads the avatar, the blurred background, the picture banner and
 * its indicator, and wires the like, gift, comment, share, follow, private-chat and profile
 * controls. Most taps call a repository, and successful results are reported as EventBus events
 * instead of being written into the row here. A separate convert overload decodes comma-separated
 * String payloads to refresh one control at a time. Playback is shared across rows through
 * playStatus and aliPlayer, which pauseOrPlay toggles. release() cancels the animations and frees
 * the player.
 */
package com.valrotec.module.moment.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.AliListPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.bean.PictureWithThumbnailBean
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.constant.UserAccountType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.ChatCircleGiftPopup
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.event.ChatCircleDetailGiftPlayEvent
import com.valrotec.android.tl.common.event.CommentOutEvent
import com.valrotec.android.tl.common.event.DynamicAddGiftNumEvent
import com.valrotec.android.tl.common.event.DynamicReceiveGiftNumEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.RefreshCommentEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.http.response.CommentGiftResponse
import com.valrotec.android.tl.common.http.response.LikeResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.http.response.PrivateChatResponseBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AliPlayerUtils
import com.valrotec.android.tl.common.util.CustomBannerImageAdapter
import com.valrotec.android.tl.common.util.CustomBannerImageHolder
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.util.JudgeFileTypeUtils
import com.valrotec.android.tl.common.util.PrivateChatCircleRewardController
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.RecyclerItemDecoration
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.moment.R
import com.valrotec.module.moment.dialog.SelectShareDialog
import com.valrotec.module.moment.fragment.ChatCircleDetailFragment
import com.valrotec.module.umeng.statistics.MessageParamValueV4
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import java.lang.ref.WeakReference

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus

/**
 * Full-screen detail pager for moments. Each bound row starts two endless rotation animators that
 * are kept in animators until release() cancels them; rebinding a row cancels the animators
 * previously started on its views before starting new ones.
 */
class DetailsAdapter(data: MutableList<MomentItemResponse>) :
    BaseQuickAdapter<MomentItemResponse, BaseViewHolder>(R.layout.list_item_details, data) {
    /**
     * Held weakly so the adapter does not keep the detail fragment alive. Its detailType steers
     * private-chat routing, and its restartPlay() is called once playback has ended. release()
     * clears it, and after that both of those paths do nothing.
     */
    var fragment: WeakReference<ChatCircleDetailFragment>? = null
    /**
     * Screen size used as Glide's override size for banner pictures. It stays 0 until the first
     * bind reads it from UiUtils.
     */
    var windowHeight = 0
    var windowWidth = 0
    /**
     * When true, the avatar tap treats the page as opened from a profile. Tapping that profile's
     * owner then finishes the activity instead of opening the same profile again.
     */
    var isFromUSerPage = false
    /**
     * At most one gift popup is kept. Opening the gift panel dismisses and drops the previous one
     * before a new popup is built from the server list.
     */
    var popupGift: ChatCircleGiftPopup? = null
    /**
     * Compared as text against item.userId to decide whether the avatar tap should lead back to
     * the profile this page came from.
     */
    var userIdOfPage = 0L
    /**
     * Shared by every row. pauseOrPlay starts and pauses it, and release() stops and releases it
     * on a background thread.
     */
    var aliPlayer: AliListPlayer? = null
    /**
     * Set from the first bound item's uploadType only. pauseOrPlay then uses it to choose the
     * pause icon, whatever the type of the row that was tapped.
     */
    var releaseType = 0
    /**
     * Starts as playing. pauseOrPlay switches it between PLAY_STATUS_PLAYING and
     * PLAY_STATUS_PAUSE, while PLAY_STATUS_END makes the next tap ask the fragment to restart.
     */
    var playStatus = PLAY_STATUS_PLAYING
    /**
     * Guards the setup that runs only on the very first bind.
     */
    private var isFirst = true
    private val loginViewModel = LoginViewModel
    /**
     * Picks the statistics label in statisticFromView and the last source tag passed to the
     * profile page. It is set through setChatCircleType.
     */
    internal var chatCircleType = 0
    /**
     * Created on the first gift attempt in teen mode and reused for later attempts.
     */
    private var mTeenModeTipDialog: UnAvailableTipDialog? = null

    /**
     * Full bind of one page: it starts both avatar rotations, fills the counters and then runs the
     * init steps in order. initSubscribeView hides the follow button before initOnLineStatus runs.
     * The offline branch of initOnLineStatus may show the button again once the relationship
     * request answers, so this order decides the button's final state.
     */
    override fun convert(holder: BaseViewHolder, item: MomentItemResponse) {
        // Read only while the stored width is still 0 or less. Later binds reuse the stored size.
        if (windowWidth <= 0) {
            windowWidth = UiUtils.getScreenWidth(context)
            windowHeight = UiUtils.getScreenHeight(context)
        }
        // The release type and the AliPlayerUtils call happen once, for the first bound item, and
        // not for every page.
        if (isFirst) {
            releaseType = item.uploadType
            AliPlayerUtils.getRefreshPlayVideoCertification()
            isFirst = false
        }
        rotateBigView(holder.getView(R.id.rv_rotate_avatar))
        rotateSmallView(holder.getView(R.id.id_user_small_avatar))
        // Line breaks in the nickname become spaces, so the name stays on one line after the "@".
        holder.setText(R.id.tv_name, "@${item.nickname?.replace("\n", " ")}")
        // A positive count replaces the label. For example, commentNumOfUser 7 shows "7", while 0
        // shows the comment string.
        holder.setText(
            R.id.tv_comment,
            if (item.commentNumOfUser > 0) "${item.commentNumOfUser}" else ResUtils.getString(R.string.comment)
        )
        holder.setText(R.id.tv_share, ResUtils.getString(R.string.share))
        // A positive shengMoney shows its preformatted text. Zero or less shows the tipping label.
        holder.setText(
            R.id.tv_gift,
            if (item.shengMoney > 0) item.shengMoneyText.toString() else ResUtils.getString(R.string.tipping)
        )

        initSpecialVisible(holder, item)
        val address = item.address
        // setGone runs after setVisible and wins: a null or blank address takes the location row
        // out of the layout, and any other address shows it.
        holder.setVisible(R.id.location_rl, !(address.isNullOrBlank()))
        holder.setGone(R.id.location_rl, address.isNullOrBlank())
        holder.setVisible(R.id.location, !(address.isNullOrBlank()))
        holder.setText(R.id.location, address ?: "")
        initPrivateChat(holder, item)
        initBg(holder, item)
        judgeStatus(holder, item.uploadType)
        initListener(holder)
        initSubscribeView(holder, item)
        initSmallAvatar(holder, item)
        initShare(holder, item)
        initGift(holder, item)
        initLike(holder, item)
        initComment(holder.getView(R.id.llComment), item)
        initExpand(holder, item)
        initIp(holder, item)
        initOnLineStatus(holder, item)
        initAction(item)
        initOfficial(holder, item)
    }

    /**
     * official_img stays GONE in both branches. Only the tv_official label depends on userType
     * matching the official account type.
     */
    private fun initOfficial(holder: BaseViewHolder, item: MomentItemResponse) {
        if (item.userType.equals(UserAccountType.TYPE_OFFICIAL)) {
            holder.setGone(R.id.official_img, true)
            holder.setVisible(R.id.tv_official, true)
        } else {
            holder.setGone(R.id.official_img, true)
            holder.setGone(R.id.tv_official, true)
        }

    }

    /**
     * The video container and cover show only for video moments, and the banner and its indicator
     * only for image moments. The background layers, rotating avatar and pin show only for text
     * moments. BaseViewHolder.setVisible(false) makes a view INVISIBLE, so hidden layers still
     * keep their space in the layout.
     */
    private fun initSpecialVisible(holder: BaseViewHolder, item: MomentItemResponse) {
        val imageType = item.isImageType()
        val textType = item.isTextType()
        val videoType = item.isVideoType()

        holder.setVisible(R.id.video_root, videoType)
        holder.setVisible(R.id.cover_image, videoType)
        holder.setVisible(R.id.banner, imageType)
        holder.setVisible(R.id.bg_16a, textType)
        holder.setVisible(R.id.bg_8a, textType)
        holder.setVisible(R.id.rv_rotate_avatar, textType)
        holder.setVisible(R.id.img_pin, textType)
        holder.setVisible(R.id.indicator_recyclerView, imageType)
    }

    /**
     * Loads the author's small avatar over a default placeholder and routes avatar taps by where
     * the page was opened from and where the author is.
     */
    private fun initSmallAvatar(holder: BaseViewHolder, item: MomentItemResponse) {

        Glide.with(context)
            .load("${item.avatarImg ?: ""}")
            .placeholder(R.drawable.ic_default_profile_photo)
            .listener(object : RequestListener<Drawable> {
                // Returning false from either callback lets Glide finish the request in its usual
                // way. A failure is only logged.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    Log.d("GlideErrorReport", "exception:${e?.message}")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

            })
            .into(holder.getView(R.id.id_user_small_avatar))

        holder.getView<ImageView>(R.id.id_user_small_avatar).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                StatisticHelper.statistics("to_ta_main") {
                    it.put("fromView", "to_dynamic_details")
                }

                // While media is playing, clicking tv_content runs its listener, which calls
                // pauseOrPlay. This pauses playback before the page is left.
                if (playStatus == PLAY_STATUS_PLAYING) {
                    holder.getView<TextView>(R.id.tv_content).performClick()
                }
                // Coming from anywhere but a profile: an author in a voice room opens that room,
                // the viewer's own avatar opens the mine page, and anyone else opens their
                // profile.
                if (!isFromUSerPage) {
                    if (item.isInChatRoom()) {
                        PageRouterManager.getIns().jumpVoiceRoom(arrayListOf(item.roomCode), 0, false, false)
                    } else {
                        if (item.isMySelf()) {
                            PageRouterManager.getIns().jumpMinePage()

                        } else
                            jumToUserPage("${item.userId}")
                    }
                } else {
                    // The room check comes first, so an author who is in a voice room always opens
                    // the room, even when that author owns the profile page or is the viewer.
                    when {
                        item.isInChatRoom() -> {
                            PageRouterManager.getIns().jumpVoiceRoom(arrayListOf(item.roomCode), 0, false, false)
                        }
                        // From a profile page, tapping that profile's owner or oneself finishes
                        // the activity to go back, instead of stacking another profile page.
                        item.userId == userIdOfPage.toString() || item.isMySelf() -> {
                            (context as Activity).finish()
                        }
                        else -> {
                            jumToUserPage("${item.userId}")
                        }
                    }
                }
            }
        })
    }

    /**
     * Gift button: it requires login, records the tap and then fetches the gift list for this
     * moment.
     */
    private fun initGift(holder: BaseViewHolder, item: MomentItemResponse) {
        holder.getView<View>(R.id.llGift).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Dropping the old popup first means repeated taps never leave two gift panels
                // open.
                popupGift?.dismissPop()
                popupGift = null
                if (!loginViewModel.isLogin()) {
                    loginViewModel.enterLogin(WeakReference(context as Activity))
                    return
                }

                StatisticHelper.statistics("BT_DYNAMIC_GIFT") {
                    it.put("fromView", statisticFromView)
                }

                getGiftList(holder, item.id, item.nickname ?: "", item)
            }
        })
    }

    /**
     * Fetches the gifts that can be given to a moment and shows them in a popup anchored to the
     * gift counter. Choosing a gift records a reward statistic and sends the gift through
     * giftSendListener. A null list, or a code that is not a success code, only shows the server
     * message.
     */
    private fun getGiftList(
        holder: BaseViewHolder,
        dynamicId: Long,
        nickName: String,
        item: MomentItemResponse
    ) {
        SystemRepository.getListGiftInfoOfDynamic(object :
            MoreResponseCallback<List<ChatCircleGiftResponse>> {
            override fun onSuccess(response: MoreResponse<List<ChatCircleGiftResponse>>) {
                if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                popupGift = ChatCircleGiftPopup(
                    context,
                    response.data!!,
                    ListItemListener { giftItem ->
                        StatisticHelper.statistics("reward") {
                            it.put("from", "to_dynamic_details")
                            it.put("giftName", giftItem.name)
                            it.put("liaoMoney", giftItem.liaoMoney)
                            it.put("rewardType", "dynamic")
                        }
                        giftSendListener(dynamicId, nickName, item, giftItem)

                    }
                )
                popupGift?.showPop(holder.getView(R.id.tv_gift), 1)
            }

            override fun onFail(response: MoreResponse<List<ChatCircleGiftResponse>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * Sends one unit of the chosen gift to the moment, unless teen mode is on, in which case it
     * only shows the tip dialog. On a success code it passes the reward to the private-chat
     * controller, posts the updated totals, plays the gift effect and may add a like. The popup is
     * dismissed on every server answer.
     */
    private fun giftSendListener(
        dynamicId: Long,
        nickName: String,
        momentItem: MomentItemResponse,
        item: ChatCircleGiftResponse
    ) {

        if (ConfigManager.isTeenModel) {
            if (mTeenModeTipDialog == null) {
                mTeenModeTipDialog = UnAvailableTipDialog(context)
            }
            mTeenModeTipDialog?.show()
            return
        }

        // The third argument is the quantity. The same quantity, 1, is passed on to the reward
        // event below.
        UserRepository.getIns().sendChatCircleGift(
            dynamicId,
            item.id.toLong(),
            1,
            object : MoreResponseCallback<MomentItemResponse> {
                override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // The events carry the totals returned by the server after this gift, not
                        // values counted locally. If the returned data is null, none of these
                        // events is posted.
                        response.data?.let {
                            PrivateChatCircleRewardController.sendChatCircleRewardEvent(
                                momentItem.rcCode,
                                it.imgPathWithSuffix,
                                it.imgPath,
                                item.imgPath,
                                item.name,
                                1,
                                it.content ?: "",
                                item.svgPath ?: "",
                                it.id
                            )
                            EventBus.getDefault().post(
                                DynamicAddGiftNumEvent(
                                    dynamicId,
                                    it.shengMoney,
                                    it.shengMoneyText ?: ""
                                )
                            )
                            EventBus.getDefault().post(
                                DynamicReceiveGiftNumEvent(
                                    dynamicId,
                                    it.giftReceivedNum,
                                    it.giftReceivedNumText ?: ""
                                )
                            )
                            EventBus.getDefault().post(
                                RefreshCommentEvent(
                                    it.commentNumOfUser,
                                    dynamicId,
                                    1
                                )
                            )
                        }
                        // Copies the gift's animation fields into a GiftPlayData and posts it in a
                        // ChatCircleDetailGiftPlayEvent. This runs for any success code, even when
                        // the response data was null.
                        GiftPlayData().apply {
                            svgPath = item.svgPath
                            mp4Path = item.mp4Path
                            mp4Alpha = item.mp4Alpha
                            mp4Show = item.mp4Show
                            mp4Width = item.mp4Width
                            mp4High = item.mp4High
                            specialEffects = item.specialEffects.toInt()
                            EventBus.getDefault()
                                .post(ChatCircleDetailGiftPlayEvent(this))
                        }
                        // A gift also sends a like, but only when the item is not already liked,
                        // so a reward never unlikes. The item is looked up in data by identity, and
                        // if it has been removed the item's own status is used instead.
                        if ((data.getOrNull(getItemPosition(momentItem)) ?: momentItem).likesStatus != 1) {
                            // Marks the coming like as caused by the gift, so the
                            // LikeOrUnlikeEvent that likeOrUnlike posts carries likeByReward =
                            // true.
                            momentItem.likeByReward = true
                            likeOrUnlike(momentItem)
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                    // The popup closes whether or not the code was a success code, so a failed
                    // send still ends the gift flow.
                    popupGift?.dismissPop()
                }

                override fun onFail(response: MoreResponse<MomentItemResponse>) {
                    popupGift?.dismissPop()
                    ToastUtils.show(response.msg)
                }
            })

    }

    private fun buildCommentData(item: ChatCircleGiftResponse, receiveNickname: String?) =
        CommentGiftResponse().apply {
            msgType = 2
            isInsert = true
            sendUserId = ConfigManager.userId.toLong()
            sendAvatarImg = ConfigManager.userInfo?.avatarImg
            sendNickname = ConfigManager.userInfo?.nickname
            content = ""
            userType = 1
            this.receiveNickname = receiveNickname
            giftImg = item.imgPath
            giftName = item.name
        }

    //发送到评论列表
    private fun sendOutComment(srcData: CommentGiftResponse, dynamicId: Long) {
        mutableListOf<CommentOutData>().apply {
            val data = srcData.buildCommentOutData()
            add(data)
            EventBus.getDefault().post(CommentOutEvent(this, dynamicId, 0))
        }
    }

    /**
     * Share button: it requires login, records the tap with the current source label and opens the
     * share dialog for this moment.
     */
    private fun initShare(holder: BaseViewHolder, item: MomentItemResponse) {
        holder.getView<View>(R.id.llShare).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (!loginViewModel.isLogin()) {
                    loginViewModel.enterLogin(WeakReference(context as Activity))
                    return
                }
                StatisticHelper.statistics("BT_DYNAMIC_SHARE") {
                    it.put("fromView", statisticFromView)
                }

                SelectShareDialog(context, item).show()
            }
        })
    }

    /**
     * Hides the follow button on every bind, so a recycled row never shows a stale button.
     * initSubscribe decides later whether the button appears. A tap follows the user, or asks for
     * login first.
     */
    private fun initSubscribeView(holder: BaseViewHolder, item: MomentItemResponse) {
        holder.setVisible(R.id.subscribe, false)
        holder.getView<ImageView>(R.id.subscribe).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (!loginViewModel.isLogin()) {
                    loginViewModel.enterLogin(WeakReference(context as Activity))
                } else {
                    requestSubScribe(item.userId, holder)
                }
            }
        })
    }

    /**
     * Follows the user, sending a null id as an empty string. On a success code it shows a toast
     * and hides the button. Any other code or a failed request shows the failure toast.
     */
    private fun requestSubScribe(userId: String?, holder: BaseViewHolder) {
        FriendRepository.getIns().addUserFollow(userId ?: "", object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(ResUtils.getString(R.string.toast_subscribe_success))
                    holder.setVisible(R.id.subscribe, false)
                } else {
                    ToastUtils.show(ResUtils.getString(R.string.toast_subscribe_fail))
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show(ResUtils.getString(R.string.toast_subscribe_fail))
            }
        })
    }

    /**
     * A one-shot request to open the comment dialog during bind. mAction 1 opens the dialog and is
     * reset to 0 at once, so later rebinds of the same item do not open it again.
     */
    private fun initAction(item: MomentItemResponse) {
        if (item.mAction == 1) {
            ARouter.getInstance().build("/moment/CommentDialog")
                .withLong("userDynamicId", item.id)
                .withParcelable("item", item)
                .navigation()

            item.mAction = 0
        }
    }

    /**
     * The close button finishes the activity. Taps on the banner, the refresh layout, the rotating
     * avatar and the background all go to the shared pauseOrPlay toggle.
     */
    private fun initListener(holder: BaseViewHolder) {
        holder.getView<ImageView>(R.id.iv_close).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                (context as Activity).finish()
            }

        })
        holder.getView<Banner<*, *>>(R.id.banner).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                pauseOrPlay(holder)
            }
        })
        holder.getView<SmartRefreshLayout>(R.id.message_smartRL)
            .setOnClickListener(object : ClickListener() {
                override fun click(v: View) {
                    pauseOrPlay(holder)
                }
            })
        holder.getView<ImageView>(R.id.rv_rotate_avatar).setOnClickListener(object :
            ClickListener() {
            override fun click(v: View) {
                pauseOrPlay(holder)
            }
        })
        holder.getView<ImageView>(R.id.iv_bg).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                pauseOrPlay(holder)
            }
        })
    }

    /**
     * Offline look: the wave is hidden and stopped, the status label is removed and the avatar
     * border is cleared. For another user it also asks the server whether to show the follow
     * button.
     */
    private fun initOffLine(
        waveChatting: WaveView,
        tvRoomChatting: TextView,
        smallAvatar: RoundedImageView,
        attendView: ImageView,
        item: MomentItemResponse
    ) {
        waveChatting.visibility = View.INVISIBLE
        tvRoomChatting.visibility = View.GONE
        smallAvatar.borderColor = 0
        item.userId.apply {
            // Only a non-null id that differs from the current user's id is checked. Here the id
            // must parse as a Long.
            if (this?.let { ConfigManager.userId != it } == true) {
                initSubscribe(this.toLong(), attendView)
            }
        }
        waveChatting.stop()
    }

    /**
     * In-room look: the wave is visible and animating, the online-chat label is shown, the border
     * is red and the follow button is removed. Tapping the wave opens the author's voice room.
     */
    private fun initOnLineChatRoom(
        waveChatting: WaveView,
        tvRoomChatting: TextView,
        smallAvatar: RoundedImageView,
        attendView: ImageView,
        item: MomentItemResponse
    ) {
        waveChatting.visibility = View.VISIBLE
        tvRoomChatting.visibility = View.VISIBLE
        attendView.visibility = View.GONE
        tvRoomChatting.text = ResUtils.getString(R.string.chat_circle_chat_on_line)
        tvRoomChatting.setBackgroundResource(R.drawable.ic_friend_avatar_bottom_bg)
        smallAvatar.borderColor = Color.parseColor("#EF385C")

        waveChatting.start()
        waveChatting.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                jumpVoiceRoom(item.roomCode)
            }
        })
    }

    /**
     * Online look: the wave is hidden and stopped, the online label is shown with its own
     * background, the border is green and the follow button is removed.
     */
    private fun initOnline(
        waveChatting: WaveView,
        tvRoomChatting: TextView,
        smallAvatar: RoundedImageView,
        attendView: ImageView
    ) {
        waveChatting.visibility = View.INVISIBLE
        tvRoomChatting.visibility = View.VISIBLE
        attendView.visibility = View.GONE
        tvRoomChatting.text = ResUtils.getString(R.string.chat_circle_on_line)
        smallAvatar.borderColor = Color.parseColor("#45B968")
        tvRoomChatting.setBackgroundResource(R.drawable.ic_on_line)
        waveChatting.stop()
    }

    /**
     * Opens the profile with source tags for this screen. The last tag follows chatCircleType: 0,
     * 5 and 4 each have their own tag, and any other type gives an empty tag.
     */
    private fun jumToUserPage(userId: String) {
        PageRouterManager.getIns().jumpUserCenter(
            userId, true, "ChatCircleDetailsActivity", "头像",
            *arrayOf(
                "聊圈", "详情", when (chatCircleType) {
                    0 -> "最新"
                    5 -> "关注"
                    4 -> "推荐"
                    else -> ""
                }
            )
        )
    }

    /**
     * Private-chat button: it pauses playing media first, requires login through
     * ConfigManager.isLogin, records the tap and then opens a chat with the author. Opening a chat
     * with oneself is refused with a toast.
     */
    private fun initPrivateChat(holder: BaseViewHolder, item: MomentItemResponse) {
        holder.getView<View>(R.id.llPrivateChat).setOnClickListener(object :
            ClickListener() {
            override fun click(v: View) {
                if (playStatus == PLAY_STATUS_PLAYING) {
                    holder.getView<TextView>(R.id.tv_content).performClick()
                }
                if (!ConfigManager.isLogin) {
                    loginViewModel.enterLogin(WeakReference(context as Activity))
                    return
                }
                fragment?.get()?.let {
                    when (it.detailType) {
                        0, 4, 5
                        -> {
                            StatisticHelper.statistics("to_privatechat") {
                                it.put("fromView", "to_dynamic_details")
                            }
                        }
                    }
                }
                StatisticHelper.statistics("to_privatechat") {
                    it.put("fromView", "to_dynamic_details")
                }
                // The ids are compared as strings. A match shows the cannot-chat-with-self toast
                // instead of opening a chat.
                if (item.userId == ConfigManager.userId) {
                    ToastUtils.show(ResUtils.getString(R.string.toast_canot_private_self))
                } else {
                    // A missing id, code or nickname is passed as an empty string. Routing then
                    // depends on the fragment in jumpToPrivateChat.
                    val responseBean = PrivateChatResponseBean()
                    responseBean.userId = item.userId ?: ""
                    responseBean.rcUserCode = item.rcCode ?: ""
                    responseBean.nickname = item.nickname ?: ""
                    responseBean.ageRangeId = item.ageRange
                    jumpToPrivateChat(responseBean)
                }
            }

        })
    }

    /**
     * Maps onlineStatus to a look: 0 is online, 1 is offline, and 2 is in a room if roomCode is
     * set, otherwise online. Any other value changes nothing, so the views keep whatever a
     * previous bind of this recycled row left.
     */
    private fun initOnLineStatus(holder: BaseViewHolder, item: MomentItemResponse) {
        val tvRoomChatting = holder.getView<TextView>(R.id.tvRoomChatting)
        val waveChatting = holder.getView<WaveView>(R.id.waveChatting)
        val smallAvatar = holder.getView<RoundedImageView>(R.id.id_user_small_avatar)
        val attendView = holder.getView<ImageView>(R.id.subscribe)
        when (item.onlineStatus) {
            0 -> {
                initOnline(
                    waveChatting = waveChatting,
                    tvRoomChatting = tvRoomChatting,
                    smallAvatar = smallAvatar,
                    attendView = attendView
                )
            }
            1 -> {
                initOffLine(
                    waveChatting = waveChatting,
                    tvRoomChatting = tvRoomChatting,
                    smallAvatar = smallAvatar,
                    attendView = attendView,
                    item = item
                )

            }
            2 -> {
                if (item.roomCode.isNullOrBlank()) {
                    initOnline(
                        waveChatting = waveChatting,
                        tvRoomChatting = tvRoomChatting,
                        smallAvatar = smallAvatar,
                        attendView = attendView
                    )
                } else {
                    initOnLineChatRoom(
                        waveChatting = waveChatting,
                        tvRoomChatting = tvRoomChatting,
                        smallAvatar = smallAvatar,
                        attendView = attendView,
                        item = item
                    )
                }
            }
        }
    }

    /**
     * The share snapshot loads as a thumbnail request and shows until the main snapshot arrives.
     * DiskCacheStrategy.ALL caches both the source and the transformed forms on disk.
     */
    private fun initVideoBg(holder: BaseViewHolder, data: MomentItemResponse) {
        val builder = Glide.with(context)
            .load(data.snapshotPathWithShareMp)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(data.snapshotPath)
            .thumbnail(builder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView(R.id.cover_image))
    }

    /**
     * Loads the author's avatar into the rotating view and a blurred picture as the background.
     * showImageType supplies the picture URL and, as a side effect, builds the indicator and the
     * banner, so they are set up only on this path.
     */
    private fun initImageBg(holder: BaseViewHolder, data: MomentItemResponse) {
        Glide.with(context).load(data.avatarImg).into(holder.getView(R.id.rv_rotate_avatar))
        // sizeMultiplier(0.2f) decodes the picture at a fifth of its target size before
        // BlurTransformation blurs it with radius 25 and sampling 1. A soft background needs
        // little detail.
        Glide.with(context)
            .load(showImageType(data, holder, getItemPosition(data)))
            .sizeMultiplier(0.2f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        BlurTransformation(
                            25, 1
                        )
                    )
                )
            )
            .into(holder.getView(R.id.iv_bg))
    }

    /**
     * Text moments use the author's avatar both as the rotating picture and, blurred, as the
     * background.
     */
    private fun initTextBg(holder: BaseViewHolder, data: MomentItemResponse) {
        // avatarImg must be non-null. For example, "p/a.jpg?w=100" splits into "p/a.jpg" and
        // "w=100". If JudgeFileTypeUtils accepts "p/a.jpg" as an image, only that part is loaded.
        // A URL without "?" is loaded as it is.
        val split = data.avatarImg!!.split("?")
        if (split.size > 1 && JudgeFileTypeUtils.isImage(split[0])) {
            Glide.with(context).load(split[0]).placeholder(R.drawable.ic_default_profile_photo)
                .into(holder.getView(R.id.rv_rotate_avatar))
        } else {
            Glide.with(context).load(data.avatarImg).placeholder(R.drawable.ic_default_profile_photo)
                .into(holder.getView(R.id.rv_rotate_avatar))
        }
        // The blurred background always uses the full avatar URL, including any query part.
        Glide.with(context).load(data.avatarImg)
            .sizeMultiplier(0.2f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        BlurTransformation(
                            25, 1
                        )
                    )
                )
            )
            .into(holder.getView(R.id.iv_bg))
    }

    /**
     * Any uploadType other than 0, 1 or 2 loads no background, so a recycled row keeps its
     * previous images.
     */
    private fun initBg(holder: BaseViewHolder, data: MomentItemResponse) {
        when (data.uploadType) {
            0 -> {//图片
                initImageBg(holder, data)
            }
            1 -> {//视频
                initVideoBg(holder, data)
            }
            2 -> {//文字
                initTextBg(holder, data)
            }
        }
    }

    /**
     * A null or blank city removes both the IP text and its separator. Otherwise the city is
     * shown.
     */
    private fun initIp(holder: BaseViewHolder, item: MomentItemResponse) {
        if (item.city.isNullOrBlank()) {
            holder.setGone(R.id.tv_ip_show, true)
            holder.setGone(R.id.tv_ip_fit_split, true)
        } else {
            holder.setVisible(R.id.tv_ip_show, true)
            holder.setVisible(R.id.tv_ip_fit_split, true)
            holder.setText(R.id.tv_ip_show, item.city)
        }
    }

    /**
     * Returns early only for a code that is non-null and blank. A null code passes this check and
     * goes into the list as null.
     */
    fun jumpVoiceRoom(roomCode: String?) {
        if (roomCode != null && roomCode.isBlank()) {
            return
        }
        PageRouterManager.getIns().jumpVoiceRoom(arrayListOf(roomCode), 0, false, false)
    }

    /**
     * Does nothing once the fragment has been released. detailType 0, 4 or 5 opens the chat tagged
     * with the dynamic-detail source, and any other type opens a plain private chat.
     */
    private fun jumpToPrivateChat(item: PrivateChatResponseBean) {
        fragment?.get()?.apply {
            when (detailType) {
                0, 4, 5
                -> {
                    PageRouterManager.getIns().jumpPrivateChatByFromPage(
                        item.userId,
                        item.rcUserCode,
                        item.nickname,
                        item.ageRangeId,
                        MessageParamValueV4.FIND_DYNAMIC_DETAIL
                    )
                }
                else
                -> {
                    PageRouterManager.getIns().jumpPrivateChat(
                        item.userId,
                        item.rcUserCode,
                        item.nickname,
                        item.ageRangeId
                    )
                }
            }
        }
    }

    /**
     * Partial rebind. With no payloads it runs the full convert. Otherwise each String payload is
     * split on commas, and the first field selects the control. For example, "gift,12.5,12.5" sets
     * the gift text to "12.5", and "gift,0,x" restores the tipping label. "like,1,30" shows liked
     * with 30, and "comment,0" restores the comment label. Numeric fields must parse as numbers.
     * Unknown keys and payloads that are not Strings are ignored.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MomentItemResponse,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            payloads.forEach {
                if (it is String) {
                    it.split(",").let {
                        when (it[0]) {
                            PAYLOAD_GIFT -> {
                                holder.setText(
                                    R.id.tv_gift,
                                    if (it[1].toDouble() > 0) it[2] else ResUtils.getString(R.string.tipping)
                                )
                            }
                            PAYLOAD_LIKE -> {
                                // The third field is used both as the number and as its display
                                // text, so this payload carries no separate formatted count.
                                initLikeView(holder, it[1].toInt(), it[2].toInt(), it[2])
                            }
                            PAYLOAD_COMMENT -> {
                                val commentCount = it[1].toInt()
                                holder.setText(
                                    R.id.tv_comment,
                                    if (commentCount > 0) "$commentCount" else ResUtils.getString(
                                        R.string.comment
                                    )
                                )
                            }
                            // "playVisibility,1" shows the pause icon that matches this row's
                            // type. Any other value hides both icons.
                            PAYLOAD_PLAY_STATUS_VISIBLE -> initPlayStatusVisible(
                                it[1].toInt(),
                                holder,
                                item
                            )
                            PAYLOAD_SUBSCRIBE_VISIBLE -> {
                                holder.setVisible(R.id.subscribe, it[1].toInt() == 1)
                            }
                            else -> {}
                        }
                    }
                }

            }
        }


    }

    /**
     * Unlike judgeStatus, this uses the row's own uploadType: type 2 shows the audio icon and
     * every other type shows the video icon.
     */
    private fun initPlayStatusVisible(
        visibleStatus: Int,
        holder: BaseViewHolder,
        item: MomentItemResponse
    ) {
        if (visibleStatus == PLAY_STATUS_VISIBLE) {
            if (item.uploadType == 2) {
                holder.setVisible(R.id.audio_play, true)
                holder.setVisible(R.id.video_play, false)
            } else {
                holder.setVisible(R.id.video_play, true)
                holder.setVisible(R.id.audio_play, false)
            }
        } else {
            holder.setVisible(R.id.video_play, false)
            holder.setVisible(R.id.audio_play, false)
        }
    }

    /**
     * The content text toggles playback when tapped. The expand link opens the comment dialog with
     * the full moment, and the visible text is then trimmed if it is too long.
     */
    private fun initExpand(holder: BaseViewHolder, item: MomentItemResponse) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvExpand = holder.getView<TextView>(R.id.tv_expand)
        tvContent.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                pauseOrPlay(holder)
            }
        })
        // The full formatted content is set first, so the layout can measure its line count before
        // calculateExpendVisible trims it.
        tvContent.text = context.getString(R.string.open_content_handle, "${item.content}")
        tvExpand.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                ARouter.getInstance().build("/moment/CommentDialog")
                    .withParcelable("item", item)
                    .withLong("userDynamicId", item.id)
                    .navigation()
            }

        })
        calculateExpendVisible(tvContent, tvExpand, item.content)
    }

    /**
     * Runs after layout through post, when lineCount and layout are available. Text over four
     * lines is cut to what the first four lines show, minus its last three characters. The result
     * is wrapped in the collapsed format string and the expand link is shown. For example, four
     * lines ending at offsets 30, 61, 90 and 118 keep 118 characters, then 115. Four lines or
     * fewer show the raw content, with the expand link INVISIBLE.
     */
    private fun calculateExpendVisible(
        tvContent: TextView,
        tvExpand: TextView,
        content: String?
    ) {
        tvContent.post {
            val lineCount = tvContent.lineCount
            val layout = tvContent.layout
            var line: String
            var text = ""
            var startPos = 0
            if (lineCount > 4) {
                for (i in 0 until 4) {
                    val endPos = layout.getLineEnd(i)
                    line = tvContent.text.subSequence(startPos, endPos).toString()
                    startPos = endPos
                    text += line
                }
                text = text.substring(0, text.length - 3)
                tvContent.text = context.getString(R.string.open_content_handleed, text)
                tvExpand.visibility = View.VISIBLE
            } else {
                tvContent.text = content ?: ""
                tvExpand.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Comment button: it requires login, records the tap and opens the comment dialog with the
     * moment and its id.
     */
    private fun initComment(view: View, item: MomentItemResponse) {
        view.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (!loginViewModel.isLogin()) {
                    loginViewModel.enterLogin(WeakReference(context as Activity))
                    return
                }
                StatisticHelper.statistics("BT_DYNAMIC_COMMENT") {
                    it.put("fromView", statisticFromView)
                }

                ARouter.getInstance().build("/moment/CommentDialog")
                    .withParcelable("item", item)
                    .withLong("userDynamicId", item.id)
                    .navigation()
            }

        })
    }

    /**
     * Pairs each full picture path with the thumbnail at the same index in the two comma-separated
     * lists, stopping at the shorter list. For example, imgPath "a,b,c" with suffixes "a1,b1"
     * gives two pictures. Both fields must be non-null. It returns the first thumbnail, or the
     * first full path when that thumbnail is blank.
     */
    private fun showImageType(
        item: MomentItemResponse,
        parentHolder: BaseViewHolder,
        position: Int
    ): String? {
        val imgs = item.imgPath?.split(",")
        val imgSuffix = item.imgPathWithSuffix?.split(",")
        val pictures = arrayListOf<PictureWithThumbnailBean>()

        imgs!!.forEachIndexed { i, _ ->
            if (i < imgs.size) {
                if (i < imgSuffix!!.size) pictures.add(
                    PictureWithThumbnailBean(
                        imgs[i], imgSuffix[i]
                    )
                )
            }

        }

        // The indicator must be set up before the banner, because the banner's page listener casts
        // the indicator list's adapter when a page is selected.
        initIndicator(parentHolder, position, pictures)

        initImageBanner(parentHolder, position, pictures)
        return if (imgSuffix!![0].isBlank()) {
            imgs[0]
        } else {
            imgSuffix[0]
        }
    }

    /**
     * Builds one flag per picture, true only at the item's mInitPosition. position must be a valid
     * index into data, because data[position] is read directly.
     */
    private fun initIndicator(
        parentHolder: BaseViewHolder,
        position: Int,
        banners: ArrayList<PictureWithThumbnailBean>
    ) {
        val datas = arrayListOf<Boolean>()

        banners.forEachIndexed { bannerIndex, _ ->
            datas.add(data[position].mInitPosition == bannerIndex)
        }
        val indieatorView = parentHolder.getView<RecyclerView>(R.id.indicator_recyclerView)
        // One picture needs no dots, so the list becomes INVISIBLE but keeps its space.
        if (banners.size <= 1) {
            indieatorView.visibility = View.INVISIBLE
        } else {
            indieatorView.visibility = View.VISIBLE
        }
        // Recycled rows keep their RecyclerView setup, so the adapter, the horizontal layout
        // manager and the 4 dp side spacing are added only once. Adding the decoration on every
        // bind would stack the spacing. Later binds only replace the flags.
        if (indieatorView.adapter == null) {
            val indicatorAdapter = IndicatorAdapter(datas)
            indieatorView.adapter = indicatorAdapter
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            indieatorView.layoutManager = layoutManager
            indieatorView.addItemDecoration(
                RecyclerItemDecoration(UiUtils.dp2px(4f), 0, UiUtils.dp2px(4f), 0)
            )
        } else {
            (indieatorView.adapter as IndicatorAdapter).setList(datas)
        }

    }

    /**
     * Sets the page counter, turns off auto-loop, attaches the page listener and the adapter, and
     * then moves the pager to the item's saved picture.
     */
    private fun initImageBanner(
        parentHolder: BaseViewHolder,
        position: Int,
        bannerListData: ArrayList<PictureWithThumbnailBean>
    ) {
        val banner =
            parentHolder.getView<Banner<PictureWithThumbnailBean, CustomBannerImageAdapter<PictureWithThumbnailBean>>>(
                R.id.banner
            )
        // Shows the page number counted from 1. For example, mInitPosition 0 with three pictures
        // reads "1/3".
        parentHolder.setText(
            R.id.tv_title,
            "${data[position].mInitPosition + 1}/${bannerListData.size}"
        )
        banner.isAutoLoop(false)
        bannerAddPageChangeListener(parentHolder, bannerListData, banner)
        bannerAddAdapter(parentHolder, bannerListData, banner)
        // Moves the underlying ViewPager2 without animation to mInitPosition + 1, after the
        // adapter is in place.
        banner.viewPager2.setCurrentItem(data[position].mInitPosition + 1, false)
    }

    /**
     * Each banner page has a blurred, full-screen thumbnail behind the picture shown in full, and
     * tapping any page toggles playback.
     */
    private fun bannerAddAdapter(
        parentHolder: BaseViewHolder,
        bannerListData: ArrayList<PictureWithThumbnailBean>,
        banner: Banner<PictureWithThumbnailBean, CustomBannerImageAdapter<PictureWithThumbnailBean>>
    ) {
        banner.setAdapter(object : CustomBannerImageAdapter<PictureWithThumbnailBean>(
            bannerListData
        ) {
            override fun onBindView(
                holder: CustomBannerImageHolder,
                data: PictureWithThumbnailBean,
                position: Int,
                size: Int
            ) {
                holder.customBannerView.setOnClickListener(object : ClickListener() {
                    override fun click(v: View) {
                        pauseOrPlay(parentHolder)
                    }
                })
                // The background is the thumbnail blurred with radius 25 and sampling 1. It is
                // decoded at a fifth of the screen-sized override in RGB_565, which uses two bytes
                // per pixel instead of four.
                Glide.with(context)
                    .asDrawable()
                    .load(data.thumbnail)
                    .sizeMultiplier(0.2f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .override(windowWidth, windowHeight)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                BlurTransformation(
                                    25,
                                    1
                                )
                            )
                        )
                    )
                    .into(holder.customBannerView.bgImage)
                // FIT_CENTER shows the whole picture without cropping, over the blurred fill.
                holder.customBannerView.showImage.scaleType = ImageView.ScaleType.FIT_CENTER
                // The thumbnail request is shown until the full picture, limited to the screen
                // size, has loaded.
                val builder = Glide.with(holder.itemView)
                    .load(data.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                Glide.with(context)
                    .load(data.picture)
                    .thumbnail(builder)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .override(windowWidth, windowHeight)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.customBannerView.showImage)
            }
        })
    }

    /**
     * Keeps the page counter and the indicator dots in step with swipes. The scroll callbacks are
     * left empty.
     */
    private fun bannerAddPageChangeListener(
        parentHolder: BaseViewHolder,
        banners: ArrayList<PictureWithThumbnailBean>,
        banner: Banner<PictureWithThumbnailBean, CustomBannerImageAdapter<PictureWithThumbnailBean>>
    ) {
        val indieatorView = parentHolder.getView<RecyclerView>(R.id.indicator_recyclerView)
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Rebuilds the title and the flags from the selected page. For example, position 1 of
            // 3 gives "2/3" and the flags false, true, false.
            override fun onPageSelected(position: Int) {
                parentHolder.setText(R.id.tv_title, "${position + 1}/${banners.size}")
                val datas = arrayListOf<Boolean>()
                banners.forEachIndexed { i, _ ->
                    datas.add(i == position)
                }
                (indieatorView.adapter as IndicatorAdapter).setList(datas)
            }
        })
    }

    /**
     * One shared toggle for all rows. PLAYING pauses aliPlayer and becomes PAUSE, and PAUSE starts
     * it and becomes PLAYING. END asks the fragment to restart and leaves playStatus unchanged
     * here. The icons of the tapped row are then redrawn using releaseType.
     */
    internal fun pauseOrPlay(holder: BaseViewHolder) {
        when (playStatus) {
            PLAY_STATUS_PLAYING -> {
                aliPlayer?.pause()
                playStatus = PLAY_STATUS_PAUSE
            }
            PLAY_STATUS_PAUSE -> {
                aliPlayer?.start()
                playStatus = PLAY_STATUS_PLAYING
            }
            PLAY_STATUS_END -> {
                fragment?.get()?.restartPlay()
            }
        }
        judgeStatus(holder, releaseType)
    }

    /**
     * Shows the current like state. A tap requires login, records the tap and asks the server to
     * toggle the like.
     */
    private fun initLike(holder: BaseViewHolder, item: MomentItemResponse) {
        initLikeView(
            holder,
            likeStatus = item.likesStatus,
            likeNum = item.likesNum,
            likeNumText = item.likesNumText ?: ""
        )
        holder.getView<View>(R.id.llLike).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (!loginViewModel.isLogin()) {
                    loginViewModel.enterLogin(WeakReference(context as Activity))
                    return
                }
                StatisticHelper.statistics("BT_DYNAMIC_LIKE") {
                    it.put("fromView", statisticFromView)
                }

                // A direct tap clears any flag a gift may have set on the same item, so the event
                // reports a like made by the user.
                item.likeByReward = false
                likeOrUnlike(item)
            }
        })
    }

    /**
     * Asks the server to toggle the like. The row is not changed here; the result goes out only as
     * a LikeOrUnlikeEvent. The event uses the response, with -1, 0 and empty text as fallbacks,
     * plus the moment's content, image path and owner code taken from the item.
     */
    private fun likeOrUnlike(item: MomentItemResponse) {
        MomentRepository.getIns().likeOrUnlike(
            item.id,
            object : MoreResponseCallback<LikeResponse> {
                override fun onSuccess(response: MoreResponse<LikeResponse>) {
                    if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    val event = LikeOrUnlikeEvent(
                        response.data?.id ?: -1,
                        response.data?.likesStatus ?: 0,
                        response.data?.likesNum ?: 0,
                        response.data?.likesNumText ?: ""
                    )
                    event.likeByReward = item.likeByReward
                    event.chatCircleContent = item.content ?: ""
                    event.rcUserCodeOfMoment = item.rcCode.toString()
                    event.imgPath = item.imgPath ?: ""
                    EventBus.getDefault().post(event)
                }

                override fun onFail(response: MoreResponse<LikeResponse>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    /**
     * Chooses the filled or empty heart from likeStatus. A positive count shows its formatted
     * text, or the bare number when that text is blank. For example, 1200 with "1.2k" shows
     * "1.2k", 5 with "" shows "5", and 0 shows the like label.
     */
    private fun initLikeView(
        holder: BaseViewHolder,
        likeStatus: Int,
        likeNum: Int,
        likeNumText: String
    ) {
        val ivLike = holder.getView<ImageView>(R.id.ivLike)
        val tvLike = holder.getView<TextView>(R.id.tv_like)
        ivLike.setImageResource(
            when (isLike(likeStatus)) {
                true -> R.drawable.ic_moment_detail_like_true
                else -> R.drawable.ic_moment_detail_like
            }
        )

        tvLike.text =
            if (likeNum > 0) (if (likeNumText.isBlank()) "$likeNum" else likeNumText) else ResUtils.getString(
                R.string.home_fragment_moment_like_label
            )
    }

    /**
     * Only status 1 counts as liked. Every other value shows the empty heart.
     */
    private fun isLike(likeStatus: Int) = (likeStatus == 1)

    /**
     * Reads the relationship code from the server. 0 or 2 shows the follow button, and 1 or 3
     * hides it as INVISIBLE. Any other code, a null result or a code that is not a success code
     * leaves the button as initSubscribeView set it, which is hidden.
     */
    private fun initSubscribe(userId: Long, view: ImageView) {
        FriendRepository.getIns().getRelationship(userId, object : MoreResponseCallback<Int> {
            override fun onSuccess(response: MoreResponse<Int>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    when (response.data) {
                        0, 2 -> {
                            view.visibility = View.VISIBLE
                        }
                        1, 3 -> {
                            view.visibility = View.INVISIBLE
                        }
                    }
                }
            }

        })
    }

    /**
     * While playing, both icons are hidden. While paused, type 0 or 1 shows the video icon and
     * type 2 shows the audio icon. In PLAY_STATUS_END, or for other types while paused, the icons
     * stay as they were.
     */
    private fun judgeStatus(parentHolder: BaseViewHolder, type: Int) {
        if (playStatus == PLAY_STATUS_PLAYING) {
            parentHolder.setVisible(R.id.audio_play, false)
            parentHolder.setVisible(R.id.video_play, false)
        } else if (playStatus == PLAY_STATUS_PAUSE) {
            if (type == 0 || type == 1) {
                parentHolder.setVisible(R.id.audio_play, false)
                parentHolder.setVisible(R.id.video_play, true)
            } else if (type == 2) {
                parentHolder.setVisible(R.id.audio_play, true)
                parentHolder.setVisible(R.id.video_play, false)
            }
        }
    }

    /**
     * Counts only data, so no header, footer or load-more rows are included and adapter positions
     * match data indices.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Clears the fragment, cancels every rotation animator and then stops and releases the shared
     * player on a cached background executor. The animator list keeps its cancelled entries.
     */
    fun release() {
        fragment = null
        animators.forEach {
            it.cancel()
        }
        // aliPlayer is read when the task runs, not when it is queued, so a player assigned in
        // between is the one released.
        ExecutorHelper.getCacheExecutor().execute {
            aliPlayer?.apply {
                stop()
                release()
            }
        }
    }

    /**
     * Starts the same endless rotation as rotateBigView, here on the small avatar.
     */
    private fun rotateSmallView(view: View) {
        cancelRotation(view)
        val objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 720f)
        initRotateParameter(objectAnimator)
        animators.add(objectAnimator)
    }

    /**
     * Replaces any rotation already running on the view with a new one and keeps the new one so
     * release() can cancel it.
     */
    private fun rotateBigView(view: View) {
        cancelRotation(view)
        // Turns from 0 to 720 degrees over 36 000 ms, which is 20 degrees per second, or one full
        // turn every 18 seconds.
        val objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 720f)
        initRotateParameter(objectAnimator)
        animators.add(objectAnimator)
    }

    /**
     * Finds animators whose target is this exact view, cancels them and removes them from the
     * list. A recycled view therefore keeps only the animator started by its latest bind.
     */
    private fun cancelRotation(view: View) {
        val old = animators.filter { (it as? ObjectAnimator)?.target === view }
        old.forEach { it.cancel() }
        animators.removeAll(old)
    }

    /**
     * Makes the rotation linear, endless and started at once. Each setting is skipped for a null
     * animator.
     */
    private fun initRotateParameter(objectAnimator: ObjectAnimator?) {
        objectAnimator?.interpolator = LinearInterpolator()
        objectAnimator?.repeatCount = ValueAnimator.INFINITE
        objectAnimator?.duration = 36000
        objectAnimator?.start()
    }
    /**
     * Every rotation started by convert, minus those removed by cancelRotation. release() cancels
     * all of them.
     */
    private val animators = mutableListOf<Animator>()

    companion object {

        // Payload value for showing the pause icon, read only by initPlayStatusVisible. It has the
        // same value, 1, as PLAY_STATUS_PLAYING, which is compared against playStatus.
        const val PLAY_STATUS_VISIBLE = 1
        const val PLAY_STATUS_PAUSE = 2
        const val PLAY_STATUS_PLAYING = 1
        const val PLAY_STATUS_END = 3

        // These keys are the first comma-separated field of a String payload, matched in the
        // payload convert.
        const val PAYLOAD_PLAY_STATUS_VISIBLE = "playVisibility"
        const val PAYLOAD_LIKE = "like"
        const val PAYLOAD_GIFT = "gift"
        const val PAYLOAD_COMMENT = "comment"
        const val PAYLOAD_SUBSCRIBE_VISIBLE = "subscribeVisibility"
    }

    /**
     * Stores the list type that statisticFromView and jumToUserPage read when a control is tapped.
     */
    fun setChatCircleType(type: Int) {
        chatCircleType = type
    }

    /**
     * Type 0 maps to the newest label, 4 to the recommend label and 5 to the follow label. Any
     * other type falls back to the recommend label.
     */
    private val statisticFromView: String
        get() {
            return when (chatCircleType) {
                0 -> {
                    "dynamicDetailsNewest"
                }
                4 -> {
                    "dynamicDetailsRecommend"
                }
                5 -> {
                    "dynamicDetailsFollow"
                }

                else -> "dynamicDetailsRecommend"
            }
        }
}
