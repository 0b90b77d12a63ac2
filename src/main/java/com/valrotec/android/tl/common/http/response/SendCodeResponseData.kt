package com.valrotec.android.tl.common.http.response

/**
 * 发送短信的返回结果,不需要返回任何数据,只需要知道返回结果的状态码就行
 */
class SendCodeResponseData {
}
