/*
 * Wraps a mutable list of personal info beans that starts empty.
 */
package com.valrotec.android.tl.common.http.response

import com.valrotec.android.tl.common.bean.PrivateChatPersonalInfoBean

class Data {
  var data: MutableList<PrivateChatPersonalInfoBean> = mutableListOf()
}
