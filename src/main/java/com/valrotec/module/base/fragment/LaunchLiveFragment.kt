/*
 * Runs the start-live page: it reads the room from the fragment arguments and shows one of three
 * panels (text chat room, certification prompt, or video setup with a camera preview). The choice
 * depends on the room status and on `ConfigManager.verifyResult`. `onCreate` registers the album
 * launcher that `init` and `checkIsVerify` later use. `onResume` and `onPause` restart or tear
 * down the RTC preview, and `onResume` also re-runs verification after a return from the
 * certification page. The confirm button starts a chain: `checkIsWaitChat`, then
 * `handleClickConfirm`, then `createReferrer`, either directly or after `uploadCover`. A single
 * loading dialog spans that chain.
 */
package com.valrotec.module.base.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.CommonConfirmDialog
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.viewmodel.TLImageUploaderViewModel
import com.valrotec.module.base.viewmodel.LaunchLiveViewModel
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.activity.BeautySetActivity
import com.valrotec.module.liveroom.adapter.CreateRoomTypeAdapter
import com.valrotec.module.liveroom.databinding.FragmentLaunchLiveBinding
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.util.HashMap

/**
 * 开播
 */
class LaunchLiveFragment : BaseMainAddFragment<FragmentLaunchLiveBinding, LaunchLiveViewModel>() {

    /**
     * Re-read from the arguments on every access; it is null when no room was passed or the stored
     * value is not a `ReferrerRoomResponse`.
     */
    val response: ReferrerRoomResponse?
        get() = arguments?.getSerializable(EXTRA_RESPONSE) as? ReferrerRoomResponse

    companion object {
        /**
         * Returned by `initIndexInParent`.
         */
        const val myIndex = 0
        private const val EXTRA_RESPONSE = "response"

        /**
         * The room goes into the arguments, so a page the system recreates keeps it.
         */
        fun newInstance(response: ReferrerRoomResponse?, roomCoverLiveData: MutableLiveData<String>): LaunchLiveFragment {
            val fragment = LaunchLiveFragment()
            // The cover LiveData is not stored in the arguments; it is assigned as a field, and
            // the cover listener in `init` posts to it.
            fragment.arguments = Bundle().apply { putSerializable(EXTRA_RESPONSE, response) }
            fragment.roomCoverLiveData = roomCoverLiveData
            return fragment
        }
    }

    /**
     * The preview surface, inserted at index 0 of `flLaunchLive` by `initPreView` and cleared by
     * `stopPreView`; null whenever no preview is attached.
     */
    var mSurfaceView: SurfaceView? = null
    /**
     * Built on first use because it needs a context, so it can only be touched after the fragment
     * is attached.
     */
    val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    /**
     * Created only on the verified, non-banned video path; elsewhere it stays null and the
     * room-type observer's `setList` call does nothing.
     */
    var createRoomTypeAdapter: CreateRoomTypeAdapter? = null

    /**
     * Is -1 when no room was passed, otherwise the room's status; `init` branches on 1 and
     * `checkIsVerify` branches on 4.
     */
    var liveStatus = -1
    var isAddSurfaceView = true

    
    /**
     * Set when the certification button is tapped; `onResume` consumes it to re-run
     * `checkIsVerify` instead of only restarting the preview.
     */
    var isToUserCertification: Boolean = false
    override fun setPortrait(portrait: String) {
        super.setPortrait(portrait)
        mBinding.viewUserInfo.setPortrait(portrait)
    }

    /**
     * The theme lands in the topic field, which `handleClickConfirm` later reads as the room name.
     */
    override fun setTheme(theme: String) {
        super.setTheme(theme)
        mBinding.typeVideoLive.etTopic.setText(theme)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_launch_live
    }

    override fun getBindingVariable(): Int {
        return BR.launchLiveViewModel
    }

    /**
     * Becomes true in `onPause` and false at the end of `onResume`.
     */
    var isPause = false

