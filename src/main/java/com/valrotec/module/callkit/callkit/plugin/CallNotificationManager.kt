/*
 * Shows a system notification for an incoming call when the app cannot bring up its own call
 * screen, and stops the call notification service when the call ends. Received calls and
 * no-permission callbacks take the same path. handleNotification builds the invitation text and
 * returns early when the app is in the foreground or can both start from the background and draw
 * overlays. Otherwise showNotification builds a pending intent to the caller's text chat and loads
 * the avatar with Glide. It then posts the VoIP notification on the main handler, with the bitmap
 * if the load succeeds and without one if it fails.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.permission.RomPermission
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import io.rong.imkit.notification.NotificationUtil
import io.rong.imkit.utils.PermissionCheckUtil

/**
 * Acts as a singleton through the lazy myself instance; it listens to received-call events for
 * showing notifications and to call events for stopping the service.
 */
class CallNotificationManager private constructor() : ITLReceivedCallListener, ITLCallListener {

    companion object {
        val myself: CallNotificationManager by lazy { CallNotificationManager() }
    }

    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        handleNotification(callSession)
    }

    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {
        // Treated the same as a normal received call, so a caller still gets a notification when
        // permissions are missing.
        handleNotification(callSession)
    }

    private fun handleNotification(callSession: TLCallSession) {
        // A session without a caller produces no notification at all.
        val caller = callSession.caller ?: return
        // The invitation text takes the video word only for VIDEO; every other media type gets the
        // voice wording.
        val content =
            "邀请您进行${if (callSession.callMediaType == TLCallMediaType.VIDEO) "视频" else "语音"}聊天"

        App.app.applicationContext?.let { context ->
            val keyMgr = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyMgr.inKeyguardRestrictedInputMode()
            val canStart = RomPermission.hasPermissionToStartFromBG(context)
            val canDrawOverlays = PermissionCheckUtil.canDrawOverlays(context, false)

            // A notification is shown only when the app is in the background and at least one of
            // the two permissions is missing; with both granted, nothing is shown from here.
            if (!AppUtils.isRunningForeground(context)) {
                if (!(canStart && canDrawOverlays)) {
                    showNotification(
                        context, caller.rcUserCode, caller.ageRange,
                        caller.id.toString(), content, caller.avatarImg, caller.nickname, caller.code.toInt(),
                    )
                }
            }
        }
    }

    private fun showNotification(
        ctx: Context,
        rcUserCode: String,
        ageRangeId: Int,
        userId: String,
        content: String,
        userPortrait: String,
        nickname: String,
        code: Int
    ) {
        // Tapping the notification opens the text chat with the caller rather than a call screen,
        // using the caller details passed in.
        val intent = TLActivityHelper.getTextChatActivityIntent(
            nickname, rcUserCode, userId,
            ageRangeId, code, userPortrait
        )
        val className = TLActivityHelper.getTextChatActivityClassName()
        val pendingIntent = ActivityHelper.getPendingIntentForNotification(ctx, intent, className)

        // The avatar loads asynchronously, so the notification appears only after Glide calls one
        // of these callbacks; both callbacks post the notification through App.mainHandler.
        Glide.with(App.app.applicationContext).asBitmap().load(userPortrait).into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                LogUtils.debugLogD("呼叫通知测试", "加载图片失败，准备发送通知")
                App.mainHandler.post {
                    // The failure path sends the same notification as the success path but passes
                    // null for the large icon.
                    NotificationUtil.getInstance().showVoipNotification(
                        App.app.applicationContext,
                        nickname,
                        content,
                        pendingIntent,
                        code,
                        -1,
                        "天聊打开时 - 音视频呼叫",
                        "天聊打开时 - 音视频呼叫提醒弹出的通知",
                        null
                    )
                }
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                LogUtils.debugLogD("呼叫通知测试", "加载图片成功，准备发送通知")
                App.mainHandler.post {
                    NotificationUtil.getInstance().showVoipNotification(
                        App.app.applicationContext,
                        nickname,
                        content,
                        pendingIntent,
                        code,
                        -1,
                        "天聊打开时 - 音视频呼叫",
                        "天聊打开时 - 音视频呼叫提醒弹出的通知",
                        resource
                    )
                }
            }
        })
    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onCallDisconnected(
        callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason
    ) {

        // Stops the service for every disconnect reason, whether the call was answered, cancelled
        // or rejected.
        CallNotificationService.stop(App.context)
    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onTargetCameraDisabled(isVideoDisabled: Boolean) {

    }
}
