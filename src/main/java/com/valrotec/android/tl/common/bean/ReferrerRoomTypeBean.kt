/*
 * Pairs a dictionary key and name with a mutable selection flag.
 */
package com.valrotec.android.tl.common.bean

class ReferrerRoomTypeBean(var dictKey: Int = 0,
                           var dictName: String = "",
                           var isSelect: Boolean = false)
