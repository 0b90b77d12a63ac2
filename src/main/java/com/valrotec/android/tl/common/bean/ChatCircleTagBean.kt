/*
 * Selectable tag with a title; by default it is unselected with id -1.
 */
package com.valrotec.android.tl.common.bean

data class ChatCircleTagBean(
    var title: String,
    var selected: Boolean = false,
    var id: Long = -1,
)
