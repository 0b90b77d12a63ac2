/*
 * Shows a call notification, either for an incoming call invite or for a missed call. Both public
 * entry points pass through handleCall and differ only in the content line. handleCall builds the
 * listener intent and its PendingIntent first, then loads the caller's portrait as a bitmap with
 * Glide. Whether the load succeeds or fails, it posts the same notification through
 * App.mainHandler, attaching the bitmap on success and null on failure.
 */
package com.valrotec.android.tl.common.call

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import com.valrotec.android.tl.common.util.LogUtils

import io.rong.imkit.notification.NotificationUtil

/**
 * @Description: 通话通知效果关联
 */
object CallNotification {

    /**
     * 显示来电通知
     */
    fun showInvite(type:String,ctx: Context,rcUserCode:String,ageRangeId:Int,userId:String,nickname:String,code: Int,userPortrait:String,isTextChatListener:Boolean){
        // The call type is inserted into the invite wording; all other arguments pass through
        // unchanged.
        handleCall(ctx,rcUserCode, ageRangeId, userId,"邀请您进行${type}聊天", userPortrait,nickname,code,isTextChatListener)
    }

    /**
     * 显示挂断通知
     */
    fun showHangup(ctx: Context,rcUserCode: String,ageRangeId: Int,userId: String,nickname: String,code: Int,userPortrait: String,isTextChatListener: Boolean){
        // Takes the same path as an invite, but with a fixed missed-call marker as the content and
        // no call type.
        handleCall(ctx,rcUserCode, ageRangeId, userId,"[未接通话]", userPortrait,nickname,code,isTextChatListener)
    }

    /**
     * 加载头像后发送通话通知
     */
    fun handleCall(
        ctx: Context, rcUserCode: String, ageRangeId: Int,
        userId: String, content: String, userPortrait: String,
        nickname: String, code: Int,isTextChatListener: Boolean
    ) {
        // The intent and the class name below come from the same isTextChatListener flag, so they
        // point at the same listener screen.
        val intent = TLActivityHelper.getCallListenerIntent(
            isTextChatListener,
            nickname,
            rcUserCode,
            userId,
            ageRangeId,
            code,
            userPortrait
        )
        val className = TLActivityHelper.getCallListenerClassName(isTextChatListener)
        // The PendingIntent is built before the image load starts, so both Glide callbacks reuse
        // the same one.
        val pendingIntent = ActivityHelper.getPendingIntentForNotification(
            ctx,
            intent,
            className
        )

        // Using the application context ties the load to the application lifecycle rather than to
        // a caller's screen, so leaving that screen does not cancel the notification.
        Glide.with(App.app.applicationContext)
            .asBitmap()
            .load(userPortrait)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    LogUtils.debugLogD("呼叫通知测试", "加载图片成功，准备发送通知")
                    // The notification call is posted to the handler instead of being made inside
                    // the Glide callback.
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

                // On failure the notification is still shown, with a null bitmap, so a broken or
                // empty portrait URL does not suppress the call alert.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    LogUtils.debugLogD("呼叫通知测试", "加载图片失败，准备发送通知")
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
                            null
                        )
                    }
                }

            })
    }
}
