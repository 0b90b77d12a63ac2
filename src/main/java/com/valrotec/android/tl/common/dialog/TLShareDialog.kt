/*
 * A share dialog that builds four share actions from the same constructor arguments and registers
 * them with the base share dialog. The actions are friend, circle, link invitation and poster. The
 * URL, title, description, avatar, params and both optional listeners are passed unchanged to
 * every action.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import com.valrotec.android.tl.common.bean.LinkInvitation
import com.valrotec.android.tl.common.bean.ShareFunction
import com.valrotec.android.tl.common.bean.SharePosters
import com.valrotec.android.tl.common.bean.ShareToCircle
import com.valrotec.android.tl.common.bean.ShareToFriend
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.UMengHelper

/**
 * 分享
 */
class TLShareDialog(
    val ctx: Context,
    val url: String,
    val title: String,
    val desc: String,
    val avatarUrl: String,
    val avatarDrawableId: Int = R.drawable.logo,
    val params: HashMap<String, Any>?,
    val callback: UMengHelper.ShareListener? = null,
    val shareListener: ShareFunction.ShareListener? = null
) : BaseShareDialog(ctx) {

    /**
     * The actions are added in this fixed order. A null params map or null listeners are passed
     * through to the actions as they are.
     */
    init {
        val shareFriend =
            ShareToFriend(ctx, url, title, desc, avatarUrl, avatarDrawableId, params, callback, shareListener)
        val shareCircle =
            ShareToCircle(ctx, url, title, desc, avatarUrl, avatarDrawableId, params, callback, shareListener)
        val linkInvitation =
            LinkInvitation(ctx, url, title, desc, avatarUrl, avatarDrawableId, params, callback, shareListener)
        val sharePosters =
            SharePosters(ctx, url, title, desc, avatarUrl, avatarDrawableId, params, callback, shareListener)
        addFunction(shareFriend)
        addFunction(shareCircle)
        addFunction(linkInvitation)
        addFunction(sharePosters)
    }
}
