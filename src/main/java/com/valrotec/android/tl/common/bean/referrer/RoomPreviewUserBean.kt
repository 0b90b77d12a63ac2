/*
 * Nullable preview user count; defaults to zero rather than null.
 */
package com.valrotec.android.tl.common.bean.referrer

data class RoomPreviewUserBean(
        var previewUserNum: Int? = 0
)
