/*
 * Callback interface with a single hook, toCommentApp, for an implementer to supply.
 */
package com.valrotec.android.tl.common.dialog

interface OnCommentAppCallBack {
    fun toCommentApp()
}
