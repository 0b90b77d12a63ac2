/*
 * Holds the interactive message list type read from the launching intent; it is empty when the
 * intent or the extra is missing.
 */
package com.valrotec.module.message.viewmodel

import android.content.Intent

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class InteractiveMessageViewModel : BaseViewModel() {

    var messageType:String = ""

    fun initExtra(intent: Intent?) {
        messageType = intent?.getStringExtra("MESSAGE_INTERACTIVE_LIST_TYPE").orEmpty()
    }

    override fun init() {
    }

}
