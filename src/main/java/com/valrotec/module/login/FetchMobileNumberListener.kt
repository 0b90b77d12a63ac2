package com.valrotec.module.login

/**
 * Gets the token and optional phone on success, or a message on failure.
 */
interface FetchMobileNumberListener {
    fun onSuccess(token: String,phone: String?)
    fun onFailed(msg: String)
}
