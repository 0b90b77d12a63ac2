/*
 * Message extra data holding text content together with a nickname.
 */
package com.valrotec.module.liveroom.bean

class TextBean (
    val content: String,
    val nickname:String)
:BaseMsgExtraDataBean.BaseMsgExtraBean()
