/*
 * Shares a private chat over WeChat through UMengHelper, either as a mini program card or to the
 * circle. Each method reads its base URLs from TempConfigUrl on the IO coroutine scope and appends
 * the chat id. It skips sharing when a needed URL is blank.
 */
package com.valrotec.module.main.share

import android.app.Activity
import android.content.Context

import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.module.umeng.UMengHelper

import kotlinx.coroutines.launch

object PrivateChatShare {

    @JvmStatic
    fun sharePrivateChatAsMiniApp(mCtx: Context, privateChatId: String, signature: String, coverUrl: String) {
        CoroutineHelper.IO.launch {
            val miniAppPath = TempConfigUrl.getUrlFromSystemByType("private_chat_url_html")
            val miniAppPine = TempConfigUrl.getUrlFromSystemByType("private_chat_url")
            if (miniAppPath.isBlank() || miniAppPine.isBlank()) {
                return@launch
            }
            // The context is cast to Activity here, so callers must pass an Activity. The
            // signature is used as both the title and the description.
            UMengHelper.shareWechatMiniApp(mCtx as Activity, miniAppPath + privateChatId, miniAppPine + privateChatId, signature, signature, coverUrl)
        }
    }

    @JvmStatic
    fun sharePrivateChatToCircle(mCtx: Context, privateChatId: String, signature: String, coverUrl: String) {
        CoroutineHelper.IO.launch {
            val miniAppPath = TempConfigUrl.getUrlFromSystemByType("private_chat_url_html")
            if (miniAppPath.isNotBlank()) {
                UMengHelper.shareToCircle(mCtx, miniAppPath + privateChatId, signature, signature, coverUrl, null)
            }
        }
    }
}