    override fun initIndexInParent(): Int {
        return myIndex
    }
    
    /**
     * `init` and `checkIsVerify` dereference this with `!!`, so they rely on `onCreate` having
     * registered it first.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result launchers must be registered before the fragment is started, which is
        // why this happens in `onCreate` rather than in a click handler.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Only the first entry of the album result is used as the cover.
                val result = AlbumManager.getResultList(it.data)
                val path = AlbumManager.getPathUri(result[0])
                log("activityLauncher2", "选中图片：${path}")
                mBinding.viewUserInfo.uploadCover(path)
            }

        }
    }

    override fun init() {
        super.init()
        // The room read once from the arguments
        val response = response
        //初始化开播状态
        liveStatus = if (response == null) {
            -1
        } else {
            // The channel name is saved globally; the verified status-1 branch below routes using
            // `ConfigManager.agoraChannelName`, not `response`.
            ConfigManager.agoraChannelName = response.channelName
            response.status
        }
        //开播页面，美颜调节点击
        mBinding.llToSetBeauty.setOnClickListener {
            // The preview is stopped before the beauty page opens; `onResume` calls `initPreView`
            // again on return.
            stopPreView()
            startActivity(Intent(activity, BeautySetActivity::class.java))
        }
        // Routing works as follows. Status 1 with a text-live object type shows the text chat
        // panel. Status 1 of any other type goes straight to the referrer page if verified, or to
        // certification if not. Every other status, including -1 for no room, goes through
        // `checkIsVerify`.
        when (liveStatus) {
            1 -> {
                //直播中
                if (response != null && ReferrerRoomResponse.checkIsTextLive(response.objectType)) {
                    //文字直播间
                    mBinding.typeVideoLive.clRoot.visibility = View.GONE
                    mBinding.typeCertification.typeCertificationRoot.visibility = View.GONE
                    mBinding.llToSetBeauty.visibility = View.GONE
                    mBinding.typeTextChatLive.clTextChatRoot.visibility = View.VISIBLE
                    mBinding.viewUserInfo.showCameraIfNeeded(false, requireActivity(), activityLauncher!!)
                    mBinding.typeTextChatLive.btnConfirm.setOnClickListener {
                        //隐藏预览页面
                        stopPreView()

                        // The event is recorded before routing to the text chat page with the room
                        // read in `init`.
                        StatisticHelper.statistics("begin_live") {
                            it["live_type"] = "textChatRoom"
                        }
                        PageRouterManager.getIns().goTextChatReferrerPage(false, response.channelName,
                                response, 0, false)
                    }

                } else {
                    //是否有认证标识
                    if (ConfigManager.verifyResult) {
                        StatisticHelper.statistics("tab_plus_live_auth") {
                            it["authStatus"] = true
                        }
                        //直接进入
                        //如果认证通过了，就直接进入
                        PageRouterManager.getIns().goReferrerPage(false, ConfigManager.agoraChannelName, response, -1, false)
                    } else {
                        //直接进入认证页面
                        showCertification()
                    }
                    mBinding.viewUserInfo.showCameraIfNeeded(false, requireActivity(), activityLauncher!!)
                }

            }
            else -> {
                checkIsVerify()
            }
        }

        // The picked cover path is kept in the view model, where `handleClickConfirm` uses it to
        // choose between uploading first and creating directly. `postValue` allows this callback
        // to run off the main thread.
        mBinding.viewUserInfo.listener = {
           mViewModel.selectPicPath = it
            roomCoverLiveData.postValue(it)
        }

        mViewModel.apply {
            // The confirm button stays disabled while a submission is in flight, so repeated taps
            // cannot start a second creation.
            isSubmittingLiveData.observe(this@LaunchLiveFragment) {
                mBinding.typeVideoLive.btnConfirm.isEnabled = !it
            }
            // Any emission opens the chat-room host dialog; the emitted value is not inspected.
            isTextChatRoomLive.observe(this@LaunchLiveFragment) {
                mEndLiveConfirmDialog()
            }
            getRoomTypeLiveData.observe(this@LaunchLiveFragment){
                if(it==true){
                    // With two or more room types, the list is shown with the alternate topic
                    // background. With zero or one, the list is hidden and the plain background is
                    // used.
                    if (roomTypeList.size>=2){
                        mBinding.typeVideoLive.etTopic.background=resources.getDrawable(R.drawable.bg_referrer_chat_room_create_2)
                        createRoomTypeAdapter?.setList(roomTypeList)
                        mBinding.typeVideoLive.rvRoomType.visibility=View.VISIBLE
                    }else{
                        mBinding.typeVideoLive.etTopic.background=resources.getDrawable(R.drawable.bg_referrer_chat_room_create)
                        mBinding.typeVideoLive.rvRoomType.visibility=View.GONE
                    }

                }
            }

            // A null value or any value other than 1 proceeds straight to `handleClickConfirm`. A
            // value of 1 shows a dialog whose confirm action here only calls `exitWaitChat`.
            mViewModel.checkIsWaitChatLiveData.observe(this@LaunchLiveFragment){
                if (it==null||it!=1){
                    handleClickConfirm()
                }else{
                    val dialog= CommonConfirmDialog(requireContext(),"你正在侯席中\n开播后会自动退出侯席")
                    dialog.setTitleBold()
                    dialog.setCancel(true,"继续候席")
                    dialog.setConfirm(true,"开播", null, null)
                    dialog.onConfirmListener = {
                        mViewModel.exitWaitChat()
                    }
                    dialog.show()
                }
            }
        }

        // The room-type request is issued after all observers are attached; its result arrives
        // through `getRoomTypeLiveData`.
        mViewModel.getMyRoomTypeList()
    }

    /**
     * 开播前校验
     */
    private fun checkIsVerify() {
        val response = response
        if (ConfigManager.verifyResult) {
            StatisticHelper.statistics("tab_plus_live_auth") {
                it["authStatus"] = true
            }
            //判断是否被封禁
            if (liveStatus == 4) {
                // `liveStatus` is only ever 4 when `init` read it from a non-null room, which the
                // `response!!` below relies on.
                mBinding.viewUserInfo.showCameraIfNeeded(false, requireActivity(), activityLauncher!!)
                PageRouterManager.getIns().goBanReferrerPage(response!!.channelName, response.nicknameOfRoom, response.avatarImgOfRoom, response.userId, response.banEndTimeText)
            } else {
                // `clRoot` is made visible before `initPreView`, because `initPreView` does
                // nothing unless that panel is visible.
                mBinding.viewUserInfo.showCameraIfNeeded(true, requireActivity(), activityLauncher!!)
                mBinding.typeVideoLive.clRoot.visibility = View.VISIBLE
                initPreView()
                mBinding.llToSetBeauty.visibility = View.VISIBLE
                mBinding.typeCertification.typeCertificationRoot.visibility = View.GONE
                mBinding.typeTextChatLive.clTextChatRoot.visibility = View.GONE
                // A fresh adapter is built each time this branch runs, for example again after
                // returning from certification.
                createRoomTypeAdapter = CreateRoomTypeAdapter()
                // After the selection changes in the view model, the whole list is redrawn so the
                // previously selected item also updates.
                createRoomTypeAdapter!!.setOnItemClickListener { _, _, position ->
                    mViewModel.reSetSelect(position)
                    createRoomTypeAdapter?.notifyDataSetChanged()
                }
                mBinding.typeVideoLive.rvRoomType.adapter = createRoomTypeAdapter
                // Confirming does not create the room here; the result of `checkIsWaitChat` comes
                // back through `checkIsWaitChatLiveData`.
                mBinding.typeVideoLive.btnConfirm.setOnClickListener {
                   mViewModel.checkIsWaitChat()
                }
            }
        } else {
            //直接进入认证页面
            showCertification()

        }
    }

