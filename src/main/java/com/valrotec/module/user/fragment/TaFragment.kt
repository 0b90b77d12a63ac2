/*
 * Renders a user profile page for either the signed-in user or someone else, a choice made
 * throughout by comparing mViewModel.userId with ConfigManager.userId. init wires views and click
 * handlers, registers LiveData observers and then fires a batch of view-model requests, so each
 * result is handled by its observer. The observers set visibility, the photo banner, guard badges,
 * follow state and chat-room entry. A snap-paged album list and a thumbnail strip share the view
 * model's bannerImageList and mAvatarAdapter selection, and every page change reloads the large
 * background image. EventBus handlers react to moment, guard, avatar, tag and remark events.
 * Picked images go through compression, an upload certificate request and an upload, which marks
 * the album dirty so it is saved before the profile editor opens or the view is destroyed.
 */
package com.valrotec.module.user.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.bean.UploadAvatarItem
import com.valrotec.android.tl.common.bean.UserTag
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.business.GuardBusiness
import com.valrotec.android.tl.common.business.WeChatSettingModel
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.android.tl.common.event.ActivateGuardEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.event.PostMomentFinishEvent
import com.valrotec.android.tl.common.event.RefreshAlbumEvent
import com.valrotec.android.tl.common.event.RefreshTagListEvent
import com.valrotec.android.tl.common.event.SetRemarkSuccessEvent
import com.valrotec.android.tl.common.event.ShowLightUpGuardEvent
import com.valrotec.android.tl.common.event.UpdateAlbumImmediatelyEvent
import com.valrotec.android.tl.common.event.UpdatePersonInfoSuccessEvent
import com.valrotec.android.tl.common.event.UserInfoActivitySvgPlayEvent
import com.valrotec.android.tl.common.event.user.UserInfoAvatarChangeEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.ImageLoader
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.AliUploader
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ImageCompressor
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.RefreshListener
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.imkit.custommsg.ShowGuardNoticeMsg
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.moment.fragment.MomentFragment
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.BannerAvatarAdapter
import com.valrotec.module.user.databinding.FragmentTaBinding
import com.valrotec.module.user.dialog.DialogSelectBackground
import com.valrotec.module.user.dialog.GiftGiveTipsWindow
import com.valrotec.module.user.listener.RecyclerViewChangeListener
import com.valrotec.module.user.viewmodel.UserInfoViewModel

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.rong.imkit.utils.StatusBarUtil
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.io.File
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.abs

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The OnItemChildClickListener side is used only by the tag adapter, whose add-tag button is
 * routed to onItemChildClick.
 */
