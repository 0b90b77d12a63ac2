/*
 * Base for actions run on demand, holding the context only through a weak reference.
 */
package com.valrotec.module.message.activity

import android.content.Context
import java.lang.ref.WeakReference

open class ActionBeforeQuitTCA(ctx: Context) {
    protected var weakRef: WeakReference<Context> = WeakReference(ctx)

    open fun execute() {
    }
}
