/*
 * Read-only fields for a teen model password reset using an SMS code.
 */
package com.valrotec.android.tl.common.bean

class TeenModelResetPwd(
        val confirmPassword: String,
        val fromUserId: String,
        val password: String,
        val phone: String,
        val smsCode: String
)
