/*
 * Wraps an optional callback as a no-argument function that does nothing when the callback is
 * null.
 */
package com.valrotec.module.multiinteract.viewmodel

class MultiInteractViewModelCameraPermissionAction(
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
