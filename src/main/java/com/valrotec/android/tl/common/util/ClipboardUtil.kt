package com.valrotec.android.tl.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies text to the system clipboard.
 */
object ClipboardUtil {

    /**
     * Copies the text; true when it was put on the clipboard.
     */
    @JvmStatic
    fun copy(context: Context?, text: CharSequence?): Boolean {
        if (context == null || text.isNullOrEmpty()) return false
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        return try {
            cm.setPrimaryClip(ClipData.newPlainText("text", text))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Copies the text and shows "复制成功" when it worked.
     */
    @JvmStatic
    fun toastIfCopySuccessfully(context: Context?, text: CharSequence?) {
        if (copy(context, text)) {
            ToastUtils.show("复制成功")
        }
    }
}
