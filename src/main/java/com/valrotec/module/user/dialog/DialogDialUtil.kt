/*
 * Converts the number to a String and shows a new DialDialog on each call.
 */
package com.valrotec.module.user.dialog

import android.content.Context

object DialogDialUtil {

    fun popupFromBottom(ctx: Context, phoneNumber: CharSequence) {
        DialDialog(ctx, phoneNumber.toString()).show()
    }
}
