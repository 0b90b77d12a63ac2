/*
 * A Runnable whose run body is empty, so invoking it has no effect.
 */
package com.valrotec.module.multiinteract.fragment.detail

class MultiInteractDetailQuitSuccessRunnable : Runnable {
    override fun run() {
    }

}
