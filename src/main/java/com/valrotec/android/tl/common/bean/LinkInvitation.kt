/*
 * Share option that builds a tracked invitation link and copies it to the clipboard. execute runs
 * the base share step first, then asks UMengHelper for a track code. On success the code and any
 * extra params are appended to the URL, the text is copied and a success dialog is posted to the
 * main thread; on failure the error message, or a fixed fallback text, is shown as a toast.
 */
package com.valrotec.android.tl.common.bean

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.dialog.OperationSuccessDialog
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.UMengHelper
import com.umeng.socialize.tracker.TrackerResultHandler

class LinkInvitation(
    val mCtx: Context,
    val url: String,
    val title: String,
    val desc: String,
    val avatarUrl: String,
    val avatarDrawableId: Int = R.drawable.logo,
    val params: HashMap<String, Any>?,
    val callback: UMengHelper.ShareListener? = null,
    val shareListener: ShareFunction.ShareListener? = null
) : ShareFunction(shareListener) {

    /**
     * Posts the dialog to the main looper so it is shown on the UI thread, whatever thread the
     * tracker callback runs on.
     */
    var handler = Handler(Looper.getMainLooper())

    init {
        itemName = "链接邀请"
        iconResId = R.drawable.ic_link_invitation
    }

    override fun execute() {
        super.execute()
        UMengHelper.requestTrackCode(mCtx, url, object : TrackerResultHandler {
            override fun codeGenerateFailed(error: Throwable?) {
                val desc = error?.message ?: "获取trackCode失败"
                toast(desc)
            }

            override fun codeGenerateSuccess(trackCode: String?) {
                // um_rtc opens the query with ?, and extra params follow with &, so key a with
                // value 1 gives url?um_rtc=CODE&a=1.
                val trackedUrl = url + "?um_rtc=" + trackCode

                // 追加额外参数到链接上
                val sbUrl = StringBuffer(trackedUrl)
                params?.let { map ->
                    if (params.keys.isNotEmpty()) {
                        map.keys.forEach { key ->
                            if (!TextUtils.isEmpty(key)) {
                                // Keys that are null or empty are skipped; values are added as
                                // their toString text.
                                sbUrl.append("&").append(key).append("=").append(params[key])
                            }
                        }
                    }
                }
                SubStringUtils.copyText(sbUrl.toString(), false)
                handler.post {
                    val operationDialog = OperationSuccessDialog(mCtx, "链接复制成功")
                    operationDialog.show()
                }
            }
        })
    }
}
