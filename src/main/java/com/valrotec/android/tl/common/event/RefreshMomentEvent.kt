/*
 * Holds a feed filter that defaults to ALL and a source view name, both set after construction.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.constant.MomentPostBy

class RefreshMomentEvent {
    var momentPostBy: MomentPostBy = MomentPostBy.ALL
    var fromView: String = ""
}
