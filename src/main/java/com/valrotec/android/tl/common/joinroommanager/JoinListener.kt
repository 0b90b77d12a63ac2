/*
 * Callbacks for a join attempt: success, failure carrying an Int code, or liveEnd.
 */
package com.valrotec.android.tl.common.joinroommanager

interface JoinListener {
    fun onSuccess()
    fun onFail(code: Int)
    fun liveEnd()
}
