/*
 * Binds one moment item to its recycled list row and wires every tap on that row. A new
 * MomentHandle is built per bind from the view holder, the item, a list-or-center type and the
 * owning adapter, and init() then runs a fixed sequence of steps that each set one region of the
 * row. Taps lead to login, share, recharge or private chat screens, or to the detail screen
 * through openDetails or the comment handler. Those detail paths first post the adapter's items
 * with positive ids as a sticky event. Like and gift requests go through the repositories, and a
 * successful like rewrites matching adapter items and broadcasts a LikeOrUnlikeEvent.
 */
package com.valrotec.module.moment.business

import com.valrotec.android.tl.common.callback.ListItemListener
import android.app.Activity
import android.os.Parcelable
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.adapter.RewardAdapter
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.constant.UserAccountType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.ChatCircleGiftPopup
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.event.DetailDataTranslationEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.LikeResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.http.response.PrivateChatResponseBean
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.HandleViewManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.SelectableTextView
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.moment.R
import com.valrotec.module.moment.dialog.SelectShareDialog
import com.valrotec.module.moment.multiAdapter.CCProviderMultiAdapter
import com.valrotec.module.umeng.statistics.StatisticHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * Short-lived binder for a single row: it holds no state across binds except what it writes into
 * the views and the shared item objects. type is compared with Moment_List by isList(), and
 * getPageId uses it to choose between 0 and the adapter's page user id.
 */
class MomentHandle(val holder: BaseViewHolder, val item: MomentItemResponse, val type: Int, val adapter: BaseProviderMultiAdapter<MomentItemResponse>) {

    /**
     * Statistics source label, assigned from outside after construction. openDetails checks
     * isInitialized before use, but showChangeDialog, the reward click and the private chat click
     * read it directly, and reading an unassigned lateinit throws.
     */
    lateinit var fromView: String
    /**
     * Created lazily on the first reward tap in teen mode and reused for later taps on the same
     * handle.
     */
    private var mTeenModeTipDialog: UnAvailableTipDialog? = null
    private var loginViewModel = LoginViewModel

    /**
     * Pixel sizes for photo views, computed once in init from dp values so every layout branch
     * uses the same numbers.
     */
    private var normalWidth2: Int
    private var radius: Float
    private var normalWidth: Int
    private var adWidth: Int
    private var adWidth2: Int
    private var adHeight2: Int
    private var normalHeight2: Int

    var popupGift: ChatCircleGiftPopup? = null

    init {
        // Corner radius passed to every loadRound call in this class.
        radius = ResUtils.getDimen(R.dimen.home_fragment_moment_item_moment_photo_round_radius)

        // Square side, in pixels, of each of the two photos in the two-photo layout for non-ad
        // accounts (120 dp).
        normalWidth = DisplayHelper.dip2px(120)

        // Square side of the two-photo layout when adAccount is nonzero (138 dp).
        adWidth = DisplayHelper.dip2px(138)

        // Width given to the 1:1 container for ad accounts; -1 is the numeric value of
        // ViewGroup.LayoutParams.MATCH_PARENT.
        adWidth2 = -1

        // Height of the 1:1 container for ad accounts (197 dp), against 138 dp for normal accounts
        // on the next line.
        adHeight2 = DisplayHelper.dip2px(197)
        normalHeight2 = DisplayHelper.dip2px(138)

        // Width of the 1:1 container for normal accounts (208 dp), so a normal landscape single
        // photo is 208 by 138 dp.
        normalWidth2 = DisplayHelper.dip2px(208)
    }

    companion object {
        /**
         * Value of type meaning the handle binds a list row; isList() compares against it, and
         * getPageId returns 0 in that case.
         */
        const val Moment_List: Int = 0
        const val Moment_Center: Int = 1

        /**
         * Splits a stored photo path string into entries. A null input gives an empty list. When
         * the string contains the fixed multi-character delimiter token it splits on that token;
         * otherwise it splits on commas. For example "a.jpg,b.jpg" gives [a.jpg, b.jpg], and
         * "a.jpg,,b.jpg" gives [a.jpg, "", b.jpg]. Empty entries are kept here; getMomentPhotos
         * drops blank ones afterwards.
         */
        fun parseMomentPhoto(photoPaths: String?): MutableList<String> {
            val list: MutableList<String> = ArrayList()
            if (photoPaths == null) {
                return list
            }
            for (s in photoPaths.split(
                    if (!photoPaths.contains("**tian*KsYCDrAzIoq03Uxj*liao**")) "," else "**tian*KsYCDrAzIoq03Uxj*liao**")) {
                // An entry that is exactly a comma is dropped; other entries, including empty
                // strings, are added unchanged.
                if (s == ",") {
                    continue
                }
                list.add(s)
            }
            return list
        }
    }

    /**
     * Entry point called after construction; every view in the row is written from the current
     * item.
     */
    fun init() {
        handleMomentCommon()
    }

    /**
     * Rows are recycled, so each step sets both the shown and hidden state of its views instead of
     * relying on defaults. Order matters in places: initLikeNumText writes tv_star, then initLike
     * rewrites it through initLikeView, so the later value is what shows. initDrawPhotos also
     * stores the item tag that the asynchronous single-photo size callback checks.
     */
    private fun handleMomentCommon() {
        initCommentNumText()
        initLikeNumText()
        initBrowseNumText()
        initDrawPhotos()
        initJumDetailPage()
        initContentBg()
        initContent()
        initLike()
        initShare()
        initGift()
        initComment()
        initLocation()
        initAd()
        initSubscribe()
        initPrivateChat()
        initProfilePhoto() // 头像
        initNickname()
        initHotComment()
        initRewardList()
        initDuration()
        initEncourage()
    }

    /**
     * 礼物消息自动点赞
     */
    fun giftMessageAndAUtoLike(momentItem: MomentItemResponse) {
        // Likes the moment after a gift was sent, unless the adapter copy is already liked (status
        // 1). getItemPosition returns a negative index when the item is no longer in the adapter,
        // and then nothing is sent. likeByReward is set to true so the resulting LikeOrUnlikeEvent
        // carries that flag.
        val itemPosition = adapter.getItemPosition(momentItem)
        if (itemPosition >= 0 && adapter.data[itemPosition].likesStatus != 1) {
            momentItem.likeByReward = true
            likeOrUnlike(momentItem)
        }
    }

