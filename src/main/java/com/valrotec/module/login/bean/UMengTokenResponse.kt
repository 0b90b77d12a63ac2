package com.valrotec.module.login.bean

/**
 * The JSON string the Umeng verify SDK hands to its token listener, parsed with Gson. code is one
 * of the UMengLoginResultCode values (kept as a string), token is filled only for 600000.
 * Every field defaults to an empty string, so a field missing from the JSON reads as "".
 */
class UMengTokenResponse {
    var code: String = ""
    var msg: String = ""
    var token: String = ""
}
