/*
 * Factory that returns a new, unshared ReentrantLock on every invocation.
 */
package com.valrotec.module.ovo

import java.util.concurrent.locks.ReentrantLock

private object RedPacketLockProvider : () -> ReentrantLock {
    override fun invoke(): ReentrantLock {
        return ReentrantLock()
    }
}
