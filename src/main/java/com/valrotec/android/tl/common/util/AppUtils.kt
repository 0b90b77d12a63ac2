/*
 * Reads facts about the running app from the Context and PackageManager: uid, label, version name
 * and code, package name, icon, and whether it is in the foreground. Most lookups catch exceptions
 * and return a fallback value instead of throwing.
 */
package com.valrotec.android.tl.common.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.valrotec.android.tl.common.App

class AppUtils {
    companion object {

        fun getAppUid(ctx: Context): Int {
            return ctx.applicationInfo.uid
        }

        /**
         * Resolves the label resource id from the package info and loads that string, returning
         * the literal text "null" on any failure.
         */
        fun getAppName(ctx: Context): String {
            try {
                val packageManager = ctx.packageManager
                val packageInfo = packageManager.getPackageInfo(ctx.packageName, 0)
                val labelRid = packageInfo.applicationInfo.labelRes
                return ctx.resources.getString(labelRid)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return "null"
        }

        /**
         * Returns the literal text "null" if the package lookup throws.
         */
        fun getVersionName(ctx: Context): String {
            try {
                val packageManager = ctx.packageManager
                val packageInfo = packageManager.getPackageInfo(ctx.packageName, 0)
                return packageInfo.versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return "null"
        }

        fun getVersionCode(ctx: Context): Int {
            try {
                // The package name comes from App.getContext(), not from ctx; the result is 0 if
                // the lookup throws.
                val pi = ctx.packageManager.getPackageInfo(App.getContext().packageName, 0)
                return pi.versionCode
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return 0
        }

        fun getPackageName(context: Context): String {
            try {
                val pm = context.packageManager
                val pi = pm.getPackageInfo(context.packageName, 0)
                return pi.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

        /**
         * Switches to the application context, then loads the icon from ApplicationInfo; a missing
         * package leaves applicationInfo null and the result is null.
         */
        fun getDrawable(context: Context): Drawable? {
            var context = context
            var applicationInfo: ApplicationInfo? = null
            var pm: PackageManager? = null
            try {
                context = context.applicationContext
                pm = context.packageManager
                applicationInfo = pm!!.getApplicationInfo(context.packageName, 0)
            } catch (nnfe: PackageManager.NameNotFoundException) {
            }

            return if (applicationInfo != null && pm != null) pm.getApplicationIcon(applicationInfo) else null
        }


        /**
         * True only when a process whose name equals the package name has foreground importance,
         * so processes with other names in the app never count.
         */
        fun isRunningForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val packageName = context.packageName
            val appProcesses = activityManager.runningAppProcesses
            for (appProcess in appProcesses) {
                if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
            return false
        }
    }

}
