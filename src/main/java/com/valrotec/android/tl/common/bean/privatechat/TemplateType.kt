package com.valrotec.android.tl.common.bean.privatechat

/**
 * Body telling which quick reply template was sent.
 */
class TemplateType {
    var id: Long = 0L
    var templateType: Int = 0
}
