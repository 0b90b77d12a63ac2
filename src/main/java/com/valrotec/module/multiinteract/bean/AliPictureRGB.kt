/*
 * Holds one optional RGB string that is null unless a value is given.
 */
package com.valrotec.module.multiinteract.bean

data class AliPictureRGB(
    val RGB: String? = null,
)