class TaFragment : BaseUserFragment<FragmentTaBinding, UserInfoViewModel>(),
    OnItemChildClickListener {

    /**
     * Held only for the getAlbumPosition and setAlbumPosition accessor pair; nothing else in the
     * fragment reads or writes it.
     */
    private var albumPosition = 0

    /**
     * Becomes true once uploaded images have been handed to addNewImg. saveAlbumData clears it
     * only after it has actually written the album, so a save that could not complete is attempted
     * again by skipPersonInfoActivity or onDestroyView.
     */
    private var isSaveAlbum = false

    /**
     * Set when compression starts. It is reset on certificate failure, on upload failure, or on a
     * successful upload while the activity is not finishing.
     */
    var isUploading = false

    /**
     * Assigned in initView. The user-info observer and the moment event handlers call it, so they
     * rely on init running initView before initListener and before any event arrives.
     */
    private lateinit var momentFragment: MomentFragment


    /**
     * Holds the one-shot timer started by the personalDataStandingTime observer; destroyDispose
     * cancels it.
     */
    var mDisposable: Disposable? = null
    /**
     * Copied into mViewModel.from during init, so a caller has to set it before the fragment
     * initialises.
     */
    var from: String = ""

    private val guardBusiness: GuardBusiness = GuardBusiness()
    private val loginViewModel = LoginViewModel
    /**
     * Six seconds in milliseconds: the delay giftGiveTips waits before showing the gift tips
     * window.
     */
    private val giftGiveTimeTip = 1000L * 6
    /**
     * A main-looper handler that only carries the delayed gift tip. onDestroy clears all its
     * callbacks so the tip cannot fire after the fragment is gone.
     */
    private val tiemHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.fragment_ta
    }

    override fun getBindingVariable(): Int {
        return BR.userInfoViewModel
    }

    /**
     * initExtra reads the host activity's intent first, so userId, preview and referrer flags are
     * known before initView decides between the own-profile and other-profile layout. The
     * observers are registered before the requests below are issued, and LiveData delivers their
     * results to them on the main thread.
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
        mViewModel.getUserLabel()
        mViewModel.requestPersonalDataStandingTime()
    }

    /**
     * Rechecks the album lock each time the page returns to the foreground, which lets the
     * lockAlbum observer show or hide the lock prompt. userId.toLong() throws if userId is not
     * numeric.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.checkLockAlbum(mViewModel.userId.toLong())
    }

    private fun initObserver() {
        // The emitted value is a delay in seconds. The prompt is scheduled only while the
        // signed-in user has not completed their info and the stored prompt time is not today. For
        // example, an emission of 10 runs checkImproveMyInfo ten seconds later.
        mViewModel.personalDataStandingTime.observe(this, Observer {
            val improveUserInfoPromptTime =
                ConfigManager.getPromptTimeImproveInBroseOtherInfo(ConfigManager.userId)
            if (!ConfigManager.hasImproveUserInfo && !TimeUtils.isToday(Date(improveUserInfoPromptTime))) {
                mDisposable = Observable.timer(it, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        destroyDispose()
                        mViewModel.checkImproveMyInfo(WeakReference(activity))
                    }
            }
        })
        // Runs setUserLevel on every label emission; the emitted value itself is not read.
        mViewModel.getUserLabelLiveData.observe(this, Observer {
            setUserLevel()
        })
        // The "guard me" control appears only for type 1 on someone else's profile. In every other
        // case its icon animation is stopped before it is hidden, so the animation does not keep
        // running on a gone view.
        mViewModel.buyGuardInfoLiveData.observe(this, Observer {
            if(it.type == 1 && !TextUtils.equals(mViewModel.userId,
                    ConfigManager.userId
                )){
                mBinding.guardMe.visibility = View.VISIBLE
                mBinding.guardMe.initInfo(
                    requireActivity(), 0, mViewModel.userId, null,
                    guardType = it.guardType,
                    fromView = "to_ta_main_IlluminateGuardian"
                )
                mBinding.guardMe.startGuardIconAnimation()
            }else{
                mBinding.guardMe.stopGuardIconAnimation()
                mBinding.guardMe.visibility = View.GONE
            }
        })
        // Expects privateCall, recharge and expense all to be non-null whenever the privilege
        // object itself is. The real-person badge is selected only for a value of exactly 1.
        mViewModel.userPrivilegeLiveData.observe(this, Observer {
            if (null != it) {
                mBinding.userPrivilegeView.setData(
                    it.privateCall!!,
                    it.recharge!!, it.expense!!
                )
                mBinding.ivRealPerson.isSelected = (it.realPersonAuthentication == 1)
            }
        })
        // A non-null room opens the referrer page for that channel. Null means the room is no
        // longer there, so both room labels are hidden, the online dot is shown and the chatting
        // wave is stopped.
        mViewModel.checkRoomInfoLiveData.observe(this, Observer {
            if (null != it) {
                PageRouterManager.getIns().goReferrerPage(
                    false, it.channelName, it, 0, true,
                    "tab_valrotec_privatechat"
                )
            } else {
                mBinding.tvRoomChatting.visibility = View.GONE
                mBinding.tvWaitRooming.visibility = View.GONE
                mBinding.ivOnline.visibility = View.VISIBLE
                mBinding.waveChatting.stop()
            }
        })
        // Both status labels are cleared first. A non-null room stops and then starts the wave
        // again, so the animation restarts on every emission. A null room falls back to the online
        // dot.
        mViewModel.getRoomInfoLiveData.observe(this, Observer {
            mBinding.tvRoomChatting.visibility = View.GONE
            mBinding.tvWaitRooming.visibility = View.GONE
            if (null != it) {
                mBinding.waveChatting.stop()
                mBinding.waveChatting.start()
                mBinding.tvRoomChatting.visibility = View.VISIBLE
            } else {
                mBinding.ivOnline.visibility = View.VISIBLE
            }
        })
        // setBanner only resets the album to page 0, because the adapters already read the view
        // model's lists. The empty prompt is shown only for the owner's own empty album. For other
        // users it may be shown later by the lockAlbum observer.
        mViewModel.getAvatarListLiveData.observe(this, Observer {
            setBanner(mViewModel.bannerImageList,mViewModel.bannerImageStrList)
            if (mViewModel.bannerImageList.size > 0) {
                mBinding.llEmptyToGo.visibility = View.GONE
            } else {
                if(mViewModel.isEmptyImages  && mViewModel.userId == ConfigManager.userId){
                    mBinding.llEmptyToGo.visibility = View.VISIBLE
                }
            }
            mBinding.ivEmptyBg.visibility = if(mViewModel.isEmptyImages) View.VISIBLE else View.GONE
            // Only the owner's thumbnail strip is resized. It needs 41dp per image and may use the
            // screen width minus 101dp, minus another 45dp (37+4+4) when the add button is visible
            // outside preview. On a 360dp-wide screen outside preview the limit is 214dp, so 5
            // images (205dp) keep their natural width and 6 images (246dp) are clamped to 214dp.
            if (mViewModel.userId == ConfigManager.userId && mViewModel.bannerImageStrList.size > 0) {
                val mAlbumRecyclerViewLayoutParams: ViewGroup.LayoutParams =
                    ViewGroup.LayoutParams(
                        UiUtils.dp2px(41f) * mViewModel.bannerImageStrList.size,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                var pageError = 0
                if(!mViewModel.isPreview){
                    pageError = (UiUtils.dp2px(37f)) + UiUtils.dp2px(4f) + UiUtils.dp2px(4f)
                }

                // The add-avatar card shares the preview condition used for the 45dp reservation
                // above, so the width reserved always matches whether the card is visible.
                mBinding.cdAddAvatar.visibility = if(mViewModel.isPreview)View.GONE else View.VISIBLE
                val currentActivity = activity
                // Skipped when the fragment is detached, because the screen width needs an
                // Activity.
                if (currentActivity != null) {
                    val maxWidth =
                        UiUtils.getScreenWidth(currentActivity) - UiUtils.dp2px(101f) - pageError // 屏幕宽度减去排列间距
                    if (mAlbumRecyclerViewLayoutParams.width > maxWidth) {
                        ViewHelper.setViewWidth(mBinding.mAvatarRecyclerView, maxWidth)
                    } else {
                        ViewHelper.setViewWidth(
                            mBinding.mAvatarRecyclerView,
                            mAlbumRecyclerViewLayoutParams.width
                        )
                    }


                    ViewHelper.setMarginRight(mBinding.mAvatarRecyclerView, UiUtils.dp2px(4f))
                }
            }
        })
        // When the album is locked, has photos and belongs to someone else, the prompt is shown
        // with the configured text and page 0 is redrawn. setUserBigBg then takes its blurred
        // branch because lockAlbum is true. When the value is not true and the prompt is showing,
        // the prompt is hidden and any pending improve-info timer is cancelled.
        mViewModel.lockAlbum.observe(this, Observer {
            if (it == true  && mViewModel.bannerImageList.size>0 && mViewModel.userId != ConfigManager.userId) {
                var tvImprove = TempConfigUrl.getConfigByKey("improve_personal_data_photo")
                if (tvImprove != null) {
                    mBinding.tvImprove.text = tvImprove
                }
                mBinding.llEmptyToGo.visibility = View.VISIBLE
                setUserBigBg(0)
            } else if (it != true  && mBinding.llEmptyToGo.visibility == View.VISIBLE) {
                mBinding.llEmptyToGo.visibility = View.GONE
                destroyDispose()
            }
        })
    }

    /**
     * Reads the level from ConfigManager.myUserLabel, the signed-in user's stored label, and not
     * from the emitted LiveData value. The badge is hidden first, so a level of 0, a missing label
     * or an unmapped image leaves it hidden.
     */
    private fun setUserLevel(){
        mBinding.ivUserLabel.visibility = View.GONE
        val mMyUserLabelBean = ConfigManager.myUserLabel
        if(mMyUserLabelBean != null && mMyUserLabelBean.expenseLevel > 0){
            mBinding.ivUserLabel.visibility = View.VISIBLE
            val label = UserLabelUtil.instance!!.getUserLabelByLevel(mMyUserLabelBean.expenseLevel)
            if(label!=null) {
                val resId = LiveRoomLevelUtil.instance.getLevelImg(label?.level!!)
                if(resId!=null){
                    mBinding.ivUserLabel.setImageResource(resId);
                }
            }
        }
    }

    /**
     * Builds a private-scene ShowGuardNoticeMsg with the viewed user as the one guarded and the
     * signed-in user as the guardian. It wraps the notice in a PRIVATE Message for
     * friendRcUserCode and posts it only on the local EventBus, where onShowLightUpGuardEvent
     * handlers such as the one below turn it into a popup. A missing own avatar or nickname
     * becomes an empty string.
     */
    private fun showLightUpGuardTA(guardType: Int) {
        val showGuardNoticeMsg = ShowGuardNoticeMsg.obtain()
        showGuardNoticeMsg.tlGuardType = (guardType)
        showGuardNoticeMsg.tlNoticeGuardScene = (ShowGuardNoticeMsg.GUARD_SCENE_PRIVATE)
        showGuardNoticeMsg.tlGuardWhomPortrait = (mViewModel.friendImg)
        showGuardNoticeMsg.tlGuardWhomNickname = (mViewModel.friendNickname)
        showGuardNoticeMsg.tlWhoGuardPortrait = (ConfigManager.userInfo?.avatarImg ?: "")
        showGuardNoticeMsg.tlWhoGuardNickname = (ConfigManager.userInfo?.nickname ?: "")
        showGuardNoticeMsg.tlGuardWhomUserId = (mViewModel.userId)
        showGuardNoticeMsg.tlWhoGuardUserId = (ConfigManager.userId)
        val message = Message.obtain(
            mViewModel.friendRcUserCode,
            Conversation.ConversationType.PRIVATE,
            showGuardNoticeMsg
        )
        EventBus.getDefault().post(ShowLightUpGuardEvent(message, null))
    }
    /**
     * 在本地模拟一条开通守护消息并通过事件分发，不发送给对方。
     */
    private fun showLightUpGuardMedium(guardType: Int) {
        // Chosen by onActivateGuardEvent for guard types 2 and 3. Its body builds the same message
        // as showLightUpGuardTA, which handles type 1.
        val showGuardNoticeMsg = ShowGuardNoticeMsg.obtain()
        showGuardNoticeMsg.tlGuardType = (guardType)
        showGuardNoticeMsg.tlNoticeGuardScene = (ShowGuardNoticeMsg.GUARD_SCENE_PRIVATE)
        showGuardNoticeMsg.tlGuardWhomPortrait = (mViewModel.friendImg)
        showGuardNoticeMsg.tlGuardWhomNickname = (mViewModel.friendNickname)
        showGuardNoticeMsg.tlWhoGuardPortrait = (ConfigManager.userInfo?.avatarImg ?: "")
        showGuardNoticeMsg.tlWhoGuardNickname = (ConfigManager.userInfo?.nickname ?: "")
        showGuardNoticeMsg.tlGuardWhomUserId = (mViewModel.userId)
        showGuardNoticeMsg.tlWhoGuardUserId = (ConfigManager.userId)
        val message = Message.obtain(
            mViewModel.friendRcUserCode,
            Conversation.ConversationType.PRIVATE,
            showGuardNoticeMsg
        )
        EventBus.getDefault().post(ShowLightUpGuardEvent(message, null))
    }


    /**
     * The configured album prompt text is applied only on the owner's own profile; for other users
     * the lockAlbum observer supplies different text.
     */
    private fun initImproveMyInfo() {
        CoroutineHelper.MAIN.launch {
            if (mViewModel.userId != ConfigManager.userId) {
                return@launch
            }
            val improveTips: String? =
                TempConfigUrl.getUrlFromSystemByType("improve_the_album")
            if (!TextUtils.isEmpty(improveTips)) {
                mBinding.tvImprove.text = improveTips
            }
        }
        // The prompt does three things. In preview of the owner's own profile it closes the page.
        // On another user's profile it opens the profile editor. On the owner's own profile
        // outside preview it opens the background picker with the current image count.
        mBinding.llEmptyToGo.setOnClickListener {
            if(mViewModel.isPreview && mViewModel.userId == ConfigManager.userId){
                activity?.finish()
            }else{
                if (mViewModel.userId != ConfigManager.userId) {
                    skipPersonInfoActivity()
                } else {
                    // 设置首页背景
                    DialogSelectBackground(
                        activity!!,
                        mViewModel.bannerImageStrList.size
                    ).show()
                }
            }
        }

        mBinding.btGoto.setClickable(false)
    }

    /**
     * Does nothing when there is no timer or it has already ended, so calling it repeatedly is
     * harmless.
     */
    private fun destroyDispose() {
        if (null != mDisposable && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    /**
     * The "who guards" entry is hidden when there is no profile or when the profile is the
     * signed-in user's own. It also shows when the profile id is null. Its click routes to the
     * guard-group page with the viewed user's id, avatar and nickname, scene type 0 and an empty
     * channel name.
     */
    private fun showWhoGuardIfNeeded(personInfo: PersonInfoData?) {
        if (personInfo == null) {
            mBinding.ivWhoGuard.visibility = View.INVISIBLE
        } else {
            val currentUserIdLong = ConfigManager.userId.safeConvertToLong()
            if (personInfo.id == null || personInfo.id != currentUserIdLong) {
                mBinding.ivWhoGuard.visibility = View.VISIBLE
                mBinding.ivWhoGuard.setOnClickListener {
                    val params = mutableMapOf<String, Any>()
                    params["userId"] = mViewModel.userId
                    params["avatar"] = mViewModel.friendImg
                    params["nickname"] = mViewModel.friendNickname
                    params["sceneSourceType"] = 0
                    params["channelName"] = ""
                    params["fromView"] = "to_ta_main"
                    PageRouterManager.getIns().navigate("/CommonBusiness/ReferrerTaGuardGroupActivity", params)
                }
            } else {
                mBinding.ivWhoGuard.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Registering iv_add_tag as a child click id is what routes the tag adapter's add button to
     * onItemChildClick.
     */
    private fun initView() {
        mViewModel.userTagAdapter.addChildClickViewIds(R.id.iv_add_tag)
        mViewModel.userTagAdapter.setOnItemChildClickListener(this)
        mBinding.userPrivilegeView.setIconSize(DisplayHelper.dip2px(15))
        initBannerView()

        // Viewers other than the owner can fetch the current room from the chatting label. The
        // owner tapping their own label does nothing.
        mBinding.tvRoomChatting.setOnClickListener {
            if (ConfigManager.userId != mViewModel.userId) {
                mViewModel.getRoomInfo(true)
            }
        }
        mBinding.tvRoomChatting.setOnClickListener {
            if (ConfigManager.userId != mViewModel.userId) {
                mViewModel.getRoomInfo(true)
            }
        }
        // Avatar taps are decided in priority order. First, another user who is chatting
        // (onlineStatus 3), outside an open referrer detail and not in a waiting room, triggers a
        // room lookup. Next, a user waiting for a seat (newWaitSeatStatus 1) opens chat.
        // Otherwise, if the banner is not locked, the tap either leaves referrer mode for the full
        // user center or previews the avatar at the thumbnail's selected index.
        mBinding.ivAvatar.setOnClickListener {
            if (ConfigManager.userId != mViewModel.userId && mViewModel.onlineStatus==3 && !GlobalObj.isOpenReferrerDetail&& !mViewModel.checkIsWaitRoom()) {
                mViewModel.getRoomInfo(true)
                return@setOnClickListener
            }

            val user = mViewModel.userInfoLiveData.value
            if(user != null && user.newWaitSeatStatus == 1){
                //处于等待连线或等待进房状态，那么点击聊天
                mViewModel.onClickChat()
            } else {
                if (null != mViewModel.bannerAvatarAdapter && !mViewModel.bannerAvatarAdapter!!.isLock) {
                    if (mViewModel.isShowInReferrer) {
                        requireActivity().finish()
                        PageRouterManager.getIns().jumpUserCenter(mViewModel.userId, false, "聊天室", "头像")
                    }else{
                        PreviewImageActivity.startPreviewImageActivity(
                            requireContext(), arrayListOf(mViewModel.userInfoLiveData.value?.avatarImg?:""),
                            mViewModel.mAvatarAdapter.selectPosition, false
                        )
                    }
                }
            }
        }
        mBinding.cdAddAvatar.setOnClickListener {
            skipPersonInfoActivity()
        }

        mBinding.signatureView.setOnClickListener{
            skipPersonInfoActivity()
        }
        // Referrer mode shows a reduced card: pull-to-refresh, the title chrome, the follow
        // control and the chat bar are removed. The collapsing-scroll effects are never installed
        // there, so isRefreshIng and the fades stay untouched.
        if (mViewModel.isShowInReferrer) {
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.shadowView.visibility = View.GONE
            mBinding.flTitle.visibility = View.GONE
            mBinding.toolbar.visibility = View.GONE
            mBinding.friendStatusView.visibility = View.GONE
            mBinding.llChat.visibility = View.GONE
            mBinding.llContact.visibility = if (mViewModel.isShowReferrerBtn) View.VISIBLE else View.GONE
            if (mViewModel.isShowReferrerBtn) {
                mBinding.tvRefrerrer.visibility = if (mViewModel.isShowReferrerBtn) View.VISIBLE else View.GONE
                // The room type decides the contact button's label. Its click applies for a seat
                // with the viewed user's id.
                if(ReferrerRoomResponse.isEmotionPourOut(mViewModel.roomType)){
                    mBinding.tvRefrerrer.text = "连线TA"
                }
                mBinding.tvRefrerrer.setOnClickListener(object : ClickListener() {
                    override fun click(v: View?) {
                        mViewModel.applySeat(requireActivity(),mViewModel.userId)
                    }
                })
            }
        } else {
            initScrollListener()
        }

        // Two placeholder tabs are added before the ViewPager link; the single moment page is
        // added to mFragmentList before the adapter is attached below.
        mBinding.idUserTab.addTab(mBinding.idUserTab.newTab())
        mBinding.idUserTab.addTab(mBinding.idUserTab.newTab())

        initTabAdapter()
        mBinding.idUserTab.setupWithViewPager(mBinding.idUserViewPager)

        // The moment list is told whose posts it shows: "my" on the owner's own profile and "ta"
        // for anyone else.
        val postBy =
            if (mViewModel.userId == ConfigManager.userId) "my" else "ta"
        //朋友圈
        momentFragment = MomentFragment.newInstance(
            MomentPostBy.ONES.ordinal,
            postBy
        )
        mFragmentList.add(momentFragment!!)
        mBinding.idUserViewPager.adapter = mainFragmentAdapter

        // The branch follows the text in tagTitle compared with string resources. For another
        // user's room, a roomStatus of 2 blocks entry with a toast, and any other status,
        // including null, enters. For the owner's own room, an existing room code enters and an
        // empty one opens room creation. Any other title shows a toast saying this user has no
        // room.
        mBinding.idUserMyChatRoomRl.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                val vm = mViewModel
                if (vm.tagTitle.value.equals(
                        ResUtils.getString(R.string.user_other_chat_room)
                    )
                ) {
                    if (vm.roomStatus.value == null || vm.roomStatus.value != 2) {
                        vm.jumpChatRoom()
                    } else {
                        ToastUtils.show(ResUtils.getString(R.string.user_forbiddent_chat_room))
                    }
                } else if (vm.tagTitle.value.equals(
                        ResUtils.getString(R.string.user_my_chat_room)
                    )
                ) {
                    if (vm.mRoomCode.length > 0) {
                        vm.jumpChatRoom()
                    } else {
                        PageRouterManager.getIns().navigate("/user/CreateChatRoomActivity")
                    }
                } else {
                    ToastUtils.show(
                        vm.userInfoLiveData.value?.nickname + ResUtils.getString(
                            R.string.user_still_unopen_chat_room
                        )
                    )
                }
            }
        })
    }

    /**
     * The bar's scroll fraction drives the header. With a scroll range of 600, an offset of -300
     * gives 0.5: the title is fully opaque because 0.5 is above 0.4, the status bar turns dark,
     * and the small avatar stays hidden until the fraction passes 0.71, past -426. An offset of
     * -120 gives 0.2, so the title alpha is 0.2 and the status bar is light.
     */
    private fun initScrollListener() {
        val idUserBigAvator = mBinding.idUserBigAvator
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            val range = abs(verticalOffset) / totalScrollRange.toFloat()

            // While the refresh header is being pulled, onHeaderMoving owns the big avatar's
            // transform, so offset changes are ignored here until it reports offset 0.
            if (isRefreshIng) return@OnOffsetChangedListener

            // The background image moves at 80% of the bar's offset, so it lags behind the content
            // as a parallax.
            idUserBigAvator.translationY = verticalOffset * 0.8f
            if (range.toDouble() > 0.25) {
                mBinding.flTitle.alpha = if (range.toDouble() > 0.4) 1f else range
                StatusBarUtil.setStatusBarDarkTheme(activity, true)
                mBinding.mSmallAvatar.visibility = if (range > 0.71) View.VISIBLE else View.GONE
            } else {
                mBinding.flTitle.alpha = range
                StatusBarUtil.setStatusBarDarkTheme(activity, false)
            }

            // The go button fades with its on-screen height. The first callback records its
            // starting y as totalHeight, and later alpha is (y - totalHeight/2) / (totalHeight/2).
            // With a start of 800: y 800 gives alpha 1, y 600 gives 0.5 and y 400 gives 0. The
            // prompt text shares the same alpha.
            val location = intArrayOf(0, 0)
            val btGoto = mBinding.btGoto
            btGoto.getLocationOnScreen(location)
            if (mViewModel.isFirst) {
                mViewModel.isFirst = false
                mViewModel.totalHeight = location[1].toFloat()
            }

            val height: Float = mViewModel.totalHeight / 2

            val changeAy = (location[1] - height) / height

            btGoto.alpha = changeAy
            mBinding.tvImprove.alpha = changeAy
        })
        // Offset 0 means the header has fully returned. At that point the album list and shadow
        // come back, the big image hides and isRefreshIng is released. Any other offset swaps to
        // the big image and stretches it.
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                isRefreshIng = true
                if (offset == 0) {
                    //到顶
                    mBinding.idUserBigAvator.visibility = View.GONE
                    mBinding.mAlbumRecyclerView.visibility = View.VISIBLE
                    mBinding.shadowView.visibility = View.VISIBLE
                    isRefreshIng = false
                } else {
                    //不到顶
                    mBinding.idUserBigAvator.visibility = View.VISIBLE
                    mBinding.mAlbumRecyclerView.visibility = View.GONE
                    mBinding.shadowView.visibility = View.GONE
                }

                idUserBigAvator.translationY = offset.toFloat()
                // The stretch grows linearly with the pull. For example, an offset of half of
                // maxHeight gives 1 + 0.8 × 0.5 = 1.4 on both axes.
                val scale = 1 + 0.8f * offset / maxHeight
                idUserBigAvator.scaleX = scale
                idUserBigAvator.scaleY = scale
            }

            // The refresh is delegated to the page currently shown in the ViewPager, and only
            // pages that implement RefreshListener react.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新当前页
                val currentItem: Int = mBinding.idUserViewPager.currentItem
                val fragment: Fragment = mFragmentList[currentItem]
                if (fragment is RefreshListener) {
                    fragment.onRefresh(refreshLayout)
                }
            }
        })
    }

    fun getAlbumPosition(): Int {
        return albumPosition
    }

    fun setAlbumPosition(albumPosition: Int) {
        this.albumPosition = albumPosition
    }

    /**
     * The banner adapter wraps the view model's own bannerImageList, so later changes the view
     * model makes to that list are what the album pages display.
     */
    private fun initBannerView() {
        mViewModel.bannerAvatarAdapter = BannerAvatarAdapter(mViewModel.bannerImageList)
        mBinding.mAlbumRecyclerView.adapter = mViewModel.bannerAvatarAdapter
        mBinding.mAvatarRecyclerView.adapter = mViewModel.mAvatarAdapter
        // The full-screen preview opens on bannerImageStrList at the thumbnail strip's selected
        // index, and only while the banner is not locked.
        mViewModel.bannerAvatarAdapter?.onItemClickListener = {
            if (mViewModel.bannerAvatarAdapter != null && !mViewModel.bannerAvatarAdapter!!.isLock) {
                PreviewImageActivity.startPreviewImageActivity(
                    requireContext(), mViewModel.bannerImageStrList,
                    mViewModel.mAvatarAdapter.selectPosition
                )
            }
        }
        // Thumbnail taps rely on both lists sharing indexes. A tap ignores blank covers and a
        // destroyed activity. Otherwise it hands the tapped thumbnail's current drawable to the
        // banner adapter and scrolls the album to the same index. It expects coverAvatarImg to be
        // non-null.
        mViewModel.mAvatarAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mViewModel.mAvatarAdapter.getItem(position).coverAvatarImg!!.isBlank() || requireActivity().isDestroyed) {
                return@setOnItemChildClickListener
            } else {
                val itemView =
                    mBinding.mAvatarRecyclerView.layoutManager?.findViewByPosition(position)
                mViewModel.bannerAvatarAdapter?.setDefaultDrawable(
                    itemView?.findViewById<ImageView>(
                        R.id.mAvatar
                    )?.drawable
                )
                mBinding.mAlbumRecyclerView.smoothScrollToPosition(position)
            }
        }

        // snap的滚动管理
        val snapHelper = object : PagerSnapHelper() {}
        // PagerSnapHelper settles the album list on one item per fling, and
        // RecyclerViewChangeListener reads it to report onPageSelected.
        snapHelper.attachToRecyclerView(mBinding.mAlbumRecyclerView)

        mBinding.mAlbumRecyclerView.addOnScrollListener(
            RecyclerViewChangeListener(
                snapHelper,
                object : RecyclerViewChangeListener.OnPageChangeListener {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        log("setUserBigBg onScrollStateChanged")
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        log("setUserBigBg onScrolled")
                    }

                    // Each settled page reloads the background and syncs the thumbnail selection
                    // by modulo, so a page of 7 with 5 images selects thumbnail 2. With more than
                    // 6 thumbnails, the strip scrolls to the one after the selection so the next
                    // image is also in view; for example, selection 3 scrolls to 4, and selection
                    // 0 scrolls to 0.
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

    /**
     * The position is clamped into the list, so 9 with 4 images becomes 3 and -1 becomes 0. An
     * empty list leaves the current background untouched. A locked album is drawn blurred with
     * lockRadius and sampling 1, an unlocked one plainly. Both branches return early when the
     * fragment is not added, because requireContext would throw then.
     */
    private fun setUserBigBg(position: Int) {
        if (mViewModel.bannerImageList.isNotEmpty()) {
            var newPosition = position
            if (newPosition < 0) {
                newPosition = 0
            } else if (newPosition >= mViewModel.bannerImageList.size) {
                newPosition = mViewModel.bannerImageList.size - 1
            }

            val itemData = mViewModel.bannerImageList[newPosition]
            if (mViewModel.lockAlbum.value == true) {
                if (!isAdded || !ImageLoader.checkCanLoad(mBinding.idUserBigAvator)) {
                    return
                }
                Glide.with(requireContext()).load(itemData.coverAvatarImg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_profile_photo)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                BlurTransformation(
                                    mViewModel.lockRadius,
                                    1
                                )
                            )
                        )
                    )
                    .into(mBinding.idUserBigAvator)
            } else {
                if (!isAdded || !ImageLoader.checkCanLoad(mBinding.idUserBigAvator)) {
                    return
                }
                Glide.with(requireContext()).load(itemData.coverAvatarImg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_profile_photo)
                    .into(mBinding.idUserBigAvator)
            }
        }
    }

    /**
     * Both parameters are ignored. Resetting to page 0 and redrawing its background is all that is
     * needed, because the adapters already hold the view model's lists.
     */
    private fun setBanner(imageList: ArrayList<AvatarItem>,imageStrList: ArrayList<String>) {
        mBinding.mAlbumRecyclerView.scrollToPosition(0)
        setUserBigBg(0)
    }

    private fun initListener() {
        // Only guard types 4 and 5 have a medal and headwear. The medal image always loads once a
        // setting is found, while the looping headwear animation plays only when its path is not
        // empty.
        mViewModel.guardSettingLiveData.observe(this, Observer {
            if (it == 4 || it == 5) {
                val guardSettingByType = ConfigManager.getGuardSettingByType(it!!)

                guardSettingByType?.let {
                    val path = it.imgPathOfMedal

                    mBinding.ivGuardTypeC.load(path)
                    mBinding.ivGuardTypeC.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(it.decorationOfHeadwearImg)) {
                        GiftUtils.playSvgLoop(
                            requireContext(), mBinding.svgAvatar,
                            it.decorationOfHeadwearImg, null
                        )
                    }
                }
            }
        })
        // The report page receives the viewed user's IM code, id, nickname and remark. A missing
        // id is passed as the text "null".
        mBinding.mMoreView2.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                val viewModel = mViewModel
                PageRouterManager.getIns().jumpReportActivity(
                    viewModel.userInfoLiveData.value?.rcUserCode,
                    viewModel.userInfoLiveData.value?.id.toString(),
                    viewModel.userInfoLiveData.value?.nickname,
                    viewModel.userInfoLiveData.value?.friendNotes
                )
            }
        })
        mBinding.idBackImg.setOnClickListener {
            requireActivity().finish()
        }
        // Runs on every user-info emission, including the reload triggered by
        // receiveUpdatePersonInfoSuccessEvent. Because of that, click handlers, the tag empty view
        // and the WeChat model are rebuilt each time. Requesting buy-guard info here feeds the
        // buyGuardInfoLiveData observer. Guard types 4 and 5 request their setting for the
        // guardSettingLiveData observer, and any other type hides and pauses the headwear.
        mViewModel.userInfoLiveData.observe(this, Observer {
            showWechatEntranceIfNeeded(it)

            mViewModel.getBuyGuardInfo()
            showWhoGuardIfNeeded(it)
            val avatarImg = it.avatarImg
            mBinding.mSmallAvatar.load(avatarImg)
            mBinding.textTitle.text =
                UserInfoUtil.instance.getDisplayName(it.nickname, it.friendNotes)
            if (it.wholeWebGuardType == 4 || it.wholeWebGuardType == 5) {
                mBinding.svgAvatar.visibility = View.VISIBLE
                mViewModel.getGuardSetting(it.wholeWebGuardType)
            } else {
                mBinding.svgAvatar.visibility = View.INVISIBLE
                mBinding.svgAvatar.pauseAnimation()
            }
            setUserInfo(
                it,
                mBinding.tvUserInfo,
                mBinding.tvSignature,
                mBinding.tvNickName,
                mBinding.ivAvatar
            )
            // The copy button and the account label are set only when a code exists, so with a
            // null code both keep whatever they showed before.
            var code = it.code
            if (null != code) {
                mBinding.ivCopy.setOnClickListener {
                    SubStringUtils.copyText(code)
                }
                mBinding.tvUserId.text = "天聊号：$code"
            }
            mBinding.ivRealName.isSelected = (it.personalApprove == 1)
            // All three status views are cleared before the checks below, which run in priority
            // order. Chatting (onlineStatus 3) wins over waiting for a seat (newWaitSeatStatus 1),
            // which wins over online (onlineStatus 0). A chatting user who is also waiting shows
            // no label here at all.
            mBinding.tvRoomChatting.visibility = View.GONE
            mBinding.tvWaitRooming.visibility = View.GONE
            mBinding.ivOnline.visibility = View.GONE
            if (it.onlineStatus == 3) {
                //正在聊天
                if (!GlobalObj.isOpenReferrerDetail && 1 !=it.newWaitSeatStatus && it.onlineStatus == 3 && ConfigManager.userId != mViewModel.userId) {
                    mViewModel.getRoomInfo(false)
                }
            }else if(it.newWaitSeatStatus == 1){
                //等待中
                mBinding.tvWaitRooming.visibility = View.VISIBLE
            }else if ( it.onlineStatus == 0) {
                //在线
                mBinding.ivOnline.visibility = View.VISIBLE
            }
            // The signature row is only ever made visible here: on the owner's own non-preview
            // profile or when a signature exists. It is clickable only in the owner case.
            if(TextUtils.equals(mViewModel.userId, ConfigManager.userId) && !mViewModel.isPreview
                ||!TextUtils.isEmpty(it.signature)){
                mBinding.signatureView.visibility = View.VISIBLE
            }
            mBinding.signatureView.isEnabled = TextUtils.equals(mViewModel.userId, ConfigManager.userId) && !mViewModel.isPreview
            mBinding.ivRightArrow.visibility = if (TextUtils.equals(mViewModel.userId, ConfigManager.userId) && !mViewModel.isPreview) View.VISIBLE else View.GONE
            // The empty view shown when the list has no tags is inflated again on each emission
            // and opens the profile editor. On the owner's own non-preview profile with at least
            // one tag, a blank UserTag is appended as an extra item, the same way refreshTagEvent
            // does it.
            mViewModel.userTagAdapter.setList(it.userInfoTagVOS)

            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_my_tag_empty, null)
            inflate.setOnClickListener { skipPersonInfoActivity() }
            mViewModel.userTagAdapter.setEmptyView(inflate)

            if (TextUtils.equals(mViewModel.userId, ConfigManager.userId) && !mViewModel.isPreview && mViewModel.userTagAdapter.data.isNotEmpty()) {
                mViewModel.userTagAdapter.addData(UserTag())
            }

            mBinding.llMyTag.visibility = if ((TextUtils.equals(mViewModel.userId, ConfigManager.userId)) && !mViewModel.isPreview  || mViewModel.userTagAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE

            // Here the owner check uses the profile's id instead of mViewModel.userId. The owner
            // branch hides the contact bar and the report and more buttons, and sets tagTitle for
            // the chat-room click. For another user, each emission outside referrer mode schedules
            // another gift tip.
            if (it.id.toString() == ConfigManager.userId) {
                mBinding.llContact.visibility = View.GONE
                mBinding.idUserMyChatRoomText.text = "我的聊天室"
                mViewModel.tagTitle.value = "我的聊天室"
                momentFragment.setMomentPostBy(MomentPostBy.ONES)
                mBinding.idUserMyChatRoomRl.setBackgroundResource(R.drawable.user_my_chatroom_tag_bg)
                mBinding.mMoreView.visibility = View.GONE
                mBinding.mMoreView2.visibility = View.GONE
            } else {
                if (mViewModel.isShowInReferrer) {
                    if (!mViewModel.isShowReferrerBtn) {
                        mBinding.llContact.visibility = View.GONE
                    } else {
                        mBinding.llContact.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.llContact.visibility = View.VISIBLE
                }
                mBinding.idUserMyChatRoomText.text = "ta的聊天室"
                momentFragment.setMomentPostBy(MomentPostBy.ONES)
                giftGiveTips()
            }
            if (it.id != null) {
                momentFragment.setUserId(it.id!!)
            }
            momentFragment.setAvatarImg(it.avatarImg)
        })
        // Signed-out users are sent to login first. UNFOLLOW and RE_FOLLOW follow, while FOLLOWED
        // and EACH_FOLLOW unfollow. Any other value, including null, does nothing.
        mBinding.friendStatusView.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                val vm = mViewModel
                if (!(ConfigManager.isLogin)) {
                    loginViewModel.enterLogin(WeakReference(requireActivity()))
                    return
                }
                if (vm.mRelationShip.value == FollowStatus2.UNFOLLOW) vm.addFollow() else if (mViewModel.mRelationShip.value == FollowStatus2.FOLLOWED) vm.deleteFollow() else if (mViewModel.mRelationShip.value == FollowStatus2.RE_FOLLOW) vm.addFollow() else if (mViewModel.mRelationShip.value == FollowStatus2.EACH_FOLLOW) vm.deleteFollow()
            }
        })
        // A successful follow removes the quick-follow overlay regardless of the new relationship
        // value.
        mViewModel.mFollowSuccess.observe(this, Observer {
            mBinding.ivClickToFollowBg.visibility = View.GONE
            mBinding.ivClickToFollow.visibility = View.GONE
        })
        // The overlay is cleared on every emission. Its quick-follow button returns only in
        // referrer mode on another user's profile, in the two states where following is still
        // possible.
        mViewModel.mRelationShip.observe(this, Observer {
            // 关注图标
            var bgImageResId: Int = R.drawable.user_unattend_bg
            var statusText = ""

            mBinding.ivClickToFollowBg.visibility = View.GONE
            mBinding.ivClickToFollow.visibility = View.GONE
            when (it) {
                FollowStatus2.UNFOLLOW -> {
                    statusText = resources.getString(R.string.friend_item_status_attention)
                    bgImageResId = R.drawable.user_unattend_bg
                    mBinding.friendStatusText.setTextColor(Color.BLACK)
                    mBinding.ivAttend.visibility = View.VISIBLE
                    if (ConfigManager.userId != mViewModel.userId) {
                        if (mViewModel.isShowInReferrer) {
                            mBinding.ivClickToFollow.visibility = View.VISIBLE
                            mBinding.ivClickToFollowBg.visibility = View.VISIBLE
                            mBinding.ivClickToFollow.setOnClickListener {
                                mViewModel.addFollow()
                            }
                        }
                    }
                }

                FollowStatus2.FOLLOWED -> {
                    statusText = (resources.getString(R.string.friend_item_status_followed))
                    bgImageResId = R.drawable.user_attend_bg
                    mBinding.friendStatusText.setTextColor(Color.parseColor("#C8C8C8"))
                    mBinding.ivAttend.visibility = View.GONE
                }

                FollowStatus2.RE_FOLLOW -> {
                    statusText = resources.getString(R.string.friend_item_status_back_to_customs)
                    bgImageResId = R.drawable.user_unattend_bg
                    mBinding.friendStatusText.setTextColor(Color.BLACK)
                    mBinding.ivAttend.visibility = View.VISIBLE
                    if (ConfigManager.userId != mViewModel.userId) {
                        if (mViewModel.isShowInReferrer) {
                            mBinding.ivClickToFollow.visibility = View.VISIBLE
                            mBinding.ivClickToFollowBg.visibility = View.VISIBLE
                            mBinding.ivClickToFollow.setOnClickListener {
                                mViewModel.addFollow()
                            }
                        }
                    }
                }

                FollowStatus2.EACH_FOLLOW -> {
                    statusText =
                        resources.getString(R.string.friend_item_status_interconnected)
                    bgImageResId = R.drawable.user_attend_bg
                    mBinding.friendStatusText.setTextColor(Color.parseColor("#C8C8C8"))
                    mBinding.ivAttend.visibility = View.GONE
                }
            }
            mBinding.friendStatusText.setText(statusText)
            mBinding.friendStatusView.setBackgroundResource(bgImageResId)
        })
    }

    /**
     * A new WeChatSettingModel is built for each profile emission. Its friend model is created
     * from the profile and observed with this fragment as lifecycle owner, and is then asked
     * whether to show the entrance; with no profile the entrance is hidden.
     */
    private fun showWechatEntranceIfNeeded(personInfo: PersonInfoData?) {
        if (personInfo == null) {
            mBinding.wechatView.visibility = View.GONE
        } else {
            WeChatSettingModel().apply {
                createFriendWeChatModel(personInfo)
                friendWechatModel?.showEntranceLiveData?.observe(this@TaFragment) {
                }
                friendWechatModel?.showEntranceIfNeeded()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(event: LikeOrUnlikeEvent) {
        // Forwards like state and count changes to the embedded moment list so it matches changes
        // made elsewhere.
        momentFragment.updateLikeOrUnlike(
            event.momentId,
            event.likesStatus,
            event.likesNum,
            event.msg
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        // Only successful deletions remove the moment from the list.
        if (event.success) momentFragment.updateDelete(event.momentId)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoAvatarChangeEvent(event: UserInfoAvatarChangeEvent){
        // A null JSON payload is ignored; otherwise the view model re-reads the avatar list from
        // it.
        val avatarImageListJson = event.avatarImageListJson
        if (avatarImageListJson != null){
            mViewModel.checkAvatarListJson(avatarImageListJson)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivateGuardEvent(event: ActivateGuardEvent) {
        // Guard type 1 uses showLightUpGuardTA, types 2 and 3 use showLightUpGuardMedium, and
        // other types do nothing. The !! cannot fail inside the branches because a matched value
        // is non-null.
        when (event.guardPayItem.guardType) {
            1 -> {
                    showLightUpGuardTA(event.guardPayItem.guardType!!)
            }
            2, 3 -> {
                    showLightUpGuardMedium(event.guardPayItem.guardType!!)

            }
            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowLightUpGuardEvent(event: ShowLightUpGuardEvent) {
        // Expects every ShowLightUpGuardEvent to carry a ShowGuardNoticeMsg. The popup shows only
        // for private-scene guard types 1 to 3 whose guarded user is the profile being viewed, so
        // a notice for another user on this page is ignored.
        val showGuardNoticeMsg = event.message?.content as ShowGuardNoticeMsg
        if (showGuardNoticeMsg.tlNoticeGuardScene == ShowGuardNoticeMsg.GUARD_SCENE_PRIVATE &&
            (showGuardNoticeMsg.tlGuardType == 1
                    || showGuardNoticeMsg.tlGuardType == 3
                    || showGuardNoticeMsg.tlGuardType == 2) &&
            showGuardNoticeMsg.tlGuardWhomUserId == mViewModel.userId
        ) {
            showLightUpGuardPopup(
                showGuardNoticeMsg.tlGuardWhomPortrait,
                showGuardNoticeMsg.tlGuardWhomNickname
            )
        }
    }

    private fun showLightUpGuardPopup(
        tlGuardWhomPortrait: String,
        tlGuardWhomNickname: String
    ) {
        // The local subclass captures the portrait and nickname and, in its initializer, inflates
        // and fills the popup content. It calls requireContext there, so it can only be built
        // while the fragment is attached.
        class PopupLight : PopupLightUpGuard.PopupLight() {
            init {
                val inflate =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.popup_content_light_up_guard_in_ta_fragment, null)

                content = inflate

                val view = content?.findViewById<CircleImageView>(R.id.civPortrait)
                view?.load(tlGuardWhomPortrait)

                val textView = content?.findViewById<TextView>(R.id.tvBeGuardedNickname)
                textView?.text = tlGuardWhomNickname
            }
        }

        val popupLightUpGuard = PopupLight()
        guardBusiness.showLightUpGuard(requireActivity(), popupLightUpGuard)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUserInfoActivitySvgPlayEvent(event: UserInfoActivitySvgPlayEvent) {
        // Gift animations are queued on the player view, not played at once, so several events
        // play one after another.
        mBinding.giftPlayerView.addGiftPlayQueue(event.giftPlayData)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDispose()

        // A null token removes every pending callback, which cancels a gift tip still waiting its
        // six seconds. Since onDestroy comes before the fragment detaches, the tip's
        // requireActivity call cannot run detached.
        tiemHandler.removeCallbacksAndMessages(null)
    }


    //延时6s展示礼物赠送提示
    private fun giftGiveTips() {
        // Referrer mode never shows gift tips.
        if(mViewModel.isShowInReferrer){
            return
        }
        tiemHandler.postDelayed({
            // Checked when the delay ends: the window is shown only if the activity is still
            // active and user info has loaded, anchored to the nickname view.
            if (!requireActivity().isFinishing && mViewModel.userInfoLiveData.value != null) {
                val window = GiftGiveTipsWindow(
                    requireActivity(),
                    mViewModel.userId.toLong(),
                    mViewModel.userInfoLiveData.value,
                    false
                )
                window.show(mBinding.tvNickName)
            }
        }, giftGiveTimeTip)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results 101 and 102 are the two image-pick requests; only RESULT_OK starts the upload
        // chain.
        if (requestCode == 102 || requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                startUploadImage(data)
            }
        }
    }

    /**
     * Allows one compression retry. The first failure clears it and reruns the whole method on the
     * UI thread, and a second failure stops there. It is set back to true only when a certificate
     * request succeeds.
     */
    private var isRetryCompress = true
    private fun startUploadImage(dataIntent: Intent?) {
        val ctx = activity ?: return
        val files = ArrayList<String>()
        // Each picked item becomes a file path. Content-provider URIs, detected by "fileprovider"
        // in the text, go through getFPUriToPath, and anything else goes through
        // getRealPathFromUri; items that cannot be resolved are dropped.
        for (localMedia in AlbumManager.getResultList(dataIntent)) {
            val pathUri = AlbumManager.getPathUri(localMedia)
            if (pathUri.indexOf("fileprovider") != -1) {
                val uri = Uri.parse(pathUri)
                val fpUriToPath = PickImageHelper.getFPUriToPath(ctx, uri)
                if (fpUriToPath != null) {
                    files.add(fpUriToPath)
                }
            } else {
                val uri = Uri.parse(pathUri)
                val realPathFromUri =
                    PickImageHelper.getRealPathFromUri(ctx, uri)
                if (realPathFromUri != null) {
                    files.add(realPathFromUri)
                }
            }

        }
        isUploading = true
        // Compressed copies are written under the app's private files directory, and onAllSuccess
        // hands them to the certificate request.
        val outPath: String = ctx.filesDir.absolutePath
        ImageCompressor.startCompress(
            ctx,
            files,
            outPath,
            object : ImageCompressor.CompressCallback() {
                override fun onFailure(failMsg: String) {
                    super.onFailure(failMsg)
                    if (isRetryCompress) {
                        isRetryCompress = false
                        ctx.runOnUiThread(Runnable { startUploadImage(dataIntent) })
                    }
                }

                override fun onAllSuccess(outFiles: List<File>) {
                    super.onAllSuccess(outFiles)
                    Log.d("onAllSuccess", "onAllSuccess")

                    getAliToken(outFiles.toMutableList())
                }
            })
    }

    private fun getAliToken(outFiles: MutableList<File>) {
        // The certificate is fetched before every upload batch. Only a success response with data
        // and a success code continues to the upload, and any other success response ends the
        // chain.
        UserRepository.getIns()
            .getCertificateOfUploadImageCoverAvatar(object :
                MoreResponseCallback<ImageCertificateData> {
                override fun onSuccess(response: MoreResponse<ImageCertificateData>) {
                    isRetryCompress = true
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        uploadImgToAli(response, outFiles)
                    }
                }

                override fun onFail(response: MoreResponse<ImageCertificateData>) {
                    isUploading = false
                }
            })

    }


    /**
     * Keeps the input order, so uploaded URLs can line up with the compressed files.
     */
    private fun getStringList(fileList: MutableList<File>): MutableList<String> {
        val fileStrList: MutableList<String> = ArrayList<String>()
        for (file in fileList) {
            fileStrList.add(file.absolutePath)
        }
        return fileStrList
    }

    private fun uploadImgToAli(
        response: MoreResponse<ImageCertificateData>,
        files: MutableList<File>
    ) {
        // Nothing is uploaded once the fragment has lost its activity. The caller has already
        // checked response.data for null.
        val ctx = activity
        if (ctx != null) {
            AliUploader.uploadImage(
                ctx, getStringList(files), response.data!!,
                object : AliUploader.UploadCallback() {
                    override fun onUploadFailure(failMsg: String) {
                        super.onUploadFailure(failMsg)
                        isUploading = false
                    }

                    override fun onUploadAllSuccess(imageUrlList: List<String>) {
                        super.onUploadAllSuccess(imageUrlList)
                        Log.d(
                            "onUploadAllSuccess",
                            imageUrlList.toString()
                        )
                        // A finishing activity drops the result without touching the album.
                        if (ctx.isFinishing) {
                            return
                        }
                        isUploading = false
                        // addNewImg and the dirty flag are applied on the UI thread because the
                        // uploader's callback thread is not assumed to be the main one.
                        ctx.runOnUiThread(Runnable {
                            mViewModel.addNewImg(imageUrlList)
                            isSaveAlbum = true
                        })
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending album save is written before the view goes away, and the guard icon animation
        // is stopped with it.
        if (isSaveAlbum) {
            saveAlbumData()
        }
        mBinding.guardMe.stopGuardIconAnimation()
    }

    private fun saveAlbumData() {
        val avatarItems = ArrayList<AvatarItem>()
        // Up to 10 http cover images are collected. Each keeps its index in the adapter data as
        // its position, so skipped blank entries leave gaps; with item 1 blank the positions are
        // 0, 2, 3 and so on. The check after each add stops the loop as soon as the tenth image is
        // taken.
        for ((position, item) in mViewModel.mAvatarAdapter.data.withIndex()) {
            if (item.coverAvatarImg != null && !item.coverAvatarImg.isBlank() && item.coverAvatarImg.startsWith(
                    "http"
                )
            ) {
                avatarItems.add(
                    AvatarItem(
                        item.coverAvatarImg,
                        position,
                        item.id,
                        null,
                        null,
                        null
                    )
                )
            }
            if (avatarItems.size == 10) {
                break
            }
        }
        // Nothing is saved while contentVo is null. A blank onDemandId requests new random content
        // and leaves isSaveAlbum set, so a later call can finish the save. Otherwise the album and
        // content are stored as JSON in ConfigManager, an immediate-update event is posted and the
        // flag is cleared.
        if (mViewModel.contentVo != null) {
            if (mViewModel.contentVo?.onDemandId.isNullOrBlank()) {
                mViewModel.getRandomContent()
            } else {
                val uploadAvatarItem = UploadAvatarItem(avatarItems, mViewModel.contentVo)
                ConfigManager.userAlbumData = GsonHelper.toJson(uploadAvatarItem)
                EventBus.getDefault().post(UpdateAlbumImmediatelyEvent())
                isSaveAlbum = false
            }
        }
    }

    //刷新标签
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTagEvent(event: RefreshTagListEvent) {
        // Only the owner's own profile takes tag updates. A non-empty list gets the trailing blank
        // UserTag, and unlike the user-info observer this happens in preview as well.
        if(mViewModel.userId != ConfigManager.userId) return
        mViewModel.userTagAdapter.setList(event.tagList)
        if (mViewModel.userTagAdapter.data.isNotEmpty()) {
            mViewModel.userTagAdapter.addData(UserTag())
        }
    }

    //个人资料保存成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUpdatePersonInfoSuccessEvent(event: UpdatePersonInfoSuccessEvent) {
        // Only the owner's own saves matter; reloading user info reruns the whole user-info
        // observer.
        if(mViewModel.userId != ConfigManager.userId) return
        mViewModel.getUserInfo(requireActivity())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveSetRemarkSuccessEvent(event: SetRemarkSuccessEvent) {
        // Applies to other users only. The remark is written into the current user-info object in
        // place without re-posting it, so observers are not notified, but later reads such as the
        // report page get the new remark.
        if (mViewModel.userId == ConfigManager.userId) return
        mBinding.tvNickName.text =
            UserInfoUtil.instance.getDisplayName(mViewModel.userInfoLiveData.value?.nickname, event.remark)
        mViewModel.userInfoLiveData.value?.friendNotes = event.remark
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAlbumEvent(event: RefreshAlbumEvent?) {
        // Owner only. The thumbnail data and both banner lists are emptied, then rebuilt from the
        // event's URLs through addNewImg. The event must be non-null, and its list is used as a
        // list of strings.
        if (mViewModel.userId == ConfigManager.userId) {
            mViewModel.mAvatarAdapter.data.clear()
            mViewModel.bannerImageList.clear()
            mViewModel.bannerImageStrList.clear()
            mViewModel.addNewImg(event!!.avatarItemList as MutableList<String>)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the add-tag button is handled; it opens the profile editor.
        when (view.id) {
            R.id.iv_add_tag -> {
                skipPersonInfoActivity()
            }
            else -> {}
        }
    }

    private fun skipPersonInfoActivity() {
        // A pending album is written to ConfigManager before the editor opens.
        if (isSaveAlbum) {
            saveAlbumData()
        }
        ARouter.getInstance().build("/user/PersonInfoActivity").navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostFinishEvent(event: PostMomentFinishEvent) {
    }

    companion object {

        /**
         * Creates the fragment with no arguments; the host sets from separately, before init runs.
         */
        fun newInstance(): TaFragment {
            return TaFragment()
        }

    }
}
