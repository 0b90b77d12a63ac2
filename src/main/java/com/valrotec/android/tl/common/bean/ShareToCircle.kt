/*
 * Menu entry that, when executed, notifies the optional listener and then shares the link, title
 * and description through UMengHelper.shareToCircle with either an image URL or a drawable.
 */
package com.valrotec.android.tl.common.bean

import android.content.Context
import android.text.TextUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.UMengHelper
import java.util.HashMap

/**
 * Unlike the sibling entries, avatarDrawableId has no default value here, so every caller must
 * pass one.
 */
class ShareToCircle(
        val mCtx: Context,
        val url: String,
        val title: String,
        val desc: String,
        val avatarUrl: String,
        val avatarDrawableId: Int,
        val params: HashMap<String, Any>?,
        val callback: UMengHelper.ShareListener? = null,
        val shareListener: ShareFunction.ShareListener? = null) : ShareFunction(shareListener) {

    init {
        itemName = "朋友圈"
        iconResId = R.drawable.ic_share_to_circle
    }

    override fun execute() {
        // The listener is notified before the share call starts.
        super.execute()
        // An empty avatarUrl selects the overload that takes the drawable resource id; otherwise
        // the URL is sent.
        if (TextUtils.isEmpty(avatarUrl)) {
            UMengHelper.shareToCircle(mCtx, url, title, desc, avatarDrawableId, params, callback)
        } else {
            UMengHelper.shareToCircle(mCtx, url, title, desc, avatarUrl, params, callback)
        }
    }
}
