/*
 * A Runnable whose run body is empty, so invoking it has no effect.
 */
package com.valrotec.module.multiinteract.fragment.preview

class MultiInteractPreviewQuitSuccessRunnable : Runnable {
    override fun run() {
    }
}
