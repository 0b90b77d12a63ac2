/*
 * Defines the contract for a permission engine: it requests runtime permissions, reports the
 * results to a PermissionListener and opens a settings screen.
 */
package com.valrotec.android.tl.common.permission.internal

import android.content.Context
import com.valrotec.android.tl.common.permission.PermissionListener

interface IPermissionEngine {
    fun requestPermission(listener: PermissionListener, vararg permissions: String)

     /**
      * This Context overload has an empty default body, so an implementer that does not override
      * it silently does nothing.
      */
     fun requestPermission(context: Context , listener: PermissionListener, vararg permissions: String) {
    }


    fun jumpSetting(context: Context, requestCode:Int)
}
