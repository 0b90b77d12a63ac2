/*
 * Each invoke returns a new ReentrantLock, so callers must keep and share one instance.
 */
package com.valrotec.module.fullreferrer.detail

import java.util.concurrent.locks.ReentrantLock

/**
 * 创建发红包用的 lock
 */
internal object FullReferrerDetailSendRedPacketLock : () -> ReentrantLock{
    override fun invoke() = ReentrantLock()
}
