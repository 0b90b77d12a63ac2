/*
 * Holds an optional integer dictKey for an app tab; it is null when absent.
 */
package com.valrotec.android.tl.common.bean.app

class AppTabBean(
    val dictKey: Int? = null
)
