/*
 * Action that routes to the current user's own page through the shared page router.
 */
package com.valrotec.module.message.activity

import android.content.Context
import com.valrotec.android.tl.common.router.PageRouterManager

class ClickMyPortrait(ctx: Context) : ActionBeforeQuitTCA(ctx) {
    override fun execute() {
        super.execute()
        PageRouterManager.getIns().jumpMinePage()
    }
}