    /**
     * Shows the formatted comment count when it is positive; zero or less falls back to the plain
     * comment label.
     */
    fun initCommentNumText() {
        if (item.commentNumOfUser > 0) {
            holder.setText(R.id.tv_message, item.commentNumOfUserText)
        } else {
            holder.setText(R.id.tv_message, ResUtils.getString(R.string.comment))
        }
    }

    /**
     * Same pattern for likes; initLike later overwrites this text through initLikeView.
     */
    fun initLikeNumText() {
        if (item.likesNum > 0) {
            holder.setText(R.id.tv_star, item.likesNumText)
        } else {
            holder.setText(R.id.tv_star,  ResUtils.getString(R.string.star))
        }
    }

    /**
     * Appends the browse label to the converted count, for example browseNum 5 gives the converted
     * form of 5 followed by the label. The view is hidden at 0 or below.
     */
    private fun initBrowseNumText() {
        var string = ResUtils.getString(R.string.someone_browse)
        if (item.browseNum>0) {
            holder.setVisible(R.id.tv_browseNum,true)
            holder.setText(R.id.tv_browseNum,SubStringUtils.convertBrowseNum(item.browseNum)+string);
        } else {
            holder.setVisible(R.id.tv_browseNum,false);
        }
    }

    /**
     * 打赏人数
     */
    private fun initEncourage() {
        // Gone when no gifts were received; the text is also cleared so a recycled row never keeps
        // the previous count.
        holder.setGone(R.id.tv_reward_number, item.giftReceivedNum <= 0)
        if (item.giftReceivedNum > 0) {
            holder.setText(R.id.tv_reward_number, item.giftReceivedNumText + "人鼓励")
        } else {
            holder.setText(R.id.tv_reward_number, "")
        }
    }

    /**
     * Chooses a layout from the number of non-blank photos: exactly 1 uses the single-photo path,
     * 2 to 6 use the grid, and 0 or more than 6 hide every photo container.
     */
    fun initDrawPhotos() {
        val momentPhotos = getMomentPhotos(item)
        val size = momentPhotos.size
        // Tags the row with the current item so the asynchronous size callback in
        // performSinglePhotoStrategy can tell whether the row was rebound to another item
        // meanwhile.
        holder.itemView.setTag(R.id.iv_for_1_1, item)

        when (size) {
            1 -> {
                holder.setGone(R.id.ll_single_line, true)
                holder.setGone(R.id.ll_two_line, true)
                performSinglePhotoStrategy(momentPhotos, holder, item)
            }
            in 2..6 -> {
                performMultiPhotoStrategy(momentPhotos, holder)
            }
            else -> {
                // With no photos, or more than six, every photo view is hidden and nothing is
                // loaded.
                performCommonMultiPhotoStrategy(holder)
            }
        }
    }