    /**
     * 显示认证页面
     */
    private fun showCertification() {
        mBinding.llToSetBeauty.visibility = View.GONE
        mBinding.typeVideoLive.clRoot.visibility = View.GONE
        mBinding.typeCertification.typeCertificationRoot.visibility = View.VISIBLE
        mBinding.typeTextChatLive.clTextChatRoot.visibility = View.GONE
        StatisticHelper.statistics("tab_plus_live_auth") {
            it["authStatus"] = false
        }
        mBinding.typeCertification.btnConfirm.setOnClickListener {
            // This flag makes the next `onResume` re-check verification instead of only restarting
            // the preview.
            isToUserCertification = true
            StatisticHelper.statistics("tab_plus_live_auth_next1")
            val map: MutableMap<String, Any> = HashMap()
            map["fromView"] = "tab_plus_live_auth_next1"
            PageRouterManager.getIns().navigate("/user/CertificationActivity", map)

        }

    }

    // 聊天室主播确认弹窗
    private fun mEndLiveConfirmDialog() {
        // Confirming loads the text room through the view model; cancelling finishes the host
        // activity.
        val dialog = ReferrerConfirmDialog(requireContext(), "您已被平台设置为聊天室主播是否进入聊天室?")
        dialog.setOnConfirmListener {
            mViewModel.getMyTextRoom()
        }
        dialog.setOnCancelListener {
            activity?.finish()
        }
        dialog.show()
    }

