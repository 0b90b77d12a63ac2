/*
 * Requests a single permission while a DialogPermission is on screen. The dialog is dismissed when
 * the request reports either a grant or a denial, and the result is then passed to the caller's
 * listener. When the permission is already held, no dialog appears and the caller's listener is
 * never called.
 */
package com.valrotec.android.tl.common.util

import android.content.Context

import com.valrotec.android.tl.common.dialog.DialogPermission
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener

// 申请权限时显示权限说明弹窗，结果回调后关闭
object ShowPermissionTipsHelper {
    fun showPermissionTips(
        ctx: Context,
        permission: String,
        permissionListener: PermissionListener
    ) {
        if (!PermissionHelper.hasPermission(permission)) {
            val dialog = DialogPermission(ctx)
            PermissionHelper.requestPermission(object : PermissionListener {
                override fun onAllGranted() {
                    dialog.dismiss()
                    permissionListener.onAllGranted()
                }

                override fun onDenied(deniedList: MutableList<String>) {
                    dialog.dismiss()
                    permissionListener.onDenied(deniedList)
                }

                override fun needShowJumpSettingDialog(): Boolean {
                    return true
                }

            }, permission)
            // The dialog is shown after the request is issued; each callback above dismisses it
            // before forwarding the result.
            dialog.show(false)
        }
    }
}