    /**
     * Lays out 2 to 6 photos in two rows of three slots. It first resets everything through
     * performCommonMultiPhotoStrategy and hides the two half-width views, and then each case shows
     * only what it needs. The 3-photo case leaves slots 4 to 6 untouched, because their row
     * ll_two_line is set gone.
     */
    private fun performMultiPhotoStrategy(momentPhotos: MutableList<String>, holder: BaseViewHolder) {
        performCommonMultiPhotoStrategy(holder)
        holder.setGone(R.id.iv_moment_photo_2_2, true)
        holder.setGone(R.id.iv_moment_photo_3_3, true)
        when (momentPhotos.size) {
            // Two photos use the separate half-width views at index 0 and 1. They are sized
            // square, 120 dp for normal accounts and 138 dp for ad accounts, and the grid slots 1
            // to 3 are hidden.
            2 -> {
                val ivHalf22 = holder.getView<ImageView>(R.id.iv_moment_photo_2_2)
                val ivHalf33 = holder.getView<ImageView>(R.id.iv_moment_photo_3_3)
                if (item.adAccount == 0) {
                    ViewHelper.setViewWidthHeight(ivHalf22, normalWidth, normalWidth)
                    ViewHelper.setViewWidthHeight(ivHalf33, normalWidth, normalWidth)
                } else {
                    ViewHelper.setViewWidthHeight(ivHalf22, adWidth, adWidth)
                    ViewHelper.setViewWidthHeight(ivHalf33, adWidth, adWidth)
                }
                holder.setVisible(R.id.ll_single_line, true)
                holder.setVisible(R.id.iv_moment_photo_2_2, true)
                holder.setVisible(R.id.iv_moment_photo_3_3, true)
                holder.setGone(R.id.iv_moment_photo1, true)
                holder.setGone(R.id.iv_moment_photo2, true)
                holder.setGone(R.id.iv_moment_photo3, true)
                holder.getView<ImageView>(R.id.iv_moment_photo_2_2).loadRound(momentPhotos[0], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo_3_3).loadRound(momentPhotos[1], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.setGone(R.id.ll_two_line, true)
            }
            3 -> {
                holder.setVisible(R.id.ll_single_line, true)
                holder.setVisible(R.id.iv_moment_photo1, true)
                holder.setVisible(R.id.iv_moment_photo2, true)
                holder.setVisible(R.id.iv_moment_photo3, true)

                holder.getView<ImageView>(R.id.iv_moment_photo1).loadRound(momentPhotos[0], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo2).loadRound(momentPhotos[1], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo3).loadRound(momentPhotos[2], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.setGone(R.id.ll_two_line, true)
            }
            // Four photos form a 2 by 2 grid: slots 1 and 2 take photos 0 and 1, slots 4 and 5
            // take photos 2 and 3, and slots 3 and 6 are gone. initJumDetailPage relies on this
            // mapping when it picks the detail index for slots 4 and 5.
            4 -> {
                holder.setVisible(R.id.iv_moment_photo1, true)
                holder.setVisible(R.id.iv_moment_photo2, true)
                holder.setVisible(R.id.iv_moment_photo4, true)
                holder.setVisible(R.id.iv_moment_photo5, true)
                holder.setGone(R.id.iv_moment_photo3, true)
                holder.setGone(R.id.iv_moment_photo6, true)

                holder.getView<ImageView>(R.id.iv_moment_photo1).loadRound(momentPhotos[0], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo2).loadRound(momentPhotos[1], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo4).loadRound(momentPhotos[2], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo5).loadRound(momentPhotos[3], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.setVisible(R.id.ll_single_line, true)
                holder.setVisible(R.id.ll_two_line, true)
            }
            // Five photos fill slots 1 to 3 with photos 0 to 2 and slots 4 and 5 with photos 3 and
            // 4; slot 6 is gone.
            5 -> {
                holder.setVisible(R.id.iv_moment_photo1, true)
                holder.setVisible(R.id.iv_moment_photo2, true)
                holder.setVisible(R.id.iv_moment_photo4, true)
                holder.setVisible(R.id.iv_moment_photo5, true)
                holder.setVisible(R.id.iv_moment_photo3, true)
                holder.setGone(R.id.iv_moment_photo6, true)

                holder.getView<ImageView>(R.id.iv_moment_photo1).loadRound(momentPhotos[0], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo2).loadRound(momentPhotos[1], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo3).loadRound(momentPhotos[2], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo4).loadRound(momentPhotos[3], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo5).loadRound(momentPhotos[4], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)

                holder.setVisible(R.id.ll_single_line, true)
                holder.setVisible(R.id.ll_two_line, true)
            }
            6 -> {
                holder.setVisible(R.id.iv_moment_photo1, true)
                holder.setVisible(R.id.iv_moment_photo2, true)
                holder.setVisible(R.id.iv_moment_photo3, true)
                holder.setVisible(R.id.iv_moment_photo4, true)
                holder.setVisible(R.id.iv_moment_photo5, true)
                holder.setVisible(R.id.iv_moment_photo6, true)
                holder.getView<ImageView>(R.id.iv_moment_photo1).loadRound(momentPhotos[0], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo2).loadRound(momentPhotos[1], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo3).loadRound(momentPhotos[2], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo4).loadRound(momentPhotos[3], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo5).loadRound(momentPhotos[4], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.getView<ImageView>(R.id.iv_moment_photo6).loadRound(momentPhotos[5], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)
                holder.setVisible(R.id.ll_single_line, true)
                holder.setVisible(R.id.ll_two_line, true)
            }
        }
    }

    /**
     * Resets the row to a no-photo state: both single-photo containers, their play icons and
     * duration labels, and both grid rows are set gone.
     */
    private fun performCommonMultiPhotoStrategy(holder: BaseViewHolder) {
        // Any animation running on the single-photo containers is cleared before they are hidden.
        holder.getView<RelativeLayout>(R.id.iv_for_1_1_ll).clearAnimation()
        holder.getView<RelativeLayout>(R.id.iv_for_9_16_ll).clearAnimation()

        holder.setGone(R.id.iv_for_1_1_ll, true)
        holder.setGone(R.id.iv_for_1_1_play, true)
        holder.setGone(R.id.tv_for_1_1_play, true)

        holder.setGone(R.id.iv_for_1_1, true)

        holder.setGone(R.id.iv_for_9_16_ll, true)
        holder.setGone(R.id.iv_for_9_16_play, true)
        holder.setGone(R.id.tv_for_9_16_play, true)
        holder.setGone(R.id.iv_for_9_16, true)



        holder.setGone(R.id.ll_single_line, true) // visibility = View.GONE
        holder.setGone(R.id.ll_two_line, true) // visibility = View.GONE

    }


    /**
     * Picks a 9:16 or a 1:1 frame for one photo. The first imageInfoList entry's dimensions are
     * used when present, with a missing value read as 0. Height greater than width picks 9:16;
     * equal or wider picks 1:1, so 1080x1920 gives 9:16 and 800x800 gives 1:1. uploadType is
     * passed down to decide the play overlay.
     */
    private fun performSinglePhotoStrategy(momentPhotos: MutableList<String>, holder: BaseViewHolder, item: MomentItemResponse) {

        var uploadType = item.uploadType
        var imageInfoList = item.imageInfoList

        // The method returns here when stored dimensions exist, so no image size lookup is made.
        if (imageInfoList!=null && imageInfoList.isNotEmpty()) {
            var height = 0
            var width = 0
            height = imageInfoList[0].imageHeight?.toInt() ?: 0
            width = imageInfoList[0].imageWidth?.toInt() ?: 0
            if (height > width) {
                displayIn916ImageView(momentPhotos, holder, uploadType)
            } else {
                displayIn11ImageView(momentPhotos, holder, uploadType)
            }
            return

        }

        val context = holder.itemView.context
        // Without stored dimensions the size comes asynchronously from GlideWrapper.getSize for
        // the first photo, and neither frame is shown until the callback runs.
        GlideWrapper.getSize(context,momentPhotos[0], object:
                GlideWrapper.GlideCallback {


            override fun onGetSize(width: Int, height: Int) {
                // The row may have been rebound to another item before the size arrives; the
                // identity check against the tag from initDrawPhotos drops stale results.
                if (holder.itemView.getTag(R.id.iv_for_1_1) !== item) return

                if (width < height) {
                    displayIn916ImageView(momentPhotos, holder, uploadType)
                } else {
                    displayIn11ImageView(momentPhotos, holder, uploadType)
                }

            }
        })



    }

    /**
     * Shows the portrait frame and hides the whole 1:1 group. The parameter type here is the
     * upload type, not the class field: the play icon and duration label show only when it is 1.
     */
    private fun displayIn916ImageView(momentPhotos: MutableList<String>, holder: BaseViewHolder, type: Int) {

        holder.setVisible(R.id.iv_for_9_16_ll, true)
        holder.setVisible(R.id.iv_for_9_16, true)

        holder.setGone(R.id.iv_for_1_1_ll, true)
        holder.setGone(R.id.iv_for_1_1, true)
        holder.setGone(R.id.iv_for_1_1_play, true)
        holder.setGone(R.id.tv_for_1_1_play, true)

        holder.setVisible(R.id.iv_for_9_16_play, type == 1)
        holder.setVisible(R.id.tv_for_9_16_play, type == 1)


        holder.getView<ImageView>(R.id.iv_for_9_16).loadRound(momentPhotos[0], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)

    }

    /**
     * Shows the square frame and hides the 9:16 group. The container is 208 by 138 dp for normal
     * accounts, and for ad accounts it gets width -1 and height 197 dp. As above, type is the
     * upload type, and 1 shows the play overlay.
     */
    private fun displayIn11ImageView(momentPhotos: MutableList<String>, holder: BaseViewHolder, type: Int) {

        val view = holder.getView<RelativeLayout>(R.id.iv_for_1_1_ll)
        if (item.adAccount == 0) {
            ViewHelper.setViewWidthHeight(view,normalWidth2,normalHeight2)
        } else {
            ViewHelper.setViewWidthHeight(view,adWidth2,adHeight2)
        }


        holder.setGone(R.id.iv_for_9_16_ll, true)
        holder.setGone(R.id.iv_for_9_16, true)
        holder.setGone(R.id.iv_for_9_16_play, true)
        holder.setGone(R.id.tv_for_9_16_play, true)


        holder.setVisible(R.id.iv_for_1_1_ll, true)
        holder.setVisible(R.id.iv_for_1_1, true)
        holder.setVisible(R.id.iv_for_1_1_play, type == 1)
        holder.setVisible(R.id.tv_for_1_1_play, type == 1)

        holder.getView<ImageView>(R.id.iv_for_1_1).loadRound(momentPhotos[0], radius, errorImg = R.drawable.bg_cc_error, placeholderImg = R.drawable.bg_cc_placeholder)

    }



    /**
     * Wires the card, the content text, every photo slot and both half-width views to openDetails
     * with the tapped photo's index. The slot-to-index mapping has to match
     * performMultiPhotoStrategy, for example slot 3 opens index 2 and slot 6 opens index 5.
     */
    fun initJumDetailPage() {
        val momentPhotos = getMomentPhotos(item)
        // 四张图时第二行显示的是第3、4张
        val ivPhoto4: ImageView = holder.getView(R.id.iv_moment_photo4)
        // In the 4-photo layout slot 4 shows photo index 2; in the 5- and 6-photo layouts it shows
        // index 3.
        ivPhoto4.setOnClickListener {
            openDetails(if (momentPhotos.size == 4) 2 else 3, item)
        }

        val ivPhoto5: ImageView = holder.getView(R.id.iv_moment_photo5)
        // Likewise slot 5 shows index 3 with four photos and index 4 with five or six.
        ivPhoto5.setOnClickListener {
            openDetails(if (momentPhotos.size == 4) 3 else 4, item)
        }

        //点击卡片跳转详情
        val cl: ConstraintLayout = holder.getView(R.id.cl)
        // A tap on the card background opens the detail page at the first photo.
        cl.setOnClickListener {
            openDetails(0, item)
        }

        val tvContent: SelectableTextView = holder.getView(R.id.tv_content)
        tvContent.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                openDetails(0, item)
            }
        })

        val ivPhoto1: ImageView = holder.getView(R.id.iv_moment_photo1)
        ivPhoto1.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                openDetails(0, item)
            }
        })

        val ivPhoto2: ImageView = holder.getView(R.id.iv_moment_photo2)
        ivPhoto2.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                openDetails(1, item)
            }
        })

        val ivHalf22: ImageView = holder.getView(R.id.iv_moment_photo_2_2)
        ivHalf22.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                openDetails(0, item)
            }
        })

        val ivPhoto3: ImageView = holder.getView(R.id.iv_moment_photo3)
        ivPhoto3.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                openDetails(2, item)
            }
        })

        val ivHalf33: ImageView = holder.getView(R.id.iv_moment_photo_3_3)
        ivHalf33.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                openDetails(1, item)
            }
        })

        val ivPhoto6: ImageView = holder.getView(R.id.iv_moment_photo6)
        ivPhoto6.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                openDetails(5, item)
            }
        })

    }

    /**
     * 内容展开/收起
     */
    fun initContent() {
        // Shows topic plus content and, when the text takes more than four lines, collapses it to
        // the first four lines with expand and shrink toggles. detailContent is filled only inside
        // the posted runnable, and the shrink click reuses that value.
        val viewContent: TextView = holder.getView(R.id.tv_content)
        val viewExpand: TextView = holder.getView(R.id.tv_expand)
        val viewShrink: TextView = holder.getView(R.id.tv_shrink_bottom)

        // Both toggles start hidden so a recycled row does not keep the previous state; the posted
        // runnable decides whether expand is shown.
        viewExpand.visibility = View.GONE
        viewShrink.visibility = View.GONE

        var topic = ""
        var detailContent = ""
        // Each named topic is shortened to at most 10 through SubStringUtils and assigned to topic
        // in turn, so when several topics have names only the last one is shown.
        item.userDynamicTopics?.forEach {
            it.topicName?.let { name ->
                topic = SubStringUtils.getLimitSizeFilterStringWithEndDot(name, 10)
            }
        }

        viewContent.text = topic + item.content
        // Line count and line ends exist only after layout, so the measurement is posted to run
        // after the text view is laid out.
        viewContent.post(Runnable {
            val layout: Layout = viewContent.getLayout()
            //判断内容显示的行数如果大于4行
            if (viewContent.lineCount > 4) {
                var start = 0
                var end = 0
                for (j in 0..3) {
                    end = layout.getLineEnd(j)
                    detailContent += viewContent.text.subSequence(start, end).toString()
                    start = end
                }
                // The collected text begins with the topic, which is removed here because
                // heightLineText receives the topic separately.
                detailContent = detailContent.substring(topic.length)
                HandleViewManager.heightLineText(topic, "#FF7B21", detailContent, viewContent)
                viewExpand.visibility = View.VISIBLE
            } else {
                // Four lines or fewer: the full content is shown with the topic highlighted in the
                // same color, and no expand toggle.
                HandleViewManager.heightLineText(topic, "#FF7B21", item.content ?: "", viewContent)
                //不超过四行就不显示展开按钮
                viewExpand.visibility = View.GONE
            }
        })


        // Expanding shows the full content and swaps the expand toggle for the shrink toggle.
        viewExpand.setOnClickListener {
            viewExpand.visibility = View.GONE
            viewShrink.visibility = View.VISIBLE
            HandleViewManager.heightLineText(topic, "#FF7B21", item.content ?: "", viewContent)
        }
        // Collapsing restores the four-line text captured by the runnable.
        viewShrink.setOnClickListener {
            viewExpand.visibility = View.VISIBLE
            viewShrink.visibility = View.GONE
            HandleViewManager.heightLineText(topic, "#FF7B21", detailContent, viewContent)
        }

    }

    /**
     * Sends the event with a from value chosen by the adapter's MomentPostBy. For ONES the value
     * is submymain when the post belongs to the current user and tamain otherwise. Any other
     * source, or a null source, sends nothing.
     */
    fun initEventTracking(event: String) { //统计页面来源
        when (getMomentPostBy()) {
            MomentPostBy.SUBSCRIBE -> StatisticHelper.statistics(event) { it["from"] = "find_follow_dynamic_tab" }
            MomentPostBy.MINE -> {
                StatisticHelper.statistics(event) { it["from"] = "mymain_dynamic_tab" }
            }
            MomentPostBy.MY_LIKE ->  {
                StatisticHelper.statistics(event) { it["from"] = "mymain_likedynamic_tab" }
            }
            MomentPostBy.ONES -> {
                if (item.userId == ConfigManager.userId) {
                    StatisticHelper.statistics(event) { it["from"] = "submymain" }
                    return
                }
                StatisticHelper.statistics(event) { it["from"] = "tamain" }
            }
            else -> {
            }
        }

    }

    /**
     * Draws the current like state, then handles taps. A logged-out user is sent to login, which
     * needs the adapter context to be an Activity. Otherwise the like is toggled on the server and
     * the tap is counted.
     */
    fun initLike() {
        val llClickStar: LinearLayout = holder.getView(R.id.ll_click_star)

        val likeStatus = item.likesStatus
        val likeNum = item.likesNum
        val likeNumText: String = item.likesNumText ?: ""

        initLikeView(holder, likeStatus, likeNum, likeNumText)
        llClickStar.setOnClickListener {
            if (!loginViewModel.isLogin()) {
                loginViewModel.enterLogin(WeakReference(adapter.context as Activity))
            } else {
                // Marks the request as a manual like so the broadcast event is not taken as a
                // gift-triggered like; giftMessageAndAUtoLike sets it to true instead.
                item.likeByReward = false
                likeOrUnlike(item)
                initEventTracking("dynamic_like")
            }
        }
    }

    /**
     * 点赞/取消点赞
     */
    private fun likeOrUnlike(itemResponse: MomentItemResponse) {
        // Toggles the like on the server. This method does not touch the row's views: it updates
        // the shared adapter items and posts the new state on EventBus.
        MomentRepository.getIns().likeOrUnlike(itemResponse.id,
                object : MoreResponseCallback<LikeResponse> {
                    override fun onSuccess(response: MoreResponse<LikeResponse>) {
                        // A success callback without data or with a non-success code is treated as
                        // failure, and the server message is shown in a toast.
                        if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
                            ToastUtils.show(response.msg)
                            return
                        }
                        val likeStatus = response.data?.likesStatus ?: 0
                        val likeNum = response.data?.likesNum ?: 0
                        val likeNumText = response.data?.likesNumText ?: ""

                        // Every adapter item whose id matches is updated, so duplicates of the
                        // same moment in the list stay consistent.
                        adapter.data?.forEach {
                            if (response.data?.id == it.id) {
                                it.likesStatus = likeStatus
                                it.likesNum = likeNum
                                it.likesNumText = likeNumText
                            }
                        }
                        // The event uses the id returned by the server, or -1 when none was
                        // returned; the remaining fields come from the item that was tapped.
                        val likeOrUnlikeEvent = LikeOrUnlikeEvent(response.data?.id
                                ?: -1, likeStatus, likeNum, likeNumText)
                        likeOrUnlikeEvent.likeByReward = itemResponse.likeByReward
                        likeOrUnlikeEvent.chatCircleContent = itemResponse.content ?: ""
                        likeOrUnlikeEvent.rcUserCodeOfMoment = itemResponse.rcCode.toString()
                        likeOrUnlikeEvent.imgPath = itemResponse.imgPath ?: ""
                        EventBus.getDefault().post(likeOrUnlikeEvent)
                    }

                    override fun onFail(response: MoreResponse<LikeResponse>) {
                        ToastUtils.show(response.msg)
                    }
                })
    }

    /**
     * 判断点赞是否点过，以及点赞样式美化
     */
    fun initLikeView(holder: BaseViewHolder, likeStatus: Int, likeNum: Int, likeNumText: String) {
        // Filled heart when likeStatus is 1, hollow heart for any other value.
        val imgStar: ImageView = holder.getView(R.id.img_star)

        if (isLike(likeStatus)) {
            imgStar.setImageResource(R.drawable.ic_like)
        } else {
            imgStar.setImageResource(R.drawable.ic_icon_heart_hollow2)
        }

        if (likeNum > 0) {
            // A blank formatted text falls back to the raw number, for example likeNum 7 with text
            // "" shows 7; zero or fewer likes show the like label.
            holder.setText(R.id.tv_star, likeNumText.ifBlank { likeNum.toString() })
        } else {
            holder.setText(R.id.tv_star, R.string.home_fragment_moment_like_label)
        }
    }

    /**
     * 判断是否是已经赞过的
     */
    private fun isLike(likeStatus: Int): Boolean {
        return likeStatus == 1
    }


    private fun initGift() {
        // Shows the formatted gift currency amount when it is positive, otherwise the tipping
        // label.
        val shengCurrencyText = if (item.shengMoney > 0) item.shengMoneyText.toString() else ResUtils.getString(R.string.tipping)
        holder.setText(R.id.tv_gift, shengCurrencyText)
    }

    fun initShare() {
        val llClickShare: LinearLayout = holder.getView(R.id.ll_click_share)
        // Every tap counts a share event and opens a new share dialog for this item.
        llClickShare.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                initEventTracking("dynamic_share")
                val selectShareDialog = SelectShareDialog(adapter.context,item)
                selectShareDialog.show()
            }
        })
    }


    /**
     * Counts a recharge with the fromView and the dynamic scene, then routes to the recharge
     * screen with its tips flag set.
     */
    fun showChangeDialog() {
        StatisticHelper.statistics("recharge") {
            it["fromView"] = fromView
            it["rechargeScene"] = "dynamic"
        }
        ARouter.getInstance().build("/user/RechargeCoinActivity")
                .withBoolean("isNeedShowTips", true)
                .navigation()
    }

    /**
     * Casts the adapter, so a handle built with any adapter other than CCProviderMultiAdapter
     * throws here and in getPageId.
     */
    private fun getMomentPostBy(): MomentPostBy? {
        return (adapter as CCProviderMultiAdapter).momentPostBy
    }


    /**
     * List rows pass 0; other rows pass the adapter's page user id to the detail screen.
     */
    private fun getPageId(): Long {
        return if (isList()) 0L else (adapter as CCProviderMultiAdapter).pageUserId
    }

    private fun initComment() {
        val llClickMessage: LinearLayout = holder.getView(R.id.ll_click_message)
        llClickMessage.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Logged-out users go to login; posts still uploading or waiting ignore the tap.
                if (!LoginViewModel.isLogin()) {
                    loginViewModel.enterLogin(WeakReference(adapter.context as Activity))
                } else if (!item.uploading && !item.waiting) {
                    initEventTracking("dynamic_comment")
                    val list: MutableList<MomentItemResponse> = ArrayList()
                    list.add(item)
                    // 详情页类型
                    val type: Int
                    val from = getMomentPostBy()?.name
                    // Maps the list source to the detail type: ALL 0, MINE 1, ONES 2, MY_LIKE 3,
                    // RECOMMEND 4, SUBSCRIBE 5, and 1 for any other or null source. The same table
                    // is used in the three-argument openDetails.
                    type = when (from) {
                        MomentPostBy.ALL.name -> 0
                        MomentPostBy.MINE.name -> 1
                        MomentPostBy.ONES.name -> 2
                        MomentPostBy.MY_LIKE.name -> 3
                        MomentPostBy.RECOMMEND.name -> 4
                        MomentPostBy.SUBSCRIBE.name -> 5
                        else -> 1
                    }
                    // The position counts only items with a positive id, matching the list in the
                    // sticky event below. An item that is absent from that list, for example one
                    // with id 0, gives -1.
                    val position = adapter.data.filter { it.id > 0 }
                            .indexOf(item)
                    // The sticky event has to be posted before navigation so the detail screen can
                    // pick up the full list when it starts.
                    EventBus.getDefault().postSticky(DetailDataTranslationEvent(adapter.data.filter { it.id > 0 }))
                    // Opens the detail screen with action 1 and photo index 0. isUserPage is true
                    // for the MINE and ONES sources.
                    ARouter.getInstance().build("/moment/ChatCircleDetailsActivity")
                            .withParcelableArrayList("details", ArrayList<Parcelable>(list))
                            .withInt("position", position)
                            .withInt("detailsType", type)
                            .withInt("itemPosition", 0)
                            .withInt("action", 1)
                            .withBoolean("isUserPage", getMomentPostBy()?.name == MomentPostBy.MINE.name || getMomentPostBy()?.name == MomentPostBy.ONES.name)
                            .withLong("pageUserId", getPageId())
                            .navigation()
                }
            }

            // Interval value of 1500 ms given to this ClickListener.
            override fun getTimeInterval(): Long {
                return 1500L
            }
        })
    }

    /**
     * ALL maps to dynamicNewest, SUBSCRIBE to dynamicFollow, and every other source, null
     * included, to dynamicRecommend.
     */
    fun getStatisticFromView(): String { //统计页面来源
        val momentPostBy = getMomentPostBy()
        val from = when (momentPostBy) {
            MomentPostBy.ALL ->  "dynamicNewest"
            MomentPostBy.SUBSCRIBE ->  "dynamicFollow"
            else -> {
                "dynamicRecommend"
            }
        }
         return from
    }

    fun initLocation() { //地址
        // Hidden when the address is null or empty; the text is still set so a recycled row shows
        // no old address.
        holder.setGone(R.id.ll_location, TextUtils.isEmpty(item.address))
        holder.setText(R.id.tv_location, item.address?:"")
    }

    fun initDuration() {
        // The duration is rounded up before formatting, for example 12.3 becomes 13. The same text
        // goes to both frames' duration labels, since only one frame is visible at a time.
        var duration = StringBuffer(SubStringUtils.getCCDurationTime(Math.ceil(item.duration).toInt()))
        holder.setText(R.id.tv_for_9_16_play, duration)
        holder.setText(R.id.tv_for_1_1_play, duration)
    }

    /**
     * 加载官方标签
     */
    private fun initAd() {
        // The official label shows only for the official account type.
        if (item.userType == UserAccountType.TYPE_OFFICIAL) {
            holder.setVisible(R.id.tv_official, true)
        } else {
            holder.setGone(R.id.tv_official, true)
        }
    }

    /**
     * 加载订阅标签
     */
    private fun initSubscribe() {
        // The subscribed tag shows only when the viewer follows the author or they follow each
        // other, and never on the viewer's own post.
        val isSubscribe = (item.followStatus == FollowStatus2.FOLLOWED || item.followStatus == FollowStatus2.EACH_FOLLOW) && item.userId!= ConfigManager.userId
        holder.setGone(R.id.tv_subscribe_show, !isSubscribe)
        // The first separator dot shows only when the tag is shown and ipCity is non-blank.
        var showIpCity = if (isSubscribe && !item.ipCity.isNullOrBlank()) true else false
        // The second dot needs a positive browse count together with either a non-blank ipCity or
        // the subscribed tag. For example, ipCity "X" with browseNum 3 shows it, while browseNum 0
        // always hides it.
        val showBrowseNum = (!item.ipCity.isNullOrBlank() && item.browseNum >0) || (isSubscribe && item.browseNum > 0)
        holder.setGone(R.id.fit_split_dot_1, !showIpCity)
        holder.setGone(R.id.fit_split_dot_2, !showBrowseNum)
        // The label's visibility and text come from item.city, while the separator dots above
        // depend on ipCity.
        holder.setGone(R.id.tv_ip_city, item.city.isNullOrBlank())
        holder.setText(R.id.tv_ip_city, item.city?:"")
    }

    /**
     * Opens the detail page at a photo index, or handles an external link when adLink is set.
     * Posts still uploading or waiting ignore the call. Statistics are sent only when fromView is
     * assigned and non-empty.
     */
    fun openDetails(position: Int, item: MomentItemResponse) {
        if (item.uploading || item.waiting) {
            return
        }
        if (TextUtils.isEmpty(item.adLink)) {
            val list: MutableList<MomentItemResponse> = ArrayList()
            list.add(item)
            if (this::fromView.isInitialized && !TextUtils.isEmpty(fromView)) {
                StatisticHelper.statistics("to_dynamic_details") {
                    it["fromView"] = fromView
                }
            }
            // As in initComment, the position and the sticky list both use only items with a
            // positive id, and the event is posted before navigation.
            val dataPosition = adapter.data.filter { it.id > 0 }
                    .indexOf(item)
            EventBus.getDefault().postSticky(DetailDataTranslationEvent(adapter.data.filter { it.id > 0 }))
            ARouter.getInstance().build("/moment/ChatCircleDetailsActivity")
                    .withParcelableArrayList("details", ArrayList<Parcelable>(list))
                    .withInt("position", dataPosition)
                    .withInt("detailsType", 1)
                    .withBoolean("isUserPage", getMomentPostBy()?.name == MomentPostBy.MINE.name || getMomentPostBy()?.name == MomentPostBy.ONES.name)
                    .withLong("pageUserId", getPageId())
                    .withInt("itemPosition", position)
                    .navigation()
        } else {
            //外链
            CoroutineHelper.MAIN.launch {
                // Items with an adLink skip the detail screen and are passed to openItemLink in a
                // coroutine on CoroutineHelper.MAIN.
                openItemLink(item)
            }
        }
    }

    /**
     * Variant that also passes an action to the detail screen and never checks adLink. It uses the
     * same source-to-type table as initComment. It also counts to_privatechat for the ALL and
     * SUBSCRIBE sources, and find_dynamic_detail for ALL, RECOMMEND and SUBSCRIBE.
     */
    fun openDetails(position: Int, item: MomentItemResponse, action: Int) {
        if (item.uploading || item.waiting) {
            return
        }
        val list: MutableList<MomentItemResponse> = ArrayList()
        list.add(item)
        // 详情页类型
        val type: Int
        val from = getMomentPostBy()?.name
        when (from) {
            MomentPostBy.ALL.name -> {
                type = 0
                StatisticHelper.statistics("to_privatechat") {
                    it["from"] = "find_newest_dynamic_tab"
                }
            }
            MomentPostBy.MINE.name -> {
                type = 1
            }
            MomentPostBy.MY_LIKE.name -> {
                type = 3
            }
            MomentPostBy.ONES.name -> {
                type = 2
            }
            MomentPostBy.RECOMMEND.name -> {
                type = 4
            }
            MomentPostBy.SUBSCRIBE.name -> {
                type = 5
                StatisticHelper.statistics("to_privatechat") {
                    it["from"] = "find_follow_dynamic_tab"
                }
            }
            else -> {
                type = 1
            }
        }
        var momentPostBy = getMomentPostBy()
        if (momentPostBy?.name == MomentPostBy.ALL.name || momentPostBy?.name == MomentPostBy.RECOMMEND.name || momentPostBy?.name == MomentPostBy.SUBSCRIBE.name) {
            StatisticHelper.statistics("find_dynamic_detail")
        }
        val dataPosition = adapter.data.filter { it.id > 0 }
                .indexOf(item)
        EventBus.getDefault().postSticky(DetailDataTranslationEvent(adapter.data.filter { it.id > 0 }))
        ARouter.getInstance().build("/moment/ChatCircleDetailsActivity")
                .withParcelableArrayList("details", ArrayList<Parcelable>(list))
                .withInt("position", dataPosition)
                .withInt("detailsType", type)
                .withBoolean("isUserPage", getMomentPostBy()?.name == MomentPostBy.MINE.name || getMomentPostBy()?.name == MomentPostBy.ONES.name)
                .withLong("pageUserId", getPageId())
                .withInt("itemPosition", position)
                .withInt("action", action)

                .navigation()
    }



    /**
     * 获取动态图片列表
     */
    private fun getMomentPhotos(item: MomentItemResponse): MutableList<String> {
        // Drops the blank entries that parseMomentPhoto keeps, so every photo count in this class
        // counts only non-blank paths.
        val momentPhotos = parseMomentPhoto(item.imgPathWithSuffix)
        momentPhotos.removeIf{it.isBlank()}
        return momentPhotos
    }

    /**
     * Makes the content text selectable and removes its background. A 5 dp bottom gap is added
     * only when photos follow the text, and the padding is reset to 0 otherwise for recycled rows.
     */
    private fun initContentBg() {
        val momentPhotos = getMomentPhotos(item)
        val viewContent = holder.getView<SelectableTextView>(R.id.tv_content)
        viewContent.setTextIsSelectable(true)
        viewContent.setBackgroundResource(0)

        if (momentPhotos.size > 0) {
            viewContent.setPadding(0, 0, 0, UiUtils.dp2px(5f))
        } else {
            viewContent.setPadding(0, 0, 0, 0)
        }

    }

    /**
     * 热门评论加载
     */
    private fun initHotComment() {
        val clHotComment: ConstraintLayout = holder.getView(R.id.cl_hot_comment)
        val tvContent1: TextView = holder.getView(R.id.tv_content1)
        val tvContent2: TextView = holder.getView(R.id.tv_content2)

        // Hidden first so a recycled row without hot comments shows nothing.
        clHotComment.setVisibility(View.GONE)
        val list = item.commentsOfHot
        if (list != null && list.isNotEmpty()) {
            clHotComment.setVisibility(View.VISIBLE)
            // Only the first hot comment is shown, split over two text views, with its author's
            // name and a full-width colon on a separate label.
            HandleViewManager.initTwoLine(list.get(0).content ?: "", tvContent1, tvContent2)
            holder.setText(R.id.tv_fit_comment_name, list.get(0).nickname + "：")
        }
    }


    /**
     * 悄悄话礼物列表初始化加载
     */
    fun initRewardList() {
        // Fills the gift strip from TempConfigUrl.ccGiftList, with the work launched on
        // CoroutineHelper.MAIN. The grid has one column per gift so all gifts sit in one row; an
        // empty list still gets span count 1, because GridLayoutManager needs at least one column.
        val recyclerView: RecyclerView = holder.getView(R.id.rv_reward)


        CoroutineHelper.MAIN.launch {
            val ccGiftList = TempConfigUrl.ccGiftList

            val rewardAdapter = RewardAdapter(ccGiftList)
            // A gift tap counts the event, then either shows the teen mode dialog and stops, or
            // sends one gift of that id for this moment. A successful send auto-likes the moment
            // through giftMessageAndAUtoLike.
            rewardAdapter.itemClick = ListItemListener { giftList ->
                initEventTracking("dynamic_gift")
                StatisticHelper.statistics("reward") {
                    it["from"] = fromView
                    it["giftName"] = giftList.name
                    it["liaoMoney"] = giftList.liaoMoney
                    it["rewardType"] = "dynamic"
                }
                if (ConfigManager.isTeenModel){
                    if (mTeenModeTipDialog == null){
                        mTeenModeTipDialog = UnAvailableTipDialog(rewardAdapter.context)
                    }
                    mTeenModeTipDialog?.show()
                    return@ListItemListener
                }
                UserRepository.getIns().sendChatCircleGift(item.id
                        , giftList.id.toLong()
                        , 1
                        , object : MoreResponseCallback<MomentItemResponse> {
                    override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                        giftMessageAndAUtoLike(item)
                    }

                    override fun onFail(response: MoreResponse<MomentItemResponse>) {
                        ToastUtils.show(response.msg)
                    }
                })
            }
            recyclerView.layoutManager = GridLayoutManager(adapter.context,
                    if(ccGiftList.isEmpty()) 1 else ccGiftList.size)
            recyclerView.adapter = rewardAdapter
        }
    }

    /**
     * The chat button is visible only for other users' posts that are not uploading or waiting and
     * whose adAccount is not 1. A tap while logged out opens login.
     */
    private fun initPrivateChat() {
        val privateChat = holder.getView<View>(R.id.private_chat_cl)
        holder.setVisible(R.id.private_chat_cl, ConfigManager.userId != item.userId && !item.uploading && !item.waiting && item.adAccount != 1)
        privateChat.setOnClickListener {
            if (ConfigManager.isLogin) {
                log("埋点", "private_chat_cl   fromView:${fromView}")
                // fromView is read by the log line above and here, so it must already be assigned
                // when this click runs.
                if (fromView != null) {
                    StatisticHelper.statistics("to_privatechat") {
                        it["fromView"] = fromView
                    }
                }
                dynamicClickChat(item.id)
                // After reporting the click, a post by the current user opens the user's own page;
                // any other post opens a private chat built from the author's id, code, nickname
                // and age range.
                if (item.userId == ConfigManager.userId) {
                    jumpToPersonalInfo(ConfigManager.userId)
                } else {
                    jumpToPrivateChat(PrivateChatResponseBean().also {
                        it.userId = item.userId ?: ""
                        it.rcUserCode = item.rcCode ?: ""
                        it.nickname = item.nickname ?: ""
                        it.ageRangeId = item.ageRange
                    })
                }
            } else {
                loginViewModel.enterLogin(WeakReference(adapter.context as Activity))
            }
        }
    }

    /**
     * 埋点
     */
    private fun dynamicClickChat(userDynamicId: Long) {
        // Reports the chat tap to the server; both results are ignored and nothing in the row
        // changes.
        MomentRepository.getIns().dynamicClickChat(userDynamicId,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                    }

                    override fun onFail(response: MoreResponse<Any>) {
                    }
                })
    }

    private fun jumpToPersonalInfo(userId: String?) {
        PageRouterManager.getIns().jumpMinePage()
    }

    private fun jumpToPrivateChat(item: PrivateChatResponseBean?) {
        // A missing age range is sent as 0.
        PageRouterManager.getIns().jumpPrivateChat(item?.userId, item?.rcUserCode, item?.nickname,item?.ageRangeId ?: 0)
    }

    /**
     * 头像图片加载
     */
    private fun initProfilePhoto() {
        // A null avatar path is passed as an empty string.
        val civProfilePhoto: ImageView = holder.getView(R.id.civ_profile_photo)
        civProfilePhoto.load(item.avatarImg ?: "")
    }

    /**
     * 昵称加载
     */
    private fun initNickname() {
        val userName: TextView = holder.getView(R.id.tv_username)

        // Newlines in the nickname become spaces so the name stays on one line; the friend notes
        // are passed along to getDisplayName.
        userName.text = UserInfoUtil.instance
                .getDisplayName(item.nickname?.replace("\n", " "), item.friendNotes)
    }

    /**
     * True when the handle was built with Moment_List as its type.
     */
    fun isList(): Boolean {
        return type == Moment_List
    }
}
