/*
 * Interceptor step that requests READ_PHONE_STATE through PermissionHelper each time it runs,
 * without first checking whether it is held. The chain continues whatever the answer.
 */
package com.valrotec.module.main.intercept

import android.Manifest

import com.valrotec.android.tl.common.intercept.BaseInterceptImpl
import com.valrotec.android.tl.common.intercept.InterceptChain
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener

/**
 * @Description RequestPhoneStatePermissionIntercept
 */
class RequestPhoneStatePermissionIntercept : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        requestPhone()
    }

    private fun requestPhone() {
        // process() is called only from the listener callbacks below, not after this call returns.
        PermissionHelper.requestPermission(
            object : PermissionListener {
                override fun needShowJumpSettingDialog(): Boolean {
                    return false
                }
                override fun onAllGranted() {
                    process()
                }

                // Denial goes through the listener's default handling first, then process() runs,
                // so a refusal never blocks the chain.
                override fun onDenied(deniedList: MutableList<String>) {
                    super.onDenied(deniedList)
                    process()
                }

                override fun alwaysDenied(deniedList: MutableList<String>) {
                    super.alwaysDenied(deniedList)
                    process()
                }
            },
            Manifest.permission.READ_PHONE_STATE
        )
    }

}
