/*
 * Immutable data class requiring code, new password and phone, none defaulted.
 */
package com.valrotec.android.tl.common.http.request

data class UpdatePasswordRequestBean(
    val code: String,
    val newPassword: String,
    val phone: String
)
