/*
 * Shows one user's profile page and lets the owner add album photos. The page holds an album
 * banner with a thumbnail strip, online and room status, guard badges, a follow button, user tags
 * and that user's moments in a nested fragment. init fills UserInfoViewModel from the hosting
 * activity's intent, wires views and LiveData observers, then fires the view model's requests;
 * each response comes back through an observer that toggles views, while EventBus handlers forward
 * moment and guard events. Adding photos runs picker, onActivityResult, compression, an
 * upload-certificate request and the AliUploader upload in that order. isUploading blocks a second
 * run until a failure or success clears it, and isRetryCompress allows one compression retry. A
 * successful upload sets isSaveAlbum, so onDestroyView writes the thumbnail list as JSON to
 * ConfigManager and posts UpdateAlbumImmediatelyEvent.
 */
package com.valrotec.module.user.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.router.RouterPath
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.bean.UploadAvatarItem
import com.valrotec.android.tl.common.business.GuardBusiness
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.android.tl.common.event.ActivateGuardEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.event.PostMomentFinishEvent
import com.valrotec.android.tl.common.event.ShowLightUpGuardEvent
import com.valrotec.android.tl.common.event.UpdateAlbumImmediatelyEvent
import com.valrotec.android.tl.common.event.UserInfoActivitySvgPlayEvent
import com.valrotec.android.tl.common.event.user.UserInfoAvatarChangeEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.AliUploader
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ImageCompressor
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.imkit.custommsg.ShowGuardNoticeMsg
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.moment.fragment.MomentFragment
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.activity.PersonInfoActivity
import com.valrotec.module.user.adapter.BannerAvatarAdapter
import com.valrotec.module.user.databinding.FragmentReferrerTaBinding
import com.valrotec.module.user.dialog.GiftGiveTipsWindow
import com.valrotec.module.user.listener.RecyclerViewChangeListener
import com.valrotec.module.user.viewmodel.UserInfoViewModel
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under RouterPath.PAGE_TA_REFERRER_FRAGMENT so the router can build it by path;
 * newInstance builds the same fragment directly with no arguments.
 */
@Route(path = RouterPath.PAGE_TA_REFERRER_FRAGMENT)
class TaReferrerFragment : BaseUserFragment<FragmentReferrerTaBinding, UserInfoViewModel>() {
    /**
     * Assigned in initView; the userInfoLiveData observer and the moment event handlers read it,
     * so init must call initView before initListener or the lateinit access throws.
     */
    private lateinit var momentFragment: MomentFragment
    /**
     * Used only by showLightUpGuardPopup to display the light-up popup on the hosting activity.
     */
    private var guardBusiness = GuardBusiness()

    /**
     * Copied into the view model at the start of init, so it must be set before init runs to have
     * any effect.
     */
    var from: String = ""
    /**
     * Holds the 10-second timer started by initImproveMyInfo; released by destroyDispose when the
     * timer fires or in onDestroy.
     */
    var mDisposable: Disposable? = null
    var albumPosition: Int = 0
    /**
     * Set only after AliUploader reports all images uploaded; onDestroyView saves album data only
     * when this is true.
     */
    private var isSaveAlbum: Boolean = false

    // 是否在上传
    var isUploading: Boolean = false
    private var loginViewModel = LoginViewModel

    /**
     * Delay in milliseconds before the gift tips window appears on another user's profile, here 6
     * seconds.
     */
    private val giftGiveTimeTip: Long = 6000
    /**
     * Main-looper handler for the delayed gift tip; onDestroy removes every pending callback so a
     * queued tip never runs after the fragment is gone.
     */
    private val tiemHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId() = R.layout.fragment_referrer_ta

    /**
     * Ties the layout's data-binding variable userInfoViewModel to mViewModel.
     */
    override fun getBindingVariable(): Int = BR.userInfoViewModel

    /**
     * The view model is filled from the intent first, because every later step reads its fields.
     * The view and listener setup comes before the observers. The view model's requests are issued
     * only after all observers are in place.
     */
    override fun init() {
        mViewModel.initExtra(requireActivity().intent)
        mViewModel.from = from
        initView()
        initListener()
        initImproveMyInfo()
        initObserver()
        mViewModel.getUserInfo(requireActivity())
        mViewModel.getCount()
        mViewModel.judgeChatRoom()
        mViewModel.getAvatarList()
        mViewModel.getUserPrivilege()
        mViewModel.getRandomContent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once in init, so the lock state of the album is checked
        // again each time the page returns to the foreground.
        mViewModel.checkLockAlbum(mViewModel.userId.toLong())
    }

