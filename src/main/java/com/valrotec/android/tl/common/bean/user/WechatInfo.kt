/*
 * Holds a single code string that stays empty until assigned.
 */
package com.valrotec.android.tl.common.bean.user

class WechatInfo {
    var wxCode: String = ""
}