   private fun handleClickConfirm(){
    mViewModel.apply {
        // The room name is taken from the topic field at tap time, so edits and `setTheme` values
        // are both picked up.
        roomName = mBinding.typeVideoLive.etTopic.text.toString()
        if (roomName.isEmpty()) {
            toast("请输入开播主题")
            return
        }
        // Without a cover, the room is created directly. With a cover, `uploadCover` runs first
        // and creates the room from its success callback. The loading dialog is shown in both
        // cases and dismissed in those callbacks.
        if (TextUtils.isEmpty(selectPicPath)) {
            loadingDialog.show()
            // Any exception from dismissing the dialog or finishing the activity is caught and
            // ignored.
            createReferrer(context) {
                try {
                    loadingDialog.dismiss()
                    if (it) {
                        (context as? Activity)?.finish()
                    }
                } catch (e: Exception) {
                }

            }
        } else {
            //有封面上传封面
            loadingDialog.show()
            uploadCover()
        }
    }
   }
    

    //关闭预览页面
    private fun hidePreviewView() {
        // `INVISIBLE` keeps the container's layout space while the surface is removed.
        mBinding.flLaunchLive.visibility = View.INVISIBLE
        stopPreView()
    }

    

    override fun onResume() {
        super.onResume()
        // Example: after tapping the certification button and coming back, the flag is true, so
        // verification runs again and may now show the video panel.
        if (isToUserCertification) {
            isToUserCertification = false
            checkIsVerify()
        } else {
            // `initPreView` checks its own conditions, so this call is a no-op when the video
            // panel is hidden or a request is pending.
            initPreView() //重启预览
        }
        isPause = false
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        // Leaving the page removes the surface and stops the RTC preview.
        hidePreviewView()
    }

    /**
     * 停止预览
     */
    private fun stopPreView() {
        if (mSurfaceView != null) {
            // The surface is removed only when the first child of the container is a
            // `SurfaceView`, while the reference is cleared either way.
            if (mBinding.flLaunchLive[0] != null && mBinding.flLaunchLive[0] is SurfaceView) {
                mBinding.flLaunchLive.removeView(mSurfaceView)
            }
            mSurfaceView = null
        }
        // The RTC preview is stopped even when no surface was attached.
        RtcManager.instance()?.stopPreview()
    }

    /**
     * Any denial increments this counter, and `initPreView` requires it to be below 1. After one
     * denial, this fragment instance never asks for the camera again.
     */
    private var alwaysDeniedCount = 0
    /**
     * Blocks a second camera request while one is still pending.
     */
    private var requestingPermission = false

