/*
 * Implements Runnable with an empty run, so running it has no effect.
 */
package com.valrotec.module.fullreferrer.preview

class FullReferrerPreviewFragmentInitObserverOnQuitSuccessRunnable internal constructor() : Runnable {
    override fun run() {
    }
}
