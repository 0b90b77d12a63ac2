/*
 * Base for floating windows that need overlay permission. Construction builds a VRCenterDialog
 * that explains how to grant that permission. show calls showFloatWindowDialog when
 * PermissionCheckUtil.canDrawOverlays reports the permission, and otherwise shows the tips dialog.
 * Subclasses can change the function name, the tips title and the window itself.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl_common.R

import io.rong.imkit.utils.PermissionCheckUtil

abstract class BaseFloatWindow(activity: Activity) : BaseDialog(activity) {

    var permissionReqTipsDialog: VRCenterDialog? = null

    protected lateinit var contentView: View

    /**
     * Runs while the base class is being built, before subclass property initializers, so
     * overrides of getFunctionName or getPermissionTipsDialogTitle must not depend on subclass
     * fields.
     */
    init {
        initPermissionTipsDialog(activity)
    }

    private fun initPermissionTipsDialog(activity: Activity) {
        permissionReqTipsDialog = VRCenterDialog(activity, null)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_call_invitation_permission, null)
        val contentTV: TextView = view.findViewById(R.id.tvContent)

        // 为字符串指定特定文字显示颜色
        val spStr = SpannableString(getFunctionName() + "需要获取浮窗权限，前往设置，打开->允许显示在其他应用上层")
        val colorSpan = ForegroundColorSpan(Color.RED)
        // The text starts with the function name, so the span runs from index 0 to the name's
        // length; with the default name all three characters are coloured red.
        spStr.setSpan(colorSpan, spStr.toString().indexOf(getFunctionName(), 0), getFunctionName().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentTV.text = spStr

        // Cancel only closes the tips dialog.
        permissionReqTipsDialog!!.replaceContent(getPermissionTipsDialogTitle(), "取消", "去设置", view, object : VRCenterDialog.ClickListener {
            override fun onClickCancel(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onClickConfirm(dialog: Dialog) {

            }

        })
    }

    override fun show() {
        super.show()
        if (PermissionCheckUtil.canDrawOverlays(App.context, false)) {
            showFloatWindowDialog()
        } else {
            showTipsDialog()
        }
    }

    private fun showTipsDialog() {
        // Repeated calls to show leave an already visible tips dialog as it is.
        if (!permissionReqTipsDialog!!.isShowing) {
            permissionReqTipsDialog!!.show()
        }
    }

    protected open fun getFunctionName(): String {
        return "该功能"
    }

    protected open fun getPermissionTipsDialogTitle(): String {
        return "权限申请"
    }

    /**
     * Reached only when overlay permission is present; the default does nothing.
     */
    protected open fun showFloatWindowDialog() {
    }

}
