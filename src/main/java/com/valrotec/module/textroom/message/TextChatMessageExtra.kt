/*
 * Carries a message's mentioned-user list and serialises itself with Gson under the key
 * atUserList.
 */
package com.valrotec.module.textroom.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.valrotec.module.liveroom.bean.AtBean

class TextChatMessageExtra {

    @SerializedName("atUserList")
    private val atUserListStore = ArrayList<AtBean>()

    var atUserList: List<AtBean>
        set(value) {
            // The setter copies elements in, so later changes to the caller's list do not reach
            // it.
            atUserListStore.clear()
            atUserListStore.addAll(value)
        }
        get() = atUserListStore

    val json: String
        get() {
            return Gson().toJson(this)
        }

}
