/*
 * Carries a privateChatId and its likeCount, both reassignable after construction.
 */
package com.valrotec.android.tl.common.event

class PrivateChatLikeNumEvent(var privateChatId: Long,
                              var likeCount: Int
) {
}
