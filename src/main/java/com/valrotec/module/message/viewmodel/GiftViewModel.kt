/*
 * Gift view model that adds only an empty init to ViewModelBaseGift.
 */
package com.valrotec.module.message.viewmodel

class GiftViewModel : ViewModelBaseGift() {
    override fun init() {
    }
}
