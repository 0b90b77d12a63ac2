package com.valrotec.android.tl.common.util

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object CoroutineHelper {
    /**
     * All three scopes share this one Job. Because it is a plain Job rather than a SupervisorJob,
     * a failing child cancels the parent and every sibling in all scopes.
     */
    private val mJob: CompletableJob by lazy {
        Job()
    }

    val MAIN: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main + mJob)
    }

    val DEFAULT: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Default + mJob)
    }

    val IO: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + mJob)
    }

    /**
     * The same scope as IO, under the name the share and web screens use.
     */
    val io: CoroutineScope
        get() = IO

    /**
     * Once cancelled, the shared Job stays cancelled, so anything launched later in MAIN, DEFAULT
     * or IO is cancelled immediately.
     */
    fun cancelAll() {
        mJob.cancel()
    }
}
