/*
 * Turns an ARGB hex string from the color request into a "#RRGGBB" string by dropping the two
 * alpha characters; for example, "FF123456" gives "#123456".
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.okhttp.MyRequestCallBack
import com.valrotec.module.multiinteract.bean.AliPictureRGB

class MultiInteractViewModelAvatarBgCallback(
    private val result: (String) -> Unit
) : MyRequestCallBack<AliPictureRGB>() {
    override fun onSuccess(obj: AliPictureRGB) {
        log("loadAvatarBg onSuccess rgb:${obj.RGB}")

        obj.RGB?.also {
            //ARGB7D9AA093
            result.invoke("#" + obj.RGB!!.substring(2, obj.RGB!!.length))
        }
    }

    /**
     * Failure only logs, so result is never called.
     */
    override fun onFailure(error: Int, msg: String?) {
        log("loadAvatarBg onFailure msg:${msg}")
    }
}
