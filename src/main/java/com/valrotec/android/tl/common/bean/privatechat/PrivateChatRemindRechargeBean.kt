/*
 * Recharge reminder payload with an image path and message, typed as a
 * BaseMsgExtraDataBean.BaseMsgExtraBean.
 */
package com.valrotec.android.tl.common.bean.privatechat

import com.valrotec.android.tl.common.BaseMsgExtraDataBean

class PrivateChatRemindRechargeBean(val imagPath:String ,val msg:String):
    BaseMsgExtraDataBean.BaseMsgExtraBean()
