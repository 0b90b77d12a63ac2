package com.valrotec.android.tl.common.environment

import android.content.pm.ApplicationInfo
import com.valrotec.android.tl.common.App

/**
 * Whether the server environment may be switched in the app: only in a debuggable build.
 */
object EnvConfig {

    @JvmStatic
    val changable: Boolean
        get() {
            val info = try {
                App.context.applicationInfo
            } catch (e: Exception) {
                null
            } ?: return false
            return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
}
