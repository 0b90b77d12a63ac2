package com.valrotec.android.tl.common.util

import android.Manifest
import android.content.Context

import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener

/**
 * Camera and microphone requests of the live rooms. [granted] runs once the permission is held:
 * at once (before the call returns) when it is already granted, otherwise after the user allows
 * it; a refusal runs nothing.
 */
object PermissionUtil {

    fun requestCameraPermission(context: Context, granted: () -> Unit) {
        request(context, granted, Manifest.permission.CAMERA)
    }

    fun requestMic(context: Context, granted: () -> Unit) {
        request(context, granted, Manifest.permission.RECORD_AUDIO)
    }

    private fun request(context: Context, granted: () -> Unit, vararg permissions: String) {
        PermissionHelper.requestPermission(context, object : PermissionListener {
            override fun onAllGranted() {
                granted()
            }

            // A permission refused for good sends the user to the app settings.
            override fun needShowJumpSettingDialog(): Boolean = true
        }, *permissions)
    }
}
