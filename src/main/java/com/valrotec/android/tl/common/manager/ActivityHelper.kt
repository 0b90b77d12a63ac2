/*
 * Keeps a process-wide list of weak references to activities, oldest first, in which the last
 * entry counts as the top. add and remove report each live activity to one optional callback
 * before they change the list. Lookups built on that list find activities by exact class or by
 * simple class name, and other methods finish all of them or all but some. Starting activities
 * goes through the top activity from App rather than through this list. Other helpers point
 * intents at a class in this package and switch showing over the lock screen by API level.
 */
package com.valrotec.android.tl.common.manager

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.WindowManager
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.AppUtils
import java.lang.ref.WeakReference
import java.util.LinkedList

object ActivityHelper {
    /**
     * Entries may be null or hold cleared references, and every lookup skips those by checking
     * get() for null.
     */
    val activityList: LinkedList<WeakReference<Activity>?> = LinkedList()
    fun size() = activityList.size

    fun add(weakRefActivity: WeakReference<Activity>?) {
        // The callback hears of the activity only while its reference is still live, and before
        // the reference enters the list.
        weakRefActivity?.get()?.let {
            onActivityRemoveCallBack?.onAdd(it)
        }
        activityList.add(weakRefActivity)
        Log.d("ActivityHelper", "add activity ${weakRefActivity?.get()?.javaClass?.simpleName}")
    }

    /**
     * The argument must be the same reference object that was added, because WeakReference
     * compares by identity. Moving it to the end makes it the top for isAtTop. A reference that is
     * not in the list makes indexOf return -1, and removeAt then throws.
     */
    fun resumeTop(weakRefActivity: WeakReference<Activity>?) {
        activityList.add(
            activityList.removeAt(
                activityList.indexOf(
                    weakRefActivity
                )
            )
        )
    }

    fun remove(weakRefActivity: WeakReference<Activity>?) {
        // As in add, a cleared reference leaves the list without the callback being told.
        weakRefActivity?.get()?.let {
            onActivityRemoveCallBack?.onRemove(it)
        }
        activityList.remove(weakRefActivity)
        Log.d("ActivityHelper", "remove activity reference ${weakRefActivity?.get()?.javaClass?.simpleName}")
    }

    @set:JvmName("assignOnActivityRemoveCallBack")
    var onActivityRemoveCallBack: OnActivityRemoveCallBack? = null

    /**
     * The one callback told of every add and remove; a new one replaces the old.
     */
    fun setOnActivityRemoveCallBack(callBack: OnActivityRemoveCallBack?) {
        onActivityRemoveCallBack = callBack
    }
    /// 关闭所有的Activity 退出到后台
    fun finishAll() {
        if (activityList.isNotEmpty()) {
            // Activities that are already finishing are skipped, and then the whole list is
            // emptied at once.
            activityList.forEach {
                it?.get()?.apply {
                    if (!isFinishing) {
                        finish()
                    }
                }
            }
            activityList.clear()
        }
    }

    /**
     * Keeps only entries whose simple class name is in excludeList. Every other entry, cleared
     * references included, is finished if still alive and dropped through the iterator.
     */
    fun finishAllExclude(excludeList: List<String>) {
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            var remove = true
            excludeList.map {

                if (item?.get()?.javaClass?.simpleName == it) {
                    remove = false
                }
            }
            if (remove) {
                item?.get()?.finish()
                iterator.remove()
            }
        }
    }

    inline fun <reified T> startActivityNewTask(block: Intent.() -> Unit) {
        val topActivity = getTopActivity() ?: return
        val intent = Intent(topActivity, T::class.java)
        intent.apply{
            // The flag is added before block runs, so block can add more flags or replace them.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            block()
        }
        topActivity?.startActivity(intent)
    }

    inline fun <reified T> startActivity(block: Intent.()->Unit) {
        val topActivity = getTopActivity() ?: return
        val intent = Intent(topActivity, T::class.java).apply(block)
        topActivity.startActivity(intent)
    }

    fun <T : Activity> startActivityForResult(context: Activity, clazz: Class<T>, requestCode: Int) {
        val intent = Intent(context, clazz)
        context.startActivityForResult(intent, requestCode)
    }

    fun getTopActivity(): Activity? = App.getTopActivity()?.get()

    /**
     * The activity behind [context], looked for through its wrappers (a dialog's or a view's
     * context wraps it); null when there is none.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * The same activity as getTopActivity(), for callers that read it as a property.
     */
    @get:JvmName("topActivityOrNull")
    val topActivity: Activity?
        get() = getTopActivity()

    /**
     * Matches the exact runtime class, so a subclass does not match. The first match in list
     * order, oldest first, wins.
     */
    fun getActivity(clazz: Class<*>): Activity? {
        activityList.forEach {
            val activity = it?.get()
            if (activity != null && activity.javaClass == clazz) {
                return activity
            }
        }
        return null
    }

    fun getActivity(clzSimpleName: String): Activity? {
        activityList.forEach {
            val activity = it?.get()
            if (activity != null && activity.javaClass.simpleName == clzSimpleName) {
                return activity
            }
        }
        return null
    }

    fun contain(clazz: Class<*>): Boolean {
        return getActivity(clazz) != null
    }

    fun contain(clzSimpleName: String): Boolean {
        activityList.forEach {
            val activity = it?.get()
            if (activity != null && activity.javaClass.simpleName == clzSimpleName) {
                return true
            }
        }
        return false
    }

    fun isAtTop(activityName: String): Boolean {
        if(activityList.isNotEmpty()) {
            // Only the last entry, the top, is compared.
            return (activityList.last?.get()?.javaClass?.simpleName ?: "") == activityName
        }
        return false
    }

    /**
     * Changes the given intent in place, pointing it at className inside this app's package, and
     * then starts it from ctx.
     */
    fun startActivityFromBG(ctx: Context, intent: Intent, className: String) {
        val componentName = ComponentName(
            AppUtils.getPackageName(ctx), className)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.component = componentName
        ctx.startActivity(intent)
    }

    fun getPendingIntentForNotification(ctx: Context, intent: Intent, className: String): PendingIntent {
        val componentName = ComponentName(
            AppUtils.getPackageName(ctx), className)

        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.component = componentName

        // From Android 12 a mutability flag must be given. FLAG_UPDATE_CURRENT lets the newest
        // extras replace those of an existing matching PendingIntent.
        val mutableFlag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is always 100, so intents for the same class that differ only in extras
        // share one PendingIntent, and the latest call's extras win.
        return PendingIntent.getActivity(ctx, 100, intent, mutableFlag)
    }

    fun isEmpty(): Boolean {
        return activityList.isEmpty()
    }

    // 设置显示在锁屏上Activity的方法
    fun setActivityShowWhenLock(activity: Activity){
        // On 8.1 and later only show-when-locked is set. Older versions also dismiss the keyguard
        // and turn the screen on and keep it on through window flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            activity.setShowWhenLocked(true)
        }else{
            val flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            activity.window.addFlags(flags)
        }
    }

    fun setActivityNotShowWhenLock(activity: Activity){
        // Undoes what setActivityShowWhenLock sets for the same API level.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            activity.setShowWhenLocked(false)
        }else{
            val flags =  WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            activity.window.clearFlags(flags)
        }
    }
}
