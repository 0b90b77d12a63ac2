/*
 * Names the 1 (enabled or open) and 0 (disabled or closed) values held by the inherited settings
 * flags.
 */
package com.valrotec.android.tl.common.bean.referrer

class ReferrerSettingResponse : ReferrerSettingBean() {

    /**
     * Every pair maps its on state to 1 and its off state to 0.
     */
    companion object {
        const val PERMIT_VOICE_ENABLE = 1
        const val PERMIT_VOICE_DISABLE = 0

        const val PERMIT_VIDEO_ENABLE = 1
        const val PERMIT_VIDEO_DISABLE = 0

        const val OPEN_SEAT = 1
        const val CLOSE_SEAT = 0

        const val OPEN_PAY_APPLY = 1
        const val CLOSE_PAY_APPLY = 0
    }
}
