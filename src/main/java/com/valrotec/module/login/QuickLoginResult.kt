package com.valrotec.module.login

/**
 * Carries the token and verify id from a successful login; both start empty.
 */
class QuickLoginResult {
    /**友盟单的*/
    var umengToken = ""
    var umengVerifyId = ""

}