    private fun initObserver() {
        mViewModel.buyGuardInfoLiveData.observe(this) {
            if (it.type == 1) {
                TextUtils.equals(mViewModel.userId, ConfigManager.userId)
            }
        }
        // A null privilege value is ignored and the view keeps whatever it showed before.
        mViewModel.userPrivilegeLiveData.observe(this) {
            it?.let {
                mBinding.userPrivilegeView.setData(it.privateCall, it.recharge, it.expense)
            }
        }
        // Non-null room info sends the user to the companion page with that room's channel name;
        // null resets the status area to the online icon with the wave animation stopped.
        mViewModel.checkRoomInfoLiveData.observe(this) {
            it?.let {
                // 跳陪伴页面
                PageRouterManager.getIns().goReferrerPage(false, it.channelName, it, 0, true, "tab_valrotec_privatechat")
            } ?: run {
                mBinding.tvRoomChatting.visibility = View.GONE
                mBinding.tvWaitRooming.visibility = View.GONE
                mBinding.ivOnline.visibility = View.VISIBLE
                mBinding.waveChatting.stop()
            }
        }
        // Both status labels are hidden first. Any non-null room stops the wave, and only roomType
        // 1 restarts it and shows the chatting label. A null result shows the online icon instead.
        mViewModel.getRoomInfoLiveData.observe(this) {
            mBinding.tvRoomChatting.visibility = View.GONE
            mBinding.tvWaitRooming.visibility = View.GONE
            if (it != null) {
                mBinding.waveChatting.stop()
                if (it.roomType == 1) {
                    mBinding.waveChatting.start()
                    mBinding.tvRoomChatting.visibility = View.VISIBLE
                }
            } else {
                mBinding.ivOnline.visibility = View.VISIBLE
            }
        }
        // Rebuilds the banner on every emission. The add-photos prompt is hidden whenever images
        // exist, and shown only when there are none, isEmptyImages is set and the profile is the
        // current user's; otherwise its visibility is left as it was.
        mViewModel.getAvatarListLiveData.observe(this) {
            setBanner(mViewModel.bannerImageList, mViewModel.bannerImageStrList)
            if (mViewModel.bannerImageList.size > 0) {
                mBinding.llEmptyToGo.visibility = View.GONE
            } else {
                if (mViewModel.isEmptyImages && mViewModel.userId == ConfigManager.userId) {
                    mBinding.llEmptyToGo.visibility = View.VISIBLE
                }
            }
            mBinding.ivEmptyBg.visibility = if (mViewModel.isEmptyImages) View.VISIBLE else View.GONE
            if (mViewModel.userId == ConfigManager.userId && mViewModel.bannerImageStrList.size > 0) {
                // Each thumbnail takes 41dp. When not in preview, 45dp (37 + 4 + 4) is reserved
                // for the add button. The strip is capped at screen width minus 101dp minus that
                // reserve. On a 360dp screen the cap is 214dp: 5 images need 205dp and fit, while
                // 6 need 246dp and are capped at 214dp so the strip scrolls.
                val width = UiUtils.dp2px(41f) * mViewModel.bannerImageStrList.size
                var addWidth: Int = 0
                if (!mViewModel.isPreview) {
                    addWidth = UiUtils.dp2px(37f) + UiUtils.dp2px(4f) + UiUtils.dp2px(4f)
                }
                mBinding.cdAddAvatar.visibility = if (mViewModel.isPreview) View.GONE else View.VISIBLE
                activity?.let {
                    val maxWidth = UiUtils.getScreenWidth(it) - UiUtils.dp2px(101f) - addWidth
                    if (width > maxWidth) {
                        ViewHelper.setViewWidth(mBinding.mAvatarRecyclerView, maxWidth)
                    } else {
                        ViewHelper.setViewWidth(mBinding.mAvatarRecyclerView, width)
                    }
                    ViewHelper.setMarginRight(mBinding.mAvatarRecyclerView, UiUtils.dp2px(4f))
                }
            }
        }
        mViewModel.lockAlbum.observeForever {
        }
    }

    /**
     * Builds a guard notice with the profile user as the one guarded and the current user as
     * guardian, wraps it in a private message addressed to friendRcUserCode, and posts it locally
     * as ShowLightUpGuardEvent. onShowLightUpGuardEvent in this class is one receiver of that
     * event.
     */
    private fun showLightUpGuardTA(guardType: Int) {
        val guardTA = ShowGuardNoticeMsg.obtain()
        guardTA.tlGuardType = guardType
        guardTA.tlNoticeGuardScene = ShowGuardNoticeMsg.GUARD_SCENE_PRIVATE
        guardTA.tlGuardWhomPortrait = mViewModel.friendImg
        guardTA.tlGuardWhomNickname = mViewModel.friendNickname
        // A missing ConfigManager.userInfo gives empty portrait and nickname strings rather than
        // null.
        guardTA.tlWhoGuardPortrait = ConfigManager.userInfo?.avatarImg ?: ""
        guardTA.tlWhoGuardNickname = ConfigManager.userInfo?.nickname ?: ""
        guardTA.tlGuardWhomUserId = mViewModel.userId
        guardTA.tlWhoGuardUserId = ConfigManager.userId
        val message = Message.obtain(
            mViewModel.friendRcUserCode,
            Conversation.ConversationType.PRIVATE,
            guardTA
        )
        EventBus.getDefault().post(ShowLightUpGuardEvent(message, null))
    }

