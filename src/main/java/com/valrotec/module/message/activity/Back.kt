/*
 * Finishes the weakly held context; execute needs it to be a live Activity, or the cast throws.
 */
package com.valrotec.module.message.activity

import android.app.Activity
import android.content.Context

open class Back(ctx: Context) : ActionBeforeQuitTCA(ctx) {

    override fun execute() {
        super.execute()
        (weakRef.get() as Activity).finish()
    }
}
