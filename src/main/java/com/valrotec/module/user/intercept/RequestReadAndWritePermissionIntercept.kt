/*
 * Intercept step for storage read and write permission. If both are already held it calls
 * process() at once. Otherwise it requests them through RequestFilePermissionListener, which calls
 * this object's process() for any result.
 */
package com.valrotec.module.user.intercept

import android.Manifest
import android.content.Context

import com.valrotec.android.tl.common.intercept.BaseInterceptImpl
import com.valrotec.android.tl.common.intercept.InterceptChain
import com.valrotec.android.tl.common.permission.PermissionHelper

class RequestReadAndWritePermissionIntercept : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)

        if (PermissionHelper.hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
            process()
        else {
            // With no usable context the request is skipped and process() is called directly.
            chain.context?.get()?.let {
                requestFilePermission(it)
            } ?: process()
        }

    }

    /**
     * Also callable on its own, where onAllGranted runs only when both permissions are granted,
     * after process().
     */
    fun requestFilePermission(context: Context, onAllGranted: (() -> Unit)? = null) {
        PermissionHelper.requestPermission(
            RequestFilePermissionListener(context, this, onAllGranted),
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
