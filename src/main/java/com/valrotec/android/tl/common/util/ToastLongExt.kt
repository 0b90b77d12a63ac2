package com.valrotec.android.tl.common.util

import android.content.pm.ApplicationInfo
import android.widget.Toast
import com.valrotec.android.tl.common.App

/**
 * Shows the text as a long toast; null or empty text shows nothing.
 */
fun toastLong(msg: CharSequence?) {
    ToastUtils.show(msg, Toast.LENGTH_LONG)
}

/**
 * Shows the text only in a debuggable build of the app; release builds show nothing.
 */
fun toastDebug(msg: CharSequence?) {
    val info = App.context.applicationInfo ?: return
    if (info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        ToastUtils.show(msg)
    }
}
