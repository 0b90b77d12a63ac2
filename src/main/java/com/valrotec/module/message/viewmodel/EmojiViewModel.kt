/*
 * Emoji screen view model on BaseViewModel whose init does nothing.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class EmojiViewModel : BaseViewModel() {

    override fun init() {
    }

}
