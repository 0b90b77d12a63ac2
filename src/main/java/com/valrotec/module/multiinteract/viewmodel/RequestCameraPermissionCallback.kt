/*
 * A function object that runs the wrapped callback when invoked; a null callback does nothing.
 */
package com.valrotec.module.multiinteract.viewmodel

internal class RequestCameraPermissionCallback(private val callback: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        callback?.invoke()
    }
}
