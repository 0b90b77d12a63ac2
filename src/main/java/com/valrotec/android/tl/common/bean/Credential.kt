/*
 * A plain holder whose four text fields start null until something fills them.
 */
package com.valrotec.android.tl.common.bean

/**
 * Temporary (STS) upload credentials.
 */
class Credential {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
    var expiration: String? = null
}
