/*
 * Runnable with an empty run, so using it as a quit-success callback has no effect.
 */
package com.valrotec.module.ovo

internal class Referrer1V1RoomQuitSuccessRunnable : Runnable {
    override fun run() {
    }
}
