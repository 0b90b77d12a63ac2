/*
 * Supplies the shared base for screens: before the MVVM setup in super.onCreate it makes the
 * status bar translucent and creates the loading dialog, and it stays registered with EventBus
 * from onStart until onDestroy. The isResume flag, set in onResume and cleared in onPause, gates
 * the push, invite and new-message handlers, so events that arrive while paused are dropped rather
 * than queued. isLaunchJustNow stays true for five seconds after a resume and changes how new
 * private messages are surfaced. System notifications for private text messages open the main
 * screen and use the sender's numeric user id as the notification id, which lets a later message
 * cancel or replace them.
 */
package com.valrotec.android.tl.common.base

import android.app.ActivityManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding

import com.google.gson.Gson
import com.lxj.xpopup.util.KeyboardUtils
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseMvvmActivity
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PushTypePrivateChatLike
import com.valrotec.android.tl.common.bean.VoiceRoomInviteBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.PrivateChatLikeDialog
import com.valrotec.android.tl.common.dialog.PrivateChatMsgDialog
import com.valrotec.android.tl.common.dialog.VoiceRoomInviteNotificationWindow
import com.valrotec.android.tl.common.event.NewMsgReceivedEvent
import com.valrotec.android.tl.common.event.PushMessageEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.util.CustomNewMsgNoticeUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.NotificationUtil
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl_common.R

