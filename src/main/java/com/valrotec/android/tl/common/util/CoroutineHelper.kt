package com.valrotec.android.tl.common.util

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object CoroutineHelper {
    /**
     * All three scopes share this one Job. Because it is a SupervisorJob,
     * a failing child does not cancel the parent or its siblings in any scope.
     */
    private val mJob: CompletableJob by lazy {
        SupervisorJob()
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
