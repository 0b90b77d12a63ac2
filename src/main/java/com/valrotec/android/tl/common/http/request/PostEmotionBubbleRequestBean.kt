/*
 * Holds a single content string that defaults to empty when omitted.
 */
package com.valrotec.android.tl.common.http.request

data class PostEmotionBubbleRequestBean(val content: String = "")
