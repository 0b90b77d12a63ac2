/*
 * Permission callback for the storage read/write request. Every outcome (denied, always denied,
 * all granted) calls the owning intercept's process(). A full grant also runs an optional extra
 * callback, and the settings dialog shows a fixed prompt.
 */
package com.valrotec.module.user.intercept

import android.app.Dialog
import android.content.Context

import com.valrotec.android.tl.common.permission.JumpPermissionSettingDialog
import com.valrotec.android.tl.common.permission.PermissionListener

class RequestFilePermissionListener(
    private val context: Context,
    private val intercept: RequestReadAndWritePermissionIntercept,
    private val onAllGrantedCallback: (() -> Unit)?
) : PermissionListener {
    override fun getSettingDialog(): Dialog {
        return JumpPermissionSettingDialog(context, "请手动授权内存读写权限")
    }

    override fun alwaysDenied(deniedList: MutableList<String>) {
        intercept.process()
    }

    override fun onDenied(deniedList: MutableList<String>) {
        intercept.process()
    }

    override fun onAllGranted() {
        intercept.process()
        // Runs only on a full grant, and only after intercept.process() has returned.
        onAllGrantedCallback?.invoke()
    }
}
