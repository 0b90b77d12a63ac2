/*
 * Action that opens the user center page of the stored friend id when executed.
 */
package com.valrotec.module.message.activity

import android.content.Context
import com.valrotec.android.tl.common.router.PageRouterManager

class ClickPortrait(friendUserId: String,ctx: Context) : ActionBeforeQuitTCA(ctx) {
    var mFriendUserId : String = friendUserId
    override fun execute() {
        super.execute()
        // Besides the id and the false flag, four fixed labels are passed unchanged to the router.
        PageRouterManager.getIns()
            .jumpUserCenter(
                mFriendUserId,
                false,
                "TextChatActivity",
                "头像",
                "消息",
                "私聊详情"
            )
    }
}
