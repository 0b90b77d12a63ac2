package com.valrotec.android.tl.common.util

/**
 * Shows the text as a toast; null or empty text shows nothing.
 */
fun toast(msg: CharSequence?) {
    ToastUtils.show(msg)
}

@JvmName("toastOn")
fun CharSequence?.toast() {
    ToastUtils.show(this)
}