    /**
     * Fills the same fields as showLightUpGuardTA; onActivateGuardEvent sends guard type 1 there
     * and types 2 and 3 here.
     */
    private fun showLightUpGuardMedium(guardType: Int) {
        val msgMedium = ShowGuardNoticeMsg.obtain()
        msgMedium.tlGuardType = guardType
        msgMedium.tlNoticeGuardScene = ShowGuardNoticeMsg.GUARD_SCENE_PRIVATE
        msgMedium.tlGuardWhomPortrait = mViewModel.friendImg
        msgMedium.tlGuardWhomNickname = mViewModel.friendNickname
        msgMedium.tlWhoGuardPortrait = ConfigManager.userInfo?.avatarImg ?: ""
        msgMedium.tlWhoGuardNickname = ConfigManager.userInfo?.nickname ?: ""
        msgMedium.tlGuardWhomUserId = mViewModel.userId
        msgMedium.tlWhoGuardUserId = ConfigManager.userId
        val message = Message.obtain(
            mViewModel.friendRcUserCode,
            Conversation.ConversationType.PRIVATE,
            msgMedium
        )
        EventBus.getDefault().post(ShowLightUpGuardEvent(message, null))
    }

    /**
     * For the current user's own profile, the coroutine replaces the improve prompt text with the
     * configured value when that value is non-empty. Other profiles return before reading it.
     */
    private fun initImproveMyInfo() {
        CoroutineHelper.MAIN.launch {
            if (mViewModel.userId != ConfigManager.userId) {
                return@launch
            }
            val improveTheAlbum = TempConfigUrl.getUrlFromSystemByType("improve_the_album")
            if (!TextUtils.isEmpty(improveTheAlbum)) {
                mBinding.tvImprove.text = improveTheAlbum
            }
        }
        mBinding.btGoto.setOnClickListener {
            // In preview of one's own profile the button closes the activity instead of opening
            // the picker.
            if (mViewModel.isPreview && mViewModel.userId == ConfigManager.userId) {
                activity?.finish()
                return@setOnClickListener
            }
            addImage()
        }
        // This early return skips only the timer; the text update and the click listener above are
        // already in place.
        if (ConfigManager.hasImproveUserInfo) {
            return
        }
        // One-shot timer: after 10 seconds on the main thread it releases itself and asks the view
        // model to check the user's info, passing the activity through a WeakReference.
        mDisposable = Observable.timer(10000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                destroyDispose()
                mViewModel.checkImproveMyInfo(WeakReference(activity))
            }
    }

