/*
 * Keeps every CommonUserBean field and adds a mutable anchorId that starts empty.
 */
package com.valrotec.android.tl.common.bean.textchat

class BlackListBean : CommonUserBean() {
    var anchorId = ""
}
