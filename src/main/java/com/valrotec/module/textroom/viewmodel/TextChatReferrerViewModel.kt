/*
 * Fills its fields from an Intent passed to initIntent, which must run before the fields are read.
 */
package com.valrotec.module.textroom.viewmodel

import android.content.Intent

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.GsonHelper

class TextChatReferrerViewModel : BaseViewModel() {

    var currentPosition: Int = 0

    var response: ReferrerRoomResponse? = null

    var channelName: String = ""

    override fun init() {

    }

    fun initIntent(intent: Intent) {
        // Falls back to -1 when the extra is absent.
        currentPosition = intent.getIntExtra("REFERRER_DETAIL_CURRENT_POSITION", -1)
        // Kotlin's toString on a null extra gives the text "null", not an empty string.
        channelName = intent.getStringExtra("REFERRER_CHANNEL_NAME").toString()
        intent.extras
        // The serializable extra is turned into text with toString, and that text is then parsed
        // as JSON.
        response = GsonHelper.fromJson(
                intent.getSerializableExtra("REFERRER_DETAIL_CURRENT_RESPONSE").toString(), ReferrerRoomResponse::class.java)
    }
}
