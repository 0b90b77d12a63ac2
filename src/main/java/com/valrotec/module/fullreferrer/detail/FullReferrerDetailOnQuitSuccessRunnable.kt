/*
 * Holds no state, so one instance can serve every caller.
 */
package com.valrotec.module.fullreferrer.detail

/**
 * 退出成功后执行的空操作
 */
internal class FullReferrerDetailOnQuitSuccessRunnable : Runnable {
    override fun run() {

    }
}
