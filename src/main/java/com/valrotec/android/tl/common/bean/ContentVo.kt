/*
 * Holds content text, a reassignable onDemandId, and an id that defaults to null.
 */
package com.valrotec.android.tl.common.bean

data class ContentVo(val content: String,
                     var onDemandId: String,
                     val id : String? = null)