    /**
     * 初始化Rtc预览
     */
    private fun initPreView() {
        // All four conditions must hold: the video panel is visible, the fragment is resumed,
        // there has been no earlier denial, and no request is pending.
        if (mBinding.typeVideoLive.clRoot.visibility == View.VISIBLE && isResumed && alwaysDeniedCount < 1 && !requestingPermission) {
            // 1. 授权
            requestingPermission = true
            val permissionListener: PermissionListener = object : PermissionListener {
                override fun onAllGranted() {
                    requestingPermission = false
                    // 2. rtc处理
                    stopPreView()
                    // The new surface goes in at index 0, the slot `stopPreView` inspects. The RTC
                    // engine is bound to it, the encoder is configured, and preview and beauty
                    // start in that order.
                    App.mainHandler.post {
                        mSurfaceView = SurfaceView(activity)
                        mBinding.flLaunchLive.visibility = View.VISIBLE
                        mBinding.flLaunchLive.addView(mSurfaceView, 0)
                        RtcManager.instance()?.setupLocalVideo(mSurfaceView)
                        RtcManager.instance()?.setFullReferrerVideoEncoderConfiguration(true)
                        RtcManager.instance()?.startPreview()
                        RtcManager.instance()?.enableBeauty()
                    }
                }

                // Both denial callbacks clear the pending flag and count a denial in the same way.
                override fun alwaysDenied(deniedList: List<String>) {
                    super.alwaysDenied(deniedList)
                    requestingPermission = false
                    alwaysDeniedCount += 1
                }

                override fun onDenied(deniedList: List<String>) {
                    super.onDenied(deniedList)
                    requestingPermission = false
                    alwaysDeniedCount += 1
                }
            }
            PermissionHelper.requestPermission(permissionListener, Manifest.permission.CAMERA)
        }
    }
     
    /**
     * Uploads the single selected cover path, using the app files directory as the local directory
     * for the uploader, against the certificate endpoint passed last.
     */
    private fun uploadCover() {
        TLImageUploaderViewModel.myself.start(
                requireContext(),
                TLImageUploaderViewModel.ImageUploadAction(
                        mutableListOf(mViewModel.selectPicPath!!),
                        activity?.filesDir?.absolutePath ?: "",
                        object : TLImageUploaderViewModel.TLImageUploadCallback() {
                            // Every failure path toasts the same message and dismisses the loading
                            // dialog.
                            override fun getCertificationFailed() {
                                super.getCertificationFailed()
                                loadingDialog.dismiss()
                                toast("上传封面失败")
                            }

                            override fun compressAllRetryFailed() {
                                super.compressAllRetryFailed()
                                loadingDialog.dismiss()
                                toast("上传封面失败")
                            }

                            override fun uploadFailed() {
                                super.uploadFailed()
                                loadingDialog.dismiss()
                                toast("上传封面失败")
                            }

                            // The first returned URL becomes the cover. If the list is empty,
                            // `coverUrl` keeps its earlier value and creation still proceeds.
                            override fun uploadAllSuccess(imageUrlList: MutableList<String>) {
                                super.uploadAllSuccess(imageUrlList)
                                imageUrlList.forEach {
                                    log("上传成功: $it")
                                }
                                //上传成功，设置封面url
                                if (imageUrlList.isNotEmpty()) {
                                    mViewModel.coverUrl = imageUrlList[0]
                                }
                                // The page closes only when creation succeeded, and the loading
                                // dialog is dismissed first.
                                mViewModel.createReferrer(context) { success->
                                    loadingDialog.dismiss()
                                    if (success) {
                                        activity?.finish()
                                    }
                                }
                            }
                        },
                        requireContext(),
                        "/valrotec-user/user/aliyun/getCertificateOfUploadReportImage"
                ))
    }

    
}
