/*
 * Carries an optional avatar list and a mutable apply count, both null by default.
 */
package com.valrotec.module.multiinteract.bean

data class MultiApplyInfo(
    val currentAvatar: List<String>? = null,
    var applyCount: Int? = null
)
