/*
 * Pairs a nickname with an avatar image, both optional.
 */
package com.valrotec.android.tl.common.bean

data class Help(val nickname: String?, val avatarImg: String?)
