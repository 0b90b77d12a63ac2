/*
 * Groups a fee list and private-chat fee settings for a receiver; either may be null.
 */
package com.valrotec.module.callkit.callkit.bean

import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.bean.PrivateChatSetFeeBean

class ReceiverSettingBean{
    var feeListBean: FeeListBean? = null
    var privateChatSetFeeBean: PrivateChatSetFeeBean? = null
}
