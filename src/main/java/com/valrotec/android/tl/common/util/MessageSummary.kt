/*
 * Builds a short preview for an IM message by matching its objectName. Text messages return their
 * own content, gift, voice, GIF, image and video types map to fixed bracketed labels, and any
 * other type gets a generic label.
 */
package com.valrotec.android.tl.common.util

import android.text.TextUtils

import io.rong.imlib.model.Message
import io.rong.message.TextMessage

object MessageSummary {

    fun getMessageSummary(msg: Message): String {
        // Assumes that a message tagged as text carries a TextMessage; other content under that
        // tag makes the cast throw.
        return if (TextUtils.equals(msg.objectName, "RC:TxtMsg")) {
            (msg.content as TextMessage).content
        } else if (TextUtils.equals(msg.objectName, "TL:GiftMsg") || TextUtils.equals(
                msg.objectName,
                "TL:AssumeGiftMsg"
            )
        ) {
            "[礼物消息]"
        } else if (TextUtils.equals(msg.objectName, "RC:VcMsg") || TextUtils.equals(
                msg.objectName,
                "RC:HQVCMsg"
            )
        ) {
            "[语音]"
        } else if (TextUtils.equals(msg.objectName, "RC:GIFMsg")) {
            "[动画表情]"
        } else if (TextUtils.equals(msg.objectName, "RC:ImgMsg")) {
            "[图片]"
        } else if (TextUtils.equals(msg.objectName, "RC:SightMsg")) {
            "[视频]"
        } else {
            "[消息]"
        }
    }

}