import io.reactivex.disposables.Disposable
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : BaseMvvmActivity<DB, VM>() {
    companion object {
        /**
         * Intent extra key under which sendNotice stores the whole message as a Parcelable for the
         * main screen to read.
         */
        const val MESSAGE_INFO = "MESSAGE_INFO"
        private const val lastMsg = ""
    }

    /**
     * True only between onResume and onPause; the event handlers and showInviteHandleDialog return
     * early while it is false.
     */
    private var isResume = false
    private var mInviteDialogDisposable: Disposable? = null

    /**
     * 语聊房邀请Dialog
     */
    private var mInviteHandleDialog: VoiceRoomInviteNotificationWindow? = null
    private var mLoadingDialog: LoadingDialog? = null

    var privateChatLikeDialog: PrivateChatLikeDialog? = null
    var privateChatMsgDialog: PrivateChatMsgDialog? = null

    val mContext: BaseActivity<DB, VM> by lazy {
        this
    }
    /**
     * Starts true and is cleared five seconds after onResume; nothing in this class sets it back
     * to true, so only the first moments of the screen's life count as just launched.
     */
    protected var isLaunchJustNow = true
    private val mGson: Gson = GsonHelper.gson
    /**
     * PendingIntent flags for notification taps; onCreate adds FLAG_MUTABLE on Android 12 (API 31)
     * and later, where every PendingIntent must declare its mutability.
     */
    private var flag = PendingIntent.FLAG_UPDATE_CURRENT

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resetting to 0 first drops any earlier visibility flags, so only FULLSCREEN remains set.
        window.decorView.systemUiVisibility = 0
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        StatusBarCompat.translucentStatusBar(this, true)
        if (isDarkMode()) StatusBarCompat.cancelLightStatusBar(this) else StatusBarCompat.changeToLightStatusBar(this)
        // Created before super.onCreate so that showLoading has a dialog even when it is called
        // from setup that runs inside the base class's onCreate.
        mLoadingDialog = LoadingDialog(this)
        super.onCreate(savedInstanceState)
        privateChatLikeDialog = PrivateChatLikeDialog(this)
        privateChatMsgDialog = PrivateChatMsgDialog(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        }
        // This is process-wide, so every screen stays in the light theme whatever the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts until onDestroy, so onStart runs again after each onStop while still
        // registered; the check avoids registering the same subscriber twice.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    protected fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    protected fun disableScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    protected fun setVisible(view: View, show: Boolean) {
        ViewHelper.setVisible(view, show)
    }

    protected fun adaptStatusBarView(statusBarView: View) {
        ViewHelper.adaptStatusBarView(statusBarView)
    }

    protected fun adaptStatusBarView(statusBarView: View, statusBarColor: Int) {
        ViewHelper.adaptStatusBarView(statusBarView, statusBarColor)
    }

    @JvmOverloads
    protected fun initTopBar(title: String?, leftClickListener: Runnable? = null) {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        setVisible(tvTitle, !TextUtils.isEmpty(title))
        tvTitle.text = title
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
            leftClickListener?.run()
        }
    }

    protected fun updateTitle(text: String?) {
        // A null or empty text leaves the current title in place instead of blanking it.
        if (TextUtils.isEmpty(text)) return
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = text
    }

    fun showLoading(cancelable: Boolean) {
        showLoading(cancelable, getString(R.string.loading))
    }

    fun showLoading(msg: String, cancelable: Boolean) {
        showLoading(cancelable, msg)
    }

    fun showLoading() {
        showLoading(true, getString(R.string.loading))
    }

    fun showLoading(msg: String) {
        showLoading(true, msg)
    }

    /**
     * Posts to the UI thread so callers on any thread can use it. When the dialog is already
     * showing, the whole call is skipped: calling showLoading("A") and then showLoading("B") keeps
     * "A" and its cancel setting.
     */
    private fun showLoading(cancelable: Boolean, msg: String) {
        runOnUiThread {
            if (null == mLoadingDialog || !mLoadingDialog!!.isShowing) {
                mLoadingDialog?.setCanceledOnTouchOutside(cancelable)
                mLoadingDialog?.setCanceled(cancelable)
                mLoadingDialog?.setMessage(msg)
                mLoadingDialog?.show()
            }
        }
    }

    fun dismissLoading() {
        runOnUiThread {
            mLoadingDialog?.dismiss()
        }
    }

    fun post(task: Runnable) {
        App.mainHandler.post(task)
    }

    protected fun postDelay(task: Runnable, delay: Long) {
        App.mainHandler.postDelayed(task, delay)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcReceiveMessageEvent(event: PushMessageEvent) {
        if (!isResume) return
        try {
            if (TextUtils.equals("TL:CHAT_ROOM_INVITE", event.type)) {
                Log.d("BaseActivity", "onRcReceiveMessageEvent: ${Gson().toJson(event)}")
            } else if (TextUtils.equals("TL:PRIVATE_CHAT_LIKE", event.type)) {
                LogUtils.debugLogD("收到喜欢推送", event.content)
                val bean = GsonHelper.fromJson(event.content, PushTypePrivateChatLike::class.java)
                // The user id is turned into a string before it is compared with
                // ConfigManager.userId, so a like push about the current user shows no dialog;
                // malformed JSON ends in the catch below and is only printed.
                if (bean != null && "" + bean.userId != ConfigManager.userId) {
                    privateChatLikeDialog?.setBean(event.content ?: "")
                    privateChatLikeDialog?.show(window!!.decorView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns without action while paused, when the bean is null or when there is no top activity;
     * otherwise it builds the invite window once, bound to the top activity, and keeps it in
     * mInviteHandleDialog for later calls.
     */
    open fun showInviteHandleDialog(inviteBean: VoiceRoomInviteBean?) {
        if (!isResume) return
        val topActivity = ActivityHelper.getTopActivity()
        if (inviteBean != null && topActivity != null) {
            if (mInviteHandleDialog == null) {
                mInviteHandleDialog = VoiceRoomInviteNotificationWindow(null, ActivityHelper.getTopActivity()?:return)
            }
        } else return
    }


    fun isPageResume(): Boolean {
        return isResume
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        // Each resume posts a new five-second task to the main handler; every one of them only
        // clears isLaunchJustNow, so overlapping tasks do not conflict.
        postDelay(Runnable {
            isLaunchJustNow = false
        }, 5000L)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        // The like and message popups are hidden whenever this screen stops being the resumed one.
        privateChatLikeDialog?.hide()
        privateChatMsgDialog?.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onNewMsgReceivedEvent(event: NewMsgReceivedEvent) {
        val msg = event.msg
        val content = msg.content
        // Messages whose content carries no sender info are ignored completely.
        val userInfo = content.userInfo ?: return
        val userId = userInfo.userId
        // Acts only on private conversations while the app process is in the foreground and this
        // screen is resumed.
        if (Conversation.ConversationType.PRIVATE == msg.conversationType && !isBackground() && isResume) {
            if (content is TextMessage) {
                sendNotice(msg)
                // After the launch window, any system notification for this sender is cancelled,
                // using the same user-id-as-int key that sendNotice uses; a non-numeric id throws
                // in toInt and is only printed.
                if (!isLaunchJustNow && userId != null && !TextUtils.isEmpty(userId)) {
                    try {
                        val notificationManagerCompat = NotificationManagerCompat.from(mContext)
                        notificationManagerCompat.cancel(userId.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Runs for every private message that passes the checks above, not only text messages,
            // and receives isLaunchJustNow to choose how the notice is shown.
            CustomNewMsgNoticeUtils.show(isLaunchJustNow, mContext, privateChatMsgDialog, msg)
        }
    }

    /**
     * Finds the process named after this package in the running-process list; only
     * IMPORTANCE_FOREGROUND counts as foreground, and when no process matches the result stays
     * true.
     */
    fun isBackground(): Boolean {
        var isBg = true
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses: List<ActivityManager.RunningAppProcessInfo> = activityManager.runningAppProcesses
        for (processInfo in runningProcesses) {
            if (processInfo.processName == packageName) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i("BaseActivity", "处于前台：" + processInfo.processName)
                    isBg = false
                } else {
                    Log.i("BaseActivity", "处于后台：" + processInfo.processName)
                }
                break
            }
        }
        return isBg
    }

    private fun sendNotice(message: Message) {
        try {
            val userInfo = message.content.userInfo
            var nickName = ""
            var fromUserId = ""
            if (userInfo != null) {
                nickName = userInfo.name
                fromUserId = userInfo.userId
            }

            // Callers pass only TextMessage content, so this cast holds on the path from
            // onNewMsgReceivedEvent.
            val messageConnect = message.content as TextMessage
            // The target class is loaded by name, so this common module needs no compile-time link
            // to the main module; a ClassNotFoundException ends the method without posting
            // anything.
            val intent = Intent(
                this,
                Class.forName("com.valrotec.module.main.ui.MainActivity")
            )
            intent.putExtra(MESSAGE_INFO, message as Parcelable)
            intent.putExtra("MESSAGE_TEXT_CHAT_NICKNAME", nickName)
            intent.putExtra("targetId", message.targetId)

            intent.putExtra("MESSAGE_TEXT_CHAT_NICKNAME", nickName)
            val builder = NotificationCompat.Builder(
                this,
                "com.valrotec.android.im"
            )
            // Builds on the "com.valrotec.android.im" channel; tapping opens the main screen
            // through a PendingIntent that uses request code 0 and the flags chosen in onCreate.
            builder.setSmallIcon(R.mipmap.ic_small_logo).setAutoCancel(true).setOngoing(true)
                .setContentTitle(nickName)
                .setOnlyAlertOnce(true).setWhen(System.currentTimeMillis()).setContentText(
                    messageConnect.content
                ).setContentIntent(
                    PendingIntent.getActivity(this, 0, intent, flag)
                ).setGroupSummary(true)
            if (NotificationUtil.getLargeIconBitmap() != null) {
                builder.setLargeIcon(NotificationUtil.getLargeIconBitmap())
            }
            val notify = builder.build()
            notify.defaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE
            // Starts from the current time truncated to int and is replaced by the sender id when
            // that parses: sender "10086" gives id 10086, so a newer message from the same sender
            // replaces the older notification, while "abc" keeps the time-based id.
            var notificationId = System.currentTimeMillis().toInt()
            try {
                notificationId = fromUserId.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The notification is posted only while this screen is not resumed.
            if (!isResume) {
                val notificationManager = NotificationManagerCompat.from(this)
                notificationManager.notify(notificationId, notify)
            }
        } catch (e: ClassNotFoundException) {

        }
    }

    protected fun showKeyboard(view: View) {
        KeyboardUtils.showSoftInput(view)
    }

    protected fun hideKeyboard(view: View) {
        KeyboardUtils.hideSoftInput(view)
    }

    /**
     * Subclasses return false to skip both the registration in onStart and the unregistration in
     * onDestroy, which read this value separately.
     */
    protected open fun enableEventBus(): Boolean {
        return true
    }

    /**
     * When true, onCreate cancels the light status bar style; when false, it applies it.
     */
    protected open fun isDarkMode(): Boolean {
        return false
    }

}
