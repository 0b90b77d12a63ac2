/*
 * Function object that builds a new ReentrantLock on every call, so callers never share a lock
 * instance through it.
 */
package com.valrotec.module.multiinteract.fragment.detail

import java.util.concurrent.locks.ReentrantLock

internal object MultiInteractDetailRedPacketLock : () -> ReentrantLock {

    override fun invoke(): ReentrantLock {
        return ReentrantLock()
    }
}
