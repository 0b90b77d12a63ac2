/*
 * Receives guard-button taps from ReferrerMyGuardAdapter as a row position and an action string.
 */
package com.valrotec.module.commom.business.guard.adapter

interface MyGuardClickCallBack {
    fun onGuard(position: Int, type: String)
}
