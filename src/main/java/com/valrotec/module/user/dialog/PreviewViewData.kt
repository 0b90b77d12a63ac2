/*
 * Holds the avatar, name, text and optional images for a preview, and implements Observable with
 * empty callbacks, so bindings are never told when these vars change.
 */
package com.valrotec.module.user.dialog

import androidx.databinding.Observable

data class PreviewViewData(
    var avatarUrl: String,
    var userName: String,
    var content: String,
    val imageList: ArrayList<String>?
) : Observable {
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
}
