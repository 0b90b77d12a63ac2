/*
 * A Runnable whose run does nothing; only code in the same module can construct it.
 */
package com.valrotec.module.multiinteract.fragment

class OnQuitSuccessRunnable internal constructor() : Runnable {

    override fun run() {
    }
    
}
