/*
 * Adapts an optional callback to a () -> Unit, and invoking it does nothing when the callback is
 * null.
 */
package com.valrotec.module.fullreferrer.vm

/**
 * description: 音视频权限回调
 */
internal class FullReferrerDetailVMCameraPermissionAction(private val callback: (() -> Unit)?) :
    () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() {
        callback?.invoke()
    }

}
