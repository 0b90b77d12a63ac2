/*
 * Keeps shared chat constants and process-wide mutable state in a singleton: the GIF type list,
 * the per-type GIF map and a chat counter. It also formats a welcome message as HTML.
 */
package com.valrotec.module.message.emotion

import android.text.TextUtils
import com.valrotec.android.tl.common.http.response.GifResponseBean

object PrivateChatUtils {

    //欢迎语颜色
    const val welcomeTextColor = "#FF7B21"

    //发送欢迎语时间间隔
    const val welcomeTime: Long = 3000

    //特殊消息发送间隔
    const val noticeTime: Long = 1000

    //表情存放类型
    var gifTypeList: MutableList<GifResponseBean> = mutableListOf()

    //不同类型表情集合
    val gifMapList = mutableMapOf<String, List<GifResponseBean.GifListResponseBean>>()

    //聊天室聊天次数计数
    var chatNum = 0

    /**
     *   格式化欢迎语
     */
    fun formatWelcomeHtml(content: String, name: String): String {
        // Empty content gives an empty string.
        return if (TextUtils.isEmpty(content)) {
            ""
        } else {
            // Only one quote style is replaced: if the ASCII-quoted placeholder is present,
            // curly-quoted ones stay untouched. For example, "Hi '{}'" with name Ann becomes "Hi
            // <font color=#FF7B21>‘@Ann’</font>".
            if (content.contains("'{}'")) {
                content.replace("'{}'", "<font color=$welcomeTextColor>‘@$name’</font>")
            } else {
                content.replace("‘{}’", "<font color=$welcomeTextColor>‘@$name’</font>")
            }

        }
    }
}
