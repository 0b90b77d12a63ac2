package com.valrotec.android.tl.common.permission

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build

/**
 * Vendor ROM permissions that Android's own API does not report.
 */
object RomPermission {

    /** MIUI's app-op for "start activities from the background". */
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    /**
     * Whether the app may start an activity while in the background. On MIUI this is the vendor
     * app-op (unknown answers count as allowed); other ROMs have no such switch, so it is allowed.
     */
    @JvmStatic
    fun hasPermissionToStartFromBG(context: Context): Boolean {
        if (!"xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
            return true
        }
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = ops.javaClass.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            val result = method.invoke(
                ops, OP_BACKGROUND_START_ACTIVITY, Binder.getCallingUid(), context.packageName
            ) as Int
            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            true
        }
    }
}
