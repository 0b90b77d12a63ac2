package com.valrotec.android.tl.common.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared background executors: a cached pool for independent work and a single thread for work
 * that must run in order. Each is reachable as a property and through its getter function.
 */
object ExecutorHelper {

    private val cachePool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    private val singlePool: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    @get:JvmName("cacheExecutorProperty")
    val cacheExecutor: ExecutorService
        get() = cachePool

    @get:JvmName("singleExecutorProperty")
    val singleExecutor: ExecutorService
        get() = singlePool

    fun getCacheExecutor(): ExecutorService = cachePool

    fun getSingleExecutor(): ExecutorService = singlePool
}
