/*
 * Singleton function object that opens the main page when invoked.
 */
package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.router.PageRouterManager

object JumpMainAction : () -> Unit {
    override fun invoke() {
        PageRouterManager.getIns().jumpMain()
    }
}
