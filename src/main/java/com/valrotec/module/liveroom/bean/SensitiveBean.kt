/*
 * Message extra data carrying a message UID, which may be null.
 */
package com.valrotec.module.liveroom.bean

class SensitiveBean(var msgUID: String?):BaseMsgExtraDataBean.BaseMsgExtraBean()
