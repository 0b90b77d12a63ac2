/*
 * Has no constructor arguments, so senders set the refresh flag, source view and feed filter
 * afterwards.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.constant.MomentPostBy

/**
 *
 * Description: 刷新主Activity动态
 */
class RefreshMainMomentEvent {
    var isNeedRefresh: Boolean = false
    var fromView: String = ""
    var momentPostBy: MomentPostBy = MomentPostBy.RECOMMEND
}
