package com.valrotec.android.tl.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with a number filled in (no call permission needed).
 */
object PhoneCallUtil {

    @JvmStatic
    fun call(context: Context?, phoneNumber: String?) {
        if (context == null || phoneNumber.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("无法拨打电话")
        }
    }
}
