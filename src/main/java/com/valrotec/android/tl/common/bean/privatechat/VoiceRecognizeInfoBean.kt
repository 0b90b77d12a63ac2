/*
 * Holds a token plus a temporary secret id and key, each empty by default.
 */
package com.valrotec.android.tl.common.bean.privatechat

class VoiceRecognizeInfoBean {
    var token :String = ""
    var tmpSecretId:String = ""
    var tmpSecretKey:String = ""
}
