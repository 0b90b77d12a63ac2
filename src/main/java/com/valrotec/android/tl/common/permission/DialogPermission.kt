/*
 * Shows a top-anchored, undimmed tip explaining why a runtime permission is requested. initView
 * runs from onCreate. It sizes the window, reserves space for the status bar and picks a title and
 * body text by matching the permission string.
 */
package com.valrotec.android.tl.common.permission

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.raltanix.android.demo.third.permission.R
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.android.tl.common.util.ViewHelper

class DialogPermission(
    val ctx: Context,
    val permission: String
) : AbstractTopDialog(ctx) {

    override val layoutId: Int
        get() = R.layout.dialog_permission_tips

    override fun initView() {
        // No dim behind the dialog, so the screen below stays fully visible.
        this.window?.setDimAmount(0f)

        this.window?.setElevation(10f)
        this.window!!.attributes.width = DisplayHelper.screenWidth - DisplayHelper.dip2px(20)
        val statusBarView = findViewById<View>(R.id.statusBarView)
        statusBarView.setBackgroundColor(Color.TRANSPARENT)
        // Sets the spacer's height to the status bar height, so the text starts below the status
        // bar.
        ViewHelper.setViewHeight(statusBarView, StatusBarCompat.getStatusBarHeight(ctx))

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvContent = findViewById<TextView>(R.id.tvContent)

        // These defaults are the phone title and a generic body; READ_PHONE_STATE and CALL_PHONE
        // keep this title and replace only the body.
        var title = "电话权限使用说明"
        var content = "用于提供更优质的用户体验"
        if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            title = "麦克风权限使用说明"
            content = "用于语音通话、视频通话、或直播等录音或通信场景"
        } else if (TextUtils.equals(permission, Manifest.permission.CAMERA)){
            title = "相机权限使用说明"
            content = "用于拍摄、录制视频、视频通话、直播、扫一扫、实名认证中的校验等场景"
        } else if (TextUtils.equals(permission, Manifest.permission.READ_PHONE_STATE)){
            content = "用于音视频呼叫、直播场景获取通话状态、校验通话状态以提供更好的用户体验"
        } else if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
            TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE) ||
            TextUtils.equals(permission, Manifest.permission.READ_MEDIA_IMAGES) ||
            TextUtils.equals(permission, Manifest.permission.READ_MEDIA_VIDEO) ||
            TextUtils.equals(permission, Manifest.permission.READ_MEDIA_AUDIO)){
            // Reached for either storage permission or any of the three READ_MEDIA permissions,
            // which all share one text.
            title = "读取、存储权限使用说明"
            content = "用于在添加、上传、发布、分享、识别图片和视频等场景中的读取、写入相册和文件内容"
        } else if (TextUtils.equals(permission, Manifest.permission.CALL_PHONE)){
            content = "用于直接拨打客服务热线、举报电话"
        } else {
            title = "权限使用说明"
        }

        tvTitle.text = title
        tvContent.text = content
    }
}
