/*
 * Poster-sharing menu entry that sets its own label and icon at construction and keeps the share
 * details it is given as read-only properties.
 */
package com.valrotec.android.tl.common.bean

import android.content.Context
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.UMengHelper
import java.util.HashMap

class SharePosters(val mCtx: Context,
                   val url: String,
                   val title: String,
                   val desc: String,
                   val avatarUrl: String,
                   val avatarDrawableId: Int = R.drawable.logo,
                   val params: HashMap<String, Any>?,
                   val callback: UMengHelper.ShareListener? = null,
                   val shareListener: ShareFunction.ShareListener? = null) : ShareFunction(shareListener) {

    /**
     * Runs after ShareFunction's constructor, so these values replace the base class's empty label
     * and zero icon.
     */
    init {
        itemName = "分享海报"
        iconResId = R.drawable.ic_share_posters
    }

    /**
     * Delegates to ShareFunction, which calls the listener with this entry if one was given.
     */
    override fun execute() {
        super.execute()
    }
}
