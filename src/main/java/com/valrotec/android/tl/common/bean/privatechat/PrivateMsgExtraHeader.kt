/*
 * Private message extra header carrying a version string and an OS string.
 */
package com.valrotec.android.tl.common.bean.privatechat

class PrivateMsgExtraHeader : CommonPrivateMsgExtra(){

    /**
     * 版本号
     */
    var version:String = ""

    /**
     * 操作系统
     */

    var os:String = ""

}
