/*
 * Adds an optional message line to the shared user item; showMsg is off by default.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.ui.adapter.bean.CommonUserItem

/**
 * 最近联系人
 */
class LastContactItem : CommonUserItem() {
    var showMsg = false
    var msg = ""
}
