/*
 * Wraps an optional lambda so that invoking this object runs the lambda only when it is non-null.
 */
package com.valrotec.module.liveroom.viewmodel

class TLReferrerCameraPermissionCallback (private val callback: (() -> Unit)?): () -> Unit{
    override fun invoke() {
        callback?.invoke()
    }
}
