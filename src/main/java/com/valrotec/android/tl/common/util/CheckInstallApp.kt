/*
 * Tells whether an app is installed by asking the package manager for its package info: a found
 * package gives true, a NameNotFoundException gives false. The two payment checks pass fixed
 * package names to isInstalled.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether payment apps are installed.
 */
object CheckInstallApp {

    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    @JvmStatic
    fun checkAliPayInstalled(context: Context): Boolean = isInstalled(context, ALIPAY_PACKAGE)

    @JvmStatic
    fun checkWechatInstalled(context: Context): Boolean = isInstalled(context, WECHAT_PACKAGE)

    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            // The returned info is not used; only whether the lookup throws decides the result.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
