/*
 * Menu entry that notifies the optional listener and then shares through
 * UMengHelper.shareToFriend, choosing between an image URL and a drawable resource.
 */
package com.valrotec.android.tl.common.bean

import android.content.Context
import android.text.TextUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.UMengHelper
import java.util.HashMap

class ShareToFriend(val mCtx: Context,
                    val url: String,
                    val title: String,
                    val desc: String,
                    val avatarUrl: String,
                    val avatarDrawableId: Int = R.drawable.logo,
                    val params: HashMap<String, Any>?,
                    val callback: UMengHelper.ShareListener? = null,
                    val shareListener: ShareFunction.ShareListener? = null) : ShareFunction(shareListener) {

    init {
        itemName = "微信"
        iconResId = R.drawable.ic_share_to_friend
    }

    override fun execute() {
        super.execute()
        // Example: avatarUrl "" with avatarDrawableId left at its default shares R.drawable.logo;
        // a non-empty URL sends the URL instead, and the drawable is not used.
        if (TextUtils.isEmpty(avatarUrl)) {
            UMengHelper.shareToFriend(mCtx, url, title, desc, avatarDrawableId, params, callback)
        } else {
            UMengHelper.shareToFriend(mCtx, url, title, desc, avatarUrl, params, callback)
        }
    }
}
