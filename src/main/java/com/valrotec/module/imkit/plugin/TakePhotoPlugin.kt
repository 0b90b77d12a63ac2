/*
 * Adds a camera button to the conversation extension panel. A click does not open the camera
 * directly. It broadcasts the picture library's take-photo action through the IM kit's
 * BroadcastManager, using the current fragment's context, and whatever receiver listens for that
 * action starts the capture.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback
import io.rong.imkit.picture.broadcast.BroadcastManager

/**
 * 拍照插件
 */
class TakePhotoPlugin : IPluginModule, IPluginRequestPermissionResultCallback {

    override fun obtainDrawable(context: Context?): Drawable {
        return ResUtils.getDrawable(R.drawable.ic_take_photo_plugin)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        takePhoto(currentFragment)
    }

    // 调用本地拍照功能
    private fun takePhoto(currentFragment: Fragment?) {
        // With a null fragment the safe call skips requireContext, and null is passed as the
        // context instead of throwing.
        BroadcastManager.getInstance(currentFragment?.requireContext())
            .action("com.luck.picture.lib.action.take.photo")
            .broadcast()
    }

    override fun obtainTitle(context: Context?): String {
        return "拍摄"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onRequestPermissionResult(
        fragment: Fragment?,
        extension: RongExtension?,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Always returns false, and no permission result is acted on here.
        return false
    }
}