    /**
     * Safe to call more than once: it does nothing when no timer was started or the timer is
     * already disposed.
     */
    private fun destroyDispose() {
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    companion object {
        fun newInstance() = TaReferrerFragment()
    }


    /**
     * A null user hides the guard icon. The icon is shown, with a click that opens the guard group
     * page, when the profile id is null or differs from the current user id. For example, profile
     * id 42 and current user id "42" convert to equal longs, so the icon stays hidden.
     */
    private fun showWhoGuardIfNeeded(userInfoData: PersonInfoData?) {
        if (userInfoData == null) {
            mBinding.ivWhoGuard.visibility = View.INVISIBLE
            return
        }
        val userId = userInfoData.id

        val changeUserId = ConfigManager.userId.safeConvertToLong()
        if (userId == null || userId != changeUserId) {
            mBinding.ivWhoGuard.visibility = View.VISIBLE
            mBinding.ivWhoGuard.setOnClickListener {
                // Parameters for the guard group page: the profile user's id, avatar and nickname,
                // with scene source 0, an empty channel name and the fixed tag "to_ta_main".
                val param = mutableMapOf<String, Any?>().apply {
                    put("userId", mViewModel.userId)
                    put("avatar", mViewModel.friendImg)
                    put("nickname", mViewModel.friendNickname)
                    put("sceneSourceType", 0)
                    put("channelName", "")
                    put("fromView", "to_ta_main")
                }
                PageRouterManager.getIns().navigate("/CommonBusiness/ReferrerTaGuardGroupActivity", param)
            }
        } else {
            mBinding.ivWhoGuard.visibility = View.INVISIBLE
        }
    }



    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.userPrivilegeView.setIconSize(DisplayHelper.dip2px(15))
        initBannerView()
        // Requests room info only when viewing someone else's profile; on one's own profile the
        // click does nothing.
        fun getRoom() {
            if (ConfigManager.userId != mViewModel.userId) {
                mViewModel.getRoomInfo(true)
            }
        }
        mBinding.tvRoomChatting.setOnClickListener {
            getRoom()
        }
        mBinding.tvRoomChatting.setOnClickListener {
            getRoom()
        }
        // Checks run in order and the first match wins. First, another user who is online with
        // status 3, while the referrer detail is closed and not waiting, fetches room info. Next,
        // a waiting-seat status of 1 opens chat. Finally, an unlocked banner either leaves the
        // referrer context for the user center or previews the avatar. A locked or missing banner
        // adapter does nothing.
        mBinding.ivAvatar.setOnClickListener {
            if (ConfigManager.userId != mViewModel.userId && mViewModel.onlineStatus == 3 && !GlobalObj.isOpenReferrerDetail &&!mViewModel.checkIsWaitRoom()) {
                mViewModel.getRoomInfo(true)
                return@setOnClickListener
            }
            val userInfoData = mViewModel.userInfoLiveData.value
            if (userInfoData != null && userInfoData.newWaitSeatStatus == 1) {
                mViewModel.onClickChat()
                return@setOnClickListener
            }
            if (mViewModel.bannerAvatarAdapter?.isLock == false) {
                if (mViewModel.isShowInReferrer) {
                    requireActivity().finish()
                    PageRouterManager.getIns().jumpUserCenter(mViewModel.userId, false, "聊天室", "头像")
                } else {
                    // Preview gets a one-element list holding the avatar URL, or an empty string
                    // when none is known, opened at the thumbnail strip's selected position.
                    PreviewImageActivity.startPreviewImageActivity(
                        requireContext(), arrayListOf(
                            *arrayOf(
                                mViewModel.userInfoLiveData.value?.avatarImg ?: ""
                            )
                        ),
                        mViewModel.mAvatarAdapter.selectPosition, false
                    )
                }
            }
        }
        mBinding.cdAddAvatar.setOnClickListener {
            addImage()
        }
        // Inside the referrer context the shadow is hidden and no scroll listener is set up.
        if (mViewModel.isShowInReferrer) {
            mBinding.shadowView.visibility = View.GONE
        } else {
            initScrollListener()
        }
        initTabAdapter()
        // The moments tab is "my" for the current user's own profile and "ta" otherwise; the
        // fragment is added to the list before the pager adapter is attached.
        val tab = if (mViewModel.userId == ConfigManager.userId) "my" else "ta"
        momentFragment = MomentFragment.newInstance(MomentPostBy.ONES.ordinal, tab)
        mFragmentList.add(momentFragment)
        mBinding.idUserViewPager.adapter = mainFragmentAdapter
        // Branches on the tag title. For another user's room, it jumps unless roomStatus is 2,
        // which shows a forbidden toast. For one's own room, it jumps when a room code exists and
        // otherwise opens room creation. Any other title shows a toast. The userInfo observer sets
        // the own-room title from a literal, so it must stay equal to R.string.user_my_chat_room
        // for the second branch to match.
        mBinding.idUserMyChatRoomRl.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (mViewModel.tagTitle.value == ResUtils.getString(R.string.user_other_chat_room)) {
                    if (mViewModel.roomStatus.value == null || mViewModel.roomStatus.value != 2) {
                        mViewModel.jumpChatRoom()
                    } else {
                        ToastUtils.show(ResUtils.getString(R.string.user_forbiddent_chat_room))
                    }
                } else if (mViewModel.tagTitle.value == ResUtils.getString(R.string.user_my_chat_room)) {
                    if (mViewModel.mRoomCode.isNotEmpty()) {
                        mViewModel.jumpChatRoom()
                    } else {
                        PageRouterManager.getIns().navigate("/user/CreateChatRoomActivity")
                    }
                } else {
                    ToastUtils.show(mViewModel.userInfoLiveData.value?.nickname + ResUtils.getString(R.string.user_still_unopen_chat_room))
                }
            }
        })
    }


    /**
     * Both the add-avatar card and the empty-album button land here.
     */
    private fun addImage(){
        chooseAlbumImageFormPicture()
    }

    private fun initBannerView() {
        // A thumbnail click is ignored when its cover URL is blank or the activity is destroyed.
        // Otherwise the thumbnail's current drawable goes to the banner adapter before the big
        // album scrolls to the same position.
        mViewModel.mAvatarAdapter.setOnItemChildClickListener { _, _, position ->
            if (mViewModel.mAvatarAdapter.getItem(position).coverAvatarImg
                    .isBlank() || requireActivity().isDestroyed
            ) {
                return@setOnItemChildClickListener
            }
            val view = mBinding.mAvatarRecyclerView.layoutManager?.findViewByPosition(position)
            mViewModel.bannerAvatarAdapter?.setDefaultDrawable(
                view?.findViewById<ImageView>(R.id.mAvatar)?.drawable)
            mBinding.mAlbumRecyclerView.smoothScrollToPosition(position)
        }
        // Snapping makes the album list settle on one page at a time, which is what lets
        // RecyclerViewChangeListener report a single selected page.
        val snapHelper = object : PagerSnapHelper() {}
        snapHelper.attachToRecyclerView(mBinding.mAlbumRecyclerView)
        mBinding.mAlbumRecyclerView.addOnScrollListener(
            RecyclerViewChangeListener(
                snapHelper,
                object : RecyclerViewChangeListener.OnPageChangeListener {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        log("setUserBigBg onScrollStateChanged")
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        log("setUserBigBg onScrolled")
                    }

                    // The page position is reduced modulo the image count to pick the thumbnail,
                    // so with 4 images page 5 selects thumbnail 1. With more than 6 thumbnails the
                    // strip scrolls to 0 for the first and to selectPosition + 1 otherwise, e.g. 3
                    // scrolls to 4, keeping the next thumbnail in view.
                    override fun onPageSelected(position: Int) {
                        log("setUserBigBg onPageSelected")
                        setUserBigBg(position)
                        if (mViewModel.bannerImageList.size > 0) {
                            mViewModel.mAvatarAdapter.refreshSelectPosition(
                                position % mViewModel.bannerImageList.size
                            )
                        }
                        if (mViewModel.bannerImageStrList.size > 6) {
                            if (mViewModel.mAvatarAdapter.selectPosition == 0) {
                                mViewModel.mAvatarAdapter.recyclerView.scrollToPosition(0)
                            } else {
                                mViewModel.mAvatarAdapter.recyclerView.scrollToPosition(
                                    mViewModel.mAvatarAdapter.selectPosition + 1
                                )
                            }
                        }
                    }
                })
        )
    }

    private fun setUserBigBg(position: Int) {
        if (mViewModel.bannerImageList.isEmpty()) return
    }


    /**
     * Each call creates a new BannerAvatarAdapter that replaces the previous one, while the
     * thumbnail strip keeps the view model's shared adapter. The album is reset to page 0.
     */
    private fun setBanner(
        imageList: ArrayList<AvatarItem>,
        imageList2: ArrayList<String>
    ) {
        mViewModel.bannerAvatarAdapter = BannerAvatarAdapter(imageList)
        mBinding.mAlbumRecyclerView.adapter = mViewModel.bannerAvatarAdapter
        mBinding.mAvatarRecyclerView.adapter = mViewModel.mAvatarAdapter
        mBinding.mAlbumRecyclerView.scrollToPosition(0)
        setUserBigBg(0)
        // A banner item click previews every album URL starting at the selected thumbnail, and
        // only while the banner is unlocked.
        mViewModel.bannerAvatarAdapter?.onItemClickListener = {
            if (mViewModel.bannerAvatarAdapter?.isLock == false) {
                PreviewImageActivity.startPreviewImageActivity(
                    requireContext(),
                    mViewModel.bannerImageStrList,
                    mViewModel.mAvatarAdapter.selectPosition
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // Only guard settings 4 and 5 are handled: the medal image is loaded and shown, and the
        // headwear SVG loops when a decoration path exists. Other values, or a type with no stored
        // setting, change nothing.
        mViewModel.guardSettingLiveData.observe(this) {
            it?.let {
                if (it == 4 || it == 5) {
                    ConfigManager.getGuardSettingByType(it)?.let { guardSetting ->
                        mBinding.ivGuardTypeC.load(guardSetting.imgPathOfMedal)
                        mBinding.ivGuardTypeC.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(guardSetting.decorationOfHeadwearImg)) {
                            GiftUtils.playSvgLoop(requireContext(), mBinding.svgAvatar, guardSetting.decorationOfHeadwearImg, null)
                        }
                    }
                }
            }
        }
        // 用户信息
        mViewModel.userInfoLiveData.observe(this) {

            showWhoGuardIfNeeded(it)


            // Whole-web guard types 4 and 5 show the SVG view and request that setting, which the
            // guardSettingLiveData observer above then renders. Any other type hides and pauses
            // it.
            if (it.wholeWebGuardType == 4 || it.wholeWebGuardType == 5) {
                mBinding.svgAvatar.visibility = View.VISIBLE
                mViewModel.getGuardSetting(it.wholeWebGuardType)


            } else {
                mBinding.svgAvatar.visibility = View.INVISIBLE
                mBinding.svgAvatar.pauseAnimation()
            }

            setUserInfo(it, mBinding.tvUserInfo, mBinding.tvSignature, mBinding.tvNickName, mBinding.ivAvatar)
            // All three status views are hidden before at most one is shown again. Status 3 only
            // requests room info, for another user while the detail is closed and no seat is
            // waiting, and the room observers decide what appears. Otherwise a waiting seat shows
            // the waiting label, and onlineStatus 0 shows the online icon.
            mBinding.tvRoomChatting.visibility = View.GONE
            mBinding.tvWaitRooming.visibility = View.GONE
            mBinding.ivOnline.visibility = View.GONE
            if (it.onlineStatus == 3) {
                if (!GlobalObj.isOpenReferrerDetail && it.newWaitSeatStatus != 1 && it.onlineStatus == 3 && ConfigManager.userId != mViewModel.userId) {
                    mViewModel.getRoomInfo(false)
                }
            } else if (it.newWaitSeatStatus == 1) {
                mBinding.tvWaitRooming.visibility = View.VISIBLE
            } else if (it.onlineStatus == 0) {
                mBinding.ivOnline.visibility = View.VISIBLE
            }
            // Signature views are only ever made visible here; an empty signature leaves them as
            // they were.
            if (!TextUtils.isEmpty(it.signature)) {
                mBinding.signatureView.visibility = View.VISIBLE
                mBinding.markView.visibility = View.VISIBLE
            }
            mViewModel.userTagAdapter.setList(it.userInfoTagVOS)
            // The tag list is shown only when the adapter holds at least one tag after setList.
            mBinding.rvUserTag.visibility = if (mViewModel.userTagAdapter.itemCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The id is compared as text, so a null id becomes "null" and takes the other-user
            // branch.
            if ("${it.id}" == ConfigManager.userId) {

                mBinding.idUserMyChatRoomText.text = "我的聊天室"
                mViewModel.tagTitle.value = "我的聊天室"
                momentFragment.setMomentPostBy(MomentPostBy.ONES)
                mBinding.idUserMyChatRoomRl.setBackgroundResource(R.drawable.user_my_chatroom_tag_bg)
            } else {

                mBinding.idUserMyChatRoomText.text = "ta的聊天室"
                momentFragment.setMomentPostBy(MomentPostBy.ONES)
                // Runs on each emission for another user, so every user-info update schedules
                // another delayed tip.
                giftGiveTips()
            }
            // The moments fragment gets the user id only when it is non-null; the avatar is always
            // passed.
            it.id?.let { momentFragment.setUserId(it) }
            momentFragment.setAvatarImg(it.avatarImg)
        }
        mViewModel.mFollowSuccess.observe(this) {
            mBinding.ivClickToFollowBg.visibility = View.GONE
            mBinding.ivClickToFollow.visibility = View.GONE
        }
        // The follow button is hidden first. UNFOLLOW and RE_FOLLOW show it, with addFollow on
        // click, only for another user's profile inside the referrer context. FOLLOWED and
        // EACH_FOLLOW keep it hidden.
        mViewModel.mRelationShip.observe(this) {
            var bg = R.drawable.user_unattend_bg
            mBinding.ivClickToFollowBg.visibility = View.GONE
            mBinding.ivClickToFollow.visibility = View.GONE
            if (it == FollowStatus2.UNFOLLOW) {
                bg = R.drawable.user_unattend_bg
                resources.getString(R.string.friend_item_status_attention)
                if (ConfigManager.userId != mViewModel.userId && mViewModel.isShowInReferrer) {
                    mBinding.ivClickToFollow.visibility = View.VISIBLE
                    mBinding.ivClickToFollowBg.visibility = View.VISIBLE
                    mBinding.ivClickToFollow.setOnClickListener {
                        mViewModel.addFollow()
                    }
                }
            } else if (it == FollowStatus2.RE_FOLLOW) {
                bg = R.drawable.user_unattend_bg
                resources.getString(R.string.friend_item_status_back_to_customs)
                if (ConfigManager.userId != mViewModel.userId && mViewModel.isShowInReferrer) {
                    mBinding.ivClickToFollow.visibility = View.VISIBLE
                    mBinding.ivClickToFollowBg.visibility = View.VISIBLE
                    mBinding.ivClickToFollow.setOnClickListener {
                        mViewModel.addFollow()
                    }
                }
            } else if (it == FollowStatus2.FOLLOWED) {
                bg = R.drawable.user_attend_bg
                resources.getString(R.string.friend_item_status_followed)
            } else if (it == FollowStatus2.EACH_FOLLOW) {
                bg = R.drawable.user_attend_bg
                resources.getString(R.string.friend_item_status_interconnected)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending timer and drops any queued gift tip so neither touches the view after
        // destruction.
        destroyDispose()
        tiemHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostFinishEvent(postMomentFinishEvent: PostMomentFinishEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(likeOrUnlikeEvent: LikeOrUnlikeEvent) {
        // Forwards the like change to the moments list so its count and state match the event.
        momentFragment.updateLikeOrUnlike(
            likeOrUnlikeEvent.momentId,
            likeOrUnlikeEvent.likesStatus,
            likeOrUnlikeEvent.likesNum,
            likeOrUnlikeEvent.msg
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(momentDeleteEvent: MomentDeleteEvent) {
        // Only a successful delete removes the moment from the list; failed deletes leave it
        // unchanged.
        if (momentDeleteEvent.success) {
            momentFragment.updateDelete(momentDeleteEvent.momentId)
        }
    }

    // 更新头像
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoAvatarChangeEvent(userInfoAvatarChangeEvent: UserInfoAvatarChangeEvent) {
        // A null JSON list is ignored; otherwise the view model parses it to refresh the avatar
        // list.
        userInfoAvatarChangeEvent.avatarImageListJson?.let {
            mViewModel.checkAvatarListJson(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUserInfoActivitySvgPlayEvent(event: UserInfoActivitySvgPlayEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivateGuardEvent(event: ActivateGuardEvent) {
        // Guard type 1 goes to showLightUpGuardTA, and types 2 and 3 go to showLightUpGuardMedium;
        // any other type posts nothing.
        val guardType = event.guardPayItem.guardType
        if (guardType == 1) {
            showLightUpGuardTA(guardType)
        } else if ((guardType == 2 || guardType == 3)) {
            showLightUpGuardMedium(guardType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowLightUpGuardEvent(event: ShowLightUpGuardEvent) {
        // Expects the event's message content to be a ShowGuardNoticeMsg; other or null content
        // makes the cast throw.
        var content = event.message?.content
        var showGuardNoticeMsg: ShowGuardNoticeMsg = content as ShowGuardNoticeMsg

        // The popup shows only for the private scene, guard types 1 to 3, and a notice whose
        // guarded user is the user of this profile.
        if (showGuardNoticeMsg.tlNoticeGuardScene == ShowGuardNoticeMsg.GUARD_SCENE_PRIVATE
            && (showGuardNoticeMsg.tlGuardType == 1 || showGuardNoticeMsg.tlGuardType == 3 || showGuardNoticeMsg.tlGuardType == 2)
            && showGuardNoticeMsg.tlGuardWhomUserId == mViewModel.userId ) {
            showLightUpGuardPopup(showGuardNoticeMsg.tlGuardWhomPortrait,showGuardNoticeMsg.tlGuardWhomNickname)
        }

    }

    /**
     * The anonymous PopupLight subclass inflates its content in its initializer and fills the
     * portrait and nickname. GuardBusiness then shows it on the hosting activity.
     */
    private fun showLightUpGuardPopup(guardWhomPortrait:String,guardWhomNickname:String) {
        val guradLightUp = object : PopupLightUpGuard.PopupLight() {
            init {
                content = (
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.popup_content_light_up_guard_in_ta_fragment, null
                    )
                )
                content?.findViewById<CircleImageView>(R.id.civPortrait)?.apply {
                    load(guardWhomPortrait)
                }
                content?.findViewById<TextView>(R.id.tvBeGuardedNickname)?.apply {
                    text = guardWhomNickname
                }
            }
        }
        guardBusiness.showLightUpGuard(requireActivity(),guradLightUp)
    }

    private fun giftGiveTips() {
        // Scheduled only outside the referrer context. After giftGiveTimeTip, the window opens
        // under the nickname if the activity is not finishing and user info is present.
        if (!mViewModel.isShowInReferrer) {
            tiemHandler.postDelayed({
                if (!requireActivity().isFinishing && mViewModel.userInfoLiveData.value != null) {
                    val window = GiftGiveTipsWindow(requireActivity(), mViewModel.userId.toLong(), mViewModel.userInfoLiveData.value, false)
                    window.show(mBinding.tvNickName)
                }
            }, giftGiveTimeTip)
        }
    }

    /**
     * 选择约会相册图片
     */
    private fun chooseAlbumImageFormPicture() {
        // A pick is refused while an earlier batch is still compressing or uploading.
        if (isUploading) {
            return
        }
        // The album holds at most 10 photos, so the picker allows only the free slots: 7 existing
        // allow 3, and 10 or more show a toast and stop. The result comes back through
        // onActivityResult.
        val maxSize = 10 - mViewModel.bannerImageStrList.size
        if (maxSize <= 0) {
            toast("最多可选择10张精选照片")
            return
        }
        activity?.let {
            AlbumManager.openAlbum3(
                it, 0, maxSize, 1,
                false, PersonInfoActivity.Code.REQUEST_ALBUM_CODE_CHOOSE
            )
        }
    }

    /**
     * Allows one full re-run of startUploadImage after a compression failure; it is re-armed each
     * time the certificate request returns a reply.
     */
    private var isRetryCompress = true
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed result from the album picker starts an upload; cancels and other
        // request codes are ignored.
        if (requestCode == PersonInfoActivity.Code.REQUEST_ALBUM_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            startUploadImage(data)
        }
    }

    private fun startUploadImage(dataIntent: Intent?) {
        val ctx = activity ?: return
        val filePathList = ArrayList<String>()
        // Each picked item becomes a file path, through getFPUriToPath for file-provider URIs and
        // getRealPathFromUri otherwise; items whose path resolves to null are dropped.
        for (media in AlbumManager.getResultList(dataIntent)) {
            val uri = AlbumManager.getPathUri(media)
            if (uri.indexOf("fileprovider") != -1) {
                PickImageHelper.getFPUriToPath(ctx, Uri.parse(uri))?.apply {
                    filePathList.add(this)
                }
            } else {
                PickImageHelper.getRealPathFromUri(ctx, Uri.parse(uri))?.apply {
                    filePathList.add(this)
                }
            }
        }
        isUploading = true
        // Compressed copies are written under the app's files directory. On success the files go
        // to getAliToken; the first failure re-runs this method on the UI thread with the same
        // intent.
        ImageCompressor.startCompress(
            ctx, filePathList,
            ctx.filesDir.absolutePath, object : ImageCompressor.CompressCallback() {

                override fun onFailure(failMsg: String) {
                    super.onFailure(failMsg)
                    // On the retry-free path isUploading is cleared so later picks work again.
                    if (isRetryCompress) {
                        isRetryCompress = false
                        ctx.runOnUiThread { startUploadImage(dataIntent) }
                    } else {
                        isUploading = false
                    }
                }

                override fun onAllSuccess(files: List<File>) {
                    super.onAllSuccess(files)
                    Log.d("onAllSuccess", "onAllSuccess")
                    getAliToken(files)
                }
            })
    }

    /**
     * 获取阿里token
     */
    private fun getAliToken(files: List<File>) {
        // Fetches a fresh upload certificate for each batch; the certificate is passed whole to
        // uploadImgToAli.
        UserRepository.getIns().getCertificateOfUploadImageCoverAvatar(object : MoreResponseCallback<ImageCertificateData?> {
                override fun onSuccess(response: MoreResponse<ImageCertificateData?>) {
                    // Any reply from the server, even an unusable one, lets the next batch retry
                    // compression once again.
                    isRetryCompress = true
                    // An upload proceeds only with code 200 and a non-null certificate. Otherwise
                    // isUploading is cleared so another pick is possible.
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        uploadImgToAli(response, files)
                    } else {
                        isUploading = false
                    }
                }

                override fun onFail(response: MoreResponse<ImageCertificateData?>) {
                    // A failed request clears isUploading but leaves isRetryCompress as it was.
                    isUploading = false
                }
            })
    }

    /**
     * Maps compressed files to absolute paths in the same order, as AliUploader takes paths.
     */
    private fun getStringList(fileList: List<File>): MutableList<String> {
        val pathList = ArrayList<String>()
        for (f in fileList) {
            pathList.add(f.absolutePath)
        }
        return pathList
    }

    /**
     * 上传照片到阿里云
     */
    private fun uploadImgToAli(response: MoreResponse<ImageCertificateData?>, files: List<File>) {
        // The non-null assertion below relies on getAliToken calling this only when response.data
        // is non-null.
        val ctx = activity ?: return
        AliUploader.uploadImage(
            ctx, getStringList(files), response.data!!, object : AliUploader.UploadCallback() {
                override fun onUploadFailure(failMsg: String) {
                    super.onUploadFailure(failMsg)
                    isUploading = false
                }

                override fun onUploadAllSuccess(imageUrlList: List<String>) {
                    super.onUploadAllSuccess(imageUrlList)
                    Log.d("onUploadAllSuccess", imageUrlList.toString())
                    // The flag clear and the list update run only while the activity is still
                    // active; the list change and isSaveAlbum are set on the UI thread.
                    if (ctx.isFinishing) return
                    isUploading = false
                    ctx.runOnUiThread {
                        mViewModel.addNewImg(imageUrlList)
                        isSaveAlbum = true
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The album is saved only when at least one upload succeeded while this view existed.
        if (isSaveAlbum) {
            saveAlbumData()
        }
    }

    private fun saveAlbumData() {
        // index counts every thumbnail, kept or not, so saved items keep their strip positions.
        // For example, [http a, blank, http b] saves a at 0 and b at 2. Only non-blank http URLs
        // are kept, capped at 10.
        var index = 0
        val selectAlbumImageList = mViewModel.mAvatarAdapter.data.mapNotNull { item ->
            val result = if (!item.coverAvatarImg.isNullOrBlank() && item.coverAvatarImg
                            .startsWith("http")) AvatarItem(
                    item.coverAvatarImg, index,
                    item.id, null, null, null
                ) else null
            index++
            return@mapNotNull result
        }.take(10)


        // Without content there is nothing to pair the album with, so nothing is saved.
        if (mViewModel.contentVo == null) {
            return
        }

        // 没有 onDemandId 时重新获取 ContentVo
        if (mViewModel.contentVo?.onDemandId.isNullOrBlank()) {

            // This only requests new content; the album is not saved on this path.
            mViewModel.getRandomContent()

            return
        }

        val uploadAvatarItem = UploadAvatarItem(
            selectAlbumImageList,
            mViewModel.contentVo
        )

        // The album and content are stored as one JSON string, and the event tells subscribers to
        // apply it.
        ConfigManager.userAlbumData = GsonHelper.toJson(uploadAvatarItem)

        EventBus.getDefault().post(UpdateAlbumImmediatelyEvent())
    }

    private fun initScrollListener(){

    }
}
